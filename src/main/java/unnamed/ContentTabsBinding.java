/*
 * Abstract data-binding class for a screen with several styled text labels, a divider, a TabLayout
 * and a ViewPager. The constructor stores the view references found in the inflated root as final
 * fields and passes the root to the base binding. The title and four color variables are declared
 * here as public fields with abstract setters, which a concrete subclass must implement. The
 * colors are boxed Integers, so each can also be null.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.google.android.material.tabs.TabLayout;

public abstract class ContentTabsBinding extends DataBindingBase2 {

  public abstract void setTabTextColor(Integer tabTextColor);

  public abstract void setTitle(String title);

  public abstract void setTabSelectedColor(Integer tabSelectedColor);

  public abstract void setTabIndicatorColor(Integer tabIndicatorColor);

  public abstract void setTabBackgroundColor(Integer tabBackgroundColor);

  public final MontserratRegularTextView regularLabel;
  public final MontserratBoldTextView boldLabel;
  public final MontserratRegularTextView secondaryLabel;
	public final View divider;
	public final MontserratRegularTextView subtitle;
  public final TabLayout tabLayout;
  public final MontserratRegularTextView footerLabel;
  public final MontserratMediumTextView mediumLabel;
	public final ViewPager pager;
  /**
   * Passed to the base constructor as its integer argument.
   */
  public static final int DEFAULT_FLAG = 0;
  public String title;
  public Integer tabSelectedColor;
  public Integer tabTextColor;
  public Integer tabIndicatorColor;
  public Integer tabBackgroundColor;

  /**
   * Only stores views that the caller has already resolved. No lookup or inflation happens here.
   */
  public ContentTabsBinding(DataBindingComponent bindingComponent, View root, MontserratRegularTextView regularLabel,
	  MontserratBoldTextView boldLabel, MontserratRegularTextView secondaryLabel, View divider, MontserratRegularTextView subtitle,
	  TabLayout tabLayout, MontserratRegularTextView footerLabel, MontserratMediumTextView mediumLabel, ViewPager pager) {

    super(root, DEFAULT_FLAG, bindingComponent);

    this.regularLabel = regularLabel;
    this.boldLabel = boldLabel;
    this.secondaryLabel = secondaryLabel;
	  this.divider = divider;
	  this.subtitle = subtitle;
	  this.tabLayout = tabLayout;
	  this.footerLabel = footerLabel;
	  this.mediumLabel = mediumLabel;
	  this.pager = pager;
  }
}
