/*
 * Fills the contribution error layout with three messages from a string map, shows a sign-in link
 * only to logged-out users and routes two clicks to a SubscribeClickListener. The setters set
 * their own dirty bits: contributor 0x1, fragment 0x2, author 0x4, logged-in 0x10, listener 0x20
 * and map 0x40. invalidateAll sets 0x80. executeBindings takes and clears the bits under the
 * instance lock, then updates only the views whose masks match: 0x90 for the sign-in link, 0xc0
 * for the texts and 0x80 alone for attaching the subscribe click. The two click callbacks read the
 * current fields when clicked, so the contributor, author, fragment and listener need no view
 * update.
 */
package com.et.prime.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.et.prime.BR;
import com.et.prime.generated.callback.OnClickListener;
import com.et.prime.model.pojo.Author;
import com.et.prime.model.pojo.Contributor;
import com.et.prime.view.dataBindingAdapters.TextViewBindingAdapter;
import com.et.prime.view.fragment.common.BaseFragment;
import com.et.prime.view.fragment.listener.SubscribeClickListener;
import com.et.prime.view.widget.MerriWSansBoldCustomTextView;
import com.et.prime.view.widget.MerriWSansExtraBoldCustomTextView;
import com.et.prime.view.widget.MerriWSansRegularCustomTextView;

import java.util.HashMap;

public class ContributionErrorBindingImpl extends ContributionErrorBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No views are mapped by id and nothing is included; all four slots are views whose tags
        // the constructor clears.
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final LinearLayout mboundView0;
    private final MerriWSansRegularCustomTextView mboundView1;
    private final MerriWSansExtraBoldCustomTextView mboundView2;
    private final MerriWSansBoldCustomTextView mboundView3;
    /**
     * Click callback with source id 1, attached to the free-trial text; mCallback71 has id 2 and
     * serves the sign-in link.
     */
    private final View.OnClickListener mCallback70;
    private final View.OnClickListener mCallback71;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x80, so the
     * first pass binds every view.
     */
    private long mDirtyFlags = -1L;

    public ContributionErrorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0, then the three text views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void setContributorObj(Contributor contributorObj) {
        this.mContributorObj = contributorObj;
        synchronized (this) {
            // No mask in executeBindings includes 0x1, because the contributor is only read when a
            // click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.contributorObj);
        super.requestRebind();
    }

    @Override
    public void setBaseFragment(BaseFragment baseFragment) {
        this.mBaseFragment = baseFragment;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.baseFragment);
        super.requestRebind();
    }

    @Override
    public void setAuthorObj(Author authorObj) {
        this.mAuthorObj = authorObj;
        synchronized (this) {
            // As with 0x1 and 0x2, nothing in executeBindings tests this bit; the author also
            // reaches the listener only at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.authorObj);
        super.requestRebind();
    }

    @Override
    public void setLabel(String label) {
        this.mLabel = label;
    }

    @Override
    public void setIsLoggedIn(boolean isLoggedIn) {
        this.mIsLoggedIn = isLoggedIn;
        synchronized (this) {
            // Bit 0x10 falls in the 0x90 mask, so a change here updates the sign-in link's
            // visibility and clickability on the next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isLoggedIn);
        super.requestRebind();
    }

    @Override
    public void setSubscribeNowClickListner(SubscribeClickListener subscribeNowClickListner) {
        this.mSubscribeNowClickListner = subscribeNowClickListner;
        synchronized (this) {
            // Bit 0x20 falls in no mask; the callbacks read the listener when clicked, so a new
            // listener takes effect without a view update.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.subscribeNowClickListner);
        super.requestRebind();
    }

    @Override
    public void setMessageConfig(HashMap<String, String> messageConfig) {
        this.mMessageConfig = messageConfig;
        synchronized (this) {
            // Bit 0x40 falls in the 0xc0 mask, so all three texts are read from the map again.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.messageConfig);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.contributorObj == variableId) {
            setContributorObj((com.et.prime.model.pojo.Contributor) variable);
        } else if (BR.baseFragment == variableId) {
            setBaseFragment((com.et.prime.view.fragment.common.BaseFragment) variable);
        } else if (BR.authorObj == variableId) {
            setAuthorObj((com.et.prime.model.pojo.Author) variable);
        } else if (BR.label == variableId) {
            setLabel((java.lang.String) variable);
        } else if (BR.isLoggedIn == variableId) {
            // Unboxes, so a null or non-Boolean value throws instead of being stored.
            setIsLoggedIn((boolean) variable);
        } else if (BR.subscribeNowClickListner == variableId) {
            setSubscribeNowClickListner((com.et.prime.view.fragment.listener.SubscribeClickListener) variable);
        } else if (BR.messageConfig == variableId) {
            setMessageConfig((java.util.HashMap<java.lang.String, java.lang.String>) variable);
        } else {
            // Any other id returns false and changes nothing.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // sourceId is the number each OnClickListener was built with in the constructor.
        switch (sourceId) {
            case 1: {
                com.et.prime.model.pojo.Contributor contributorObj = mContributorObj;
                com.et.prime.model.pojo.Author authorObj = mAuthorObj;
                com.et.prime.view.fragment.listener.SubscribeClickListener subscribeNowClickListner = mSubscribeNowClickListner;
                com.et.prime.view.fragment.common.BaseFragment baseFragment = mBaseFragment;
                boolean listenerNotNull = false;


                // A null listener turns the click into a no-op rather than a throw; the other
                // three values are passed as stored and may be null.
                listenerNotNull = (subscribeNowClickListner) != (null);
                if (listenerNotNull) {


                    subscribeNowClickListner.onSubscribeNow(view, baseFragment, authorObj, contributorObj);
                }
                break;
            }
            case 2: {
                // Sign-in clicks need only the listener; with none set, the click does nothing.
                com.et.prime.view.fragment.listener.SubscribeClickListener subscribeNowClickListner = mSubscribeNowClickListner;
                boolean listenerNotNull = false;


                listenerNotNull = (subscribeNowClickListner) != (null);
                if (listenerNotNull) {


                    subscribeNowClickListner.onSignin(view);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so setters running during the pass mark a later pass
        // instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.et.prime.model.pojo.Contributor contributorObj = mContributorObj;
        com.et.prime.view.fragment.common.BaseFragment baseFragment = mBaseFragment;
        com.et.prime.model.pojo.Author authorObj = mAuthorObj;
        boolean isLoggedIn = mIsLoggedIn;
        com.et.prime.view.fragment.listener.SubscribeClickListener subscribeNowClickListner = mSubscribeNowClickListner;
        java.util.HashMap<java.lang.String, java.lang.String> messageConfig = mMessageConfig;
        int signInVisibility = 0;
        boolean signInClickable = false;
        java.lang.String alreadySubscriberMessage = null;
        java.lang.String freeUserStartTrialMessage = null;
        java.lang.String notSubscribedNoContentMessage = null;

        // 0x90 is the logged-in bit 0x10 plus the full-rebind bit 0x80.
        if ((dirtyFlags & 0x90L) != 0) {
            if ((dirtyFlags & 0x90L) != 0) {
                if (isLoggedIn) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            // the sign-in link is only shown and clickable for logged-out users
            signInVisibility = ((isLoggedIn) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // For isLoggedIn true this yields GONE and false; for false it yields VISIBLE and
            // true.
            signInClickable = !isLoggedIn;
        }
        // 0xc0 is the map bit 0x40 plus 0x80; a null map leaves all three messages null.
        if ((dirtyFlags & 0xc0L) != 0) {


            if (messageConfig != null) {
                freeUserStartTrialMessage = messageConfig.get("block_story_free_user_start_trial");
                alreadySubscriberMessage = messageConfig.get("block_story_already_subscriber");
                notSubscribedNoContentMessage = messageConfig.get("not_subscribed_no_content_show");
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, notSubscribedNoContentMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, freeUserStartTrialMessage);
            // Unlike the two plain setText calls, the already-subscriber text goes through the
            // app's own adapter together with two fixed strings.
            TextViewBindingAdapter.bindAlreadySub(this.mboundView3, alreadySubscriberMessage, "Sign in Now", "#222426");
        }
        // Only a full rebind attaches the subscribe click, since the callback object never
        // changes.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView2.setOnClickListener(mCallback70);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.mboundView3.setVisibility(signInVisibility);
            // Passing signInClickable also sets whether the link is clickable, so for logged-in
            // users the link stays hidden and not clickable while the callback remains attached.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView3, mCallback71, signInClickable);
        }
    }

    private ContributionErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.et.prime.view.widget.MerriWSansRegularCustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.et.prime.view.widget.MerriWSansExtraBoldCustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.et.prime.view.widget.MerriWSansBoldCustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback70 = new OnClickListener(this, 1);
        mCallback71 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
