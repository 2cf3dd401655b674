/*
 * Shows the seven animation choices as a four-column grid whose adapter reports taps back through
 * AnimationPreviewHost, plus a seek bar for the duration. The duration is loaded from ANIM_SPEED
 * at creation and handed to the seek bar's listener through this activity. applyAnimationDuration
 * saves the current duration and restarts whatever animation the preview frame carries.
 */
package com.technet.smartclock.all.digital.clock.lockscreenclock.activities;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.technet.smartclock.all.digital.clock.lockscreenclock.R;

import app.ads.PreferenceStore;
import app.listeners.AnimationSeekBarListener;
import app.ui.animation.AnimationListAdapter;

/**
 * Picks the lock-screen clock's animation and its speed; a row's tap previews it on the frame.
 */
public class AnimationPreviewActivity extends AppCompatActivity implements AnimationListAdapter.AnimationPreviewHost {
    /**
     * Static, so code without a reference to this activity can reach the frame; each onCreate
     * replaces it with the newest instance's view.
     */
    public static View previewFrame;
    public AnimationListAdapter adapter;
    public PreferenceStore preferences;
    public Animation blinkAnimation, rotateAnimation;
    /**
     * The animation's duration in milliseconds, saved as ANIM_SPEED.
     */
    public int animationDuration;
    /**
     * The seek bar's maximum.
     */
    public int maxProgress = 10000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_animation_preview);
        preferences = new PreferenceStore(this);
        animationDuration = preferences.preferences.getInt("ANIM_SPEED", 10000);
        previewFrame = findViewById(R.id.preview_frame);
        // Row order fixes the case numbers that PreviewScreenActivity.animationFor understands: 0
        // none, 1 blink, 2 rotate, 3 to 6 the flips.
        adapter = new AnimationListAdapter(this, new int[] {R.drawable.anim_none, R.drawable.anim_blink,
                R.drawable.anim_rotate, R.drawable.anim_flip_right, R.drawable.anim_flip_left,
                R.drawable.anim_flip_180, R.drawable.anim_flip_360}, this);
        RecyclerView list = findViewById(R.id.animation_list);
        list.setLayoutManager(new GridLayoutManager(this, 4));
        list.setAdapter(adapter);
        SeekBar seekBar = findViewById(R.id.speed_seek_bar);
        seekBar.setMax(maxProgress);
        // The bar runs opposite to the duration: a saved 10000 ms puts the thumb at 0 and 4000 ms
        // puts it at 6000, so moving right means faster.
        seekBar.setProgress(maxProgress - animationDuration);
        seekBar.setOnSeekBarChangeListener(new AnimationSeekBarListener(this));
    }

    /**
     * Saves the duration and runs the frame's animation again with it.
     */
    public void applyAnimationDuration() {
        preferences.putInt("ANIM_SPEED", animationDuration);
        Animation animation = previewFrame.getAnimation();
        // With no animation on the frame, for instance after row 0, only the saved value changes.
        if (animation != null) {
            animation.setDuration(animationDuration);
            // startAnimation runs the same animation object again from its beginning, now with the
            // new duration.
            previewFrame.startAnimation(animation);
        }
    }
}
