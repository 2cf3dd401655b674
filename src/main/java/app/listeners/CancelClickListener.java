/*
 * Dialog button handler that only cancels its dialog. One shared instance, built in the static
 * initializer, is exposed as INSTANCE.
 */
package app.listeners;

import android.content.DialogInterface;

// Dialog click listener
public final class CancelClickListener implements
        DialogInterface.OnClickListener {

    public static final CancelClickListener INSTANCE;

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }

    static {
        CancelClickListener listener = new CancelClickListener();
        INSTANCE = listener;
    }
}
