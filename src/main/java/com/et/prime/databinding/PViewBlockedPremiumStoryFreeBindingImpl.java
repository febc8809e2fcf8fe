/*
 * Binds a seven-view blocked-story panel to a map of message strings, a News item and a click
 * listener, choosing which views show from the story's remaining-view count. Setters store a
 * variable, mark a dirty bit and request a rebind. executeBindings later reads those bits under a
 * lock and updates only the text, visibility and click handlers whose inputs changed. The two
 * click callbacks read the current listener, story and fragment only when a view is tapped.
 * invalidateAll, called from the constructor, makes the first pass bind everything.
 */
package com.et.prime.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.et.prime.BR;
import com.et.prime.generated.callback.OnClickListener;
import com.et.prime.model.pojo.News;
import com.et.prime.view.dataBindingAdapters.TextViewBindingAdapter;
import com.et.prime.view.fragment.common.BaseFragment;
import com.et.prime.view.fragment.listener.SubscribeClickListener;
import com.et.prime.view.widget.MerriWRegularCustomTextView;
import com.et.prime.view.widget.MerriWSansExtraBoldCustomTextView;

import java.util.HashMap;

public class PViewBlockedPremiumStoryFreeBindingImpl extends PViewBlockedPremiumStoryFreeBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root and child views taken from the mapped bindings array in the constructor; indices 0 to 6
     * match the count passed to mapBindings.
     */
    private final LinearLayout mboundView0;
    private final MerriWSansExtraBoldCustomTextView mboundView1;
    private final MerriWRegularCustomTextView mboundView2;
    private final MerriWSansExtraBoldCustomTextView mboundView3;
    private final MerriWSansExtraBoldCustomTextView mboundView4;
    private final MerriWSansExtraBoldCustomTextView mboundView5;
    private final MerriWRegularCustomTextView mboundView6;
    /**
     * Dispatches to _internalCallbackOnClick with source id 2; it is attached to mboundView5.
     */
    private final View.OnClickListener mCallback43;
    /**
     * Dispatches to _internalCallbackOnClick with source id 1; it is attached to mboundView3.
     */
    private final View.OnClickListener mCallback42;
    /**
     * Bit 1 is baseFragment, 2 the subscribe listener, 4 messageConfig, 8 newsDetailData and 16 a
     * full rebind. It starts at -1, all bits set, until invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public PViewBlockedPremiumStoryFreeBindingImpl(DataBindingComponent component, View root) {
        // mapBindings looks up 7 views; with no includes and no id table, only views tagged for
        // binding are found.
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, sIncludes, sViewsWithIds));
    }

    private PViewBlockedPremiumStoryFreeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        mboundView0 = (LinearLayout) bindings[0];
        // Each setTag(null) clears the binding tag that mapBindings used to find the view, so the
        // tag is free for other use.
        mboundView0.setTag(null);
        mboundView1 = (MerriWSansExtraBoldCustomTextView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (MerriWRegularCustomTextView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (MerriWSansExtraBoldCustomTextView) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (MerriWSansExtraBoldCustomTextView) bindings[4];
        mboundView4.setTag(null);
        mboundView5 = (MerriWSansExtraBoldCustomTextView) bindings[5];
        mboundView5.setTag(null);
        mboundView6 = (MerriWRegularCustomTextView) bindings[6];
        mboundView6.setTag(null);
        setRootTag(root);
        this.mCallback43 = new OnClickListener(this, 2);
        this.mCallback42 = new OnClickListener(this, 1);
        // Sets bit 16 so the first executeBindings pass writes every text, visibility and click
        // listener.
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed: bit 16 appears in every mask executeBindings tests, so
            // it alone forces each branch to run.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    /**
     * Returns false for any id not among these four, telling the caller that this binding has no
     * such variable.
     */
    public boolean setVariable(int variableId, Object variable) {
        if (BR.baseFragment == variableId) {
            setBaseFragment((BaseFragment) variable);
        } else if (BR.subsCribeNowClickListner == variableId) {
            setSubsCribeNowClickListner((com.et.prime.view.fragment.listener.SubscribeClickListener) variable);
        } else if (BR.messageConfig == variableId) {
            setMessageConfig((HashMap<String, String>) variable);
        } else if (BR.newsDetailData == variableId) {
            setNewsDetailData((News) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Bit 1 sets no view in executeBindings; the fragment is only read by click callback 1 when a
     * tap happens.
     */
    public void setBaseFragment(BaseFragment BaseFragment) {
        this.mBaseFragment = BaseFragment;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.baseFragment);
        super.requestRebind();
    }

    /**
     * Bit 2, like bit 1, drives no view update; both click callbacks read this field at tap time,
     * so a new listener takes effect on the next tap.
     */
    public void setSubsCribeNowClickListner(SubscribeClickListener subsCribeNowClickListner) {
        this.mSubsCribeNowClickListner = subsCribeNowClickListner;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.subsCribeNowClickListner);
        super.requestRebind();
    }

    public void setMessageConfig(HashMap<String, String> messageConfig) {
        this.mMessageConfig = messageConfig;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.messageConfig);
        super.requestRebind();
    }

    public void setNewsDetailData(News newsDetailData) {
        this.mNewsDetailData = newsDetailData;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.newsDetailData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the superclass gets 0 local fields), so no field
        // change ever marks this binding dirty.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Copies each field into a local before use so that a setter running at the same moment
        // cannot swap the value between the null check and the call.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // subsCribeNowClickListner != null
                boolean subsCribeNowClickListnerJavaLangObjectNull = false;
                // newsDetailData
                News newsDetailData = mNewsDetailData;
                // subsCribeNowClickListner
                com.et.prime.view.fragment.listener.SubscribeClickListener subsCribeNowClickListner = mSubsCribeNowClickListner;
                // baseFragment
                BaseFragment baseFragment = mBaseFragment;


                subsCribeNowClickListnerJavaLangObjectNull = (subsCribeNowClickListner) != (null);
                // With a null listener the tap is ignored; the story and fragment are passed on
                // even when they are null.
                if (subsCribeNowClickListnerJavaLangObjectNull) {


                    subsCribeNowClickListner.continueReadingPremiumStory(callbackArg_0, newsDetailData, baseFragment);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // subsCribeNowClickListner != null
                boolean subsCribeNowClickListnerJavaLangObjectNull = false;
                // subsCribeNowClickListner
                com.et.prime.view.fragment.listener.SubscribeClickListener subsCribeNowClickListner = mSubsCribeNowClickListner;


                subsCribeNowClickListnerJavaLangObjectNull = (subsCribeNowClickListner) != (null);
                if (subsCribeNowClickListnerJavaLangObjectNull) {


                    // Source 2, from mboundView5, only passes the tapped view on to onSignin.
                    subsCribeNowClickListner.onSignin(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the dirty bits together under the lock; a setter that runs during
        // binding sets fresh bits and so gets its own later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseFragment baseFragment = mBaseFragment;
        com.et.prime.view.fragment.listener.SubscribeClickListener subsCribeNowClickListner = mSubsCribeNowClickListner;
        int sToriesRemainingToViewMboundView1AndroidVisibilityVISIBLEAndroidVisibilityGONE = 0;
        int mNewsDetailDataStoriesRemainingToViewMboundView4AndroidVisibilityVISIBLEMboundView4AndroidVisibilityGONEIntegerParseIntMNewsDetailDataStoriesRemainingToView0 = 0;
        java.lang.String mboundView1AndroidStringBlockStoryFreeUserHeader = null;
        java.lang.String mboundView2AndroidStringBlockStoryFreeUserSubheader = null;
        java.lang.String mboundView3AndroidStringBlockStoryFreeUserContinue = null;
        java.lang.String mboundView4AndroidStringBlockStoryFreeUserExhaustMsg = null;
        java.lang.String mboundView5AndroidStringBlockStoryFreeUserStartTrial = null;
        java.lang.String mboundView6ArticleReadingLimitReachedMessage = null;
        java.lang.String newsDetailDataStoriesRemainingToView0 = null;
        HashMap<String, String> messageConfig = mMessageConfig;
        News newsDetailData = mNewsDetailData;

        // 0x1c is bits 4, 8 and 16: any change to messageConfig, newsDetailData or a full rebind.
        if ((dirtyFlags & 0x1cL) != 0) {

            // 0x14 (messageConfig or full rebind) alone covers these five strings, because they
            // are set as plain text and do not depend on the story.
            if ((dirtyFlags & 0x14L) != 0) {
                if (messageConfig != null) {
                    // read messageConfig.get("block_story_free_user_continue")
                    mboundView3AndroidStringBlockStoryFreeUserContinue = messageConfig.get("block_story_free_user_continue");
                    // read messageConfig.get("block_story_free_user_desc")
                    mboundView6ArticleReadingLimitReachedMessage = messageConfig.get("block_story_free_user_desc");
                    // read messageConfig.get("block_story_free_user_start_trial")
                    mboundView5AndroidStringBlockStoryFreeUserStartTrial = messageConfig.get("block_story_free_user_start_trial");
                    // read messageConfig.get("block_story_free_user_exhaust_msg")
                    mboundView4AndroidStringBlockStoryFreeUserExhaustMsg = messageConfig.get("block_story_free_user_exhaust_msg");
                    // read messageConfig.get("block_story_free_user_header")
                    mboundView1AndroidStringBlockStoryFreeUserHeader = messageConfig.get("block_story_free_user_header");
                }
            }
            // The subheader is read under the wider 0x1c mask because it is combined with the
            // story count, so a new story alone must also refresh it.
            if (messageConfig != null) {
                // read messageConfig.get("block_story_free_user_subheader")
                mboundView2AndroidStringBlockStoryFreeUserSubheader = messageConfig.get("block_story_free_user_subheader");
            }
            // A null story leaves the count null; it is still handed to replaceText below.
            if (newsDetailData != null) {
                // read newsDetailData.getStoriesRemainingToView()
                newsDetailDataStoriesRemainingToView0 = newsDetailData.getStoriesRemainingToView();
            }
            // Integer.parseInt throws NumberFormatException on a null or non-numeric string, so
            // whenever bit 8 or 16 is set the story must supply a decimal count.
            if ((dirtyFlags & 0x18L) != 0) {
                // read Integer.parseInt(newsDetailData.getStoriesRemainingToView())
                int intNewsDetailDataStoriesRemainingToView = Integer.parseInt(newsDetailDataStoriesRemainingToView0);
                // read Integer.parseInt(newsDetailData.getStoriesRemainingToView()) == 0
                boolean storiesRemainingToViewMInt0 = (intNewsDetailDataStoriesRemainingToView) == (0);
                // read Integer.parseInt(newsDetailData.getStoriesRemainingToView()) <= 0
                boolean storiesRemainingToViewLeZero = (intNewsDetailDataStoriesRemainingToView) <= (0);
                if (storiesRemainingToViewMInt0) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
                if (storiesRemainingToViewLeZero) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x40L;
                }
                // Example: count "0" gives == 0 and <= 0 both true, so views 4 and 5 show and 1,
                // 2, 3, 6 hide. Count "3" gives both false, the reverse. Count "-1" gives <= 0
                // true and == 0 false, so every child hides.
                mNewsDetailDataStoriesRemainingToViewMboundView4AndroidVisibilityVISIBLEMboundView4AndroidVisibilityGONEIntegerParseIntMNewsDetailDataStoriesRemainingToView0 = ((storiesRemainingToViewMInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                sToriesRemainingToViewMboundView1AndroidVisibilityVISIBLEAndroidVisibilityGONE = ((storiesRemainingToViewLeZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // The nulls left when messageConfig was null or a key was missing are passed to setText.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1AndroidStringBlockStoryFreeUserHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidStringBlockStoryFreeUserContinue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4AndroidStringBlockStoryFreeUserExhaustMsg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5AndroidStringBlockStoryFreeUserStartTrial);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mboundView6ArticleReadingLimitReachedMessage);
        }
        // Views 1, 2, 3 and 6 share the first visibility value and views 4 and 5 share the second,
        // so the two groups never show at the same time unless the count is negative, when both
        // hide.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView1.setVisibility(sToriesRemainingToViewMboundView1AndroidVisibilityVISIBLEAndroidVisibilityGONE);
            this.mboundView2.setVisibility(sToriesRemainingToViewMboundView1AndroidVisibilityVISIBLEAndroidVisibilityGONE);
            this.mboundView3.setVisibility(sToriesRemainingToViewMboundView1AndroidVisibilityVISIBLEAndroidVisibilityGONE);
            this.mboundView4.setVisibility(mNewsDetailDataStoriesRemainingToViewMboundView4AndroidVisibilityVISIBLEMboundView4AndroidVisibilityGONEIntegerParseIntMNewsDetailDataStoriesRemainingToView0);
            this.mboundView5.setVisibility(mNewsDetailDataStoriesRemainingToViewMboundView4AndroidVisibilityVISIBLEMboundView4AndroidVisibilityGONEIntegerParseIntMNewsDetailDataStoriesRemainingToView0);
            this.mboundView6.setVisibility(sToriesRemainingToViewMboundView1AndroidVisibilityVISIBLEAndroidVisibilityGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Passes the subheader template, the literal "<count>" token and the raw count string
            // to the app's own adapter on each story or message change.
            TextViewBindingAdapter.replaceText(this.mboundView2, mboundView2AndroidStringBlockStoryFreeUserSubheader, "<count>", newsDetailDataStoriesRemainingToView0);
        }
        // Listeners are attached only on a full rebind (bit 16), since the callback objects are
        // final and never change after construction.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView3.setOnClickListener(mCallback42);
            this.mboundView5.setOnClickListener(mCallback43);
        }
    }
}
