package com.et.reader.interfaces

interface OnArchiveBriefClickListener {
    /**
     * Called when a date in the daily-brief archive is tapped, before the archived brief opens.
     */
    fun onArchiveItemClick()
}
