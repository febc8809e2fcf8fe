/*
 * Lists playback speed choices in a RecyclerView, marking the row whose label matches the config's
 * speed mode ignoring case, and forwards taps to a speed listener and a settings listener.
 * updateSelectedIndex lets callers sync the remembered row to a numeric rate.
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

public class PlaybackSpeedAdapter extends RecyclerView.Adapter<SelectableItemViewHolder> {

    /**
     * Last tapped or synced row; it is -1 until set, so the first tap always forwards a speed
     * change.
     */
    public int selectedIndex = -1;
    public final String[] speedLabels;
    public final String[] speedValues;
    public PlaybackSpeedSetListener speedListener;
    public UpdateSettingsListener settingsListener;

    public PlaybackSpeedAdapter(String[] speedItems, String[] speedValues,
                                UpdateSettingsListener listener, PlaybackSpeedSetListener speedListener) {
        // Both arrays come from K.getSpeedModes(), so the value sent on a tap equals the row's
        // label.
        this.speedLabels = K.getSpeedModes();
        this.speedValues = K.getSpeedModes();

        this.speedListener = speedListener;
        settingsListener = listener;
    }

    @Override
    public SelectableItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(CoreUtilsBase.getLastContextUsingReflection()).inflate(R.layout.item_sub_setting, parent, false);
        return new SelectableItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SelectableItemViewHolder holder, int position) {

        if (position < speedLabels.length) holder.textView.setText(speedLabels[position]);
        holder
            .checkView
            .setVisibility(ConfigLoader.get().getPlayerConfig().getSpeedModes()
                .equalsIgnoreCase(speedLabels[position]) ? View.VISIBLE : View.INVISIBLE);

        holder.itemView.setOnClickListener(view -> {
            // Tapping the remembered row again skips the speed listener, while the settings
            // listener still gets 3 and the label.
            if (position != selectedIndex) {
                speedListener.setPlaybackSpeed(speedValues[position]);
                selectedIndex = position;
            }
            if (settingsListener != null)
                settingsListener.updateItem(3, speedLabels[position], null);

        });

    }

    @Override
    public int getItemCount() {
        return speedLabels.length;
    }

    public String getSelectedText() {
        return ConfigLoader.get().getPlayerConfig().getSpeedModes();
    }

    /**
     * Picks the entry numerically nearest to speedRate; for example, rate "2" against entries 1,
     * 2, 3 gives distances 1, 0, 1 and index 1.
     */
    public void updateSelectedIndex(String speedRate) {
        int indexNumber = 0;
        float number = Float.MAX_VALUE;
        for (int index = 0; index < speedValues.length; index++) {
            // Both strings are parsed as Long, so speedRate and every entry must be whole-number
            // text or valueOf throws NumberFormatException.
            Long speedValue = Long.valueOf(speedRate), prevValue = Long.valueOf(speedValues[index]);
            float diff = Math.abs(speedValue - prevValue);
            // Strict less-than keeps the earliest index on ties; with no entries the index stays
            // 0.
            if (diff < number) {
                indexNumber = index;
                number = diff;
            }
        }
        this.selectedIndex = indexNumber;
    }

    public interface PlaybackSpeedSetListener {
        void setPlaybackSpeed(String speed);
    }



}
