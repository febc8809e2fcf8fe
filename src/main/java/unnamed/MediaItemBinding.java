/*
 * Declares a binding over one row layout: the constructor keeps final references to its views,
 * including a nested error-state binding, a toggle, a progress bar and a list. The mutable fields
 * hold bound variables such as title, subtitle, hint, label, the Boolean flags, the item and the
 * retry listener, and each has an abstract setter that a concrete subclass implements.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.MontserratMediumTextView;
import com.et.reader.sharkPortfolio.views.SwitchCompoundButton;

public abstract class MediaItemBinding extends DataBindingBase2 {
    public static final int NO_ID = 0;
    public final ErrorStateBindingImpl container;
    public final Group group;
    public Boolean isSelected;
    public Boolean isChecked;
    public String subtitle;
    public final MontserratMediumTextView titleView;
    public Boolean isVisible;
    public final AppCompatImageView iconView;
    public final MontserratMediumTextView subtitleView;
    public RetryListener itemState;
    public String label;
    public Boolean isEnabled;
    public final View rootView;
    public final AppCompatImageView arrowView;
    public final RecyclerView recyclerView;
    public final SwitchCompoundButton toggle;
    public InvestorAdapter item;
    public String title;
    public String hint;
    public final ProgressBar progressBar;

    public MediaItemBinding(DataBindingComponent dataBindingComponent, View view, View rootView, Group group, ErrorStateBindingImpl container, SwitchCompoundButton toggle, ProgressBar progressBar, RecyclerView recyclerView, MontserratMediumTextView titleView, AppCompatImageView iconView, MontserratMediumTextView subtitleView, AppCompatImageView arrowView) {
        // The view and the count 1 go to DataBindingBase2 together with the component; the
        // remaining arguments are stored unchanged.
        super(view, 1, dataBindingComponent);
        this.rootView = rootView;
        this.group = group;
        this.container = container;
        this.toggle = toggle;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.arrowView = arrowView;
    }

    /**
     * Setters take boxed Boolean values, so null is a possible input alongside true and false.
     */
    public abstract void setChecked(Boolean isChecked);

    public abstract void setEnabled(Boolean isEnabled);

    public abstract void setHint(String hint);

    public abstract void setItem(InvestorAdapter item);

    public abstract void setItemState(RetryListener itemState);

    public abstract void setLabel(String label);

    public abstract void setSelected(Boolean isSelected);

    public abstract void setSubtitle(String subtitle);

    public abstract void setTitle(String title);

    public abstract void setVisible(Boolean isVisible);
}
