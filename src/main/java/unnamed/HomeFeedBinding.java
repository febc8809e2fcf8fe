/*
 * Abstract data binding for a feed screen layout: it holds the layout's views, passed to the
 * constructor, and fields for the values bound into them, while the setters for those values are
 * left to a subclass. headerView is itself a binding (ErrorStateBinding4), so its views are
 * reached through it rather than directly.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.et.fonts.MontserratMediumTextView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class HomeFeedBinding extends DataBindingBase2 {
   public static final int DEFAULT_VALUE;
   /**
    * Fields backing the layout's variables; showError and message have no setter declared here,
    * unlike the other eight.
    */
   public Boolean showBadge;
   public Boolean showLoading;
   public String title;
   public Boolean showError;
   public String subtitle;
   public String imageUrl;
   public Integer count;
   public String message;
   public CorporateAnnouncementAdapter article;
   public Avatar stock;
   /**
    * View references fixed at construction.
    */
   public final AppCompatImageView imageView;
   public final ShapeableImageView avatarView;
   public final MontserratMediumTextView titleView;
   public final MontserratMediumTextView subtitleView;
   public final RecyclerView recyclerView;
   public final View divider;
   public final ErrorStateBinding4 headerView;
   public final MontserratMediumTextView emptyView;
   public final ProgressBar progressBar;
   public final SwipeRefreshLayout refreshLayout;
   public final ConstraintLayout rootLayout;

   /**
    * Stores each view reference as given, with no null checks; the root and component go to the
    * base class.
    */
   public HomeFeedBinding(DataBindingComponent _bindingComponent, View _root, AppCompatImageView imageView, ShapeableImageView avatarView, MontserratMediumTextView titleView, MontserratMediumTextView subtitleView, RecyclerView recyclerView, View divider, ErrorStateBinding4 headerView, MontserratMediumTextView emptyView, ProgressBar progressBar, SwipeRefreshLayout refreshLayout, ConstraintLayout rootLayout) {
      super(_root, 1, _bindingComponent);
      this.imageView = imageView;
      this.avatarView = avatarView;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
      this.recyclerView = recyclerView;
      this.divider = divider;
      this.headerView = headerView;
      this.emptyView = emptyView;
      this.progressBar = progressBar;
      this.refreshLayout = refreshLayout;
      this.rootLayout = rootLayout;
   }

   /**
    * Abstract setters for the layout variables; their effect on the views depends on the
    * implementing subclass.
    */
   public abstract void setArticle(CorporateAnnouncementAdapter p);

   public abstract void setCount(Integer p);

   public abstract void setTitle(String p);

   public abstract void setSubtitle(String p);

   public abstract void setImageUrl(String p);

   public abstract void setShowBadge(Boolean p);

   public abstract void setShowLoading(Boolean p);

   public abstract void setStock(Avatar p);

   static {
      DEFAULT_VALUE = 0;
   }
}
