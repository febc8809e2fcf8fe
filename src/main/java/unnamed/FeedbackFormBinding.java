/*
 * Binds three string variables (input text, hint and label) to the edit text and description view
 * of a feedback form layout. setVariable stores a value, ORs one bit into pendingFlags, notifies
 * listeners and requests a rebind. executeBindings takes and clears the flags under this object's
 * lock and pushes only the values whose bits are set. invalidateAll sets bit 16, which every mask
 * in executeBindings includes, so a full rebind pushes all three values.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextInputEditText;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.google.android.material.textfield.TextInputLayout;

public final class FeedbackFormBinding extends DataBindingBase2 {
    /**
     * Maps the layout ids of views found by id to their slots 3 to 6 in the array returned by
     * mapBindings; slots 0 to 2 hold the root container, description and input, which are filled
     * outside this table.
     */
    public static final SparseIntArray viewIdIndexes;

    public final MontserratRegularTextInputEditText feedbackInput;

    public final MontserratRegularTextView descriptionView;
    /**
     * Dirty bits: 1 input text, 2 hint, 4 label, 16 everything; read and written only inside
     * synchronized blocks on this object.
     */
    public long pendingFlags;
    public String inputText;
    public String hintText;
    public String labelText;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.heading, 3);
        viewIdIndexes.put(R.id.feedback_rating, 4);
        viewIdIndexes.put(R.id.feedback_container, 5);
        viewIdIndexes.put(R.id.submit_btn, 6);
    }

    public FeedbackFormBinding(DataBindingComponent component, View root) {
        super(root, 0, component);
        // The 7 is the array size, one slot for each of the views at indexes 0 to 6.
        Object[] bindings = mapBindings(component, root, 7, null, viewIdIndexes);

        TextInputLayout feedbackContainer = (TextInputLayout) bindings[5];
        MontserratRegularTextInputEditText feedbackEditText = (MontserratRegularTextInputEditText) bindings[2];
        MontserratRegularTextView descriptionText = (MontserratRegularTextView) bindings[1];
        RatingBar ratingBar = (RatingBar) bindings[4];
        MontserratBoldTextView heading = (MontserratBoldTextView) bindings[3];
        ConstraintLayout mainContainer = (ConstraintLayout) bindings[0];
        MontserratBoldTextView submitButton = (MontserratBoldTextView) bindings[6];

        this.feedbackInput = feedbackEditText;
        this.descriptionView = descriptionText;

        // Every bit is set; invalidateAll at the end of the constructor replaces this with 16,
        // which still matches all three masks.
        this.pendingFlags = -1L;
        // Tags are cleared on the three views located without the id table, now that they are held
        // in fields.
        this.feedbackInput.setTag(null);
        this.descriptionView.setTag(null);
        mainContainer.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        String currentInputText;
        String currentHintText;
        String currentLabelText;

        // Taking and clearing in one locked step means a setVariable that runs concurrently either
        // lands in this snapshot or leaves its bit for the next pass.
        synchronized (this) {
            flags = this.pendingFlags;
            this.pendingFlags = 0L;
        }

        // Values are read after the lock is released, so a value set in between is shown now and
        // its bit triggers one more, redundant, pass.
        currentInputText = this.inputText;
        currentHintText = this.hintText;
        currentLabelText = this.labelText;

        // Each mask is a variable bit plus 16: 17 = 1|16, 18 = 2|16, 20 = 4|16. After only
        // setVariable for the hint, flags is 2 and only the hint is pushed; after invalidateAll,
        // flags is 16 and all three are pushed.
        boolean inputPending = (flags & 17L) != 0L;
        boolean labelPending = (flags & 20L) != 0L;

        if ((flags & 18L) != 0L) {
            this.feedbackInput.setHint(currentHintText);
        }

        if (inputPending) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedbackInput, currentInputText);
        }

        if (labelPending) {
            // The label goes through TextStyleUtils.setLazyText rather than the standard text
            // binding adapter.
            TextStyleUtils.setLazyText(this.descriptionView, currentLabelText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including the initial 16, means a rebind is still pending.
            if (this.pendingFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bits already set by setVariable are dropped, but 16 covers
            // all of them.
            this.pendingFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // None of the variables are observable, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // The variable ids this binding accepts; any other id returns false so the caller can try
        // another binding.
        int INPUT_VAR_ID = 171;
        int HINT_VAR_ID = 241;
        int LABEL_VAR_ID = 409;
        int UNUSED_VAR_ID = 496;

        if (INPUT_VAR_ID == variableId) {
            // The cast allows null but throws ClassCastException for a non-String value.
            this.inputText = (String) value;
            synchronized (this) {
                this.pendingFlags |= 1L;
            }
            notifyPropertyChanged(INPUT_VAR_ID);
            super.requestRebind();
            return true;
        }

        if (HINT_VAR_ID == variableId) {
            this.hintText = (String) value;
            synchronized (this) {
                this.pendingFlags |= 2L;
            }
            notifyPropertyChanged(HINT_VAR_ID);
            super.requestRebind();
            return true;
        }

        if (LABEL_VAR_ID == variableId) {
            this.labelText = (String) value;
            synchronized (this) {
                this.pendingFlags |= 4L;
            }
            notifyPropertyChanged(LABEL_VAR_ID);
            super.requestRebind();
            return true;
        }

        if (UNUSED_VAR_ID == variableId) {
            // This id is accepted and its value cast to Boolean, but nothing is stored, so no flag
            // is set and no rebind is requested.
            Boolean flag = (Boolean) value;
            return true;
        }

        return false;
    }
}
