/*
 * Inflates or wraps the video disclaimer layout and resolves its twelve child views into final
 * fields. The lookups sit inside one labeled block in bind: each null result breaks out of the
 * block, and the code after it reports the id that failed. Only a full set of views reaches the
 * constructor. The root is cast to ConstraintLayout and stored twice, as rootView and as
 * container. The expanded and collapsed views are all resolved together, so a layout missing
 * either state's views cannot bind.
 */
package com.et.markets.traderecos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;

import in.slike.player.ui.views.PlayerView;

/**
 * View binding for R.layout.layout_tr_video_disclaimer_expanded: the trade-reco video disclaimer
 * with its expanded (video, header, sale text, subscribe button) and collapsed states. The views
 * are looked up by TradeRecoVideoDisclaimerView, which builds this binding; container is the root.
 */
public final class LayoutTrVideoDisclaimerExpandedBinding implements ViewBinding {
  /**
   * The same object as container; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The subscribe button of the expanded state; btnSubscribeCollapsed is its counterpart in the
   * collapsed state.
   */
  @NonNull
  public final MontserratBoldTextView btnSubscribe;

  @NonNull
  public final MontserratBoldTextView btnSubscribeCollapsed;

  /**
   * A ConstraintLayout rather than a button view, bound from R.id.btnWatchHowItWorks.
   */
  @NonNull
  public final ConstraintLayout btnWatchHowItWorks;

  @NonNull
  public final ConstraintLayout collapsedContainer;

  /**
   * The player view from in.slike.player, bound from R.id.disclaimerVideoPlayer.
   */
  @NonNull
  public final PlayerView disclaimerVideoPlayer;

  @NonNull
  public final ConstraintLayout expandedContainer;

  @NonNull
  public final AppCompatImageView ivVideoThumb;

  @NonNull
  public final MontserratBoldTextView tvHeader;

  @NonNull
  public final MontserratSemiBoldTextView tvSaleText;

  @NonNull
  public final MontserratSemiBoldTextView tvSaleTextCollapsed;

  @NonNull
  public final MontserratRegularTextView tvSubHeader;

  /**
   * The FrameLayout bound from R.id.videoContainer.
   */
  @NonNull
  public final FrameLayout videoContainer;

  /**
   * Not looked up by id: bind passes the cast root here, so it equals rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Checks nothing; a caller building the object directly must supply every view itself and keep
   * rootView and container consistent.
   */
  public LayoutTrVideoDisclaimerExpandedBinding(@NonNull ConstraintLayout rootView,
      @NonNull MontserratBoldTextView btnSubscribe, @NonNull MontserratBoldTextView btnSubscribeCollapsed,
      @NonNull ConstraintLayout btnWatchHowItWorks, @NonNull ConstraintLayout collapsedContainer,
      @NonNull PlayerView disclaimerVideoPlayer, @NonNull ConstraintLayout expandedContainer,
      @NonNull AppCompatImageView ivVideoThumb, @NonNull MontserratBoldTextView tvHeader,
      @NonNull MontserratSemiBoldTextView tvSaleText, @NonNull MontserratSemiBoldTextView tvSaleTextCollapsed,
      @NonNull MontserratRegularTextView tvSubHeader, @NonNull FrameLayout videoContainer,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.btnSubscribe = btnSubscribe;
    this.btnSubscribeCollapsed = btnSubscribeCollapsed;
    this.btnWatchHowItWorks = btnWatchHowItWorks;
    this.collapsedContainer = collapsedContainer;
    this.disclaimerVideoPlayer = disclaimerVideoPlayer;
    this.expandedContainer = expandedContainer;
    this.ivVideoThumb = ivVideoThumb;
    this.tvHeader = tvHeader;
    this.tvSaleText = tvSaleText;
    this.tvSaleTextCollapsed = tvSaleTextCollapsed;
    this.tvSubHeader = tvSubHeader;
    this.videoContainer = videoContainer;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrVideoDisclaimerExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrVideoDisclaimerExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; it is attached below when asked, and
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_tr_video_disclaimer_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrVideoDisclaimerExpandedBinding bind(@NonNull View rootView) {
    // Holds the id about to be looked up; when a lookup fails and the block is left, it still
    // names that view.
    int id = R.id.btnSubscribe;
    // A break out of this labeled block skips the return and lands on the error code after it, so
    // only a full set of views builds the object.
    missingId: {
      // rootView.findViewById searches rootView itself as well as its descendants, unlike
      // ViewBindings.findChildViewById, which searches only the children.
      MontserratBoldTextView btnSubscribe = rootView.findViewById(id);
      if (btnSubscribe == null) break missingId;
      id = R.id.btnSubscribeCollapsed;
      MontserratBoldTextView btnSubscribeCollapsed = rootView.findViewById(id);
      if (btnSubscribeCollapsed == null) break missingId;
      id = R.id.btnWatchHowItWorks;
      ConstraintLayout btnWatchHowItWorks = rootView.findViewById(id);
      if (btnWatchHowItWorks == null) break missingId;
      id = R.id.collapsedContainer;
      ConstraintLayout collapsedContainer = rootView.findViewById(id);
      if (collapsedContainer == null) break missingId;
      id = R.id.disclaimerVideoPlayer;
      PlayerView disclaimerVideoPlayer = rootView.findViewById(id);
      if (disclaimerVideoPlayer == null) break missingId;
      id = R.id.expandedContainer;
      ConstraintLayout expandedContainer = rootView.findViewById(id);
      if (expandedContainer == null) break missingId;
      id = R.id.ivVideoThumb;
      AppCompatImageView ivVideoThumb = rootView.findViewById(id);
      if (ivVideoThumb == null) break missingId;
      id = R.id.tvHeader;
      MontserratBoldTextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) break missingId;
      id = R.id.tvSaleText;
      MontserratSemiBoldTextView tvSaleText = rootView.findViewById(id);
      if (tvSaleText == null) break missingId;
      id = R.id.tvSaleTextCollapsed;
      MontserratSemiBoldTextView tvSaleTextCollapsed = rootView.findViewById(id);
      if (tvSaleTextCollapsed == null) break missingId;
      id = R.id.tvSubHeader;
      MontserratRegularTextView tvSubHeader = rootView.findViewById(id);
      if (tvSubHeader == null) break missingId;
      id = R.id.videoContainer;
      FrameLayout videoContainer = rootView.findViewById(id);
      if (videoContainer == null) break missingId;
      // One cast serves as both the root and the container argument; it throws ClassCastException
      // if the root is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;
      return new LayoutTrVideoDisclaimerExpandedBinding(root, btnSubscribe, btnSubscribeCollapsed,
          btnWatchHowItWorks, collapsedContainer, disclaimerVideoPlayer, expandedContainer,
          ivVideoThumb, tvHeader, tvSaleText, tvSaleTextCollapsed, tvSubHeader, videoContainer, root);
    }
    // Reached only through a break; for example, if tvHeader is absent, id holds R.id.tvHeader and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
