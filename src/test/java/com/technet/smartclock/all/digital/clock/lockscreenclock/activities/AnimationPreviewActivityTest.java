/*
 * Robolectric tests that build AnimationPreviewActivity through setup and drive it the way a user
 * would, by tapping grid rows and moving the speed bar. They check the values saved in preferences
 * and the animation left on the static previewFrame.
 */
package com.technet.smartclock.all.digital.clock.lockscreenclock.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.technet.smartclock.all.digital.clock.lockscreenclock.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.flip.FlipAnimation;

/**
 * The animation picker's rows and its speed bar, as the activity builds them.
 */
@RunWith(RobolectricTestRunner.class)
public class AnimationPreviewActivityTest {
    private final AnimationPreviewActivity activity = Robolectric.buildActivity(AnimationPreviewActivity.class).setup().get();
    /**
     * The activity's own preferences, so the assertions see exactly what the activity saved.
     */
    private final SharedPreferences saved = activity.preferences.preferences;

    private void tapRow(int row) {
        // Idling runs the pending layout, so the row's view holder exists before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.animation_list);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
    }

    private int speedFor(int progress) {
        SeekBar seekBar = activity.findViewById(R.id.speed_seek_bar);
        seekBar.setProgress(progress);
        // setProgress from code does not call onStopTrackingTouch, so it is called directly to
        // finish the drag.
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        return activity.animationDuration;
    }

    @Test
    public void rowTapPreviewsAndSavesTheAnimationAndTheSeekBarSetsItsSpeed() {
        assertEquals(7, activity.adapter.getItemCount());
        tapRow(1);
        assertTrue(saved.getBoolean("IS_ANIM", false));
        assertEquals(1, saved.getInt("ANIM_CASE", 0));
        // Progress 4000 of 10000 maps to 10000 minus 4000, that is 6000 ms, which is saved and set
        // on the running blink preview.
        assertEquals(6000, speedFor(4000));
        assertEquals(6000, saved.getInt("ANIM_SPEED", 0));
        assertEquals(6000, AnimationPreviewActivity.previewFrame.getAnimation().getDuration());
    }

    @Test
    public void seekBarClampsBothEnds() {
        // Near the ends the result is not the plain difference: progress 500 gives 10000 ms and
        // 9500 gives 1000 ms.
        assertEquals(10000, speedFor(500));
        assertEquals(1000, speedFor(9500));
    }

    @Test
    public void leftFlipTurnsTheOtherWayFromRightAndRowZeroClears() {
        tapRow(3);
        float right = ((FlipAnimation) AnimationPreviewActivity.previewFrame.getAnimation()).rotationY;
        tapRow(4);
        // Rows 3 and 4 are the right and left flips, so their rotationY values are equal in size
        // and opposite in sign.
        assertEquals(-right, ((FlipAnimation) AnimationPreviewActivity.previewFrame.getAnimation()).rotationY, 0);
        assertEquals(4, saved.getInt("ANIM_CASE", 0));
        tapRow(0);
        // Row 0 removes the animation and turns IS_ANIM off, and ANIM_SPEED holds 10000, the
        // default, since the bar was never moved.
        assertNull(AnimationPreviewActivity.previewFrame.getAnimation());
        assertFalse(saved.getBoolean("IS_ANIM", true));
        assertEquals(10000, saved.getInt("ANIM_SPEED", 0));
    }
}
