/*
 * Builds the lock screen from saved choices. It reads the face code saved by
 * AnalogClockPreviewActivity and sets it up through the inherited applyClockStyle and
 * selectClockFace. It decorates the calendar with the two highlight rules. When IS_ANIM is on, it
 * starts on the clock frame the animation that animationFor builds from ANIM_CASE and ANIM_SPEED,
 * keys that AnimationPreviewActivity's side writes through PreferenceStore.
 */
package com.technet.smartclock.all.digital.clock.lockscreenclock.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.technet.smartclock.all.digital.clock.lockscreenclock.R;

import app.flip.FlipAnimation;
import app.flip.FlipDirection;
import app.listeners.ClockFaceActivity;
import app.listeners.GreenHighlightRule;
import app.listeners.RedHighlightRule;

/**
 * The lock screen: the saved clock face, running the saved animation, over a month calendar.
 */
public class PreviewScreenActivity extends ClockFaceActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_screen);
        // The default shared preferences are the store PreferenceStore writes to; the tests save
        // through one and read through the other.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // When nothing is saved yet, this falls back to the first code, matching the chooser's
        // starting choice.
        int code = preferences.getInt(AnalogClockPreviewActivity.CLOCK_FACE, AnalogClockPreviewActivity.FACE_CODES[0]);
        applyClockStyle(code);
        selectClockFace(code);
        MaterialCalendarView calendar = findViewById(R.id.calendar_view);
        calendar.addDecorators(new GreenHighlightRule(this), new RedHighlightRule(this));
        if (preferences.getBoolean("IS_ANIM", false)) {
            // Defaults: case 0 gives no animation, and 10000 ms matches the picker's default
            // duration.
            Animation animation = animationFor(this, preferences.getInt("ANIM_CASE", 0), preferences.getInt("ANIM_SPEED", 10000));
            if (animation != null) {
                findViewById(R.id.clock_frame).startAnimation(animation);
            }
        }
    }

    /**
     * The animation of the picker's row animCase (1 blink, 2 rotate, 3 to 6 the flips) with the
     * given duration, or null for row 0, no animation.
     */
    public static Animation animationFor(Context context, int animCase, int duration) {
        // Blink and rotate come from animation resources, and the given duration overrides the
        // resource's own.
        if (animCase == 1 || animCase == 2) {
            Animation animation = AnimationUtils.loadAnimation(context, animCase == 1 ? R.anim.blink : R.anim.rotate);
            animation.setDuration(duration);
            return animation;
        }
        // Row 0, negative cases and cases above 6 all give null, so the caller starts nothing.
        if (animCase < 3 || animCase > 6) {
            return null;
        }
        FlipAnimation.FlipConfig config = new FlipAnimation.FlipConfig();
        // Trace: 3 turns right from 0, 4 turns left from 0, 5 turns right from 180, and 6 turns
        // right from 360.
        config.direction = animCase == 4 ? FlipDirection.LEFT : FlipDirection.RIGHT;
        config.startAngle = animCase == 5 ? 180 : animCase == 6 ? 360 : 0;
        config.duration = duration;
        return new FlipAnimation(config);
    }
}
