/*
 * Holds the child views of one inflated row layout plus the variables that fill them. inflate
 * hands the layout id to DataBindingBase2.inflateInternal, and the constructor keeps each child
 * view in a final field, so views are read straight off the binding. The variable fields are only
 * declared here; the abstract setters leave it to a concrete subclass to store values and apply
 * them. keyValueBinding is a nested binding, so the stock group's views are reached through it
 * rather than through this class.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;
import com.et.reader.sharkPortfolio.data.models.StockItemsGroup;
import com.et.reader.sharkPortfolio.data.models.UIData;
import com.et.reader.views.LockTextView;

/**
 * Binding for an investor overview / deal row (bigshark_investors_overview): company lock text,
 * add-to-watchlist icon with its progress, a title (date) and subtitle (deal signal) and one
 * nested three-stock group. Variables are set through the abstract setters.
 */
public abstract class OverviewItemBinding extends DataBindingBase2 {

    public static final int DEFAULT_FLAG = 0;

    /**
     * The only view field marked nullable, so code that uses it must handle null; the other views
     * are declared non-null.
     */
    @Nullable
    public final View addbgView;

    @NonNull
    public final LockTextView lockTextView;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final MontserratMediumTextView titleView;

    @NonNull
    public final com.et.reader.activities.databinding.ItemThreeSpKeyValuePairBinding keyValueBinding;

    @NonNull
    public final MontserratMediumTextView subtitleView;

    /**
     * These variable fields are boxed or reference types, so each may be null.
     */
    public UIData item;

    public Integer position;

    public Boolean loading;

    public ActionListener presenter;

    public StockItemsGroup group;

    public String title;

    public String subtitle;

    public OverviewItemBinding(DataBindingComponent dataBindingComponent, View view, View addbgView, LockTextView lockTextView, AppCompatImageView iconView, ConstraintLayout contentLayout, ProgressBar progressBar, MontserratMediumTextView titleView, com.et.reader.activities.databinding.ItemThreeSpKeyValuePairBinding keyValueBinding, MontserratMediumTextView subtitleView) {
        // The root view and the binding component go to DataBindingBase2 before any child view is
        // stored.
        super(view, 1, dataBindingComponent);
        this.addbgView = addbgView;
        this.lockTextView = lockTextView;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.keyValueBinding = keyValueBinding;
        this.subtitleView = subtitleView;
    }

    @NonNull
    public static OverviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A null DataBindingComponent is passed, so the caller cannot supply one; root and
        // attachToRoot go through unchanged.
        return DataBindingBase2.inflateInternal(inflater, R.layout.bigshark_investors_overview, root, attachToRoot, null);
    }

    /**
     * Each setter is abstract and takes a nullable value, matching the boxed variable fields, so
     * null is an accepted argument.
     */
    public abstract void setItem(@Nullable UIData item);

    public abstract void setPosition(@Nullable Integer position);

    public abstract void setLoading(@Nullable Boolean loading);

    public abstract void setPresenter(@Nullable ActionListener presenter);

    public abstract void setGroup(@Nullable StockItemsGroup group);

    public abstract void setTitle(@Nullable String title);

    public abstract void setSubtitle(@Nullable String subtitle);
}
