package app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.technet.smartclock.all.digital.clock.lockscreenclock.R;

public class ClockFragment extends Fragment {

    public LottieAnimationView clockAnimation, circleAnimation;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Pass attachToRoot as false because the fragment manager adds the returned view itself.
        // Passing true would attach it twice.
        View view = inflater.inflate(R.layout.fragment_clock, container, false);

        //Clock Animation
        clockAnimation = view.findViewById(R.id.clock_animation);
        // The animation resource is set before playAnimation() is called on the same view. The same order is
        // used for the circle below.
        clockAnimation.setAnimation(R.raw.clock_animation);
        clockAnimation.playAnimation();

        //Circulatory Animation
        circleAnimation = view.findViewById(R.id.circle_animation);
        circleAnimation.setAnimation(R.raw.anim_circle_anim);
        circleAnimation.playAnimation();

        // Set click listener on the circulatory animation
        circleAnimation.setOnClickListener(new OnBoardingNextListener(this));

        return view;
    }
}
