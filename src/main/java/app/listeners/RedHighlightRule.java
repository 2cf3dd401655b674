package app.listeners;

import android.graphics.Color;
import android.text.style.ForegroundColorSpan;

import com.technet.smartclock.all.digital.clock.lockscreenclock.activities.PreviewScreenActivity;

import d.h.a.b_2;
import d.h.a.i;
import d.h.a.j;

import java.util.LinkedList;

public class RedHighlightRule implements i {
    @Override
    public boolean a(b_2 day) {
        // The day argument is ignored. The result comes from b_2.f() alone, so it is the same for
        // every day checked.
        return b_2.f().b.d_4 == 1;
    }

    @Override
    public void b(j target) {
        ForegroundColorSpan span = new ForegroundColorSpan(Color.RED);
        LinkedList<j.a_2> spans = target.d;
        // The span is added and a is set only when the list exists. A null list leaves the target
        // untouched.
        if (spans != null) {
            spans.add(new j.a_2(span));
            target.a = true;
        }
    }

    /**
     * The activity argument is not kept.
     */
    public RedHighlightRule(PreviewScreenActivity previewScreen) {

    }
}
