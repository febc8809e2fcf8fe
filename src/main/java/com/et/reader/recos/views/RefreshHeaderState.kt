package com.et.reader.recos.views

/**
 * States of the recos header that BRMutualVM.stateLiveData carries; STATE_VISIBLE asks the
 * Broker Recos screen to load its tabs again.
 */
object RefreshHeaderState {
    const val STATE_VISIBLE = 1
}
