/*
 * Abstract data binding for an item layout. The constructor stores the layout's containers,
 * divider, included error-layout binding and styled text views. The abstract setters leave it to a
 * subclass to accept title, value, rank, colour and the other variables and apply them to those
 * views.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;

public abstract class ItemBindingBase2 extends DataBindingBase2 {

    public static final int DEFAULT_TYPE = 0;
    public final ConstraintLayout container;
    public final View divider;
    public final ConstraintLayout footerContainer;
    public final LinearLayout headerContainer;
    public final LinearLayout ribbonContainer;
    public final ConstraintLayout rootContainer;
    /**
     * The non-final fields are mutable variable slots, unlike the final view references. Whether
     * they are filled depends on the subclass's setter implementations.
     */
    public String subtitle;
    public final MontserratBoldTextView titleView;
    public final MontserratBoldTextView subtitleView;
    public final MontserratBoldTextView valueView;
    public final MontserratMediumTextView labelView;
    public final MontserratMediumTextView unitView;
    public final MontserratBoldTextView periodView;
    public final MontserratBoldTextView noteView;
    public final MontserratRegularTextView descriptionView;
    public final MontserratRegularTextView extraView;
    public final MontserratBoldTextView codeView;
    public String title;
    public Integer code;
    public String value;
    public String label;
    public String unit;
    public String period;
    public String note;
    public String description;
    public Avatar item;
    /**
     * Stored as a primitive int, while setRank takes an Integer that may be null.
     */
    public int rank;
    public final com.et.reader.activities.databinding.GenericErrorLayoutBinding headerBinding;

    /**
     * Arguments are not in field order. The third ConstraintLayout parameter (constraintLayout3)
     * becomes footerContainer and the later constraintLayout2 becomes rootContainer, so check the
     * order when changing a call site.
     */
    public ItemBindingBase2(DataBindingComponent dataBindingComponent, View view, ConstraintLayout constraintLayout, LinearLayout linearLayout, View view2, ConstraintLayout constraintLayout3, LinearLayout linearLayout3, ConstraintLayout constraintLayout2, com.et.reader.activities.databinding.GenericErrorLayoutBinding errorLayoutBinding, MontserratBoldTextView montserratBoldTextView, MontserratBoldTextView montserratBoldTextView2, MontserratBoldTextView montserratBoldTextView3, MontserratMediumTextView montserratMediumTextView, MontserratMediumTextView montserratMediumTextView2, MontserratBoldTextView montserratBoldTextView4, MontserratBoldTextView montserratBoldTextView5, MontserratRegularTextView montserratRegularTextView, MontserratRegularTextView montserratRegularTextView2, MontserratBoldTextView montserratBoldTextView6) {
        // Passes 1 as the second superclass argument, where FontBindingBase passes 0.
        super(view, 1, dataBindingComponent);
        this.container = constraintLayout;
        this.headerContainer = linearLayout;
        this.divider = view2;
        this.footerContainer = constraintLayout3;
        this.ribbonContainer = linearLayout3;
        this.rootContainer = constraintLayout2;
        this.headerBinding = errorLayoutBinding;
        this.titleView = montserratBoldTextView;
        this.subtitleView = montserratBoldTextView2;
        this.valueView = montserratBoldTextView3;
        this.labelView = montserratMediumTextView;
        this.unitView = montserratMediumTextView2;
        this.periodView = montserratBoldTextView4;
        this.noteView = montserratBoldTextView5;
        this.descriptionView = montserratRegularTextView;
        this.extraView = montserratRegularTextView2;
        this.codeView = montserratBoldTextView6;
    }

    /**
     * setColor has no matching field in this class; the colour is handled entirely by the
     * subclass.
     */
    public abstract void setColor(int i);

    public abstract void setDescription(String str);

    public abstract void setItem(Avatar avatar);

    public abstract void setLabel(String str);

    public abstract void setNote(String str);

    public abstract void setPeriod(String str);

    public abstract void setRank(Integer num);

    public abstract void setSubtitle(String str);

    public abstract void setTitle(String str);

    public abstract void setUnit(String str);

    public abstract void setValue(String str);
}
