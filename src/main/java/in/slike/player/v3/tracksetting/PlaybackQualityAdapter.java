/*
 * Lists bitrate choices in a RecyclerView, marking the one that matches the player config's
 * current bitrate mode, and forwards taps to a quality listener and a settings listener.
 */
package in.slike.player.v3.tracksetting;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import unnamed.SelectableItemViewHolder;
import in.slike.player.v3core.ConfigLoader;

import in.slike.player.v3core.K;
import in.slike.player.v3core.utils.CoreUtilsBase;

public class PlaybackQualityAdapter extends RecyclerView.Adapter<SelectableItemViewHolder> {

    /**
     * Position of the last tapped row; it is -1 until a tap, so the first tap always forwards a
     * quality change.
     */
    public int selectedIndex = -1;
    public final String[] bitrateLabels;
    public final String[] bitrateValues;
    public PlaybackQualitySetListener qualityListener;
    public UpdateSettingsListener settingsListener;

    public PlaybackQualityAdapter(String[] qualityItems, String[] qualityValues,
                                  UpdateSettingsListener listener, PlaybackQualitySetListener qualityListener) {
        // Labels and values both come from K.getBitrateValues(), so each row passes its own label
        // text as the quality value.
        this.bitrateLabels = K.getBitrateValues();
        this.bitrateValues = K.getBitrateValues();

        this.qualityListener = qualityListener;
        settingsListener = listener;
    }

    @Override
    public SelectableItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(CoreUtilsBase.getLastContextUsingReflection()).inflate(R.layout.item_sub_setting, parent, false);
        return new SelectableItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SelectableItemViewHolder holder, int position) {

        if (position < bitrateLabels.length) holder.textView.setText(bitrateLabels[position]);
        // The check mark follows the config's bitrate mode through an exact, case-sensitive match
        // on the label, not selectedIndex.
        holder.checkView.setVisibility(ConfigLoader.get().getPlayerConfig().getBitrateModes().equals(bitrateLabels[position]) ? View.VISIBLE : View.INVISIBLE);

        holder.itemView.setOnClickListener(view -> {
            // Tapping the same row again skips the quality listener but still reaches the settings
            // listener below.
            if (position != selectedIndex) {
                qualityListener.setPlaybackquality(bitrateValues[position]);
                selectedIndex = position;
            }
            // On every tap the settings listener, if set, is called with 2 and the tapped label.
            if (settingsListener != null)
                settingsListener.updateItem(2, bitrateLabels[position], null);
        });

    }

    @Override
    public int getItemCount() {
        return bitrateLabels.length;
    }

    public String getSelectedText() {
        return ConfigLoader.get().getPlayerConfig().getBitrateModes();
    }

    public interface PlaybackQualitySetListener {
        void setPlaybackquality(String quality);
    }

}
