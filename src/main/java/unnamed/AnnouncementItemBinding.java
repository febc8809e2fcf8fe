/*
 * Data-binding holder for an announcement list row. The constructor passes the root view, a zero
 * flag value and the binding component to the base class, then keeps references to the check icon,
 * check box, divider and two text views. Subclasses supply the two abstract setters for the title
 * and subtitle.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratRegularTextView;

public abstract class AnnouncementItemBinding extends DataBindingBase2 {
    /**
     * This is the int handed to the base constructor. The static block sets it to 0.
     */
    public static final int NO_FLAGS;
    public final AppCompatImageView checkIcon;
    public final AppCompatCheckBox checkBox;
    public final View divider;
    public final MontserratRegularTextView titleView;
    public final MontserratRegularTextView subtitleView;
    /**
     * Nothing in this class writes these fields, so they stay null unless a subclass sets them.
     */
    public String title;
    public String subtitle;

    static {
        NO_FLAGS = 0;
    }

    public AnnouncementItemBinding(DataBindingComponent bindingComponent, View view,
                                      AppCompatImageView checkIcon,
                                      AppCompatCheckBox checkBox,
                                      View divider,
                                      MontserratRegularTextView titleView,
                                      MontserratRegularTextView subtitleView) {
        // The base class receives the root view before any of the child view references below are
        // stored.
        super(view, NO_FLAGS, bindingComponent);

        this.checkIcon = checkIcon;
        this.checkBox = checkBox;
        this.divider = divider;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }


    public abstract void setTitle(String title);
    public abstract void setSubtitle(String subtitle);
}
