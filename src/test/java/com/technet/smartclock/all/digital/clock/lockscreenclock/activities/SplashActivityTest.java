/*
 * Runs SplashActivity twice and checks where it sends the user: to onboarding the first time, and
 * to MainActivity once OnBoardingActivity has been set up. Setting up onboarding therefore leaves
 * behind something the splash reads on its next run.
 */
package com.technet.smartclock.all.digital.clock.lockscreenclock.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The launcher, started as Android starts it, opens onboarding on the first run and the main screen
 * after that, and leaves the back stack with a fade.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Nothing is launched until the looper clock moves DELAY_MILLIS forward. After that the splash
     * has finished, has asked for a fade-in enter transition, and the intent it started is
     * returned.
     */
    private static Intent start() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.DELAY_MILLIS));
        assertTrue(splash.isFinishing());
        assertEquals(android.R.anim.fade_in, shadowOf(splash).getPendingTransitionEnterAnimationResourceId());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstRunOpensOnboardingThenLaterRunsOpenMain() {
        assertEquals(OnBoardingActivity.class.getName(), start().getComponent().getClassName());
        // Setup alone, without any interaction, is enough to switch the next run to MainActivity;
        // Robolectric resets application state only between tests.
        Robolectric.buildActivity(OnBoardingActivity.class).setup();
        assertEquals(MainActivity.class.getName(), start().getComponent().getClassName());
    }
}
