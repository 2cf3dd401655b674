/*
 * Walks the user through three prerequisites of the lock-screen clock, each through a confirm
 * dialog built by showDialog, which AnalogClockPreviewActivity also uses. askNext(step) shows the
 * first dialog still needed from that step on. The OK listeners open the overlay settings for a
 * result with request code 0, or request the phone-state permission with request code 1. The
 * matching callbacks then resume the walk at step 1 or step 2.
 */
package com.technet.smartclock.all.digital.clock.lockscreenclock.activities;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.technet.smartclock.all.digital.clock.lockscreenclock.R;
import com.technet.smartclock.all.digital.clock.lockscreenclock.services.LockScreenClockService;

import app.listeners.DisplayOverlayClickListener;
import app.listeners.DisplayPermissionListener;
import app.listeners.DisplayServiceStartListener;
import app.ui.dialog.CancelDialogFourListener;
import app.ui.dialog.CancelDialogThreeListener;
import app.ui.dialog.CancelDialogTwoListener;

/**
 * Asks, one dialog after the other, for what the lock-screen clock needs: drawing over other apps,
 * reading the phone state, and the running service.
 */
public class DisplayActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display);
        // Starting at step 0 checks all three needs in order.
        askNext(0);
    }

    /**
     * Shows the first dialog from this step on whose need is still missing: 0 drawing over other
     * apps, 1 the phone-state permission, 2 the service.
     */
    public void askNext(int step) {
        // Example: with the overlay already allowed and the permission missing, step 0 fails this
        // first test and shows the permission dialog instead. Step 2 only ever checks the service,
        // and once the service runs nothing is shown.
        if (step == 0 && !Settings.canDrawOverlays(this)) {
            showDialog(this, "Allow drawing over other apps, so that the clock shows on the lock screen?",
                    new DisplayOverlayClickListener(this), CancelDialogTwoListener.INSTANCE);
        } else if (step <= 1 && checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            showDialog(this, "Allow reading the phone state?", new DisplayPermissionListener(this), CancelDialogThreeListener.INSTANCE);
        } else if (!LockScreenClockService.isRunning(this)) {
            showDialog(this, "Start the lock-screen clock?", new DisplayServiceStartListener(this), CancelDialogFourListener.INSTANCE);
        }
    }

    /**
     * The shared way the screens pose a yes-or-no question; the two listeners decide what OK and
     * Cancel do.
     */
    public static void showDialog(Activity activity, String message, DialogInterface.OnClickListener yes, DialogInterface.OnClickListener cancel) {
        new AlertDialog.Builder(activity).setMessage(message)
                .setPositiveButton("OK", yes).setNegativeButton("Cancel", cancel).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 0 is the overlay settings request. The walk resumes at step 1 whatever the result
        // code, and step 1 skips the overlay check, so a refused overlay does not loop back to its
        // dialog.
        if (requestCode == 0) {
            askNext(1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 is the phone-state request; resuming at step 2 asks for the service even if the
        // permission was denied.
        if (requestCode == 1) {
            askNext(2);
        }
    }
}
