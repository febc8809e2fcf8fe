/*
 * Holds one vertical numerical-choice row for a RecyclerView, keeping its adapter and label and
 * tinting the label with the scheme's answer color once, at creation.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.et.reader.activities.R;
import com.talsano.surveys.entities.survey.theme.MicroColorScheme;

public final class NumericalVerticalViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final NumericalChoiceAdapter adapter;

    public final TextView label;

    public NumericalVerticalViewHolder(NumericalChoiceAdapter adapter, View view, MicroColorScheme colorScheme) {
        super(view);
        this.adapter = adapter;
        // The row layout must hold item_micro_numerical_vertical_label as a TextView, or the cast
        // or the setTextColor call fails.
        View labelView = view.findViewById(R.id.item_micro_numerical_vertical_label);
        this.label = (TextView) labelView;
        this.label.setTextColor(colorScheme.getAnswer());
    }
}
