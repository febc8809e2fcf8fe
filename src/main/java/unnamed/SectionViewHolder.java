/*
 * Holds the views of one section row, found by id in the given view: an image, the section type
 * label with its icon and container, the headline and the date line. The constructor also applies
 * Montserrat fonts from the adapter's context: bold to the headline, regular to the date line and
 * semi-bold to the section type.
 */
package unnamed;

import com.et.reader.util.Utils;
import com.et.reader.constants.Constants;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.et.reader.activities.R;
import com.et.reader.manager.CustomImageView;

/**
 * Section view holder
 */
public final class SectionViewHolder extends ViewHolderBase {

    public final CustomImageView imageView;
    public final TextView sectionType;
    public final TextView headline;
    public final TextView dateLine;
    public final LinearLayout sectionTypeContainer;
    public final ImageView sectionTypeIcon;

    /**
     * Each field is looked up by id within viewParent, so a layout without one of these ids leaves
     * that field null.
     */
    public SectionViewHolder(final MultiMediaSingleSectionAdapter adapter, final View viewParent) {
        headline = viewParent.findViewById(R.id.mm_section_headline);
        dateLine = viewParent.findViewById(R.id.mm_section_dateLine);
        imageView = viewParent.findViewById(R.id.imgView);
        sectionType = viewParent.findViewById(R.id.section_type);
        sectionTypeIcon = viewParent.findViewById(R.id.section_type_icon);
        sectionTypeContainer = viewParent.findViewById(R.id.section_type_container);
        SharedPreferences preferences = Utils.getmSettings();
        AppUtilities.applyFontFamily(adapter.context, Constants.Fonts.MONTSERRAT_BOLD, headline);
        AppUtilities.applyFontFamily(adapter.context, Constants.Fonts.MONTSERRAT_REGULAR, dateLine);
        AppUtilities.applyFontFamily(adapter.context, Constants.Fonts.MONTSERRAT_SEMIBOLD, sectionType);
    }
}
