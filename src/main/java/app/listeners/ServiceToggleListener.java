/*
 * Reacts to a switch in MainActivity by starting or stopping LockScreenClockService. Checking it
 * starts the service as a foreground service, and unchecking it stops the service. Either way the
 * user sees a short toast naming the app, and the status text in the activity's binding is updated
 * to match. The label therefore shows the last toggle, not a state read back from the service.
 */
package app.listeners;

import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.technet.smartclock.all.digital.clock.lockscreenclock.R;
import com.technet.smartclock.all.digital.clock.lockscreenclock.activities.MainActivity;
import com.technet.smartclock.all.digital.clock.lockscreenclock.services.LockScreenClockService;

import java.util.Objects;

public final class ServiceToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final MainActivity activity;

    public ServiceToggleListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        TextView textView;
        String str;
        MainActivity activity2 = this.activity;
        Objects.requireNonNull(activity2);
        if (z) {
            // ContextCompat uses startForegroundService on Android 8.0 and later and startService
            // on older versions.
            ContextCompat.startForegroundService(activity2.getApplicationContext(), new Intent(activity2.getApplicationContext(), LockScreenClockService.class));
            Toast.makeText(activity2.getApplicationContext(), activity2.getResources().getString(R.string.app_name) + " is started", Toast.LENGTH_SHORT).show();
            textView = activity2.binding.statusText;
            str = "is started";
        } else {
            activity2.stopService(new Intent(activity2.getApplicationContext(), LockScreenClockService.class));
            Toast.makeText(activity2.getApplicationContext(), activity2.getResources().getString(R.string.app_name) + " is disabled", Toast.LENGTH_SHORT).show();
            textView = activity2.binding.statusText;
            str = "is disabled";
        }
        // Both branches only choose the target view and its text, so the label is set once, here.
        textView.setText(str);
    }
}
