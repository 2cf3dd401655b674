/*
 * Timer task whose every run posts a SecondUpdateRunnable to its activity's UI thread.
 */
package app.listeners;

import java.util.TimerTask;

public class SecondTickTask extends TimerTask {
    public final ClockFaceActivity owner;


    @Override
    public void run() {
        this.owner.runOnUiThread(new SecondUpdateRunnable(this));
    }

    public SecondTickTask(ClockFaceActivity owner) {
        this.owner = owner;
    }


}
