/*
 * Stand-in for the GlideSlider library (com.glide.slider.library), which no registry serves:
 * an animation that SliderLayout runs on a slide's view each time that slide becomes the current one.
 */
package com.glide.slider.library.Animations;

import android.view.View;

public interface BaseAnimationInterface {

    void onSlideShown(View slide);
}
