/*
 * Does deferred work for the lock-screen clock service's receiver. It logs the received intent's
 * action, then opens the preview screen activity from the service's application context. Any
 * exception thrown while doing so is caught and printed, so run() never lets it escape.
 */
package app.service.receiver;

import android.content.Intent;
import android.util.Log;

import com.technet.smartclock.all.digital.clock.lockscreenclock.activities.PreviewScreenActivity;
import com.technet.smartclock.all.digital.clock.lockscreenclock.services.LockScreenClockService;

import java.util.Objects;

public final class PreviewScreenRunnable implements Runnable {

  public final LockScreenClockService.ServiceReceiver receiver;
  public final Intent intent;

  @Override
  public final void run() {
    LockScreenClockService.ServiceReceiver receiver = this.receiver;
    Intent intent = this.intent;
    // A null receiver fails here with NullPointerException, outside the try block. A null intent
    // fails inside the try and is only printed.
    Objects.requireNonNull(receiver);
    try {
      Log.i("ContentValues", "onReceive: inside " + intent.getAction());
      Intent intent2 = new Intent(receiver.service.getApplicationContext(), PreviewScreenActivity.class);
      // FLAG_ACTIVITY_NEW_TASK is required here because the activity
      // is started from a service context, not from an activity.
      intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      receiver.service.startActivity(intent2);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public PreviewScreenRunnable(LockScreenClockService.ServiceReceiver receiver, Intent intent) {
    this.receiver = receiver;
    this.intent = intent;
  }
}
