/*
 * Holds three nullable strings and can repackage them as a PrivilegeItems value.
 */
package com.et.reader.models.prime

data  class PrivilegeItem(
        val im: String?,
        val im_dark: String?,
        val hl: String?
) {
    /**
     * A new PrivilegeItems is built on every read.
     */
    val privilegeItems: PrivilegeItems
        get() {
        return PrivilegeItems(im, im_dark, hl)
    }
}
