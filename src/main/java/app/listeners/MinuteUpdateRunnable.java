/*
 * Sets the owner activity's minute bar to the current minute and saves the reading in its shared
 * currentTime. It runs on the UI thread and needs minutesProgressBar set beforehand.
 */
package app.listeners;

import android.text.format.Time;

public final class MinuteUpdateRunnable implements Runnable {
    public final MinuteTickTask task;

    @Override
    public final void run() {
        MinuteTickTask tickTask = this.task;
        tickTask.owner.currentTime = new Time(Time.getCurrentTimezone());
        tickTask.owner.currentTime.setToNow();
        tickTask.owner.minutesProgressBar.setProgress(tickTask.owner.currentTime.minute);

    }

    public MinuteUpdateRunnable(MinuteTickTask owner) {
        super();
        this.task = owner;
    }

}
