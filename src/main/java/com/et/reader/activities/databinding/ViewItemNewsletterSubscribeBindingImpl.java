/*
 * Binds eight nullable values (header, headline, sub-header, button text and the Booleans for top
 * divider, widget view type, subscribed and logged in) onto a newsletter subscribe row. Each
 * setter stores its value, sets its own bit in mDirtyFlags, notifies listeners and requests a
 * rebind. executeBindings then takes a snapshot of the bits and clears them under a lock. It
 * derives visibilities, layout weights and paddings from the changed values and writes only to the
 * views whose inputs changed. invalidateAll sets bit 0x100, and every check mask below includes
 * that bit, so the first pass after construction writes to every bound view.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.et.reader.activities.R;

public class ViewItemNewsletterSubscribeBindingImpl extends ViewItemNewsletterSubscribeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the horizontal scroll view is located by its id; mapBindings puts it in slot 11 of
        // the bindings array, and the constructor passes it to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hScrollView, 11);
    }
    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces this with 0x100
     * before any pass runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final com.et.fonts.MontserratBoldTextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.et.fonts.MontserratBoldTextView mboundView8;
    @NonNull
    private final com.et.fonts.MontserratBoldTextView mboundView9;

    public ViewItemNewsletterSubscribeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 12 must cover the highest index read below (11); mapBindings fills
        // slots 0 through 11 from the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewItemNewsletterSubscribeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false; slots 5, 11, 4, 7 and 6 become the superclass's
        // views.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (com.et.reader.library.controls.CustomHScrollView) bindings[11]
            , (com.et.fonts.FaustinaRegularTextInputEditText) bindings[4]
            , (com.et.fonts.MontserratBoldTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            );
        // Tags are cleared on each mapped view, and setRootTag then ties the root view to this
        // binding.
        this.btnContainer.setTag(null);
        this.inputEmail.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (com.et.fonts.MontserratBoldTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (com.et.fonts.MontserratBoldTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.et.fonts.MontserratBoldTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.subscribe.setTag(null);
        this.subscribeTick.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so every view receives its initial state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is not a variable's bit; it forces each guarded write in executeBindings
                // to run.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the invalidate-all bit, so this stays true until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its setter and returns false, storing nothing, for any other id;
        // a value of the wrong type makes the cast throw ClassCastException.
        if (244 == variableId) {
            setHeader((String) variable);
        }
        else if (257 == variableId) {
            setHeadline((String) variable);
        }
        else if (748 == variableId) {
            setShowTopDivider((Boolean) variable);
        }
        else if (926 == variableId) {
            setWidgetViewType((Boolean) variable);
        }
        else if (808 == variableId) {
            setSubHeader((String) variable);
        }
        else if (821 == variableId) {
            setSubscribed((Boolean) variable);
        }
        else if (55 == variableId) {
            setButtonText((String) variable);
        }
        else if (452 == variableId) {
            setLoggedIn((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeader(@Nullable String Header) {
        this.mHeader = Header;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(244);
        super.requestRebind();
    }
    @Override
    public void setHeadline(@Nullable String Headline) {
        this.mHeadline = Headline;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(257);
        super.requestRebind();
    }
    @Override
    public void setShowTopDivider(@Nullable Boolean showTopDivider) {
        this.mShowTopDivider = showTopDivider;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(748);
        super.requestRebind();
    }
    @Override
    public void setWidgetViewType(@Nullable Boolean widgetViewType) {
        this.mWidgetViewType = widgetViewType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(926);
        super.requestRebind();
    }
    @Override
    public void setSubHeader(@Nullable String SubHeader) {
        this.mSubHeader = SubHeader;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(808);
        super.requestRebind();
    }
    @Override
    public void setSubscribed(@Nullable Boolean Subscribed) {
        this.mSubscribed = Subscribed;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(821);
        super.requestRebind();
    }
    @Override
    public void setButtonText(@Nullable String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setLoggedIn(@Nullable Boolean LoggedIn) {
        this.mLoggedIn = LoggedIn;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(452);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed together under the lock, so a setter that runs during
        // this pass marks its change for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The values are read after the lock is released, so a setter racing with this pass can be
        // applied now and also flagged again.
        java.lang.String header = mHeader;
        java.lang.String headline = mHeadline;
        java.lang.Boolean showTopDivider = mShowTopDivider;
        java.lang.Boolean widgetViewType = mWidgetViewType;
        java.lang.String subHeader = mSubHeader;
        java.lang.Boolean subscribed = mSubscribed;
        java.lang.String button = mButtonText;
        java.lang.Boolean loggedIn = mLoggedIn;
        int topDividerVisibility = 0;
        int widgetViewTypeVisibility = 0;
        boolean subscribedValue = false;
        boolean notSubscribed = false;
        float btnContainerWeight = 0;
        float inputEmailWeight = 0;
        float subscribePaddingStart = 0;
        float subscribePaddingEnd = 0;
        int subscribeTickVisibility = 0;
        boolean loggedInValue = false;
        int inputEmailViewVisibility = 0;

        // Mask 0x104 means the divider flag or the invalidate-all bit changed; safeUnbox turns
        // null into false, so the divider is GONE unless the flag is true.
        long dirtyFlagsAndShowTopDivider = dirtyFlags & 0x104L;
        if (dirtyFlagsAndShowTopDivider != 0) {
            boolean showTopDividerValue = androidx.databinding.ViewDataBinding.safeUnbox(showTopDivider);
            if(dirtyFlagsAndShowTopDivider != 0) {
                if(showTopDividerValue) {
                    dirtyFlags |= 0x400000L;
                }
                else {
                    dirtyFlags |= 0x200000L;
                }
            }
            topDividerVisibility = showTopDividerValue ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        long dirtyFlagsAndWidgetViewType = dirtyFlags & 0x108L;
        if (dirtyFlagsAndWidgetViewType != 0) {
            boolean widgetViewTypeValue = androidx.databinding.ViewDataBinding.safeUnbox(widgetViewType);
            if(dirtyFlagsAndWidgetViewType != 0) {
                if(widgetViewTypeValue) {
                    dirtyFlags |= 0x10000000L;
                }
                else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            widgetViewTypeVisibility = widgetViewTypeValue ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        long dirtyFlagsAndSubscribed = dirtyFlags & 0x120L;
        if (dirtyFlagsAndSubscribed != 0) {
            subscribedValue = androidx.databinding.ViewDataBinding.safeUnbox(subscribed);
            if(dirtyFlagsAndSubscribed != 0) {
                if(subscribedValue) {
                        dirtyFlags |= 0x5015400L;
                } else {
                       dirtyFlags |= 0x280aa00L;
                }
            }
            // Example: when subscribed is true, the button container gets weight 1.0, the email
            // input 0, padding start and end of dimen_7dp and dimen_10dp, and the tick becomes
            // VISIBLE; when false, the weights are 0.31 and 0.66, both paddings are dimen_0dp and
            // the tick is GONE.
            btnContainerWeight = subscribedValue ? 1.0F : 0.31F;
            subscribePaddingStart = subscribedValue ? subscribe.getResources().getDimension(R.dimen.dimen_7dp)
                    : subscribe.getResources().getDimension(R.dimen.dimen_0dp);
            // getDimension returns the chosen dimension resource converted to pixels as a float.
            subscribePaddingEnd = subscribe.getResources().getDimension(subscribedValue ? R.dimen.dimen_10dp : R.dimen.dimen_0dp);
            notSubscribed = !subscribedValue;
            subscribeTickVisibility = subscribedValue ? android.view.View.VISIBLE : android.view.View.GONE;
            inputEmailWeight = !subscribedValue ? 0.66F : 0.0F;
        }

        // Mask 0x1a0 covers the subscribed, logged-in and invalidate-all bits.
        long dirtyFlagsAndLogged = dirtyFlags & 0x1a0L;
        if (dirtyFlagsAndLogged != 0) {
            loggedInValue = androidx.databinding.ViewDataBinding.safeUnbox(loggedIn);
            if(dirtyFlagsAndLogged != 0) {
                if(loggedInValue) {
                    dirtyFlags |= 0x40000L;
                }
                else {
                    // Bit 0x20000 marks that loggedIn is false, so the step below must unbox
                    // subscribed even when its own bit is clear.
                    dirtyFlags |= 0x20000L;
                }
            }
        }

        // Example: only setLoggedIn(false) was called, so the flags are 0x80. This sets 0x20000,
        // and subscribedValue is unboxed from mSubscribed here; the 0x120 test fails, so no
        // further bits are added.
        if ((dirtyFlags & 0x20000L) != 0) {
            subscribedValue = androidx.databinding.ViewDataBinding.safeUnbox(subscribed);
            if((dirtyFlags & 0x120L) != 0) {
                if(subscribedValue) {
                        dirtyFlags |= 0x5015400L;
                } else {
                       dirtyFlags |= 0x280aa00L;
                }
            }
        }

        // The email input is hidden once the user is logged in or already subscribed
        long dirtyFlagsAndLoggedInOrSubscribed = dirtyFlags & 0x1a0L;
        if (dirtyFlagsAndLoggedInOrSubscribed != 0) {
            // When loggedIn is true the result is true without consulting subscribedValue, so its
            // default of false never affects the result.
            boolean loggedInOrSubscribed = loggedInValue ? true : subscribedValue;
            if(dirtyFlagsAndLoggedInOrSubscribed != 0) {
                if(loggedInOrSubscribed) {
                        dirtyFlags |= 0x100000L;
                } else {
                        dirtyFlags |= 0x80000L;
                }
            }
            inputEmailViewVisibility = loggedInOrSubscribed ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // Runs only when subscribed or invalidate-all is flagged; all six writes use values
        // computed in the subscribed block above.
        if ((dirtyFlags & 0x120L) != 0) {
            com.et.reader.dataBindingAdapter.SpaceBindingAdapter.setLayoutWeight(this.btnContainer, btnContainerWeight);
            com.et.reader.dataBindingAdapter.SpaceBindingAdapter.setLayoutWeight(this.inputEmail, inputEmailWeight);
            com.et.reader.dataBindingAdapter.SpaceBindingAdapter.setLayoutWidth(this.mboundView3, notSubscribed);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.subscribe, subscribePaddingStart);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.subscribe, subscribePaddingEnd);
            this.subscribeTick.setVisibility(subscribeTickVisibility);
        }
        // Reapplied whenever subscribed, logged-in or invalidate-all is flagged, because the
        // visibility depends on both values.
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.inputEmail.setVisibility(inputEmailViewVisibility);
        }
        // Toggles mboundView1, the container whose visibility follows the show-top-divider flag.
        if ((dirtyFlags & 0x104L) != 0) {
            this.mboundView1.setVisibility(topDividerVisibility);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            this.mboundView10.setVisibility(widgetViewTypeVisibility);
        }
        // Each text write is guarded by its own variable's bit plus 0x100: headline goes to
        // mboundView2, header to mboundView8, sub-header to mboundView9 and button text to the
        // subscribe view.
        if ((dirtyFlags & 0x102L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.mboundView2, headline, null);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.mboundView8, header, null);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.mboundView9, subHeader, null);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.subscribe, button, null);
        }
    }
}
