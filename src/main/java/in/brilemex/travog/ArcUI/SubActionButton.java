/*
 * Subclass of the library button whose Builder collects an activity, outer layout params, and a
 * content view with its own params. It hands these to the library constructor with THEME_LIGHT and
 * a null background. A setting that was never made stays null and is passed on as null.
 */
package in.brilemex.travog.ArcUI;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A button of the arc menu (com.oguzdev:CircularFloatingActionMenu's SubActionButton), with the
 * library's light background and the given content view.
 */
public class SubActionButton extends com.oguzdev.circularfloatingactionmenu.library.SubActionButton {

    /**
     * Passes every argument unchanged to the library constructor.
     */
    public SubActionButton(Activity activity, FrameLayout.LayoutParams layoutParams, int theme, Drawable backgroundDrawable, View contentView, FrameLayout.LayoutParams contentParams) {
        super(activity, layoutParams, theme, backgroundDrawable, contentView, contentParams);
    }

    public static class Builder {
        private Activity activity;
        private FrameLayout.LayoutParams layoutParams;
        private View contentView;
        private FrameLayout.LayoutParams contentParams;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setLayoutParams(FrameLayout.LayoutParams params) {
            this.layoutParams = params;
            return this;
        }

        /**
         * The content view and its params are set in one call, so a content view always arrives
         * together with the params given for it.
         */
        public Builder setContentView(View contentView, FrameLayout.LayoutParams contentParams) {
            this.contentView = contentView;
            this.contentParams = contentParams;
            return this;
        }

        /**
         * Each call makes a new button from the current settings.
         */
        public SubActionButton build() {
            // The theme is fixed to THEME_LIGHT and the background drawable to null; no setter of
            // this builder changes either.
            return new SubActionButton(activity, layoutParams, THEME_LIGHT, null, contentView, contentParams);
        }
    }
}
