/*
 * Abstract data binding base for an avatar row. It keeps the root view's child widgets as public
 * final fields, set once by the constructor. It also declares six setters, for the selection
 * state, three text values, an image URL and initials, whose bodies live in subclasses. The
 * m-prefixed fields are public and not final, start null, and are only written by code outside
 * this class.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.library.controls.CircularImageView;

public abstract class CircularAvatarBinding extends DataBindingBase2 {
    public final View selectionOverlay;
    public final MontserratSemiBoldTextView primaryLabel;
    public final CircularImageView avatarView;
    public final ImageView badgeView;
    public final View separatorView;
    public final AppCompatTextView initialsView;
    public final AppCompatImageView checkIcon;
    public final MontserratRegularTextView secondaryLabel;
    /**
     * Boxed Boolean rather than boolean, so an unset or cleared selection is null, distinct from
     * false.
     */
    public Boolean mSelected;
    public String mPrimaryText;
    public String mSecondaryText;
    public String mTertiaryText;
    public String mImageUrl;
    public String mInitials;

    /**
     * Passes the root view, 0 and the binding component to the superclass, then stores each child
     * view exactly as given, with no null checks.
     */
    public CircularAvatarBinding(DataBindingComponent bindingComponent, View root, View selectionOverlay, MontserratSemiBoldTextView primaryLabel, CircularImageView avatarView, ImageView badgeView, View separatorView, AppCompatTextView initialsView, AppCompatImageView checkIcon, MontserratRegularTextView secondaryLabel) {
        super(root, 0, bindingComponent);
        this.selectionOverlay = selectionOverlay;
        this.primaryLabel = primaryLabel;
        this.avatarView = avatarView;
        this.badgeView = badgeView;
        this.separatorView = separatorView;
        this.initialsView = initialsView;
        this.checkIcon = checkIcon;
        this.secondaryLabel = secondaryLabel;
    }

    public abstract void setImageUrl(String imageUrl);

    public abstract void setInitials(String initials);

    public abstract void setPrimaryText(String primaryText);

    public abstract void setSecondaryText(String secondaryText);

    public abstract void setSelected(Boolean selected);

    public abstract void setTertiaryText(String tertiaryText);
}
