/*
 * Fills a sign-in prompt with a start-trial text and a sign-in text taken from the message config,
 * hides the sign-in text once the user is logged in, and sends clicks on both texts to
 * SubscribeClickListener. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the object lock and updates only
 * the views whose inputs changed. Clicks come back through _internalCallbackOnClick, which reads
 * the fields at click time, so a new fragment, label or listener needs no view update.
 */
package com.et.prime.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.et.prime.BR;
import com.et.prime.generated.callback.OnClickListener;
import com.et.prime.view.fragment.common.BaseFragment;
import com.et.prime.view.fragment.listener.SubscribeClickListener;
import com.et.prime.view.widget.MerriWSansBoldCustomTextView;
import com.et.prime.view.widget.MerriWSansExtraBoldCustomTextView;

public class UserNotLoginErrorBindingImpl extends UserNotLoginErrorBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts and no views found by id alone, so mapBindings locates the
     * three views by their binding tags only.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final MerriWSansExtraBoldCustomTextView mboundView1;
    private final MerriWSansBoldCustomTextView mboundView2;

    public UserNotLoginErrorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 3 views, indexed 0 to 2: the root LinearLayout, the start-trial
        // text and the sign-in text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UserNotLoginErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout tags are cleared once the views are mapped, and setRootTag then links the
        // root view to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (MerriWSansExtraBoldCustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (MerriWSansBoldCustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback77 = new OnClickListener(this, 2);
        // The source ids 1 and 2 select the cases in _internalCallbackOnClick: 1 is the
        // start-trial text and 2 is the sign-in text.
        mCallback76 = new OnClickListener(this, 1);
        // Schedules the first full bind, because bit 0x10 drives both the config texts and the
        // login-dependent state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 fragment, 0x2 label, 0x4 login state, 0x8 listener, 0x10 full refresh.
                // Plain assignment is enough because every block in executeBindings tests a mask
                // that includes 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from any setter or invalidateAll call until the next executeBindings
            // clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Sends a BR id to its typed setter, and an unknown id returns false and changes nothing.
        // A value of the wrong type throws ClassCastException, and a null for isLoggedIn throws
        // NullPointerException when it is unboxed.
        boolean variableSet = true;
        if (BR.baseFragment == variableId) {
            setBaseFragment((BaseFragment) variable);
        }
        else if (BR.label == variableId) {
            setLabel((String) variable);
        }
        else if (BR.isLoggedIn == variableId) {
            setIsLoggedIn((Boolean) variable);
        }
        else if (BR.subscribeNowClickListner == variableId) {
            setSubscribeNowClickListner((SubscribeClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaseFragment(BaseFragment baseFragment) {
        this.mBaseFragment = baseFragment;
        synchronized(this) {
            // executeBindings tests no mask containing bit 0x1, so a new fragment shows up only
            // when the start-trial text is next clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.baseFragment);
        super.requestRebind();
    }
    @Override
    public void setIsLoggedIn(boolean isLoggedIn) {
        this.mIsLoggedIn = isLoggedIn;
        synchronized(this) {
            // Bit 0x4 falls under mask 0x14, so only the sign-in text's visibility and
            // clickability are refreshed; the config texts are not re-read.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isLoggedIn);
        super.requestRebind();
    }
    @Override
    public void setLabel(String label) {
        this.mLabel = label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }
    @Override
    public void setSubscribeNowClickListner(SubscribeClickListener subscribeNowClickListner) {
        this.mSubscribeNowClickListner = subscribeNowClickListner;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.subscribeNowClickListner);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is tracked and no change is ever
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter that runs during this
            // pass sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLoggedIn = false;
        java.lang.String label = null;
        java.lang.String label1 = null;
        java.util.HashMap<java.lang.String,java.lang.String> messageConfig = null;
        com.et.prime.PrimeConfig primeConfig = null;
        com.et.prime.view.fragment.listener.SubscribeClickListener subscribeNowClickListner = null;
        boolean isLoggedIn1 = false;
        java.lang.String string = null;
        com.et.prime.view.fragment.common.BaseFragment baseFragment = null;

        // The fields are read outside the lock; a setter called later still schedules its own pass
        // through its dirty bit.
        baseFragment = mBaseFragment;
        label = mLabel;
        isLoggedIn = mIsLoggedIn;
        subscribeNowClickListner = mSubscribeNowClickListner;

        if ((dirtyFlags & 0x10L) != 0) {



                // The texts are read only on a full refresh. If PrimeManager returns no config, or
                // the config has no message map, both texts stay null and are bound as null.
                primeConfig = com.et.prime.PrimeManager.getPrimeConfig();


                if (primeConfig != null) {
                    // read primeConfig.messageConfig
                    messageConfig = primeConfig.getMessageConfig();
                }


                if (messageConfig != null) {
                    label1 = messageConfig.get("block_story_free_user_start_trial");
                    string = messageConfig.get("block_story_already_subscriber");
                }
        }
        // Example: after the first bind, setIsLoggedIn(true) leaves dirtyFlags at 0x4. Then 0x4 &
        // 0x10 is 0, so the text block is skipped, while 0x4 & 0x14 is nonzero, so this block and
        // the visibility block below run.
        if ((dirtyFlags & 0x14L) != 0) {



                isLoggedIn1 = isLoggedIn;
            if((dirtyFlags & 0x14L) != 0) {
                if(isLoggedIn1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // isLoggedIn now means clickable: the sign-in text takes clicks only for a
                // logged-out user.
                isLoggedIn = !isLoggedIn1;
        }

        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback76);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, label1);
            // The app's bindAlreadySub adapter fills the sign-in text from the config string plus
            // two fixed string arguments.
            com.et.prime.view.dataBindingAdapters.TextViewBindingAdapter.bindAlreadySub(this.mboundView2, string, ("Sign in Now"), ("#222426"));
        }
        if ((dirtyFlags & 0x14L) != 0) {

                // 8 is View.GONE and 0 is View.VISIBLE, so a logged-in user does not see the
                // sign-in text and it takes no layout space.
                this.mboundView2.setVisibility(((isLoggedIn1) ? (8) : (0)));
            // setOnClick attaches mCallback77 and sets the view clickable only when the third
            // argument is true.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView2, this.mCallback77, isLoggedIn);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A null listener makes either click do nothing, and an id other than 1 or 2 is ignored.
        switch(sourceId) {
            case 1: {

                java.lang.String label = mLabel;
                com.et.prime.view.fragment.listener.SubscribeClickListener subscribeNowClickListner = mSubscribeNowClickListner;
                com.et.prime.view.fragment.common.BaseFragment baseFragment = mBaseFragment;

                boolean subscribeNowClickListnerJavaLangObjectNull = false;
                subscribeNowClickListnerJavaLangObjectNull = (subscribeNowClickListner) != (null);
                if (subscribeNowClickListnerJavaLangObjectNull) {


                        // Passes the clicked view, the current fragment and label, a fixed true
                        // and the fixed source name "Error Page".
                        subscribeNowClickListner.onSubscribeNow(callbackArg_0, baseFragment, label, true, ("Error Page"));
                }
                break;
            }
            case 2: {

                com.et.prime.view.fragment.listener.SubscribeClickListener subscribeNowClickListner = mSubscribeNowClickListner;

                boolean subscribeNowClickListnerJavaLangObjectNull = false;
                subscribeNowClickListnerJavaLangObjectNull = (subscribeNowClickListner) != (null);
                if (subscribeNowClickListnerJavaLangObjectNull) {


                        // The sign-in action receives only the clicked view.
                        subscribeNowClickListner.onSignInMyLibrary(callbackArg_0);
                }
                break;
            }
        }
    }
    // callbacks
    private final View.OnClickListener mCallback77;
    /**
     * Both listeners are created once in the constructor and reused on every bind; each calls back
     * into _internalCallbackOnClick with its own source id.
     */
    private final View.OnClickListener mCallback76;
    // dirty flag
    private long mDirtyFlags = -1L;
}
