/*
 * Bundles a Fragment with two flags, both false by default, and an optional tag.
 */
package com.et.reader.models.whatsappEnroll

import androidx.fragment.app.Fragment

data class FragmentModel(
    var fragment: Fragment,
    var shouldAdd: Boolean = false,
    var addToBackStack: Boolean = false,
    var tag: String? = null
)
