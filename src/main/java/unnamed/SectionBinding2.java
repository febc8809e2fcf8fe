/*
 * Abstract data-binding class for a list section. It exposes a container, a RecyclerView, a
 * progress bar, title and subtitle text views and two included bindings, one for the header and
 * one for the footer. Bound values are set through abstract setters, and a subclass supplies their
 * concrete versions.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.MontserratRegularTextView;

public abstract class SectionBinding2 extends DataBindingBase2 {
    public static final int INDEX_DEFAULT = 0;
    public final ConstraintLayout container;
    public final ErrorStateBindingImpl footerBinding;
    public final ItemViewCompanyMrecAdBinding headerBinding;
    /**
     * Current binding variables, each matching one of the abstract setters below; each is null
     * until something assigns it.
     */
    public InvestorsAdapter item;
    public Boolean showEmpty;
    public String title;
    public Integer count;
    public Boolean showProgress;
    public Boolean visible;
    public RetryListener header;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final MontserratRegularTextView subtitleView;
    public final MontserratRegularTextView titleView;

    /**
     * Every view reference is final and fixed here at construction; only the variable fields can
     * change afterwards.
     */
    public SectionBinding2(DataBindingComponent dataBindingComponent, View view, ItemViewCompanyMrecAdBinding headerScoreDetailsBinding, ErrorStateBindingImpl followErrorStateBinding, RecyclerView recyclerView, ConstraintLayout constraintLayout, ProgressBar progressBar, MontserratRegularTextView montserratRegularTextView, MontserratRegularTextView montserratRegularTextView2) {
        super(view, 2, dataBindingComponent);
        this.headerBinding = headerScoreDetailsBinding;
        this.footerBinding = followErrorStateBinding;
        this.recyclerView = recyclerView;
        this.container = constraintLayout;
        this.progressBar = progressBar;
        this.titleView = montserratRegularTextView;
        this.subtitleView = montserratRegularTextView2;
    }

    /**
     * The setters take boxed types, so null is a possible value distinct from false or 0.
     */
    public abstract void setCount(Integer count);

    public abstract void setHeader(RetryListener retryErrorCallback);

    public abstract void setItem(InvestorsAdapter recommendedFollowAdapter);

    public abstract void setShowEmpty(Boolean value);

    public abstract void setShowProgress(Boolean value);

    public abstract void setTitle(String title);

    public abstract void setVisible(Boolean value);
}
