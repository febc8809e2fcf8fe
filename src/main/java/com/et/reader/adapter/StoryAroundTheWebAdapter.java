/*
 * Shows recommended items in a grid, one item per row. onBindViewHolder hands the row's root view,
 * cast to AdView, the item through commitItem, then binds its image, brand and title. The
 * container's tag holds the item's ad URL. A single shared click listener reads that tag and opens
 * the URL in a Chrome tab through the current fragment of the hosting activity.
 */
package com.et.reader.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.R;
import com.et.reader.activities.databinding.ViewAroundTheWebGridItemBinding;
import com.ixvevel.colombia.android.service.AdView;
import com.ixvevel.colombia.android.service.Item;

import java.util.List;

public class StoryAroundTheWebAdapter extends RecyclerView.Adapter {
    private int layoutId = R.layout.view_around_the_web_grid_item;
    /**
     * Null or empty gives zero rows.
     */
    private List<Item> weRecommend = null;
    /**
     * Cast to BaseActivity on click, so it must be that type for taps to work.
     */
    private Context context;

    /**
     * Constructor
     *
     * @param weRecommend we recommend content
     * @param mContext    context
     */
    public StoryAroundTheWebAdapter(List<Item> weRecommend, Context mContext) {
        this.weRecommend = weRecommend;
        context = mContext;
    }

    @Override
    public int getItemCount() {
        return (weRecommend != null && weRecommend.size() > 0) ? weRecommend.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Binding lives in the adapter's setData, not in the holder.
        setData((AroundTheWebItemAdapterVH) holder, weRecommend.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout's root must be an AdView, because setData casts it to one.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        return new AroundTheWebItemAdapterVH(binding);
    }

    public class AroundTheWebItemAdapterVH extends RecyclerView.ViewHolder {
        private ViewDataBinding binding;

        public AroundTheWebItemAdapterVH(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    /**
     * Set around the web item
     *
     * @param holder View
     * @param item   content
     */
    private void setData(AroundTheWebItemAdapterVH holder, Item item) {
        ((AdView) holder.getBinding().getRoot()).commitItem(item);
        ((ViewAroundTheWebGridItemBinding) holder.getBinding()).setImageUrl(item.getImageUrl());
        ((ViewAroundTheWebGridItemBinding) holder.getBinding()).setBrand(item.getBrand());
        ((ViewAroundTheWebGridItemBinding) holder.getBinding()).setTitle(item.getTitle());
        ((ViewAroundTheWebGridItemBinding) holder.getBinding()).fromWebContainer.setTag(item.getAdUrl());
        ((ViewAroundTheWebGridItemBinding) holder.getBinding()).fromWebContainer.setOnClickListener(onClickListener);
    }

    /**
     * One listener serves every row, because each row's URL comes from the clicked view's tag.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            moreFromWebClicked(v);
        }
    };

    /**
     * Handles the click event for from web item
     *
     * @param v View
     */
    private void moreFromWebClicked(View v) {
        // The tag is the item's ad URL set in setData; a null or empty URL makes the tap do
        // nothing.
        String tag = (String) v.getTag();
        if (!TextUtils.isEmpty(tag)) {
            ((BaseActivity) context).getCurrentFragment().openGenericChromeTab(null, context, null, tag);
        }
    }
}
