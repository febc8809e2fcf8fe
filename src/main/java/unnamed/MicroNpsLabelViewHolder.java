/*
 * Holds one horizontal label in a micro NPS portrait row. It colors the label's text with the
 * scheme's answer color when created, and it keeps the owner and position on the holder.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.talsano.surveys.entities.survey.theme.MicroColorScheme;

public final class MicroNpsLabelViewHolder extends RecyclerView.ViewHolder {

    public final TextView label;

    public final MicroNpsOwner owner;
    public final int position;

    public MicroNpsLabelViewHolder(MicroNpsOwner owner, View view, MicroColorScheme colorScheme, int position) {
        super(view);
        this.owner = owner;
        this.position = position;
        // If the id is missing, setTextColor throws NullPointerException; a view that is not a
        // TextView fails the cast.
        View labelView = view.findViewById(R.id.item_micro_nps_portrait_horizontal_label);
        label = (TextView) labelView;
        label.setTextColor(colorScheme.getAnswer());
    }
}
