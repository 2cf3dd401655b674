package com.tapdaq.sdk;

import com.tapdaq.sdk.listeners.TMAdListener;

/**
 * Stand-in for the ad SDK's interstitial ads, with no network: a load has a plain blank ad ready
 * at once and tells the listener that it loaded.
 */
public final class TMInterstitialAd {

    /**
     * Reports a load at once, with no network fetch, unlike the SDK.
     */
    public static void load(TMAdListener listener) {
        listener.didLoad();
    }
}
