/*
 * On click, moves the onboarding pager to its second page, index 1. It does this by casting the
 * fragment's host activity to OnBoardingActivity, so any other host throws ClassCastException.
 */
package app.ui.fragment;

import android.view.View;

import com.technet.smartclock.all.digital.clock.lockscreenclock.activities.OnBoardingActivity;

public final class OnBoardingNextListener implements View.OnClickListener {

  public final ClockFragment fragment;

  @Override
  public final void onClick(View view) {
    ClockFragment fragment = this.fragment;
    ((OnBoardingActivity) fragment.getActivity()).viewPager.setCurrentItem(1);
  }

  public OnBoardingNextListener(ClockFragment fragment) {
    this.fragment = fragment;
  }
}
