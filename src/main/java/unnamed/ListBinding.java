/*
 * Data-binding base for a list screen made of a title, an error-state header, a progress bar, a
 * swipe-refresh layout and a RecyclerView. View references are fixed at construction. The four
 * bound variables change only through the abstract setters.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.et.fonts.MontserratMediumTextView;

// Base binding for list views: title, header, progress bar, refresh layout and list.
public abstract class ListBinding extends DataBindingBase2 {
    /**
     * Set to 0 in the static initializer and never changed afterwards.
     */
    public static final int DEFAULT_FLAG;
    /**
     * Bound variables that this class declares but never assigns.
     */
    public Boolean loading;
    public BindingHandler handler;
    public String headerText;
    public String messageText;
    public final MontserratMediumTextView title;
    public final ErrorStateBinding4 header;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    static {
        DEFAULT_FLAG = 0;
    }

    /**
     * Passes the root view, the count 1 and the binding component to the base class. It then keeps
     * the child views as final references for the binding's lifetime.
     */
    public ListBinding(DataBindingComponent bindingComponent, View root, MontserratMediumTextView title, ErrorStateBinding4 header, ProgressBar progressBar, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        super(root, 1, bindingComponent);
        this.title = title;
        this.header = header;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setHeaderText(String text);

    public abstract void setMessageText(String text);

    public abstract void setLoading(Boolean loading);

    public abstract void setHandler(BindingHandler handler);
}
