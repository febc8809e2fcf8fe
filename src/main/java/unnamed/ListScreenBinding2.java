/*
 * Abstract binding holder for a list screen with a pull-to-refresh layout, a progress bar, title
 * and body text, an image, an error-state stub and a RecyclerView. The constructor only stores the
 * views it receives. Subclasses implement the six setters for the screen's variables.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;

public abstract class ListScreenBinding2 extends DataBindingBase2 {

    public static final int DEFAULT_VIEW_ID = 0;

    public final View rootView;

    public final ErrorStateBinding4 stubView;

    public final ProgressBar progressBar;

    public final MontserratMediumTextView titleView;

    public final SwipeRefreshLayout refreshLayout;

    public final MontserratRegularTextView bodyView;

    public final AppCompatImageView imageView;

    public final RecyclerView recyclerView;

    /**
     * Bound variables; nothing in this class assigns them, so they stay null until a subclass
     * setter does.
     */
    public ViewModelState viewModel;

    public Boolean isLoading;

    public String subtitle;

    public String title;

    public String errorText;

    public Avatar dataItem;

    /**
     * Performs no view lookup; each reference is passed in already resolved and is kept as given.
     */
    public ListScreenBinding2(DataBindingComponent component, View root, View rootView, ErrorStateBinding4 stubView, ProgressBar progressBar, MontserratMediumTextView titleTextView, SwipeRefreshLayout refreshLayout, MontserratRegularTextView body, AppCompatImageView imageView, RecyclerView recyclerView) {
        super(root, 1, component);
        this.rootView = rootView;
        this.stubView = stubView;
        this.progressBar = progressBar;
        this.titleView = titleTextView;
        this.refreshLayout = refreshLayout;
        this.bodyView = body;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

    /**
     * Each abstract setter matches one of the variable fields above.
     */
    public abstract void setViewModel(ViewModelState viewModel);

    public abstract void setTitleText(String text);

    public abstract void setSubtitleText(String text);

    public abstract void setErrorText(String text);

    public abstract void setLoading(Boolean loading);

    public abstract void setDataItem(Avatar item);
}
