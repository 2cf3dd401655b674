/*
 * Decides at creation, from the ONBOARDED flag that OnBoardingActivity sets, which screen comes
 * next. It then posts the matching runnable on the main thread to run after DELAY_MILLIS.
 */
package com.technet.smartclock.all.digital.clock.lockscreenclock.activities;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.technet.smartclock.all.digital.clock.lockscreenclock.R;

import app.ads.PreferenceStore;
import app.listeners.SplashToMainRunnable;
import app.listeners.SplashToOnboardingRunnable;

/**
 * The launcher: shows the app's name for a moment, then opens onboarding on the first run and the
 * main screen on later runs.
 */
public class SplashActivity extends AppCompatActivity {
    public static final long DELAY_MILLIS = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // False by default, so a fresh install or cleared data goes to onboarding.
        boolean onBoarded = new PreferenceStore(this).preferences.getBoolean(OnBoardingActivity.ONBOARDED, false);
        new Handler(Looper.getMainLooper()).postDelayed(
                onBoarded ? new SplashToMainRunnable(this) : new SplashToOnboardingRunnable(this), DELAY_MILLIS);
    }
}
