/*
 * Value holder for the same three nullable strings that PrivilegeItem carries.
 */
package com.et.reader.models.prime

data class PrivilegeItems(
        val im: String?,
        val im_dark: String?,
        val hl: String?

)
