/*
 * Data-binding holder for a layout with a regular-weight text view, a semi-bold text view and an
 * image view, each exposed as a final field. The constructor passes the root view, 0 and the
 * binding component to the base class, and the class is abstract, so a subclass supplies the
 * binding behaviour.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;

public abstract class MontserratTextViewBinding extends DataBindingBase2 {
    public static final int ZERO_INT;
    public final MontserratRegularTextView regularText;
    public final MontserratSemiBoldTextView semiBoldText;
    public final AppCompatImageView iconImage;

    static {
        ZERO_INT = 0;
    }

    public MontserratTextViewBinding(DataBindingComponent component, View view,
                                     MontserratRegularTextView regularText,
                                     MontserratSemiBoldTextView semiBoldText,
                                     AppCompatImageView iconImage) {
        super(view, 0, component);
        this.regularText = regularText;
        this.semiBoldText = semiBoldText;
        this.iconImage = iconImage;
    }
}
