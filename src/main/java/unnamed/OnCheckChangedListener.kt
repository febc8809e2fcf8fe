package unnamed

/**
 * Told which option of a two-way switch (CountPercentSwitchCompoundButton) is now checked.
 */
interface OnCheckChangedListener {
    fun onCheckChanged(position: Int)
}
