package unnamed;

import android.widget.TextView;

import com.et.reader.library.controls.CustomHScrollView;

/**
 * View tag of a PartnerSectionAdapter row: the section header and the horizontal partner strip.
 */
public final class PartnerSectionHolder {
    public TextView header;
    public CustomHScrollView scrollView;
}
