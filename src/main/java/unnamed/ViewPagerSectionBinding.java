/*
 * Abstract data-binding base for a section with tabs and a view pager. It holds the included
 * error, item and error-state bindings, content and empty layouts, a group, a progress bar, the
 * tab layout and the pager. It also carries variables for title, tab name, description, loading,
 * empty, visible, selected and enabled states, a retry listener and a click listener. Concrete
 * subclasses implement the setters that store and rebind these values.
 */
package unnamed;

import android.text.SpannableString;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class ViewPagerSectionBinding extends DataBindingBase2 {
    public final ErrorViewBinding3 errorBinding;
    public final ForYouItemBinding itemBinding;
    public final ErrorStateBindingImpl errorStateBinding;
    public final LinearLayout contentLayout;
    public final LinearLayout emptyLayout;
    public final Group sectionGroup;
    public final ProgressBar loadingBar;
    public final TabLayout tabs;
    public final ViewPager pager;
    /**
     * The boxed Boolean flags stay null until a setter assigns them.
     */
    public Boolean selected;
    public Boolean loading;
    public Boolean empty;
    public Boolean visible;
    /**
     * enabled is a primitive boolean, unlike the other flags, so it starts false and can never be
     * null.
     */
    public boolean enabled;
    public String title;
    public String tabName;
    public SpannableString description;
    public RetryListener section;
    public View.OnClickListener onClick;
    public ViewPagerSectionBinding(DataBindingComponent component, View view, ErrorViewBinding3 errorViewBinding, ForYouItemBinding forYouItemBinding, ErrorStateBindingImpl errorStateBinding, LinearLayout contentLayout, LinearLayout blockerContainer, Group sectionGroup, ProgressBar progressBar, TabLayout tabs, ViewPager pager) {
        // Passes 3 as the base binding's second argument, where MasterClassBinding passes 0.
        super(view, 3, component);
        this.errorBinding = errorViewBinding;
        this.itemBinding = forYouItemBinding;
        this.errorStateBinding = errorStateBinding;
        this.contentLayout = contentLayout;
        // The blockerContainer argument is stored as emptyLayout.
        this.emptyLayout = blockerContainer;
        this.sectionGroup = sectionGroup;
        this.loadingBar = progressBar;
        this.tabs = tabs;
        this.pager = pager;
    }
    public abstract void setTitle(String title);
    public abstract void setDescription(SpannableString description);
    public abstract void setLoading(Boolean isLoading);
    public abstract void setEmpty(Boolean isEmpty);
    public abstract void setTabName(String tabName);
    public abstract void setVisible(Boolean isVisible);
    /**
     * The retry listener given here is held in the section field.
     */
    public abstract void setSection(RetryListener retry);
    public abstract void setSelected(Boolean isSelected);
    public abstract void setEnabled(boolean enabled);
    public abstract void setOnClick(View.OnClickListener onClickListener);


    public static final int NO_ID = 0;
}
