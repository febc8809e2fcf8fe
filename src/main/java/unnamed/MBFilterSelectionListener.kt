package unnamed

/**
 * Told which period a PeriodicSwitchCompoundButton has selected.
 */
interface MBFilterSelectionListener {
    fun onFilterSelected(position: Int)
}
