/*
 * Declares the binding for a list screen: the constructor receives views already located by a
 * concrete subclass, stores them in final fields and hands the root view, the number 2 and the
 * binding component to DataBindingBase. Screen state such as title, subtitle, loading, refreshing,
 * error flag and message, the user info model, the UI model and the list state sits in mutable
 * public fields that callers change only through the abstract setters. Each setter's subclass
 * implementation decides how and when that value reaches the stored views.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.MontserratRegularTextView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class ListScreenBinding extends DataBindingBase {
    /**
     * Assigned 0 in the static initializer below, before any instance exists.
     */
    public static final int DEFAULT_INDEX;
    public String errorMessage;
    public ScreenerFieldsViewModel userInfo;
    public Presenter listState;
    /**
     * The state flags are boxed Boolean, so each can also be null, a third value besides true and
     * false that consumers must handle.
     */
    public Boolean isLoading;
    public Boolean hasError;
    public String subtitle;
    public Boolean isRefreshing;
    public String title;
    public Avatar uiModel;
    public final RecyclerView recyclerView;
    public final RecyclerView secondaryRecyclerView;
    public final MaterialTextView titleText;
    public final MaterialTextView descriptionText;
    public final TabLayout tabLayout;
    public final View divider;
    public final LinearLayout containerLayout;
    public final MaterialTextView emptyText;
    /**
     * Typed as a nested ErrorLayoutBinding, so the views of that included layout are reached
     * through this object rather than directly.
     */
    public final ErrorLayoutBinding contentLayout;
    public final ProgressBar progressBar;
    public final MontserratRegularTextView messageText;
    public final ConstraintLayout rootLayout;
    public final Toolbar toolbar;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * Parameters map to fields strictly by position, so the second RecyclerView becomes
     * secondaryRecyclerView, the three MaterialTextViews become titleText, descriptionText and
     * emptyText in that order, and the second View becomes divider.
     */
    public ListScreenBinding(DataBindingComponent dataBindingComponent, View view, RecyclerView recyclerView,
            RecyclerView recyclerView2, MaterialTextView materialTextView, MaterialTextView materialTextView2,
            TabLayout tabLayout, View view2, LinearLayout linearLayout, MaterialTextView materialTextView3,
            ErrorLayoutBinding errorLayoutBinding, ProgressBar progressBar,
            MontserratRegularTextView montserratRegularTextView, ConstraintLayout constraintLayout, Toolbar toolbar) {
        super(view, 2, dataBindingComponent);
        this.recyclerView = recyclerView;
        this.secondaryRecyclerView = recyclerView2;
        this.titleText = materialTextView;
        this.descriptionText = materialTextView2;
        this.tabLayout = tabLayout;
        this.divider = view2;
        this.containerLayout = linearLayout;
        this.emptyText = materialTextView3;
        this.contentLayout = errorLayoutBinding;
        this.progressBar = progressBar;
        this.messageText = montserratRegularTextView;
        this.rootLayout = constraintLayout;
        this.toolbar = toolbar;
    }

    public abstract void setUserInfo(ScreenerFieldsViewModel userInfo);

    public abstract void setErrorMessage(String message);

    public abstract void setSubtitle(String subtitle);

    public abstract void setLoading(Boolean isLoading);

    public abstract void setError(Boolean hasError);

    public abstract void setUiModel(Avatar uiModel);

    public abstract void setRefreshing(Boolean isRefreshing);

    public abstract void setTitle(String title);

    public abstract void setListState(Presenter listState);
}
