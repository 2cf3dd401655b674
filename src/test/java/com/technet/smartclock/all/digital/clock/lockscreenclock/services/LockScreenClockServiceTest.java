/*
 * Creates LockScreenClockService directly, without a start intent. It checks that the service
 * posts a foreground notification, opens PreviewScreenActivity in a new task when the screen goes
 * off, and no longer receives screen-off broadcasts once destroyed.
 */
package com.technet.smartclock.all.digital.clock.lockscreenclock.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.technet.smartclock.all.digital.clock.lockscreenclock.activities.PreviewScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * The service runs in the foreground and opens the lock screen when the screen goes off.
 */
@RunWith(RobolectricTestRunner.class)
public class LockScreenClockServiceTest {

    @Test
    public void screenOffOpensTheLockScreenWhileTheServiceRuns() {
        Application app = RuntimeEnvironment.getApplication();
        // create() runs only onCreate, so the foreground notification and the broadcast receiver
        // must both come from creation, not from onStartCommand.
        ServiceController<LockScreenClockService> controller = Robolectric.buildService(LockScreenClockService.class).create();
        assertNotNull(shadowOf(controller.get()).getLastForegroundNotification());

        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        // Broadcast delivery is queued on the main looper, so the receiver runs only once the
        // looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(PreviewScreenActivity.class.getName(), opened.getComponent().getClassName());
        // A service is not an activity context, so the flag is needed for it to start an activity.
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        controller.destroy();
        // This passes only if onDestroy unregistered the receiver.
        assertFalse(shadowOf(app).hasReceiverForIntent(new Intent(Intent.ACTION_SCREEN_OFF)));
    }
}
