/*
 * Builds the main screen. A DrawerBinding collects the views the screen acts on, and click
 * listeners on the two toolbar icons and the exit panel's buttons call back into this activity. A
 * switch shows and toggles whether LockScreenClockService runs. The drawer's items open the face
 * chooser, the display setup or the animation picker. Back and the right icon both run
 * ViewSwapClickListener, while handleMainClick reverses the swap with zoom animations. Ads are
 * requested last: an image for the native ad, a banner and an interstitial.
 */
package com.technet.smartclock.all.digital.clock.lockscreenclock.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.material.navigation.NavigationView;
import com.tapdaq.sdk.TMBannerAdView;
import com.tapdaq.sdk.TMInterstitialAd;
import com.tapdaq.sdk.network.HttpClientBase;
import com.technet.smartclock.all.digital.clock.lockscreenclock.R;
import com.technet.smartclock.all.digital.clock.lockscreenclock.services.LockScreenClockService;
import com.technet.smartclock.all.digital.clock.lockscreenclock.utils.NativeAdLayout;

import app.ads.BannerAdListener;
import app.ads.ImageLoadHandler;
import app.ads.InterstitialAdListener;
import app.listeners.FinishClickListener;
import app.listeners.MainClickListener;
import app.listeners.MainOptionClickListener;
import app.listeners.ServiceToggleListener;
import app.listeners.ViewSwapClickListener;
import app.ui.binding.DrawerBinding;

/**
 * The main screen: the service switch and its status, the ads, a drawer that leads to the other
 * screens, and an exit panel that zooms in over the main one.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Holds the drawer, icons, switch and status text that the listeners reach through this
     * activity.
     */
    public DrawerBinding binding;
    public View mainPanel, secondaryPanel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Button cancelButton = findViewById(R.id.cancel_dialog_button);
        Button exitButton = findViewById(R.id.exit_dialog_button);
        NativeAdLayout nativeAd = findViewById(R.id.native_ad_container);
        NavigationView navigationView = findViewById(R.id.navigation_view);
        // Arguments are positional, so each view must stay in its slot to land in the field read
        // below; the null slots are views this screen does not pass.
        binding = new DrawerBinding(findViewById(R.id.drawer_layout), null, null, null, null,
                cancelButton, exitButton, findViewById(R.id.left_icon), findViewById(R.id.right_icon),
                null, null, null, null, null, null, null, findViewById(R.id.drawer_switch), nativeAd,
                navigationView, null, null, findViewById(R.id.status_text), null, findViewById(R.id.toolbar));
        mainPanel = findViewById(R.id.main_panel);
        secondaryPanel = findViewById(R.id.secondary_panel);

        binding.leftIcon.setOnClickListener(new MainOptionClickListener(this));
        binding.rightIcon.setOnClickListener(new ViewSwapClickListener(this));
        exitButton.setOnClickListener(new FinishClickListener(this));
        cancelButton.setOnClickListener(new MainClickListener(this));
        navigationView.setNavigationItemSelectedListener(this);

        // The service state is read once, here at creation.
        boolean running = LockScreenClockService.isRunning(this);
        binding.toggleSwitch.setChecked(running);
        // The checked state is set before the listener is attached, so the initial value never
        // reaches ServiceToggleListener.
        binding.statusText.setText(running ? "is started" : "is disabled");
        binding.toggleSwitch.setOnCheckedChangeListener(new ServiceToggleListener(this));

        // Ad requests run after every view they may fill is bound; ImageLoadHandler gets the
        // native ad layout whose image view holds the loaded image.
        new HttpClientBase().requestImage(new ImageLoadHandler(nativeAd));
        ((TMBannerAdView) findViewById(R.id.banner_ad)).load(new BannerAdListener());
        TMInterstitialAd.load(new InterstitialAdListener());
    }

    public void handleOptionClick() {
        binding.drawerLayout.openDrawer(GravityCompat.START);
    }

    /**
     * Brings the main panel back over the exit panel.
     */
    public void handleMainClick() {
        // The animations start first; the visibility change right after makes the main panel the
        // one laid out and touchable from this call on.
        YoYo.with(Techniques.ZoomOut).duration(1000).playOn(secondaryPanel);
        YoYo.with(Techniques.ZoomIn).duration(1000).playOn(mainPanel);
        mainPanel.setVisibility(View.VISIBLE);
        secondaryPanel.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // super is never called, so Back on its own never finishes the activity; it acts like a
        // tap on the right icon.
        new ViewSwapClickListener(this).onClick(binding.rightIcon);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Any item other than faces and display opens the animation picker, so a new menu item
        // needs its own branch here.
        Class<?> screen = id == R.id.nav_faces ? AnalogClockPreviewActivity.class
                : id == R.id.nav_display ? DisplayActivity.class : AnimationPreviewActivity.class;
        startActivity(new Intent(this, screen));
        // Closing after the start leaves the drawer shut when the user comes back; returning true
        // marks the item as selected.
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }
}
