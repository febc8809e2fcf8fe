package unnamed;

import android.view.View;

/**
 * Builds the view of one page of a {@link com.et.reader.library.controls.CustomViewPager}; the
 * pager's adapter calls it when the page is first instantiated.
 */
public interface PageViewFactory {

    View createPageView(int position);
}
