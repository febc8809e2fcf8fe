/*
 * Feeds a list of NewsItem objects into a RecyclerView of data-bound grid cells, one cell per
 * item. onCreateViewHolder inflates the grid item layout through DataBindingUtil and wraps the
 * binding in MoreFromPartnerAdapterVH. onBindViewHolder then passes the item, the shared click
 * listener and a newly built GaModel to that binding through setData. Every cell gets the same
 * listener and the same dimension map that were given to the constructor.
 */
package com.et.reader.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.activities.databinding.ViewMoreFromPartnerGridItemBinding;
import com.et.reader.analytics.GaModel;
import com.et.reader.models.NewsItem;
import com.et.reader.views.item.story.listener.StoryItemClickListener;

import java.util.ArrayList;
import java.util.Map;

public class StoryMoreFromPartnersAdapter extends RecyclerView.Adapter<StoryMoreFromPartnersAdapter.MoreFromPartnerAdapterVH> {

    private ArrayList<NewsItem> dpSlot;
    private StoryItemClickListener storyItemClickListener;
    private Map<String, String> mapGaDimension;
    private int layoutId = R.layout.view_more_from_partner_grid_item;

    public StoryMoreFromPartnersAdapter(ArrayList<NewsItem> dpSlot, StoryItemClickListener storyItemClickListener, Map<String, String> mapGaDimension) {
        this.dpSlot = dpSlot;
        this.storyItemClickListener = storyItemClickListener;
        this.mapGaDimension = mapGaDimension;
    }


    /**
     * The label is the one-based position, a spaced hyphen, then the value from getWu(). For
     * example, position 0 with value "u" gives "1 - u".
     */
    private String getGaLabel(int position, String weburl) {
        return (position + 1) + " - " + weburl;
    }

    /**
     * A new GaModel is built on every bind with a fixed category and action, so cells differ only
     * in their label. Each model is given the same dimension map object.
     */
    private GaModel getGaObj(String gaLabel) {
        GaModel gaModel = new GaModel();
        gaModel.setGaCategory("Android Articleshow Clicks");
        gaModel.setGaAction("More From Our Partner Widget");
        gaModel.setGaLabel(gaLabel);
        gaModel.setGaDimension(mapGaDimension);
        return gaModel;
    }

    private void setData(MoreFromPartnerAdapterVH holder, NewsItem newsItem, int position) {
        ((ViewMoreFromPartnerGridItemBinding) holder.getBinding()).setNewsItem(newsItem);
        ((ViewMoreFromPartnerGridItemBinding) holder.getBinding()).setClickListener(storyItemClickListener);
        String gaLabel = getGaLabel(position, newsItem.getWu());
        ((ViewMoreFromPartnerGridItemBinding) holder.getBinding()).setGaObj(getGaObj(gaLabel));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the widget shows no cells instead of failing.
        return (dpSlot != null && dpSlot.size() > 0) ? dpSlot.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull MoreFromPartnerAdapterVH holder, int position) {
        // This runs only when getItemCount is positive, so dpSlot is non-null at this point.
        setData(holder, dpSlot.get(position),position);
    }

    @NonNull
    @Override
    public MoreFromPartnerAdapterVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        return new MoreFromPartnerAdapterVH(binding);
    }


    public class MoreFromPartnerAdapterVH extends RecyclerView.ViewHolder {
        private ViewDataBinding binding;

        public MoreFromPartnerAdapterVH(ViewDataBinding binding) {
            // The inflated root becomes the holder's item view. The binding is kept so setData can
            // cast it to the generated grid item binding.
            super(binding.getRoot());
            this.binding = binding;
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

}
