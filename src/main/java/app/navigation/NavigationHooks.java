/*
 * Sets a cross-fade as the pending transition of an activity that is finishing or starting the
 * next screen.
 */
package app.navigation;

import android.app.Activity;

/**
 * Called when a screen finishes on its way to the next one.
 */
public final class NavigationHooks {

    /**
     * Fades the finished screen out and the next one in.
     */
    public static void onActivityFinished(Activity activity) {
        // overridePendingTransition only affects the finish or start call made just before it, so
        // this must run right after that call.
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
