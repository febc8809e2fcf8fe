/*
 * Binding for a search screen layout. It keeps final references to the toolbar, search field,
 * title and subtitle texts, result list, progress bar, divider, image and the included error-state
 * layout. It also declares bindable variables whose setters concrete subclasses implement.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextInputEditText;
import com.et.fonts.MontserratSemiBoldTextView;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class SearchScreenBinding extends DataBindingBase2 {

    public static final int DEFAULT_STATE;

    public AnnouncementCategoryAdapter dataModel;

    public Boolean enabled;

    public String title;

    public Avatar schemeData;

    public String subtitle;

    public final AppCompatImageView imageView;
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootLayout;
    public final View divider;
    /**
     * Included error-state layout, held as its own binding rather than as a plain view.
     */
    public final ErrorStateBinding4 contentLayout;
    public final MontserratRegularTextInputEditText searchInput;
    public final MontserratMediumTextView subtitleText;
    public final ProgressBar progressBar;
    public final MontserratSemiBoldTextView titleText;
    public final MaterialToolbar toolbar;

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * Parameter order differs from field order. After the binding component and root view come the
     * title view, list, image, divider, error-state binding, progress bar, search field, subtitle
     * view, root layout and toolbar, and callers must pass them in exactly this order.
     */
    public SearchScreenBinding(DataBindingComponent dataBindingComponent, View view,
                               MontserratSemiBoldTextView montserratSemiBoldTextView, RecyclerView recyclerView,
                               AppCompatImageView appCompatImageView, View divider,
                               ErrorStateBinding4 errorStateBinding4, ProgressBar progressBar,
                               MontserratRegularTextInputEditText searchInput, MontserratMediumTextView subTitleText,
                               ConstraintLayout rootLayout, MaterialToolbar materialToolbar) {
        super(view, 1, dataBindingComponent);

        this.titleText = montserratSemiBoldTextView;
        this.recyclerView = recyclerView;
        this.imageView = appCompatImageView;
        this.divider = divider;
        this.contentLayout = errorStateBinding4;
        this.progressBar = progressBar;
        this.searchInput = searchInput;
        this.subtitleText = subTitleText;
        this.rootLayout = rootLayout;
        this.toolbar = materialToolbar;
    }

    /**
     * Each setter takes the value for one bindable variable, and subclasses decide how it reaches
     * the views.
     */
    public abstract void setDataModel(AnnouncementCategoryAdapter announcementCategoryAdapter);

    public abstract void setTitle(String title);

    public abstract void setEnabled(Boolean enabled);

    public abstract void setSchemeData(Avatar avatar);

    public abstract void setSubtitle(String subtitle);
}
