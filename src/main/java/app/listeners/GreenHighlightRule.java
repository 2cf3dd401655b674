/*
 * Calendar decorator that paints today's date green. shouldDecorate matches the day equal to
 * CalendarDay.today(), and decorate adds a green foreground span to that day's label.
 */
package app.listeners;

import android.graphics.Color;
import android.text.style.ForegroundColorSpan;

import com.technet.smartclock.all.digital.clock.lockscreenclock.activities.PreviewScreenActivity;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

public class GreenHighlightRule implements DayViewDecorator {

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        CalendarDay today = CalendarDay.today();
        // Checks for null before equals, so a null from CalendarDay.today() means no day matches.
        return today != null && today.equals(day);
    }

    @Override
    public void decorate(DayViewFacade target) {
        ForegroundColorSpan span = new ForegroundColorSpan(Color.GREEN);
        target.addSpan(span);
    }

    /**
     * The rule holds no state, so one instance can decorate any number of days.
     */
    public GreenHighlightRule(PreviewScreenActivity previewScreen) {

    }
}
