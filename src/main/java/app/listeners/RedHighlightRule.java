/*
 * Calendar decorator that gives a day label a red foreground span whenever the day of the month is
 * 1, whatever the month or year.
 */
package app.listeners;

import android.graphics.Color;
import android.text.style.ForegroundColorSpan;

import com.technet.smartclock.all.digital.clock.lockscreenclock.activities.PreviewScreenActivity;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

public class RedHighlightRule implements DayViewDecorator {
    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // Marks the first day of each month.
        return day.getDay() == 1;
    }

    @Override
    public void decorate(DayViewFacade target) {
        ForegroundColorSpan span = new ForegroundColorSpan(Color.RED);
        target.addSpan(span);
    }

    /**
     * Holds no state, so one instance serves every month shown.
     */
    public RedHighlightRule(PreviewScreenActivity previewScreen) {

    }
}
