/*
 * Abstract data-binding holder for a list screen. It keeps a view model, an included error header
 * binding, a progress bar, a recycler view and a swipe-to-refresh container, all set once in the
 * constructor.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class BaseListBinding extends DataBindingBase2 {

    public static final int DEFAULT_FLAG = 0 ;
    public final ListViewModel listViewModel;
    public final HomeErrorBinding headerBinding;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    public BaseListBinding(DataBindingComponent bindingComponent, View view, ListViewModel listViewModel, HomeErrorBinding headerBinding, ProgressBar progressBar, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        // The root view, the constant 2 and the binding component go to the base class unchanged;
        // the view references are then stored as given, with no null checks.
        super(view, 2, bindingComponent);
        this.listViewModel = listViewModel;
        this.headerBinding = headerBinding;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

}
