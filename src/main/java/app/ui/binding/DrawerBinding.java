/*
 * Holds direct references to views of the drawer screen. The constructor receives many of that
 * layout's views but keeps only six as final fields: the drawer layout, two icons, a status text,
 * the toggle switch and the toolbar. Callers reach those views through the fields instead of
 * looking them up again.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.technet.smartclock.all.digital.clock.lockscreenclock.utils.NativeAdLayout;

public final class DrawerBinding {

  public final DrawerLayout drawerLayout;
  public final ImageView leftIcon, rightIcon;
  public final TextView statusText;
  public final SwitchCompat toggleSwitch;
  public final Toolbar toolbar;

  public DrawerBinding(DrawerLayout drawerLayout, RelativeLayout weatherCard,
      RelativeLayout drawerTopLayout, LinearLayout navDrawerHeader,
      LinearLayout lockImageContainerB,
      Button cancelDialogButton, Button exitDialogButton, ImageView drawerMenu,
      ImageView navDrawer, CardView analogLayoutB, LinearLayout digitalLayoutB,
      DrawerLayout drawerLayoutB,
      RelativeLayout idLockScreenButtonB, LinearLayout idSwitchMain, LinearLayout idCardViewB,
      RelativeLayout navBar,
      SwitchCompat drawerSwitch, NativeAdLayout nativeAdContainer, NavigationView navigationView,
      LinearLayout linearMainContainer, LinearLayout linearDummyMainLayout, TextView drawerAlarmTimeAfter,
      TextView drawerAlarmTimeAfterB, Toolbar toolbar) {
    this.drawerLayout = drawerLayout;
    // Field names differ from the parameter names: drawerMenu is stored as leftIcon and navDrawer
    // as rightIcon.
    this.leftIcon = drawerMenu;
    this.rightIcon = navDrawer;
    // statusText comes from drawerAlarmTimeAfter, not from drawerAlarmTimeAfterB. The other
    // parameters are not kept in any field.
    this.statusText = drawerAlarmTimeAfter;
    this.toggleSwitch = drawerSwitch;
    this.toolbar = toolbar;
  }
}
