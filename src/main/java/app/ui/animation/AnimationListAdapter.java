/*
 * RecyclerView adapter that lists animation icons so the user can pick one for a clock preview. A
 * click on a row stores its position in a static field and redraws the list so the picked row
 * turns blue. The click then restarts AnimationPreviewActivity's preview frame with the matching
 * blink, rotate or flip animation and writes IS_ANIM and ANIM_CASE to the activity's preferences.
 * Positions 0 to 6 map to fixed effects, and the icon array only sets how many rows exist and what
 * each one shows.
 */
package app.ui.animation;

import android.content.Context;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.technet.smartclock.all.digital.clock.lockscreenclock.R;
import com.technet.smartclock.all.digital.clock.lockscreenclock.activities.AnimationPreviewActivity;

import app.flip.FlipAnimation;
import app.flip.FlipDirection;

public class AnimationListAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Drawable resource ids, one per row. The array's length is the item count, and its order must
     * follow the click cases, so the icon at index 1 is the row that starts the blink animation.
     */
    public final int[] iconIds;
    public AnimationPreviewHost listener;
    /**
     * This field is static, so every adapter instance shares the highlighted row. It starts at 0,
     * which highlights the first row until the user picks another.
     */
    public static int selectedPosition;

    public static class AnimationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView imageView;
        public AnimationPreviewHost listener;

        public AnimationViewHolder(View view, AnimationPreviewHost animationPreviewHost) {
            super(view);
            this.imageView = view.findViewById(R.id.image_view);
            this.listener = animationPreviewHost;
            this.imageView.setOnClickListener(this);
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            // getAdapterPosition returns NO_POSITION (-1) while the holder has no valid position;
            // that value highlights nothing and falls to the default case.
            int position = getAdapterPosition();
            // The host is assumed to be AnimationPreviewActivity; any other AnimationPreviewHost
            // fails here with a ClassCastException.
            AnimationPreviewActivity activity = (AnimationPreviewActivity) this.listener;
            Log.d("khfgsj", "OnClickListener: " + position);
            AnimationListAdapter.selectedPosition = position;
            // A full refresh rebinds every visible row, so the old selection turns black and the
            // new one blue.
            activity.adapter.notifyDataSetChanged();
            switch (position) {
                case 0:
                    // Position 0 means no animation: it stops the preview, records IS_ANIM false
                    // and ANIM_CASE 0, and resets ANIM_SPEED to 10000.
                    AnimationPreviewActivity.previewFrame.clearAnimation();
                    activity.preferences.putBoolean("IS_ANIM", false);
                    activity.preferences.putInt("ANIM_CASE", 0);
                    activity.preferences.putInt("ANIM_SPEED", 10000);
                    break;
                case 1:
                    AnimationPreviewActivity.previewFrame.clearAnimation();
                    activity.blinkAnimation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.blink);
                    // The duration comes from the activity's current animationDuration and
                    // overrides the value in the XML resource; the loaded animation is kept on the
                    // activity.
                    activity.blinkAnimation.setDuration(activity.animationDuration);
                    AnimationPreviewActivity.previewFrame.startAnimation(activity.blinkAnimation);
                    activity.preferences.putBoolean("IS_ANIM", true);
                    activity.preferences.putInt("ANIM_CASE", 1);
                    break;
                case 2:
                    AnimationPreviewActivity.previewFrame.clearAnimation();
                    activity.rotateAnimation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.rotate);
                    activity.rotateAnimation.setDuration(activity.animationDuration);
                    AnimationPreviewActivity.previewFrame.startAnimation(activity.rotateAnimation);
                    activity.preferences.putBoolean("IS_ANIM", true);
                    activity.preferences.putInt("ANIM_CASE", 2);
                    break;
                // Flip cases 3 to 6 skip clearAnimation, because startAnimation already replaces
                // whatever animation the frame was running.
                case 3: {
                    FlipAnimation.FlipConfig builder = new FlipAnimation.FlipConfig();
                    builder.direction = FlipDirection.RIGHT;
                    builder.duration = activity.animationDuration;
                    AnimationPreviewActivity.previewFrame.startAnimation(new FlipAnimation(builder));
                    activity.preferences.putBoolean("IS_ANIM", true);
                    activity.preferences.putInt("ANIM_CASE", 3);
                    break;
                }
                case 4: {
                    FlipAnimation.FlipConfig builder = new FlipAnimation.FlipConfig();
                    builder.direction = FlipDirection.LEFT;
                    builder.duration = activity.animationDuration;
                    AnimationPreviewActivity.previewFrame.startAnimation(new FlipAnimation(builder));
                    activity.preferences.putBoolean("IS_ANIM", true);
                    activity.preferences.putInt("ANIM_CASE", 4);
                    break;
                }
                // Same as case 3 except that startAngle is set to 180; case 6 sets it to 360.
                case 5: {
                    FlipAnimation.FlipConfig builder = new FlipAnimation.FlipConfig();
                    builder.direction = FlipDirection.RIGHT;
                    builder.startAngle = 180;
                    builder.duration = activity.animationDuration;
                    AnimationPreviewActivity.previewFrame.startAnimation(new FlipAnimation(builder));
                    activity.preferences.putBoolean("IS_ANIM", true);
                    activity.preferences.putInt("ANIM_CASE", 5);
                    break;
                }
                case 6: {
                    FlipAnimation.FlipConfig builder = new FlipAnimation.FlipConfig();
                    builder.direction = FlipDirection.RIGHT;
                    builder.startAngle = 360;
                    builder.duration = activity.animationDuration;
                    AnimationPreviewActivity.previewFrame.startAnimation(new FlipAnimation(builder));
                    activity.preferences.putBoolean("IS_ANIM", true);
                    activity.preferences.putInt("ANIM_CASE", 6);
                    break;
                }
                // For a position beyond 6, or -1, only the highlight stored above changes.
                default:
                    break;
            }
        }
    }

    public interface AnimationPreviewHost {
    }

    public AnimationListAdapter(Context context, int[] iArr, AnimationPreviewHost animationPreviewHost) {
        this.context = context;
        this.iconIds = iArr;
        PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        this.listener = animationPreviewHost;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder zVar, int i2) {
        AnimationViewHolder animationViewHolder = (AnimationViewHolder) zVar;
        // Only the row equal to selectedPosition gets a blue background, and every other row is
        // reset to black, which matters because holders are reused for different positions.
        if (selectedPosition == i2) {
            animationViewHolder.imageView.setBackgroundColor(Color.BLUE);
        } else {
            animationViewHolder.imageView.setBackgroundColor(Color.BLACK);
        }
        // Glide loads the drawable into the same ImageView whose background was just set, and
        // DiskCacheStrategy.ALL asks it to cache both source and transformed data.
        Glide.with(this.context).load(this.context.getDrawable(this.iconIds[i2])).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).into(animationViewHolder.imageView);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i2) {
        // Every holder receives the adapter's host, which its click handler later casts to
        // AnimationPreviewActivity.
        return new AnimationViewHolder(LayoutInflater.from(this.context).inflate(R.layout.layout_anim_item, viewGroup, false), this.listener);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // The row count equals the icon array's length, so an empty array shows no rows.
        return this.iconIds.length;
    }
}
