/*
 * Binds a story header layout: a root LinearLayout holding section, headline, caption, a crypto
 * band, a follow-topic row and an included market-expert widget. Each setter stores its value,
 * sets one bit in mDirtyFlags, notifies observers and asks for a rebind. executeBindings then
 * takes and clears those bits under the lock and updates only the views whose bit, or the
 * full-refresh bit 0x2000, is set. The included widget binding is invalidated, given the lifecycle
 * owner and executed together with this one. Clicks on the crypto band go through
 * _internalCallbackOnClick, which reads the current listener, URL and GaModel at click time.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback Listener so the OnClickListener built in the constructor can route band
 * clicks back into _internalCallbackOnClick.
 */
public class ViewItemStoryHeaderBindingImpl extends ViewItemStoryHeaderBinding implements com.et.reader.activities.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots, indices 0 to 11; slot 0, the root, includes
        // layout_market_expert_widget, whose binding lands at index 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_market_expert_widget"},
            new int[] {9},
            new int[] {com.et.reader.activities.R.layout.layout_market_expert_widget});
        // Views with ids but no binding expressions still get slots 10 and 11, so the constructor
        // can hand them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.et.reader.activities.R.id.iv_action, 10);
        sViewsWithIds.put(com.et.reader.activities.R.id.tv_action, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundView0;
    @Nullable
    private final com.et.reader.activities.databinding.LayoutMarketExpertWidgetBinding marketExpertWidgetBinding;
    @NonNull
    private final com.et.fonts.MontserratRegularTextView storyCaptionView;
    @NonNull
    private final android.view.View storyCaptionDivider;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener cryptoBandClickCallback;
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x2000. Bits
     * 0x1 to 0x1000 each belong to one setter, and 0x2000 means refresh everything.
     */
    private long mDirtyFlags = -1L;

    public ViewItemStoryHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 12-element array by slot index,
        // which the private constructor then reads by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewItemStoryHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.et.fonts.FaustinaSemiBoldTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (com.et.fonts.FaustinaBoldTextView) bindings[4]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[2]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[11]
            );
        // Clears the tags that mapBindings used to find these views, so the views carry no binding
        // tags afterwards.
        this.bwdrHeadline.setTag(null);
        this.cryptoBandContainer.setTag(null);
        this.imagePagerLayout.setTag(null);
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.marketExpertWidgetBinding = (com.et.reader.activities.databinding.LayoutMarketExpertWidgetBinding) bindings[9];
        // Registers the included widget binding as a child of this binding.
        setContainedBinding(this.marketExpertWidgetBinding);
        this.storyCaptionView = (com.et.fonts.MontserratRegularTextView) bindings[7];
        this.storyCaptionView.setTag(null);
        this.storyCaptionDivider = (android.view.View) bindings[8];
        this.storyCaptionDivider.setTag(null);
        this.rlFollowTopic.setTag(null);
        this.storyHl.setTag(null);
        this.storySection.setTag(null);
        setRootTag(root);
        // listeners
        cryptoBandClickCallback = new com.et.reader.activities.generated.callback.OnClickListener(this, 1);
        // Forces a full first bind, so every view is set even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR. Single setter bits can be dropped here because every
                // block in executeBindings also runs when 0x2000 is set.
                mDirtyFlags = 0x2000L;
        }
        // Invalidates the nested binding too, so both refresh fully in the same pass.
        marketExpertWidgetBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included widget also counts, because executeBindings runs it at the
        // end.
        if (marketExpertWidgetBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known variable id goes to its setter, and the cast throws ClassCastException on a
        // wrong type. An unknown id leaves the state untouched and returns false.
        if (651 == variableId) {
            setShowAddToMyEt((java.lang.Boolean) variable);
        }
        else if (803 == variableId) {
            setStorySection2((java.lang.String) variable);
        }
        else if (798 == variableId) {
            setStoryHeadline((java.lang.String) variable);
        }
        else if (457 == variableId) {
            setMarketExpert((com.et.reader.models.NewsItem.MarketExpert) variable);
        }
        else if (387 == variableId) {
            setIsTopicFollowed((java.lang.Boolean) variable);
        }
        else if (103 == variableId) {
            setCryptoUrl((java.lang.String) variable);
        }
        else if (229 == variableId) {
            setGaObjCrypto((com.et.reader.analytics.GaModel) variable);
        }
        else if (795 == variableId) {
            // The Boolean is unboxed into setStoryCaptionStatus's boolean parameter, so passing
            // null here throws NullPointerException.
            setStoryCaptionStatus((java.lang.Boolean) variable);
        }
        else if (802 == variableId) {
            setStorySection1((java.lang.String) variable);
        }
        else if (63 == variableId) {
            setCaptionVisibility((java.lang.String) variable);
        }
        else if (57 == variableId) {
            setBwdr((java.lang.String) variable);
        }
        else if (794 == variableId) {
            setStoryCaption((java.lang.String) variable);
        }
        else if (74 == variableId) {
            setClickListener((com.et.reader.views.item.story.listener.StoryItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowAddToMyEt(@Nullable java.lang.Boolean ShowAddToMyEt) {
        // Every setter follows this order: store the field, mark its dirty bit under the lock,
        // notify with the same id that setVariable uses, then request a rebind. Several setters in
        // a row therefore collapse into one executeBindings pass.
        this.mShowAddToMyEt = ShowAddToMyEt;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(651);
        super.requestRebind();
    }
    @Override
    public void setStorySection2(@Nullable java.lang.String storySection2) {
        this.mStorySection2 = storySection2;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(803);
        super.requestRebind();
    }
    @Override
    public void setStoryHeadline(@Nullable java.lang.String storyHeadline) {
        this.mStoryHeadline = storyHeadline;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(798);
        super.requestRebind();
    }
    @Override
    public void setMarketExpert(@Nullable com.et.reader.models.NewsItem.MarketExpert marketExpert) {
        this.mMarketExpert = marketExpert;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(457);
        super.requestRebind();
    }
    @Override
    public void setIsTopicFollowed(@Nullable java.lang.Boolean IsTopicFollowed) {
        // Only stores the value. No dirty bit or rebind follows, and executeBindings does not read
        // this field.
        this.mIsTopicFollowed = IsTopicFollowed;
    }
    @Override
    public void setCryptoUrl(@Nullable java.lang.String cryptoUrl) {
        this.mCryptoUrl = cryptoUrl;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public void setGaObjCrypto(@Nullable com.et.reader.analytics.GaModel gaObjCrypto) {
        this.mGaObjCrypto = gaObjCrypto;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(229);
        super.requestRebind();
    }
    @Override
    public void setStoryCaptionStatus(boolean StoryCaptionStatus) {
        // A primitive field, so it is false until set, which leaves the caption and divider GONE
        // after the first bind.
        this.mStoryCaptionStatus = StoryCaptionStatus;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(795);
        super.requestRebind();
    }
    @Override
    public void setStorySection1(@Nullable java.lang.String storySection1) {
        this.mStorySection1 = storySection1;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(802);
        super.requestRebind();
    }
    @Override
    public void setCaptionVisibility(@Nullable java.lang.String CaptionVisibility) {
        // Only stores the value, with no dirty bit or rebind, and executeBindings does not read
        // it.
        this.mCaptionVisibility = CaptionVisibility;
    }
    @Override
    public void setBwdr(@Nullable java.lang.String bwdr) {
        this.mBwdr = bwdr;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setStoryCaption(@Nullable java.lang.String storyCaption) {
        this.mStoryCaption = storyCaption;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(794);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.et.reader.views.item.story.listener.StoryItemClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the included binding as well, so both follow the same lifecycle.
        marketExpertWidgetBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them inside the lock. A setter called while
            // binding runs sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields once into locals, so each block below works from the same values.
        java.lang.Boolean showAddToMyET = mShowAddToMyEt;
        java.lang.String storySection2 = mStorySection2;
        java.lang.String storyHeadline = mStoryHeadline;
        com.et.reader.models.NewsItem.MarketExpert marketExpert = mMarketExpert;
        java.lang.String cryptoUrl = mCryptoUrl;
        boolean storyCaptionStatus = mStoryCaptionStatus;
        java.lang.String storySection1 = mStorySection1;
        java.lang.String bwdr = mBwdr;
        java.lang.String storyCaption = mStoryCaption;

        boolean safeUnboxShowAddToMyET = false;
        int androidxDatabindingViewDataBindingSafeUnboxShowAddToMyET = 0;
        int marketExpertNullViewVISIBLEViewGONE = 0;
        int marketExpertViewVISIBLEViewGONE = 0;
        boolean marketExpertNull = false;
        boolean marketExpertNotNull = false;
        int TextUtilsIsEmptyCryptoUrlViewGONEViewVISIBLE = 0;
        int storyCaptionStatusViewVISIBLEViewGONE = 0;
        int TextUtilsIsEmptyBwdrViewGONEViewVISIBLE = 0;
        boolean TextUtilsIsEmptyCryptoUrl = false;
        boolean TextUtilsIsEmptyBwdr = false;

        // Mask 0x2001 is setShowAddToMyEt's bit or the full-refresh bit. The same pattern, with
        // 0x2008, 0x2020, 0x2080 and 0x2400, guards each computation block below.
        if ((dirtyFlags & 0x2001L) != 0) {

            // read androidx.databinding.ViewDataBinding.safeUnbox(showAddToMyET)
            safeUnboxShowAddToMyET = androidx.databinding.ViewDataBinding.safeUnbox(showAddToMyET);
            if((dirtyFlags & 0x2001L) != 0) {
                if(safeUnboxShowAddToMyET) {
                        // These higher bits are set only on the local copy, which is dropped when
                        // the method returns.
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(showAddToMyET) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxShowAddToMyET = ((safeUnboxShowAddToMyET) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: with marketExpert null, imagePagerLayout becomes VISIBLE and the widget root
        // GONE. With a non-null marketExpert, the two are swapped.
        if ((dirtyFlags & 0x2008L) != 0) {

            // read marketExpert == null
            marketExpertNull = (marketExpert) == (null);
            // read marketExpert != null
            marketExpertNotNull = (marketExpert) != (null);
            if((dirtyFlags & 0x2008L) != 0) {
                if(marketExpertNull) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x2008L) != 0) {
                if(marketExpertNotNull) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }

            // read marketExpert == null ? View.VISIBLE : View.GONE
            marketExpertNullViewVISIBLEViewGONE = ((marketExpertNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read marketExpert != null ? View.VISIBLE : View.GONE
            marketExpertViewVISIBLEViewGONE = ((marketExpertNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: a null or "" cryptoUrl makes TextUtils.isEmpty true, so the crypto band becomes
        // GONE. Any other value shows it.
        if ((dirtyFlags & 0x2020L) != 0) {

                // read android.text.TextUtils.isEmpty(cryptoUrl)
                TextUtilsIsEmptyCryptoUrl = android.text.TextUtils.isEmpty(cryptoUrl);
            if((dirtyFlags & 0x2020L) != 0) {
                if(!TextUtilsIsEmptyCryptoUrl) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

            // read !android.text.TextUtils.isEmpty(cryptoUrl) ? View.VISIBLE : View.GONE
            TextUtilsIsEmptyCryptoUrlViewGONEViewVISIBLE = ((!TextUtilsIsEmptyCryptoUrl) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // One boolean drives both the caption text view and its divider.
        if ((dirtyFlags & 0x2080L) != 0) {

            if((dirtyFlags & 0x2080L) != 0) {
                if(storyCaptionStatus) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

            // read storyCaptionStatus ? View.VISIBLE : View.GONE
            storyCaptionStatusViewVISIBLEViewGONE = ((storyCaptionStatus) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // An empty or null bwdr hides bwdrHeadline, which is the reverse mapping from the crypto
        // block.
        if ((dirtyFlags & 0x2400L) != 0) {

                // read android.text.TextUtils.isEmpty(bwdr)
                TextUtilsIsEmptyBwdr = android.text.TextUtils.isEmpty(bwdr);
            if((dirtyFlags & 0x2400L) != 0) {
                if(TextUtilsIsEmptyBwdr) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

            // read android.text.TextUtils.isEmpty(bwdr) ? View.GONE : View.VISIBLE
            TextUtilsIsEmptyBwdrViewGONEViewVISIBLE = ((TextUtilsIsEmptyBwdr) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x2000L) != 0) {
            // The callback object never changes, so it is attached only on a full refresh.
            this.cryptoBandContainer.setOnClickListener(cryptoBandClickCallback);
        }
        if ((dirtyFlags & 0x2020L) != 0) {
            this.cryptoBandContainer.setVisibility(TextUtilsIsEmptyCryptoUrlViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2008L) != 0) {
            this.imagePagerLayout.setVisibility(marketExpertNullViewVISIBLEViewGONE);
            this.marketExpertWidgetBinding.getRoot().setVisibility(marketExpertViewVISIBLEViewGONE);
            // The expert object is passed even when null, and the nested binding applies it in
            // executeBindingsOn below.
            this.marketExpertWidgetBinding.setMarketExpert(marketExpert);
        }
        if ((dirtyFlags & 0x2400L) != 0) {
            this.bwdrHeadline.setVisibility(TextUtilsIsEmptyBwdrViewGONEViewVISIBLE);
            // The text is applied even when the view has just been set GONE.
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.bwdrHeadline, bwdr, null);
        }
        if ((dirtyFlags & 0x2001L) != 0) {
            this.rlFollowTopic.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowAddToMyET);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.storyCaptionView, storyCaption, null);
        }
        if ((dirtyFlags & 0x2080L) != 0) {
            this.storyCaptionView.setVisibility(storyCaptionStatusViewVISIBLEViewGONE);
            // Both views receive the same value, so the caption and its divider always show or
            // hide together.
            this.storyCaptionDivider.setVisibility(storyCaptionStatusViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2004L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setSlideCaption(this.storyHl, storyHeadline);
        }
        // Mask 0x2102 runs when either section setter (bit 0x2 or 0x100) changed, and both values
        // always go to setSectionName together.
        if ((dirtyFlags & 0x2102L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setSectionName(this.storySection, storySection1, storySection2);
        }
        // Runs the included widget's pending bindings in this same pass, including the
        // setMarketExpert call above.
        androidx.databinding.ViewDataBinding.executeBindingsOn(marketExpertWidgetBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.et.reader.views.item.story.listener.StoryItemClickListener clickListener = mClickListener;
        // Fields are read when the click happens, not at bind time, so the latest URL and GaModel
        // are used even before a rebind.
        com.et.reader.analytics.GaModel cryptoVC = mGaObjCrypto;
        java.lang.String cryptoUrl = mCryptoUrl;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        // If no click listener is set, the click does nothing.
        if (clickListenerJavaLangObjectNull) {
            clickListener.openWebUrlInChromeTab(callbackArg_0, cryptoUrl, cryptoVC);
        }
    }
}
