/*
 * Data-binding base for a title row that holds the root ConstraintLayout and a
 * MontserratMediumTextView. Subclasses supply bindText.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratMediumTextView;

public abstract class TitleItemBinding extends DataBindingBase2 {
    public static final int DEFAULT_FLAGS;
    public final ConstraintLayout container;

    /**
     * Mutable slot for the row's text, separate from the final view references.
     */
    public String text;
    public final MontserratMediumTextView titleView;

    static {
        DEFAULT_FLAGS = 0;
    }

    public TitleItemBinding(DataBindingComponent dataBindingComponent, View view, ConstraintLayout constraintLayout, MontserratMediumTextView montserratMediumTextView) {
        super(view, 0, dataBindingComponent);
        this.container = constraintLayout;
        this.titleView = montserratMediumTextView;
    }

    public abstract void bindText(String str);
}
