/*
 * Dialog button handler that cancels the dialog, then prompts for READ_PHONE_STATE from
 * AnalogClockPreviewActivity.
 */
package app.listeners;

import android.Manifest;
import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

import com.technet.smartclock.all.digital.clock.lockscreenclock.activities.AnalogClockPreviewActivity;

// Dialog click listener
public final class ReadPhoneStatePermissionListener implements
        DialogInterface.OnClickListener {
    public final AnalogClockPreviewActivity activity;

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        AnalogClockPreviewActivity activity = this.activity;

        dialog.cancel();
        // The result arrives in that activity's onRequestPermissionsResult with request code 1. If
        // the permission is already granted, the callback reports it without showing a prompt.
        ActivityCompat.requestPermissions(activity, new String[] {Manifest.permission.READ_PHONE_STATE}, 1);
    }

    public ReadPhoneStatePermissionListener(AnalogClockPreviewActivity activity) {
        this.activity = activity;

    }
}
