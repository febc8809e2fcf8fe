package com.et.reader.models

/**
 * State of a PDF download (wealth edition, stock reports): where it stands, and once finished the
 * path of the saved file or the PDF bytes. T is the kind of result the download produces.
 */
class DownloadResponse<T>(
    val status: DownloadStatus,
    val filePath: String?,
    val pdfByteArray: ByteArray?
)
