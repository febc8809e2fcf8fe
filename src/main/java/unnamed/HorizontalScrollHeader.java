/*
 * Holder fields for a header row with a custom horizontal scroll view, a title and an anchor view.
 */
package unnamed;

import android.view.View;

import com.et.fonts.MontserratRegularTextView;
import com.et.reader.library.controls.CustomHScrollView;

public final class HorizontalScrollHeader extends ViewHolderBase {
    public  CustomHScrollView scrollView;
    public MontserratRegularTextView titleView;
    public View anchorView;
}
