/*
 * Runnable that moves from SplashActivity to MainActivity. It launches MainActivity, finishes the
 * splash so Back does not return to it, then reports the finish to NavigationHooks.
 */
package app.listeners;

import android.content.Intent;

import app.navigation.NavigationHooks;

import com.technet.smartclock.all.digital.clock.lockscreenclock.activities.MainActivity;
import com.technet.smartclock.all.digital.clock.lockscreenclock.activities.SplashActivity;

import java.util.Objects;

public final class SplashToMainRunnable implements Runnable {
    public final SplashActivity activity;

    public SplashToMainRunnable(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void run() {
        SplashActivity splashActivity = this.activity;
        Objects.requireNonNull(splashActivity);
        splashActivity.startActivity(new Intent(splashActivity, MainActivity.class));
        splashActivity.finish();
        // This runs only after finish, so the hook receives a splash already marked as finishing.
        NavigationHooks.onActivityFinished(splashActivity);
    }
}
