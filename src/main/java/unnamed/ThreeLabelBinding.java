/*
 * Data binding for three text views. Each setter stores its label, marks one dirty bit under the
 * object lock, notifies the property id and requests a rebind. executeBindings then writes only
 * the dirty labels into their views. The bits are 1 for thirdLabel, 2 for firstLabel, 4 for
 * secondLabel and 8 for a full refresh, and the variable ids 728, 493 and 107 route to the first,
 * second and third label.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;

public final class ThreeLabelBinding extends DataBindingBase2 {
    /**
     * Dirty bits waiting for executeBindings; the setters and executeBindings change them only
     * inside synchronized (this).
     */
    public long mDirtyFlags = 0;
    public String firstLabel;
    public final MontserratBoldTextView firstView;
    public String secondLabel;
    public final MontserratMediumTextView secondView;
    public String thirdLabel;
    public final MontserratRegularTextView thirdView;

    public ThreeLabelBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for 4 slots: index 0 is the root LinearLayout, and 1 to 3 are the
        // three text views.
        this(bindingComponent, root, DataBindingBase2.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ThreeLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent);
        // The -1 is replaced at once by invalidateAll, which sets only the full-refresh bit 8.
        this.mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag((Object) null);
        MontserratBoldTextView montserratBoldTextView = (MontserratBoldTextView) bindings[1];
        this.firstView = montserratBoldTextView;
        montserratBoldTextView.setTag((Object) null);
        MontserratMediumTextView montserratMediumTextView = (MontserratMediumTextView) bindings[2];
        this.secondView = montserratMediumTextView;
        montserratMediumTextView.setTag((Object) null);
        MontserratRegularTextView montserratRegularTextView = (MontserratRegularTextView) bindings[3];
        this.thirdView = montserratRegularTextView;
        montserratRegularTextView.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than ORed, because bit 8 alone makes executeBindings
            // refresh all three views.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Unknown ids return false, and a value that is not a String throws ClassCastException.
        if (107 == i) {
            setThirdLabel((String) obj);
            return true;
        } else if (728 == i) {
            setFirstLabel((String) obj);
            return true;
        } else if (493 != i) {
            return false;
        } else {
            setSecondLabel((String) obj);
            return true;
        }
    }

    public final void setFirstLabel(String str) {
        this.firstLabel = str;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(728);
        super.requestRebind();
    }

    public final void setSecondLabel(String str) {
        this.secondLabel = str;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(493);
        super.requestRebind();
    }

    public final void setThirdLabel(String str) {
        this.thirdLabel = str;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter that runs during
            // binding marks a new pass rather than being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The locals are mapped crosswise: firstLabelString holds thirdLabel, secondLabelString
        // holds firstLabel, and thirdLabelString holds secondLabel.
        String firstLabelString = this.thirdLabel;
        String secondLabelString = this.firstLabel;
        String thirdLabelString = this.secondLabel;
        long j2 = j & 9;
        long j3 = j & 12;
        // Example: after setFirstLabel only bit 2 is set, so 2 & 10 updates firstView, while 2 &
        // 12 and 2 & 9 are 0 and the other views stay unchanged.
        if ((j & 10) != 0) {
            TextStyleUtils.setLazyText(this.firstView, secondLabelString);
        }
        if ((j3 & j) != 0) {
            MontserratMediumTextView montserratMediumTextView = this.secondView;
            String str2 = thirdLabelString;
            TextStyleUtils.setLazyText(montserratMediumTextView, str2);
        }
        if ((j & j2) != 0) {
            MontserratRegularTextView montserratRegularTextView = this.thirdView;
            String str3 = firstLabelString;
            TextStyleUtils.setLazyText(montserratRegularTextView, str3);
        }
    }
}
