/*
 * Data binding for a card holding a radio group with four radio buttons whose texts come from four
 * label variables. Each setter stores its label, sets one dirty bit, notifies the property and
 * requests a rebind; executeBindings later takes and clears the bits under the lock and writes
 * text only to the buttons whose bits are set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;

import com.et.reader.activities.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class RadioGroupBinding extends RadioButtonsBinding {
    /**
     * Maps the radio group id to binding slot 5 so mapBindings can find it.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public RadioGroupBinding(final DataBindingComponent dataBindingComponent, final View root) {
        // Six views are collected: the card at slot 0 and the five views passed to the superclass.
        this(dataBindingComponent, root, DataBindingBase2.mapBindings(dataBindingComponent, root, 6, null, sViewsWithIds));
    }

    private RadioGroupBinding(final DataBindingComponent dataBindingComponent, final View root, final Object[] mapBindings) {
        super(dataBindingComponent, root, (MaterialRadioButton)mapBindings[1], (MaterialRadioButton)mapBindings[4], (RadioGroup)mapBindings[5], (MaterialRadioButton)mapBindings[2], (MaterialRadioButton)mapBindings[3]);
        // Construction starts with every bit set, but invalidateAll below replaces that with the
        // single full-refresh bit 0x20.
        this.mDirtyFlags = -1L;
        this.radioOne.setTag((Object)null);
        this.radioTwo.setTag((Object)null);
        ((MaterialCardView)mapBindings[0]).setTag((Object)null);
        this.radioThree.setTag((Object)null);
        this.radioFour.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.radio_group, 5);
    }

    @Override
    public final void setFirstLabel(final String s) {
        super.firstLabel = s;
        synchronized (this) {
            // Bit 0x4 marks firstLabel, which executeBindings shows on radioOne.
            this.mDirtyFlags |= 0x4L;
        }
        super.notifyPropertyChanged(181);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            // Taking and clearing the flags in one locked step means a setter that runs during
            // binding leaves its bit for the next pass instead of losing it.
            this.mDirtyFlags = 0L;
        }
        final String mThirdLabel = super.secondLabel;
        final String mSecondLabel = super.thirdLabel;
        final String mFirstLabel = super.firstLabel;
        final String mFourthLabel = super.fourthLabel;
        // Each mask pairs one label bit with 0x20: 0x1 shows secondLabel on radioThree, 0x2
        // thirdLabel on radioFour, 0x10 fourthLabel on radioTwo. For example, after only
        // setFirstLabel the flags are 0x4, so just radioOne is updated.
        final long n = mDirtyFlags & 0x21L;
        final long n2 = mDirtyFlags & 0x22L;
        final long n3 = mDirtyFlags & 0x30L;
        if ((mDirtyFlags & 0x24L) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(super.radioOne, mFirstLabel);
        }
        if (n3 != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(super.radioTwo, mFourthLabel);
        }
        if (n != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(super.radioThree, mThirdLabel);
        }
        if (n2 != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(super.radioFour, mSecondLabel);
        }
    }

    @Override
    public final void setSecondLabel(final String fourthLabel) {
        // setSecondLabel stores into fourthLabel under bit 0x10, which ends up on radioTwo.
        super.fourthLabel = fourthLabel;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        super.notifyPropertyChanged(187);
        super.requestRebind();
    }

    @Override
    public final void setThirdLabel(final String s) {
        // setThirdLabel stores into secondLabel under bit 0x1, shown on radioThree.
        super.secondLabel = s;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        super.notifyPropertyChanged(541);
        super.requestRebind();
    }

    @Override
    public final void setFourthLabel(final String s) {
        // setFourthLabel stores into thirdLabel under bit 0x2, shown on radioFour.
        super.thirdLabel = s;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        super.notifyPropertyChanged(725);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 32 is 0x20, the bit included in every mask, so the next pass rewrites all four
            // buttons.
            this.mDirtyFlags = 32L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Returns true for the five handled variable ids and false for any other id.
        if (541 == n) {
            this.setThirdLabel((String)o);
            return true;
        }
        if (725 == n) {
            this.setFourthLabel((String)o);
            return true;
        }
        if (181 == n) {
            this.setFirstLabel((String)o);
            return true;
        }
        // Variable 549 is accepted but no state is kept and no rebind is requested.
        if (549 == n) {
            final Integer viewPosition = (Integer)o;
            return true;
        }
        if (187 == n) {
            this.setSecondLabel((String)o);
            return true;
        }
        return false;
    }
}
