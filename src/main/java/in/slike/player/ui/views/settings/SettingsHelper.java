/*
 * Builds a settings panel of quality and playback-speed choices inside a given container and
 * reports each pick to an ISettingsCallback. build stores the callback and quality list, then
 * inflates the panel. Each option is a TextView whose tag holds its value; a click forwards that
 * value to the callback and then calls onSettingDismiss. The close icon, the root layout and the
 * panel itself all route to dismissSettingLayout, which clears the container. The current choices
 * are highlighted using PlayerConfig when one is loaded.
 */
package in.slike.player.ui.views.settings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import in.slike.player.ui.R;
import in.slike.player.v3core.ConfigLoader;
import in.slike.player.v3core.K;
import in.slike.player.v3core.configs.PlayerConfig;

public class SettingsHelper {
    private static final String TAG = "SettingsHelper";
    /**
     * These defaults are used for highlighting only when no PlayerConfig is loaded.
     */
    private String lastSelectedSpeed = "1.0";
    private String lastSelectedQuality = "AUTO";
    private Context mContext;
    private ViewGroup bitrateContainer;
    private ISettingsCallback mSpeedControlCallback;
    private String[] qualityValues;
    private String[] speedValues;
    private boolean isLive;


    public SettingsHelper(Context context, ViewGroup container, boolean isLive) {
        this.bitrateContainer = container;
        this.mContext = context;
        this.isLive = isLive;
    }

    /**
     * filtered must not be null, because showSpeedControl reads its length; an empty array hides
     * the quality section.
     */
    public void build(String[] filtered , ISettingsCallback onSpeedControllerMapper) {
        this.mSpeedControlCallback = onSpeedControllerMapper;
        this.qualityValues = filtered;
        showSpeedControl();
    }

    public static void dismiss(SettingsHelper settingsHelper) {
        settingsHelper.dismissSettingLayout();
    }

    /**
     * Clears the container and then notifies the callback; with no container nothing happens, and
     * the callback is not told either.
     */
    private void dismissSettingLayout() {
        if (bitrateContainer != null) {
            bitrateContainer.removeAllViews();

            if(mSpeedControlCallback!=null){
                mSpeedControlCallback.onSettingDismiss();
            }
        }
    }

    /**
     * Reports the chosen quality and then dismissal to the callback; the container is not cleared
     * here.
     */
    private void setBitrateQuality(String quality) {
        if (mSpeedControlCallback != null) {
            mSpeedControlCallback.setBitrateQuality(quality);
            mSpeedControlCallback.onSettingDismiss();
        }
    }

    private void setPlaybackSpeed(String speed) {
        if (mSpeedControlCallback != null) {
            mSpeedControlCallback.onSpeedControlChanged(speed);
            mSpeedControlCallback.onSettingDismiss();
        }
    }


    private void setSelectedBG(TextView textView) {
        textView.setBackgroundResource(R.drawable.setting_button_bg_filled_round);
        textView.setTextColor(ContextCompat.getColor(mContext, R.color.setting_selected_text_color));
    }

    private void setUpUI(View v) {
        //click outside to hide
        v.setOnClickListener(view -> dismissSettingLayout());
    }

    private void showSpeedControl() {
        // With no container, nothing is inflated or shown.
        if (bitrateContainer == null)
            return;

        View v = LayoutInflater.from(mContext).inflate(R.layout.setting_bitrate_playbackspeed_view_dynamic, null);

        LinearLayout viewById = v.findViewById(R.id.containerQuality);

        LinearLayout ll_root = v.findViewById(R.id.ll_root);
        ll_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SettingsHelper.dismiss(SettingsHelper.this);
            }
        });
        LinearLayout viewById2 = v.findViewById(R.id.containerSpeedControl);
        ImageView viewById3 = v.findViewById(R.id.close);
        viewById3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SettingsHelper.dismiss(SettingsHelper.this);
            }
        });
        // The quality section is hidden only for a non-null empty array. The speed section is
        // hidden for live content whatever speeds exist.
        if (qualityValues != null && qualityValues.length == 0) {
            View viewById4 = v.findViewById(R.id.rootContainerQuality);
            viewById4.setVisibility(View.GONE);
        }
        if (isLive) {
            View view_speed = v.findViewById(R.id.rootContainerSpeedControl);
            view_speed.setVisibility(View.GONE);
        }

        speedValues = K.getSpeedModes();

        // Reads PlayerConfig on every build, so the highlight follows the current config.
        PlayerConfig playerConfig = ConfigLoader.get().getPlayerConfig();
        if(playerConfig!=null){
            lastSelectedSpeed = playerConfig.getSpeedModes();
            lastSelectedQuality = playerConfig.getBitrateModes();
        }

        //set bitrate options
        for (int i = 0; i < qualityValues.length; i++) {
            TextView textView = new TextView(mContext);
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));
            textView.setText(qualityValues[i]);
            // Both lists number their views from 1, so ids repeat between sections; the tag, not
            // the id, carries the value.
            textView.setId(i + 1);
            textView.setTag(qualityValues[i]);
            textView.setTextSize(12);
            textView.setOnClickListener(view -> {
                setBitrateQuality((String) view.getTag());
            });
            textView.setPadding(15, 7, 15, 7);
            LinearLayout.MarginLayoutParams marginLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            marginLayoutParams.setMargins(10, 0, 10, 0);
            textView.setLayoutParams(marginLayoutParams);
            // Quality matching is case-sensitive, while speed matching below ignores case.
            if (lastSelectedQuality.equals(qualityValues[i]))
                setSelectedBG(textView);
            viewById.addView(textView);
        }

        //set playback options
        for (int i = 0; i < speedValues.length; i++) {
            TextView textView = new TextView(mContext);
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));
            // The label adds the speed postfix string, but the tag keeps the bare value that is
            // sent to the callback.
            textView.setText(String.format("%s%s", speedValues[i], mContext.getString(R.string.speed_X_postfix)));
            textView.setId(i + 1);
            textView.setTag(speedValues[i]);
            textView.setOnClickListener(view -> {
                setPlaybackSpeed((String) view.getTag());
            });
            textView.setTextSize(12);
            textView.setPadding(15, 7, 15, 7);
            LinearLayout.MarginLayoutParams marginLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            marginLayoutParams.setMargins(10, 0, 10, 0);
            textView.setLayoutParams(marginLayoutParams);
            if (lastSelectedSpeed.equalsIgnoreCase(speedValues[i]))
                setSelectedBG(textView);
            viewById2.addView(textView);
        }

        // The container is cleared first, so repeated builds leave exactly one panel.
        bitrateContainer.removeAllViews();
        bitrateContainer.addView(v);

        // Clicks that reach the panel's own view, rather than an option, dismiss it.
        setUpUI(v);
    }
}
