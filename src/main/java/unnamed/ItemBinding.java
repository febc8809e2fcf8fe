/*
 * An abstract data binding for an item layout. It holds the layout's views: two constraint
 * layouts, a Presenter2 child, a Lottie animation, a RecyclerView, a MaterialCardView, a CardView,
 * a pull-to-refresh layout and a title text. It also holds the variables the layout reads, which
 * subclasses set through the abstract setters. The constructor only stores the views and passes
 * the root view, 1 and the component to the parent.
 */
package unnamed;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.et.fonts.MontserratMediumTextView;
import com.google.android.material.card.MaterialCardView;

public abstract class ItemBinding extends DataBindingBase2 {
    public static final int DEFAULT_FLAG = 0;
    public Avatar data;
    public String label;
    /**
     * Boxed Booleans, so they can be null as well as true or false until set.
     */
    public Boolean expanded;
    public String title;
    public Boolean visible;
    public String subtitle;
    /**
     * Stays 0 until setPosition is called.
     */
    public int position;


    public final ConstraintLayout container;
    public final Presenter2 listItem;
    public final ConstraintLayout contentLayout;
    public final LottieAnimationView animationView;
    public final RecyclerView recyclerView;
    public final MaterialCardView cardView;
    public final CardView cardContainer;
    public final SwipeRefreshLayout refreshLayout;
    public final MontserratMediumTextView titleView;

    /**
     * Argument order decides which field each view lands in. The second ConstraintLayout becomes
     * contentLayout, the MaterialCardView becomes cardView, and the plain CardView becomes
     * cardContainer.
     */
    public ItemBinding(DataBindingComponent dataBindingComponent, View view, ConstraintLayout constraintLayout, Presenter2 standingItem, ConstraintLayout constraintLayout2, LottieAnimationView lottieAnimationView, RecyclerView recyclerView, MaterialCardView materialCardView, CardView cardView, SwipeRefreshLayout swipeRefreshLayout, MontserratMediumTextView montserratMediumTextView) {
        super(view, 1, dataBindingComponent);
        this.container = constraintLayout;
        this.listItem = standingItem;
        this.contentLayout = constraintLayout2;
        this.animationView = lottieAnimationView;
        this.recyclerView = recyclerView;
        this.cardView = materialCardView;
        this.cardContainer = cardView;
        this.refreshLayout = swipeRefreshLayout;
        this.titleView = montserratMediumTextView;
    }

    /**
     * Subclasses decide how each setter stores its value and whether it triggers a rebind.
     */
    public abstract void setData(Avatar standingData);

    public abstract void setExpanded(Boolean bool);

    public abstract void setLabel(String str);

    public abstract void setPosition(int i);

    public abstract void setTitle(String str);

    public abstract void setSubtitle(String str);

    public abstract void setVisible(Boolean bool);


}
