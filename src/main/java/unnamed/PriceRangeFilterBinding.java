/*
 * Data binding for a price range filter with six bound values: max and min labels, min and max
 * input texts, and min and max floats. Each setter sets one dirty bit and requests a rebind, and
 * executeBindings writes only the views whose bits are set. Bit 0x40 is the full-refresh bit and
 * is part of every mask. The views are handed up to DataBindingBaseRange, which owns the view
 * fields and value fields read here.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.et.fonts.FaustinaRegularTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextInputEditText;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.google.android.material.slider.RangeSlider;

public final class PriceRangeFilterBinding extends DataBindingBaseRange {

    /**
     * Gives the slots 6–13 of the binding array for views found by id; slots 0–5 are read without
     * an entry here.
     */
    public static final SparseIntArray idToIndexMap;

    static {
        idToIndexMap = new SparseIntArray();
        idToIndexMap.put(R.id.btn_close, 6);
        idToIndexMap.put(R.id.view, 7);
        idToIndexMap.put(R.id.input_container, 8);
        idToIndexMap.put(R.id.min_range, 9);
        idToIndexMap.put(R.id.max_range, 10);
        idToIndexMap.put(R.id.view1, 11);
        idToIndexMap.put(R.id.btn_save, 12);
        idToIndexMap.put(R.id.btn_reset, 13);
    }


    /**
     * Bits 0x1 to 0x20 mark maxLabel, minLabel, minValueText, maxValueText, minValue and maxValue,
     * and 0x40 marks a full refresh. The initial -1 is replaced by invalidateAll in the
     * constructor.
     */
    public long dirtyFlags = -1;


    public  PriceRangeFilterBinding( View root) {

        this(root, cqd.mapBindings(null, root, 14, null, idToIndexMap));
    }

    private PriceRangeFilterBinding(View root, Object[] bindings) {
        // Views are passed in the superclass's parameter order, not in slot order (slot 13 comes
        // before 12). A wrong slot here causes a ClassCastException or binds a view to the wrong
        // value.
        super(null, root, (RangeSlider) bindings[5], (AppCompatImageView) bindings[6], (MontserratRegularTextView) bindings[13], (MontserratSemiBoldTextView) bindings[12], (FaustinaRegularTextView) bindings[2], (MontserratMediumTextInputEditText) bindings[4], (MontserratMediumTextInputEditText) bindings[3], (MontserratBoldTextView) bindings[1], (MontserratRegularTextView) bindings[10], (MontserratRegularTextView) bindings[9], (View) bindings[7], (View) bindings[11]);
        // Slot 8 is cast but kept nowhere.
        LinearLayout inputContainer = (LinearLayout) bindings[8];
        // Each view written by executeBindings has its tag cleared before the root is tagged.
        this.rangeSlider.setTag(null);
        this.maxLabelView.setTag(null);
        this.minValueInput.setTag(null);
        this.maxValueInput.setTag(null);
        this.minLabelView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // An unknown id returns false and sets nothing; a value of the wrong type for a known id
        // fails on the cast.
        boolean variableSet = true;
        if (81 == variableId) {
            setMaxLabel((String) variable);
        }
        else if (80 == variableId) {
            setMinLabel((String) variable);
        }
        else if (407 == variableId) {
            setMinValueText((String) variable);
        }
        else if (412 == variableId) {
            setMaxValueText((String) variable);
        }
        else if (147 == variableId) {
            setMinValue((Float) variable);
        }
        else if (659 == variableId) {
            setMaxValue((Float) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMaxLabel(String maxLabel) {
        // Every setter stores its value, ORs in its bit under the lock, notifies its id and
        // requests a rebind.
        this.maxLabel = maxLabel;
        synchronized(this) {
            dirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setMinLabel(String minLabel) {
        this.minLabel = minLabel;
        synchronized(this) {
            dirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setMinValueText(String minValueText) {
        this.minValueText = minValueText;
        synchronized(this) {
            dirtyFlags |= 0x4l;
        }
        notifyPropertyChanged(407);
        super.requestRebind();
    }
    @Override
    public void setMaxValueText(String maxValueText) {
        this.maxValueText = maxValueText;
        synchronized(this) {
            dirtyFlags |= 0x8l;
        }
        notifyPropertyChanged(412);
        super.requestRebind();
    }
    @Override
    public void setMinValue(Float minValue) {
        this.minValue = minValue;
        synchronized(this) {
            dirtyFlags |= 0x10l;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }
    @Override
    public void setMaxValue(Float maxValue) {
        this.maxValue = maxValue;
        synchronized(this) {
            dirtyFlags |= 0x20l;
        }
        notifyPropertyChanged(659);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlag = 0;
        // The flags are copied and cleared in one locked step, so bits set later are kept for the
        // next pass.
        synchronized(this) {
            dirtyFlag = dirtyFlags;
            dirtyFlags = 0;
        }
        String maxLabel = this.maxLabel;
        String minLabel = this.minLabel;
        String minValueText = this.minValueText;
        String maxValueText = this.maxValueText;
        Float minValue = this.minValue;
        int maxLabelVisibility = 0;
        float maxValueFloat = 0;
        float minValueFloat = 0;
        Float maxValue = this.maxValue;
        boolean maxLabelNotEmpty = false;

        // 0x41 = 0x40 | 0x1, so this is recomputed on a full refresh or a maxLabel change.
        if ((dirtyFlag & 0x41l) != 0) {

            // read maxLabel.length() > 0, a null label counts as empty
            maxLabelNotEmpty = (maxLabel != null ? maxLabel.length() : 0) > 0;
            if((dirtyFlag & 0x41l) != 0) {
                if(maxLabelNotEmpty) {
                    dirtyFlag |= 0x100l;
                }
                else {
                    dirtyFlag |= 0x80l;
                }
            }

            // For example, null or "" gives View.GONE and "500" gives View.VISIBLE.
            maxLabelVisibility = maxLabelNotEmpty ? View.VISIBLE : View.GONE;
        }
        // 0x50 = 0x40 | 0x10 covers minValue and 0x60 = 0x40 | 0x20 covers maxValue. Each float
        // stays 0 when its bit is clear, but the slider calls below are guarded by the same masks.
        if ((dirtyFlag & 0x50L) != 0) {
            minValueFloat = cqd.safeUnbox(minValue);
        }
        if ((dirtyFlag & 0x60l) != 0) {
            maxValueFloat = cqd.safeUnbox(maxValue);
        }
        if ((dirtyFlag & 0x60l) != 0) {
            this.rangeSlider.setValueFrom(maxValueFloat);
        }
        if ((dirtyFlag & 0x50l) != 0) {
            this.rangeSlider.setValueTo(minValueFloat);
        }
        if ((dirtyFlag & 0x41l) != 0) {

            this.maxLabelView.setVisibility(maxLabelVisibility);
            BindingHelpers.setText(this.maxLabelView, maxLabel);
        }
        // 0x44 and 0x48 send minValueText and maxValueText to their inputs, and 0x42 below carries
        // minLabel.
        if ((dirtyFlag & 0x44l) != 0) {
            InputBindingHelpers.setInputText(this.minValueInput, minValueText);
        }
        if ((dirtyFlag & 0x48l) != 0) {
            InputBindingHelpers.setInputText(this.maxValueInput, maxValueText);
        }
        if ((dirtyFlag & 0x42l) != 0) {
            BindingHelpers.setText(this.minLabelView, minLabel);
        }
    }

}
