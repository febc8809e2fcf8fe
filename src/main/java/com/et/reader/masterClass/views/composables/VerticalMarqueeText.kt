/*
 * Shows a banner row with a fixed bold lead-in text followed by a word that cycles through a list
 * every two seconds. The word enters by sliding up from below while the old one leaves upward, and
 * both fade. A remembered index is advanced by a coroutine keyed on the list, and AnimatedContent
 * uses that index as its target state, so each change runs the transition. Nothing renders when
 * the lead-in text is null or blank.
 */
package com.et.reader.masterClass.views.composables

import android.content.res.Configuration
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.with
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import androidx.compose.material3.Text
import com.et.reader.activities.R
import com.et.reader.composables.MontserratFontFamily

import kotlinx.coroutines.delay

/**
 * Both previews render the same sample, one in night mode and one in day mode.
 */
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
private fun PreviewScreen() {
    VerticalMarqueeText(
        "Learn N Grow Your ",
        listOf(
            "Career",
            "Wealth",
            "Profits"
        )
    )
}

@OptIn(ExperimentalAnimationApi::class)
@Composable
fun VerticalMarqueeText(text: String?, marqueeList: List<String>?) {
    // A blank lead-in skips the whole banner, including the timer, even when marqueeList has
    // words.
    if (text.isNullOrBlank()) return
    val currentIndex = remember { mutableIntStateOf(0) }
    // Animation trigger
    LaunchedEffect(marqueeList) {
        if (marqueeList.isNullOrEmpty()) return@LaunchedEffect
        while (true) {
            delay(2000)

            // The index wraps to the first word after the last, so with three words it runs 0, 1,
            // 2, 0. The modulo in the else branch also pulls a stale index back in range: index 5
            // with three words gives 6 % 3 = 0.
            if (currentIndex.intValue == marqueeList.size - 1) {
                currentIndex.intValue = 0
            } else {
                currentIndex.intValue = (currentIndex.intValue + 1) % marqueeList.size
            }

            if (marqueeList.isEmpty()) break
        }
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(55.dp)
            .background(colorResource(R.color.color_680111))
            .padding(horizontal = 17.dp, vertical = 11.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    )
    {
        Text(
            text = text,
            color = colorResource(R.color.color_ffffff),
            fontSize = 22.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = MontserratFontFamily()
        )

        if(!marqueeList.isNullOrEmpty()) {
            // Only composed when there are words. Entry starts one full height below and exit ends
            // one full height above. Each 400 ms animation fits inside the 2000 ms interval.
            AnimatedContent(
                targetState = currentIndex.intValue,
                contentAlignment = Alignment.CenterStart,
                transitionSpec = {
                    slideInVertically(
                        animationSpec = tween(400),
                        initialOffsetY = { it }
                    ) + fadeIn(animationSpec = tween(400)) with
                            slideOutVertically(
                                animationSpec = tween(400),
                                targetOffsetY = { -it }
                            ) + fadeOut(animationSpec = tween(400))
                }, label = ""
            ) { targetText ->
                val text = marqueeList.getOrNull(targetText)?.let {
                    // Only the first character is upper-cased, so "wealth" becomes "Wealth", while
                    // empty strings pass through unchanged.
                    if (it.isNotEmpty()) {
                        it[0].uppercase() + it.substring(1)
                    } else {
                        it
                    }
                }
                // An out-of-range index gives null here, so no word is drawn until the timer
                // brings the index back in range.
                if (text != null) {
                    Text(
                        text = text,
                        color = colorResource(R.color.color_ffffff),
                        fontSize = 24.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = MontserratFontFamily()
                    )
                }
            }
        }
    }

}
