/*
 * Data binding for a heading-with-tabs layout: a title text view above a tab layout and a pager.
 * Its views are found once through idToViewMap. After that, setTitle records the new text, sets a
 * dirty bit and requests a rebind. executeBindings later takes and clears the dirty bits under the
 * object's lock and writes the text only when a relevant bit is set. Calls from the binding
 * framework by property id go through setVariable.
 */
package unnamed;
import com.et.reader.analytics.GaModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.prime.widget.ViewPagerWrapContent;
import com.google.android.material.tabs.TabLayout;

public final class HeadingTabsBinding extends DataBindingBase2 {
    public static final SparseIntArray idToViewMap;
    public long dirtyFlags;

    public final MontserratBoldTextView titleView;
    public final TabLayout tabLayout;
    public final ViewPagerWrapContent viewPager;
    public String text;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        // Maps layout ids to slots in the bindings array; slots 0 (the root) and 1 (the title) are
        // not listed and are found without ids.
        idToViewMap = sparseIntArray;
        sparseIntArray.put(R.id.main_container, 2);
        sparseIntArray.put(R.id.ll_heading, 3);
        sparseIntArray.put(R.id.view_pager, 4);
        sparseIntArray.put(R.id.tab_layout, 5);
    }

    public HeadingTabsBinding(DataBindingComponent component, View view) {
        // Six slots cover indexes 0 through 5, the two unlisted views plus the four mapped ones.
        this(component, view, DataBindingBase2.mapBindings(component, view, 6, null, idToViewMap));
    }

    // Receives the views found by mapBindings, indexed as in idToViewMap.
    private HeadingTabsBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(view, 0, component);
        LinearLayout headingLayout = (LinearLayout) bindings[3];
        ConstraintLayout mainContainer = (ConstraintLayout) bindings[2];
        this.tabLayout = (TabLayout) bindings[5];
        this.viewPager = (ViewPagerWrapContent) bindings[4];
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleView = (MontserratBoldTextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(view);
        // Starts with a full rebind, so the first executeBindings applies the current title even
        // if setTitle was never called.
        invalidateAll();
    }

    public final void setTitle(String str) {
        this.text = str;
        synchronized (this) {
            // Bit 2 marks a title change; it is set under the lock that executeBindings uses to
            // read and clear the flags.
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(728);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            // Reading and clearing happen in one locked step, so a setTitle that arrives after
            // this point marks new dirty bits for the next pass.
            this.dirtyFlags = 0L;
        }
        String text = this.text;
        // title changed or full rebind requested
        if ((dirty & 0xaL) != 0L) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.titleView, text, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True when any dirty bit is set, for example between setTitle and the next
            // executeBindings.
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i1) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Ids 66 and 198 are accepted: the value is cast, so a wrong type throws
        // ClassCastException, and true is returned, but nothing is stored.
        if (66 == i) {
            com.et.reader.views.item.story.listener.StoryItemClickListener callback = (com.et.reader.views.item.story.listener.StoryItemClickListener) obj;
            return true;
        }
        if (728 == i) {
            setTitle((String) obj);
            return true;
        }
        if (198 == i) {
            GaModel gaModel = (GaModel) obj;
            return true;
        }
        return false;
    }
}
