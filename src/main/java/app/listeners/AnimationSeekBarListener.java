package app.listeners;

import android.util.Log;
import android.widget.SeekBar;

import com.technet.smartclock.all.digital.clock.lockscreenclock.activities.AnimationPreviewActivity;

public class AnimationSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final AnimationPreviewActivity activity;

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Log.d("sgdssfdh", "onProgressChanged: " + progress + "  " + activity.animationDuration);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        Log.d("sgdssfdh", "onStartTrackingTouch: ");
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

        // Map the seek bar position onto the activity's animationDuration
        if (seekBar.getProgress() <= 1000) {
            // Both ends are clamped. Progress at or below 1000 fixes it at 10000, and progress
            // above 9000 fixes it at 1000.
            activity.animationDuration = 10000;

        } else if (seekBar.getProgress() > 1000 && seekBar.getProgress() <= 9000) {
            // The middle band is measured against maxProgress. For example, progress 4000 gives
            // maxProgress - 4000.
            activity.animationDuration = activity.maxProgress - seekBar.getProgress();
        } else if (seekBar.getProgress() > 9000) {
            activity.animationDuration = 1000;
        }

        // applyAnimationDuration runs after every release, whichever band matched.
        activity.applyAnimationDuration();
        Log.d("sgdssfdh", "onStopTrackingTouch: ");
    }

    public AnimationSeekBarListener(AnimationPreviewActivity activity) {
        this.activity = activity;
    }
}
