/*
 * Shows a list of tab sections, each bound into a container layout with one shared progress
 * handler. An optional loading row can follow the sections. getItemViewType treats position
 * tabSections.size() as the loading row. getItemCount adds that row only while isShowLoadMore is
 * set. enableLoadMore and hideLoadingIndicator change the flag.
 */
package com.et.prime.view.listAdapters;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.et.prime.BR;
import com.et.prime.R;
import com.et.prime.model.pojo.TabSection;
import com.et.prime.view.dataBindingAdapters.SectionProgressHandler;

import java.util.List;

public class SectionsAdapter extends RecyclerView.Adapter<SectionsAdapter.SectionViewHolder> {

    private boolean isShowLoadMore = false;
    /**
     * The caller's list itself; clearAll empties it for the caller too.
     */
    private List<TabSection> tabSections;
    private final SectionProgressHandler sectionProgressHandler;

    private interface Type {
        int LOAD_MORE = 1;
        int LIST_CONTAINER = 2;
    }

    public SectionsAdapter(List<TabSection> tabSectionList, SectionProgressHandler sectionProgressHandler) {
        tabSections = tabSectionList;
        this.sectionProgressHandler = sectionProgressHandler;
    }

    @Override
    public SectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
        case Type.LIST_CONTAINER:
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_section_container, parent, false);
            return new SectionViewHolder(binding);

        case Type.LOAD_MORE:
            // The loading row is a plain view with no binding, so its holder's binding field is
            // null.
            View loading = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_load_more, parent, false);
            return new SectionViewHolder(loading);

        // getItemViewType only gives LOAD_MORE or LIST_CONTAINER, so this branch is not reached
        // from it.
        default:
        }
        return null;
    }

    @Override
    public void onBindViewHolder(SectionViewHolder holder, int position) {
        switch (getItemViewType(position)) {
        case Type.LIST_CONTAINER:
            holder.bindView();
            break;
        case Type.LOAD_MORE:
            holder.bindLoadMore();
            break;
        }
    }

    @Override
    public int getItemCount() {
        return tabSections.size() + (isShowLoadMore ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == tabSections.size()) {
            return Type.LOAD_MORE;
        }
        return Type.LIST_CONTAINER;
    }

    public class SectionViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding binding;

        /**
         * Used only for the loading row; bindView must not be called on such a holder.
         */
        public SectionViewHolder(View itemView) {
            super(itemView);
            this.binding = null;
        }

        public SectionViewHolder(ViewDataBinding b) {
            super(b.getRoot());
            binding = b;
        }

        public void bindView() {
            // Reads the section through the holder's current adapter position, not the position
            // passed to onBindViewHolder.
            TabSection tabSection = tabSections.get(getAdapterPosition());
            binding.setVariable(BR.tabSection, tabSection);
            binding.setVariable(BR.sectionProgressHandler, sectionProgressHandler);
            binding.executePendingBindings();
        }

        /**
         * The loading layout is static, so there is nothing to bind.
         */
        public void bindLoadMore() {
        }
    }

    public void hideLoadingIndicator() {
        isShowLoadMore = false;
        // The loading row sits right after the last section, at index tabSections.size().
        notifyItemRemoved(tabSections.size());
    }

    public void enableLoadMore(boolean b) {
        // Only sets the flag and sends no change notice, so getItemCount shows the new row count
        // at the next update the RecyclerView receives.
        isShowLoadMore = b;
    }

    public void clearAll() {
        tabSections.clear();
        notifyItemRangeChanged(0, tabSections.size() - 1);
    }
}
