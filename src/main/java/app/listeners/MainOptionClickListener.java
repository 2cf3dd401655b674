/*
 * Click handler that forwards every click to handleOptionClick on the MainActivity given at
 * construction; the view argument is not inspected.
 */
package app.listeners;

import android.view.View;

import com.technet.smartclock.all.digital.clock.lockscreenclock.activities.MainActivity;

public final class MainOptionClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainOptionClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.handleOptionClick();
    }
}
