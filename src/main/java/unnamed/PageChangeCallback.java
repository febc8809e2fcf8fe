package unnamed;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Page-change callback usable with both pagers: registered on a ViewPager2 through
 * registerOnPageChangeCallback and on a ViewPager through addOnPageChangeListener. The three
 * callbacks do nothing unless overridden.
 */
public abstract class PageChangeCallback extends ViewPager2.OnPageChangeCallback implements ViewPager.OnPageChangeListener {
}
