/*
 * Row header text, non-null unlike column headers, plus a banded flag defaulting to false.
 */
package com.et.reader.company.model

data class FinancialRowHeader(val data: String, val isBanded: Boolean = false)
