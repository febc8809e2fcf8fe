/*
 * Keeps the slide views in step with eleven bound values through a bitmask of dirty flags. Each
 * setter stores its value, sets its bit, notifies property observers and requests a rebind.
 * executeBindings then copies and clears the mask and refreshes only the views whose masks overlap
 * it. Three click callbacks, numbered 1 to 3, route clicks on the left, right and share images
 * into _internalCallbackOnClick, which passes the current values to the StoryItemClickListener
 * when one is set.
 */
package com.et.reader.activities.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.et.reader.activities.generated.callback.OnClickListener;

public class ViewItemStorySlideEmbedBindingImpl extends ViewItemStorySlideEmbedBinding implements OnClickListener.Listener {

    /**
     * With no included layouts and no views found only by id, mapBindings locates every view by
     * its binding tag alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback39;
    @Nullable
    private final View.OnClickListener mCallback40;
    @Nullable
    private final View.OnClickListener mCallback38;

    public ViewItemStorySlideEmbedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Locates 9 views into an array whose indices the private constructor reads by position.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Array order differs from the super parameter order: index 1 is the image, 2 the agency text,
     * 7 the title and 8 the caption text, so each cast must match its index.
     */
    private ViewItemStorySlideEmbedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.et.fonts.MontserratMediumTextView) bindings[3]
            , (com.et.reader.manager.CustomImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.et.fonts.FaustinaRegularTextView) bindings[8]
            , (com.et.fonts.FaustinaSemiBoldTextView) bindings[7]
            );
        // Clearing the tags that mapBindings used to find each view leaves the tags free for other
        // use.
        this.agencyTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.slideCount.setTag(null);
        this.slideImg.setTag(null);
        this.slideLeft.setTag(null);
        this.slideRight.setTag(null);
        this.slideShare.setTag(null);
        this.slideText.setTag(null);
        this.slideTitle.setTag(null);
        // Stores this binding on the root so it can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback39 = new OnClickListener(this, 2);
        mCallback40 = new OnClickListener(this, 3);
        mCallback38 = new OnClickListener(this, 1);
        // Sets only the 0x800 bit. Every mask in executeBindings includes that bit, so the first
        // pass refreshes all views and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it; 0x800 alone is enough to force
                // every block.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a setter whose pass has not yet
            // run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a variable id to its typed setter. An id not listed returns false and changes
        // nothing, and a value of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (558 == variableId) {
            setPosition((Integer) variable);
        }
        else if (228 == variableId) {
            setGaObj((com.et.reader.analytics.GaModel) variable);
        }
        else if (257 == variableId) {
            setHeadline((String) variable);
        }
        else if (771 == variableId) {
            setSlideTitle((String) variable);
        }
        else if (62 == variableId) {
            setCaption((String) variable);
        }
        else if (870 == variableId) {
            setTotalCount((Integer) variable);
        }
        else if (765 == variableId) {
            setSlideImgUrl((String) variable);
        }
        else if (74 == variableId) {
            setClickListener((com.et.reader.views.item.story.listener.StoryItemClickListener) variable);
        }
        else if (10 == variableId) {
            setAgency((String) variable);
        }
        else if (766 == variableId) {
            setSlideShareUrl((String) variable);
        }
        else if (909 == variableId) {
            setViewPager((com.et.reader.prime.widget.ViewPagerWrapContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAgency(@Nullable String Agency) {
        // Every setter follows this order: store the field, set its bit under the lock, notify
        // observers of the id, then request a rebind. There is no equality check, so setting the
        // same value again still refreshes the views that depend on it.
        this.mAgency = Agency;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setCaption(@Nullable String Caption) {
        this.mCaption = Caption;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.et.reader.views.item.story.listener.StoryItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // No block in executeBindings tests this bit, nor the bits of gaObj, slideTitle,
            // slideShareUrl or viewPager. These values reach the user only through the click
            // callbacks, which read the fields when a click happens.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setGaObj(@Nullable com.et.reader.analytics.GaModel GaObj) {
        this.mGaObj = GaObj;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(228);
        super.requestRebind();
    }
    @Override
    public void setHeadline(@Nullable String Headline) {
        this.mHeadline = Headline;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(257);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Position's bit 0x1 falls in the 0x821 mask, so setting it redraws the slide count
            // together with totalCount.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(558);
        super.requestRebind();
    }
    @Override
    public void setSlideImgUrl(@Nullable String SlideImgUrl) {
        this.mSlideImgUrl = SlideImgUrl;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(765);
        super.requestRebind();
    }
    @Override
    public void setSlideShareUrl(@Nullable String SlideShareUrl) {
        this.mSlideShareUrl = SlideShareUrl;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(766);
        super.requestRebind();
    }
    @Override
    public void setSlideTitle(@Nullable String SlideTitle) {
        this.mSlideTitle = SlideTitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(771);
        super.requestRebind();
    }
    @Override
    public void setTotalCount(@Nullable Integer TotalCount) {
        this.mTotalCount = TotalCount;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(870);
        super.requestRebind();
    }
    @Override
    public void setViewPager(@Nullable com.et.reader.prime.widget.ViewPagerWrapContent ViewPager) {
        this.mViewPager = ViewPager;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(909);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing bound here is observable (local field count 0), so a field change never triggers
        // a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock means a setter that runs during this pass
        // sets a bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so every view in this pass sees the same values.
        java.lang.Integer position = mPosition;
        java.lang.String headline = mHeadline;
        java.lang.String caption = mCaption;
        int totalCountValue = 0;
        int positionValue = 0;
        java.lang.Integer totalCount = mTotalCount;
        java.lang.String slideImgUrl = mSlideImgUrl;
        java.lang.String agency = mAgency;
        boolean agencyMTextEmptyTextIsEmpty = false;
        int agencyMTextEmptyIsEmpty1ViewGONEViewVISIBLE = 0;

        // 0x821 covers position, totalCount and the full-refresh bit. For example, after
        // setPosition(3) alone the mask is 0x1, which passes this test, so both values are unboxed
        // and the count is redrawn; safeUnbox turns a null Integer into 0.
        if ((dirtyFlags & 0x821L) != 0) {

                // read position.safeUnbox()
                positionValue = ViewDataBinding.safeUnbox(position);
                // read totalCount.safeUnbox()
                totalCountValue = ViewDataBinding.safeUnbox(totalCount);
        }


        // 0x900 covers agency and the full-refresh bit.
        if ((dirtyFlags & 0x900L) != 0) {
            // read TextUtils.isEmpty(mAgency)
            agencyMTextEmptyTextIsEmpty = TextUtils.isEmpty(agency);
            if (((dirtyFlags & 0x900L) != 0)) {
                if (agencyMTextEmptyTextIsEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                    // read TextUtils.isEmpty(mAgency) ? View.GONE : View.VISIBLE
                    agencyMTextEmptyIsEmpty1ViewGONEViewVISIBLE = ((agencyMTextEmptyTextIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The text is set even when empty, and visibility follows: null or an empty string gives
        // GONE, so the view takes no space, and anything else gives VISIBLE.
        if ((dirtyFlags & 0x900L) != 0) {

            TextViewBindingAdapter.setText(this.agencyTv, agency);
            this.agencyTv.setVisibility(agencyMTextEmptyIsEmpty1ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            // Both counts go to the adapter in one call, with totalCount first and position
            // second.
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setSlideCount(this.slideCount, totalCountValue, positionValue);
        }
        if ((dirtyFlags & 0x840L) != 0) {

            // Only slideImgUrl's bit and the full refresh reach this block, and a null URL is
            // passed to the adapter unchanged.
            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.bindImage(this.slideImg, slideImgUrl);
        }
        // Only the full-refresh bit attaches listeners, so this runs on the first pass and after
        // invalidateAll, not after ordinary setter calls.
        if ((dirtyFlags & 0x800L) != 0) {

            this.slideLeft.setOnClickListener(mCallback38);
            this.slideRight.setOnClickListener(mCallback39);
            this.slideShare.setOnClickListener(mCallback40);
        }
        if ((dirtyFlags & 0x810L) != 0) {

            com.et.reader.dataBindingAdapter.TextBindingAdapter.setSlideCaption(this.slideText, caption);
        }
        if ((dirtyFlags & 0x804L) != 0) {

            // The title view is driven by headline, not by slideTitle, and the third argument is
            // null.
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.slideTitle, headline, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor. Each case
        // copies the fields it needs and calls the listener only if one is set, so a click with no
        // listener does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // totalCount
                java.lang.Integer totalCount = mTotalCount;
                // gaObj
                com.et.reader.analytics.GaModel gaObj = mGaObj;
                // viewPager
                com.et.reader.prime.widget.ViewPagerWrapContent viewPager = mViewPager;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                com.et.reader.views.item.story.listener.StoryItemClickListener clickListener = mClickListener;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {





                    // The right click also passes totalCount, which can be null here because it is
                    // not unboxed on this path.
                    clickListener.slideRightClick(callbackArg_0, viewPager, totalCount, gaObj);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // headline
                java.lang.String headline = mHeadline;
                // slideTitle
                java.lang.String slideTitle = mSlideTitle;
                // clickListener
                com.et.reader.views.item.story.listener.StoryItemClickListener clickListener = mClickListener;
                // slideShareUrl
                java.lang.String slideShareUrl = mSlideShareUrl;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {






                    // The share call passes the slide image view itself, along with the share URL,
                    // slideTitle and headline.
                    clickListener.shareSlideShow(callbackArg_0, slideShareUrl, slideTitle, slideImg, headline);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // gaObj
                com.et.reader.analytics.GaModel gaObj = mGaObj;
                // clickListener
                com.et.reader.views.item.story.listener.StoryItemClickListener clickListener = mClickListener;
                // viewPager
                com.et.reader.prime.widget.ViewPagerWrapContent viewPager = mViewPager;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    // The left click passes the pager and the analytics object but no count.
                    clickListener.slideLeftClick(callbackArg_0, viewPager, gaObj);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): gaObj
        flag 2 (0x4L): headline
        flag 3 (0x8L): slideTitle
        flag 4 (0x10L): caption
        flag 5 (0x20L): totalCount
        flag 6 (0x40L): slideImgUrl
        flag 7 (0x80L): clickListener
        flag 8 (0x100L): agency
        flag 9 (0x200L): slideShareUrl
        flag 10 (0x400L): viewPager
        flag 11 (0x800L): null
        flag 12 (0x1000L): TextUtils.isEmpty(mAgency) ? View.GONE : View.VISIBLE == true
        flag 13 (0x2000L): TextUtils.isEmpty(mAgency) ? View.GONE : View.VISIBLE == false
    flag mapping end*/
}
