/*
 * An abstract data binding that keeps the header, container, list, progress and text views of a
 * home section, so callers reach them without lookups. Construction passes the root view and the
 * binding component up, with 0 as the second argument.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;

public abstract class HomeSectionBinding extends DataBindingBase2 {
    public final MontserratBoldTextView headerTitle;
    public final LinearLayout sectionContainer;
    public final ConstraintLayout rootLayout;
    public final MontserratRegularTextView moreText;
    public final MontserratRegularTextView descriptionText;
    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;
    public static final int BINDING_INDEX = 0;

    /**
     * Arguments run headerTitle, sectionContainer, rootLayout, progressBar, recyclerView,
     * descriptionText, moreText, which differs from the field order, so callers must follow this
     * signature exactly.
     */
    public HomeSectionBinding(DataBindingComponent bindingComponent, View rootView, MontserratBoldTextView headerTitle, LinearLayout sectionContainer, ConstraintLayout rootLayout, ProgressBar progressBar, RecyclerView recyclerView, MontserratRegularTextView descriptionText, MontserratRegularTextView moreText) {
        super(rootView, 0, bindingComponent);
        this.headerTitle = headerTitle;
        this.sectionContainer = sectionContainer;
        this.rootLayout = rootLayout;
        this.descriptionText = descriptionText;
        this.moreText = moreText;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}
