package com.et.reader.quickReads

/**
 * Controls for the tabbed fragment */

interface QRControlsForTabbedFragment {
    /**
     * Closes the quick reads view; each implementer decides what closing means.
     */
    fun closeQuickReads()
}
