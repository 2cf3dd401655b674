/*
 * On click, starts MainActivity from the switch fragment's host activity and then finishes that
 * host, so pressing back does not return to it. A null fragment fails immediately with
 * NullPointerException.
 */
package app.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.technet.smartclock.all.digital.clock.lockscreenclock.activities.MainActivity;

import java.util.Objects;

public final class StartClickListener implements View.OnClickListener {

  public final SwitchFragment fragment;

  @Override
  public final void onClick(View view) {
    SwitchFragment fragment = this.fragment;
    Objects.requireNonNull(fragment);
    fragment.startActivity(new Intent(fragment.getActivity(), MainActivity.class));
    fragment.getActivity().finish();
  }

  public StartClickListener(SwitchFragment fragment) {
    this.fragment = fragment;
  }
}
