/*
 * RecyclerView adapter with two modes fixed at construction. Mode 0 lists screener category
 * fields. Fields with view type 0 appear as section titles, and the rest appear as checkboxes
 * whose checked state comes from a shared LinkedHashMap keyed by source field name. Mode 1 lists
 * scrip views as selectable rows with an edit icon and drag handle, followed by one extra trailing
 * create row. View types are layout resource ids, which onCreateViewHolder maps back to bindings
 * and holders. fieldListener and sharedState hold mode-specific collaborators that are cast when
 * used.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.screener.model.ScreenerCategoryField;
import com.et.reader.scrip_view_component.uimodel.ScripViewUiModel;
import com.google.android.material.checkbox.MaterialCheckBox;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Objects;
import android.view.View;

public class ScreenerAdapter extends BaseBindingAdapter {
    /**
     * Mode 0 casts this to ItemViewModel and hands it to each checkbox holder. Mode 1 does not
     * read it here.
     */
    public Object fieldListener;
    /**
     * Methods disagree on unexpected values. getItemCount and the position-based bind treat
     * anything other than 1 as mode 0, while getItemViewType, the item bind and onCreateViewHolder
     * treat anything other than 0 as mode 1.
     */
    public final int mode;
    /**
     * Mode 0 reads this through a holder's owner as the LinkedHashMap of selected fields. Mode 1
     * casts it to ScripViewSettingsFragment when creating rows, so its type must match the mode or
     * the casts fail.
     */
    public Object sharedState;

    @Override
    public int getItemCount() {
        switch (this.mode) {
            case 1:
                // The +1 is the trailing create row, which has no backing item. For example, 3
                // views give 4 rows, with position 3 being the create row.
                return getItems().size() + 1;
            default:
                return super.getItemCount();
        }
    }

    @Override
    public final int getItemViewType(int i) {
        int i2 = this.mode;
        // The cast requires getItems to return an ArrayList.
        ArrayList arrayList = (ArrayList) getItems();
        int i3 = R.layout.item_view_screener_create_setting;
        switch (i2) {
            case 0:
                // A title row is used only when viewType is exactly 0. A null or any other value
                // gives a checkbox row.
                Integer viewType = ((ScreenerCategoryField) arrayList.get(i)).getViewType();
                return (viewType == null || viewType.intValue() != 0) ? R.layout.item_view_scrip_field_view : i3;
            default:
                // Mode 1 uses the create-row layout only for the position one past the last item.
                return i != arrayList.size() ? R.layout.item_view_screener_setting : i3;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object obj, int i) {
        int i2 = this.mode;
        boolean z = false;
        String str = null;
        String str2 = "";
        switch (i2) {
            case 0:
                ScreenerCategoryField screenerCategoryField = (ScreenerCategoryField) obj;
                viewHolder.getClass();
                int itemViewType = viewHolder.getItemViewType();
                int i3 = R.layout.item_view_screener_create_setting;
                // Title rows reuse the create-setting layout id as their view type.
                // onCreateViewHolder maps that id to the sub-category layout.
                if (itemViewType == i3) {
                    TitleTextBinding2 titleTextBinding2 = ((SubCategoryViewHolder) viewHolder).binding;
                    // A null field or a null display name shows an empty string.
                    if (screenerCategoryField != null) {
                        str = screenerCategoryField.getDisplayName();
                    }
                    if (str != null) {
                        str2 = str;
                    }
                    titleTextBinding2.setText(str2);
                    titleTextBinding2.executePendingBindings();
                    return;
                } else if (itemViewType == R.layout.item_view_scrip_field_view) {
                    BindingViewHolder13 bindingViewHolder13 = (BindingViewHolder13) viewHolder;
                    MaterialCheckBox materialCheckBox = bindingViewHolder13.binding.checkBox;
                    if (screenerCategoryField != null) {
                        str = screenerCategoryField.getDisplayName();
                    }
                    if (str != null) {
                        str2 = str;
                    }
                    materialCheckBox.setText(str2);
                    materialCheckBox.setTag(screenerCategoryField);
                    // The listener is removed before setChecked so that restoring a recycled row's
                    // state does not fire the change handler. It is reattached afterwards.
                    materialCheckBox.setOnCheckedChangeListener(null);
                    LinkedHashMap linkedHashMap = (LinkedHashMap) bindingViewHolder13.owner.sharedState;
                    if (linkedHashMap != null) {
                        if (screenerCategoryField != null) {
                            str = screenerCategoryField.getSourceFieldName();
                        }
                        // The box is checked when the map has the field's source name as a key,
                        // and stays unchecked when there is no map. A null field looks up a null
                        // key.
                        if (linkedHashMap.containsKey(str)) {
                            z = true;
                        }
                    }
                    materialCheckBox.setChecked(z);
                    materialCheckBox.setOnCheckedChangeListener(bindingViewHolder13.clickListener);
                    return;
                } else {
                    return;
                }
            default:
                ScripViewUiModel scripViewUiModel = (ScripViewUiModel) obj;
                viewHolder.getClass();
                // This bind assumes an ItemViewHolder6. The position-based onBindViewHolder
                // forwards only setting rows here.
                ItemViewHolder6 itemViewHolder6 = (ItemViewHolder6) viewHolder;
                com.et.reader.activities.databinding.ItemViewScreenerSettingBinding itemBinding4 = itemViewHolder6.binding;
                TextView textView = itemBinding4.tvViewName;
                android.widget.CompoundButton materialCheckBox2 = itemBinding4.cbSelect;
                if (scripViewUiModel != null) {
                    String str3 = scripViewUiModel.getName();
                    if (str3 != null) {
                        str2 = str3;
                    }
                }
                textView.setText(str2);
                // The edit icon shows only for user-created views. A null model hides it.
                itemBinding4.ivEdit.setVisibility((scripViewUiModel == null || !scripViewUiModel.isUserViewType()) ? View.GONE : View.VISIBLE);
                materialCheckBox2.setTag(scripViewUiModel);
                materialCheckBox2.setOnCheckedChangeListener(null);
                // The checked state comes from the model's selected flag, which the holder's
                // handler also writes, so the box and the model stay in step across recycling.
                if (scripViewUiModel != null && scripViewUiModel.getSelectedFlag()) {
                    z = true;
                }
                materialCheckBox2.setChecked(z);
                materialCheckBox2.setOnCheckedChangeListener(itemViewHolder6.gestureHandler);
                // Position 0 is locked: its checkbox is disabled and its drag handle is hidden
                // with INVISIBLE, which keeps the handle's space in the layout.
                materialCheckBox2.setEnabled(itemViewHolder6.getAbsoluteAdapterPosition() != 0);
                itemViewHolder6.binding.ivDragView.setVisibility(itemViewHolder6.getAbsoluteAdapterPosition() == 0 ? View.INVISIBLE : View.VISIBLE);
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        int i2 = this.mode;
        LayoutInflater layoutInflater = this.getLayoutInflater();
        viewGroup.getClass();
        switch (i2) {
            case 0:
                // Any type other than the checkbox layout gets a title holder, including the
                // create-setting id used for title rows.
                if (i == R.layout.item_view_scrip_field_view) {
                    int i3 = CheckBoxItemBinding.VIEW_TYPE;
                    DataBinderMapperImpl dataBinderMapperImpl = DataBinderRegistry.registry;
                    CheckBoxItemBinding checkBoxItemBinding = (CheckBoxItemBinding) ViewDataBinding2.inflateInternal(layoutInflater, R.layout.item_view_scrip_field_view, viewGroup, false, null);
                    checkBoxItemBinding.getClass();
                    // fieldListener must be an ItemViewModel in mode 0, otherwise this cast fails.
                    return new BindingViewHolder13(this, checkBoxItemBinding, (ItemViewModel) this.fieldListener);
                }
                int i4 = TitleTextBinding2.DEFAULT_VALUE;
                DataBinderMapperImpl dataBinderMapperImpl2 = DataBinderRegistry.registry;
                TitleTextBinding2 titleTextBinding2 = (TitleTextBinding2) ViewDataBinding2.inflateInternal(layoutInflater, R.layout.item_sub_category_screener, viewGroup, false, null);
                // requireNonNull throws NullPointerException if inflation yields no binding.
                return new SubCategoryViewHolder(Objects.requireNonNull(titleTextBinding2));
            default:
                if (i == R.layout.item_view_screener_create_setting) {
                    DataBinderMapperImpl dataBinderMapperImpl3 = DataBinderRegistry.registry;
                    TextItemBinding2 textItemBinding2 = (TextItemBinding2) ViewDataBinding2.inflateInternal(layoutInflater, R.layout.item_view_screener_create_setting, viewGroup, false, null);
                    textItemBinding2.getClass();
                    // The create row has no model, so it uses a plain holder over the root view,
                    // and its click handler is attached once here rather than on each bind.
                    SimpleViewHolder simpleViewHolder = new SimpleViewHolder(textItemBinding2.getRoot());
                    textItemBinding2.textView.setOnClickListener(new ClickDispatcher3(this, 12));
                    return simpleViewHolder;
                }
                int i6 = 0;
                DataBinderMapperImpl dataBinderMapperImpl4 = DataBinderRegistry.registry;
                com.et.reader.activities.databinding.ItemViewScreenerSettingBinding itemBinding4 = (com.et.reader.activities.databinding.ItemViewScreenerSettingBinding) ViewDataBinding2.inflateInternal(layoutInflater, R.layout.item_view_screener_setting, viewGroup, false, null);
                itemBinding4.getClass();
                // sharedState must be the ScripViewSettingsFragment in mode 1.
                return new ItemViewHolder6(this, itemBinding4, (ScripViewSettingsFragment) this.sharedState);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        switch (this.mode) {
            case 1:
                viewHolder.getClass();
                // Mode 1 forwards only setting rows to the base bind. The trailing create row has
                // no item and is left as it was created.
                if (getItemViewType(i) == R.layout.item_view_screener_setting) {
                    super.onBindViewHolder(viewHolder, i);
                    return;
                }
                return;
            default:
                super.onBindViewHolder(viewHolder, i);
                return;
        }
    }

    public ScreenerAdapter(Context context, int i) {
        super(context);
        this.mode = i;
    }

    /**
     * Row of the scrip-view settings list (mode 1). Checking a row's box stores the choice on its
     * ScripViewUiModel (the box's tag) and tracks the check or uncheck.
     */
    public static final class ItemViewHolder6 extends RecyclerView.ViewHolder {
        public final ScreenerAdapter adapter;
        public final com.et.reader.activities.databinding.ItemViewScreenerSettingBinding binding;
        public final ScripViewSettingsFragment fragment;
        public final android.widget.CompoundButton.OnCheckedChangeListener gestureHandler;

        public ItemViewHolder6(ScreenerAdapter adapter, com.et.reader.activities.databinding.ItemViewScreenerSettingBinding binding, ScripViewSettingsFragment fragment) {
            super(binding.getRoot());
            this.adapter = adapter;
            this.binding = binding;
            this.fragment = fragment;
            // The handler is built once per holder and reused across binds. It acts only when the
            // tag is a ScripViewUiModel, so a null tag is ignored.
            this.gestureHandler = (compoundButton, isChecked) -> {
                if (compoundButton.getTag() instanceof ScripViewUiModel) {
                    ScripViewUiModel tag = (ScripViewUiModel) compoundButton.getTag();
                    // The selection is written to the model before tracking, so a later rebind
                    // restores the box from this flag.
                    tag.setSelectedFlag(isChecked);
                    String status = isChecked ? "Screener-View Settings-Check" : "Screener-View Settings-Uncheck";
                    com.et.reader.analytics.AnalyticsTracker.getInstance().trackEvent("AOS Screener Clicks", status, tag.getName(),
                            com.et.reader.models.GADimensions.INSTANCE.getScreenerGaDimension("screener-manage-column", ""),
                            com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                }
            };
            // executePendingBindings applies pending binding work immediately rather than on the
            // next frame.
            binding.executePendingBindings();
        }
    }
}
