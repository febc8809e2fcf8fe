/*
 * Backs a RecyclerView with a growing list of NewRecosData and turns each item's viewType string
 * into one of three row types: disclaimer, load-more placeholder or recommendation row. addData
 * appends pages, first dropping a trailing placeholder when loadingMore is set. clearItems empties
 * the list and resets the selection. Binding a recommendation row reads the adapter's
 * selectedPosition, selectedSection and sourceType, so rows reflect changes to those only after a
 * rebind.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.activities.databinding.BrNewRecosSubItemViewBinding;
import com.et.reader.activities.databinding.BrOverviewDisclaimerViewBinding;
import com.et.reader.models.SectionItem;
import com.et.reader.recos.model.DisclaimerModel;
import com.et.reader.recos.model.NewRecosData;
import com.et.reader.recos.model.RecosTabModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class RecosAdapter2 extends RecyclerView.Adapter {
    public final Context context;
    public final View.OnClickListener clickListener;
    public final ArrayList items;
    public final RecosSourceType sourceType;
    public SectionItem currentSection;
    public SectionItem selectedSection;
    public final ActionListener recosListener;
    public final RecosTabModel tabModel;
    /**
     * Row type ids returned by getItemViewType and matched in onCreateViewHolder: 1 for an item, 2
     * for a disclaimer, 3 for load more.
     */
    public final int viewTypeDisclaimer;
    public final int viewTypeItem;
    public final int viewTypeLoadMore;
    /**
     * Adapter position whose row shows menuLayout instead of the bookmark icon. The value -1
     * matches no position, so every row then shows the bookmark.
     */
    public int selectedPosition;
    /**
     * When true, addData treats the last list entry as the load-more placeholder and removes it
     * before appending.
     */
    public boolean loadingMore;

    public RecosAdapter2(Context context, View.OnClickListener clickListener, ActionListener actionListener, RecosSourceType sourceType,
                         SectionItem sectionItem, RecosTabModel tabModel) {
        this.context = context;
        this.clickListener = clickListener;
        this.recosListener = actionListener;
        this.sourceType = sourceType;
        this.currentSection = sectionItem;
        this.tabModel = tabModel;
        this.items = new ArrayList();
        this.viewTypeItem = 1;
        this.viewTypeDisclaimer = 2;
        this.viewTypeLoadMore = 3;
        this.selectedPosition = -1;
    }

    public final void clearItems() {
        // The count is taken before clearing so the removal notice covers the old rows; with 12
        // items it reports positions 0 to 11 as removed.
        int size = this.items.size();
        this.selectedPosition = -1;
        this.items.clear();
        notifyItemRangeRemoved(0, size);
    }

    public final void addData(List<NewRecosData> list) {
        if (this.loadingMore) {
            this.loadingMore = false;
            // The size check keeps remove from failing on an empty list. After removal the old
            // last index equals the new size, which is why notifyItemRemoved is given size().
            if (this.items.size() > 0) {
                this.items.remove(this.items.size() - 1);
                notifyItemRemoved(this.items.size());
            }
        }
        // size is the index where the new page starts. Example: with 10 rows, a placeholder at 9
        // and loadingMore set, adding 5 items removes row 9, appends at 9 to 13 and reports 5 rows
        // from 9. A null list adds nothing and reports a count of 0.
        int size = this.items.size();
        if (list != null) {
            this.items.addAll(list);
        }
        notifyItemRangeChanged(size, list != null ? list.size() : 0);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int pos) {
        DisclaimerModel newRecosData = (NewRecosData) this.items.get(pos);
        // The comparison is case-sensitive; any other value, null included, produces a
        // recommendation row.
        if (kotlin.text.StringsKt.equals(newRecosData.getViewType(), "disclaimer", false)) {
            return this.viewTypeDisclaimer;
        }
        if (kotlin.text.StringsKt.equals(newRecosData.getViewType(), "loadMore", false)) {
            return this.viewTypeLoadMore;
        }
        return this.viewTypeItem;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Disclaimer rows only show the item's disclaimer text, and loading rows need no binding.
        // Every other holder is cast to RecosItemViewHolder, and that cast fails for any other
        // type.
        if (holder instanceof DisclaimerViewHolder2) {
            DisclaimerViewHolder2 disclaimerViewHolder2 = (DisclaimerViewHolder2) holder;
            NewRecosData newRecosData = (NewRecosData) disclaimerViewHolder2.adapter.items.get(position);
            disclaimerViewHolder2.binding.setText(newRecosData.getDisclaimer());
            return;
        } else if (!(holder instanceof LoadingViewHolder)) {
            RecosItemViewHolder recosItemViewHolder = (RecosItemViewHolder) holder;
            RecosAdapter2 adapter = recosItemViewHolder.adapter;
            NewRecosData newRecosData1 = (NewRecosData) adapter.items.get(position);
            BrNewRecosSubItemViewBinding binding = recosItemViewHolder.binding;
            View contentView = binding.parentView;
            View topDivider = binding.brokerName;
            View bottomDivider = binding.brokerage;
            View menuLayout = binding.progressAdd;
            View actionView = binding.brokerageBG;
            AppCompatImageView bookmarkIcon = binding.ivAddToMyStuff;
            View pdfButton = binding.viewReport;
            // The item is stored as the tag of the clickable content view, which the shared
            // clickListener receives when the row is tapped.
            contentView.setTag(newRecosData1);
            binding.parentView.setOnClickListener(adapter.clickListener);
            binding.setItem(newRecosData1);
            binding.setPotentialDirection(newRecosData1.getPotentialDirection());
            pdfButton.setTag(newRecosData1.getPdfUrl());
            Intrinsics.checkNotNullExpressionValue(menuLayout, "menuLayout");
            // Exactly one of menuLayout and the bookmark icon is visible, chosen by whether this
            // row is the selected position.
            menuLayout.setVisibility(adapter.selectedPosition == position ? View.VISIBLE : View.GONE);
            Intrinsics.checkNotNullExpressionValue(bookmarkIcon, "bookmarkIcon");
            bookmarkIcon.setVisibility(adapter.selectedPosition != position ? View.VISIBLE : View.GONE);
            EquityRegistry snapshot = EquityRegistry.INSTANCE;
            String company_id = String.valueOf(newRecosData1.getCompanyId());
            // Whether the company is known to EquityRegistry decides both the icon and the tag.
            // The tag is a pair of the position and 1 when the company is unknown, and of the
            // position and 0 when it is known.
            if (!EquityRegistry.isEquityKnown(company_id)) {
                bookmarkIcon.setImageResource(R.drawable.add_to_my_stuff);
                bookmarkIcon.setTag(R.string.tag_save, new Pair(Integer.valueOf(position), 1));
            } else {
                bookmarkIcon.setImageResource(R.drawable.button_checked_on);
                bookmarkIcon.setTag(R.string.tag_save, new Pair(Integer.valueOf(position), 0));
            }
            SectionItem sectionItem = adapter.selectedSection;
            // Besides the PDF URL as its plain tag, the button carries the selected section's name
            // (null when no section is selected) and the company name under id keys.
            pdfButton.setTag(R.id.sub_section_detail, sectionItem != null ? sectionItem.getName() : null);
            pdfButton.setTag(R.id.company_name_data, newRecosData1.getCompanyName());
            String pdfUrl = newRecosData1.getPdfUrl();
            // The PDF listener is attached only when the URL is non-empty; otherwise the button is
            // hidden.
            if (pdfUrl != null && pdfUrl.length() != 0) {
                pdfButton.setVisibility(View.VISIBLE);
                binding.setPdfListener(new RecosClickListener3(adapter, 0));
            } else {
                pdfButton.setVisibility(View.GONE);
            }
            actionView.setTag(newRecosData1);
            SectionItem sectionItem2 = adapter.selectedSection;
            actionView.setTag(R.id.sub_section_detail, sectionItem2 != null ? sectionItem2.getName() : null);
            actionView.setOnClickListener(new ClickDispatcher5(adapter, 3));
            RecosSourceType recosSourceType = adapter.sourceType;
            // Source-type styling runs last, so it overrides the visibility set above. REPORTS
            // hides the company name, bookmark and menu even on the selected row.
            // FUND_HOUSE_DETAILS uses INVISIBLE so the action view keeps its space. Any other
            // source type leaves these views as they were.
            if (recosSourceType == RecosSourceType.FUND_HOUSE_DETAILS) {
                actionView.setVisibility(View.INVISIBLE);
                bottomDivider.setVisibility(View.GONE);
                topDivider.setVisibility(View.GONE);
                return;
            } else if (recosSourceType == RecosSourceType.NEW_RECOS) {
                actionView.setVisibility(View.VISIBLE);
                bottomDivider.setVisibility(View.VISIBLE);
                topDivider.setVisibility(View.VISIBLE);
                return;
            } else if (recosSourceType == RecosSourceType.REPORTS) {
                binding.companyName.setVisibility(View.GONE);
                bookmarkIcon.setVisibility(View.GONE);
                menuLayout.setVisibility(View.GONE);
                return;
            } else {
                return;
            }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The view type decides the layout. Any value other than the item and load-more ids, the
        // disclaimer id included, inflates a disclaimer row.
        if (viewType == this.viewTypeItem) {
            LayoutInflater from = LayoutInflater.from(this.context);
            int i = DataBindingBase.initMarker;
            DataBinderMapperImpl mapper = DataBinderRegistry.registry;
            BrNewRecosSubItemViewBinding bindingBase3 = (BrNewRecosSubItemViewBinding) DataBindingBase2.inflateInternal(from, R.layout.br_new_recos_sub_item_view, parent,
                    false, null);
            Intrinsics.checkNotNullExpressionValue(bindingBase3, "inflate(\n               …  false\n               )");
            return new RecosItemViewHolder(this, bindingBase3);
        } else if (viewType == this.viewTypeLoadMore) {
            LayoutInflater from2 = LayoutInflater.from(this.context);
            int i2 = DataBindingBase.initMarker;
            DataBinderMapperImpl mapper = DataBinderRegistry.registry;
            DataBindingBase2 loadingBinding = (DataBindingBase) DataBindingBase2.inflateInternal(from2, R.layout.recos_loading, parent, false, null);
            Intrinsics.checkNotNullExpressionValue(loadingBinding, "inflate(\n               …  false\n               )");
            // The loading row keeps only the inflated root view; its binding is not passed to the
            // holder.
            View view = loadingBinding.getRoot();
            return new LoadingViewHolder(view);
        } else {
            LayoutInflater from3 = LayoutInflater.from(this.context);
            int i3 = DataBindingBase.initMarker;
            DataBinderMapperImpl mapper = DataBinderRegistry.registry;
            BrOverviewDisclaimerViewBinding binding = (BrOverviewDisclaimerViewBinding) DataBindingBase2.inflateInternal(from3, R.layout.br_overview_disclaimer_view, parent, false, null);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f…@ViewHolder\n            )");
            return new DisclaimerViewHolder2(this, binding);
        }
    }
}
