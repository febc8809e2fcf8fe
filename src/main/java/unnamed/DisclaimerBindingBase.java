/*
 * Data-binding base for a disclaimer layout. It keeps the bound views (two linear layouts, the
 * disclaimer view and three styled text views) and three text variables that subclasses handle
 * through the abstract setters. The constructor passes the root view and the binding component to
 * DataBindingBase2, with 0 as the middle argument.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.views.InvestmentDisclaimerView;

public abstract class DisclaimerBindingBase extends DataBindingBase2 {
    /**
     * Zero, the same value the constructor passes to the base class.
     */
    public static final int NO_DIRTY_FLAGS = 0;

    public final LinearLayout layout;

    public final MontserratMediumTextView mediumText;

    public final InvestmentDisclaimerView disclaimerView;

    public final MontserratBoldTextView boldText;

    public final LinearLayout footerLayout;

    public final MontserratSemiBoldTextView semiBoldText;

    /**
     * Bound text values; they are null until something assigns them.
     */
    public String textTwo;

    public String textThree;

    public String textOne;

    public abstract void setTextOne(String text);

    public abstract void setTextTwo(String text);

    public abstract void setTextThree(String text);

    public DisclaimerBindingBase(DataBindingComponent bindingComponent, View root, LinearLayout layout, MontserratMediumTextView mediumText, InvestmentDisclaimerView disclaimerView, MontserratBoldTextView boldText, LinearLayout footerLayout, MontserratSemiBoldTextView semiBoldText) {
        super(root, 0, bindingComponent);
        this.layout = layout;
        this.mediumText = mediumText;
        this.disclaimerView = disclaimerView;
        this.boldText = boldText;
        this.footerLayout = footerLayout;
        this.semiBoldText = semiBoldText;
    }
}
