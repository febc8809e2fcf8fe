package unnamed;

import android.widget.TextView;

import com.et.reader.library.controls.CustomHScrollView;

/**
 * Views of one multimedia section row (R.layout mm section): the headline, the "More" link and the
 * horizontal strip of section items. Stored as the row's tag under view_item_mm_section_id.
 */
public final class MultimediaSectionHolder {
    public TextView headline;
    public TextView moreText;
    public CustomHScrollView scrollView;
}
