/*
 * Declares the shared shape of a gift-list data binding: the views it holds, the bindable
 * variables a subclass fills in, and the abstract setters for those variables. The view references
 * are final and are passed in by a concrete subclass. The title, loading, empty, progress, state
 * and retry-handler fields hold whatever was last set.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GiftListBindingBase extends DataBindingBase2 {
    public static final int bindingFlags;
    public String title;
    public Boolean loading;
    public Boolean empty;
    public Boolean showProgress;
    public GiftUiState uiState;
    public RetryListener eventHandler;
    public final GiftListAdapterHolder headerHolder;
    public final ErrorStateBindingImpl headerView;
    public final ProgressBar progressBar;
    public final View view;
    public final RecyclerView recyclerView;
    public final LinearLayout container;

    static {
        bindingFlags = 0;
    }

    public GiftListBindingBase(DataBindingComponent bindingComponent, View root, GiftListAdapterHolder headerHolder, ErrorStateBindingImpl headerView, ProgressBar progressBar, View view, RecyclerView recyclerView, LinearLayout container) {
        // Registers the root view with the base binding; the value 2 is passed through unchanged
        // to DataBindingBase2, which decides what it means.
        super(root, 2, bindingComponent);
        this.headerHolder = headerHolder;
        this.headerView = headerView;
        this.progressBar = progressBar;
        this.view = view;
        this.recyclerView = recyclerView;
        this.container = container;
    }

    /**
     * Each abstract setter is where a concrete binding stores its variable and schedules a rebind
     * of the views above.
     */
    public abstract void setUiState(GiftUiState uiState);

    public abstract void setLoading(Boolean loading);

    public abstract void setEmpty(Boolean empty);

    public abstract void setTitle(String text);

    public abstract void setShowProgress(Boolean showProgress);

    public abstract void setEventHandler(RetryListener retryListener);
}
