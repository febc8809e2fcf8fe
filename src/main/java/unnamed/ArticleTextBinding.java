/*
 * Abstract data binding for a text item that holds references to its two views: a MaterialTextView
 * body and a MontserratRegularTextView title.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratRegularTextView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ArticleTextBinding extends DataBindingBase2 {
    public static final int NO_ID = 0;
    public final MaterialTextView bodyView;
    public final MontserratRegularTextView titleView;

    public ArticleTextBinding(DataBindingComponent dataBindingComponent, View view, MaterialTextView materialTextView, MontserratRegularTextView montserratRegularTextView) {
        super(view, 0, dataBindingComponent);
        this.bodyView = materialTextView;
        this.titleView = montserratRegularTextView;
    }
}
