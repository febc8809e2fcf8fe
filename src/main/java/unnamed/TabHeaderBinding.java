/*
 * Data-binding class for a tab header that shows or hides an empty-state layout and an article
 * container and sets two text views from four bound variables. Each setter stores its value, sets
 * one bit in dirtyFlags (0x1 selectedIndex, 0x2 subtitle, 0x4 item, 0x8 title) and asks for a
 * rebind. invalidateAll sets 0x10, and executeBindings takes and clears the flags under the lock,
 * then updates only the views whose bit masks match. Views are found by mapBindings, either
 * through the id table in bindingIndexes or as tagged slots 0 to 3.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.library.controls.CustomHScrollView;
import com.google.android.material.tabs.TabLayout;

public final class TabHeaderBinding extends TabsHeaderBinding {

    /**
     * Maps view ids to slots in the 10-element bindings array; slots 0 to 3 are not listed because
     * those views are found through their binding tags.
     */
    public static final SparseIntArray bindingIndexes;

    public final LinearLayout emptyLayout;
    public final LinearLayout articleContainer;
    public final MontserratMediumTextView titleView3;

    /**
     * Starts with every bit set, so pending bindings are reported before the constructor's
     * invalidateAll narrows the flags to 0x10.
     */
    public long dirtyFlags = -1L;

    static {
        bindingIndexes = new SparseIntArray();
        bindingIndexes.put(R.id.header_container, 4);
        bindingIndexes.put(R.id.tabs, 5);
        bindingIndexes.put(R.id.tab_divider, 6);
        bindingIndexes.put(R.id.hScrollView, 7);
        bindingIndexes.put(R.id.view_print_edition, 8);
        bindingIndexes.put(R.id.arrowIcon, 9);
    }

    public TabHeaderBinding(DataBindingComponent component, View root) {
        this(component, root, DataBindingBase2.mapBindings(
                component, root, 10, null, bindingIndexes));
    }

    private TabHeaderBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (AppCompatImageView) bindings[9],
                (CustomHScrollView) bindings[7],
                (LinearLayout) bindings[4],
                (View) bindings[6],
                (TabLayout) bindings[5],
                (LinearLayout) bindings[8],
                (MontserratSemiBoldTextView) bindings[3]);
        this.emptyLayout = (LinearLayout) bindings[0];
        // Clears the binding tag that was used to find this view, once it has been mapped.
        this.emptyLayout.setTag(null);
        this.articleContainer = (LinearLayout) bindings[1];
        this.articleContainer.setTag(null);
        this.titleView3 = (MontserratMediumTextView) bindings[2];
        this.titleView3.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 is in every mask that executeBindings tests (0x11, 0x12, 0x14, 0x18), so a full
            // invalidation refreshes all four views.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never makes bindings dirty.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variableValue) {
        // Routes by generated variable id and casts without checking, so a value of the wrong type
        // throws ClassCastException; an unknown id returns false and changes nothing.
        if (661 == variableId) {
            setSelectedIndex((Integer) variableValue);
        } else if (107 == variableId) {
            setSubtitle((String) variableValue);
        } else if (792 == variableId) {
            setItem((PageType) variableValue);
        } else if (48 == variableId) {
            setTitle((String) variableValue);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setSelectedIndex(Integer selectedIndex) {
        this.selectedIndex = selectedIndex;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(661);
        super.requestRebind();
    }

    @Override
    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public final void setItem(PageType item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(792);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long bindingFlags;
        synchronized (this) {
            // Snapshots and clears the flags in one locked step, so a setter that runs while views
            // update marks fresh bits for the next pass instead of being lost.
            bindingFlags = dirtyFlags;
            dirtyFlags = 0L;
        }

        Integer selectedIndex = this.selectedIndex;
        String title = this.title;
        PageType item = this.item;
        String subtitle = this.subtitle;

        boolean isEmpty = false;
        int emptyLayoutVisibility = 0;
        if ((bindingFlags & 0x11L) != 0L) {
            int selected = DataBindingBase2.safeUnbox(selectedIndex);
            // Selected index 0 hides emptyLayout; any other value, for example 2, shows it.
            isEmpty = selected == 0;
            if ((bindingFlags & 0x11L) != 0L) {
                bindingFlags |= isEmpty ? 0x100L : 0x80L;
            }
            emptyLayoutVisibility = isEmpty ? View.GONE : View.VISIBLE;
        }

        boolean isArticle = false;
        int articleContainerVisibility = 0;
        if ((bindingFlags & 0x14L) != 0L) {
            // Only PageType.ARTICLESHOW shows the article container; any other item, including
            // null, hides it.
            isArticle = item == PageType.ARTICLESHOW;
            if ((bindingFlags & 0x14L) != 0L) {
                bindingFlags |= isArticle ? 0x40L : 0x20L;
            }
            articleContainerVisibility = isArticle ? View.VISIBLE : View.GONE;
        }

        if ((bindingFlags & 0x11L) != 0L) {
            emptyLayout.setVisibility(emptyLayoutVisibility);
        }
        if ((bindingFlags & 0x14L) != 0L) {
            articleContainer.setVisibility(articleContainerVisibility);
        }
        if ((bindingFlags & 0x12L) != 0L) {
            // The subtitle goes to titleView3 and the title goes to the inherited titleView; each
            // is set only when its own bit or the full-refresh bit is dirty.
            TextStyleUtils.setLazyText(titleView3, subtitle);
        }
        if ((bindingFlags & 0x18L) != 0L) {
            TextStyleUtils.setLazyText(titleView, title);
        }
    }
}
