/*
 * Holds the repositories and live data for a watchlist screen. fetchSections starts a
 * ReaderFetchCoroutine in viewModelScope with the section index, tabs, screen class and position,
 * and results surface through sectionsAlias, which is the same object as sections.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.et.reader.models.SectionItem

class WatchlistStore : BaseSampleHolder() {
    lateinit var tabSectionItem: SectionItem
    val recoNewsRepository: com.et.reader.recos.data.repos.BRAggregateRepo = com.et.reader.recos.data.repos.BRAggregateRepo()
    val apiClientProvider = ApiClientProvider()
    val holder: MultiRoleHolder = MultiRoleHolder(i1 = 8)
    /** Follows and unfollows companies for the watchlist toggle (WatchlistToggleAction). */
    val followRepository: com.et.reader.repository.FollowRepository = com.et.reader.repository.FollowRepository()
    private val sections = SettableLiveData<com.et.reader.base.DataResponse<*>>()
    val sectionsAlias: SettableLiveData<com.et.reader.base.DataResponse<*>> = sections

    /**
     * Returns at once; the job ends when viewModelScope is cancelled.
     */
    fun fetchSections(sectionIndex: Int, position: Int, screenClass: String, tabs: List<Int>) {
        CoroutineLauncher.launchDefault(
            this.viewModelScope,
            null,
            null,
            ReaderFetchCoroutine(this, sectionIndex, tabs, screenClass, position, null, 0),
            3
        )
    }

    /**
     * Throws if tabSectionItem was never assigned.
     */
    fun tabSection(): SectionItem = tabSectionItem
}
