/*
 * RecyclerView adapter for fund-house recommendation rows. The viewType string of each
 * RecosByFHData entry chooses one of three layouts: a disclaimer, a loading view, or a data row.
 * getItemViewType maps the string to a type code, onCreateViewHolder inflates the matching
 * binding, and onBindViewHolder fills disclaimer and data holders from the same items list.
 * Loading holders get no binding. Row titles take the fragment as their click listener.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;
import com.et.reader.activities.databinding.BrOverviewDisclaimerViewBinding;
import com.et.reader.activities.databinding.BrRecosFundHouseRecyclerItemBinding;
import com.et.reader.activities.databinding.RecosLoadingBinding;
import com.et.reader.recos.model.RecosByFHData;
import com.et.reader.recos.views.BRRecosByFundHouseRFragment;

import java.util.ArrayList;

import kotlin.text.StringsKt;

public final class RecosAdapter extends RecyclerView.Adapter {
    /**
     * The type codes are fixed at construction: 1 for an item, 2 for a disclaimer and 3 for
     * load-more; onCreateViewHolder compares against these same fields.
     */
    public final int TYPE_DISCLAIMER;
    public final int TYPE_ITEM;
    public final int TYPE_LOAD_MORE;
    public final Context context;
    public final BRRecosByFundHouseRFragment fragment;
    /**
     * Entries must be RecosByFHData; the list size is the item count, and adapter positions index
     * the list directly.
     */
    public final ArrayList items;
    public boolean loaded;

    public RecosAdapter(Context context2, BRRecosByFundHouseRFragment bRRecosByFundHouseRFragment) {
        this.context = context2;
        this.fragment = bRRecosByFundHouseRFragment;
        this.TYPE_ITEM = 1;
        this.TYPE_LOAD_MORE = 3;
        this.TYPE_DISCLAIMER = 2;
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // A null entry fails here.
        Object obj = this.items.get(i);
        obj.getClass();
        RecosByFHData recosByFHData = (RecosByFHData) obj;
        // Matching ignores case, so "Disclaimer" or "LOADMORE" also count; any other or null
        // string becomes a data row.
        if (StringsKt.equals(recosByFHData.getViewType(), "disclaimer", true)) {
            return this.TYPE_DISCLAIMER;
        }
        if (StringsKt.equals(recosByFHData.getViewType(), "loadMore", true)) {
            return this.TYPE_LOAD_MORE;
        }
        return this.TYPE_ITEM;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        holder.getClass();
        Object obj = this.items.get(i);
        obj.getClass();
        RecosByFHData recosByFHData = (RecosByFHData) obj;
        // The holder's class, not the type code, chooses the binding; the load-more
        // SimpleViewHolder matches neither branch and stays as inflated.
        if (holder instanceof DisclaimerViewHolder) {
            DisclaimerViewHolder disclaimerHolder = (DisclaimerViewHolder) holder;
            // The item is read again through the holder's adapter, which is this adapter for
            // holders created below.
            disclaimerHolder.binding.setText(((RecosByFHData) disclaimerHolder.adapter.items.get(i)).getDisclaimer());
        } else if (holder instanceof BindingViewHolder15) {
            BindingViewHolder15 itemHolder = (BindingViewHolder15) holder;
            BrRecosFundHouseRecyclerItemBinding binding = itemHolder.binding;
            RecosAdapter adapter = itemHolder.owner;
            // The title carries its item as a tag, and the fragment is its click listener.
            binding.tvTitle1.setTag(recosByFHData);
            binding.tvTitle1.setOnClickListener(adapter.fragment);
            MontserratMediumTextView montserratMediumTextView = binding.tvTitle1;
            String organisation = recosByFHData.getOrganisation();
            String str;
            // Names longer than 16 characters are cut to 16 plus "..."; a 20-character name shows
            // its first 16 characters and "...", while a 16-character name is shown whole.
            if ((organisation != null ? organisation.length() : 0) > 16) {
                String organisation2 = recosByFHData.getOrganisation();
                str = StringConcat.plus(organisation2 != null ? organisation2.substring(0, 16) : null, "...");
            } else {
                str = recosByFHData.getOrganisation();
            }
            // The <u> tags make Html.fromHtml render the title underlined.
            StringBuilder sb2 = new StringBuilder();
            sb2.append("<u>");
            sb2.append(str);
            sb2.append("</u>");
            montserratMediumTextView.setText(Html.fromHtml(sb2.toString()));
            binding.totalCountTV.setText(String.valueOf(recosByFHData.getTotalCount()));
            binding.totalBuyTV.setText(String.valueOf(recosByFHData.getBuyCount()));
            binding.totalSellTV.setText(String.valueOf(recosByFHData.getSellCount()));
            binding.totalHoldTV.setText(String.valueOf(recosByFHData.getHoldCount()));
            boolean z = true;
            // Even positions get color_f7f7f7_2d2c2c and odd positions color_ffffff_0f0f0f; e.g.
            // position 0 is f7f7f7 and position 1 is ffffff. Positions count disclaimer and
            // loading rows too.
            if (i % 2 == 0) {
                z = false;
            }
            if (z) {
                binding.parentLL.setBackgroundColor(adapter.context.getColor(R.color.color_ffffff_0f0f0f));
            } else {
                binding.parentLL.setBackgroundColor(adapter.context.getColor(R.color.color_f7f7f7_2d2c2c));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // A null parent fails immediately.
        viewGroup.getClass();
        if (i == this.TYPE_DISCLAIMER) {
            // Inflation does not attach to the parent, because RecyclerView attaches holder views
            // itself.
            BrOverviewDisclaimerViewBinding brOverviewDisclaimerViewBinding = (BrOverviewDisclaimerViewBinding) ViewDataBinding2.inflateInternal(LayoutInflater.from(this.context), R.layout.br_overview_disclaimer_view, viewGroup, false, null);
            brOverviewDisclaimerViewBinding.getClass();
            return new DisclaimerViewHolder(this, brOverviewDisclaimerViewBinding);
        } else if (i == this.TYPE_LOAD_MORE) {
            RecosLoadingBinding recosLoadingBinding = (RecosLoadingBinding) ViewDataBinding2.inflateInternal(LayoutInflater.from(this.context), R.layout.recos_loading, viewGroup, false, null);
            recosLoadingBinding.getClass();
            return new SimpleViewHolder(recosLoadingBinding.getRoot());
        } else {
            BrRecosFundHouseRecyclerItemBinding brRecosFundHouseRecyclerItemBinding = (BrRecosFundHouseRecyclerItemBinding) ViewDataBinding2.inflateInternal(LayoutInflater.from(this.context), R.layout.br_recos_fund_house_recycler_item, viewGroup, false, null);
            brRecosFundHouseRecyclerItemBinding.getClass();
            return new BindingViewHolder15(this, brRecosFundHouseRecyclerItemBinding);
        }
    }
}
