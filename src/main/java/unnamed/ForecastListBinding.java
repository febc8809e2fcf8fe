/*
 * Abstract data binding for a list screen with swipe-to-refresh. It holds a no-internet layout
 * binding, a ChangeFilterBinding, a progress bar, a RecyclerView and a SwipeRefreshLayout, and
 * subclasses supply setRefreshing.
 */
package unnamed;

import com.et.reader.activities.databinding.LayoutCompanyNoInternetConnectionBinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ForecastListBinding extends DataBindingBase2 {
    public static final int INITIAL_STATE = 0;

    public Boolean refreshing;
    /**
     * Named viewModel, but typed as the nested no-internet layout binding.
     */
    public final LayoutCompanyNoInternetConnectionBinding viewModel;
    public final ChangeFilterBinding stateHolder;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * All child views and nested bindings are fixed at construction and never reassigned.
     */
    public ForecastListBinding(DataBindingComponent component, View root, LayoutCompanyNoInternetConnectionBinding viewModel, ChangeFilterBinding stateHolder, ProgressBar progressBar, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(root, 2, component);
        this.viewModel = viewModel;
        this.stateHolder = stateHolder;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * Takes a boxed Boolean, so implementations must accept null as well as true and false.
     */
    public abstract void setRefreshing(Boolean refreshing);
}
