/*
 * Dialog button handler whose only action is cancelling the dialog. One shared instance, made in
 * the static initializer, is exposed as INSTANCE.
 */
package app.listeners;

import android.content.DialogInterface;

// Dialog click listener
public final class DismissClickListener implements
        DialogInterface.OnClickListener {

    public static final DismissClickListener INSTANCE;

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }

    static {
        DismissClickListener listener = new DismissClickListener();
        INSTANCE = listener;
    }
}
