/*
 * A single shared, stateless click listener that cancels whichever dialog it is attached to,
 * ignoring the button index.
 */
package app.ui.dialog;

import android.content.DialogInterface;

public final class CancelDialogFourListener implements DialogInterface.OnClickListener {

  public static final CancelDialogFourListener INSTANCE = new CancelDialogFourListener();

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    dialogInterface.cancel();
  }
}
