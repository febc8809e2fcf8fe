/*
 * Binds a single news story screen. Ten variables are set through typed setters or setVariable,
 * and each change is recorded as one bit in a shared dirty mask. On the next rebind,
 * executeBindings reads and clears that mask and pushes only the affected values into the views.
 * The fetch status decides which of the included error layout, the included progress layout and a
 * content section is visible, and the message config supplies two banner texts. News content goes
 * to the NewsDetailBinding adapters, and a click on the subscribe text view reaches the news click
 * listener through a callback with source id 1.
 */
package com.et.prime.databinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.et.prime.BR;
import com.et.prime.R;
import com.et.prime.generated.callback.OnClickListener;
import com.et.prime.model.pojo.News;
import com.et.prime.view.dataBindingAdapters.NewsDetailBinding;
import com.et.prime.view.dataBindingAdapters.RetryHandler;
import com.et.prime.view.dataBindingAdapters.TextViewBindingAdapter;
import com.et.prime.view.fragment.common.BaseFragment;
import com.et.prime.view.fragment.listener.AudioClickListener;
import com.et.prime.view.fragment.listener.SubscribeClickListener;
import com.et.prime.view.widget.MerriWSansExtraBoldCustomTextView;
import com.et.prime.view.widget.MerriWSansRegularCustomTextView;

import java.util.HashMap;

public class FragmentSingleNewsBindingImpl extends FragmentSingleNewsBinding implements OnClickListener.Listener {

    /**
     * Maps the two included layouts to binding slots 12 and 13 under root slot 0, and five views
     * with plain ids to slots 14 to 18. mapBindings fills a 19-slot array from these, and the
     * private constructor casts each slot to its view type.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(19);
        sIncludes.setIncludes(0, new String[] { "layout_error", "layout_progress" }, new int[] { 12, 13},
                new int[] { R.layout.layout_error, R.layout.layout_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollNews, 14);
        sViewsWithIds.put(R.id.fragment_comments_container, 15);
        sViewsWithIds.put(R.id.layPopularNews, 16);
        sViewsWithIds.put(R.id.layRelatedNews, 17);
        sViewsWithIds.put(R.id.layRecommendedNews, 18);
    }

    /**
     * Holds one bit per input: 0x1 and 0x2 for the error and progress includes, 0x4 to 0x800 for
     * the ten variables in setter order, and 0x1000 for a full invalidation. Starting at -1 marks
     * everything dirty until the constructor's invalidateAll replaces it. Every read and write
     * happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    private final FrameLayout mboundView0;
    private final RelativeLayout mboundView1;
    private final MerriWSansExtraBoldCustomTextView mboundView10;
    private final RecyclerView mboundView11;
    private final MerriWSansRegularCustomTextView mboundView2;
    private final MerriWSansExtraBoldCustomTextView mboundView3;
    private final LinearLayout mboundView4;
    private final MerriWSansExtraBoldCustomTextView mboundView6;
    private final RecyclerView mboundView7;
    private final MerriWSansExtraBoldCustomTextView mboundView8;
    private final RecyclerView mboundView9;
    /**
     * Listener for the subscribe text view; it passes source id 1 back into
     * _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback73;

    /**
     * Finds all 19 bound views under root, then hands the resulting array to the private
     * constructor.
     */
    public FragmentSingleNewsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to super is the number of observed local fields: the error and progress
     * includes, which report changes to onFieldChange as ids 0 and 1.
     */
    private FragmentSingleNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (android.widget.FrameLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[17]
                , (com.et.prime.databinding.LayoutErrorBinding) bindings[12]
                , (com.et.prime.databinding.LayoutProgressBinding) bindings[13]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.ScrollView) bindings[14]
        );
        // Each bound view's tag is cleared once mapBindings has used it to find the view, and
        // setRootTag then ties the root view to this binding.
        this.llNews.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.et.prime.view.widget.MerriWSansExtraBoldCustomTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.recyclerview.widget.RecyclerView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (com.et.prime.view.widget.MerriWSansRegularCustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.et.prime.view.widget.MerriWSansExtraBoldCustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.et.prime.view.widget.MerriWSansExtraBoldCustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.et.prime.view.widget.MerriWSansExtraBoldCustomTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.recyclerview.widget.RecyclerView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback73 = new OnClickListener(this, 1);
        // Schedules the first full pass, so views get their defaults and fixed icons before any
        // variable is set.
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x1000 instead of OR-ing it in, because every mask tested in
     * executeBindings includes 0x1000, so one pass rewrites every view. Both includes are
     * invalidated too, so their own views refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4096L;
        }
        layoutError.invalidateAll();
        layoutProgress.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit or either include still has pending work, so
     * callers see the state of the whole tree.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        if (layoutProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable id to its typed setter and returns false for ids this layout does not
     * declare. A value of the wrong type throws ClassCastException. A null Integer for fetchStatus
     * or statusCode throws NullPointerException when it is unboxed for the int setters.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.news == variableId) {
            setNews((News) variable);
        }
        else if (BR.baseFragment == variableId) {
            setBaseFragment((BaseFragment) variable);
        }
        else if (BR.retryHandler == variableId) {
            setRetryHandler((RetryHandler) variable);
        }
        else if (BR.giftedStoryDeeplinkTranscode == variableId) {
            setGiftedStoryDeeplinkTranscode((String) variable);
        }
        else if (BR.errorString == variableId) {
            setErrorString((String) variable);
        }
        else if (BR.fetchStatus == variableId) {
            setFetchStatus((java.lang.Integer) variable);
        }
        else if (BR.audioClickListener == variableId) {
            setAudioClickListener((AudioClickListener) variable);
        }
        else if (BR.newsClickListener == variableId) {
            setNewsClickListener((SubscribeClickListener) variable);
        }
        else if (BR.statusCode == variableId) {
            setStatusCode((java.lang.Integer) variable);
        }
        else if (BR.messageConfig == variableId) {
            setMessageConfig((java.util.HashMap<java.lang.String,java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Forwards the owner to both includes, so their observers follow the same lifecycle as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutError.setLifecycleOwner(lifecycleOwner);
        layoutProgress.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the error include and 1 is the progress include; any other id is ignored
     * and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutError((com.et.prime.databinding.LayoutErrorBinding) object, fieldId);
            case 1 :
                return onChangeLayoutProgress((com.et.prime.databinding.LayoutProgressBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks the include dirty; returning true tells the base class
     * that the change was recorded.
     */
    private boolean onChangeLayoutError(com.et.prime.databinding.LayoutErrorBinding LayoutError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutProgress(com.et.prime.databinding.LayoutProgressBinding LayoutProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each setter stores its value, sets its own bit, notifies observers and schedules a rebind.
     * Several setters called before the next pass collapse into one executeBindings run, with all
     * their bits OR-ed together.
     */
    @Override
    public void setNews(News News) {
        this.mNews = News;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.news);
        super.requestRebind();
    }
    @Override
    public void setBaseFragment(BaseFragment BaseFragment) {
        this.mBaseFragment = BaseFragment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.baseFragment);
        super.requestRebind();
    }
    @Override
    public void setRetryHandler(RetryHandler RetryHandler) {
        this.mRetryHandler = RetryHandler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.retryHandler);
        super.requestRebind();
    }
    @Override
    public void setGiftedStoryDeeplinkTranscode(String GiftedStoryDeeplinkTranscode) {
        this.mGiftedStoryDeeplinkTranscode = GiftedStoryDeeplinkTranscode;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.giftedStoryDeeplinkTranscode);
        super.requestRebind();
    }
    @Override
    public void setErrorString(String ErrorString) {
        this.mErrorString = ErrorString;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.errorString);
        super.requestRebind();
    }
    /**
     * Stored as an int. In executeBindings, 0 shows the progress include, 1 shows the mboundView4
     * section and 2 shows the error include; any other value hides all three.
     */
    @Override
    public void setFetchStatus(int FetchStatus) {
        this.mFetchStatus = FetchStatus;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.fetchStatus);
        super.requestRebind();
    }
    @Override
    public void setAudioClickListener(AudioClickListener AudioClickListener) {
        this.mAudioClickListener = AudioClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.audioClickListener);
        super.requestRebind();
    }
    @Override
    public void setNewsClickListener(SubscribeClickListener NewsClickListener) {
        this.mNewsClickListener = NewsClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.newsClickListener);
        super.requestRebind();
    }
    @Override
    public void setStatusCode(int StatusCode) {
        this.mStatusCode = StatusCode;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.statusCode);
        super.requestRebind();
    }
    @Override
    public void setMessageConfig(java.util.HashMap<java.lang.String,java.lang.String> MessageConfig) {
        this.mMessageConfig = MessageConfig;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.messageConfig);
        super.requestRebind();
    }

    /**
     * Copies the mask and clears it under the lock. A setter that runs during this pass therefore
     * sets a fresh bit and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields to locals, so the whole pass works on one consistent set of values.
        final News news = mNews;
        final BaseFragment baseFragment = mBaseFragment;
        final RetryHandler retryHandler = mRetryHandler;
        final java.lang.String giftedStoryDeeplinkTranscode = mGiftedStoryDeeplinkTranscode;
        final java.lang.String errorString = mErrorString;
        final int fetchStatus = mFetchStatus;
        final AudioClickListener audioClickListener = mAudioClickListener;
        final SubscribeClickListener newsClickListener = mNewsClickListener;
        final int statusCode = mStatusCode;
        final java.util.HashMap<java.lang.String,java.lang.String> messageConfig = mMessageConfig;
        android.graphics.drawable.Drawable mboundView10AndroidDrawableJavaLangObjectNullMboundView10AndroidDrawableMboundView10DrawableResDrawableIcEtPrimeIcon = null;
        boolean newsContent2Property2 = false;
        java.lang.String newsContent2 = null;
        android.graphics.drawable.Drawable mboundView6AndroidDrawableJavaLangObjectNullMboundView6AndroidDrawableMboundView6DrawableResDrawableIcEtPrimeIcon = null;
        java.lang.String messageConfigGetContentHook = null;
        android.graphics.drawable.Drawable mboundView8AndroidDrawableJavaLangObjectNullMboundView8AndroidDrawableMboundView8DrawableResDrawableIcEtPrimeIcon = null;
        java.lang.String newsMsid = null;
        boolean newsContent2Property = false;
        boolean messageConfigGetContentHookJavaLangObjectNull = false;
        boolean messageConfigStringblock_story_free_user_start_trialJavaLangObjectNull = false;
        boolean fetchStatusLayoutSlabLoadedIntFetchStatusLayoutSlabLoadedIntInt2 = false;
        boolean fetchStatusLayoutSlabLoadingIntFetchStatusLayoutSlabLoadingIntInt1 = false;
        boolean fetchStatusLayoutSlabSkeletonIntFetchStatusLayoutSlabSkeletonIntInt0 = false;
        int fetchStatusLayoutSlabLoadedIntFetchStatusLayoutSlabLoadedIntInt2ViewGONEViewVISIBLE = 0;
        int fetchStatusLayoutSlabLoadingIntFetchStatusLayoutSlabLoadingIntInt1ViewGONEViewVISIBLE = 0;
        boolean statusCodeNewsStatusCODE2103AndroidDatabindingIncludedNull = false;
        int mboundView1AndroidVisibilityVISIBLEViewGONE = 0;
        int fetchStatusLayoutSlabSkeletonIntFetchStatusLayoutSlabSkeletonIntInt0ViewGONEViewVISIBLE = 0;
        java.lang.String messageConfigGetContentHookStringarticle_header_banner = null;

        // 0x172c covers news, baseFragment, the gifted deeplink, the audio listener, the news
        // listener, the status code and a full invalidation, which are exactly the inputs of
        // bindNews.
        if ((dirtyFlags & 0x172cL) != 0) {
            // A null news leaves msid null, and that null is still passed to bindRelatedNews.
            if ((dirtyFlags & 0x1004L) != 0) {
                if (news != null) {
                        newsMsid = news.getMsid();
                }
            }
            // 0x1404 means news, status code or a full invalidation. A non-empty content2 sets bit
            // 0x800000, which later allows the status code check. An empty or null content2 sets
            // 0x1000000, and the check is skipped.
            if ((dirtyFlags & 0x1404L) != 0) {
                if ((news) != (null)) {
                        newsContent2 = news.getContent2();
                }
                newsContent2Property2 = android.text.TextUtils.isEmpty(newsContent2);
                if (newsContent2Property2) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
        }
        // 0x1080 means fetch status or a full invalidation. At most one of the three flags can be
        // true. For example, fetchStatus 2 makes only the first visibility VISIBLE, so only the
        // error include shows.
        if ((dirtyFlags & 0x1080L) != 0) {
            if (fetchStatus == 0) {
                    fetchStatusLayoutSlabSkeletonIntFetchStatusLayoutSlabSkeletonIntInt0 = true;
            }
            if (fetchStatus == 1) {
                    fetchStatusLayoutSlabLoadingIntFetchStatusLayoutSlabLoadingIntInt1 = true;
            }
            if (fetchStatus == 2) {
                    fetchStatusLayoutSlabLoadedIntFetchStatusLayoutSlabLoadedIntInt2 = true;
            }
            if((dirtyFlags & 0x1080L) != 0) {
                if(fetchStatusLayoutSlabLoadedIntFetchStatusLayoutSlabLoadedIntInt2) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x1080L) != 0) {
                if(fetchStatusLayoutSlabLoadingIntFetchStatusLayoutSlabLoadingIntInt1) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x1080L) != 0) {
                if(fetchStatusLayoutSlabSkeletonIntFetchStatusLayoutSlabSkeletonIntInt0) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            // True maps to VISIBLE and false to GONE, so a hidden section also gives up its layout
            // space.
            fetchStatusLayoutSlabLoadedIntFetchStatusLayoutSlabLoadedIntInt2ViewGONEViewVISIBLE = ((fetchStatusLayoutSlabLoadedIntFetchStatusLayoutSlabLoadedIntInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            fetchStatusLayoutSlabLoadingIntFetchStatusLayoutSlabLoadingIntInt1ViewGONEViewVISIBLE = ((fetchStatusLayoutSlabLoadingIntFetchStatusLayoutSlabLoadingIntInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            fetchStatusLayoutSlabSkeletonIntFetchStatusLayoutSlabSkeletonIntInt0ViewGONEViewVISIBLE = ((fetchStatusLayoutSlabSkeletonIntFetchStatusLayoutSlabSkeletonIntInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x1800 means message config or a full invalidation. mboundView2 takes the
        // article_header_banner entry and mboundView3 takes the block_story_free_user_start_trial
        // entry. A null map leaves both null, and TextUtils.isEmpty treats null and empty strings
        // alike.
        if ((dirtyFlags & 0x1800L) != 0) {
            if(messageConfig != null) {
                messageConfigGetContentHook = messageConfig.get("block_story_free_user_start_trial");
                messageConfigGetContentHookStringarticle_header_banner = messageConfig.get("article_header_banner");
            }
            messageConfigGetContentHookJavaLangObjectNull = android.text.TextUtils.isEmpty(messageConfigGetContentHook);
            messageConfigStringblock_story_free_user_start_trialJavaLangObjectNull = android.text.TextUtils.isEmpty(messageConfigGetContentHookStringarticle_header_banner);
            if((dirtyFlags & 0x1800L) != 0) {
                if(messageConfigGetContentHookJavaLangObjectNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x1800L) != 0) {
                if(messageConfigStringblock_story_free_user_start_trialJavaLangObjectNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // fall back to the bundled texts when the config has none
        if ((dirtyFlags & 0x1800L) != 0) {
            if(messageConfigStringblock_story_free_user_start_trialJavaLangObjectNull) {
                messageConfigGetContentHookStringarticle_header_banner = mboundView2.getResources().getString(R.string.article_header_banner);
            }
            if(messageConfigGetContentHookJavaLangObjectNull) {
                messageConfigGetContentHook = mboundView3.getResources().getString(R.string.block_story_free_user_start_trial);
            }
        }
        // Reached only when content2 was non-empty in this pass. Otherwise the flag stays false,
        // which has no effect because the empty content already decides the result.
        if ((dirtyFlags & 0x800000L) != 0) {
            statusCodeNewsStatusCODE2103AndroidDatabindingIncludedNull = ((statusCode) == (2103));
        }
        if ((dirtyFlags & 0x1404L) != 0) {
            // hidden when the news has no content2 or the status code is 2103
            newsContent2Property = (newsContent2Property2) ? true : statusCodeNewsStatusCODE2103AndroidDatabindingIncludedNull;
            if((dirtyFlags & 0x1404L) != 0) {
                if(newsContent2Property) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            // For example, content2 "text" with statusCode 2103 gives true, so mboundView1 is
            // GONE; the same content with statusCode 200 gives false, so it is VISIBLE.
            mboundView1AndroidVisibilityVISIBLEViewGONE = ((newsContent2Property) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Visibility is set directly on the include roots. The error text and retry handler below
        // are set as include variables and applied when executeBindingsOn runs at the end.
        if ((dirtyFlags & 0x1080L) != 0) {
            layoutError.getRoot().setVisibility(fetchStatusLayoutSlabLoadedIntFetchStatusLayoutSlabLoadedIntInt2ViewGONEViewVISIBLE);
            layoutProgress.getRoot().setVisibility(fetchStatusLayoutSlabSkeletonIntFetchStatusLayoutSlabSkeletonIntInt0ViewGONEViewVISIBLE);
            mboundView4.setVisibility(fetchStatusLayoutSlabLoadingIntFetchStatusLayoutSlabLoadingIntInt1ViewGONEViewVISIBLE);
        }
        // The error string and retry handler reach the error include only when they change or on a
        // full invalidation.
        if ((dirtyFlags & 0x1040L) != 0) {
            layoutError.setErrorString(errorString);
        }
        if ((dirtyFlags & 0x1010L) != 0) {
            layoutError.setRetryHandler(retryHandler);
        }
        // Reruns when any of the seven inputs passed here changes, so a change to only the audio
        // listener also rebinds the whole story.
        if ((dirtyFlags & 0x172cL) != 0) {
            NewsDetailBinding.bindNews(llNews, news, newsClickListener, baseFragment, statusCode, audioClickListener, giftedStoryDeeplinkTranscode);
        }
        if ((dirtyFlags & 0x1404L) != 0) {
            mboundView1.setVisibility(mboundView1AndroidVisibilityVISIBLEViewGONE);
        }
        // The bare 0x1000 bit is set only by invalidateAll, as in the constructor's first pass.
        // These icons, recycler setups and the click listener depend on no variable, so setter
        // calls never repeat them.
        if ((dirtyFlags & 0x1000L) != 0) {
            mboundView10AndroidDrawableJavaLangObjectNullMboundView10AndroidDrawableMboundView10DrawableResDrawableIcEtPrimeIcon = ViewDataBinding.getDrawableFromResource(mboundView10, R.drawable.ic_et_prime_icon);
            TextViewBindingAdapter.setCompoundDrawableCompat(this.mboundView10, mboundView10AndroidDrawableJavaLangObjectNullMboundView10AndroidDrawableMboundView10DrawableResDrawableIcEtPrimeIcon, null, null, null);
            NewsDetailBinding.bindRecommendedNews(mboundView11, layRecommendedNews);
            // The callback reads the listener, news and fragment at click time, so it needs no
            // rebind when they change.
            this.mboundView3.setOnClickListener(mCallback73);
            mboundView6AndroidDrawableJavaLangObjectNullMboundView6AndroidDrawableMboundView6DrawableResDrawableIcEtPrimeIcon = ViewDataBinding.getDrawableFromResource(mboundView6, R.drawable.ic_et_prime_icon);
            TextViewBindingAdapter.setCompoundDrawableCompat(this.mboundView6, mboundView6AndroidDrawableJavaLangObjectNullMboundView6AndroidDrawableMboundView6DrawableResDrawableIcEtPrimeIcon, null, null, null);
            NewsDetailBinding.bindDetailPopularpNews(mboundView7, layPopularNews);
            mboundView8AndroidDrawableJavaLangObjectNullMboundView8AndroidDrawableMboundView8DrawableResDrawableIcEtPrimeIcon = ViewDataBinding.getDrawableFromResource(mboundView8, R.drawable.ic_et_prime_icon);
            TextViewBindingAdapter.setCompoundDrawableCompat(this.mboundView8, mboundView8AndroidDrawableJavaLangObjectNullMboundView8AndroidDrawableMboundView8DrawableResDrawableIcEtPrimeIcon, null, null, null);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, messageConfigGetContentHookStringarticle_header_banner);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, messageConfigGetContentHook);
        }
        // Related news is rebound only on a news change or a full invalidation, keyed by msid.
        if ((dirtyFlags & 0x1004L) != 0) {
            NewsDetailBinding.bindRelatedNews(this.mboundView9, newsMsid, this.layRelatedNews);
        }
        // Flushes both includes after their variables were set above, so the error text and retry
        // handler show in this same pass.
        executeBindingsOn(layoutError);
        executeBindingsOn(layoutProgress);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        final SubscribeClickListener newsClickListener = mNewsClickListener;
        // sourceId is not read, since this layout registers a single callback. With no news
        // listener set, the click does nothing. Otherwise onSubscribeNow receives the clicked
        // view, the current fragment and news, and true.
        final News news = mNews;
        final BaseFragment baseFragment = mBaseFragment;
        boolean newsClickListener2 = false;

        newsClickListener2 = (newsClickListener) != (null);
        if (newsClickListener2) {
            newsClickListener.onSubscribeNow(callbackArg_0, baseFragment, news, true);
        }
    }
}
