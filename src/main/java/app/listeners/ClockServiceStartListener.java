/*
 * Dialog button handler for AnalogClockPreviewActivity. It closes the dialog, then starts
 * LockScreenClockService as a foreground service, built from the activity's application context.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.technet.smartclock.all.digital.clock.lockscreenclock.activities.AnalogClockPreviewActivity;
import com.technet.smartclock.all.digital.clock.lockscreenclock.services.LockScreenClockService;

// Dialog click listener
public final class ClockServiceStartListener implements
        DialogInterface.OnClickListener {
    public final AnalogClockPreviewActivity activity;


    @Override
    public final void onClick(DialogInterface dialog, int id) {
        AnalogClockPreviewActivity activity = this.activity;

        dialog.cancel();
        // ContextCompat calls startForegroundService on API 26 and up and startService below. On
        // the newer path the service has to call startForeground soon after starting.
        ContextCompat.startForegroundService(activity.getApplicationContext(),
                new Intent(activity.getApplicationContext(),
                        LockScreenClockService.class));
    }

    public ClockServiceStartListener(AnalogClockPreviewActivity activity) {
        this.activity = activity;

    }
}
