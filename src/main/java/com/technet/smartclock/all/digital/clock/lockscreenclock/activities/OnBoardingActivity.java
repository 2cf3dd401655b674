/*
 * Shows two pages in a ViewPager and marks onboarding as done as soon as the screen opens. The
 * adapter creates ClockFragment for page 0 and SwitchFragment for page 1. Only the page on screen
 * is resumed.
 */
package com.technet.smartclock.all.digital.clock.lockscreenclock.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.technet.smartclock.all.digital.clock.lockscreenclock.R;

import app.ads.PreferenceStore;
import app.ui.fragment.ClockFragment;
import app.ui.fragment.SwitchFragment;

/**
 * Two pages shown on the first run: ClockFragment, then SwitchFragment, which starts the service.
 */
public class OnBoardingActivity extends AppCompatActivity {
    /**
     * Set once onboarding has been shown, so the splash opens the main screen from then on.
     */
    public static final String ONBOARDED = "ONBOARDED";
    public ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_boarding);
        // Set at creation rather than on the last page, so leaving early still keeps the splash
        // from sending the user here again.
        new PreferenceStore(this).putBoolean(ONBOARDED, true);
        viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // Any position other than 0 yields SwitchFragment, and getCount keeps positions to
                // 0 and 1. A new instance is made only when the pager asks for a page it does not
                // already hold.
                return position == 0 ? new ClockFragment() : new SwitchFragment();
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
    }
}
