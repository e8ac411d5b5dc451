/*
 * Scales ViewPager pages by their distance from the centred position, but only after
 * enableScaling(true) has set the flag; with the flag off every page keeps full size.
 */
package garlelia.com.consultancymanageradmin.Carousel;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Shrinks the review cards beside the current one when scaling is on.
 */
public class ShadowTransformer implements ViewPager.PageTransformer {
    private boolean scalingEnabled;

    public ShadowTransformer(ViewPager viewPager, CardFragmentPagerAdapter adapter) {
    }

    public void enableScaling(boolean enable) {
        scalingEnabled = enable;
    }

    @Override
    public void transformPage(View page, float position) {
        // Example: position 0.5 gives 1 - 0.1 * 0.5 = 0.95, while position -2 is capped by
        // Math.min at 1 and gives 0.9, the smallest scale.
        float scale = scalingEnabled ? 1 - 0.1f * Math.min(1, Math.abs(position)) : 1;
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
