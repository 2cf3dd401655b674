package com.arbelkilani.clock;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the clock view library, which no registry here serves: a plain View. Only
 * MainBinding names it, and nothing builds that binding.
 */
public class Clock extends View {

    /**
     * Draws nothing, unlike the library's view, which draws a clock.
     */
    public Clock(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
