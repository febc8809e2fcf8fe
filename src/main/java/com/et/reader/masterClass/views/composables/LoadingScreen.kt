/*
 * Shows a centred circular spinner on a themed background as a loading view that takes no inputs.
 */
package com.et.reader.masterClass.views.composables

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.colorResource
import com.et.reader.activities.R

@Composable
fun LoadingScreen() {
    // The box fills its full width and height, so the spinner sits in the middle of whatever area
    // the caller provides.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(colorResource(id = R.color.color_ffffff_333333)),
        contentAlignment = Alignment.Center
    ) {
        // No progress value is given, so the indicator keeps spinning until the screen is removed.
        CircularProgressIndicator(
            modifier = Modifier.size(48.dp),
            color = colorResource(id = R.color.color_ed1935_b0162f),
            strokeWidth = 4.dp
        )
    }
}

@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
private fun PreviewScreen() {
    LoadingScreen()
}
