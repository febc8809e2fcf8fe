package unnamed

/**
 * Told the index of the investor type newly chosen on a SwitchCompoundButton.
 */
interface OnRefreshListener {
    fun onInvestorTypeSelected(index: Int)
}
