/*
 * Binds a story item layout that shows a top heading, an image with its date text, a divider row,
 * and an included brief layout. Each setter stores a value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose bits are set, hiding views for empty text and for false or null flags. Values meant for
 * the included layout are not shown here but handed to its own binding, which is run at the end of
 * every pass. Dirty bits are read and written only inside synchronized(this).
 */
package com.et.reader.activities.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.ImageDataBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

/**
 * The view fields it fills are declared by the superclass, which receives them from the private
 * constructor in the order of the bindings array.
 */
public class ViewItemStoryGreentoonsBindingImpl extends ViewItemStoryGreentoonsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots, indexes 0 to 6, matching the count passed to mapBindings. The root
        // at index 0 holds one included layout, whose binding is placed in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"view_item_greentoons_prev_brief"},
            new int[] {5},
            new int[] {R.layout.view_item_greentoons_prev_brief});
        // Views found by id rather than by binding tag: top_margin_container goes to slot 6 and
        // reaches the superclass as a plain View.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_margin_container, 6);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * The LinearLayout from slot 4, shown or hidden by showDivider.
     */
    @NonNull
    private final LinearLayout mboundView4;

    public ViewItemStoryGreentoonsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of 7 entries, views and
        // the included binding, which the private constructor unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewItemStoryGreentoonsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the only one, id 0, is the included
        // binding handled in onFieldChange.
        super(bindingComponent, root, 1
            , (MontserratRegularTextView) bindings[3]
            , (MontserratBoldTextView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (ViewItemGreentoonsPrevBriefBinding) bindings[5]
            , (View) bindings[6]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.dateText.setTag(null);
        this.headingText.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Registers the included binding as a child; setLifecycleOwner, hasPendingBindings,
        // invalidateAll and executeBindings also reach it directly.
        setContainedBinding(this.prevGreentoonsContainer);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags, so the first executeBindings sets
        // every view even for variables that were never assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 4096 is 0x1000, the invalidate-all bit; every mask tested in executeBindings
                // includes it, so all view updates run on the next pass.
                mDirtyFlags = 4096L;
        }
        // The included binding keeps its own dirty flags, so it must be invalidated separately.
        prevGreentoonsContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any bit is set, including bits from setters whose values have not been
            // bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending when the included layout has unbound changes, since those are run from this
        // binding's executeBindings.
        if (prevGreentoonsContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // variableId values are the generated binding variable ids
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id to the typed setter and returns false for an id this layout
        // does not declare. A value of the wrong type makes the cast throw ClassCastException;
        // null passes the cast.
        boolean variableSet = true;
        if (299 == variableId) {
            setImage2Url((String) variable);
        }
        else if (561 == variableId) {
            setPrevGreentoonsHeadingText((String) variable);
        }
        else if (715 == variableId) {
            setShowPrevGreentoonBriefView((Boolean) variable);
        }
        else if (304 == variableId) {
            setImageUrl((String) variable);
        }
        else if (298 == variableId) {
            setImage2Date((String) variable);
        }
        else if (295 == variableId) {
            setImage1Url((String) variable);
        }
        else if (112 == variableId) {
            setCtaText((String) variable);
        }
        else if (294 == variableId) {
            setImage1Date((String) variable);
        }
        else if (863 == variableId) {
            setTopHeadingText((String) variable);
        }
        else if (676 == variableId) {
            setShowDivider((Boolean) variable);
        }
        else if (303 == variableId) {
            setImageDate((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding so both follow one lifecycle.
        prevGreentoonsContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed.
        switch (localFieldId) {
            case 0 :
                return onChangePrevGreentoonsContainer((ViewItemGreentoonsPrevBriefBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePrevGreentoonsContainer(ViewItemGreentoonsPrevBriefBinding PrevGreentoonsContainer, int fieldId) {
        // Only field id 0 is handled: it sets bit 0x1, and returning true reports that this
        // binding is affected; any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setImage2Url(@Nullable String Image2Url) {

        // Every setter follows the same order: store the field, set its own bit under the lock,
        // send a property-change notice with its variable id, then request a rebind. Views change
        // only at the next executeBindings, not here.
        this.mImage2Url = Image2Url;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(299);
        super.requestRebind();
    }
    @Override
    public void setPrevGreentoonsHeadingText(@Nullable String PrevGreentoonsHeadingText) {

        this.mPrevGreentoonsHeadingText = PrevGreentoonsHeadingText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(561);
        super.requestRebind();
    }
    @Override
    public void setShowPrevGreentoonBriefView(@Nullable Boolean ShowPrevGreentoonBriefView) {

        // Null is allowed; executeBindings unboxes null to false and so hides the included layout.
        this.mShowPrevGreentoonBriefView = ShowPrevGreentoonBriefView;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(715);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable String ImageUrl) {

        // Drives the visibility of both the image and the date text, not only the loaded picture.
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(304);
        super.requestRebind();
    }
    @Override
    public void setImage2Date(@Nullable String Image2Date) {

        this.mImage2Date = Image2Date;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(298);
        super.requestRebind();
    }
    @Override
    public void setImage1Url(@Nullable String Image1Url) {

        this.mImage1Url = Image1Url;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }
    @Override
    public void setCtaText(@Nullable String CtaText) {

        this.mCtaText = CtaText;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Override
    public void setImage1Date(@Nullable String Image1Date) {

        this.mImage1Date = Image1Date;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(294);
        super.requestRebind();
    }
    @Override
    public void setTopHeadingText(@Nullable String TopHeadingText) {

        this.mTopHeadingText = TopHeadingText;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(863);
        super.requestRebind();
    }
    @Override
    public void setShowDivider(@Nullable Boolean ShowDivider) {

        // Null is allowed and is treated as false, which hides the divider row.
        this.mShowDivider = ShowDivider;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(676);
        super.requestRebind();
    }
    @Override
    public void setImageDate(@Nullable String ImageDate) {

        this.mImageDate = ImageDate;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(303);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copies and clears the bits under the lock, so a setter that runs during this pass sets
        // fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the lock is released, so a value set between the clear and these
        // reads is bound now and again on the next pass.
        java.lang.String imageUrl2 = mImage2Url;
        java.lang.String prevGreentoonsHeadingText = mPrevGreentoonsHeadingText;
        java.lang.Boolean showPrevGreentoonBriefView = mShowPrevGreentoonBriefView;
        java.lang.String imageUrl = mImageUrl;
        java.lang.String imageDate2 = mImage2Date;
        java.lang.String imageUrl1 = mImage1Url;
        java.lang.String ctaText = mCtaText;
        java.lang.String imageDate1 = mImage1Date;
        java.lang.String topHeadingText = mTopHeadingText;
        java.lang.Boolean showDivider = mShowDivider;
        java.lang.String imageDate = mImageDate;
        // Visibility values use the View constants: 0 is VISIBLE and 8 is GONE.
        int greentoonsVisibility = 0;
        int imageVisibility = 0;
        int headingVisibility = 0;
        int dividerVisibility = 0;

        // Runs when showPrevGreentoonBriefView changed (0x8) or on invalidate-all (0x1000).
        if ((dirtyFlags & 0x1008L) != 0) {
            // safeUnbox turns null into false, so an unset flag hides the included layout.
            boolean showPrevBrief = ViewDataBinding.safeUnbox(showPrevGreentoonBriefView);
            if ((dirtyFlags & 0x1008L) != 0) {
                if (showPrevBrief) {
                    // These extra bits are set only in the local copy and are not written back to
                    // mDirtyFlags.
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if (!showPrevBrief) {
                greentoonsVisibility = 8;
            } else {
                greentoonsVisibility = 0;
            }
        }
        if ((dirtyFlags & 0x1010L) != 0) {
            // TextUtils.isEmpty is true for null and for a zero-length string. For example,
            // imageUrl null gives imageVisibility 8, while any non-empty URL gives 0.
            boolean imageUrlEmpty = TextUtils.isEmpty(imageUrl);
            if ((dirtyFlags & 0x1010L) != 0) {
                if (imageUrlEmpty) {
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if (imageUrlEmpty) {
                imageVisibility = 8;
            } else {
                imageVisibility = 0;
            }
        }
        if ((dirtyFlags & 0x1200L) != 0) {
            // Same rule as the image URL: a null or empty heading gives headingVisibility 8.
            boolean topHeadingEmpty = TextUtils.isEmpty(topHeadingText);
            if ((dirtyFlags & 0x1200L) != 0) {
                if (topHeadingEmpty) {
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if (topHeadingEmpty) {
                headingVisibility = 8;
            } else {
                headingVisibility = 0;
            }
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            boolean safeUnbox = ViewDataBinding.safeUnbox(showDivider);
            if((dirtyFlags & 0x1400L) != 0) {
                if(safeUnbox) {
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                }
            }
            if(!safeUnbox) {
                dividerVisibility = 8;
            } else {
                dividerVisibility = 0;
            }
        }
        // Masks imageDate (0x800) and invalidate-all (0x1000); only the date text depends on these
        // bits.
        long condition = dirtyFlags & 0x1800L;

        if ((dirtyFlags & 0x1010L) != 0) {

            // dateText follows imageVisibility, so the date is hidden whenever the image URL is
            // empty, whatever imageDate holds.
            this.dateText.setVisibility(imageVisibility);
            this.image.setVisibility(imageVisibility);
            // bindImage is called even when the URL is empty and the view is hidden.
            ImageDataBindingAdapter.bindImage(this.image, imageUrl);
        }
        if ((condition) != 0) {

            TextBindingAdapter.setPreComputedText(this.dateText, imageDate, null);
        }
        if ((dirtyFlags & 0x1200L) != 0) {

            this.headingText.setVisibility(headingVisibility);
            TextBindingAdapter.setPreComputedText(this.headingText, topHeadingText, null);
        }
        if ((dirtyFlags & 0x1400L) != 0) {

            this.mboundView4.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 0x1008L) != 0) {

            // Hides only the included layout's root view; its own values are still forwarded
            // below.
            this.prevGreentoonsContainer.getRoot().setVisibility(greentoonsVisibility);
        }
        if ((dirtyFlags & 0x1080L) != 0) {

            // These six values are not shown by this layout; each is forwarded when its own bit or
            // invalidate-all is set.
            this.prevGreentoonsContainer.setCtaText(ctaText);
        }
        if ((dirtyFlags & 0x1100L) != 0) {

            this.prevGreentoonsContainer.setImage1Date(imageDate1);
        }
        if ((dirtyFlags & 0x1040L) != 0) {

            this.prevGreentoonsContainer.setImage1Url(imageUrl1);
        }
        if ((dirtyFlags & 0x1020L) != 0) {

            this.prevGreentoonsContainer.setImage2Date(imageDate2);
        }
        if ((dirtyFlags & 0x1002L) != 0) {

            this.prevGreentoonsContainer.setImage2Url(imageUrl2);
        }
        if ((dirtyFlags & 0x1004L) != 0) {

            this.prevGreentoonsContainer.setPrevGreentoonsHeadingText(prevGreentoonsHeadingText);
        }
        // Runs the included binding's pending work now, so its views update in the same pass as
        // this layout's.
        ViewDataBinding.executeBindingsOn(prevGreentoonsContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): prevGreentoonsContainer
        flag 1 (0x2L): image2Url
        flag 2 (0x4L): prevGreentoonsHeadingText
        flag 3 (0x8L): showPrevGreentoonBriefView
        flag 4 (0x10L): imageUrl
        flag 5 (0x20L): image2Date
        flag 6 (0x40L): image1Url
        flag 7 (0x80L): ctaText
        flag 8 (0x100L): image1Date
        flag 9 (0x200L): topHeadingText
        flag 10 (0x400L): showDivider
        flag 11 (0x800L): imageDate
        flag 12 (0x1000L): invalidate all
        flag 13 (0x2000L): showPrevGreentoonBriefView false
        flag 14 (0x4000L): showPrevGreentoonBriefView true
        flag 15 (0x8000L): topHeadingText not empty
        flag 16 (0x10000L): topHeadingText empty
        flag 17 (0x20000L): imageUrl not empty
        flag 18 (0x40000L): imageUrl empty
        flag 19 (0x80000L): showDivider false
        flag 20 (0x100000L): showDivider true
    flag mapping end*/
}
