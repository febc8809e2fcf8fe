/*
 * Holds a title TextView and a CustomHScrollView as public fields that this class never assigns.
 */
package unnamed;

import android.widget.TextView;

import com.et.reader.library.controls.CustomHScrollView;

public final class HScrollHolder extends BaseViewHolder {
    public TextView titleView;
    public CustomHScrollView scrollView;
}
