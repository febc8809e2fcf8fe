/*
 * Abstract data-binding base for a layout holding a RadioGroup and four MaterialRadioButtons. The
 * constructor stores the five views, and the four label strings are set only through abstract
 * setters that a subclass implements.
 */
package unnamed;

import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.radiobutton.MaterialRadioButton;

public abstract class RadioButtonsBinding extends DataBindingBase2 {
    /**
     * Always 0; it is assigned in the static initializer.
     */
    public static final int DEFAULT_FLAGS;
    /**
     * Backing fields for the labels; their setters are abstract here, so storing and binding them
     * is left to the subclass.
     */
    public String firstLabel;
    public String fourthLabel;
    public String secondLabel;
    public String thirdLabel;
    public final MaterialRadioButton radioOne;
    public final MaterialRadioButton radioTwo;
    public final RadioGroup radioGroup;
    public final MaterialRadioButton radioThree;
    public final MaterialRadioButton radioFour;

    static {
        DEFAULT_FLAGS = 0;
    }

    public RadioButtonsBinding(DataBindingComponent root, View view, MaterialRadioButton radioOne, MaterialRadioButton radioTwo,
                               RadioGroup radioGroup, MaterialRadioButton radioThree, MaterialRadioButton radioFour) {
        super(view, 0, root);
        this.radioOne = radioOne;
        this.radioTwo = radioTwo;
        this.radioGroup = radioGroup;
        this.radioThree = radioThree;
        this.radioFour = radioFour;
    }

    public abstract void setFirstLabel(String str);

    public abstract void setFourthLabel(String str);

    public abstract void setSecondLabel(String str);

    public abstract void setThirdLabel(String str);
}
