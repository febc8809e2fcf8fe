/*
 * Shows a blocker screen whose title and subtitle come from two nullable strings, falling back to
 * string resources when either is null or empty. Each setter stores its value, sets one dirty bit,
 * notifies listeners under the same id that setVariable accepts, and requests a rebind.
 * executeBindings later takes and clears the bits under the lock, then rewrites only the text
 * views whose bits are set. The constructor locates four views from the root, clears their tags
 * and calls invalidateAll, so the first pass fills both texts even if no setter was called.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.et.reader.activities.R;

public class ViewGdprBlockerBindingImpl extends ViewGdprBlockerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // ivET has no expression bound to it, but it is registered at slot 3 so mapBindings finds
        // it by id and the private constructor can hand bindings[3] to the superclass.
        sViewsWithIds.put(R.id.ivET, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewGdprBlockerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array, covering the slots 0 to 3 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewGdprBlockerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.et.fonts.FaustinaRegularTextView) bindings[2]
            , (com.et.fonts.FaustinaBoldTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and both text views were located by their tags; clearing the tags leaves those
        // views with none.
        this.mboundView0.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root so a later bind on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is assigned rather than OR-ed because bit 0x4 alone makes every check in
                // executeBindings pass, since both masks 0x5 and 0x6 include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than the two handled return false, telling the caller this layout has no such
        // variable.
        if (817 == variableId) {
            setSubTitle((String) variable);
        }
        else if (852 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubTitle(@Nullable String SubTitle) {
        this.mSubTitle = SubTitle;
        synchronized(this) {
            // Bit 0x1 is matched only by mask 0x5, so a subtitle change leaves the title untouched
            // in the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(817);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(852);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs after this point
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subTitle = mSubTitle;
        java.lang.String title = mTitle;

        boolean androidTextUtilsIsEmptySubTitle = false;
        boolean androidTextUtilsIsEmptyTitle = false;
        java.lang.String subTitleTvSubTitleAndroidStringThisAppIsnTAvailableInYourLocationReadTheEconomicTimesOnYourBrowserTvSubTitleGetResourcesGetStringR0SubTitle = null;
        java.lang.String titleTvTitleAndroidStringLocationNotSupportedTvTitleGetResourcesGetStringR1Title = null;

        // Mask 0x5 is the subtitle bit 0x1 plus the full-rebind bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {



                // read TextUtils.isEmpty(SubTitle)
                androidTextUtilsIsEmptySubTitle = android.text.TextUtils.isEmpty(subTitle);
            if((dirtyFlags & 0x5L) != 0) {
                if(androidTextUtilsIsEmptySubTitle) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // TextUtils.isEmpty is true for null and for an empty string. For example,
                // setSubTitle("") leaves flags 0x1, which selects the fallback resource string and
                // passes it to setHtmlClickable.
                if (androidTextUtilsIsEmptySubTitle) {
                    subTitleTvSubTitleAndroidStringThisAppIsnTAvailableInYourLocationReadTheEconomicTimesOnYourBrowserTvSubTitleGetResourcesGetStringR0SubTitle = tvSubTitle.getResources().getString(R.string.this_app_isn_t_available_in_your_location_read_the_economic_times_on_your_browser);
                } else {
                    subTitleTvSubTitleAndroidStringThisAppIsnTAvailableInYourLocationReadTheEconomicTimesOnYourBrowserTvSubTitleGetResourcesGetStringR0SubTitle = subTitle;
                }
        }
        // Mask 0x6 is the title bit 0x2 plus the full-rebind bit 0x4. After setTitle alone the
        // flags are 0x2, so this block runs and the subtitle block above is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // read TextUtils.isEmpty(Title)
                androidTextUtilsIsEmptyTitle = android.text.TextUtils.isEmpty(title);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidTextUtilsIsEmptyTitle) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                if (androidTextUtilsIsEmptyTitle) {
                    titleTvTitleAndroidStringLocationNotSupportedTvTitleGetResourcesGetStringR1Title = tvTitle.getResources().getString(R.string.location_not_supported);
                } else {
                    titleTvTitleAndroidStringLocationNotSupportedTvTitleGetResourcesGetStringR1Title = title;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setHtmlClickable(this.tvSubTitle, androidTextUtilsIsEmptySubTitle ? subTitleTvSubTitleAndroidStringThisAppIsnTAvailableInYourLocationReadTheEconomicTimesOnYourBrowserTvSubTitleGetResourcesGetStringR0SubTitle : subTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The empty check is applied again here, so tvTitle gets the fallback whenever the
            // title is null or empty and the given title otherwise.
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.tvTitle, androidTextUtilsIsEmptyTitle ? titleTvTitleAndroidStringLocationNotSupportedTvTitleGetResourcesGetStringR1Title : title, null);
        }
    }
    // dirty flag: 0x1 subTitle, 0x2 title, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
