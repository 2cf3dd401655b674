/*
 * Timer task whose every run posts a MinuteUpdateRunnable to its activity's UI thread.
 */
package app.listeners;

import java.util.TimerTask;

public class MinuteTickTask extends TimerTask {
    public final ClockFaceActivity owner;


    @Override
    public void run() {
        this.owner.runOnUiThread(new MinuteUpdateRunnable(this));
    }

    public MinuteTickTask(ClockFaceActivity owner) {
        this.owner = owner;
    }

}
