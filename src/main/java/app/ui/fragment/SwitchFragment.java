/*
 * Builds the screen that holds the service switch. On view creation it sets the switch to match
 * whether the lock-screen clock service is already running, then attaches SwitchCheckListener. It
 * also plays a start animation that opens MainActivity when tapped, and makes the hyperlink text
 * respond to taps.
 */
package app.ui.fragment;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.technet.smartclock.all.digital.clock.lockscreenclock.R;
import com.technet.smartclock.all.digital.clock.lockscreenclock.services.LockScreenClockService;

public class SwitchFragment extends Fragment {

    public LottieAnimationView startAnimation;
    public SwitchCompat switchView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_switch, container, false);

        //SwitcCompact Code
        switchView = view.findViewById(R.id.view_switch);
        boolean running = false;
        ActivityManager manager = (ActivityManager) getActivity().getSystemService(Context.ACTIVITY_SERVICE);
        // The loop searches running services for this app's clock service class by name. On newer
        // Android this call returns only the caller's own services, which is enough because only
        // the app's own service is sought.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (LockScreenClockService.class.getName().equals(service.service.getClassName())) {
                running = true;
                break;
            }
        }
        // The state is set before the listener is attached. Restoring it therefore does not start
        // or stop the service or show a toast.
        switchView.setChecked(running);
        switchView.setOnCheckedChangeListener(new SwitchCheckListener(this));

        //StartAnimation Code
        startAnimation = view.findViewById(R.id.start_animation);
        startAnimation.setAnimation(R.raw.start_anim);
        startAnimation.playAnimation();
        startAnimation.setOnClickListener(new StartClickListener(this));

        //Clickable Textview Code
        TextView textView = view.findViewById(R.id.text_view_hyperlink);
        // LinkMovementMethod makes link spans in the text clickable. Without it, the links would
        // still be drawn but would ignore taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        return view;
    }

}
