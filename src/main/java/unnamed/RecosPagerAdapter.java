/*
 * Pager adapter that builds one BRNewRecosSubItemFragment per page, with arguments that depend on
 * sourceType. NEW_RECOS pages come from the section's own sub-sections and carry their position.
 * Every other type takes pages from tabModel.getFHDetails() and carries the page's sub-section and
 * the organization id. getCount and getItem read the same lists, so positions stay in range.
 */
package unnamed;

import com.et.reader.recos.adapters.ETMarketPagerAdapter;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.et.reader.models.NavigationControl;
import com.et.reader.models.SectionItem;
import com.et.reader.recos.model.RecosTabModel;
import com.et.reader.recos.views.BRFundHouseDetailsFragment;
import com.et.reader.recos.views.BRNewRecosSubItemFragment;
import com.et.reader.recos.views.BRRecosBaseFragment;

import java.util.ArrayList;
import java.util.List;

public final class RecosPagerAdapter extends ETMarketPagerAdapter
{
    public final SectionItem section;
    public final RecosTabModel tabModel;
    public final RecosSourceType sourceType;
    public final int organizationId;
    /**
     * Captured once in the constructor, and left null when section is null.
     */
    public ArrayList subSections;
    private final NavigationControl navigationControl;

    public RecosPagerAdapter(BRRecosBaseFragment fragment, NavigationControl navigationcontrol, SectionItem section, RecosTabModel recostabmodel, RecosSourceType sourcetype, int i, BRFundHouseDetailsFragment brfundhousedetailsfragment)
    {
        // Uses the host fragment's child fragment manager, so the pages are nested fragments of
        // that host.
        super(fragment.getChildFragmentManager());
        this.section = section;
        this.tabModel = recostabmodel;
        this.sourceType = sourcetype;
        organizationId = i;
        this.navigationControl = navigationcontrol;
        if(section != null)
        {
            subSections = section.getSectionItems();
        }
    }

    @Override
    public final int getCount()
    {
        // For NEW_RECOS the count is the sub-section size, or 0 when it is null. tabModel is not
        // consulted for that type.
        if(sourceType == RecosSourceType.NEW_RECOS)
        {
            List list = subSections;
            if(list != null)
            {
                return list.size();
            }
        } else
        if(tabModel != null)
        {
            SectionItem sectionitem = tabModel.getFHDetails();
            if(sectionitem != null)
            {
                ArrayList<SectionItem> arraylist = sectionitem.getSectionItems();
                if(arraylist != null)
                {
                    return arraylist.size();
                }
            }
        }
        return 0;
    }

    @Override
    public final Fragment getItem(int i)
    {
        if(subSections != null && i < subSections.size())
        {
            SectionItem sectionitem = (SectionItem) subSections.get(i);
        }
        if(sourceType == RecosSourceType.NEW_RECOS)
        {
            // Needs a non-null section. When section is null, subSections is null and getCount
            // reports zero pages for NEW_RECOS. A null name becomes "".
            String s = section.getName();
            if(s == null)
            {
                s = "";
            }
            BRNewRecosSubItemFragment brnewrecossubitemfragment = new BRNewRecosSubItemFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("section", section);
            bundle.putSerializable("recos_config_data", tabModel);
            bundle.putSerializable("tab_type", sourceType);
            bundle.putString("parentSection", s);
            // The child gets its position rather than the sub-section, and resolves the item
            // itself.
            bundle.putInt("sub_section_pos", i);
            bundle.putSerializable("navigation", navigationControl);
            brnewrecossubitemfragment.setArguments(bundle);
            return brnewrecossubitemfragment;
        }
        SectionItem subSectionItem = null;
        if(tabModel != null)
        {
            SectionItem fhDetails = tabModel.getFHDetails();
            if(fhDetails != null)
            {
                ArrayList<SectionItem> sectionItems = fhDetails.getSectionItems();
                if(sectionItems != null)
                {
                    // i must be below the list size, which getCount guarantees. If tabModel, its
                    // details or the list is missing, sub_section is passed as null.
                    subSectionItem = sectionItems.get(i);
                }
            }
        }
        BRNewRecosSubItemFragment brnewrecossubitemfragment = new BRNewRecosSubItemFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("section", section);
        bundle.putSerializable("recos_config_data", tabModel);
        bundle.putSerializable("tab_type", sourceType);
        bundle.putSerializable("sub_section", subSectionItem);
        bundle.putInt("organization_id", organizationId);
        // Non-NEW_RECOS pages always get an empty parentSection and are the only ones given
        // organization_id.
        bundle.putString("parentSection", "");
        bundle.putSerializable("navigation", navigationControl);
        brnewrecossubitemfragment.setArguments(bundle);
        return brnewrecossubitemfragment;
    }
}
