/*
 * Feeds a RecyclerView with an author's articles, which arrive in pages through addAll, and binds
 * each article into its own data-binding row. A flag can switch the whole list to a single "no
 * content" row. Once setNoContentMode is called, the count becomes one and every position uses the
 * no-content layout, whatever articles are stored. New pages are announced as a range insert, so
 * existing rows are not rebound, while clear empties the list and refreshes everything.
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
import com.et.prime.model.pojo.AuthorDataNArticles;
import com.et.prime.model.pojo.News;
import com.et.prime.view.fragment.common.BaseListingFragment;
import com.et.prime.view.fragment.homepage.ListItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class AuthorArticleListAdapter extends BaseListingFragment.BaseListingAdapter<RecyclerView.ViewHolder> {

    /**
     * The two view types only need to differ; onCreateViewHolder and onBindViewHolder switch on
     * them.
     */
    private static final int VIEW_TYPE_NORMAL = 2;
    private static final int VIEW_TYPE_NO_CONTENT = 1;

    /**
     * No method here resets this flag once setNoContentMode has set it, and clear leaves it set.
     */
    private boolean isNoContent = false;
    private List<News> liArticles = new ArrayList<>();
    private Author authorObj = null;

    public AuthorArticleListAdapter(Author authorObj) {
    }

    public void addAll(AuthorDataNArticles authorDataNArticles) {
        // The insert starts at the current count: with 10 articles and a page of 5, rows 10 to 14
        // are announced. In no-content mode the count is 1 rather than the list size.
        int startPos = getItemCount();

        // Only the first non-null author is kept; later pages never replace it.
        if (authorObj == null) {
            authorObj = authorDataNArticles.getAuthor();
        }
        // A page whose list is null or empty changes nothing and sends no notification.
        if (authorDataNArticles.getList() != null && authorDataNArticles.getList().size() != 0) {
            liArticles.addAll(authorDataNArticles.getList());
            notifyItemRangeInserted(startPos, authorDataNArticles.getList().size());
        }

    }

    @Override
    public void clear() {
        if (liArticles != null) {
            liArticles.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // In no-content mode exactly one row exists, however many articles are stored.
        return isNoContent ? 1 : liArticles.size();
    }

    @Override
    public int getItemViewType(int position) {
        return isNoContent ? VIEW_TYPE_NO_CONTENT : VIEW_TYPE_NORMAL;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case VIEW_TYPE_NORMAL:
                AuthorDetailNArticleViewHolder viewHolder = (AuthorDetailNArticleViewHolder) holder;
                viewHolder.bindView(position);
                break;
            case VIEW_TYPE_NO_CONTENT:
                ErrorViewHolder errorViewHolder = (ErrorViewHolder) holder;
                errorViewHolder.bindView();
                break;

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == VIEW_TYPE_NORMAL) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.p_list_item_author_articles, parent, false);
            // One click listener is created for each inflated row and is reused when that holder
            // is recycled.
            binding.setVariable(BR.listItemClickListener, new ListItemClickListener());
            binding.executePendingBindings();
            return new AuthorDetailNArticleViewHolder(binding);
        } else {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.author_contributor_no_content, parent, false);
            // The no-content row takes its text from the shared message configuration when it is
            // created.
            binding.setVariable(BR.messageConfig, PrimeManager.getPrimeConfig().getMessageConfig());
            return new ErrorViewHolder(binding);

        }
    }

    public void setNoContentMode() {
        isNoContent = true;
        notifyDataSetChanged();
    }


    private class ErrorViewHolder extends RecyclerView.ViewHolder {


        private final ViewDataBinding binding;

        public ErrorViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindView() {
            binding.executePendingBindings();
        }
    }

    private class AuthorDetailNArticleViewHolder extends RecyclerView.ViewHolder {

        private final ViewDataBinding binding;

        public AuthorDetailNArticleViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindView(int position) {

            News news = liArticles.get(position);
            binding.setVariable(BR.authorArticles, news);
            // Along with the single article, the row receives the whole article list and its own
            // position.
            binding.setVariable(BR.newsArrayList, liArticles);
            binding.setVariable(BR.position, position);

            List<Author> authorList = news.getAuthors();
            // Only the first listed author's name is bound, and only when the article has at least
            // one author.
            if ((authorList != null) && !authorList.isEmpty()) {
                Author author = authorList.get(0);
                String authName = author.getName();
                binding.setVariable(BR.authorName, authName);
            }

            binding.executePendingBindings();

        }
    }
}
