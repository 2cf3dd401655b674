/*
 * A frame layout that creates its image view itself and stretches it over the whole frame, so the
 * ad image has a place as soon as the layout is inflated.
 */
package com.technet.smartclock.all.digital.clock.lockscreenclock.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * The main screen's native ad: a layout holding the image view that the ad's image goes into.
 */
public class NativeAdLayout extends FrameLayout {
    /**
     * Final and set in the constructor, so it is never null.
     */
    public final ImageView adImageView;

    public NativeAdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        adImageView = new ImageView(context);
        addView(adImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
