/*
 * Base data binding for a section view that has a header binding, a header container, five card
 * bindings, title and subtitle text views, and a footer container. Subclasses implement setTitle
 * and fill in sectionName, which the constructor leaves null.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratSemiBoldTextView;

public abstract class SectionBindingBase extends DataBindingBase2 {
    public static final int FLAG_COUNT = 0;
    public final SplitsItemBinding card1;
    public final SplitsItemBinding card2;
    public final SplitsItemBinding card3;
    public final SplitsItemBinding card4;
    public final SplitsItemBinding card5;
    public final LinearLayoutCompat footerContainer;
    public final ErrorLayoutBinding7 headerBinding;
    public final LinearLayoutCompat headerContainer;
    public String sectionName;
    public final MontserratBoldTextView titleView;
    public final MontserratSemiBoldTextView subtitleView;

    public SectionBindingBase(DataBindingComponent dataBindingComponent, View view, ErrorLayoutBinding7 errorLayoutBinding7, LinearLayoutCompat linearLayoutCompat, SplitsItemBinding splitsItemBinding, SplitsItemBinding splitsItemBinding2, SplitsItemBinding splitsItemBinding3, SplitsItemBinding splitsItemBinding4, SplitsItemBinding splitsItemBinding5, MontserratBoldTextView montserratBoldTextView, MontserratSemiBoldTextView montserratSemiBoldTextView, LinearLayoutCompat linearLayoutCompat2) {
        // The value 6 is passed to the base constructor together with the root view and the
        // component.
        super(view, 6, dataBindingComponent);
        // The constructor parameters arrive in a different order from the fields, so each is
        // assigned to its field by name.
        this.headerBinding = errorLayoutBinding7;
        this.headerContainer = linearLayoutCompat;
        this.card1 = splitsItemBinding;
        this.card2 = splitsItemBinding2;
        this.card3 = splitsItemBinding3;
        this.card4 = splitsItemBinding4;
        this.card5 = splitsItemBinding5;
        this.titleView = montserratBoldTextView;
        this.subtitleView = montserratSemiBoldTextView;
        this.footerContainer = linearLayoutCompat2;
    }

    /**
     * Subclasses decide how the title string reaches the bound views.
     */
    public abstract void setTitle(String str);
}
