/*
 * Builds OnBoardingActivity under Robolectric and checks the two fragments its pager holds. The
 * clock page plays two Lottie animations, and a click on its circle moves the pager to page 1. The
 * switch page shows whether LockScreenClockService is running and starts or stops it from its
 * switch. Its start animation opens MainActivity and finishes onboarding. waitUntil bridges
 * Lottie's background loading by polling while it drains the main looper.
 */
package com.technet.smartclock.all.digital.clock.lockscreenclock.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.os.Looper;

import com.technet.smartclock.all.digital.clock.lockscreenclock.services.LockScreenClockService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import app.ui.fragment.ClockFragment;
import app.ui.fragment.SwitchFragment;

/**
 * The two onboarding pages, in the pager as the activity builds it.
 */
@RunWith(RobolectricTestRunner.class)
public class OnBoardingActivityTest {

    /**
     * Lottie loads its files on a background thread and hands them to the main thread; a played
     * animation has left frame 0 (the host runs its frames through at once).
     */
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // This polls at most 100 times with 50 ms sleeps, about five seconds of real time. It
        // drains the main looper after each sleep so results posted from the loading thread get
        // delivered. The condition is tested first, so one that already holds costs no sleep.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Re-checking after the loop turns a timeout into a failed assertion instead of a silent
        // pass.
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void clockPagePlaysBothAnimationsAndItsCircleTurnsToTheSwitchPage() throws Exception {
        OnBoardingActivity activity = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Fragment order follows the pager's pages, so index 0 is the clock page.
        ClockFragment clockPage = (ClockFragment) activity.getSupportFragmentManager().getFragments().get(0);
        waitUntil(() -> clockPage.clockAnimation.getProgress() > 0 && clockPage.circleAnimation.getProgress() > 0);
        // Playing the animations must not move the pager on its own; only the click below does.
        assertEquals(0, activity.viewPager.getCurrentItem());
        clockPage.circleAnimation.performClick();
        assertEquals(1, activity.viewPager.getCurrentItem());
    }

    @Test
    public void switchPageShowsStartsAndStopsTheServiceAndStartOpensMain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric's activity manager reports no running services by default, so this entry
        // makes the service look running. It must be in place before the activity is built,
        // because the switch page reads it then.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, LockScreenClockService.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));
        OnBoardingActivity activity = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Index 1 needs the pager to have attached the second page already, while page 0 is still
        // current.
        SwitchFragment switchPage = (SwitchFragment) activity.getSupportFragmentManager().getFragments().get(1);
        waitUntil(() -> switchPage.startAnimation.getProgress() > 0);
        assertTrue(switchPage.switchView.isChecked());

        // Unchecking stops the service and toasts the disabled message. Checking again starts it
        // and toasts the started message.
        switchPage.switchView.setChecked(false);
        assertEquals(LockScreenClockService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertEquals("Lock Screen Clock is disabled", ShadowToast.getTextOfLatestToast());
        switchPage.switchView.setChecked(true);
        assertEquals(LockScreenClockService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals("Lock Screen Clock is started", ShadowToast.getTextOfLatestToast());

        // Finishing must happen only on the start click, not earlier in onboarding.
        assertFalse(activity.isFinishing());
        switchPage.startAnimation.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
