package unnamed

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import `in`.til.ui.subscription.model.pojo.PlanHeadingInfo
import `in`.til.ui.subscription.view.viewholder.PlanPageViewHolder2

/**
 * Tabs of the AI plan page header's video carousel: one tab per video, titled with its label
 * (empty without one). kind is the caller's configuration slot (16 for the header carousel).
 */
class TabConfigurator(
    val kind: Int,
    val holder: PlanPageViewHolder2,
    private val videos: List<PlanHeadingInfo.VideoData>
) : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = videos.getOrNull(position)?.label.orEmpty()
    }
}
