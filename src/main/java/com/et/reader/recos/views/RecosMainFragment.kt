package com.et.reader.recos.views

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.et.reader.models.SectionItem
import com.et.reader.recos.model.RecosTabModel

/**
 * Builds the page of one broker recos tab. The section's apiType picks the page: "overview" the
 * overview, "newRecos" the new recos, "recoByFH" the recos by fund house, and every other list
 * (recos on the watchlist, most bought, most sold, ...) the aggregate list.
 */
object RecosMainFragment {

    /**
     * @param section the tab's section
     * @param position the tab's index in the pager
     * @param selectedSubIndex the sub tab the page opens on
     * @param recosConfig the recos config the tabs came from
     */
    @JvmStatic
    fun newInstance(
        section: SectionItem,
        position: Int,
        selectedSubIndex: Int,
        recosConfig: RecosTabModel?
    ): Fragment {
        val fragment: BRRecosBaseFragment = when (section.apiType) {
            "overview" -> BROverviewFragment()
            "newRecos" -> BRNewRecosFragment()
            "recoByFH" -> BRRecosByFundHouseRFragment()
            else -> BRAggregateTabFragment()
        }
        val args = Bundle()
        args.putSerializable("section", section)
        args.putSerializable("recos_config_data", recosConfig)
        args.putString("apiType", section.apiType)
        args.putInt("position", position)
        args.putInt("sub_section_pos", selectedSubIndex)
        fragment.arguments = args
        return fragment
    }
}
