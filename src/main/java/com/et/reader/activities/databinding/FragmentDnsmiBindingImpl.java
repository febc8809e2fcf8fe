/*
 * Implements the dnsmi binding. Each setter stores its variable, ORs a bit into mDirtyFlags,
 * notifies observers and requests a rebind. executeBindings later copies and clears those bits and
 * pushes only the affected values onto the views. The constructor maps the four layout views,
 * creates two click callbacks and forces a full rebind with flag 0x10. Clicks on the checkbox and
 * the submit view reach _internalCallbackOnClick, which forwards them to whatever listener is set
 * at that moment. Every read and write of mDirtyFlags happens under the lock on this binding.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import com.et.reader.activities.generated.callback.OnClickListener;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

public class FragmentDnsmiBindingImpl extends FragmentDnsmiBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final MontserratRegularTextView mboundView1;

    /**
     * mapBindings walks the inflated tree and returns four views in slot order: the ScrollView
     * root, the plain text view, the checkbox and the submit view. With no includes and no id-only
     * views, both static tables are null.
     */
    public FragmentDnsmiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentDnsmiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[2]
                , (com.et.fonts.MontserratBoldTextView) bindings[3]
        );
        // Clearing the tags removes the markers the layout used to locate these views. setRootTag
        // then records this binding on the root view.
        this.checkboxDnsmi.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (MontserratRegularTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.submitDnsmi.setTag(null);
        setRootTag(root);
        // listeners
        mCallback85 = new OnClickListener(this, 1);
        mCallback86 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: flag 0x10 alone makes every block in
            // executeBindings run, because each block's mask includes it.
            mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // These ids are the same ones each setter passes to notifyPropertyChanged. An unknown id
        // leaves all state unchanged and returns false. A value of the wrong type throws
        // ClassCastException, and a null for id 153 throws NullPointerException when unboxed.
        if (153 == variableId) {
            setDnsmiCcpaCheckboxCheckedValue((boolean) variable);
        } else if (155 == variableId) {
            setDnsmiCcpaText((String) variable);
        } else if (74 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (154 == variableId) {
            setDnsmiCcpaCheckboxText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDnsmiCcpaCheckboxCheckedValue(boolean DnsmiCcpaCheckboxCheckedValue) {
        this.mDnsmiCcpaCheckboxCheckedValue = DnsmiCcpaCheckboxCheckedValue;
        synchronized (this) {
            // The bit is set under the lock, so a setter that runs while executeBindings is
            // copying flags is picked up either in that pass or in the next one, never lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(153);
        // requestRebind schedules executeBindings for later, so several setters called together
        // lead to a single pass.
        super.requestRebind();
    }

    @Override
    public void setDnsmiCcpaText(@Nullable String DnsmiCcpaText) {
        this.mDnsmiCcpaText = DnsmiCcpaText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    public void setDnsmiCcpaCheckboxText(@Nullable String DnsmiCcpaCheckboxText) {
        this.mDnsmiCcpaCheckboxText = DnsmiCcpaCheckboxText;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // No block in executeBindings tests 0x4. The callbacks read mClickListener when
            // clicked, so a new listener needs no view update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared in one locked step, while the values are read afterwards
        // outside the lock. A setter racing with this pass may therefore be applied now and again
        // in the next pass, which only re-applies the same value.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dnsmiCcpaCheckboxCheckedValue = mDnsmiCcpaCheckboxCheckedValue;
        java.lang.String dnsmiCcpaText = mDnsmiCcpaText;
        java.lang.String dnsmiCcpaCheckboxText = mDnsmiCcpaCheckboxText;
        // Each mask pairs a variable's bit with 0x10. For example, 0x12 is 0x2 | 0x10, so the text
        // view updates after setDnsmiCcpaText or on a full rebind, and stays untouched when only
        // the checkbox text (0x8) changed.
        if ((dirtyFlags & 0x12L) != 0) {
            TextBindingAdapter.setPreComputedText(this.mboundView1, dnsmiCcpaText, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.checkboxDnsmi, dnsmiCcpaCheckboxText);
        }
        // Listeners are attached only on a full rebind, since the two callback objects are final
        // and never replaced.
        if ((dirtyFlags & 0x10L) != 0) {
            this.checkboxDnsmi.setOnClickListener(mCallback85);
            this.submitDnsmi.setOnClickListener(mCallback86);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // This binding is one-way: nothing here writes a user's toggle back into
            // mDnsmiCcpaCheckboxCheckedValue. The view keeps its own state until the setter is
            // called again.
            CompoundButtonBindingAdapter.setChecked(this.checkboxDnsmi, dnsmiCcpaCheckboxCheckedValue);
        }
    }

    // both the checkbox and the submit button forward to the bound click listener
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        switch (sourceId) {
            // Case 1 comes from mCallback85 on the checkbox and case 2 from mCallback86 on the
            // submit view. The listener is read once into a local, and a null listener drops the
            // click. callbackArg is the clicked view, so one listener can tell the two sources
            // apart.
            case 1: {
                android.view.View.OnClickListener clickListener = mClickListener;
                boolean clickListenerJavaLangObjectNull = false;

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(callbackArg);
                }
                break;
            }
            case 2: {
                android.view.View.OnClickListener clickListener = mClickListener;
                boolean clickListenerJavaLangObjectNull = false;

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(callbackArg);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dnsmiCcpaCheckboxCheckedValue
        flag 1 (0x2L): dnsmiCcpaText
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): dnsmiCcpaCheckboxText
        flag 4 (0x10L): full rebind
    flag mapping end*/
}
