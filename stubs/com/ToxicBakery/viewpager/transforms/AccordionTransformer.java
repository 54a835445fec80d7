// Stand-in for com.ToxicBakery.viewpager.transforms.AccordionTransformer: the served ViewPagerTransforms 2.0.24 is
// built on the old support ViewPager, not on androidx, so it does not fit here.
package com.ToxicBakery.viewpager.transforms;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/** Folds the leaving page and unfolds the coming one like an accordion. */
public class AccordionTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(@NonNull View page, float position) {
        page.setTranslationX(-page.getWidth() * position);
        page.setAlpha(position <= -1 || position >= 1 ? 0 : 1);
        // Unlike the library's version, this leaves rotation and scaleY as they were.
        page.setPivotX(position < 0 ? 0 : page.getWidth());
        page.setScaleX(position < 0 ? 1f + position : 1f - position);
    }
}
