/*
 * Drives the stock-overview header card. A report link, score, lock icon, chart and chart-error
 * panel react to three bound values (access, score text, chart-error flag), while the remaining
 * views are only exposed for other code to fill. Each setter stores its value, sets its own dirty
 * bit and requests a rebind. executeBindings later snapshots and clears the bits under the object
 * lock and touches only the views whose inputs changed. invalidateAll sets a separate bit that
 * every group in executeBindings also checks, so a full refresh recomputes all of them.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.company.helper.ChartPeriodCompoundButton;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingHelper;
import com.et.reader.stockreport.models.response.SrUiData;

public class ItemViewOverviewHeaderBindingImpl extends ItemViewOverviewHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // views
  @NonNull
  private final CardView rootCardView;

  @NonNull
  private final ConstraintLayout contentLayout;

  private long mDirtyFlags = -1L;
  static {
    // Ids listed here take slots 7 to 33 of the 34-slot array. Slots 0 to 6 are views the
    // constructor reads directly and whose tags it clears: root card, content layout, score, lock,
    // report link, chart error panel and chart.
    sViewsWithIds.put(R.id.no_data_available, 7);
    sViewsWithIds.put(R.id.company_name, 8);
    sViewsWithIds.put(R.id.company_details_container, 9);
    sViewsWithIds.put(R.id.rupee_icon, 10);
    sViewsWithIds.put(R.id.company_ltp, 11);
    sViewsWithIds.put(R.id.exchange, 12);
    sViewsWithIds.put(R.id.flow_ltp, 13);
    sViewsWithIds.put(R.id.change, 14);
    sViewsWithIds.put(R.id.score_container, 15);
    sViewsWithIds.put(R.id.innerConstraint, 16);
    sViewsWithIds.put(R.id.score_container_rl, 17);
    sViewsWithIds.put(R.id.ssr_head, 18);
    sViewsWithIds.put(R.id.time, 19);
    sViewsWithIds.put(R.id.sector_industry_sme, 20);
    sViewsWithIds.put(R.id.company_chart_period_cb, 21);
    sViewsWithIds.put(R.id.candle_chart, 22);
    sViewsWithIds.put(R.id.more_chart, 23);
    sViewsWithIds.put(R.id.error_message, 24);
    sViewsWithIds.put(R.id.barrier, 25);
    sViewsWithIds.put(R.id.trade_ad_view, 26);
    sViewsWithIds.put(R.id.ad_container, 27);
    sViewsWithIds.put(R.id.invest_btn, 28);
    sViewsWithIds.put(R.id.stock_talk_btn, 29);
    sViewsWithIds.put(R.id.stock_talk_text, 30);
    sViewsWithIds.put(R.id.content_group, 31);
    sViewsWithIds.put(R.id.master_class_btn, 32);
    sViewsWithIds.put(R.id.master_class_text, 33);
  }

  public ItemViewOverviewHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 34 is the highest slot index, 33, plus one.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
  }

  private ItemViewOverviewHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[27]
        , (MontserratMediumTextView) bindings[4]
        , (Barrier) bindings[25]
        , (ImageView) bindings[22]
        , (MontserratSemiBoldTextView) bindings[14]
        , (WebView) bindings[6]
        , (RelativeLayout) bindings[5]
        , (ChartPeriodCompoundButton) bindings[21]
        , (ConstraintLayout) bindings[9]
        , (MontserratBoldTextView) bindings[11]
        , (MontserratBoldTextView) bindings[8]
        , (Group) bindings[31]
        , (MontserratRegularTextView) bindings[24]
        , (MontserratRegularTextView) bindings[12]
        , (Flow) bindings[13]
        , (ConstraintLayout) bindings[16]
        , (MontserratSemiBoldTextView) bindings[28]
        , (RelativeLayout) bindings[32]
        , (MontserratBoldTextView) bindings[33]
        , (ImageView) bindings[23]
        , (View) bindings[7]
        , (AppCompatImageView) bindings[10]
        , (ConstraintLayout) bindings[15]
        , (RelativeLayout) bindings[17]
        , (MontserratRegularTextView) bindings[20]
        , (MontserratRegularTextView) bindings[18]
        , (AppCompatImageView) bindings[3]
        , (MontserratMediumTextView) bindings[2]
        , (RelativeLayout) bindings[29]
        , (MontserratBoldTextView) bindings[30]
        , (MontserratRegularTextView) bindings[19]
        , (LinearLayout) bindings[26]
        );
    // Clears the tags of the views found by tag rather than by id, leaving them null once mapping
    // is done.
    this.asrViewReport.setTag(null);
    this.companyChart.setTag(null);
    this.companyChartErrorContainer.setTag(null);
    this.rootCardView = (CardView) bindings[0];
    this.rootCardView.setTag(null);
    this.contentLayout = (ConstraintLayout) bindings[1];
    this.contentLayout.setTag(null);
    this.ssrLock.setTag(null);
    this.ssrScore.setTag(null);
    setRootTag(root);
    // Marks every group dirty so the first executeBindings applies defaults; for example, all-null
    // values give a hidden score and a visible chart.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the full-refresh bit, and the masks 0x11, 0x18 and 0x14 each include it.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Each matched id goes to its setter, which passes the same id to notifyPropertyChanged. An
    // unmatched id returns false, telling the caller this layout has no such variable.
    if (326 == variableId) {
      setIsAccessible((Boolean) variable);
    }
    else if (120 == variableId) {
      setData((SrUiData) variable);
    }
    else if (622 == variableId) {
      setScoreValue((String) variable);
    }
    else if (665 == variableId) {
      setShowChartError((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsAccessible(@Nullable Boolean IsAccessible) {
    this.mIsAccessible = IsAccessible;
    synchronized(this) {
        // Bit 0x1 feeds the access group (mask 0x11).
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(326);
    super.requestRebind();
  }

  @Override
  public void setData(@Nullable SrUiData Data) {
    // Only stores the value: no dirty bit, notification or rebind follows, and executeBindings
    // never reads mData, so no view updates from it.
    this.mData = Data;
  }

  @Override
  public void setScoreValue(@Nullable String ScoreValue) {
    this.mScoreValue = ScoreValue;
    synchronized(this) {
        // Bit 0x4 feeds only the score-text step (mask 0x14).
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(622);
    super.requestRebind();
  }

  @Override
  public void setShowChartError(@Nullable Boolean ShowChartError) {
    this.mShowChartError = ShowChartError;
    synchronized(this) {
        // Bit 0x8 feeds the chart group (mask 0x18).
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(665);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and reset under the lock, so a setter running meanwhile adds its bit to the
    // fresh word and gets its own rebind instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        // Fields are read after the lock is released. A value set between the snapshot and here is
        // applied now and again on the next pass, because its bit is still set.
        java.lang.Boolean isAccessible = mIsAccessible;
        java.lang.String scoreValue = mScoreValue;
        java.lang.Boolean showChartError = mShowChartError;

        int ssrScoreVisibility = 0;
        int ssrLockVisibility = 0;
        java.lang.String asrViewReportText = null;
        int companyChartVisibility = 0;
        int companyChartErrorContainerVisibility = View.GONE;

        if ((dirtyFlags & 0x11L) != 0) {
                // safeUnbox turns a null Boolean into false, so an unset access value behaves as
                // no access: score hidden, lock shown, and report text taken from et_prime_only.
                boolean isAccessible_ = ViewDataBinding.safeUnbox(isAccessible);
            if((dirtyFlags & 0x11L) != 0) {
                if(isAccessible_) {
                        dirtyFlags |= 0x540L;
                }
                else {
                        dirtyFlags |= 0x2A0L;
                }
            }

                // read isAccessible ? View.VISIBLE : View.GONE
                ssrScoreVisibility = ((isAccessible_) ? (View.VISIBLE) : (View.GONE));
                // read isAccessible ? @string/view_details : @string/et_prime_only
                asrViewReportText = this.asrViewReport.getResources().getString((isAccessible_) ? (R.string.view_details) : (R.string.et_prime_only));
                // read isAccessible ? View.GONE : View.VISIBLE
                ssrLockVisibility = ((isAccessible_) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // Null also unboxes to false here, giving a visible chart and a hidden error
                // panel. True swaps both, so exactly one of the two is shown whenever this group
                // runs.
                boolean showError = ViewDataBinding.safeUnbox(showChartError);
            if((dirtyFlags & 0x18L) != 0) {
                if(showError) {
                        dirtyFlags |= 0x5000L;
                }
                else {
                        dirtyFlags |= 0x2800L;
                }
            }

                // read showChartError ? View.GONE : View.VISIBLE
                companyChartVisibility = ((showError) ? (View.GONE) : (View.VISIBLE));
                // read showChartError ? View.VISIBLE : View.GONE
                companyChartErrorContainerVisibility = ((showError) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The report text and both visibilities come from the single access value computed
            // above, so they always change together.
            TextBindingAdapter.setPreComputedText(this.asrViewReport, asrViewReportText, null);
            this.ssrLock.setVisibility(ssrLockVisibility);
            this.ssrScore.setVisibility(ssrScoreVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.companyChart.setVisibility(companyChartVisibility);
            this.companyChartErrorContainer.setVisibility(companyChartErrorContainerVisibility);
        }
        // Runs when the score-text or full-refresh bit is set. Changing only access does not
        // re-run it, even though access decides whether ssrScore is visible.
        if ((dirtyFlags & 0x14L) != 0) {
            TextBindingHelper.setStockScore(this.ssrScore, scoreValue);
        }
  }
}
