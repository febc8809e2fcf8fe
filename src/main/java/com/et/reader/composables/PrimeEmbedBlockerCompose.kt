package com.et.reader.composables

import androidx.compose.runtime.Composable
import com.et.reader.views.item.story.PrimeEmbedBlockerData
import unnamed.ErrorDialogContent
import unnamed.PrimeEmbedBlocker

/**
 * Free-trial embed blocker of PrimeEmbedBlockerStoryItemView: header, sub-header and the CTA only.
 * Drawn by the shared blocker content (this data has no badge icon).
 */
@Composable
fun FreeTrialEmbedBlockerCompose(data: PrimeEmbedBlockerData, onSubscribeClick: () -> Unit) {
    ErrorDialogContent(data.toBlockerContentData(), onSubscribeClick)
}

/**
 * Regular prime embed blocker of PrimeEmbedBlockerStoryItemView. Note the callback order here:
 * subscribe, student offer, sign in.
 */
@Composable
fun PrimeEmbedBlockerCompose(
    data: PrimeEmbedBlockerData,
    onSubscribeClick: () -> Unit,
    onStudentOfferClick: () -> Unit,
    onSignInClick: () -> Unit
) {
    PrimeEmbedBlocker(data.toBlockerContentData(), onSubscribeClick, onSignInClick, onStudentOfferClick)
}

private fun PrimeEmbedBlockerData.toBlockerContentData(): unnamed.PrimeEmbedBlockerData =
    unnamed.PrimeEmbedBlockerData(
        header = header,
        subHeader = subHeader,
        ctaText = ctaText,
        isSaleAvailable = isSaleAvailable,
        saleHeader = saleHeader,
        saleSubHeader = saleSubHeader,
        startImg = startImg,
        endImg = endImg,
        isUserLoggedIn = isUserLoggedIn,
        badgeIconUrl = null
    )
