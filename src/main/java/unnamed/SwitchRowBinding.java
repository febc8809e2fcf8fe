/*
 * Abstract binding base for a row with a title, a switch and a bold subtitle; it only stores the
 * three views handed in by the concrete subclass.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;

public abstract class SwitchRowBinding
extends DataBindingBase2 {
    public final MontserratRegularTextView titleText;
    public final SwitchCompat toggle;
    public final MontserratBoldTextView subtitleText;
    public static final int NO_ID = 0;

    public SwitchRowBinding(DataBindingComponent dataBindingComponent, View view, MontserratRegularTextView montserratRegularTextView, SwitchCompat switchCompat, MontserratBoldTextView montserratBoldTextView) {
        // The views arrive already resolved; this class does not look them up from view itself.
        super(view, 0, dataBindingComponent);
        this.titleText = montserratRegularTextView;
        this.toggle = switchCompat;
        this.subtitleText = montserratBoldTextView;
    }
}
