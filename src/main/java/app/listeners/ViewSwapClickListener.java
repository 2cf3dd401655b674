/*
 * Click handler that swaps MainActivity's main panel for its secondary panel, playing a one-second
 * zoom-out on the first and a zoom-in on the second.
 */
package app.listeners;

import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.technet.smartclock.all.digital.clock.lockscreenclock.activities.MainActivity;

import java.util.Objects;

public final class ViewSwapClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ViewSwapClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity2 = this.activity;
        Objects.requireNonNull(activity2);
        YoYo.with(Techniques.ZoomOut).duration(1000).playOn(activity2.mainPanel);
        YoYo.with(Techniques.ZoomIn).duration(1000).playOn(activity2.secondaryPanel);
        // Visibility is switched right after both animations are queued, not when they end, so the
        // secondary panel appears and the main panel leaves the layout at once.
        activity2.secondaryPanel.setVisibility(View.VISIBLE);
        activity2.mainPanel.setVisibility(View.GONE);
    }
}
