/*
 * RecyclerView adapter that shows FieldSearchResult items either as checkboxes or as radio
 * buttons, chosen by the multiSelect flag. onCreateViewHolder inflates the matching layout and
 * holder type. onBindViewHolder casts the holder back to that type, so the flag must not change
 * while holders of the other kind are still in use. Each bind sets the label and checked state
 * from the item, then attaches a listener that receives the item, this adapter and the row
 * position.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.screener.model.FieldSearchResult;
import com.google.android.material.checkbox.MaterialCheckBox;

import java.util.ArrayList;

public final class SearchFieldAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Handed only to multi-select holders; single-select holders are built without it.
     */
    public final CallbackRouter searchFieldClickListener;

    /**
     * Defaults to checkbox mode. It is read on every create and bind call.
     */
    public boolean multiSelect = true;

    /**
     * Untyped list whose elements must all be FieldSearchResult, or the casts in onBindViewHolder
     * throw ClassCastException.
     */
    public final ArrayList items;

    public SearchFieldAdapter(CallbackRouter searchFieldClickListener) {
        this.searchFieldClickListener = searchFieldClickListener;
        this.items = new ArrayList<>();
        new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The item is looked up through the holder's absolute adapter position, not the position
        // argument.
        if (this.multiSelect) {
            MultiSelectViewHolder multiSelectViewHolder = (MultiSelectViewHolder) holder;
            Object item = items.get(multiSelectViewHolder.getAbsoluteAdapterPosition());
            FieldSearchResult fieldSearchResult = (FieldSearchResult) item;
            int absoluteAdapterPosition = multiSelectViewHolder.getAbsoluteAdapterPosition();
            AbstractCheckBoxBinding abstractCheckBoxBinding = multiSelectViewHolder.binding;
            abstractCheckBoxBinding.setText(fieldSearchResult.getName());
            MaterialCheckBox materialCheckBox = abstractCheckBoxBinding.checkBox;
            // The old listener is removed before setChecked, so restoring a recycled view's state
            // does not fire the previous row's listener.
            materialCheckBox.setOnCheckedChangeListener(null);
            materialCheckBox.setChecked(fieldSearchResult.isSelected());
            SearchFieldAdapter searchFieldAdapter = multiSelectViewHolder.adapter;
            materialCheckBox.setOnCheckedChangeListener(new FieldCheckListener(fieldSearchResult, searchFieldAdapter, absoluteAdapterPosition, multiSelectViewHolder));
            abstractCheckBoxBinding.executePendingBindings();
        } else if (!this.multiSelect) {
            SingleSelectViewHolder singleSelectViewHolder = (SingleSelectViewHolder) holder;
            Object item2 = items.get(singleSelectViewHolder.getAbsoluteAdapterPosition());
            FieldSearchResult fieldSearchResult2 = (FieldSearchResult) item2;
            int absoluteAdapterPosition2 = singleSelectViewHolder.getAbsoluteAdapterPosition();
            RadioOptionBinding3 radioOptionBinding3 = singleSelectViewHolder.binding;
            radioOptionBinding3.setLabel(fieldSearchResult2.getName());
            CompoundButton compoundButton = radioOptionBinding3.radioButton;
            compoundButton.setOnCheckedChangeListener(null);
            compoundButton.setChecked(fieldSearchResult2.isSelected());
            SearchFieldAdapter searchFieldAdapter2 = singleSelectViewHolder.adapter;
            compoundButton.setOnCheckedChangeListener(new CheckedChangeListener(fieldSearchResult2, searchFieldAdapter2, absoluteAdapterPosition2, 1));
            radioOptionBinding3.executePendingBindings();
        } else {
            // Unreachable, since the two tests above cover both values of multiSelect.
            Assertions.unreachable();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (this.multiSelect) {
            LayoutInflater from = LayoutInflater.from(parent.getContext());
            int defaultFlags = AbstractCheckBoxBinding.DEFAULT_FLAGS;
            DataBinderMapperImpl dataBinderMapperImpl = DataBinderRegistry.registry;
            // Inflated with attachToParent false; RecyclerView attaches the view itself.
            AbstractCheckBoxBinding bind = (AbstractCheckBoxBinding) ViewDataBinding2.inflateInternal(from, R.layout.multi_select_list_item, parent, false, null);
            CallbackRouter callbackRouter = this.searchFieldClickListener;
            MultiSelectViewHolder multiSelectViewHolder = new MultiSelectViewHolder(this, bind, callbackRouter);
            return multiSelectViewHolder;
        } else if (!this.multiSelect) {
            LayoutInflater from2 = LayoutInflater.from(parent.getContext());
            int fieldCount = RadioOptionBinding3.FIELD_COUNT;
            DataBinderMapperImpl dataBinderMapperImpl2 = DataBinderRegistry.registry;
            RadioOptionBinding3 bind2 = (RadioOptionBinding3) ViewDataBinding2.inflateInternal(from2, R.layout.single_select_list_item, parent, false, null);
            // Unlike the multi-select holder, this one receives no click router.
            SingleSelectViewHolder singleSelectViewHolder = new SingleSelectViewHolder(this, bind2);
            return singleSelectViewHolder;
        } else {
            Assertions.unreachable();
            return null;
        }
    }
}
