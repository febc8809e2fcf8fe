/*
 * Abstract data-binding class for a tabbed section pager screen. It holds the views the
 * constructor receives: an included ErrorViewBinding, a content Group, two text views, a progress
 * bar, a TabLayout and a ViewPager2. It declares setters for caption, heading and label that a
 * generated subclass implements.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.google.android.material.tabs.TabLayout;

public abstract class SectionPagerBinding extends DataBindingBase2 {
   /**
    * Bound text values for the subclass's binding code. This class never assigns them, so they
    * stay null here until a setter implementation stores them.
    */
   public String caption;
   public String heading;
   public String label;
   public final ErrorViewBinding pagerAdapter;
   public final Group contentGroup;
   public final MontserratRegularTextView titleView;
   public final MontserratBoldTextView detailView;
   public final ProgressBar progressBar;
   public final TabLayout tabLayout;
   public final ViewPager2 viewPager;

   public SectionPagerBinding(DataBindingComponent component, View view, ErrorViewBinding pagerAdapter, Group contentGroup, MontserratRegularTextView titleView, MontserratBoldTextView detailView, ProgressBar progressBar, TabLayout tabLayout, ViewPager2 viewPager) {
      // The view and component go to DataBindingBase2 together with the constant 1, while the
      // child views are kept as final fields.
      super(view, 1, component);
      this.pagerAdapter = pagerAdapter;
      this.contentGroup = contentGroup;
      this.titleView = titleView;
      this.detailView = detailView;
      this.progressBar = progressBar;
      this.tabLayout = tabLayout;
      this.viewPager = viewPager;
   }

   public abstract void setCaption(String value);

   public abstract void setHeading(String value);

   public abstract void setLabel(String value);
}
