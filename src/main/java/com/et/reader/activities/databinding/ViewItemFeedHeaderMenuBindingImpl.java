/*
 * Drives a feed header row whose menu icon, prime logo, section name, divider and suggestion box
 * are shown or hidden from seven bound variables. Each setter stores its value, marks one bit in
 * mDirtyFlags, fires notifyPropertyChanged and asks for a rebind. executeBindings later takes and
 * clears those bits under the object lock, derives visibilities only from the marked inputs, and
 * pushes them to the views. Both click listeners are installed once and forward to
 * _internalCallbackOnClick, which reads the current listener and insight fields at click time, so
 * those variables never need a view update.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;
import com.et.reader.activities.generated.callback.OnClickListener;
import com.et.reader.myet.model.response.Insight;

/**
 * Implements OnClickListener.Listener so the two click callbacks created in the constructor can
 * route back into this binding with source ids 1 and 2.
 */
public class ViewItemFeedHeaderMenuBindingImpl extends ViewItemFeedHeaderMenuBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array; the
     * divider lands in slot 8 of the 9 slots requested in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 8);
    }
    /**
     * Bits 0x1 to 0x40 mark the seven variables in setter order, and 0x80 means rebind everything.
     * Higher bits are only ever set on the local copy inside executeBindings. The field starts
     * with all bits set until the constructor's invalidateAll replaces it with 0x80.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootContainer;
    /**
     * Shared click listeners are created once with ids 1 and 2; executeBindings attaches them to
     * the header and the menu only when bit 0x80 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mNewsClickCallback;
    @Nullable
    private final android.view.View.OnClickListener mFeedMenuCallback;

    /**
     * Finds the 9 views under root, slots 0 to 7 from layout tags and slot 8 from sViewsWithIds,
     * and hands the array to the private constructor.
     */
    public ViewItemFeedHeaderMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root container, kept privately here; slots 1 to 8 become the public view
     * fields of the base class, so each cast must match the layout's view type.
     */
    private ViewItemFeedHeaderMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.et.fonts.MontserratMediumTextView) bindings[5]
            , (com.et.fonts.MontserratMediumTextView) bindings[4]
            , (com.et.fonts.MontserratRegularTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Clears the tags the binding layout placed on these views to locate them; setRootTag then
        // ties this binding to root.
        this.clHeaderItem.setTag(null);
        this.feedMenu.setTag(null);
        this.feedPrimeStoryLogo.setTag(null);
        this.feedSectionDivider.setTag(null);
        this.feedSectionName.setTag(null);
        this.rootContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.suggestedTopicHeader.setTag(null);
        this.suggestionContainer.setTag(null);
        setRootTag(root);
        // listeners
        mNewsClickCallback = new OnClickListener(this, 1);
        mFeedMenuCallback = new OnClickListener(this, 2);
        // Schedules the first full bind; without it no visibility or text would be set until some
        // variable changed.
        invalidateAll();
    }

    /**
     * Sets only bit 0x80, which every mask in executeBindings includes, so each view is refreshed
     * and the click listeners are attached again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Returns true while any variable bit or the full-rebind bit is still waiting for
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Routes a generic variable id to its typed setter; each id is the one that setter passes to
     * notifyPropertyChanged. A value of the wrong type throws ClassCastException at the cast, and
     * an unknown id returns false without changing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (699 == variableId) {
            setShowMenuAction((Boolean) variable);
        }
        else if (377 == variableId) {
            setIsPrime((Boolean) variable);
        }
        else if (315 == variableId) {
            setInsight((Insight) variable);
        }
        else if (199 == variableId) {
            setFeedMenuListener((com.et.reader.company.helper.Interfaces.OnFeedMenuListener) variable);
        }
        else if (487 == variableId) {
            setNewsClickListener((com.et.reader.interfaces.NewsClickListener) variable);
        }
        else if (864 == variableId) {
            setTopicName((java.lang.String) variable);
        }
        else if (829 == variableId) {
            setSuggestionText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * All setters follow one pattern: write the field first, then set the variable's bit under the
     * lock, so the next executeBindings sees both. Here bit 0x1 drives only the menu icon's
     * visibility.
     */
    @Override
    public void setShowMenuAction(@Nullable Boolean ShowMenuAction) {
        this.mShowMenuAction = ShowMenuAction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(699);
        super.requestRebind();
    }
    @Override
    public void setIsPrime(@Nullable Boolean IsPrime) {
        this.mIsPrime = IsPrime;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(377);
        super.requestRebind();
    }
    /**
     * Bit 0x4 matches no view mask, so a new insight causes no view update; the value is read when
     * the menu is clicked.
     */
    @Override
    public void setInsight(@Nullable Insight Insight) {
        this.mInsight = Insight;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(315);
        super.requestRebind();
    }
    /**
     * Listener bits 0x8 and 0x10 likewise update no view, because the installed callbacks look up
     * the current listener at click time.
     */
    @Override
    public void setFeedMenuListener(@Nullable com.et.reader.company.helper.Interfaces.OnFeedMenuListener FeedMenuListener) {
        this.mFeedMenuListener = FeedMenuListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }
    @Override
    public void setNewsClickListener(@Nullable com.et.reader.interfaces.NewsClickListener NewsClickListener) {
        this.mNewsClickListener = NewsClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(487);
        super.requestRebind();
    }
    /**
     * Bit 0x20 feeds the section name under mask 0xa0 and, through mask 0xa2, the divider.
     */
    @Override
    public void setTopicName(@Nullable String TopicName) {
        this.mTopicName = TopicName;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(864);
        super.requestRebind();
    }
    /**
     * Bit 0x40 feeds the suggestion header text and its container's visibility under mask 0xc0.
     */
    @Override
    public void setSuggestionText(@Nullable String SuggestionText) {
        this.mSuggestionText = SuggestionText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(829);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, since the local field count is 0, so nothing here needs to
     * react.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits atomically; a setter that runs during this bind sets
        // fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once so every view in this pass sees the same values.
        java.lang.Boolean showMenuAction = mShowMenuAction;
        java.lang.Boolean isPrime = mIsPrime;
        java.lang.String topicName = mTopicName;
        java.lang.String suggestionText = mSuggestionText;
        int feedMenuViewVISIBLEViewINVISIBLE = 0;
        boolean isPrimeBoolean = false;
        int isPrimeFeedPrimeStoryLogoViewGONEViewVISIBLE = 0;
        boolean isPrimeIsTopicNameEmptyTopicName = false;
        int isPrimeFeedSectionDividerViewVISIBLEViewGONE = 0;
        boolean isTopicNameEmptyTopicName = false;
        int isTopicNameEmptyTopicNameFeedSectionNameViewVISIBLEViewGONE = 0;
        int isSuggestionTextEmptySuggestionTextSuggestionContainerViewVISIBLEViewGONE = 0;
        boolean isSuggestionTextEmptySuggestionText = false;

        // Mask 0x81 means the menu flag changed or a full rebind is due. A null showMenuAction
        // unboxes to false and gives INVISIBLE, which keeps the icon's space in the layout instead
        // of removing it.
        if ((dirtyFlags & 0x81L) != 0) {
                if((dirtyFlags & 0x81L) != 0) {
                    if(ViewDataBinding.safeUnbox(showMenuAction)) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                // read showMenuAction ? View.VISIBLE : View.INVISIBLE
                feedMenuViewVISIBLEViewINVISIBLE = ((ViewDataBinding.safeUnbox(showMenuAction)) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // Mask 0xa2 covers isPrime, topicName and the full rebind, because the divider depends on
        // both variables; a null isPrime unboxes to false.
        if ((dirtyFlags & 0xa2L) != 0) {
                // read isPrime
                isPrimeBoolean = ViewDataBinding.safeUnbox(isPrime);

                // With 0x82 set and isPrime false the logo becomes GONE, otherwise VISIBLE. When
                // only the topic name changed, the value computed below goes unused, because the
                // logo is written only under mask 0x82.
                if((dirtyFlags & 0x82L) != 0) {
                    if(isPrimeBoolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // Bit 0x20000 on the local copy records that isPrime is true, which is what allows
                // the topic name to be checked for the divider below.
                if((dirtyFlags & 0xa2L) != 0) {
                    if(isPrimeBoolean) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                // read isPrime ? View.VISIBLE : View.GONE
                isPrimeFeedPrimeStoryLogoViewGONEViewVISIBLE = (((dirtyFlags & 0x82L) != 0 && !isPrimeBoolean) ? (View.GONE) : (View.VISIBLE));
        }
        // The section name is GONE for a null or empty topic name and VISIBLE otherwise.
        if ((dirtyFlags & 0xa0L) != 0) {

                    // read TextUtils.isEmpty(topicName)
                    isTopicNameEmptyTopicName = android.text.TextUtils.isEmpty(topicName);
                if((dirtyFlags & 0xa0L) != 0) {
                    if(isTopicNameEmptyTopicName) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read TextUtils.isEmpty(topicName) ? View.GONE : View.VISIBLE
                    isTopicNameEmptyTopicNameFeedSectionNameViewVISIBLEViewGONE = ((isTopicNameEmptyTopicName) ? (View.GONE) : (View.VISIBLE));
        }
            // the topic name only matters for the divider when isPrime is set
            if((dirtyFlags & 0x20000L) != 0) {

                        // read TextUtils.isEmpty(topicName)
                        isTopicNameEmptyTopicName = android.text.TextUtils.isEmpty(topicName);
                    if((dirtyFlags & 0xa0L) != 0) {
                        if(isTopicNameEmptyTopicName) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // Holds !isEmpty(topicName) at this point; the next block forces it to
                        // false when isPrime is false, giving isPrime && topic not empty.
                        isPrimeIsTopicNameEmptyTopicName = !isTopicNameEmptyTopicName;
            }
        if ((dirtyFlags & 0xa2L) != 0) {
                // read isPrime && !TextUtils.isEmpty(topicName)
                if (!isPrimeBoolean) {
                        isPrimeIsTopicNameEmptyTopicName = false;
                }
                if((dirtyFlags & 0xa2L) != 0) {
                        if(isPrimeIsTopicNameEmptyTopicName) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                }

                // Example: isPrime true with topicName "Markets" gives VISIBLE; isPrime true with
                // "" or null, or isPrime false, gives GONE.
                isPrimeFeedSectionDividerViewVISIBLEViewGONE = ((isPrimeIsTopicNameEmptyTopicName) ? (View.VISIBLE) : (View.GONE));
        }
        // The suggestion container is GONE for a null or empty suggestion text.
        if ((dirtyFlags & 0xc0L) != 0) {

                    // read TextUtils.isEmpty(suggestionText)
                    isSuggestionTextEmptySuggestionText = android.text.TextUtils.isEmpty(suggestionText);
                if((dirtyFlags & 0xc0L) != 0) {
                    if(isSuggestionTextEmptySuggestionText) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read TextUtils.isEmpty(suggestionText) ? View.GONE : View.VISIBLE
                    isSuggestionTextEmptySuggestionTextSuggestionContainerViewVISIBLEViewGONE = ((isSuggestionTextEmptySuggestionText) ? (View.GONE) : (View.VISIBLE));
        }

        // Listeners are attached only on a full rebind, since the callback objects never change.
        if ((dirtyFlags & 0x80L) != 0) {
            this.clHeaderItem.setOnClickListener(mNewsClickCallback);
            this.feedMenu.setOnClickListener(mFeedMenuCallback);
        }
        // The menu visibility computed above is applied only under the same mask that computed it.
        if ((dirtyFlags & 0x81L) != 0) {
            this.feedMenu.setVisibility(feedMenuViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            this.feedPrimeStoryLogo.setVisibility(isPrimeFeedPrimeStoryLogoViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            this.feedSectionDivider.setVisibility(isPrimeFeedSectionDividerViewVISIBLEViewGONE);
        }
        // The section name's visibility and text share mask 0xa0 and update together whenever the
        // topic name changes.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.feedSectionName.setVisibility(isTopicNameEmptyTopicNameFeedSectionNameViewVISIBLEViewGONE);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.feedSectionName, topicName, null);
        }
        // The suggestion text and its container's visibility both follow bit 0x40 or a full
        // rebind.
        if ((dirtyFlags & 0xc0L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.suggestedTopicHeader, suggestionText, null);
            this.suggestionContainer.setVisibility(isSuggestionTextEmptySuggestionTextSuggestionContainerViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Insight is read here rather than bound, so the menu listener receives whatever
        // setInsight stored last.
        com.et.reader.myet.model.response.Insight insight = mInsight;

        switch(sourceId) {
            // Source id 1 is the header's callback; a null listener makes the click do nothing.
            case 1: {
                com.et.reader.interfaces.NewsClickListener newsClickListener = mNewsClickListener;
                if (newsClickListener != null) {
                    newsClickListener.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 2 is the menu's callback, which passes the clicked view and the current
            // insight.
            case 2: {
                com.et.reader.company.helper.Interfaces.OnFeedMenuListener feedMenuListener = mFeedMenuListener;
                if (feedMenuListener != null) {
                    feedMenuListener.onClick(callbackArg_0, insight);
                }
                break;
            }
        }
    }
}
