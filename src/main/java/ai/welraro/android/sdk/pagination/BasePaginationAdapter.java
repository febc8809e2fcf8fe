/*
 * Base RecyclerView adapter for paged lists. It holds the loaded items and reports one extra row
 * after them: a trailing status row that shows a spinner or a message. Callers append pages with
 * addTransactionData and set the error text, the no-data flag and the has-more flag, which the
 * trailing row reads when it is bound. setNoDataFound rebinds that row at the position where it
 * was last bound, while item rows are bound through the abstract BasePaginationViewHolder.
 */
package ai.welraro.android.sdk.pagination;

import ai.welraro.android.sdk.R;
import ai.welraro.android.sdk.widget.WelraroTextView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.Keep;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.List;

@Keep
public abstract class BasePaginationAdapter<ITEM, LISTENER extends BasePaginationAdapter
        .BasePaginationAdapterListener> extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {

    protected static final int VIEW_TYPE_ITEM = 0;
    protected static final int VIEW_TYPE_LOADING = 1;

    protected List<ITEM> data;
    protected LISTENER listener;

    /**
     * Message shown by the trailing row when noDataFound is set; when empty, the row falls back to
     * the default texts below.
     */
    String errorText;
    /**
     * Last position at which the trailing row was bound; it is 0 until the first bind, which is
     * also where that row sits while the list is empty.
     */
    private int progressBarPosition;
    boolean noDataFound;
    boolean hasMoreItems;

    @SuppressWarnings("all")
    protected BasePaginationAdapter(LISTENER listener) {
        this.listener = listener;
        this.data = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This base version inflates only the progress layout, whatever viewType is passed.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_progress, parent, false);
        return new ProgressViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Position data.size() is the trailing row, one past the last item; every other position
        // indexes data and is cast to BasePaginationViewHolder.
        if (position == data.size()) {
            ((ProgressViewHolder) holder).updateState();
            progressBarPosition = position;
        } else {
            boolean selected = isSelected(position);
            ((BasePaginationViewHolder) holder).update(data.get(position), selected);
        }
    }

    public ITEM getItemAtPosition(int position) {
        return data.get(position);
    }

    public void setErrorText(String text) {
        errorText = text;
    }

    /**
     * Rebinds only the row at progressBarPosition so the trailing row picks up the new state.
     */
    public void setNoDataFound() {
        noDataFound = true;
        notifyItemChanged(progressBarPosition);
    }

    public boolean hasData() {
        // A count of 1 means only the trailing row exists, so this is true exactly when at least
        // one item is loaded.
        return getItemCount() != 1;
    }

    public void setHasMoreItems(boolean hasMoreItems) {
        this.hasMoreItems = hasMoreItems;
    }

    /**
     * Appends after the existing items and notifies just the new range: with 15 items held and 15
     * added, rows 15 to 29 are inserted and the trailing row moves to 30.
     */
    public void addTransactionData(List<ITEM> data) {
        int end = this.data.size();
        this.data.addAll(data);
        notifyItemRangeInserted(end, data.size());
    }

    protected String getTextForNoDataFoundCase(Context context) {
        return context.getString(R.string.welraro_no_transaction_found);
    }

    protected String getTextForNoMoreDataCase(Context context) {
        return context.getString(R.string.welraro_no_more_transactions);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position at or past data.size() is the trailing row; with no data, position 0 is
        // that row.
        return this.data.size() == 0 || position >= this.data.size() ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // + 1 for the "loading" row
        return data.size() + 1;
    }

    /**
     * Clears items and selection but leaves errorText, noDataFound and hasMoreItems as they were.
     */
    public void reset() {
        data.clear();
        clearSelection();
        notifyDataSetChanged();
    }

    private class ProgressViewHolder extends RecyclerView.ViewHolder {

        WelraroTextView statusText;
        ProgressBar progressBar;

        ProgressViewHolder(View itemView) {
            super(itemView);
            statusText = (WelraroTextView) itemView.findViewById(R.id.progress_state);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progress);
        }

        /**
         * Checks run in order and the first match wins: a set error text, then the default no-data
         * text when nothing is loaded, then the end-of-list text when items exist and hasMoreItems
         * is false. If none match, only the spinner stays visible.
         */
        void updateState() {
            progressBar.setVisibility(View.VISIBLE);
            if (noDataFound && !TextUtils.isEmpty(errorText)) {
                statusText.setText(errorText);
                showStatusText();
            } else if (noDataFound && data.size() == 0) {
                statusText.setText(getTextForNoDataFoundCase(statusText.getContext()));
                showStatusText();
            } else if (data.size() != 0 && !hasMoreItems) {
                statusText.setText(getTextForNoMoreDataCase(statusText.getContext()));
                showStatusText();
            }
        }

        private void showStatusText() {
            progressBar.setVisibility(View.GONE);
            statusText.setVisibility(View.VISIBLE);
        }
    }

    @Keep
    public abstract class BasePaginationViewHolder extends RecyclerView.ViewHolder {

        protected BasePaginationViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Called with the item at the holder's position and whether that position is selected.
         */
        protected abstract void update(ITEM data, boolean isSelected);
    }

    @Keep
    public interface BasePaginationAdapterListener {
        void onItemClicked(int position);
    }
}
