/*
 * Binds three string variables (heading, hint text and submit text) to the views of a feedback
 * layout. Each setter stores its value, sets one bit in mDirtyFlags under the object lock and
 * requests a rebind. executeBindings then reads and clears the flags together and updates only the
 * views whose bits are set. Bit 1 is heading, bit 2 is hint text, bit 4 is submit text, and bit 16
 * means that everything is invalid.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextInputEditText;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.google.android.material.textfield.TextInputLayout;

public final class SmartAlertFeedbackBinding extends FeedbackPanel {
    public static final SparseIntArray sViewsWithIds;
    /**
     * The -1 start value is replaced by 16 in the constructor's invalidateAll. 16 alone still
     * matches every mask in executeBindings, because each mask includes 0x10.
     */
    public long mDirtyFlags = -1L;

    static {
        // Maps view ids that have no bound expression to their slots in the bindings array. Slots
        // 0 to 2 hold the tagged root, input and label views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smart_alert_feedback_root, 3);
        sViewsWithIds.put(R.id.heading, 4);
        sViewsWithIds.put(R.id.feedback_rating, 5);
        sViewsWithIds.put(R.id.feedback_container, 6);
        sViewsWithIds.put(R.id.submit_btn, 7);
        sViewsWithIds.put(R.id.bottom_divider, 8);
    }

    public SmartAlertFeedbackBinding(DataBindingComponent bindingComponent, View root) {
        // 9 is the size of the bindings array, one slot for each index 0 to 8 that the constructor
        // reads.
        this(bindingComponent, root, DataBindingBase2.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private SmartAlertFeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextInputLayout) bindings[6], (MontserratRegularTextInputEditText) bindings[2], (MontserratRegularTextView) bindings[1], (RatingBar) bindings[5], (MontserratBoldTextView) bindings[7]);
        LinearLayout bottomDivider = (LinearLayout) bindings[8];
        MontserratBoldTextView headingView = (MontserratBoldTextView) bindings[4];
        ConstraintLayout feedbackRoot = (ConstraintLayout) bindings[3];
        // The tags used to find bound views are cleared once the views are mapped.
        this.feedbackInput.setTag(null);
        this.feedbackLabel.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setHeading(String Heading) {
        this.heading = Heading;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(171);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        String heading;
        String hintText;
        String submitText;
        synchronized (this) {
            // Reading and clearing under the lock means a setter that runs during this pass sets a
            // new bit and requests another rebind, so its change is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        heading = this.heading;
        hintText = this.hintText;
        submitText = this.submitText;
        // Each mask pairs one variable bit with bit 16. Example: after setHeading alone the flags
        // are 1, so 0x11 matches and 0x12 and 0x14 do not, and only the input text is updated.
        boolean dirtyFlags2 = (dirtyFlags & 0x11L) != 0L;
        boolean dirtyFlags3 = (dirtyFlags & 0x14L) != 0L;
        if ((dirtyFlags & 0x12L) != 0L) {
            this.feedbackInput.setHint(hintText);
        }
        if (dirtyFlags2) {
            // The heading value is written as the text of feedbackInput, and submitText becomes
            // the text of feedbackLabel below.
            TextViewBindingAdapter.setText(this.feedbackInput, heading);
        }
        if (dirtyFlags3) {
            TextViewBindingAdapter.setText(this.feedbackLabel, submitText);
        }
    }

    @Override
    public final void setHintText(String HintText) {
        this.hintText = HintText;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(241);
        super.requestRebind();
    }

    @Override
    public final void setSubmitText(String SubmitText) {
        this.submitText = SubmitText;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(409);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including 16 from invalidateAll, counts as pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 171, 241 and 409 go to the matching setters, and a non-String value fails the cast.
        // Unknown ids return false.
        if (171 == variableId) {
            setHeading((String) variable);
        } else if (241 == variableId) {
            setHintText((String) variable);
        } else if (409 == variableId) {
            setSubmitText((String) variable);
        } else if (496 == variableId) {
            Boolean temp1 = (Boolean) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
