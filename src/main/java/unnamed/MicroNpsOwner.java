/*
 * NPS options adapter whose items are the fixed portrait-horizontal answer list. Each option
 * becomes a square numeric label whose background reflects selection. Its click goes to an
 * OptionClickListener built with this adapter and its listener.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.talsano.surveys.entities.models.TalsanoNpsAnswerOption;
import com.talsano.surveys.entities.survey.theme.MicroColorScheme;

import java.util.List;
import java.util.Objects;

public final class MicroNpsOwner
        extends NpsOptionsAdapter {
    public final int colorIndex;
    /**
     * Fetched once per adapter, so getItems and onBindViewHolder index the same list.
     */
    public final List answerOptions = TalsanoNpsAnswerOption.Companion.getPortraitHorizontalAnswers();

    public MicroNpsOwner(MicroColorScheme microColorScheme, int colorIndex) {
        super(microColorScheme);
        this.colorIndex = colorIndex;
    }

    @Override
    public List getItems() {
        return this.answerOptions;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MicroNpsLabelViewHolder holder = (MicroNpsLabelViewHolder) viewHolder;
        TalsanoNpsAnswerOption option = (TalsanoNpsAnswerOption)this.answerOptions.get(position);
        TextView label = holder.label;
        ViewGroup.LayoutParams layoutParams = label.getLayoutParams();
        // Width and height both take holder.size, keeping the label square.
        layoutParams.height = layoutParams.width = holder.size;
        label.setLayoutParams(layoutParams);
        label.setText(String.valueOf(option.getValue()));
        NpsOptionsAdapter adapter = this;
        // Selection is compared by reference, so an equal but distinct option object does not
        // count as selected.
        boolean selected = adapter.selectedOption == option;
        Context context = holder.itemView.getContext();
        label.setBackground(adapter.getOptionBackground(context, selected));
        label.setOnClickListener(new OptionClickListener(adapter, option, this.listener, 6));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_micro_nps_portrait_horizontal, parent, false);
        // requireNonNull throws if inflation returned null; the holder receives colorIndex
        // alongside the color scheme.
        return new MicroNpsLabelViewHolder(this, Objects.requireNonNull(view), this.colorScheme, this.colorIndex);
    }
}
