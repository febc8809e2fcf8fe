/*
 * Data binding for a membership status screen that fills four text views from the title, status,
 * description and button text strings. Each setter stores its value, sets its own dirty bit (title
 * 1, status 2, description 4, button 8) and requests a rebind, while invalidateAll sets bit 16.
 * executeBindings copies and clears the flags under the lock. Then, for each view whose own bit or
 * bit 16 is set, it writes the value, putting in a string resource when the title, status or
 * button text is empty.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;

public final class MembershipStatusBinding extends DataBindingBase2 {

    /**
     * Only the animation view is registered here, at slot 5 of the six-slot array; mapBindings
     * fills slots 0 to 4 from the layout.
     */
    public static final SparseIntArray sViewsWithIds;

    public String buttonText;
    public String description;
    public long dirtyFlags;
    public final MontserratBoldTextView btnContinue;
    public final MontserratBoldTextView membershipRestoredText;
    public final MontserratMediumTextView membershipStatusText;
    public final MontserratBoldTextView membershipStatusDescription;
    public String status;
    public String title;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.animation_View, 5);
    }

    public MembershipStatusBinding(DataBindingComponent dataBindingComponent, View view) {
        super(view, 0, dataBindingComponent);
        Object[] mapBindings = ViewDataBinding2.mapBindings(dataBindingComponent, view, 6, null, sViewsWithIds);
        LottieAnimationView animationView = (LottieAnimationView) mapBindings[5];
        MontserratBoldTextView btnContinue = (MontserratBoldTextView) mapBindings[4];
        this.btnContinue = btnContinue;
        // All bits set, so a rebind is pending until executeBindings runs once.
        this.dirtyFlags = -1L;
        btnContinue.setTag(null);
        MontserratBoldTextView membershipRestoredText = (MontserratBoldTextView) mapBindings[1];
        this.membershipRestoredText = membershipRestoredText;
        membershipRestoredText.setTag(null);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        MontserratMediumTextView membershipStatusText = (MontserratMediumTextView) mapBindings[2];
        this.membershipStatusText = membershipStatusText;
        membershipStatusText.setTag(null);
        MontserratBoldTextView membershipStatusDescription = (MontserratBoldTextView) mapBindings[3];
        this.membershipStatusDescription = membershipStatusDescription;
        membershipStatusDescription.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        String textResName;
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String titleTmp = this.title;
        String statusTmp = this.status;
        String descriptionTmp = this.description;
        String buttonTextTmp = this.buttonText;
        String membershipRestoredTextTmp = null;
        String statusText = null;
        boolean isEmpty = false;
        boolean isEmptyStatus = false;
        boolean isEmptyBtn = false;
        // Mask 17 is the title bit plus the invalidate bit 16; the emptiness result decides
        // further down between the title and a fallback resource.
        if ((dirtyFlags2 & 17) != 0) {
            isEmpty = TextUtils.isEmpty(titleTmp);
            if ((dirtyFlags2 & 17) != 0) {
                if (isEmpty) {
                    // Bits 128 and 256 record in the local copy which title branch was taken;
                    // status uses 512/1024 and the button uses 32/64 in the same way.
                    dirtyFlags2 |= 128;
                } else {
                    dirtyFlags2 |= 256;
                }
            }
        }
        if ((dirtyFlags2 & 18) != 0) {
            isEmptyStatus = TextUtils.isEmpty(statusTmp);
            if ((dirtyFlags2 & 18) != 0) {
                if (isEmptyStatus) {
                    dirtyFlags2 |= 512;
                } else {
                    dirtyFlags2 |= 1024;
                }
            }
        }
        if ((dirtyFlags2 & 24) != 0) {
            isEmptyBtn = TextUtils.isEmpty(buttonTextTmp);
            if ((dirtyFlags2 & 24) != 0) {
                if (isEmptyBtn) {
                    dirtyFlags2 |= 32;
                } else {
                    dirtyFlags2 |= 64;
                }
            }
        }
        // An empty or null button text becomes the continue_string resource; for example
        // setButtonText("") sets the flags to 8, 8 & 24 is nonzero, isEmptyBtn is true, and the
        // resource text is shown.
        if ((dirtyFlags2 & 24) != 0) {
            if (isEmptyBtn) {
                textResName = this.btnContinue.getResources().getString(R.string.continue_string);
            } else {
                textResName = buttonTextTmp;
            }
        } else {
            textResName = null;
        }
        // An empty or null title falls back to the subscription_restored_successfully resource.
        if ((17 & dirtyFlags2) != 0) {
            if (isEmpty) {
                membershipRestoredTextTmp = this.membershipRestoredText.getResources().getString(R.string.subscription_restored_successfully);
            } else {
                membershipRestoredTextTmp = titleTmp;
            }
        }
        // An empty or null status falls back to the membership_active resource; for example
        // setStatus(null) gives flags 2, 2 & 18 is nonzero, and the resource is used.
        if ((18 & dirtyFlags2) != 0) {
            if (isEmptyStatus) {
                statusText = this.membershipStatusText.getResources().getString(R.string.membership_active);
            } else {
                statusText = statusTmp;
            }
        }
        if ((24 & dirtyFlags2) != 0) {
            TextStyleUtils.setLazyText(this.btnContinue, textResName);
        }
        if ((17 & dirtyFlags2) != 0) {
            TextStyleUtils.setLazyText(this.membershipRestoredText, membershipRestoredTextTmp);
        }
        if ((18 & dirtyFlags2) != 0) {
            TextStyleUtils.setLazyText(this.membershipStatusText, statusText);
        }
        // The description has no fallback, so an empty or null value is passed straight through;
        // mask 20 is its bit 4 plus bit 16.
        if ((dirtyFlags2 & 20) != 0) {
            TextStyleUtils.setLazyText(this.membershipStatusDescription, descriptionTmp);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 16, which every mask (17, 18, 20, 24) includes, so all four views are
            // rewritten on the next pass.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Stores the value, sets bit 8 under the lock, notifies observers of property 94 and schedules
     * a rebind; executeBindings reads the field later, so the value must be stored before the
     * rebind.
     */
    public final void setButtonText(String buttonText2) {
        this.buttonText = buttonText2;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    public final void setDescription(String description2) {
        this.description = description2;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(759);
        super.requestRebind();
    }

    public final void setStatus(String status2) {
        this.status = status2;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(695);
        super.requestRebind();
    }

    public final void setTitle(String title2) {
        this.title = title2;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Maps the same property ids the setters raise (221, 695, 759, 94) back to those setters.
        if (221 == variableId) {
            setTitle((String) variable);
            return true;
        } else if (695 == variableId) {
            setStatus((String) variable);
            return true;
        } else if (759 == variableId) {
            setDescription((String) variable);
            return true;
        } else if (94 != variableId) {
            // Any id other than the four known ones returns false without changing state.
            return false;
        } else {
            setButtonText((String) variable);
            return true;
        }
    }
}
