package unnamed

/**
 * The broker-recos overview view model ([com.et.reader.recos.viewmodels.BROverviewVM]) under the
 * name the overview fragment, adapter and tasks use.
 */
typealias RecosViewModel = com.et.reader.recos.viewmodels.BROverviewVM
