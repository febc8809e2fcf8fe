/*
 * Abstract data-binding class for a paged list screen. It keeps the recycler view, the progress
 * bar and two included bindings as final fields. It declares abstract setters for the bound
 * variables, which subclasses implement, and the public fields below hold those values.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PaginationBinding
        extends DataBindingBase2 {


    public static final int NO_ID = 0;

    /**
     * Hands the root, the constant 2 and the binding component to the base class, then stores the
     * supplied views as given, without null checks.
     */
    public PaginationBinding(ErrorStateBindingImpl obj, ItemViewCompanyMrecAdBinding view, View root, ProgressBar a, DataBindingComponent dataBindingComponent, RecyclerView recyclerView) {
        super(root, 2, dataBindingComponent);
        this.callbacks = view;
        this.toolbarHandler = obj;
        this.recyclerView = recyclerView;
        this.progressBar = a;
    }

    public abstract void setViewModel(ListViewModel viewModel);

    public abstract void setIsLoading(Boolean bool);

    public abstract void setMessage(Boolean bool);

    public abstract void setIsEmpty(String str);

    public abstract void setHasMore(Boolean bool);


    public abstract void setState(RetryListener state);

    public ListViewModel viewModel;
    public Boolean isLoading;
    public String message;
    public Boolean isEmpty;
    public Boolean hasMore;
    public RetryListener state;
    /**
     * The view references are fixed at construction, and every subclass reads them through these
     * fields.
     */
    public final ItemViewCompanyMrecAdBinding callbacks;
    public final ErrorStateBindingImpl toolbarHandler;
    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;


}
