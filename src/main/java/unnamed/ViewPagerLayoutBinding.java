/*
 * Binds a tab header layout: a heading string into titleView and a caption string into
 * subtitleView, with a TabLayout and ViewPager2 looked up by view ID and left to other code.
 * Setters store the value, mark a dirty bit and request a rebind; executeBindings writes only the
 * changed texts.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.google.android.material.tabs.TabLayout;

public final class ViewPagerLayoutBinding extends TabHeaderBinding2 {
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps these two view IDs to binding slots 3 and 4 so mapBindings can place them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }

    public ViewPagerLayoutBinding(DataBindingComponent component, View root) {
        // Five slots: 0 is the root FrameLayout, 1 and 2 the bold and regular text views, 3 and 4
        // the tabs and pager.
        this(component, root, DataBindingBase2.mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private ViewPagerLayoutBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(
            component,
            root,
            (MontserratRegularTextView) bindings[2],
            (MontserratBoldTextView) bindings[1],
            (TabLayout) bindings[3],
            (ViewPager2) bindings[4]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Always returns false, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int var, Object value) {
        // Only IDs 220 and 114 reach a setter; unknown IDs return false.
        if (220 == var) {
            setCaption((String) value);
            return true;
        }
        if (114 == var) {
            setHeading((String) value);
            return true;
        }
        if (173 == var) {
            ((Integer) value).intValue();
            return true;
        }
        if (774 == var) {
            String config = (String) value;
            return true;
        }
        if (160 == var) {
            ((Integer) value).intValue();
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long local = 0L;
        synchronized (this) {
            local = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String caption = this.mCaption;
        String heading = this.mHeading;

        // Mask 34 is heading's bit 2 plus the full-rebind bit 32; mask 33 is caption's bit 1 plus
        // 32.
        if ((local & 34L) != 0L) {
            TextStyleUtils.setLazyText(this.titleView, heading);
        }
        if ((local & 33L) != 0L) {
            TextStyleUtils.setLazyText(this.subtitleView, caption);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 alone is enough for a full rebind because both masks in executeBindings include
            // it.
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setCaption(String caption) {
        this.mCaption = caption;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    public void setHeading(String heading) {
        this.mHeading = heading;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    /**
     * Starts as -1 so every bit is set; the constructor's invalidateAll narrows it to 32.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout rootLayout;
}
