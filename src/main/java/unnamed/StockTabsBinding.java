/*
 * Abstract data binding for a screen with a toolbar, tabs, two lists, a progress bar and header,
 * empty and error views. It keeps the inflated views as final fields next to four bindable
 * variables, title, loading, empty and viewData, whose setters a subclass implements. The
 * constructor only stores references and hands the root view and component to DataBindingBase2.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class StockTabsBinding extends DataBindingBase2 {
    public final MaterialTextView titleView;
    public final View divider;
    public final TabLayout tabLayout;
    public final LinearLayout container;
    /**
     * Binding of an included layout, kept so its own views and variables can be reached through
     * this one.
     */
    public final com.et.reader.activities.databinding.GenericErrorLayoutBinding headerBinding;
    public final MaterialTextView subtitleView;
    public final ProgressBar progressBar;
    public final RecyclerView primaryList;
    public final RecyclerView secondaryList;
    public final MaterialTextView emptyView;
    public final ConstraintLayout rootLayout;
    public final Toolbar toolbar;
    public final MaterialTextView valueView;
    public final MaterialTextView changeView;
    /**
     * Last values given to the bindable variables; Boolean is boxed, so loading and empty can be
     * null as well as true or false.
     */
    public String title;
    public Boolean loading;
    public Boolean empty;
    public Avatar viewData;
    public static final int LAYOUT_FLAG = 0;

    /**
     * View references arrive already found in the inflated hierarchy, and this constructor does no
     * lookup or checking of them.
     */
    public StockTabsBinding(DataBindingComponent component, View view, MaterialTextView titleView, View divider,
                            TabLayout tabLayout, LinearLayout container, com.et.reader.activities.databinding.GenericErrorLayoutBinding headerBinding,
                            MaterialTextView subtitleView, ProgressBar progressBar,
                            RecyclerView primaryList, RecyclerView secondaryList,
                            MaterialTextView emptyView, ConstraintLayout rootLayout,
                            Toolbar toolbar, MaterialTextView valueView, MaterialTextView changeView) {
        super(view, 1, component);
        this.titleView = titleView;
        this.divider = divider;
        this.tabLayout = tabLayout;
        this.container = container;
        this.headerBinding = headerBinding;
        this.subtitleView = subtitleView;
        this.progressBar = progressBar;
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
        this.emptyView = emptyView;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.valueView = valueView;
        this.changeView = changeView;
    }

    /**
     * Implemented by a subclass; each setter corresponds to one of the variable fields above.
     */
    public abstract void setTitle(String title);

    public abstract void setLoading(Boolean loading);

    public abstract void setViewData(Avatar viewData);

    public abstract void setEmpty(Boolean empty);
}
