/*
 * Wraps the library menu behind the app's own types. The Builder passes each setting to the
 * library builder, and build() wraps the menu the library returns. The wrapper passes isOpen,
 * close and state events through to that menu. Listeners are given this wrapper in place of the
 * library instance, so callers can work with the app's types alone.
 */
package in.brilemex.travog.ArcUI;

import android.app.Activity;
import android.view.View;

/**
 * Arc of sub buttons that opens around a main view when it is tapped, built on
 * com.oguzdev:CircularFloatingActionMenu's menu.
 */
public class FloatingActionMenu {

    public interface MenuStateChangeListener {
        void onMenuOpened(FloatingActionMenu menu);

        void onMenuClosed(FloatingActionMenu menu);
    }

    /**
     * The wrapped library menu, which every method of this class calls into.
     */
    private final com.oguzdev.circularfloatingactionmenu.library.FloatingActionMenu menu;

    /**
     * Package-private, so code outside this package gets an instance only through Builder.build().
     */
    FloatingActionMenu(com.oguzdev.circularfloatingactionmenu.library.FloatingActionMenu menu) {
        this.menu = menu;
    }

    public boolean isOpen() {
        return menu.isOpen();
    }

    public void close(boolean animated) {
        menu.close(animated);
    }

    /**
     * Adapts the library listener: the library menu it passes in is dropped, and each event names
     * this wrapper instead, so a listener can compare it with the menu it built.
     */
    public void setStateChangeListener(final MenuStateChangeListener listener) {
        menu.setStateChangeListener(new com.oguzdev.circularfloatingactionmenu.library.FloatingActionMenu.MenuStateChangeListener() {
            @Override
            public void onMenuOpened(com.oguzdev.circularfloatingactionmenu.library.FloatingActionMenu libraryMenu) {
                listener.onMenuOpened(FloatingActionMenu.this);
            }

            @Override
            public void onMenuClosed(com.oguzdev.circularfloatingactionmenu.library.FloatingActionMenu libraryMenu) {
                listener.onMenuClosed(FloatingActionMenu.this);
            }
        });
    }

    /**
     * Mirrors the library builder: each setter passes its value on at once and returns this, so
     * calls can be chained in any order before build().
     */
    public static class Builder {
        private final com.oguzdev.circularfloatingactionmenu.library.FloatingActionMenu.Builder builder;

        public Builder(Activity activity) {
            builder = new com.oguzdev.circularfloatingactionmenu.library.FloatingActionMenu.Builder(activity);
        }

        public Builder addSubActionView(View subActionView) {
            builder.addSubActionView(subActionView);
            return this;
        }

        public Builder setRadius(int radius) {
            builder.setRadius(radius);
            return this;
        }

        public Builder setStartAngle(int startAngle) {
            builder.setStartAngle(startAngle);
            return this;
        }

        public Builder setEndAngle(int endAngle) {
            builder.setEndAngle(endAngle);
            return this;
        }

        /** The view that opens and closes the menu when tapped. */
        public Builder attachTo(View actionView) {
            builder.attachTo(actionView);
            return this;
        }

        /**
         * Each call builds a new library menu from the settings made so far and wraps it in a new
         * FloatingActionMenu.
         */
        public FloatingActionMenu build() {
            return new FloatingActionMenu(builder.build());
        }
    }
}
