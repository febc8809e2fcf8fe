package unnamed

/**
 * Callbacks a tabbed section screen answers for its tab strip: the tabs were reset, the current
 * tab should be shown again from the top, or the tabs should be rebuilt.
 */
interface SectionTabListener {
    fun onTabsReset()

    fun resetCurrentTab()

    fun refreshTabs()
}
