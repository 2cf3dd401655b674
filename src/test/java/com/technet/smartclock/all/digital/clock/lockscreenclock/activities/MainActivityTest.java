/*
 * Drives MainActivity under Robolectric and checks how it reacts. The switch starts and stops
 * LockScreenClockService and updates the status text. The drawer's menu items launch three other
 * screens. The side icon, the cancel button and back press swap the main and exit panels, and the
 * exit button finishes the activity. Both ad views end up showing content. Each test builds a
 * fresh activity through start().
 */
package com.technet.smartclock.all.digital.clock.lockscreenclock.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;

import androidx.core.view.GravityCompat;

import com.google.android.material.navigation.NavigationView;
import com.technet.smartclock.all.digital.clock.lockscreenclock.R;
import com.technet.smartclock.all.digital.clock.lockscreenclock.services.LockScreenClockService;
import com.technet.smartclock.all.digital.clock.lockscreenclock.utils.NativeAdLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The main screen as the activity builds it: the service switch, the drawer and exit panel, and
 * the ads.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup() runs the activity through create, start, resume and visible. Draining the main
     * looper afterwards makes sure work the activity posted while starting has run before a test
     * reads its views.
     */
    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void switchStartsAndStopsTheServiceAndShowsItsState() {
        MainActivity activity = start();
        // The switch must also start unchecked: setChecked fires the change listener only when the
        // state really changes, so a checked switch would start no service below.
        assertEquals("is disabled", activity.binding.statusText.getText().toString());
        activity.binding.toggleSwitch.setChecked(true);
        // getNextStartedService pops the oldest start intent the application recorded, so this
        // passes only if the listener started exactly this service class.
        assertEquals(LockScreenClockService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
        assertEquals("Lock Screen Clock is started", ShadowToast.getTextOfLatestToast());
        assertEquals("is started", activity.binding.statusText.getText().toString());
        // Unchecking must send a stop for the same service and return the text to the disabled
        // state.
        activity.binding.toggleSwitch.setChecked(false);
        assertEquals(LockScreenClockService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
        assertEquals("is disabled", activity.binding.statusText.getText().toString());
    }

    @Test
    public void drawerLeadsToTheOtherScreensAndTheExitPanelSwapsIn() {
        MainActivity activity = start();
        activity.binding.leftIcon.performClick();
        // The drawer slides while the window draws: draw it frame by frame, as the phone would.
        Canvas canvas = new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        // Sixty steps of 16 ms move the looper clock 960 ms in total, with a full window draw
        // after each step.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            activity.getWindow().getDecorView().draw(canvas);
        }
        assertTrue(activity.binding.drawerLayout.isDrawerOpen(GravityCompat.START));
        NavigationView navigation = activity.findViewById(R.id.navigation_view);
        // items and screens are parallel arrays: index i pairs a menu item with the activity it
        // must open, so both must grow together.
        int[] items = {R.id.nav_faces, R.id.nav_display, R.id.nav_animation};
        Class<?>[] screens = {AnalogClockPreviewActivity.class, DisplayActivity.class, AnimationPreviewActivity.class};
        for (int i = 0; i < items.length; i++) {
            navigation.getMenu().performIdentifierAction(items[i], 0);
            // Each pass pops one started activity, so every menu item must start exactly one
            // activity, or the next pass reads the wrong intent.
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }

        // The right icon replaces the main panel with the exit panel instead of opening another
        // screen.
        activity.binding.rightIcon.performClick();
        assertEquals(View.VISIBLE, activity.secondaryPanel.getVisibility());
        assertEquals(View.GONE, activity.mainPanel.getVisibility());
        activity.findViewById(R.id.cancel_dialog_button).performClick();
        assertEquals(View.VISIBLE, activity.mainPanel.getVisibility());
        assertEquals(View.GONE, activity.secondaryPanel.getVisibility());
        // With the main panel showing, back press brings up the exit panel rather than finishing.
        activity.onBackPressed();
        assertEquals(View.VISIBLE, activity.secondaryPanel.getVisibility());
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.exit_dialog_button).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void adsLoadThroughTheStandIn() {
        MainActivity activity = start();
        NativeAdLayout nativeAd = activity.findViewById(R.id.native_ad_container);
        // The cast throws unless the ad image view holds a BitmapDrawable, so this also checks
        // what kind of image the native ad was given.
        assertNotNull(((BitmapDrawable) nativeAd.adImageView.getDrawable()).getBitmap());
        assertTrue(activity.findViewById(R.id.banner_ad).getBackground() instanceof ColorDrawable);
    }
}
