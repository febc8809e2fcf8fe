/*
 * View holder that keeps a title TextView and a horizontal scroll view.
 */
package unnamed;

import android.widget.TextView;

import com.et.reader.library.controls.CustomHScrollView;

public final class ScrollableTitleHolder extends ViewHolderBase
{
    public TextView titleView;
    public CustomHScrollView horizontalScrollView;
}
