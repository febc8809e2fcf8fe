package unnamed

/**
 * WealthEditionFragment's handlers for activity-level events, by [kind]: 1 is the back-button
 * blocker event (SettingsViewModel.navigationEvents), which opens the wealth edition bottom sheet
 * with "backbutton" as its source when the value is true.
 */
class EditionHandler(private val fragment: WealthEditionFragment, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            1 -> if (value == true) fragment.showBottomSheet("backbutton")
        }
    }
}
