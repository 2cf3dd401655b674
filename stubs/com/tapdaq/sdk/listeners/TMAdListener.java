package com.tapdaq.sdk.listeners;

/**
 * Stand-in for the ad SDK's ad listener (the SDK is not served by any registry here). The
 * stand-in's loads call didLoad when their blank ad is ready.
 */
public class TMAdListener {

    public void didLoad() {
    }
}
