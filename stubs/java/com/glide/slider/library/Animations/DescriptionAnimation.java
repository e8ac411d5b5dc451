/*
 * Stand-in for the GlideSlider library (com.glide.slider.library), which no registry serves:
 * the animation of a slide that comes into view. The stand-in's slides carry no description text, so
 * the whole slide fades in.
 */
package com.glide.slider.library.Animations;

import android.view.View;

public class DescriptionAnimation implements BaseAnimationInterface {

    @Override
    public void onSlideShown(View slide) {
        slide.setAlpha(0f);
        slide.animate().alpha(1f).setDuration(500).start();
    }
}
