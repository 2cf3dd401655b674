package com.tapdaq.sdk.network;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Stand-in for the ad SDK's HTTP client, with no network: an image request is answered with a
 * small plain bitmap, the blank ad's image.
 */
public class HttpClientBase {

    public interface ResponseImageHandler {
        void onSuccess(Bitmap bitmap);

        void onError(Exception error);
    }

    /**
     * Returns a fixed gray bitmap at once instead of downloading one.
     */
    public void requestImage(ResponseImageHandler handler) {
        Bitmap bitmap = Bitmap.createBitmap(64, 32, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.LTGRAY);
        handler.onSuccess(bitmap);
    }
}
