/*
 * Binds one hero-style opinion list item. Ten setters each store a value, raise one bit in
 * mDirtyFlags and request a rebind. executeBindings then reads those bits and works out visibility
 * values. It pushes text, images and visibility onto the views only for the groups whose bits are
 * set. Bit 0x400 means a full refresh: the constructor sets it through invalidateAll, so the first
 * pass binds every view and attaches both click listeners. Both clicks come back through
 * _internalCallbackOnClick to whichever NewsClickListener is stored when the click happens.
 */
package com.et.reader.activities.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.util.CollectionUtils;
import com.et.reader.activities.R;
import com.et.reader.activities.generated.callback.OnClickListener;
import com.et.reader.dataBindingAdapter.ImageDataBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.models.OpinionHomeListingDivider;

/**
 * Implements OnClickListener.Listener so that the two OnClickListener objects built in the
 * constructor call back into _internalCallbackOnClick with their source ids 1 and 2.
 */
public class ViewOpinionItemHeroTextLayout3BindingImpl extends ViewOpinionItemHeroTextLayout3Binding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so hasPendingBindings has no child bindings to consult.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the slug container is found by id instead of by tag; it fills slot 14, the last of
        // the 15 slots mapBindings returns.
        sViewsWithIds.put(R.id.ll_slug_container, 14);
    }
    // views
    @NonNull
    private final android.view.View mboundView10;
    /**
     * mboundView13 follows the section-style divider visibility, the same value given to divider
     * and shadow.
     */
    @NonNull
    private final android.view.View mboundView13;
    /**
     * Label text view; it is shown only when the label is non-empty.
     */
    @NonNull
    private final com.et.fonts.FaustinaBoldTextView mboundView3;
    /**
     * Listener for viewAllTvContainer, created with source id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback108;
    /**
     * Listener for newItemContainer, created with source id 1. It is attached only on a full
     * refresh because the click path reads mNewsClickListener at click time rather than capturing
     * it.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback107;

    public ViewOpinionItemHeroTextLayout3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree under root and returns a 15-slot array, which the
        // private constructor casts to each view's type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewOpinionItemHeroTextLayout3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange never has
        // anything to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.view.View) bindings[11]
            , (com.et.fonts.FaustinaBoldTextView) bindings[4]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.et.fonts.MontserratRegularTextView) bindings[7]
            , (android.view.View) bindings[12]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.bigImageView.setTag(null);
        this.byImageContainer.setTag(null);
        this.bylineContainer.setTag(null);
        this.divider.setTag(null);
        this.heroTextHeadline.setTag(null);
        this.heroTextPrimeLogo.setTag(null);
        // These three views are held only by this class; the other views are stored by the parent
        // through the super call above.
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (com.et.fonts.FaustinaBoldTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.newItemContainer.setTag(null);
        this.readTimeWithAuthorNameTV.setTag(null);
        this.shadow.setTag(null);
        this.viewAllTv.setTag(null);
        this.viewAllTvContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback108 = new OnClickListener(this, 2);
        mCallback107 = new OnClickListener(this, 1);
        // Must run after both listeners exist, since the first executeBindings pass attaches them
        // through the 0x400 check.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any per-variable bits. This is enough because
                // every check in executeBindings that writes to a view includes 0x400; for
                // example, the headline check uses 0x401.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a rebind is still owed; the flags are read under the same
            // lock the setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps a variable id to its typed setter; each id is the one that setter passes to
        // notifyPropertyChanged. An unknown id returns false and changes nothing. The casts are
        // unchecked, so a known id given a value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (257 == variableId) {
            setHeadline((String) variable);
        }
        else if (28 == variableId) {
            setAuthors((java.util.ArrayList<com.et.reader.models.Author>) variable);
        }
        else if (435 == variableId) {
            setLabel((String) variable);
        }
        else if (881 == variableId) {
            setType((com.et.reader.models.OpinionHomeListingDivider) variable);
        }
        else if (301 == variableId) {
            setImageUrl((String) variable);
        }
        else if (66 == variableId) {
            setCatName((String) variable);
        }
        else if (904 == variableId) {
            setViewAllText((String) variable);
        }
        else if (302 == variableId) {
            setImageUrlDark((String) variable);
        }
        else if (487 == variableId) {
            setNewsClickListener((com.et.reader.interfaces.NewsClickListener) variable);
        }
        else if (58 == variableId) {
            setByline((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeadline(@Nullable String Headline) {
        // Each setter follows the same order: store the field, OR in its own bit under the lock
        // (0x1 here, doubling up to 0x200 for byline), notify observers, then request a rebind.
        // executeBindings reads the field only after taking the flags.
        this.mHeadline = Headline;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(257);
        super.requestRebind();
    }
    @Override
    public void setAuthors(@Nullable java.util.ArrayList<com.et.reader.models.Author> Authors) {
        this.mAuthors = Authors;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(435);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable com.et.reader.models.OpinionHomeListingDivider Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(881);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(301);
        super.requestRebind();
    }
    @Override
    public void setCatName(@Nullable String CatName) {
        this.mCatName = CatName;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setViewAllText(@Nullable String ViewAllText) {
        this.mViewAllText = ViewAllText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(904);
        super.requestRebind();
    }
    @Override
    public void setImageUrlDark(@Nullable String ImageUrlDark) {
        this.mImageUrlDark = ImageUrlDark;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(302);
        super.requestRebind();
    }
    @Override
    public void setNewsClickListener(@Nullable com.et.reader.interfaces.NewsClickListener NewsClickListener) {
        // Bit 0x100 is in none of the masks in executeBindings, so this rebind touches no view.
        // The new listener still takes effect because the click callbacks read mNewsClickListener
        // when a click happens.
        this.mNewsClickListener = NewsClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(487);
        super.requestRebind();
    }
    @Override
    public void setByline(@Nullable String Byline) {
        this.mByline = Byline;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero observed local fields there is no field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        // Works in three stages: take and clear the flags, derive visibility ints for each dirty
        // group, then write to views only where a mask matches. Bits above 0x400 record which
        // branch each condition took; of these, only 0x800 (no authors) is read again later in
        // this method.
        long dirtyFlags = 0;
        // Taking and zeroing the flags under one lock means a setter that runs during this pass
        // raises its bit for the next pass instead of having it lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headline = mHeadline;
        java.util.ArrayList<com.et.reader.models.Author> authors = mAuthors;
        java.lang.String label = mLabel;
        com.et.reader.models.OpinionHomeListingDivider type = mType;
        java.lang.String imageUrl = mImageUrl;
        java.lang.String catName = mCatName;
        java.lang.String viewAllText = mViewAllText;
        java.lang.String imageUrlDark = mImageUrlDark;
        java.lang.String byline = mByline;
        // authors or byline changed
        final long dirtyFlagsVariablesSet = dirtyFlags & 0x602L;
        boolean authorsNotEmpty = false;

        // Example: setAuthors alone leaves 0x2, and 0x2 & 0x602 is non-zero, so authorsNotEmpty is
        // worked out here. A null or empty list counts as no authors.
        if (dirtyFlagsVariablesSet != 0) {
            authorsNotEmpty = !CollectionUtils.isEmpty(authors);
            if (dirtyFlagsVariablesSet != 0) {
                if(authorsNotEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        // 0x800 marks the no-authors case; the block after the divider section
                        // checks it to recompute bylineNotEmpty.
                        dirtyFlags |= 0x800L;
                }
            }
        }
        int labelInt = 0;
        final long dirtyFlagsVariablesSet1 = dirtyFlags & 0x404L;
        if (dirtyFlagsVariablesSet1 != 0) {
            boolean labelNotEmpty = !TextUtils.isEmpty(label);
            if (dirtyFlagsVariablesSet1 != 0) {
                if(labelNotEmpty) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            // TextUtils.isEmpty treats null and a zero-length label alike, so either one hides
            // mboundView3.
            labelInt = labelNotEmpty ? View.VISIBLE : View.GONE;
        }
        boolean isViewAllSection = false;
        boolean isSectionDivider = false;
        int viewAllSectionInt = 0;
        int itemDividerInt = 0;
        final long dirtyFlagsVariablesSet2 = dirtyFlags & 0x408L;
        if (dirtyFlagsVariablesSet2 != 0) {
            // Identity checks against three constants. A null type, or any other type, leaves all
            // three flags false, so every divider-related view ends up GONE.
            isViewAllSection = type == OpinionHomeListingDivider.VIEW_ALL_SECTION_DIVIDER;
            isSectionDivider = type == OpinionHomeListingDivider.SECTION_DIVIDER;
            boolean isItemDivider = type == OpinionHomeListingDivider.ITEM_DIVIDER;
                if (dirtyFlagsVariablesSet2 != 0) {
                    if(isViewAllSection) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if ((dirtyFlags & 0x408L) != 0) {
                    if(isSectionDivider) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x408L) != 0) {
                    if(isItemDivider) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            // Example: VIEW_ALL_SECTION_DIVIDER gives viewAllSectionInt VISIBLE and itemDividerInt
            // GONE, and ITEM_DIVIDER gives the reverse pair.
            viewAllSectionInt = isViewAllSection ? View.VISIBLE : View.GONE;
            itemDividerInt = isItemDivider ? View.VISIBLE : View.GONE;
        }
        int bigImageViewInt = 0;
        // Entered when either image URL (0x10 or 0x80) changes or on a full refresh. Visibility is
        // recomputed only when imageUrl itself is dirty (0x410), because the dark URL never
        // decides it.
        if ((dirtyFlags & 0x490L) != 0) {
            final long dirtyFlagsVariablesSet4 = dirtyFlags & 0x410L;
            if (dirtyFlagsVariablesSet4 != 0) {
                boolean imageUrlEmpty = TextUtils.isEmpty(imageUrl);
                if (dirtyFlagsVariablesSet4 != 0) {
                    if(!imageUrlEmpty) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                // An empty imageUrl hides the big image even when a dark URL is set.
                bigImageViewInt = imageUrlEmpty ? View.GONE : View.VISIBLE;
            }
        }
        int catNameInt = 0;
        final long dirtyFlagsVariablesSet5 = dirtyFlags & 0x420L;
        if (dirtyFlagsVariablesSet5 != 0) {
            boolean catNameNotEmpty = !TextUtils.isEmpty(catName);
                if (dirtyFlagsVariablesSet5 != 0) {
                    if(catNameNotEmpty) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            // The category name drives both the visibility and the text of heroTextPrimeLogo.
            catNameInt = catNameNotEmpty ? View.VISIBLE : View.GONE;
        }
        boolean bylineNotEmpty = false;
        int bylineInt = 0;
        final long dirtyFlagsVariablesSet6 = dirtyFlags & 0x600L;
        if (dirtyFlagsVariablesSet6 != 0) {
            bylineNotEmpty = !TextUtils.isEmpty(byline);
            if (dirtyFlagsVariablesSet6 != 0) {
                if(bylineNotEmpty) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            bylineInt = bylineNotEmpty ? View.VISIBLE : View.GONE;
        }
        // divider, shadow and bottom view show for section and view-all dividers
        int dividerInt = 0;
        final long dirtyFlagsVariablesSet3 = dirtyFlags & 0x408L;
        if (dirtyFlagsVariablesSet3 != 0) {
            // Example: SECTION_DIVIDER makes showDivider true while viewAllSectionInt stays GONE,
            // so the divider shows without the view-all row.
            boolean showDivider = isViewAllSection || isSectionDivider;
            if (dirtyFlagsVariablesSet3 != 0) {
                if(showDivider) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            dividerInt = showDivider ? View.VISIBLE : View.GONE;
        }
        // without authors the byline alone decides the byline container
        if ((dirtyFlags & 0x800L) != 0) {
            // Needed when only authors changed. In that case the byline block above was skipped
            // (0x2 & 0x600 is 0), leaving bylineNotEmpty false. Example: authors set to an empty
            // list with a non-empty byline must still show the container.
            bylineNotEmpty = !TextUtils.isEmpty(byline);
            if ((dirtyFlags & 0x600L) != 0) {
                if(bylineNotEmpty) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
        }
        int bylineContainerInt = 0;
        final long dirtyFlagsVariablesSet7 = dirtyFlags & 0x602L;
        if (dirtyFlagsVariablesSet7 != 0) {
            // With non-empty authors the container shows whatever bylineNotEmpty holds, which is
            // why the recompute above is needed only on the no-authors path.
            boolean showByline = authorsNotEmpty || bylineNotEmpty;
            if (dirtyFlagsVariablesSet7 != 0) {
                if(showByline) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            bylineContainerInt = showByline ? View.VISIBLE : View.GONE;
        }

        // Processing extracted variables
        if ((dirtyFlags & 0x410L) != 0) {
            // Guarded by the same 0x410 mask as the computation, so the default 0 is never written
            // after a change to the dark URL alone.
            bigImageView.setVisibility(bigImageViewInt);
        }
        if ((dirtyFlags & 0x490L) != 0) {
            // Both URLs go to the adapter together, so it runs when either one changes.
            ImageDataBindingAdapter.bindImageDark(this.bigImageView, imageUrlDark, imageUrl);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            ImageDataBindingAdapter.bindAuthors(this.byImageContainer, authors);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            bylineContainer.setVisibility(bylineContainerInt);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            divider.setVisibility(dividerInt);
            // mboundView10 shows only for ITEM_DIVIDER; the other four views follow the
            // section-style values.
            this.mboundView10.setVisibility(itemDividerInt);
            this.mboundView13.setVisibility(dividerInt);
            shadow.setVisibility(dividerInt);
            viewAllTvContainer.setVisibility(viewAllSectionInt);
        }
        if ((dirtyFlags & 0x401L) != 0) {
            // The headline has no visibility rule and is only rebound when its text or a full
            // refresh is pending.
            TextBindingAdapter.setPreComputedText(this.heroTextHeadline, headline, null);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            heroTextPrimeLogo.setVisibility(catNameInt);
            TextBindingAdapter.setPreComputedText(this.heroTextPrimeLogo, catName, null);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            this.mboundView3.setVisibility(labelInt);
            TextBindingAdapter.setPreComputedText(this.mboundView3, label, null);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Listeners depend on no variable, so they are attached only when the full-refresh bit
            // is present.
            this.newItemContainer.setOnClickListener(mCallback107);
            this.viewAllTvContainer.setOnClickListener(mCallback108);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            this.readTimeWithAuthorNameTV.setVisibility(bylineInt);
            // The byline text view hides by itself when the byline is empty, even while the
            // container stays visible for authors.
            TextBindingAdapter.setPreComputedText(this.readTimeWithAuthorNameTV, byline, null);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            TextBindingAdapter.setPreComputedText(this.viewAllTv, viewAllText, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 comes from newItemContainer and 2 from viewAllTvContainer. Both forward the
        // clicked view to the current listener, which can tell them apart only by that view. A
        // click while no listener is set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // newsClickListener != null
                boolean newsClickListenerJavaLangObjectNull = false;
                // newsClickListener
                com.et.reader.interfaces.NewsClickListener newsClickListener = mNewsClickListener;


                newsClickListenerJavaLangObjectNull = (newsClickListener) != (null);
                if (newsClickListenerJavaLangObjectNull) {


                    newsClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // newsClickListener != null
                boolean newsClickListenerJavaLangObjectNull = false;
                // newsClickListener
                com.et.reader.interfaces.NewsClickListener newsClickListener = mNewsClickListener;


                newsClickListenerJavaLangObjectNull = (newsClickListener) != (null);
                if (newsClickListenerJavaLangObjectNull) {


                    newsClickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
