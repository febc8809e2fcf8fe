package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;

/**
 * Row of the player's settings list (item_settings: icon, title, current value). A tap on the row
 * goes to ClickDispatcher3 kind 15, which opens the sub-settings list of the tapped title through
 * the adapter's click handler.
 */
public final class SettingsViewHolder extends RecyclerView.ViewHolder {
    public final SettingsAdapter adapterHolder;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView iconView;

    public SettingsViewHolder(SettingsAdapter adapter, View itemView) {
        super(itemView);
        this.adapterHolder = adapter;
        this.titleView = (TextView) itemView.findViewById(R.id.tv_title);
        this.subtitleView = (TextView) itemView.findViewById(R.id.tv_subtitle);
        this.iconView = (ImageView) itemView.findViewById(R.id.iv_icon);
        itemView.setOnClickListener(new ClickDispatcher3(this, 15));
    }
}
