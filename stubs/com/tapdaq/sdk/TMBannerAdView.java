package com.tapdaq.sdk;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tapdaq.sdk.listeners.TMAdListener;

/**
 * Stand-in for the ad SDK's banner view, with no network: a load shows a plain blank banner and
 * tells the listener that it loaded.
 */
public class TMBannerAdView extends FrameLayout {

    public TMBannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Loads at once without network, unlike the SDK's banner.
     */
    public void load(TMAdListener listener) {
        setBackgroundColor(Color.LTGRAY);
        listener.didLoad();
    }
}
