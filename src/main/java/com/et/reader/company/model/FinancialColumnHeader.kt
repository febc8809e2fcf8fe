/*
 * Wraps the nullable text of one financial table column header.
 */
package com.et.reader.company.model

data class FinancialColumnHeader(val data: String?)
