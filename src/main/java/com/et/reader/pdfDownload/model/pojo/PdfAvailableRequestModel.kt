/*
 * Immutable value holding newspaper, publication and date strings, compared field by field.
 */
package com.et.reader.pdfDownload.model.pojo

data class PdfAvailableRequestModel (
    val newspaper: String,
    val publication: String,
    val date: String
)
