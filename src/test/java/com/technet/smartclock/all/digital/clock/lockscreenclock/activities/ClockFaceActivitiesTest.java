/*
 * Robolectric tests of the face chooser, the display setup, the lock screen and the calendar
 * rules. Dialog flows are driven through clickOnLatestDialog, and permission results are granted
 * by hand with grantPhoneState. A started LockScreenClockService is detected from the shadow
 * application's list of started services. Timing checks either advance the main looper's clock or
 * poll with OnBoardingActivityTest.waitUntil.
 */
package com.technet.smartclock.all.digital.clock.lockscreenclock.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.format.Time;
import android.view.animation.Animation;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.technet.smartclock.all.digital.clock.lockscreenclock.R;
import com.technet.smartclock.all.digital.clock.lockscreenclock.services.LockScreenClockService;
import com.technet.smartclock.all.digital.clock.lockscreenclock.utils.CustomAnalogClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;

import app.ads.PreferenceStore;
import app.flip.FlipAnimation;
import app.flip.FlipDirection;
import app.listeners.GreenHighlightRule;
import app.listeners.RedHighlightRule;

/**
 * The face chooser, the lock screen and the display permissions, with the face codes and the
 * calendar rules that they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class ClockFaceActivitiesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Asserts the latest dialog is showing, clicks the button and idles the main looper, so work
     * posted by the click, such as the next dialog, has run before the caller continues.
     */
    private static AlertDialog clickOnLatestDialog(int button) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    private void grantPhoneState(android.app.Activity activity) {
        // Request code 1 is what both activities' onRequestPermissionsResult expect; the callback
        // is called by hand because the test environment does not answer permission requests.
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        activity.onRequestPermissionsResult(1, new String[] {Manifest.permission.READ_PHONE_STATE},
                new int[] {PackageManager.PERMISSION_GRANTED});
    }

    private void assertServiceStarted() {
        // getNextStartedService takes the entry off the list, so each check sees one start.
        assertEquals(LockScreenClockService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void chooserPreviewsTheFaceAndApplySavesItThenAsksForWhatIsMissing() {
        AnalogClockPreviewActivity activity = Robolectric.buildActivity(AnalogClockPreviewActivity.class).setup().get();
        ((Spinner) activity.findViewById(R.id.face_chooser)).setSelection(Arrays.asList(AnalogClockPreviewActivity.FACE_CODES).indexOf(153));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(((CustomAnalogClock) activity.findViewById(R.id.clock_view)).dial);

        activity.findViewById(R.id.apply_button).performClick();
        // Cancel closes the dialog without saving; the second Apply is then confirmed and saves
        // 153.
        assertFalse(clickOnLatestDialog(DialogInterface.BUTTON_NEGATIVE).isShowing());
        activity.findViewById(R.id.apply_button).performClick();
        clickOnLatestDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals(153, PreferenceManager.getDefaultSharedPreferences(app).getInt(AnalogClockPreviewActivity.CLOCK_FACE, 0));

        // Trace: the phone-state dialog comes first because the permission is missing at step 0.
        // Granting resumes at step 1, which shows the service dialog, and its OK starts the
        // service.
        clickOnLatestDialog(DialogInterface.BUTTON_POSITIVE);
        grantPhoneState(activity);
        clickOnLatestDialog(DialogInterface.BUTTON_POSITIVE);
        assertServiceStarted();
    }

    @Test
    public void displayAsksForOverlayThenPhoneStateThenTheService() {
        DisplayActivity activity = Robolectric.buildActivity(DisplayActivity.class).setup().get();
        // The overlay dialog's OK opens the overlay settings for a result with request code 0;
        // delivering that result moves the walk to step 1.
        clickOnLatestDialog(DialogInterface.BUTTON_POSITIVE);
        org.robolectric.shadows.ShadowActivity.IntentForResult overlay = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", overlay.intent.getAction());
        assertEquals(0, overlay.requestCode);
        shadowOf(activity).receiveResult(overlay.intent, android.app.Activity.RESULT_OK, null);

        // Phone state is asked for and granted, which leads to step 2. Cancelling the service
        // dialog starts nothing, and calling askNext(2) again asks once more.
        clickOnLatestDialog(DialogInterface.BUTTON_POSITIVE);
        grantPhoneState(activity);
        assertFalse(clickOnLatestDialog(DialogInterface.BUTTON_NEGATIVE).isShowing());
        assertNull(shadowOf(app).getNextStartedService());
        activity.askNext(2);
        clickOnLatestDialog(DialogInterface.BUTTON_POSITIVE);
        assertServiceStarted();
    }

    @Test
    public void lockScreenShowsTheSavedFaceAndRunsTheSavedAnimation() {
        // Preferences are written before the activity is built because PreviewScreenActivity reads
        // them only in onCreate.
        PreferenceStore store = new PreferenceStore(app);
        store.putInt(AnalogClockPreviewActivity.CLOCK_FACE, 153);
        store.putBoolean("IS_ANIM", true);
        store.putInt("ANIM_CASE", 4);
        store.putInt("ANIM_SPEED", 3000);
        PreviewScreenActivity activity = Robolectric.buildActivity(PreviewScreenActivity.class).setup().get();
        assertNotNull(((CustomAnalogClock) activity.findViewById(R.id.clock_view)).dial);
        Animation animation = activity.findViewById(R.id.clock_frame).getAnimation();
        // Case 4 is the left flip, and the saved 3000 ms reaches the animation unchanged.
        assertEquals(FlipDirection.LEFT, ((FlipAnimation) animation).config.direction);
        assertEquals(3000, animation.getDuration());
    }

    @Test
    public void codesSetUpOnlyTheirOwnViewsAndTicksShowTheTime() throws Exception {
        AnalogClockPreviewActivity activity = Robolectric.buildActivity(AnalogClockPreviewActivity.class).setup().get();
        CustomAnalogClock clockView = activity.findViewById(R.id.clock_view);
        // 162 is not one of FACE_CODES, and it sets up neither the analog clock nor the minute
        // progress bar.
        activity.applyClockStyle(162);
        activity.selectClockFace(162);
        assertNull(clockView.dial);
        assertNull(activity.minutesProgressBar);
        activity.applyClockStyle(144);
        assertNotNull(clockView.dial);
        // The first idle runs any work already posted. After the flag is cleared, one more second
        // of looper time must bring a fresh invalidate from the clock's own redraw loop.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(clockView).clearWasInvalidated();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(shadowOf(clockView).wasInvalidated());
        activity.selectClockFace(166);
        // Face 166 shows the minutes on a progress bar, so the test waits until the bar matches
        // the current minute.
        Time now = new Time(Time.getCurrentTimezone());
        OnBoardingActivityTest.waitUntil(() -> {
            now.setToNow();
            return activity.currentTime != null && activity.minutesProgressBar.getProgress() == now.minute;
        });
    }

    @Test
    public void choosingAgainOrLeavingStopsTheTicksOfTheFaceBefore() throws Exception {
        ActivityController<AnalogClockPreviewActivity> controller = Robolectric.buildActivity(AnalogClockPreviewActivity.class).setup();
        // Counted after setup; the count must later fall below this number, so choosing twice more
        // and destroying must leave fewer Timer threads than setup left.
        long before = timerThreads();
        controller.get().selectClockFace(170);
        controller.get().selectClockFace(161);
        controller.destroy();
        OnBoardingActivityTest.waitUntil(() -> timerThreads() < before);
    }

    private static long timerThreads() {
        // java.util.Timer names its threads Timer- followed by a number, which is how timer
        // threads are counted here.
        return Thread.getAllStackTraces().keySet().stream().filter(thread -> thread.getName().startsWith("Timer-")).count();
    }

    @Test
    public void greenMarksTodayOnlyAndRedMarksTheFirstOfEachMonth() {
        CalendarDay today = CalendarDay.today();
        // The rules are built with a null context, and only shouldDecorate is called on them.
        GreenHighlightRule green = new GreenHighlightRule(null);
        assertTrue(green.shouldDecorate(today));
        // The same month and day a year back is not today, so green must reject it.
        assertFalse(green.shouldDecorate(CalendarDay.from(today.getYear() - 1, today.getMonth(), today.getDay())));
        RedHighlightRule red = new RedHighlightRule(null);
        // Any month's first day is red, and a mid-month day is not.
        assertTrue(red.shouldDecorate(CalendarDay.from(2000, 0, 1)));
        assertFalse(red.shouldDecorate(CalendarDay.from(2000, 0, 15)));
    }
}
