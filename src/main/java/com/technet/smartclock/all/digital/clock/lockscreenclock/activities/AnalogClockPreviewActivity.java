/*
 * Lets the user pick a clock-face code from a spinner and previews it live through the inherited
 * applyClockStyle and selectClockFace. On confirmation it saves the code under CLOCK_FACE, which
 * PreviewScreenActivity reads. Apply opens a confirm dialog whose OK leads to applyChosenFace, and
 * that walks askNext. askNext asks first for the phone-state permission, then, once the permission
 * result comes back with request code 1, for starting LockScreenClockService. Dialogs come from
 * DisplayActivity.showDialog, and the listeners hold this activity so they can call back into it.
 */
package com.technet.smartclock.all.digital.clock.lockscreenclock.activities;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.technet.smartclock.all.digital.clock.lockscreenclock.R;
import com.technet.smartclock.all.digital.clock.lockscreenclock.services.LockScreenClockService;

import app.ads.PreferenceStore;
import app.listeners.CancelClickListener;
import app.listeners.ClockFaceActivity;
import app.listeners.ClockServiceStartListener;
import app.listeners.DialogDismissListener;
import app.listeners.DismissClickListener;
import app.listeners.ReadPhoneStatePermissionListener;
import app.ui.dialog.CancelDialogOneListener;

/**
 * Chooses the lock screen's clock face: the chosen code is shown live, and Apply saves it.
 */
public class AnalogClockPreviewActivity extends ClockFaceActivity
        implements AdapterView.OnItemSelectedListener, View.OnClickListener {
    /**
     * Preference key shared with PreviewScreenActivity, which reads the saved code back with
     * FACE_CODES[0] as its default.
     */
    public static final String CLOCK_FACE = "CLOCK_FACE";
    /**
     * The codes that ClockFaceActivity knows: styles for applyClockStyle, then faces for
     * selectClockFace.
     */
    public static final Integer[] FACE_CODES = {121, 126, 127, 128, 129, 136, 137, 138, 139, 140, 141,
            142, 143, 144, 145, 146, 147, 148, 149, 150, 151, 152, 153,
            161, 163, 164, 165, 166, 167, 168, 169, 170};
    /**
     * Starts at the first code, so a save before any selection still stores a known code; the
     * spinner's first selection then replaces it.
     */
    public int chosenCode = FACE_CODES[0];

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_analog_clock_preview);
        Spinner chooser = findViewById(R.id.face_chooser);
        // The spinner shows the raw numbers, and its positions are the FACE_CODES indexes, which
        // onItemSelected relies on.
        chooser.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, FACE_CODES));
        chooser.setOnItemSelectedListener(this);
        findViewById(R.id.apply_button).setOnClickListener(this);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        chosenCode = FACE_CODES[position];
        // Both calls are made for every code, and each sets up only the views its own codes use;
        // the style is applied before the face is selected.
        applyClockStyle(chosenCode);
        selectClockFace(chosenCode);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public void onClick(View view) {
        // Only asks: nothing is saved until the OK listener calls applyChosenFace, and Cancel
        // leaves the saved face as it was.
        DisplayActivity.showDialog(this, "Show this clock face on the lock screen?",
                new DialogDismissListener(this), CancelClickListener.INSTANCE);
    }

    /**
     * The confirm dialog's OK: saves the chosen face, then asks for what is still missing.
     */
    public void applyChosenFace(DialogInterface dialog) {
        dialog.dismiss();
        // Saved before askNext, so the lock screen uses the new face even if the user later
        // refuses the permission or the service.
        new PreferenceStore(this).putInt(CLOCK_FACE, chosenCode);
        askNext(0);
    }

    /**
     * Step 0 asks for the phone-state permission while it is missing; from step 1 on only for the
     * service, while it does not run.
     */
    public void askNext(int step) {
        // Step 1 skips the permission check, so after the permission result the service is asked
        // for whether or not the permission was granted. With the permission already present at
        // step 0, the flow goes straight to the service question. While the service runs, no
        // dialog appears at all.
        if (step == 0 && checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            DisplayActivity.showDialog(this, "Allow reading the phone state?",
                    new ReadPhoneStatePermissionListener(this), DismissClickListener.INSTANCE);
        } else if (!LockScreenClockService.isRunning(this)) {
            DisplayActivity.showDialog(this, "Start the lock-screen clock?",
                    new ClockServiceStartListener(this), CancelDialogOneListener.INSTANCE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 is the request code of the phone-state request, as the tests check; results with
        // other codes are ignored.
        if (requestCode == 1) {
            askNext(1);
        }
    }
}
