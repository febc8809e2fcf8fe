/*
 * Data binding for a verification code screen with two string variables, a main title and a sub
 * title, which it pushes into two text views. setVariable routes ids 758 and 101 to setMainTitle
 * and setSubTitle, and each setter stores its value, sets its dirty bit under the lock, notifies
 * and asks for a rebind. executeBindings reads and clears the bits, then updates only the views
 * whose bits were set. invalidateAll sets the full-rebind bit, so the first pass after
 * construction fills both views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;
import com.google.android.material.textfield.TextInputEditText;

public final class VerificationCodeBinding extends DataBindingBase2 {
    public final MontserratBoldTextView continueButton;
    public final TextInputEditText codeEditText;
    public final MontserratMediumTextView mainTextView;
    public final TextView resendButton;
    public final MontserratMediumTextView subTextView;
    /**
     * Set through setSubTitle; read in executeBindings without the lock.
     */
    public String subTitle;
    /**
     * Bit 1 sub title, bit 2 main title, bit 4 full rebind; 0 means nothing pending.
     */
    public long dirtyFlags;
    public String mainTitle;
    /**
     * Only the non-bound views are listed; slots 1 and 2, the two title views, are not in this
     * map.
     */
    public static final SparseIntArray idIndexMap = new SparseIntArray();
    
    static {
        idIndexMap.put(R.id.header_main_text, 3);
        idIndexMap.put(R.id.header_sub_text, 4);
        idIndexMap.put(R.id.verification_code_header_text, 5);
        idIndexMap.put(R.id.verification_code_edit_text, 6);
        idIndexMap.put(R.id.resend_button, 7);
        idIndexMap.put(R.id.continue_button, 8);
    }
    
    
    public VerificationCodeBinding(DataBindingComponent component, View root) {
        super(root, 0, component);
        // Nine slots: root, the two title views, and the six mapped ids.
        Object[] bindings = DataBindingBase2.mapBindings(component, root, 9, null, idIndexMap);
        MontserratBoldTextView continueView = (MontserratBoldTextView) bindings[8];
        MontserratMediumTextView mainView = (MontserratMediumTextView) bindings[1];
        // Overwritten with 4 by invalidateAll at the end of the constructor.
        this.dirtyFlags = -1L;
        this.continueButton = continueView;
        this.mainTextView = mainView;
        this.subTextView = (MontserratMediumTextView) bindings[2];
        this.resendButton = (TextView) bindings[7];
        ((ScrollView) bindings[0]).setTag(null);
        this.codeEditText = (TextInputEditText) bindings[6];
        // The two bound title views have their tags cleared after mapping, like the root.
        this.mainTextView.setTag(null);
        this.subTextView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only these two ids are handled; any other id returns false and changes nothing.
        switch (variableId) {
            case 758: {
                this.setMainTitle((String) value);
                return true;
            }
            case 101: {
                this.setSubTitle((String) value);
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // The flags are taken and reset together under the lock, so a setter that runs after
            // this is kept for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String subTitle = this.subTitle;
        String mainTitle = this.mainTitle;
        // Flag 1: sub title changed, flag 2: main title changed, flag 4: full rebind
        if ((flags & 6L) != 0L) {
            // Mask 6 is main title or full rebind: invalidateAll's 4 hits both masks and sets both
            // views, while setMainTitle's 2 only hits this one.
            TextStyleUtils.setVerificationText(this.mainTextView, mainTitle);
        }
        // Mask 5 is sub title or full rebind.
        if ((flags & 5L) != 0L) {
            TextStyleUtils.setGroupSubscriptionText(this.subTextView, subTitle);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces, not ORs, any pending bits, since 4 already covers both views.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    public final void setMainTitle(String mainTitle) {
        this.mainTitle = mainTitle;
        synchronized (this) {
            // ORed so a pending sub title or full rebind bit is kept.
            this.dirtyFlags = this.dirtyFlags | 2L;
        }
        // Notifies observers with the same id that setVariable maps to this setter.
        this.notifyPropertyChanged(758);
        super.requestRebind();
    }
    
    public final void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
        synchronized (this) {
            // Sets bit 1, which only mask 5 in executeBindings picks up.
            this.dirtyFlags = this.dirtyFlags | 1L;
        }
        this.notifyPropertyChanged(101);
        super.requestRebind();
    }
}
