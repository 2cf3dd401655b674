/*
 * Receives the ad SDK's load callback and takes no action on it.
 */
package app.ads;

import com.tapdaq.sdk.listeners.TMAdListener;

public class BannerAdListener extends TMAdListener {

    @Override
    public void didLoad() {

    }
}
