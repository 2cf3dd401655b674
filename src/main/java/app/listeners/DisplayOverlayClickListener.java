/*
 * Dialog click handler for DisplayActivity that closes the dialog and opens the system
 * overlay-permission screen for this package, so the user can allow the app to draw over other
 * apps.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.technet.smartclock.all.digital.clock.lockscreenclock.activities.DisplayActivity;

import java.util.Objects;

public final class DisplayOverlayClickListener implements DialogInterface.OnClickListener {
    public final DisplayActivity activity;

    public DisplayOverlayClickListener(DisplayActivity displayActivity) {
        this.activity = displayActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i2) {
        DisplayActivity activity2 = this.activity;
        Objects.requireNonNull(activity2);
        dialogInterface.cancel();
        // The package: URI scopes the settings screen to this app, and request code 0 is the code
        // the activity's onActivityResult receives.
        activity2.startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity2.getPackageName())), 0);
    }
}
