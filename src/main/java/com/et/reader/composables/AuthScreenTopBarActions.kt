/*
 * Draws one close icon button for an auth screen's top bar row. Tapping it calls the caller's
 * onDismiss, and the icon tint comes from a color resource.
 */
package com.et.reader.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.ui.res.colorResource
import com.et.reader.activities.R

@Composable
fun RowScope.AuthScreenTopBarActions(onDismiss: () -> Unit) {
    // onDismiss is passed through unchanged, so the caller decides what closing does.
    IconButton(onClick = onDismiss) {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = "Close",
            tint = colorResource(R.color.color_1c1b1f_e4e4e4)
        )
    }
}
