/*
 * Pushes the current second and minute into the owner activity's two segment views, updating its
 * shared currentTime as it goes. Both segment fields must already be set, as code 165 does.
 */
package app.listeners;

import android.text.format.Time;

public final class SecondUpdateRunnable implements Runnable {
    public final SecondTickTask task;

    @Override
    public final void run() {
        SecondTickTask tickTask = this.task;
        tickTask.owner.currentTime = new Time(Time.getCurrentTimezone());
        tickTask.owner.currentTime.setToNow();
        tickTask.owner.secondSegmentProgress.setValue((float)tickTask.owner.currentTime.second);
        // A second, separate reading supplies the minute, so just past a minute boundary the pair
        // can come from different minutes.
        tickTask.owner.currentTime = new Time(Time.getCurrentTimezone());
        tickTask.owner.currentTime.setToNow();
        tickTask.owner.minuteSegmentProgress.setValue((float)tickTask.owner.currentTime.minute);

    }

    public SecondUpdateRunnable(SecondTickTask owner) {
        super();
        this.task = owner;
    }

}
