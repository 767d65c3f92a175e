/*
 * Animates an ImageView from a thumbnail's on-screen bounds out to the bounds of the
 * expended_container view, and back again. zoomImageFromThumb loads the image, measures both
 * rectangles, widens the start rectangle to the target aspect ratio and runs the expanding
 * animation. It then wires a click on the expanded image to performZoomImageCancel, which animates
 * back to the saved start bounds and scale and hides the image. Both methods share thumbView,
 * startBounds, startScaleFinal and the duration, so a zoom-in must come before a zoom-out.
 */
package in.brilemex.travog.Ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import in.brilemex.travog.Connection.BaseNetwork;
import in.brilemex.travog.R;

import java.io.File;

public class ZoomableHelper {
    View thumbView;
    int mShortAnimationDurationEffect;
    /**
     * Holds the running animation, or null while idle; every listener in this class resets it when
     * its animation ends or is cancelled.
     */
    public Animator mCurrentAnimatorEffect = null;
    /**
     * Thumbnail bounds relative to the container, after widening; performZoomImageCancel clears it
     * once the zoom-out starts, so a second zoom-out with no new zoom-in fails on it and ends in
     * that method's catch.
     */
    public Rect startBounds = null;
    ImageView expandedImageview;
    Activity activity;
    Rect finalBounds = null;
    Point globalOffset = null;
    float startScaleFinal;

    public ZoomableHelper(Activity activity, ImageView expandedImageview) {
        this.activity = activity;
        this.expandedImageview = expandedImageview;
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public void zoomImageFromThumb(final View thumbView, final String imagePath) {
        startBounds = new Rect();
        finalBounds = new Rect();
        globalOffset = new Point();
        startScaleFinal = 0f;
        this.thumbView = thumbView;
        mShortAnimationDurationEffect = activity.getResources().getInteger(
                android.R.integer.config_shortAnimTime);

        if (mCurrentAnimatorEffect != null) {
            // This cancel runs before the image is made visible below, which matters because
            // cancelling a zoom-out fires its listener that hides the expanded image.
            mCurrentAnimatorEffect.cancel();
        }

        // Paths containing http are fetched only when BaseNetwork reports a connection and are
        // resized to 400 by 450; any other path is read as a local file at 400 by 200. With a null
        // path nothing is loaded and the view keeps its current drawable.
        if (imagePath != null) {
            if (imagePath.contains("http")) {
                if (BaseNetwork.obj().checkConnOnline(activity))
                    Picasso.with(activity).load(imagePath).resize(400, 450).into(expandedImageview);
            } else {
                Uri uri = Uri.fromFile(new File(imagePath));
                Picasso.with(activity).load(uri).resize(400, 200).into(expandedImageview);
            }
        }

        thumbView.getGlobalVisibleRect(startBounds);
        activity.findViewById(R.id.expended_container).getGlobalVisibleRect(finalBounds,
                globalOffset);
        // Subtracting the container's global offset puts both rectangles on one origin at the
        // container's top-left.
        startBounds.offset(-globalOffset.x, -globalOffset.y);
        finalBounds.offset(-globalOffset.x, -globalOffset.y);

        // Widen the start bounds to the final aspect ratio so the image does not stretch
        float startScale;
        // Example: a 1000x500 target (ratio 2) and a 100x100 thumb (ratio 1) take the first
        // branch: startScale is 100/500 = 0.2, startWidth is 200 and deltaWidth is 50, so the
        // start rectangle grows to 200x100 and matches the target ratio. Rect fields are ints, so
        // fractional deltas are truncated.
        if ((float) finalBounds.width() / finalBounds.height()
                > (float) startBounds.width() / startBounds.height()) {
            startScale = (float) startBounds.height() / finalBounds.height();
            float startWidth = startScale * finalBounds.width();
            float deltaWidth = (startWidth - startBounds.width()) / 2;
            startBounds.left -= deltaWidth;
            startBounds.right += deltaWidth;
        } else {
            startScale = (float) startBounds.width() / finalBounds.width();
            float startHeight = startScale * finalBounds.height();
            float deltaHeight = (startHeight - startBounds.height()) / 2;
            startBounds.top -= deltaHeight;
            startBounds.bottom += deltaHeight;
        }

        thumbView.setAlpha(1f);
        expandedImageview.setVisibility(View.VISIBLE);

        // With the pivot at the top-left corner, scaling grows the image from the same point that
        // the X and Y animations move, so at startScale it exactly covers the start rectangle.
        expandedImageview.setPivotX(0f);
        expandedImageview.setPivotY(0f);

        AnimatorSet set = new AnimatorSet();
        set
                .play(ObjectAnimator.ofFloat(expandedImageview, View.X, startBounds.left,
                        finalBounds.left))
                .with(ObjectAnimator.ofFloat(expandedImageview, View.Y, startBounds.top,
                        finalBounds.top))
                .with(ObjectAnimator.ofFloat(expandedImageview, View.SCALE_X, startScale, 1f))
                .with(ObjectAnimator.ofFloat(expandedImageview, View.SCALE_Y, startScale, 1f));
        set.setDuration(mShortAnimationDurationEffect);
        set.setInterpolator(new DecelerateInterpolator());
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mCurrentAnimatorEffect = null;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                mCurrentAnimatorEffect = null;
            }
        });
        set.start();
        mCurrentAnimatorEffect = set;
        startScaleFinal = startScale;
        expandedImageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                performZoomImageCancel();
            }
        });
    }

    public void performZoomImageCancel() {
        try {

            if (mCurrentAnimatorEffect != null) {
                mCurrentAnimatorEffect.cancel();
            }

            AnimatorSet set = new AnimatorSet();
            // Each animator gets only an end value, so it starts from the image's current position
            // and scale, which lets a zoom-out interrupt a zoom-in midway.
            set.play(ObjectAnimator
                    .ofFloat(expandedImageview, View.X, startBounds.left))
                    .with(ObjectAnimator
                            .ofFloat(expandedImageview,
                                    View.Y, startBounds.top))
                    .with(ObjectAnimator
                            .ofFloat(expandedImageview,
                                    View.SCALE_X, startScaleFinal))
                    .with(ObjectAnimator
                            .ofFloat(expandedImageview,
                                    View.SCALE_Y, startScaleFinal));
            set.setDuration(mShortAnimationDurationEffect);
            set.setInterpolator(new DecelerateInterpolator());
            set.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // End and cancel both restore the thumb and hide the expanded image, so the
                    // image disappears even when this animation is interrupted.
                    thumbView.setAlpha(1f);
                    expandedImageview.setVisibility(View.GONE);
                    mCurrentAnimatorEffect = null;
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    thumbView.setAlpha(1f);
                    expandedImageview.setVisibility(View.GONE);
                    mCurrentAnimatorEffect = null;
                }
            });
            set.start();
            mCurrentAnimatorEffect = set;
            startBounds = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
