package in.brilemex.travog.ParallexEffectUI;

import android.content.Context;
import android.util.AttributeSet;

/**
 * ScrollView of com.github.nirhart:parallaxscroll: the first child of its content scrolls slower
 * than the rest, giving a parallax header.
 */
public class ParallaxScrollView extends com.nirhart.parallaxscroll.views.ParallaxScrollView {

    public ParallaxScrollView(Context context) {
        super(context);
    }

    public ParallaxScrollView(Context context, AttributeSet attrs) {
        // Each constructor only passes its arguments on; the two-argument one is the one layout
        // inflation calls.
        super(context, attrs);
    }

    public ParallaxScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
