/*
 * Binds a hero-style opinion list item. Nine setters each store a value and set one dirty bit, and
 * executeBindings later turns the pending bits into text, images, author views and visibility
 * changes. Bit 0x200 marks a full refresh and is part of every block mask, so the first pass after
 * construction, and any pass after invalidateAll, updates every view. The divider type decides
 * which separators and whether the view-all row show, and the byline container hides only when the
 * authors list and the byline are both empty. Both clickable containers forward taps to whatever
 * NewsClickListener is held when the tap happens.
 */
package com.et.reader.activities.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaBoldTextView;
import com.google.android.gms.common.util.CollectionUtils;
import com.et.reader.activities.R;
import com.et.reader.activities.generated.callback.OnClickListener;
import com.et.reader.models.OpinionHomeListingDivider;

/**
 * Implements the click-callback listener so the two generated OnClickListener instances can route
 * taps back here by source id.
 */
public class ViewOpinionItemHeroTextBindingImpl extends ViewOpinionItemHeroTextBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the slug container slot 15, so mapBindings can find a view that has an id but no
     * binding expression.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_slug_container, 15);
    }
    // views
    @NonNull
    private final View mboundView11;
    @NonNull
    private final View mboundView14;
    @NonNull
    private final FaustinaBoldTextView mboundView2;
    /**
     * mCallback83 carries source id 1 for newItemContainer and mCallback84 carries source id 2 for
     * viewAllTvContainer; both are created once in the constructor.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;

    /**
     * mapBindings walks the inflated tree into a 16-slot array, and the private constructor casts
     * each slot into its typed field.
     */
    public ViewOpinionItemHeroTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ViewOpinionItemHeroTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked for this binding.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.view.View) bindings[12]
            , (com.et.fonts.FaustinaBoldTextView) bindings[5]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.et.fonts.MontserratRegularTextView) bindings[8]
            , (android.view.View) bindings[13]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            );
        // Clears the tags that mapBindings used to locate each bound view; slot 15 is found by id
        // and gets no tag reset here.
        this.bigImageView.setTag(null);
        this.byImageContainer.setTag(null);
        this.bylineContainer.setTag(null);
        this.divider.setTag(null);
        this.heroTextHeadline.setTag(null);
        this.heroTextPrimeLogo.setTag(null);
        this.imageContainer.setTag(null);
        // mboundView11, mboundView14 and mboundView2 are kept as private fields because the parent
        // constructor call above takes no parameter for them.
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (com.et.fonts.FaustinaBoldTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.newItemContainer.setTag(null);
        this.readTimeWithAuthorNameTV.setTag(null);
        this.shadow.setTag(null);
        this.viewAllTv.setTag(null);
        this.viewAllTvContainer.setTag(null);
        // setRootTag lets this binding be found again from the root view.
        setRootTag(root);
        // listeners
        mCallback83 = new OnClickListener(this, 1);
        mCallback84 = new OnClickListener(this, 2);
        // Runs last so every view field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment, not an OR, replaces the all-ones starting value and drops
                // any per-variable bits already pending. Nothing is lost because 0x200 is part of
                // every block mask in executeBindings.
                mDirtyFlags = 0x200L;
        }
        // requestRebind schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including 0x200 from invalidateAll, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not taken. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (257 == variableId) {
            setHeadline((java.lang.String) variable);
        }
        else if (28 == variableId) {
            // Unchecked generic cast: at run time only the ArrayList type is checked, not the type
            // of its elements.
            setAuthors((java.util.ArrayList<com.et.reader.models.Author>) variable);
        }
        else if (435 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (881 == variableId) {
            setType((com.et.reader.models.OpinionHomeListingDivider) variable);
        }
        else if (301 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (66 == variableId) {
            setCatName((java.lang.String) variable);
        }
        else if (904 == variableId) {
            setViewAllText((java.lang.String) variable);
        }
        else if (487 == variableId) {
            setNewsClickListener((com.et.reader.interfaces.NewsClickListener) variable);
        }
        else if (58 == variableId) {
            setByline((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeadline(@Nullable java.lang.String Headline) {
        // Each setter stores the field, sets its own bit under the lock, notifies observers with
        // the same id that setVariable uses, and then schedules a rebind. For example, setHeadline
        // sets bit 0x1, so only the 0x201 block runs and only heroTextHeadline is updated.
        this.mHeadline = Headline;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(257);
        super.requestRebind();
    }

    @Override
    public void setAuthors(@Nullable java.util.ArrayList<com.et.reader.models.Author> Authors) {
        // Bit 0x2 falls in masks 0x302 and 0x202, so an authors change updates both the byline
        // container visibility and the author images.
        this.mAuthors = Authors;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setLabel(@Nullable java.lang.String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(435);
        super.requestRebind();
    }

    @Override
    public void setType(@Nullable com.et.reader.models.OpinionHomeListingDivider Type) {
        // Bit 0x8 alone drives all divider and view-all visibility through mask 0x208.
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(881);
        super.requestRebind();
    }

    @Override
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(301);
        super.requestRebind();
    }

    @Override
    public void setCatName(@Nullable java.lang.String CatName) {
        this.mCatName = CatName;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setViewAllText(@Nullable java.lang.String ViewAllText) {
        this.mViewAllText = ViewAllText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(904);
        super.requestRebind();
    }

    @Override
    public void setNewsClickListener(@Nullable com.et.reader.interfaces.NewsClickListener NewsClickListener) {
        // Bit 0x80 is in no block mask of executeBindings. The new listener still takes effect
        // because the click callbacks read mNewsClickListener at the moment of the tap.
        this.mNewsClickListener = NewsClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(487);
        super.requestRebind();
    }

    @Override
    public void setByline(@Nullable java.lang.String Byline) {
        // Bit 0x100 falls in masks 0x300 and 0x302, so a byline change updates both the byline
        // text and the byline container visibility.
        this.mByline = Byline;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind from
        // here.
        return false;
    }

    @Override
    public void executeBindings() {
        // The pending bits are copied and cleared under the lock. A setter call that arrives
        // during this pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, and every later step uses only these copies.
        java.lang.String headline = mHeadline;
        java.util.ArrayList<com.et.reader.models.Author> authors = mAuthors;
        java.lang.String label = mLabel;
        com.et.reader.models.OpinionHomeListingDivider type = mType;
        java.lang.String imageUrl = mImageUrl;
        java.lang.String catName = mCatName;
        java.lang.String viewAllText = mViewAllText;
        java.lang.String byline = mByline;

        // These defaults reach a view only inside a block whose mask matches, so a skipped block
        // never applies them. Note that 0 equals View.VISIBLE.
        boolean authorsEmpty = false;
        boolean hasAuthors = false;
        boolean labelEmpty = false;
        int labelVisibility = 0;
        boolean typeIsViewAllSectionDivider = false;
        boolean typeIsSectionDivider = false;
        boolean typeIsItemDivider = false;
        int viewAllVisibility = 0;
        int itemDividerVisibility = 0;
        boolean imageUrlEmpty = false;
        int imageVisibility = 0;
        boolean catNameEmpty = false;
        int catNameVisibility = 0;
        boolean bylineEmpty = false;
        boolean hasByline = false;
        int bylineVisibility = 0;
        boolean typeIsAnySectionDivider = false;
        int sectionDividerVisibility = 0;
        boolean showBylineContainer = false;
        int bylineContainerVisibility = 0;

        // Runs when authors, byline or the full-refresh bit is pending; a null list counts as
        // empty. The local bit 0x400 records an empty list and is read again further down.
        if ((dirtyFlags & 0x302L) != 0) {

                // read CollectionUtils.isEmpty(authors)
                authorsEmpty = CollectionUtils.isEmpty(authors);
                hasAuthors = !authorsEmpty;
                if(authorsEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
        }
        // A null or empty label makes mboundView2 GONE, but its text is still set below.
        if ((dirtyFlags & 0x204L) != 0) {

                // read TextUtils.isEmpty(label)
                labelEmpty = TextUtils.isEmpty(label);
                if(labelEmpty) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }


                // read TextUtils.isEmpty(label) ? View.GONE : View.VISIBLE
                labelVisibility = labelEmpty? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Each comparison is reference equality on enum constants. A null type matches none of
        // them, so every divider, the item separator and the view-all row end up GONE.
        if ((dirtyFlags & 0x208L) != 0) {
            // read type == OpinionHomeListingDivider.VIEW_ALL_SECTION_DIVIDER
            typeIsViewAllSectionDivider = (type) == (OpinionHomeListingDivider.VIEW_ALL_SECTION_DIVIDER);
            // read type == OpinionHomeListingDivider.SECTION_DIVIDER
            typeIsSectionDivider = (type) == (OpinionHomeListingDivider.SECTION_DIVIDER);
            // read type == OpinionHomeListingDivider.ITEM_DIVIDER
            typeIsItemDivider = (type) == (OpinionHomeListingDivider.ITEM_DIVIDER);
            if((dirtyFlags & 0x208L) != 0) {
                if(typeIsViewAllSectionDivider) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0x208L) != 0) {
                if(typeIsSectionDivider) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x208L) != 0) {
                if(typeIsItemDivider) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


            // read type == OpinionHomeListingDivider.VIEW_ALL_SECTION_DIVIDER ? View.VISIBLE : View.GONE
            viewAllVisibility = typeIsViewAllSectionDivider? android.view.View.VISIBLE : android.view.View.GONE;
            // read type == OpinionHomeListingDivider.ITEM_DIVIDER ? View.VISIBLE : View.GONE
            itemDividerVisibility = typeIsItemDivider? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // An empty or null url hides imageContainer, but bindImage4x3 still receives the url
        // below.
        if ((dirtyFlags & 0x210L) != 0) {

                // read TextUtils.isEmpty(imageUrl)
                imageUrlEmpty = TextUtils.isEmpty(imageUrl);
                if(imageUrlEmpty) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }


                // read TextUtils.isEmpty(imageUrl) ? View.GONE : View.VISIBLE
                imageVisibility = imageUrlEmpty? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x220L) != 0) {

                // read TextUtils.isEmpty(catName)
                catNameEmpty = TextUtils.isEmpty(catName);
                if(catNameEmpty) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }


                // read TextUtils.isEmpty(catName) ? View.GONE : View.VISIBLE
                catNameVisibility = catNameEmpty? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // A null or empty byline hides readTimeWithAuthorNameTV, and hasByline feeds the container
        // decision further down.
        if ((dirtyFlags & 0x300L) != 0) {

                // read TextUtils.isEmpty(byline)
                bylineEmpty = TextUtils.isEmpty(byline);
                hasByline = !bylineEmpty;
                if(bylineEmpty) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }


                // read TextUtils.isEmpty(byline) ? View.GONE : View.VISIBLE
                bylineVisibility = bylineEmpty? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Example: with type SECTION_DIVIDER this is true, so divider, shadow and mboundView14
        // become VISIBLE while mboundView11 and viewAllTvContainer stay GONE.
        // VIEW_ALL_SECTION_DIVIDER also shows viewAllTvContainer.
        if ((dirtyFlags & 0x208L) != 0) {

                // read type is SECTION_DIVIDER or VIEW_ALL_SECTION_DIVIDER
                typeIsAnySectionDivider = typeIsSectionDivider || typeIsViewAllSectionDivider;
                if(typeIsAnySectionDivider) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }


                // read any section divider ? View.VISIBLE : View.GONE
                sectionDividerVisibility = typeIsAnySectionDivider? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // without authors the byline decides whether the byline container shows
        if ((dirtyFlags & 0x400L) != 0) {

                // Reads the byline again when the authors list is empty, so hasByline is correct
                // even if the byline block above did not run in this pass, as when only authors
                // changed (0x2).
                bylineEmpty = TextUtils.isEmpty(byline);
                hasByline = !bylineEmpty;
                if((dirtyFlags & 0x300L) != 0) {
                    if(bylineEmpty) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
        }
        // Example: empty authors with a non-empty byline shows bylineContainer, and empty authors
        // with a null byline hides it. Any non-empty authors list shows it whatever the byline
        // holds.
        if ((dirtyFlags & 0x302L) != 0) {

            // read hasAuthors ? true : hasByline
            showBylineContainer = hasAuthors ? true : hasByline;
            if(showBylineContainer) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
            bylineContainerVisibility = showBylineContainer? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0x210L) != 0) {

            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.bindImage4x3(this.bigImageView, imageUrl);
            this.imageContainer.setVisibility(imageVisibility);
        }
        if ((dirtyFlags & 0x202L) != 0) {

            // The list is handed over as is, whether null, empty or filled.
            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.bindAuthors(this.byImageContainer, authors);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.bylineContainer.setVisibility(bylineContainerVisibility);
        }
        // divider, mboundView14 and shadow all share the single sectionDividerVisibility value.
        if ((dirtyFlags & 0x208L) != 0) {

            this.divider.setVisibility(sectionDividerVisibility);
            this.mboundView11.setVisibility(itemDividerVisibility);
            this.mboundView14.setVisibility(sectionDividerVisibility);
            this.shadow.setVisibility(sectionDividerVisibility);
            this.viewAllTvContainer.setVisibility(viewAllVisibility);
        }
        if ((dirtyFlags & 0x201L) != 0) {

            // Unlike catName, label and byline, the headline gets no emptiness check and never
            // changes the visibility of its view.
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.heroTextHeadline, headline, null);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            this.heroTextPrimeLogo.setVisibility(catNameVisibility);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.heroTextPrimeLogo, catName, null);
        }
        if ((dirtyFlags & 0x204L) != 0) {

            this.mboundView2.setVisibility(labelVisibility);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.mboundView2, label, null);
        }
        // Listeners are attached only on the full-refresh bit, meaning the first pass or a pass
        // after invalidateAll. Later listener changes need no re-attach because each callback
        // looks up mNewsClickListener on every tap.
        if ((dirtyFlags & 0x200L) != 0) {

            this.newItemContainer.setOnClickListener(mCallback83);
            this.viewAllTvContainer.setOnClickListener(mCallback84);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            this.readTimeWithAuthorNameTV.setVisibility(bylineVisibility);

            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.readTimeWithAuthorNameTV, byline, null);
        }
        // viewAllTv gets its text even while its container may be GONE.
        if ((dirtyFlags & 0x240L) != 0) {

            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.viewAllTv, viewAllText, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.et.reader.interfaces.NewsClickListener androidDatabindingModelsArticleNewsClickListener;
        // Source id 1 comes from newItemContainer and 2 from viewAllTvContainer. Both pass the
        // tapped view to the same listener, and an unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // androidDatabindingModelsArticleNewsClickListener != null
                boolean androidDatabindingModelsArticleNewsClickListenerJavaLangObjectNull = false;
                // androidDatabindingModelsArticleNewsClickListener
                androidDatabindingModelsArticleNewsClickListener = mNewsClickListener;


                // The field is read once into a local so the null check and the call use the same
                // object; a tap with no listener set is ignored.
                androidDatabindingModelsArticleNewsClickListenerJavaLangObjectNull = (androidDatabindingModelsArticleNewsClickListener) != (null);
                if (androidDatabindingModelsArticleNewsClickListenerJavaLangObjectNull) {




                    androidDatabindingModelsArticleNewsClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // androidDatabindingModelsArticleNewsClickListener != null
                boolean androidDatabindingModelsArticleNewsClickListenerJavaLangObjectNull = false;
                // androidDatabindingModelsArticleNewsClickListener
                androidDatabindingModelsArticleNewsClickListener = mNewsClickListener;


                // Same handling as case 1; only the tapped view that is passed on differs.
                androidDatabindingModelsArticleNewsClickListenerJavaLangObjectNull = (androidDatabindingModelsArticleNewsClickListener) != (null);
                if (androidDatabindingModelsArticleNewsClickListenerJavaLangObjectNull) {




                    androidDatabindingModelsArticleNewsClickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
