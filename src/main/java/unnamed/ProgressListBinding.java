/*
 * Declares the bindable parts of a list screen that has a progress bar, a RecyclerView, an
 * error-state include and an ad include. The constructor only captures those views. The six
 * abstract setters, for items, loading, empty, title, visible and the retry view model, are left
 * to a subclass, and the matching public fields hold their values.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProgressListBinding extends DataBindingBase2 {
    public static final int DEFAULT_VALUE;

    public final RecyclerView recyclerView;

    public InvestorsAdapter items;

    public RetryListener viewModel;

    /**
     * Despite its name, this field holds the MREC ad binding, while listener holds the error-state
     * binding.
     */
    public final ItemViewCompanyMrecAdBinding adapter;
    public final ErrorStateBindingImpl listener;
    public final ProgressBar progressBar;
    public String title;
    public Boolean loading;
    public Boolean empty;
    public Boolean visible;

    static {
        DEFAULT_VALUE = 0;
    }

    public ProgressListBinding(ErrorStateBindingImpl errorStateBindingImpl, ItemViewCompanyMrecAdBinding itemViewCompanyMrecAdBinding, View view, ProgressBar progressBar, DataBindingComponent component, RecyclerView recyclerView) {
        super(view, 2, component);
        this.recyclerView = recyclerView;
        this.adapter = itemViewCompanyMrecAdBinding;
        this.listener = errorStateBindingImpl;
        this.progressBar = progressBar;
    }

    public abstract void setItems(InvestorsAdapter investorsAdapter);

    public abstract void setLoading(Boolean bool);

    public abstract void setEmpty(Boolean bool);

    public abstract void setTitle(String str);

    public abstract void setVisible(Boolean bool);

    public abstract void setViewModel(RetryListener retryListener);
}
