package com.et.reader.base.exception

/**
 * The request succeeded but returned nothing to show, such as an empty first page; the screen
 * shows its no-content state instead of an error.
 */
class NoContentException(message: String? = "No content") : Exception(message)
