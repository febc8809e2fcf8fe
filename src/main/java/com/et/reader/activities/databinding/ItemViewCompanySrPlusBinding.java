/*
 * Declares the view references and bindable state for the item_view_company_sr_plus layout, and
 * leaves to a subclass how that state reaches the views. Six protected fields hold the values
 * passed to abstract setters, and each getter returns its field unchanged. Anything a setter does
 * beyond storing, such as marking dirty bits, notifying listeners or scheduling a rebind, is
 * decided by the implementation. Static inflate overloads build the layout and bind overloads wrap
 * an existing tree. All of them pass the same layout id and cast the ViewDataBinding they get back
 * to this type.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.company.model.ForecastModel;
import com.et.reader.company.model.Recommendations;
import com.et.reader.stockreport.customview.AnalystGraphView;
import com.et.reader.stockreport.customview.CustomLinearScaleView;
import com.et.reader.views.InvestmentDisclaimerView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemViewCompanySrPlusBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor from views the subclass found. The
   * annotation promises callers a non-null view, so the subclass must resolve every one of them.
   */
  @NonNull
  public final MontserratMediumTextView asrDesc;

  @NonNull
  public final AnalystGraphView asrGraph;

  @NonNull
  public final MontserratMediumTextView asrValue;

  @NonNull
  public final InvestmentDisclaimerView flDisclaimer;

  @NonNull
  public final ConstraintLayout itemCta;

  @NonNull
  public final Flow ratingLegendFlow;

  @NonNull
  public final ConstraintLayout scoreContainer;

  @NonNull
  public final MontserratRegularTextView ssrHead;

  @NonNull
  public final MontserratMediumTextView ssrNegative;

  @NonNull
  public final MontserratMediumTextView ssrNeutral;

  @NonNull
  public final MontserratMediumTextView ssrNoRating;

  @NonNull
  public final MontserratMediumTextView ssrPositive;

  @NonNull
  public final MontserratSemiBoldTextView ssrPrice;

  @NonNull
  public final MontserratBoldTextView ssrRecommendation;

  /**
   * These five scale views share one type, and the constructor takes them in order 1 to 5.
   * Swapping two arguments would silently swap which view each field names.
   */
  @NonNull
  public final CustomLinearScaleView ssrScale1;

  @NonNull
  public final CustomLinearScaleView ssrScale2;

  @NonNull
  public final CustomLinearScaleView ssrScale3;

  @NonNull
  public final CustomLinearScaleView ssrScale4;

  @NonNull
  public final CustomLinearScaleView ssrScale5;

  @NonNull
  public final MaterialTextView ssrScore;

  @NonNull
  public final AppCompatImageView stockRatingLockIV;

  @NonNull
  public final ConstraintLayout stockReportContainer;

  @NonNull
  public final MontserratMediumTextView textCp;

  @NonNull
  public final MontserratSemiBoldTextView textCta;

  @NonNull
  public final MontserratMediumTextView textSr;

  @NonNull
  public final MontserratBoldTextView tvRecommendations;

  @NonNull
  public final MontserratBoldTextView tvRefinitiveBranding;

  @NonNull
  public final MontserratBoldTextView tvStockRatings;

  /**
   * These fields are protected so the subclass can write them in its setters and read them when
   * applying values to views. They stay null until a setter runs.
   */
  @Bindable
  protected ForecastModel mData;

  @Bindable
  protected Recommendations mRecommendations;

  /**
   * This is a Boolean object rather than a primitive, so null is a possible value distinct from
   * false. How null is treated is left to the subclass.
   */
  @Bindable
  protected Boolean mShowRecommendation;

  @Bindable
  protected String mCurrentPrice;

  @Bindable
  protected Boolean mIsAccessible;

  @Bindable
  protected String mStockScore;

  /**
   * Parameters arrive in the same alphabetical order as the fields. Many neighbouring parameters
   * share a type, so the compiler cannot catch a misordered call, and callers must match this
   * order exactly.
   */
  public ItemViewCompanySrPlusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MontserratMediumTextView asrDesc, AnalystGraphView asrGraph, MontserratMediumTextView asrValue,
      InvestmentDisclaimerView flDisclaimer, ConstraintLayout itemCta, Flow ratingLegendFlow,
      ConstraintLayout scoreContainer, MontserratRegularTextView ssrHead,
      MontserratMediumTextView ssrNegative, MontserratMediumTextView ssrNeutral,
      MontserratMediumTextView ssrNoRating, MontserratMediumTextView ssrPositive,
      MontserratSemiBoldTextView ssrPrice, MontserratBoldTextView ssrRecommendation,
      CustomLinearScaleView ssrScale1, CustomLinearScaleView ssrScale2,
      CustomLinearScaleView ssrScale3, CustomLinearScaleView ssrScale4,
      CustomLinearScaleView ssrScale5, MaterialTextView ssrScore, AppCompatImageView stockRatingLockIV,
      ConstraintLayout stockReportContainer, MontserratMediumTextView textCp,
      MontserratSemiBoldTextView textCta, MontserratMediumTextView textSr,
      MontserratBoldTextView tvRecommendations, MontserratBoldTextView tvRefinitiveBranding,
      MontserratBoldTextView tvStockRatings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.asrDesc = asrDesc;
    this.asrGraph = asrGraph;
    this.asrValue = asrValue;
    this.flDisclaimer = flDisclaimer;
    this.itemCta = itemCta;
    this.ratingLegendFlow = ratingLegendFlow;
    this.scoreContainer = scoreContainer;
    this.ssrHead = ssrHead;
    this.ssrNegative = ssrNegative;
    this.ssrNeutral = ssrNeutral;
    this.ssrNoRating = ssrNoRating;
    this.ssrPositive = ssrPositive;
    this.ssrPrice = ssrPrice;
    this.ssrRecommendation = ssrRecommendation;
    this.ssrScale1 = ssrScale1;
    this.ssrScale2 = ssrScale2;
    this.ssrScale3 = ssrScale3;
    this.ssrScale4 = ssrScale4;
    this.ssrScale5 = ssrScale5;
    this.ssrScore = ssrScore;
    this.stockRatingLockIV = stockRatingLockIV;
    this.stockReportContainer = stockReportContainer;
    this.textCp = textCp;
    this.textCta = textCta;
    this.textSr = textSr;
    this.tvRecommendations = tvRecommendations;
    this.tvRefinitiveBranding = tvRefinitiveBranding;
    this.tvStockRatings = tvStockRatings;
  }

  /**
   * Abstract, so the subclass decides whether storing data marks anything for rebind. getData
   * returns whatever was last stored, or null before any call.
   */
  public abstract void setData(@Nullable ForecastModel data);

  @Nullable
  public ForecastModel getData() {
    return mData;
  }

  public abstract void setRecommendations(@Nullable Recommendations recommendations);

  @Nullable
  public Recommendations getRecommendations() {
    return mRecommendations;
  }

  public abstract void setShowRecommendation(@Nullable Boolean showRecommendation);

  @Nullable
  public Boolean getShowRecommendation() {
    return mShowRecommendation;
  }

  /**
   * Price and score arrive as strings; this class does no parsing or formatting of them.
   */
  public abstract void setCurrentPrice(@Nullable String currentPrice);

  @Nullable
  public String getCurrentPrice() {
    return mCurrentPrice;
  }

  public abstract void setIsAccessible(@Nullable Boolean isAccessible);

  @Nullable
  public Boolean getIsAccessible() {
    return mIsAccessible;
  }

  public abstract void setStockScore(@Nullable String stockScore);

  @Nullable
  public String getStockScore() {
    return mStockScore;
  }

  @NonNull
  public static ItemViewCompanySrPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload lets a caller supply its own binding component. The three-argument
   * inflate routes here.
   */
  @NonNull
  @Deprecated
  public static ItemViewCompanySrPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemViewCompanySrPlusBinding)inflateInternal(inflater, R.layout.item_view_company_sr_plus, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters are not applied
   * against a parent and the caller must attach the root itself.
   */
  @NonNull
  public static ItemViewCompanySrPlusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewCompanySrPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemViewCompanySrPlusBinding)inflateInternal(inflater, R.layout.item_view_company_sr_plus, null, false, component);
  }

  /**
   * Binds to a view tree already inflated elsewhere; the cast assumes that tree came from
   * item_view_company_sr_plus.
   */
  public static ItemViewCompanySrPlusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewCompanySrPlusBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemViewCompanySrPlusBinding)bind(component, view, R.layout.item_view_company_sr_plus);
  }
}
