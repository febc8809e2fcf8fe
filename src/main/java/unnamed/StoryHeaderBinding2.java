/*
 * Abstract data binding for a story header layout. It holds the laid-out views handed in by the
 * constructor and the variables the layout reads, while the concrete binding implements the
 * setters. The views are final and stay fixed for the binding's life. The variables start as null
 * until a setter or a direct assignment fills them.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.FaustinaRegularTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;

public abstract class StoryHeaderBinding2 extends DataBindingBase2 {
    public static final int DEFAULT_FLAGS;
    public final RecyclerView commentList;
    public final View divider;
    public final MontserratBoldTextView ctaText;
    public final MontserratRegularTextView footerText;
    public final FaustinaRegularTextView bodyText;


    public final AppCompatImageView imageView;


    public final ProgressBar progressBar;
    public String title;
    public String dateText;
    public SearchFieldAdapter image;
    public Boolean isBookmarked;
    public Boolean isShared;
    public String author;

    public final View overlay;


    public final MontserratSemiBoldTextView headlineText;



    public final MontserratRegularTextView summaryText;


    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * The views arrive in a fixed order and map to fields by position, so any change to the layout
     * must keep this argument order in step with the field assignments below.
     */
    public StoryHeaderBinding2(DataBindingComponent dataBindingComponent, View view, AppCompatImageView appCompatImageView, MontserratRegularTextView montserratRegularTextView, MontserratSemiBoldTextView montserratSemiBoldTextView, FaustinaRegularTextView faustinaRegularTextView, MontserratBoldTextView montserratBoldTextView, ProgressBar progressBar, RecyclerView recyclerView, MontserratRegularTextView montserratRegularTextView2, View view2, View view3) {
        super(view, 0, dataBindingComponent);
        this.imageView = appCompatImageView;
        this.summaryText = montserratRegularTextView;
        this.headlineText = montserratSemiBoldTextView;
        this.bodyText = faustinaRegularTextView;
        this.ctaText = montserratBoldTextView;
        this.progressBar = progressBar;
        this.commentList = recyclerView;
        this.footerText = montserratRegularTextView2;
        this.divider = view2;
        this.overlay = view3;
    }


    /**
     * Each setter is left to the concrete binding, which decides which field the setter fills and
     * whether it triggers a rebind.
     */
    public abstract void setAuthor(String value);

    public abstract void setBookmarked(Boolean value);

    public abstract void setImage(SearchFieldAdapter searchFieldAdapter);

    public abstract void setShared(Boolean value);

    public abstract void setSubtitle(String value);

    public abstract void setTitle(String value);
}
