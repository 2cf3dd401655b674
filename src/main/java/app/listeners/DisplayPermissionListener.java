/*
 * Dialog button handler that cancels the dialog, then asks the system for READ_PHONE_STATE on
 * behalf of DisplayActivity.
 */
package app.listeners;

import android.Manifest;
import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

import com.technet.smartclock.all.digital.clock.lockscreenclock.activities.DisplayActivity;

// Dialog click listener
public final class DisplayPermissionListener implements
        DialogInterface.OnClickListener {
    public final DisplayActivity activity;


    @Override
    public final void onClick(DialogInterface dialog, int id) {
        DisplayActivity activity = this.activity;

        dialog.cancel();
        // Request code 1 is handed back to the activity's onRequestPermissionsResult to identify
        // this request.
        ActivityCompat.requestPermissions(activity, new String[] {Manifest.permission.READ_PHONE_STATE}, 1);
    }

    public DisplayPermissionListener(DisplayActivity activity) {
        this.activity = activity;

    }
}
