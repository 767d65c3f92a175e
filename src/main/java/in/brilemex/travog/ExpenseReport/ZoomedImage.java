/*
 * Full-screen activity that shows one image, loaded by Picasso from the "intent_zoomed_image_url"
 * extra, as the target of a shared-element activity transition. The enter callback swaps the real
 * image view with a snapshot of the shared element: the snapshot is visible and the image hidden
 * at transition start, and the reverse at the end. The snapshot comes from the first shared
 * element named "hello". It is attached once to that element's FrameLayout parent and reused by
 * later callbacks.
 */
package in.brilemex.travog.ExpenseReport;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.SharedElementCallback;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.crashlytics.android.Crashlytics;
import com.squareup.picasso.Picasso;

import in.brilemex.travog.R;

import io.fabric.sdk.android.Fabric;

import java.util.List;
import java.util.Map;

/**
 * Shared-element transition callbacks and setTransitionName need API 21.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class ZoomedImage extends Activity {

    ImageView imgZoomedView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Crashlytics is set up before the layout is inflated.
        Fabric.with(this, new Crashlytics());
        setContentView(R.layout.activity_zoomimage);
        imgZoomedView = (ImageView) findViewById(R.id.imgZoomedView);
        setEnterSharedElementCallback(new SharedElementCallback() {

            // Stays null until a matching element is found. After that, addSnapshot does nothing
            // on later calls.
            private View mSnapshot;

            @Override
            public void onSharedElementStart(List<String> sharedElementNames,
                                             List<View> sharedElements, List<View> sharedSnapshots) {
                addSnapshot(sharedElementNames, sharedElements, sharedSnapshots,
                        false);
                if (mSnapshot != null) {
                    mSnapshot.setVisibility(View.VISIBLE);
                }
                imgZoomedView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onSharedElementEnd(List<String> sharedElementNames,
                                           List<View> sharedElements, List<View> sharedSnapshots) {
                addSnapshot(sharedElementNames, sharedElements, sharedSnapshots, true);
                if (mSnapshot != null) {
                    mSnapshot.setVisibility(View.INVISIBLE);
                }
                imgZoomedView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onMapSharedElements(List<String> names,
                                            Map<String, View> sharedElements) {
                // Hides the real image while shared elements are mapped, so only the snapshot
                // shows during the transition.
                imgZoomedView.setVisibility(View.INVISIBLE);
            }

            private void addSnapshot(List<String> sharedElementNames,
                                     List<View> sharedElements, List<View> sharedSnapshots, boolean atEnd) {
                // Only the first matching shared element is handled.
                if (mSnapshot == null) {
                    for (int i = 0; i < sharedElementNames.size(); i++) {
                        if ("hello".equals(sharedElementNames.get(i))) {
                            // The shared element named "hello" must be a FrameLayout, or this cast
                            // throws.
                            FrameLayout parent = (FrameLayout) sharedElements
                                    .get(i);
                            // Cache the snapshot so later calls reuse it.
                            mSnapshot = sharedSnapshots.get(i);

                            int width = mSnapshot.getWidth();
                            int height = mSnapshot.getHeight();
                            // Center the snapshot inside its parent.
                            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                                    width, height);
                            layoutParams.gravity = Gravity.CENTER;

                            // EXACTLY specs force the snapshot, and at the end its parent, to the
                            // snapshot's own width and height.
                            int widthSpec = View.MeasureSpec.makeMeasureSpec(width,
                                    View.MeasureSpec.EXACTLY);
                            int heightSpec = View.MeasureSpec.makeMeasureSpec(
                                    height, View.MeasureSpec.EXACTLY);
                            // Measure and layout the snapshot at its own size.
                            mSnapshot.measure(widthSpec, heightSpec);
                            mSnapshot.layout(0, 0, width, height);
                            mSnapshot.setTransitionName("snapshot");

                            // atEnd is true only when called from onSharedElementEnd.
                            if (atEnd) {
                                // When ending, center the parent within the container.
                                ViewGroup container = (ViewGroup) findViewById(R.id.container);
                                int containerWidth = container.getWidth();
                                // Centers the parent in the container. For example, a
                                // 1080-pixel-wide container and a 400-pixel snapshot give left =
                                // 340. A 1920-pixel-high container and a 600-pixel snapshot give
                                // top = 660.
                                int left = (containerWidth - width)
                                        / 2;

                                int top = (container.getHeight() - height) / 2;
                                parent.measure(widthSpec, heightSpec);
                                parent.layout(left, top, left + width, top
                                        + height);
                            }

                            // Added with the centered layout params built above.
                            parent.addView(mSnapshot, layoutParams);
                            break;
                        }
                    }
                }
            }
        });

        Log.e("Url zoomed", "" + getIntent().getStringExtra("intent_zoomed_image_url"));
        // Picasso loads the image asynchronously, so it can appear after the transition has
        // started.
        Picasso.with(this)
                .load(getIntent().getStringExtra("intent_zoomed_image_url"))
                .into(imgZoomedView);

    }

    @Override
    public void finishAfterTransition() {
        super.finishAfterTransition();
        // Shows the real image again, after the return transition has been started, since
        // onMapSharedElements may have hidden it.
        imgZoomedView.setVisibility(View.VISIBLE);
    }
}
