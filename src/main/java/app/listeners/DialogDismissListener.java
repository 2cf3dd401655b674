package app.listeners;

import android.content.DialogInterface;

import com.technet.smartclock.all.digital.clock.lockscreenclock.activities.AnalogClockPreviewActivity;

// Dialog click listener
public final class DialogDismissListener implements
        DialogInterface.OnClickListener {
    public final AnalogClockPreviewActivity activity;


    @Override
    public final void onClick(DialogInterface dialog, int id) {
        // All handling goes to the activity's applyChosenFace method. This listener does not
        // cancel the dialog itself.
        this.activity.applyChosenFace(dialog);
    }

    public DialogDismissListener(AnalogClockPreviewActivity activity) {
        this.activity = activity;

    }
}
