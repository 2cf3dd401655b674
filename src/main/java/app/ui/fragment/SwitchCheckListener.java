/*
 * Reacts to the switch fragment's toggle by starting or stopping the lock-screen clock service.
 * Each change also shows a short toast built from the app name. Checking the switch starts the
 * service as a foreground service, and unchecking stops it.
 */
package app.ui.fragment;

import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.technet.smartclock.all.digital.clock.lockscreenclock.R;
import com.technet.smartclock.all.digital.clock.lockscreenclock.services.LockScreenClockService;

public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {

  public final SwitchFragment fragment;

  @Override
  public final void onCheckedChanged(CompoundButton buttonView, boolean checked) {
    SwitchFragment fragment = this.fragment;
    if (checked) {
      // ContextCompat uses startForegroundService on Android 8 and later, and plain startService
      // on earlier versions. On the newer versions the service must move itself to the foreground
      // soon after starting.
      ContextCompat.startForegroundService(fragment.getActivity().getApplicationContext(), new Intent(fragment.getActivity().getApplicationContext(), LockScreenClockService.class));
      Toast.makeText(fragment.getActivity().getApplicationContext(), fragment.getResources().getString(R.string.app_name) + " is started", Toast.LENGTH_SHORT).show();
      // Returning here keeps the checked path from also running the stop code and its "disabled"
      // toast.
      return;
    }
    // Stopping a service that is not running has no effect, and the toast is still shown.
    fragment.getActivity().stopService(new Intent(fragment.getActivity().getApplicationContext(), LockScreenClockService.class));
    Toast.makeText(fragment.getActivity().getApplicationContext(), fragment.getResources().getString(R.string.app_name) + " is disabled", Toast.LENGTH_SHORT).show();
  }

  public SwitchCheckListener(SwitchFragment fragment) {
    this.fragment = fragment;
  }
}
