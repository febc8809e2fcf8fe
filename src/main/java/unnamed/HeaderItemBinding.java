/*
 * Base class for a data binding of a header layout, with a scroll area, texts, a divider and
 * containers. These are kept as final view references set once in the constructor. Concrete
 * subclasses decide how the title and subtitle strings are bound.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.library.controls.CustomHScrollView;

public abstract class HeaderItemBinding extends DataBindingBase2 {
    public HeaderItemBinding(DataBindingComponent component, View view, CustomHScrollView scrollView, MontserratBoldTextView titleText, ConstraintLayout headerContainer,MontserratBoldTextView seeAllText, View divider, ConstraintLayout contentContainer, MontserratSemiBoldTextView subtitleText) {
        // The base class receives the root view and binding component, with 0 as its middle
        // argument, before any view fields are stored.
        super(view, 0, component);
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.headerContainer = headerContainer;
        this.seeAllText = seeAllText;
        this.divider = divider;
        this.contentContainer = contentContainer;
        this.subtitleText = subtitleText;
    }

    public final CustomHScrollView scrollView;
    public final MontserratBoldTextView titleText;
    public final ConstraintLayout headerContainer;
    public final MontserratBoldTextView seeAllText;
    public final View divider;
    public final ConstraintLayout contentContainer;
    public final MontserratSemiBoldTextView subtitleText;

    /**
     * Left to each concrete binding; the title and subtitle fields below are plain mutable slots
     * beside the final views.
     */
    public abstract void bindTitle(String title);

    public abstract void bindSubtitle(String subtitle);

    public String title;
    public String subtitle;
}
