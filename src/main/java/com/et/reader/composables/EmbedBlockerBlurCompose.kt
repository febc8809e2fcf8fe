package com.et.reader.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat
import com.et.reader.activities.R

/**
 * The locked part of a prime story shown under the paywall: the story text (HTML) rendered as
 * plain text and blurred so it cannot be read (PrimeEmbedBlurStoryItemView).
 */
@Composable
fun EmbedBlockerBlurCompose(content: String) {
    val plainText = remember(content) {
        HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_COMPACT).toString().trim()
    }
    Text(
        text = plainText,
        color = colorResource(id = R.color.black),
        fontSize = 16.sp,
        lineHeight = 26.sp,
        maxLines = 12,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .blur(6.dp)
    )
}
