/*
 * Row holder for a numerical answer label; it looks the label up by id once and colors it with the
 * scheme's answer color at construction.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.talsano.surveys.entities.survey.theme.MicroColorScheme;

public final class NumericalLabelViewHolder extends RecyclerView.ViewHolder {
    public final TextView label;
    public final MicroNumericalAnswerAdapter adapter;

    public NumericalLabelViewHolder(MicroNumericalAnswerAdapter adapter, View itemView, MicroColorScheme colorScheme) {
        super(itemView);
        this.adapter = adapter;
        // If itemView lacks this id, label is null and setTextColor below throws
        // NullPointerException.
        View labelView = itemView.findViewById(R.id.item_micro_numerical_horizontal_label);
        this.label = (TextView) labelView;
        this.label.setTextColor(colorScheme.getAnswer());
    }
}
