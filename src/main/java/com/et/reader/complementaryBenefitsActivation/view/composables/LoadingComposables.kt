/*
 * Two composables for the waiting states of the benefits sheet. LoadingScreen is a fixed-size box
 * with a spinner. LoadingOverlay keeps a remembered message index that a LaunchedEffect, keyed on
 * the message list, advances on a timer. Passing a different list restarts the effect at the first
 * message.
 */
package com.et.reader.complementaryBenefitsActivation.view.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay

/**
 * Sheet content for BenefitsState.Loading: a centred progress spinner.
 */
@Composable
fun LoadingScreen() {
    // The height is fixed at 240 dp, so the sheet keeps a steady size while it waits for content.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(240.dp),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator()
    }
}

/**
 * Drawn over the whole sheet while isLoading is true: dims the content, shows a spinner and
 * cycles through loadingMessages (the view model's "#"-separated config text), one every 2s.
 */
@Composable
fun LoadingOverlay(
    loadingMessages: List<String>,
    isLoading: Boolean,
    modifier: Modifier = Modifier
) {
    // Returning before remember takes the index and the LaunchedEffect out of composition when
    // loading ends. The coroutine is cancelled, and the next time the overlay is shown it starts
    // again at message 0.
    if (!isLoading) return
    var index by remember { mutableStateOf(0) }
    LaunchedEffect(loadingMessages) {
        index = 0
        // With no messages or a single message the loop never runs and the index stays 0. With
        // three messages the index goes 0, 1, 2, 0 and so on, one step every 2000 ms.
        while (loadingMessages.size > 1) {
            delay(2000)
            index = (index + 1) % loadingMessages.size
        }
    }
    Box(
        modifier = modifier.background(Color.Black.copy(alpha = 0.6f)),
        contentAlignment = Alignment.Center
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            CircularProgressIndicator(color = Color.White)
            // getOrNull handles an empty list. The isNullOrEmpty check also skips blank entries,
            // so in either case only the spinner is drawn.
            val message = loadingMessages.getOrNull(index)
            if (!message.isNullOrEmpty()) {
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = message,
                    color = Color.White,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.padding(horizontal = 24.dp)
                )
            }
        }
    }
}
