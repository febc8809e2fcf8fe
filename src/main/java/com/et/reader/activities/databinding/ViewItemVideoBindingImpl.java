/*
 * Binds five inputs (a headline, a headline time, view-all text, a PrimeHomeListingDivider type
 * and an image URL) onto a video list item layout. Each setter stores its value, sets its own bit
 * in mDirtyFlags, notifies listeners and requests a rebind. executeBindings later takes a snapshot
 * of the bits, clears them under the lock, and touches only the views whose inputs changed. Bit
 * 0x20 stands for every input, so the first pass after construction writes all views. Visibility
 * is worked out from the values: the headline and image container show only for non-empty text,
 * and the divider views depend on which type constant is set.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

public class ViewItemVideoBindingImpl extends ViewItemVideoBinding {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 11–13 of the bindings array; the constructor reads those slots for
     * the share icon, shades view and watch-now text.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_share, 11);
        sViewsWithIds.put(R.id.shadesView, 12);
        sViewsWithIds.put(R.id.watch_now, 13);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Bound views with no id, so the base class has no field for them; they are kept here for
     * their visibility updates.
     */
    @NonNull
    private final View mboundView10;
    @NonNull
    private final View mboundView7;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll runs
     * in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ViewItemVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 14-slot array, indices 0–13, which must cover every slot index the constructor
        // and sViewsWithIds use.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ViewItemVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false; slot order must match the superclass parameter
        // order.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[8]
                , (com.et.fonts.FaustinaSemiBoldTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.ImageView) bindings[11]
                , (android.view.View) bindings[12]
                , (android.view.View) bindings[9]
                , (com.et.fonts.MontserratRegularTextView) bindings[4]
                , (com.et.fonts.MontserratSemiBoldTextView) bindings[6]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[13]
        );
        // Clears the tags on the mapped views once they are held in fields.
        this.divider.setTag(null);
        this.headline.setTag(null);
        this.imgView.setTag(null);
        this.imgViewContainer.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.thickDivider.setTag(null);
        this.timeLine.setTag(null);
        this.viewAllTv.setTag(null);
        this.viewAllTvContainer.setTag(null);
        // Stores this binding on the root so the static bind lookups can find it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // Replaces the flags rather than OR-ing them. Each block in executeBindings
                    // tests 0x20 together with its own bit (0x21, 0x22, 0x24, 0x28, 0x30), so this
                    // single bit makes all of them run.
                    mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter; a value of the wrong type throws
        // ClassCastException, and an unknown id returns false without changing anything.
        if (257 == variableId) {
            setHeadline((String) variable);
        }
        else if (904 == variableId) {
            setViewAllText((String) variable);
        }
        else if (261 == variableId) {
            setHeadlineTime((String) variable);
        }
        else if (881 == variableId) {
            setType((com.et.reader.models.PrimeHomeListingDivider) variable);
        }
        else if (305 == variableId) {
            setImgUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeadline(@Nullable String Headline) {
        // Same order in every setter: write the field, set the bit inside the lock, notify with
        // the id setVariable uses, then schedule executeBindings. The headline's bit 0x1 selects
        // the 0x21 block.
        this.mHeadline = Headline;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(257);
        super.requestRebind();
    }
    @Override
    public void setViewAllText(@Nullable String ViewAllText) {
        // Bit 0x2 drives only the 0x22 block, which sets the view-all text.
        this.mViewAllText = ViewAllText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(904);
        super.requestRebind();
    }
    @Override
    public void setHeadlineTime(@Nullable String HeadlineTime) {
        // Bit 0x4 drives only the 0x24 block, which sets the time line text.
        this.mHeadlineTime = HeadlineTime;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable com.et.reader.models.PrimeHomeListingDivider Type) {
        // Bit 0x8 drives the 0x28 block, which sets the visibility of every divider view.
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(881);
        super.requestRebind();
    }
    @Override
    public void setImgUrl(@Nullable String ImgUrl) {
        // Bit 0x10 drives the 0x30 block, which binds the image and sets its container's
        // visibility.
        this.mImgUrl = ImgUrl;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(305);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and resets inside the lock, so a setter that runs during this pass
            // sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so every block in this pass sees the same values.
        java.lang.String headline = mHeadline;
        java.lang.String viewAllText = mViewAllText;
        java.lang.String headlineTime = mHeadlineTime;
        com.et.reader.models.PrimeHomeListingDivider type = mType;
        java.lang.String imgUrl = mImgUrl;
        int typeViewGONEViewGONE = 0;
        int viewAllTvContainerAndroidVisibilityVISIBLEViewGONE = 0;
        int headlineAndroidVisibilityVISIBLEViewGONE = 0;
        int imgViewContainerAndroidVisibilityVISIBLEViewGONE = 0;
        int TypeDividerSectionDividerViewGONEViewGONE = 0;
        boolean headlineTextItContainerAndroidTextEmptyHeadline = false;
        boolean typeItemDividerItemDividerJavaLangObjectNull = false;
        boolean typeViewAllSectionDivider = false;
        boolean typeSectionDivider = false;
        boolean typeSectionOrViewAllSectionDivider = false;
        boolean imgUrlTextEmptyImgUrl = false;

        // A null headline leaves the flag false, the same as an empty one. For example, "" gives
        // GONE and "Markets" gives VISIBLE.
        if ((dirtyFlags & 0x21L) != 0) {
                    if (headline != null) {
                        // read !TextUtils.isEmpty(headline)
                        headlineTextItContainerAndroidTextEmptyHeadline = !android.text.TextUtils.isEmpty(headline);
                    }
            if((dirtyFlags & 0x21L) != 0) {
                    if(headlineTextItContainerAndroidTextEmptyHeadline) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                        // read !TextUtils.isEmpty(headline) ? View.VISIBLE : View.GONE
                        headlineAndroidVisibilityVISIBLEViewGONE = ((headlineTextItContainerAndroidTextEmptyHeadline) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        // A null type leaves all three comparisons false, so every divider view below becomes
        // GONE.
        if ((dirtyFlags & 0x28L) != 0) {

                    if (type != null) {
                        // read (type) == (ItemDivider)
                        typeItemDividerItemDividerJavaLangObjectNull = (type) == ((com.et.reader.models.PrimeHomeListingDivider.ITEM_DIVIDER));
                        // read (type) == (ViewAllSectionDivider)
                        typeViewAllSectionDivider = (type) == ((com.et.reader.models.PrimeHomeListingDivider.VIEW_ALL_SECTION_DIVIDER));
                        // read (type) == (SectionDivider)
                        typeSectionDivider = (type) == ((com.et.reader.models.PrimeHomeListingDivider.SECTION_DIVIDER));
                    }
            if((dirtyFlags & 0x28L) != 0) {
                    if(typeItemDividerItemDividerJavaLangObjectNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            if((dirtyFlags & 0x28L) != 0) {
                    if(typeViewAllSectionDivider) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            if((dirtyFlags & 0x28L) != 0) {
                    if(typeSectionDivider) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                        // read (type) == (SectionDivider) || (type) == (ViewAllSectionDivider)
                        typeSectionOrViewAllSectionDivider = typeSectionDivider || typeViewAllSectionDivider;
            // Example: SECTION_DIVIDER shows divider, mboundView10 and thickDivider and hides
            // mboundView7 and viewAllTvContainer. VIEW_ALL_SECTION_DIVIDER shows the same three
            // plus viewAllTvContainer. ITEM_DIVIDER shows only mboundView7.
            if((dirtyFlags & 0x28L) != 0) {
                    if(typeSectionOrViewAllSectionDivider) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                        // read (type) == (ItemDivider) ? View.VISIBLE : View.GONE
                        typeViewGONEViewGONE = ((typeItemDividerItemDividerJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read (type) == (ViewAllSectionDivider) ? View.VISIBLE : View.GONE
                        viewAllTvContainerAndroidVisibilityVISIBLEViewGONE = ((typeViewAllSectionDivider) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read (type) == (SectionDivider) || (type) == (ViewAllSectionDivider) ? View.VISIBLE : View.GONE
                        TypeDividerSectionDividerViewGONEViewGONE = ((typeSectionOrViewAllSectionDivider) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        // Null and empty URLs both give false, so the container below becomes GONE.
        if ((dirtyFlags & 0x30L) != 0) {

                    if (imgUrl != null) {
                        // read !TextUtils.isEmpty(imgUrl)
                        imgUrlTextEmptyImgUrl = !android.text.TextUtils.isEmpty(imgUrl);
                    }
            if((dirtyFlags & 0x30L) != 0) {
                    if(imgUrlTextEmptyImgUrl) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                        // read !TextUtils.isEmpty(imgUrl) ? View.VISIBLE : View.GONE
                        imgViewContainerAndroidVisibilityVISIBLEViewGONE = ((imgUrlTextEmptyImgUrl) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        // All five divider-related visibilities are applied together, so a type change never
        // leaves them partly updated.
        if ((dirtyFlags & 0x28L) != 0) {
            this.divider.setVisibility(TypeDividerSectionDividerViewGONEViewGONE);
            this.mboundView10.setVisibility(TypeDividerSectionDividerViewGONEViewGONE);
            this.mboundView7.setVisibility(typeViewGONEViewGONE);
            this.thickDivider.setVisibility(TypeDividerSectionDividerViewGONEViewGONE);
            this.viewAllTvContainer.setVisibility(viewAllTvContainerAndroidVisibilityVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.headline.setVisibility(headlineAndroidVisibilityVISIBLEViewGONE);
            // The text is passed to the adapter even when the headline was just hidden because it
            // is empty.
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.headline, headline, null);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // bindImage receives the URL whether or not it is empty; only the container's
            // visibility depends on emptiness.
            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.bindImage(this.imgView, imgUrl);
            this.imgViewContainer.setVisibility(imgViewContainerAndroidVisibilityVISIBLEViewGONE);
        }
        // The time line has no visibility rule; only its text changes.
        if ((dirtyFlags & 0x24L) != 0) {

            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.timeLine, headlineTime, null);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.viewAllTv, viewAllText, null);
        }
    }
}
