/*
 * RecyclerView adapter for search results, backed by an AsyncListDiffer of SearchItem values.
 * getItemViewType maps a header to 0, a company to 1 and an index to 2. onCreateViewHolder
 * inflates a header layout for 0 and one shared row layout for 1 and 2. onBindViewHolder fills the
 * text and, for rows, attaches a SearchItemClickListener2 that opens that asset's result list
 * through the owning SearchFragment.
 */
package com.et.markets.traderecos.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.MontserratExtraBoldTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.markets.traderecos.binding.BillingInfoDetailBinding;
import com.et.markets.traderecos.models.SearchCompanyItem;
import com.et.markets.traderecos.models.SearchIndexItem;
import com.et.markets.traderecos.models.SearchItem;
import com.et.markets.traderecos.views.SearchFragment;
import com.et.reader.activities.R;

import java.util.List;

import kotlin.collections.CollectionsKt;

import androidx.viewbinding.ViewBindings;
import unnamed.ErrorHelper;
import androidx.recyclerview.widget.AsyncListDiffer;
import unnamed.ThrowHelper;

public final class SearchAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The owning SearchFragment; SearchItemClickListener2 reads it to reach the activity's
     * fragment manager.
     */
    public final SearchFragment binding;
    /**
     * New lists are submitted through this differ; DiffCallback(1) decides item identity, and the
     * count, types and binding all read its current list.
     */
    public final AsyncListDiffer<Object> items = new AsyncListDiffer<Object>(this, new DiffCallback(1));

    public SearchAdapter(SearchFragment binding) {
        super();
        this.binding = binding;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

    parent.getClass();
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case 0: // Header View Type
                View itemViewHeader = inflater.inflate(R.layout.search_header_item, parent, false);
                // Inflate the layout for the header item view
                int id = R.id.header_txt;
                // The header layout must contain header_txt; if it is missing, ErrorHelper.fail
                // reports the missing resource name and no holder is returned.
                MontserratExtraBoldTextView textView = (MontserratExtraBoldTextView)ViewBindings.findChildViewById(itemViewHeader, R.id.header_txt);
                if(textView!=null){
                    FrameLayout  rootView = (FrameLayout)itemViewHeader;
                    // The title becomes the binding's rootView and the FrameLayout becomes its
                    // rootGroup; 5 is passed through as given.
                    BillingInfoDetailBinding binding = new BillingInfoDetailBinding(5, textView, rootView);
                    return new HeaderViewHolder(binding);
                }

                else{
                    String message = "Missing required view with ID: ";
                    message = message.concat(itemViewHeader.getResources().getResourceName(id));
                    ErrorHelper.fail(message);
                    return null;
                }

            case 1: // Company Item View Type
            case 2: // Index Item View Type
                // Inflate the layout for the search item
                View itemViewSearch = inflater.inflate(R.layout.search_list_item, parent, false);

                int divider = R.id.divider;
                int searchITemName = R.id.search_item_name;
                // divider2 is 1 when the divider view is missing. The divider is only checked for
                // presence and is never stored in the binding.
                int divider2 = (ViewBindings.findChildViewById(itemViewSearch, R.id.divider)==null)?1:0;
                if(divider2==0) {
                    MontserratSemiBoldTextView textView2 = (MontserratSemiBoldTextView)ViewBindings.findChildViewById(itemViewSearch, R.id.search_item_name);
                    if(textView2!=null){
                        LinearLayout  rootView = (LinearLayout)itemViewSearch;
                        // Company and index rows share this layout and holder type, and are told
                        // apart only at bind time.
                        BillingInfoDetailBinding binding = new BillingInfoDetailBinding(0, textView2, rootView);
                        return new SearchItemViewHolder(this, binding);
                    }
                    else{
                        String message = "Missing required view with ID: ";
                        message = message.concat(itemViewSearch.getResources().getResourceName(searchITemName));
                        ErrorHelper.fail(message);
                        return null;
                    }

                }
                else{
                    String message = "Missing required view with ID: ";
                    message = message.concat(itemViewSearch.getResources().getResourceName(divider));
                    ErrorHelper.fail(message);
                    return null;
                }

            default:
                // Every other type reaches this branch, including the -1 that getItemViewType
                // gives an unrecognised item.
                ThrowHelper.throwIllegalStateMessage("Invalid view type");
                return null;
        }
    }

    @Override
    public int getItemViewType(int position) {
        List list = items.getCurrentList();
        list.getClass();
        SearchItem item = (SearchItem) CollectionsKt.getOrNull(list, position);
        if (item instanceof SearchItem.Header) {
            return 0;
        } else if (item instanceof SearchItem.CompanyItem) {
            return 1;
        } else if (item instanceof SearchItem.IndexItem) {
            return 2;
        }
        // -1 covers a null item (position past the list end) and any SearchItem subtype other than
        // the three above.
        return -1;
    }

    @Override
    public int getItemCount() {
        return items.getCurrentList().size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        holder.getClass();

        List list = items.getCurrentList();
        list.getClass();
        // getOrNull returns null past the end; a null item matches no branch, so the holder is
        // left unbound.
        SearchItem item = (SearchItem) CollectionsKt.getOrNull(list, position);
        BillingInfoDetailBinding binding;

        if (item instanceof  SearchItem.Header) {
            // The cast relies on getItemViewType having returned 0 for this position, so
            // onCreateViewHolder built a HeaderViewHolder.
            HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
            String headerText = ((SearchItem.Header)item).getTitle();
            headerText.getClass();
            binding = headerHolder.binding;
            ((MontserratExtraBoldTextView) binding.rootView).setText(headerText);

        } else if (item instanceof SearchItem.CompanyItem || item instanceof SearchItem.IndexItem) {
            // Both row kinds put the asset name on rootView, then get a fresh kind-0
            // SearchItemClickListener2 carrying the current item, so a recycled row opens the
            // asset it now shows.
            SearchItemViewHolder itemHolder = (SearchItemViewHolder) holder;
            binding = itemHolder.binding;
            item.getClass();
            if (item instanceof SearchItem.CompanyItem) {
                SearchCompanyItem company = ((SearchItem.CompanyItem) item).getCompany();
                ((MontserratSemiBoldTextView) binding.rootView).setText(company.getAssetName());
            } else if (item instanceof SearchItem.IndexItem) {
                SearchIndexItem index = ((SearchItem.IndexItem) item).getIndex();
                ((MontserratSemiBoldTextView) binding.rootView).setText(index.getAssetName());
            }
            ((LinearLayout) binding.rootGroup).setOnClickListener(new SearchItemClickListener2(0, itemHolder.adapter, item));
        }
    }
}
