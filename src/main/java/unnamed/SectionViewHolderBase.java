/*
 * Abstract binding base for a section card layout. The constructor passes the binding component
 * and root view to ViewDataBinding with zero observable fields. It then stores each child view
 * supplied by the subclass in a final field. Subclasses implement setLoading and setHighlighted.
 * The mutable expanded flag and the boxed enabled value, which can be null, are left for
 * subclasses to manage.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.et.reader.library.controls.CustomHScrollView;

public abstract class SectionViewHolderBase extends ViewDataBinding {
    public final View contentView;
    public final CardView primaryCard;

    public final View primaryBadge;
    public final CardView secondaryCard;
    public final AppCompatTextView titleText;
    public final CustomHScrollView scrollView;
    public boolean expanded;

    public final ProgressBar progressBar;
    public final View loadMoreView;
    public final AppCompatTextView subtitleText;
    public Boolean enabled;


    public abstract void setLoading(boolean value);

    public abstract void setHighlighted(Boolean value);

    public SectionViewHolderBase(
            DataBindingComponent bindingComponent,
            View view,
            View primaryCardWrapper,
            CardView primaryCard,
            View primaryBadge,
            CardView secondaryCard,
            AppCompatTextView titleText,
            CustomHScrollView sectionItems,
            ProgressBar progressBar,
            View loadMoreTextView,
            AppCompatTextView subtitleText
    ) {
        // The third argument of 0 declares that the binding observes no fields.
        super(bindingComponent, view, 0);
        // Several parameters are stored under other names: primaryCardWrapper becomes contentView,
        // sectionItems becomes scrollView, and loadMoreTextView becomes loadMoreView.
        this.contentView = primaryCardWrapper;
        this.primaryCard = primaryCard;
        this.primaryBadge = primaryBadge;
        this.secondaryCard = secondaryCard;
        this.titleText = titleText;
        this.scrollView = sectionItems;
        this.progressBar = progressBar;
        this.loadMoreView = loadMoreTextView;
        this.subtitleText = subtitleText;
    }

}
