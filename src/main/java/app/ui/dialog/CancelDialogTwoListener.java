/*
 * A single shared instance that cancels the clicked dialog. The button index passed in is ignored.
 */
package app.ui.dialog;

import android.content.DialogInterface;

public final class CancelDialogTwoListener implements DialogInterface.OnClickListener {

  public static final CancelDialogTwoListener INSTANCE = new CancelDialogTwoListener();

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    dialogInterface.cancel();
  }
}
