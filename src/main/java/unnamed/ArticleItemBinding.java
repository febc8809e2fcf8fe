/*
 * Abstract data binding for an article list row. The constructor stores the row's inflated views
 * in final fields. The section title, position and item are mutable variables that concrete
 * bindings receive through the abstract setters. The root view and binding component are passed up
 * to the shared binding base.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;

public abstract class ArticleItemBinding extends DataBindingBase {
    public static final int DIRTY_NONE = 0;
    public Integer position;
    public final MontserratBoldTextView headlineView;
    public final AppCompatImageView imageView;
    public final ConstraintLayout rootLayout;
    public String sectionTitle;
    public final MontserratMediumTextView subtitleView;
    public final MontserratBoldTextView titleView;
    /**
     * The item variable is typed as a Glide RequestListener rather than as a data model.
     */
    public com.bumptech.glide.request.RequestListener item;
    public final MontserratMediumTextView timeView;

    /**
     * Argument order matters: the two bold views go to headline then title, and the two medium
     * views go to subtitle then time, so swapped arguments at a call site silently swap the views.
     */
    public ArticleItemBinding(DataBindingComponent dataBindingComponent, View view, MontserratBoldTextView montserratBoldTextView, MontserratBoldTextView montserratBoldTextView2, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout, MontserratMediumTextView montserratMediumTextView, MontserratMediumTextView montserratMediumTextView2) {
        super(view, 0, dataBindingComponent);
        this.headlineView = montserratBoldTextView;
        this.titleView = montserratBoldTextView2;
        this.imageView = appCompatImageView;
        this.rootLayout = constraintLayout;
        this.subtitleView = montserratMediumTextView;
        this.timeView = montserratMediumTextView2;
    }

    /**
     * Concrete bindings implement these setters; because the fields are public, writing a field
     * directly skips whatever the setter does.
     */
    public abstract void setSectionTitle(String str);

    public abstract void setPosition(Integer num);

    public abstract void setItem(com.bumptech.glide.request.RequestListener item);
}
