/*
 * Describes a data-binding layout that holds an icon, a horizontal scroll view, a tab container, a
 * divider, a TabLayout, a bottom bar and a title view, all fixed at construction. Four bindable
 * variables, item, title, subtitle and selectedIndex, are public fields. Their setters are
 * abstract, so a concrete binding subclass decides how setting them updates the views.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.library.controls.CustomHScrollView;
import com.google.android.material.tabs.TabLayout;

public abstract class TabsHeaderBinding extends DataBindingBase2 {
  public final AppCompatImageView icon;

  public final CustomHScrollView scrollView;

  public final LinearLayout tabContainer;

  public final View divider;

  public final TabLayout tabLayout;

  public final LinearLayout bottomBar;

  public final MontserratSemiBoldTextView titleView;

  /**
   * This class never writes the four variable fields itself; only the subclass setter
   * implementations or outside code can change them.
   */
  public PageType item;

  public abstract void setItem(PageType tmp);

  public String title;

  public abstract void setTitle(String tmp);

  public String subtitle;

  public abstract void setSubtitle(String tmp);

  public Integer selectedIndex;

  public abstract void setSelectedIndex(Integer tmp);

  public TabsHeaderBinding(DataBindingComponent bindingComponent,
      View root_, AppCompatImageView icon,
      CustomHScrollView scrollView, LinearLayout tabContainer, View divider,
      TabLayout tabLayout, LinearLayout bottomBar,
      MontserratSemiBoldTextView titleView) {

    // The root view and binding component are handed to DataBindingBase2 first, as Java requires,
    // and then each child view is kept in its final field.
    super(root_, 0, bindingComponent);
    this.icon = icon;
    this.scrollView = scrollView;
    this.tabContainer = tabContainer;
    this.divider = divider;
    this.tabLayout = tabLayout;
    this.bottomBar = bottomBar;
    this.titleView = titleView;

  }
}
