/*
 * Lists the states a download can report, from INIT to UNKNOWN.
 */
package com.et.reader.models

enum class DownloadStatus {
    INIT,
    DOWNLOADING,
    DOWNLOAD_FINISHED,
    LOW_MEMORY,
    DOWNLOAD_ERROR,
    NO_INTERNET,
    UNKNOWN
}
