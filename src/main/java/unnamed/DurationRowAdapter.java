/*
 * RecyclerView adapter for duration rows. Each row inflates item_view_duration_row and is held
 * with the listener in a SectionViewHolder3. The row shows the DurationData name and its selected
 * state in a radio button, and the button's click goes through ClickListenerAdapter.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.et.reader.activities.R;
import com.et.reader.corporateaction.model.DurationData;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class DurationRowAdapter extends BaseBindingAdapter {
    public final DurationListener listener;

    public DurationRowAdapter(Context context, DurationListener listener) {
        super(context);
        // The getClass calls make a null context or listener throw NullPointerException.
        context.getClass();
        listener.getClass();
        this.listener = listener;
    }


    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        viewGroup.getClass();
        int bindingId = ItemViewDurationRowBinding.VARIABLE_ID;
        DataBinderMapperImpl dataBinderRegistry = DataBinderRegistry.registry;
        // Passes false so the row is not attached to the parent; RecyclerView attaches it itself.
        ItemViewDurationRowBinding binding = (ItemViewDurationRowBinding) ViewDataBinding2.inflateInternal(this.inflater, R.layout.item_view_duration_row, viewGroup, false, null);
        binding.getClass();
        return new SectionViewHolder3(binding, this.listener);
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, Object item, int position) {
        holder.getClass();
        DurationData data = (DurationData) item;
        SectionViewHolder3 viewHolder = (SectionViewHolder3) holder;
        ItemViewDurationRowBinding binding = viewHolder.binding;
        // A null item leaves the row showing whatever it was last bound to.
        if (data != null) {
           binding.setName(data.getNm());
           MaterialRadioButton radioButton = binding.radioButton;
            radioButton.setChecked(data.isSelected());
            // A new listener is set on every bind, so a recycled row carries the current item's
            // data rather than an earlier one.
            radioButton.setOnClickListener(new ClickListenerAdapter(23, viewHolder, data));
        }

    }
}
