/*
 * Holds the label TextView of a wheel item. At construction the label is found by its id and given
 * the answer colour from the adapter's listener.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.talsano.surveys.entities.survey.theme.MicroColorScheme;

public final class WheelLabelViewHolder extends RecyclerView.ViewHolder {
    public final TextView label;

    public WheelLabelViewHolder(StockReportAdapter stockReportAdapter, View view) {
        super(view);
        TextView textView = (TextView) this.itemView.findViewById(R.id.item_micro_wheel_label);
        this.label = textView;
        // The adapter's listener must be a MicroColorScheme, or this cast throws when the holder
        // is created.
        textView.setTextColor(((MicroColorScheme) stockReportAdapter.listener).getAnswer());
    }
}
