/*
 * Data binding for a tabbed pager layout. It locates nine views, exposes six of them as fields and
 * binds no values to any view. setVariable accepts seven variable ids but only casts their values.
 * executeBindings only clears the dirty flags that invalidateAll sets.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.et.fonts.MontserratBoldTextView;
import com.et.reader.activities.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public final class ViewPagerTabsBinding extends DataBindingBase2 {
    /**
     * Maps each child view's resource id to its slot in the array that mapBindings returns. Slot 0
     * is left for the root view.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;
    public final View divider;
    public final AppCompatImageView nextButton;
    public final AppCompatImageView previousButton;
    public final View shadow;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.title_Tv, 1);
        viewIdMap.put(R.id.view_pager, 2);
        viewIdMap.put(R.id.tabContainer, 3);
        viewIdMap.put(R.id.previousButton, 4);
        viewIdMap.put(R.id.tab_layout, 5);
        viewIdMap.put(R.id.nextButton, 6);
        viewIdMap.put(R.id.divider, 7);
        viewIdMap.put(R.id.shadow, 8);
    }

    public ViewPagerTabsBinding(DataBindingComponent dataBindingComponent, View view) {
        super(view, 0, dataBindingComponent);
        // Nine slots: 0 holds the root RelativeLayout and 1 to 8 come from viewIdMap. Each cast
        // below must match the view type in the layout, or a ClassCastException is thrown.
        Object[] mapBindings = ViewDataBinding2.mapBindings(dataBindingComponent, view, 9, null, viewIdMap);
        this.divider = (View) mapBindings[7];
        RelativeLayout relativeLayout = (RelativeLayout) mapBindings[0];
        relativeLayout.setTag((Object) null);
        this.nextButton = (AppCompatImageView) mapBindings[6];
        this.previousButton = (AppCompatImageView) mapBindings[4];
        this.shadow = (View) mapBindings[8];
        LinearLayout linearLayout = (LinearLayout) mapBindings[3];
        this.tabLayout = (TabLayout) mapBindings[5];
        MontserratBoldTextView montserratBoldTextView = (MontserratBoldTextView) mapBindings[1];
        this.viewPager = (ViewPager) mapBindings[2];
        // invalidateAll replaces this at once with the single bit 0x80.
        this.dirtyFlags = -1;
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view depends on a variable, so a pass only resets the flags. hasPendingBindings
            // then returns false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0)
                return true;
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is the only bit this class ever sets, and any non-zero value makes
            // hasPendingBindings return true.
            this.dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids 329, 263, 222, 381, 52, 58 and 24 return true after their value is cast: Boolean for
        // 329, ArrayList for 24 and String otherwise. A value of the wrong type throws
        // ClassCastException, the values are not stored, and any other id returns false.
        if (329 == variableId) {
            Boolean value = (Boolean) variable;
            return true;
        } else if (263 == variableId) {
            String value = (String) variable;
            return true;
        } else if (222 == variableId) {
            String value = (String) variable;
            return true;
        } else if (381 == variableId) {
            String value = (String) variable;
            return true;
        } else if (52 == variableId) {
            String value = (String) variable;
            return true;
        } else if (58 == variableId) {
            String value = (String) variable;
            return true;
        } else if (24 != variableId) {
            return false;
        } else {
            ArrayList value = (ArrayList) variable;
            return true;
        }
    }
}
