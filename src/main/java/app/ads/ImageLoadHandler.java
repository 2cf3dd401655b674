/*
 * Receives the result of an image download from the ad SDK's HTTP client and puts the bitmap into
 * the image view of the native ad layout given at construction. A failed download leaves the view
 * unchanged.
 */
package app.ads;

import android.graphics.Bitmap;

import com.tapdaq.sdk.network.HttpClientBase;
import com.technet.smartclock.all.digital.clock.lockscreenclock.utils.NativeAdLayout;

public class ImageLoadHandler implements HttpClientBase.ResponseImageHandler {

    public final NativeAdLayout imageLayout;
    public ImageLoadHandler(NativeAdLayout layout){
        imageLayout = layout;
    }


    @Override
    public void onSuccess(Bitmap bitmap) {
        imageLayout.adImageView.setImageBitmap(bitmap);
    }

    @Override
    public void onError(Exception error) {

    }
}
