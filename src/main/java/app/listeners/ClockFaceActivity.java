/*
 * Turns integer codes into clock setups. applyClockStyle binds dial and needle drawables to a
 * CustomAnalogClock, while selectClockFace resets the shared timer and starts tasks that push the
 * current second or minute into circular progress views. Every task runs on the timer's background
 * thread and hands its work to the UI thread through runOnUiThread. Each task looks up its views
 * once, when it is scheduled, and reads those fields on every tick, and every task overwrites the
 * shared currentTime field. applyClockStyle neither starts nor cancels any task.
 */
package app.listeners;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.format.Time;

import at.grabner.circleprogress.CircleProgressView;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.technet.smartclock.all.digital.clock.lockscreenclock.R;
import com.technet.smartclock.all.digital.clock.lockscreenclock.utils.CustomAnalogClock;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Picks clock faces by integer code and keeps progress widgets current. Each timer-starting call
 * schedules a task on the activity's timer that ticks once per second. Choosing a face again, or
 * destroying the activity, cancels the tasks before.
 */
public class ClockFaceActivity extends androidx.appcompat.app.AppCompatActivity {
    /**
     * Set by startSecondsTimer and startSecondsAndMinutesTimers, then read by their tick
     * runnables. It stays null until one of those runs.
     */
    public CircularProgressBar secondsProgressBar ;
    /**
     * Set by startSecondsAndMinutesTimers and by code 166, and read by MinuteUpdateRunnable.
     */
    public CircularProgressBar minutesProgressBar ;
    /**
     * Set by startSecondSegmentTimer and by code 165. It is read by SecondUpdateRunnable and by
     * the segment task.
     */
    public CircleProgressView secondSegmentProgress ;
    /**
     * Set only by code 165 and read only by SecondUpdateRunnable, so SecondTickTask relies on that
     * branch having run.
     */
    public CircleProgressView minuteSegmentProgress ;
    /**
     * Holds the latest clock reading. Every tick replaces it on the UI thread, so ticks from
     * separate tasks write it one after another, never at the same moment.
     */
    public Time currentTime;
    /** Runs every tick task of the current face. */
    public Timer timer = new Timer();

    /**
     * Sets up no layout here. The view lookups in the other methods need a layout in place by the
     * time they run.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
      PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());
    }

    /**
     * Cancelling before super stops further scheduled runs. A runnable that a task has already
     * posted to the UI thread can still run once.
     */
    @Override
    protected void onDestroy() {
        timer.cancel();
        super.onDestroy();
    }



    /**
     * Starts tick tasks for a face code, after cancelling those of the face before. Codes not
     * listed, such as 162, do nothing. The current layout must hold every id a branch looks up.
     * Otherwise findViewById returns null and the first tick throws on the UI thread.
     */
    public void selectClockFace(int code) {
        timer.cancel();
        // A cancelled Timer throws IllegalStateException on schedule, so each selection gets a
        // fresh one. The start helpers below all schedule on this new instance.
        timer = new Timer();
        switch (code) {
            // 169 and 168 differ only in the dial drawable. Each ticks the seconds bar and sets
            // the analog clock on selectedClock with auto update on.
            case 169:
                startSecondsTimer();
                ((CustomAnalogClock) findViewById (R.id.selectedClock)).setFace(this, R.drawable.bg_led9_dial, R.drawable.needle_led8_h, R.drawable.needle_led8_m, R.drawable.needle_smart_sec_7, 0, false, false);
                ((CustomAnalogClock) findViewById(R.id.selectedClock)).setAutoUpdate(true);
                return;
            case 168:
                startSecondsTimer();
                ((CustomAnalogClock) findViewById (R.id.selectedClock)).setFace(this, R.drawable.bg_led8_dial, R.drawable.needle_led8_h, R.drawable.needle_led8_m, R.drawable.needle_smart_sec_7, 0, false, false);
                ((CustomAnalogClock) findViewById(R.id.selectedClock)).setAutoUpdate(true);
                return;
            // Second segment only. The minute segment view is not touched.
            case 167:
                startSecondSegmentTimer();
                return;
            // The minute bar gets its own MinuteTickTask beside the segment task. The field is set
            // before scheduling because a zero delay lets the first tick come at once.
            case 166:
                startSecondSegmentTimer();
                minutesProgressBar = (CircularProgressBar) findViewById(R.id.minutes_progress_bar);
                timer.schedule(new MinuteTickTask(this), 0L, 1000L);
                return;
            // One SecondTickTask fills both segment views, so both lookups come before the
            // schedule call.
            case 165:
                secondSegmentProgress = (CircleProgressView) findViewById(R.id.SecSegmentProgress);
                minuteSegmentProgress = (CircleProgressView) findViewById(R.id.MinSegmentProgress);
                timer.schedule(new SecondTickTask(this), 0L, 1000L);
                return;
            case 164:
                // 164 and 161 share the same setup, both bars on one task.
                startSecondsAndMinutesTimers();
                return;
            // Seconds bar alone, with no minute updates.
            case 163:
                startSecondsTimer();
                return;
            case 161:
                startSecondsAndMinutesTimers();
                return;
            case 170:
                // 170 runs two independent tasks, one for the bars and one for the second
                // segment.
                startSecondsAndMinutesTimers();
                startSecondSegmentTimer();
                return;
        }

    }

    /**
     * Binds a dial plus hour, minute and second needle drawables to a CustomAnalogClock and turns
     * on auto update. Codes 136 to 153 target clock_view, and codes 121 and 126 to 129 target
     * selectedClock. Codes 141 and 142 share one face, and every other code returns with nothing
     * changed. The trailing 0, false, false arguments are the same in every case.
     */
    public void applyClockStyle(int code) {
        // Assigned once per case. If the current layout lacks clock_view or selectedClock, it is
        // null and the setFace call throws NullPointerException.
        CustomAnalogClock localCustomAnalogClock;
        switch (code) {
            // Although listed first, default still matches only codes that no case names, so its
            // position has no effect.
            default:
                return;

            case 153:
                localCustomAnalogClock = ((CustomAnalogClock) findViewById(R.id.clock_view));
                // The clock_view cases all repeat one pattern: look up the view, set its face and
                // turn on auto update. Only the drawables differ.
                localCustomAnalogClock.setFace(this, R.drawable.bg_dial9_3, R.drawable.needle_h9_3, R.drawable.needle_m9_3, R.drawable.needle_s9_3, 0, false, false);
                localCustomAnalogClock.setAutoUpdate(true);
                return;

            case 152:
                localCustomAnalogClock = ((CustomAnalogClock) findViewById(R.id.clock_view));
                localCustomAnalogClock.setFace(this, R.drawable.bg_dial9_2, R.drawable.needle_anim_h, R.drawable.needle_anim_m, R.drawable.needle_anim_s_red, 0, false, false);
                localCustomAnalogClock.setAutoUpdate(true);
                return;

            case 151:
                localCustomAnalogClock = ((CustomAnalogClock) findViewById(R.id.clock_view));
                localCustomAnalogClock.setFace(this, R.drawable.bg_dial9_1, R.drawable.needle_anim_h, R.drawable.needle_anim_m, R.drawable.needle_anim_s_red, 0, false, false);
                localCustomAnalogClock.setAutoUpdate(true);
                return;

            case 150:
                localCustomAnalogClock = ((CustomAnalogClock) findViewById(R.id.clock_view));
                localCustomAnalogClock.setFace(this, R.drawable.bg_anim_dial_25, R.drawable.needle_anim_h, R.drawable.needle_anim_m, R.drawable.needle_anim_s_red, 0, false, false);
                localCustomAnalogClock.setAutoUpdate(true);
                return;

            case 149:
                localCustomAnalogClock = ((CustomAnalogClock) findViewById(R.id.clock_view));
                localCustomAnalogClock.setFace(this, R.drawable.bg_anim_dial_23, R.drawable.needle_anim_h, R.drawable.needle_anim_m, R.drawable.needle_anim_s_red, 0, false, false);
                localCustomAnalogClock.setAutoUpdate(true);
                return;

            case 148:
                localCustomAnalogClock = ((CustomAnalogClock) findViewById(R.id.clock_view));
                localCustomAnalogClock.setFace(this, R.drawable.bg_anim_dial_19, R.drawable.needle_anim_h_19, R.drawable.needle_anim_m_19, R.drawable.needle_anim_s_19, 0, false, false);
                localCustomAnalogClock.setAutoUpdate(true);
                return;

            case 147:
                localCustomAnalogClock = ((CustomAnalogClock) findViewById(R.id.clock_view));
                localCustomAnalogClock.setFace(this, R.drawable.bg_anim_dial_20, R.drawable.needle_anim_h, R.drawable.needle_anim_m, R.drawable.needle_anim_s_red, 0, false, false);
                localCustomAnalogClock.setAutoUpdate(true);
                return;

            case 146:
                localCustomAnalogClock = ((CustomAnalogClock) findViewById(R.id.clock_view));
                localCustomAnalogClock.setFace(this, R.drawable.bg_anim_dial_12, R.drawable.needle_anim_h_10, R.drawable.needle_anim_m_10, R.drawable.needle_anim_s_red, 0, false, false);
                localCustomAnalogClock.setAutoUpdate(true);
                return;

            case 145:
                localCustomAnalogClock = ((CustomAnalogClock) findViewById(R.id.clock_view));
                localCustomAnalogClock.setFace(this, R.drawable.bg_anim_dial_7, R.drawable.needle_anim_h_7, R.drawable.needle_anim_m_7, R.drawable.needle_anim_s_red, 0, false, false);
                localCustomAnalogClock.setAutoUpdate(true);
                return;

            case 144:
                localCustomAnalogClock = ((CustomAnalogClock) findViewById(R.id.clock_view));
                localCustomAnalogClock.setFace(this, R.drawable.layout_dddd, R.drawable.needle_hhhh, R.drawable.needle_m, R.drawable.needle_anim_s_11, 0, false, false);
                localCustomAnalogClock.setAutoUpdate(true);
                return;

            case 143:
                localCustomAnalogClock = ((CustomAnalogClock) findViewById(R.id.clock_view));
                localCustomAnalogClock.setFace(this, R.drawable.bg_anim_dial_6, R.drawable.needle_anim_h_6, R.drawable.needle_anim_m_6, R.drawable.needle_anim_s_red, 0, false, false);
                localCustomAnalogClock.setAutoUpdate(true);
                return;

            case 142:
            case 141:
                localCustomAnalogClock = ((CustomAnalogClock) findViewById(R.id.clock_view));
                localCustomAnalogClock.setFace(this, R.drawable.bg_anim_dial_4, R.drawable.needle_anim_h, R.drawable.needle_anim_m, R.drawable.needle_anim_s_red, 0, false, false);
                localCustomAnalogClock.setAutoUpdate(true);
                return;

            case 140:
                localCustomAnalogClock = ((CustomAnalogClock) findViewById(R.id.clock_view));
                localCustomAnalogClock.setFace(this, R.drawable.bg_anim_dial_3, R.drawable.needle_anim_h, R.drawable.needle_anim_m, R.drawable.needle_anim_s_red, 0, false, false);
                localCustomAnalogClock.setAutoUpdate(true);
                return;

            case 139:
                localCustomAnalogClock = ((CustomAnalogClock) findViewById(R.id.clock_view));
                localCustomAnalogClock.setFace(this, R.drawable.bg_dial_animated2, R.drawable.needle_anim_h, R.drawable.needle_anim_m, R.drawable.needle_anim_s_red, 0, false, false);
                localCustomAnalogClock.setAutoUpdate(true);
                return;

            case 138:
                localCustomAnalogClock = ((CustomAnalogClock) findViewById(R.id.clock_view));
                localCustomAnalogClock.setFace(this, R.drawable.bg_dial_animated3, R.drawable.needle_anim_h, R.drawable.needle_anim_m, R.drawable.needle_anim_s_red, 0, false, false);
                localCustomAnalogClock.setAutoUpdate(true);
                return;

            case 137:
                localCustomAnalogClock = ((CustomAnalogClock) findViewById(R.id.clock_view));
                localCustomAnalogClock.setFace(this, R.drawable.bg_dial_animated0, R.drawable.needle_anim_h, R.drawable.needle_anim_m, R.drawable.needle_anim_s_yellow, 0, false, false);
                localCustomAnalogClock.setAutoUpdate(true);
                return;

            case 136:
                localCustomAnalogClock = ((CustomAnalogClock) findViewById(R.id.clock_view));
                localCustomAnalogClock.setFace(this, R.drawable.bg_dial_animated1, R.drawable.needle_anim_h, R.drawable.needle_anim_m, R.drawable.needle_anim_s_yellow, 0, false, false);
                localCustomAnalogClock.setAutoUpdate(true);
                return;

            // These selectedClock cases start none of the progress timers that selectClockFace
            // pairs with that view.
            case 129:
                localCustomAnalogClock = ((CustomAnalogClock) findViewById(R.id.selectedClock));
                localCustomAnalogClock.setFace(this, R.drawable.bg_smart_dial_10_2, R.drawable.needle_smart_hr_10, R.drawable.needle_smart_min_10, R.drawable.needle_smart_sec_10, 0, false, false);
                localCustomAnalogClock.setAutoUpdate(true);
                return;

            case 128:
                localCustomAnalogClock = ((CustomAnalogClock) findViewById(R.id.selectedClock));
                localCustomAnalogClock.setFace(this, R.drawable.bg_smart_dial_9_2, R.drawable.needle_smart_hr_9, R.drawable.needle_smart_min_9, R.drawable.needle_smart_sec_9, 0, false, false);
                localCustomAnalogClock.setAutoUpdate(true);
                return;

            case 127:
                localCustomAnalogClock = ((CustomAnalogClock) findViewById(R.id.selectedClock));
                localCustomAnalogClock.setFace(this, R.drawable.bg_smart_dial_8, R.drawable.needle_smart_hr_8, R.drawable.needle_smart_min_8, R.drawable.needle_smart_sec_8, 0, false, false);
                localCustomAnalogClock.setAutoUpdate(true);
                return;

            case 126:
                localCustomAnalogClock = ((CustomAnalogClock) findViewById(R.id.selectedClock));
                localCustomAnalogClock.setFace(this, R.drawable.bg_smart_dial_7_2, R.drawable.needle_smart_hr_7, R.drawable.needle_smart_min_7, R.drawable.needle_smart_sec_7, 0, false, false);
                localCustomAnalogClock.setAutoUpdate(true);
                return;

            case 121:
                localCustomAnalogClock = ((CustomAnalogClock) findViewById(R.id.selectedClock));
                localCustomAnalogClock.setFace(this, R.drawable.smart_2_2, R.drawable.needle_smart_hr_2, R.drawable.needle_smart_min_2, R.drawable.needle_smart_sec_2, 0, false, false);
                localCustomAnalogClock.setAutoUpdate(true);
                return;

        }
    }


    /**
     * One task updates both bars. schedule(task, 0, 1000) runs at once and then every 1000 ms
     * with fixed delay. Each tick reads the clock afresh, so any drift only delays the display and
     * never accumulates into wrong values.
     */
    public void startSecondsAndMinutesTimers() {
        // Both bars are looked up once here, and each tick reuses these references.
        secondsProgressBar = (CircularProgressBar) findViewById(R.id.seconds_progress_bar);
        minutesProgressBar = (CircularProgressBar) findViewById(R.id.minutes_progress_bar);
        timer.schedule(new TimerTask() {

            @Override
            public void run() {
                // The Timer thread must not touch views, so each update is posted to the UI
                // thread.
                runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        // A new Time in the current zone on every tick means a time zone change
                        // shows on the next tick.
                        currentTime = new Time(Time.getCurrentTimezone());
                        currentTime.setToNow();
                        // setProgress gets Time.second as is, not scaled to the bar's maximum.
                        secondsProgressBar.setProgress(currentTime.second);
                        // The minute comes from a second, separate reading. For example, read at
                        // 10:04:59.999 and then at 10:05:00.001, the seconds bar gets 59 and the
                        // minutes bar gets 5.
                        currentTime = new Time(Time.getCurrentTimezone());
                        currentTime.setToNow();
                        minutesProgressBar.setProgress(currentTime.minute);

                    }
                });
            }
        }, 0L, 1000L);

    }


    /**
     * Schedules a seconds-only tick on the current timer without resetting it. A direct call
     * therefore adds a task beside any already running, and once onDestroy has cancelled the
     * timer, the schedule call throws IllegalStateException.
     */
    public void startSecondsTimer() {
        secondsProgressBar = (CircularProgressBar) findViewById(R.id.seconds_progress_bar);
        timer.schedule(new TimerTask() {

            @Override
            public void run() {
                runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        currentTime = new Time(Time.getCurrentTimezone());
                        currentTime.setToNow();
                        secondsProgressBar.setProgress(currentTime.second);
                    }
                });
            }
        }, 0L, 1000L);

    }
    /**
     * Works like startSecondsTimer but writes the second to the segment view through setValue,
     * with the int widened to float. Code 170 runs it as a second task next to the bars task, and
     * each task posts its own update every second.
     */
    public void startSecondSegmentTimer() {
        secondSegmentProgress = (CircleProgressView) findViewById(R.id.SecSegmentProgress);
        timer.schedule(new TimerTask() {

            @Override
            public void run() {
                runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        currentTime = new Time(Time.getCurrentTimezone());
                        currentTime.setToNow();
                        secondSegmentProgress.setValue(currentTime.second);
                    }
                });
            }
        }, 0L, 1000L);

    }
}
