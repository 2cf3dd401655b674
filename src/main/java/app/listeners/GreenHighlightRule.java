package app.listeners;

import android.graphics.Color;
import android.text.style.ForegroundColorSpan;

import com.technet.smartclock.all.digital.clock.lockscreenclock.activities.PreviewScreenActivity;

import d.h.a.b_2;
import d.h.a.i;
import d.h.a.j;

import java.util.LinkedList;

public class GreenHighlightRule implements i {

    @Override
    public boolean a(b_2 day) {
        b_2 today = b_2.f();
        // Checks for null before equals, so a null from b_2.f() means no day matches.
        return today != null && today.equals(day);
    }

    @Override
    public void b(j target) {
        ForegroundColorSpan span = new ForegroundColorSpan(Color.GREEN);
        LinkedList<j.a_2> spans = target.d;
        // The green span is appended and a is set only when the span list exists.
        if (spans != null) {
            spans.add(new j.a_2(span));
            target.a = true;
        }
    }

    public GreenHighlightRule(PreviewScreenActivity previewScreen) {

    }
}
