/*
 * Inflates the topic widget layout into a view holder, and on each bind rebuilds its container
 * with three freshly inflated item views that carry no data.
 */
package com.et.prime.view.customView.viewHolder;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.et.prime.R;
import com.et.prime.databinding.PrimeTopicCategoryIndustryWidgetBinding;

public class TopicListingView {

    private Context  mContext;
    private ViewGroup parent;
    private int layoutId = R.layout.prime_topic_category_industry_widget;

    public TopicListingView(Context context, ViewGroup parent){
        this.mContext= context;
        this.parent = parent;
    }

    public RecyclerView.ViewHolder getViewHolder(){

        // Passing parent with attachToRoot false lets the root's layout parameters resolve against
        // the RecyclerView, while leaving attachment to the RecyclerView itself.
        ViewDataBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), layoutId, parent, false);
        return new TopicListingViewHolder(itemBinding);
    }

    public class TopicListingViewHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding binding;

        public TopicListingViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }

        public void bindView(){
            PrimeTopicCategoryIndustryWidgetBinding bindingUtil = (PrimeTopicCategoryIndustryWidgetBinding) binding;
            LinearLayout container = bindingUtil.llContainer;
            // Old children are removed first, so a recycled holder keeps exactly three items
            // instead of gaining three more on every bind.
            container.removeAllViews();
            for(int i=0;i<3;i++) {
                ViewDataBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.prime_topic_category_industry_item, parent, false);
                container.addView(itemBinding.getRoot());
            }
        }



    }
}
