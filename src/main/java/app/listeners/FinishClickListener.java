/*
 * Click handler that finishes the MainActivity passed to its constructor, removing it from the
 * back stack; the clicked view itself is ignored.
 */
package app.listeners;

import android.view.View;

import com.technet.smartclock.all.digital.clock.lockscreenclock.activities.MainActivity;

public final class FinishClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public FinishClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
