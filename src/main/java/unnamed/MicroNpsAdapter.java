/*
 * A RecyclerView adapter that shows each NPS answer option as a text tile holding the option's
 * value. It creates holders bound to this adapter and its color scheme. On bind it sets the value
 * as text, a background chosen by whether the option is the adapter's selected one, and a click
 * runnable that carries the adapter, the option and the listener.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.talsano.surveys.entities.models.TalsanoNpsAnswerOption;
import com.talsano.surveys.entities.survey.theme.MicroColorScheme;

import java.util.Objects;

public final class MicroNpsAdapter extends NpsOptionsAdapter {

    public MicroNpsAdapter(MicroColorScheme colorScheme) {
        super(colorScheme);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_micro_nps_horizontal, parent, false);
        // requireNonNull throws a NullPointerException if inflate returned null, so a holder is
        // never built without a view.
        return new NpsOptionViewHolder(this, Objects.requireNonNull(view), this.colorScheme);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        NpsOptionViewHolder holder = (NpsOptionViewHolder) viewHolder;
        // options is cast to OptionsList and indexed by position; a value outside its range fails
        // in get.
        TalsanoNpsAnswerOption item = (TalsanoNpsAnswerOption) ((OptionsList) this.options).get(position);
        DispatchingFunction2 fn = this.listener;
        TextView tvNpsOption = holder.optionView;
        String text = String.valueOf(item.getValue());
        tvNpsOption.setText(text);
        NpsOptionsAdapter adapter = holder.adapter;
        // This compares identity, so only the very same option object counts as selected, not an
        // equal copy.
        boolean selected = adapter.selectedOption == item;
        Context context = holder.itemView.getContext();
        Drawable background = adapter.createBackground(context, selected);
        tvNpsOption.setBackground(background);
        AnswerSelectionRunnable listener
                = new AnswerSelectionRunnable(adapter, item, fn, 5);
        tvNpsOption.setOnClickListener(listener);
    }
}
