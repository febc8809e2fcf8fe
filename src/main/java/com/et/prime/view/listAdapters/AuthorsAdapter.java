/*
 * Lists authors in a RecyclerView below one fixed header row. Adapter position 0 is the header,
 * and position n shows the author stored at index n - 1. The header's texts are read from the
 * message configuration when its holder is created and are never bound again. Author rows are
 * bound on every onBindViewHolder. add and addAll append to the list and announce the new rows at
 * positions shifted by one for the header.
 */
package com.et.prime.view.listAdapters;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.et.prime.BR;
import com.et.prime.PrimeManager;
import com.et.prime.R;
import com.et.prime.model.pojo.Author;
import com.et.prime.view.fragment.common.BaseListingFragment;
import com.et.prime.view.fragment.homepage.ListItemClickListener;
import com.et.prime.view.fragment.listener.AuthorItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AuthorsAdapter extends BaseListingFragment.BaseListingAdapter<RecyclerView.ViewHolder> {


    private List<Author> listAuthorDetails = new ArrayList<>();


    public AuthorsAdapter() {

    }

    public void add(Author authorData) {
        // The list is created again if it is null, before anything is appended.
        if (listAuthorDetails == null) {
            listAuthorDetails = new ArrayList<>();
        }
        // The count includes the header, so it already equals the new row's position. With 3
        // authors the count is 4, the new author goes to index 3, and row 4 is announced.
        int size = getItemCount();
        listAuthorDetails.add(authorData);
        notifyItemInserted(size);
    }

    public void addAll(List<Author> authorArticlesData) {
        if (listAuthorDetails == null) {
            listAuthorDetails = new ArrayList<>();
        }
        int size = getItemCount();
        // A null argument throws a NullPointerException here, before the list changes.
        int input = authorArticlesData.size();
        listAuthorDetails.addAll(authorArticlesData);
        notifyItemRangeInserted(size, input);

    }

    @Override
    public void clear() {
        listAuthorDetails.clear();
    }


    // One header row precedes the authors
    @Override
    public int getItemCount() {
        // Even with no authors the count is 1, so the header is always shown.
        return listAuthorDetails.size() + 1;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            // The header needs no binding here because its values were set when it was created.
            case ViewType.TEXT:
                break;
            case ViewType.LIST_ITEM:
            default:
                AuthorViewHolder viewHolder = (AuthorViewHolder) holder;
                viewHolder.bindView(position);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case ViewType.TEXT:

                ViewDataBinding authorContributorHeaderBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.p_list_item_author_contributor_header, parent, false);

                HashMap<String, String> messageConfig = PrimeManager.getPrimeConfig().getMessageConfig();
                // The e-mail and heading text are looked up under the "authorEmail" and
                // "authorListHeadText" keys; a missing key passes null to the binding.
                authorContributorHeaderBinding.setVariable(BR.email, messageConfig.get("authorEmail"));
                authorContributorHeaderBinding.setVariable(BR.header, messageConfig.get("authorListHeadText"));
                authorContributorHeaderBinding.executePendingBindings();
                return new AuthorHeaderViewHolder(authorContributorHeaderBinding);

            case ViewType.LIST_ITEM:
            default:
                ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.p_list_item_author_list, parent, false);

                return new AuthorViewHolder(binding);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header; every other position is treated as an author row.
        if (position == 0) {
            return ViewType.TEXT;
        } else {
            return ViewType.LIST_ITEM;
        }
    }

    private class ViewType {
        static final int TEXT = 867;
        static final int LIST_ITEM = 868;
    }

    private static class AuthorHeaderViewHolder extends RecyclerView.ViewHolder {


        AuthorHeaderViewHolder(ViewDataBinding binding) {

            super(binding.getRoot());

        }
    }

    private class AuthorViewHolder extends RecyclerView.ViewHolder {

        private final ViewDataBinding binding;

        AuthorViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindView() {
            bindView(getAdapterPosition());
        }

        private void bindView(int position) {
            // One is subtracted for the header. The position passed to onBindViewHolder is used
            // here, not the holder's adapter position.
            Author authorData = listAuthorDetails.get(position - 1);
            binding.setVariable(BR.author, authorData);
            // New listener objects and the current message configuration are bound on every bind.
            binding.setVariable(BR.authorItemActionListener, new AuthorItemClickListener());
            binding.setVariable(BR.listItemClickListener, new ListItemClickListener());
            binding.setVariable(BR.messageConfig, PrimeManager.getPrimeConfig().getMessageConfig());
            binding.executePendingBindings();

        }
    }

}
