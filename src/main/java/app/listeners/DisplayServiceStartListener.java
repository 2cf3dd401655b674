/*
 * Start button for DisplayActivity. It cancels the dialog, then starts LockScreenClockService in
 * the foreground from the application context.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.technet.smartclock.all.digital.clock.lockscreenclock.activities.DisplayActivity;
import com.technet.smartclock.all.digital.clock.lockscreenclock.services.LockScreenClockService;

// Dialog click listener
public final class DisplayServiceStartListener implements
        DialogInterface.OnClickListener {
    public final DisplayActivity activity;


    @Override
    public final void onClick(DialogInterface dialogInterface, int id) {
        DisplayActivity activity = this.activity;

        dialogInterface.cancel();
        // On API 26 and up this goes through startForegroundService, which obliges the service to
        // call startForeground shortly after it starts.
        ContextCompat.startForegroundService(activity.getApplicationContext(),
                new Intent(activity.getApplicationContext(),
                        LockScreenClockService.class));
    }

    public DisplayServiceStartListener(DisplayActivity activity) {
        this.activity = activity;

    }
}
