/*
 * Binds a section tab item by refreshing a root layout, an icon, a title and a divider from seven
 * settable values. Six of the setters store their value, OR a bit into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock and updates only
 * the views whose inputs changed. The selection flag feeds three views at once: the root's tab
 * colour, the divider's visibility and the choice among the four icon URLs.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.dataBindingAdapter.ImageDataBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

public class ViewItemSectionBindingImpl extends ViewItemSectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView iconView;
    @NonNull
    private final com.et.fonts.MontserratMediumTextView titleView;
    @NonNull
    private final android.view.View dividerView;
    /**
     * One bit per input: 0x1 selection, 0x4 dark icon, 0x8 dark active icon, 0x10 icon, 0x20
     * active icon, 0x40 section name and 0x80 full invalidation. The field starts with every bit
     * set, and the constructor then replaces that with 0x80.
     */
    private long mDirtyFlags = -1L;

    public ViewItemSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's four tagged views into an array, which the private
        // constructor reads by index 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewItemSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view; the root view gets its own
        // binding tag below.
        this.rootLayout.setTag(null);
        this.iconView = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.iconView.setTag(null);
        this.titleView = (com.et.fonts.MontserratMediumTextView) bindings[2];
        this.titleView.setTag(null);
        this.dividerView = (android.view.View) bindings[3];
        this.dividerView.setTag(null);
        setRootTag(root);
        // Schedules the first pass, in which every view is set from the current values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x80 is included in each mask that executeBindings tests (0xbd, 0xc0, 0x81), so the
            // next pass rewrites all four views.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit, including the one set before the first pass, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the binding variable id. An unknown id returns false and leaves the state
        // untouched, while a value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (384 == variableId) {
            setIsSelected((Boolean) variable);
        }
        else if (271 == variableId) {
            setHideRightDivider((Boolean) variable);
        }
        else if (287 == variableId) {
            setIconUrlDark((String) variable);
        }
        else if (288 == variableId) {
            setIconUrlDarkActive((String) variable);
        }
        else if (285 == variableId) {
            setIconUrl((String) variable);
        }
        else if (286 == variableId) {
            setIconUrlActive((String) variable);
        }
        else if (636 == variableId) {
            setSectionName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(@Nullable Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified at once, but the rebind runs later, so several setters called in
        // a row can be handled in one executeBindings pass.
        notifyPropertyChanged(384);
        super.requestRebind();
    }
    @Override
    public void setIconUrlDark(@Nullable String IconUrlDark) {
        this.mIconUrlDark = IconUrlDark;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(287);
        super.requestRebind();
    }
    @Override
    public void setIconUrlDarkActive(@Nullable String IconUrlDarkActive) {
        this.mIconUrlDarkActive = IconUrlDarkActive;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(288);
        super.requestRebind();
    }
    @Override
    public void setIconUrl(@Nullable String IconUrl) {
        this.mIconUrl = IconUrl;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }
    @Override
    public void setIconUrlActive(@Nullable String IconUrlActive) {
        this.mIconUrlActive = IconUrlActive;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(286);
        super.requestRebind();
    }
    @Override
    public void setHideRightDivider(@Nullable Boolean HideRightDivider) {
        // Only stores the value. It sets no dirty bit, sends no notification and requests no
        // rebind, and executeBindings does not read this field.
        this.mHideRightDivider = HideRightDivider;
    }
    @Override
    public void setSectionName(@Nullable String SectionName) {
        this.mSectionName = SectionName;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(636);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed to the superclass is
        // 0), so there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a setter that runs
            // during this pass marks its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        java.lang.String iconUrlDark = mIconUrlDark;
        java.lang.String iconUrlDarkActive = mIconUrlDarkActive;
        java.lang.String iconUrl = mIconUrl;
        java.lang.String iconUrlActive = mIconUrlActive;
        java.lang.String sectionName = mSectionName;
        boolean isSelected_boolean = false;
        int androidxDatabindingViewDataBindingSafeUnboxIsSelectedViewGONEViewVISIBLE = 0;

        // 0xbd covers selection, the four icon URLs and invalidation. For example, after only
        // setIconUrl the flags are 0x10, so this block and the icon update run while the title and
        // colour steps are skipped.
        if ((dirtyFlags & 0xbdL) != 0) {



                // A null selection leaves the flag false.
                if (isSelected != null) {
                    // read isSelected
                    isSelected_boolean = isSelected;
                }
            if((dirtyFlags & 0x81L) != 0) {
                if(isSelected_boolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read safeUnbox(isSelected) ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxIsSelectedViewGONEViewVISIBLE = ViewDataBinding.safeUnbox(isSelected) ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        if (((dirtyFlags & 0xc0L)) != 0) {

            // The title is set only when the name changed or on invalidation (0xc0), and a null
            // name is handed to the adapter as is.
            TextBindingAdapter.setPreComputedText(this.titleView, sectionName, null);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // Being selected hides the divider (GONE); unselected or null shows it.
            ImageDataBindingAdapter.setTabColor(this.rootLayout, isSelected_boolean);
            this.dividerView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsSelectedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xbdL) != 0) {
            // The adapter receives all four URLs plus the unboxed flag and picks the image itself,
            // so a change to any one URL resends all of them.
            ImageDataBindingAdapter.bindImageForTabs(this.iconView, iconUrl, iconUrlActive, iconUrlDark, iconUrlDarkActive, isSelected_boolean);
        }
    }
}
