/*
 * Data-binding base for a layout with a regular title text, a bold subtitle text, a TabLayout and
 * a ViewPager2; heading and caption are bound strings whose setters a subclass implements.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.google.android.material.tabs.TabLayout;

public abstract class TabHeaderBinding2
    extends DataBindingBase2 {
  public final MontserratRegularTextView titleView;
  public final MontserratBoldTextView subtitleView;
  public final TabLayout tabLayout;
  public final ViewPager2 viewPager;
  public String heading;
  public String caption;

  public TabHeaderBinding2(
      DataBindingComponent dataBindingComponent,
      View root,
      MontserratRegularTextView titleView,
      MontserratBoldTextView subtitleView,
      TabLayout tabLayout,
      ViewPager2 viewPager) {
    super(root, 0, dataBindingComponent);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Declared without a body; assigning heading or caption directly skips what the subclass setter
   * does.
   */
  public abstract void setHeading(String str);

  public abstract void setCaption(String str);
}
