package in.brilemex.travog.PaymentProcess.CardDetailViewPager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * Pager of the saved card tiles. After useScale() the card in the centre is shown at full size and
 * its neighbours, which peek in at the sides, shrink with their distance from the centre.
 */
public class EnchantedViewPager extends ViewPager {

    private static final float SMALLER_SCALE = 0.85f;

    public EnchantedViewPager(Context context) {
        super(context);
    }

    public EnchantedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void useScale() {
        // Without this, the neighbouring pages that sit in the padding would be clipped and could
        // not peek in at the sides.
        setClipToPadding(false);
        setPageTransformer(false, new PageTransformer() {
            @Override
            public void transformPage(@NonNull View page, float position) {
                // position is 0 for the centred page and 1 or -1 one page away. Capping it at 1
                // keeps farther pages at 0.85; position 0.5 gives 1 - 0.15 * 0.5 = 0.925.
                float offset = Math.min(Math.abs(position), 1f);
                float scale = 1f - (1f - SMALLER_SCALE) * offset;
                page.setScaleX(scale);
                page.setScaleY(scale);
            }
        });
    }
}
