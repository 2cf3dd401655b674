/*
 * Click handler that forwards every click, whichever view was tapped, to handleMainClick on the
 * MainActivity given at construction.
 */
package app.listeners;

import android.view.View;

import com.technet.smartclock.all.digital.clock.lockscreenclock.activities.MainActivity;

public final class MainClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.handleMainClick();
    }
}
