/*
 * Declares the views and bindable variables of a data-binding layout made of nested header and
 * footer objects, a title text view, a RecyclerView, a switch, a progress bar and a
 * SwipeRefreshLayout. The constructor only stores the references it is given and passes the root
 * view on to DataBindingBase2. Each variable has an abstract setter, so how a value set there
 * reaches the views is decided by a concrete subclass.
 */
package unnamed;

import android.text.SpannableString;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.et.fonts.MontserratMediumTextView;
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData;
import com.et.reader.marketMood.views.CountPercentSwitchCompoundButton;

public abstract class DynamicBlockerBinding3 extends DataBindingBase2 {

  public static final int DEFAULT_FLAGS;

  static {
    DEFAULT_FLAGS = 0;
  }

  /**
   * Four of the final fields hold objects of binding types rather than Android views. Every final
   * field is fixed once the constructor has run.
   */
  public final ItemViewCompanyMrecAdBinding headerLayout;

  public final ErrorStateBindingImpl footerLayout;

  public final MontserratMediumTextView titleView;

  public final DynamicBlockerBinding blockerHeader;

  public final RecyclerView recyclerView;

  public final MarketMoodItemBinding blockerFooter;

  public final CountPercentSwitchCompoundButton switchView;

  public final ProgressBar progressBar;

  public final SwipeRefreshLayout refreshLayout;

  /**
   * blockerState and the other non-final fields below are the layout variables, each paired with
   * an abstract setter further down.
   */
  public MBOverviewAdapter blockerState;

  public DynamicBlockerData blockerData;

  public String headerText;

  public String subtitleText;

  public Boolean showDivider;

  public Boolean showCounter;

  public Boolean expanded;

  public String ctaText;

  public Boolean showClose;

  public RetryListener timerData;

  public Boolean showProgress;

  public SpannableString spannedMessage;

  public DynamicBlockerBinding3(DataBindingComponent $localFieldComponent, View $root,
      ItemViewCompanyMrecAdBinding headerLayout,
      ErrorStateBindingImpl footerLayout, MontserratMediumTextView titleView,
      DynamicBlockerBinding blockerHeader, RecyclerView recyclerView,
      MarketMoodItemBinding blockerFooter, CountPercentSwitchCompoundButton switchView,
      ProgressBar progressBar, SwipeRefreshLayout refreshLayout) {
    // The root view, the value 4 and the binding component are handed to the base constructor
    // unchanged.
    super($root, 4, $localFieldComponent);
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.titleView = titleView;
    this.blockerHeader = blockerHeader;
    this.recyclerView = recyclerView;
    this.blockerFooter = blockerFooter;
    this.switchView = switchView;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
  }

  /**
   * This class never writes the variable fields itself; values arrive through a subclass's
   * implementation of these setters or by direct assignment to the public fields.
   */
  public abstract void setBlockerState(MBOverviewAdapter blockerState);

  public abstract void setBlockerData(DynamicBlockerData blockerData);

  public abstract void setHeaderText(String headerText);

  public abstract void setSubtitleText(String subtitleText);

  public abstract void setShowDivider(Boolean showDivider);

  public abstract void setShowCounter(Boolean showCounter);

  public abstract void setExpanded(Boolean expanded);

  public abstract void setCtaText(String ctaText);

  public abstract void setShowClose(Boolean showClose);

  public abstract void setTimerData(RetryListener timerData);

  public abstract void setShowProgress(Boolean showProgress);

  public abstract void setSpannedMessage(SpannableString spannedMessage);
}
