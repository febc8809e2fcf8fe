/*
 * Data-binding base for a section layout with title and subtitle text views, a RecyclerView, an
 * included error-state binding and a progress bar. The view references are fixed at construction.
 * Ten bound variables live in public fields, and abstract setters, implemented by a subclass, are
 * declared for each of them.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.MontserratMediumTextView;

public abstract class FeedSectionBinding extends DataBindingBase2 {
    /**
     * Always 0; set in the static block.
     */
    public static final int DEFAULT_STYLE;
    public SectionItem item;
    public Boolean expanded;
    public String title;
    public String subtitle;
    public Boolean visible;
    public String description;
    public String label;
    public Boolean selected;
    public Boolean enabled;
    public RetryListener data;
    public final MontserratMediumTextView titleView;
    public final RecyclerView recyclerView;
    /**
     * The binding of an included layout, not a View, so its child views are reached through this
     * object.
     */
    public final ErrorStateBindingImpl errorState;
    public final MontserratMediumTextView subtitleView;
    public final ProgressBar progressBar;

    static {
        DEFAULT_STYLE = 0;
    }

    public FeedSectionBinding(DataBindingComponent bindingComponent, View root, MontserratMediumTextView montserratMediumTextView, RecyclerView recyclerView, ErrorStateBindingImpl errorStateBindingImpl, MontserratMediumTextView montserratRegularTextView, ProgressBar progressBar) {
        super(root, 1, bindingComponent);
        this.titleView = montserratMediumTextView;
        this.recyclerView = recyclerView;
        this.errorState = errorStateBindingImpl;
        this.subtitleView = montserratRegularTextView;
        this.progressBar = progressBar;
    }

    /**
     * These setters have no body here, so writing the public fields directly skips whatever the
     * subclass does on set.
     */
    public abstract void setItem(SectionItem item);
    public abstract void setTitle(String title);
    public abstract void setSubtitle(String subTitle);
    public abstract void setDescription(String desc);
    public abstract void setExpanded(Boolean expanded);
    public abstract void setVisible(Boolean visible);
    public abstract void setSelected(Boolean selected);
    public abstract void setEnabled(Boolean enabled);
    public abstract void setLabel(String label);
    public abstract void setData(RetryListener data);
}
