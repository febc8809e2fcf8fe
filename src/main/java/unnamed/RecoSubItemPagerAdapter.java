package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.et.reader.models.NavigationControl;
import com.et.reader.models.SectionItem;
import com.et.reader.recos.adapters.ETMarketPagerAdapter;
import com.et.reader.recos.views.BRRecosBaseFragment;
import com.et.reader.recos.views.BRReportsSubItemFragment;

import java.util.ArrayList;

/**
 * Pager of a company's recos reports: one BRReportsSubItemFragment per section item of the recos
 * config's company details, each given the company and the api type plus its own sub-section and
 * reco type. Titles are the section names.
 */
public final class RecoSubItemPagerAdapter extends ETMarketPagerAdapter
{
    public final BRRecosBaseFragment fragment;
    public final NavigationControl navigationControl;
    public final ArrayList<SectionItem> sectionItems;
    public final String apiType;
    public final String companyId;
    public final String companyType;

    public RecoSubItemPagerAdapter(BRRecosBaseFragment fragment, NavigationControl navigationControl, ArrayList<SectionItem> sectionItems, String apiType, String companyId, String companyType)
    {
        super(fragment.getChildFragmentManager());
        this.fragment = fragment;
        this.navigationControl = navigationControl;
        this.sectionItems = sectionItems;
        this.apiType = apiType;
        this.companyId = companyId;
        this.companyType = companyType;
    }

    @Override
    public final int getCount()
    {
        // No sections (a missing config or company details) means no pages.
        return sectionItems != null ? sectionItems.size() : 0;
    }

    @Override
    public final Fragment getItem(int position)
    {
        SectionItem subSection = sectionItems.get(position);
        BRReportsSubItemFragment subItemFragment = new BRReportsSubItemFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("section", subSection);
        bundle.putSerializable("sub_section", subSection);
        bundle.putSerializable("recos_config_data", fragment.getRecosTabModel());
        bundle.putSerializable("navigation", navigationControl);
        bundle.putString("apiType", apiType);
        bundle.putString("companyId", companyId);
        bundle.putString("companyType", companyType);
        bundle.putString("recoType", subSection != null ? subSection.getRecoType() : null);
        subItemFragment.setArguments(bundle);
        return subItemFragment;
    }

    @Override
    public CharSequence getPageTitle(int position)
    {
        SectionItem subSection = sectionItems.get(position);
        return subSection != null ? subSection.getName() : "";
    }
}
