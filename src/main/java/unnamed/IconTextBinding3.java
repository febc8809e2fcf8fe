/*
 * Data-binding holder for a layout made of an icon, a divider line and a title text view, keeping
 * direct references so callers need no view lookups.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratRegularTextView;

public abstract class IconTextBinding3 extends DataBindingBase2 {
    public static final int NO_VALUE_ID = 0;
    public final AppCompatImageView icon;
    public final View divider;
    public final MontserratRegularTextView titleText;


    public IconTextBinding3(DataBindingComponent parent, View root,
                            AppCompatImageView icon, View divider, MontserratRegularTextView titleText) {
        // Passes the root view, 0 and the binding component up to DataBindingBase2.
        super(root, 0, parent);
        this.icon = icon;
        this.divider = divider;
        this.titleText = titleText;
    }
}
