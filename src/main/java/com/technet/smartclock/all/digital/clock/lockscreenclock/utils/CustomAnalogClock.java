/*
 * Draws an analog clock from four drawables that setFace loads, each stretched to one centred
 * square and turned about its centre for the current time. onDraw computes the angles from the
 * system clock each time it runs, so the needles move only when the view is redrawn. setAutoUpdate
 * drives the redraws with a runnable that invalidates the view and posts itself again every
 * second. Until setFace has given a dial, nothing is drawn.
 */
package com.technet.smartclock.all.digital.clock.lockscreenclock.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import java.util.Calendar;

/**
 * An analog clock drawn from drawables. Each needle image is as large as the dial and points from
 * the centre to 12; the clock turns it to the current time.
 */
public class CustomAnalogClock extends View {
    public Drawable dial, hourNeedle, minuteNeedle, secondNeedle;
    /**
     * Pixels left free around the clock, whether the hour needle is drawn above the minute needle,
     * and whether the second needle is left out. 0, false and false keep the plain clock.
     */
    public int padding;
    public boolean hourOnTop, hideSeconds;

    /**
     * Each run schedules the next, so a single post keeps it going until removeCallbacks stops it.
     */
    public final Runnable redraw = new Runnable() {
        @Override
        public void run() {
            invalidate();
            postDelayed(this, 1000);
        }
    };

    public CustomAnalogClock(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFace(Context context, int dialId, int hourNeedleId, int minuteNeedleId, int secondNeedleId, int padding, boolean hourOnTop, boolean hideSeconds) {
        dial = context.getDrawable(dialId);
        hourNeedle = context.getDrawable(hourNeedleId);
        minuteNeedle = context.getDrawable(minuteNeedleId);
        secondNeedle = context.getDrawable(secondNeedleId);
        this.padding = padding;
        this.hourOnTop = hourOnTop;
        this.hideSeconds = hideSeconds;
        invalidate();
    }

    /**
     * With true the clock redraws itself every second, so its needles follow the time.
     */
    public void setAutoUpdate(boolean autoUpdate) {
        // Removing first keeps repeated calls with true from running several loops at once, and
        // lets false stop the loop.
        removeCallbacks(redraw);
        if (autoUpdate) {
            post(redraw);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (dial == null) {
            return;
        }
        Calendar now = Calendar.getInstance();
        float second = now.get(Calendar.SECOND);
        // Fractions make the minute and hour needles creep, while second stays whole, so the
        // second needle jumps 6 degrees per tick. Example at 3:30:15: minute is 30.25 and hour
        // 3.504, so the angles are hour 105.1, minute 181.5 and second 90.
        float minute = now.get(Calendar.MINUTE) + second / 60;
        // HOUR runs from 0 to 11, so noon and midnight give 0 degrees.
        float hour = now.get(Calendar.HOUR) + minute / 60;
        // Example: a 400 by 300 view with padding 10 gives size 280, left 60 and top 10.
        int size = Math.min(getWidth(), getHeight()) - 2 * padding;
        int left = (getWidth() - size) / 2;
        int top = (getHeight() - size) / 2;
        drawTurned(canvas, dial, 0, left, top, size);
        // Drawing order decides overlap: the dial first, then the hour and minute needles in the
        // order hourOnTop picks, and the second needle last, so it is never covered.
        if (!hourOnTop) {
            drawTurned(canvas, hourNeedle, hour * 30, left, top, size);
        }
        drawTurned(canvas, minuteNeedle, minute * 6, left, top, size);
        if (hourOnTop) {
            drawTurned(canvas, hourNeedle, hour * 30, left, top, size);
        }
        if (!hideSeconds) {
            drawTurned(canvas, secondNeedle, second * 6, left, top, size);
        }
    }

    private void drawTurned(Canvas canvas, Drawable drawable, float degrees, int left, int top, int size) {
        // save and restore undo the rotation, so each drawable is turned only by its own angle.
        canvas.save();
        canvas.rotate(degrees, left + size / 2f, top + size / 2f);
        drawable.setBounds(left, top, left + size, top + size);
        drawable.draw(canvas);
        canvas.restore();
    }
}
