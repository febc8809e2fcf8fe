/*
 * Abstract binding for a card layout holding a nested label binding, a linear layout and a
 * progress bar. The text and loading values are pushed through the abstract setters, which
 * concrete subclasses implement.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

public abstract class MaterialCardBinding extends DataBindingBase2 {
    public final MaterialCardView card;
    public final SubtitledIconBinding labelView;
    public final LinearLayout layout;
    public final ProgressBar progressBar;
    public String text;
    public Boolean selected;

    public static final int NO_VALUE_ID = 0;


    /**
     * Implemented by a concrete subclass.
     */
    public abstract void setText(String str);

    public abstract void setLoading(Boolean bool);

    public MaterialCardBinding(DataBindingComponent dataBindingComponent, View view, MaterialCardView materialCardView, SubtitledIconBinding subtitledIconBinding, LinearLayout linearLayout, ProgressBar progressBar) {
        // Unlike IconTextBinding3, this passes 1 rather than 0 as the middle base-constructor
        // argument.
        super(view, 1, dataBindingComponent);
        this.card = materialCardView;
        this.labelView = subtitledIconBinding;
        this.layout = linearLayout;
        this.progressBar = progressBar;
    }
}
