/*
 * Renders the confirmation screen shown once a free trial is active, built from a
 * DynamicBlockerData (theme-specific header, image URL string, button labels) and a FreeTrialData
 * (day count and user). Display strings and the image list are derived up front with remember,
 * keyed on the night-mode flag and the data object, so they are not rebuilt on every
 * recomposition. The content is a vertically scrolling column: success icon, HTML header, a card
 * with the user and validity dates, and a swipeable image pager with a page counter and dots. Both
 * buttons only invoke caller-supplied callbacks, and a looping confetti Lottie animation is
 * layered over the top of everything in the same Box.
 */
package com.et.reader.ui.screens

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.et.reader.activities.R
import com.et.reader.composables.FaustinaFontFamily
import com.et.reader.composables.MontserratFontFamily
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData
import com.et.reader.fragments.FreeTrialData
import com.et.reader.util.DateUtil
import com.et.reader.util.Utility
import com.et.reader.util.Utils

/**
 * Stateless apart from scroll and pager state, so navigation after either button is left entirely
 * to onExploreClick and onContinueReading.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun FreeTrialSuccessScreen(
    data: DynamicBlockerData,
    trialData: FreeTrialData,
    onExploreClick: () -> Unit,
    onContinueReading: () -> Unit,
) {
    // Passed to verticalScroll on the main Column so the whole stack, card and carousel included,
    // can scroll on short screens.
    val scrollState = rememberScrollState()
    val context = LocalContext.current
    // Read on every recomposition; it is used as a key below, so a theme change rebuilds the image
    // list and header and switches every hard-coded light/dark colour on the screen.
    val isNightMode = Utils.isNightMode(context.applicationContext)
    // The composition loads asynchronously; until it finishes, its value is null and the
    // LottieAnimation further down has nothing to draw, so the content appears first and the
    // confetti joins it later.
    val lottieAnimationSpec = rememberLottieComposition(
        LottieCompositionSpec.Asset("anim/trial_activate_confetti.json")

    )
    // remember has no keys here, so the end date is computed on first composition and kept for as
    // long as the screen stays composed, even if a different trialData is passed later. It uses
    // the same "dd-MMM-yyyy" pattern as the start date.
    val trialEndDate = remember { DateUtil.addDaysToCurrentDate( trialData.trialDays, "dd-MMM-yyyy" ) }
    // Also remembered without keys, so the start date is the moment the screen first composed.
    // Sharing the pattern with trialEndDate keeps both halves of the "start to end" validity line
    // in the same format.
    val trialStartDate = remember { Utility.formatDate(System.currentTimeMillis(), "dd-MMM-yyyy") }
    // Recomputed when the theme flag or the data object changes.
    val imgList = remember(isNightMode, data) {
        // Use listImg or listImgDark based on theme
        val urls = if (isNightMode) data.listImgDark else data.listImg
        // The returned array is indexed directly by the pager below, so its size sets both the
        // page count and the number of indicator dots.
        Utility.convertStringToStringArray(urls)
    }
    // Keyed on isNightMode and data only; trialData.trialDays is read inside but is not a key, so
    // a new day count alone does not rebuild the string.
    val headerText = remember(isNightMode, data) {
        // A null header becomes an empty string before substitution. Every "<duration>"
        // placeholder is then replaced with the day count, e.g. trialDays = 15 turns
        // "<b><duration> days</b>" into "<b>15 days</b>".
        val rawText = if (isNightMode) data.headerDark else data.header
        (rawText ?: "").replace("<duration>", trialData.trialDays.toString())
    }

    // pageCount is a lambda, so the pager reads imgList.size whenever it needs the count. An empty
    // list gives zero pages and no dots.
    val pagerState = rememberPagerState(pageCount = { imgList.size })

    // Children of a Box are stacked in order, so the LottieAnimation declared after the Column is
    // drawn over it. TopStart pins the 400dp confetti strip to the top edge.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {

        // Main Content
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = Color(
                        if (isNightMode) 0xFF0E0E0E else 0xFFFDE6E2
                    )
                )
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // --- Success Icon ---
            Image(
                painter = painterResource(id = R.drawable.ic_tick_blue),
                contentDescription = "Success",
                modifier = Modifier
                    .size( 96.dp )
                    .padding(top = 32.dp)
            )

            // --- Header and Description ---
            Text(
                text = data.subHeader.toString(),
                modifier = Modifier.padding(top = 24.dp),
                color = Color(if (isNightMode) 0xFFE4E4E4 else 0xFF000000),
                fontSize = 24.sp,
                fontFamily = FaustinaFontFamily(),
            )

            // fromHtml turns the font-colour and bold tags in the header into styled spans. The
            // colour set on Text applies to text the markup does not colour itself.
            Text(
                text = AnnotatedString.fromHtml(headerText),
                modifier = Modifier.padding(start = 20.dp, top = 16.dp, end = 20.dp),
                color = colorResource(R.color.color_000000_ffffff),
                fontSize = 30.sp,
                fontFamily = FaustinaFontFamily(),
                textAlign = TextAlign.Center,
                lineHeight = 40.sp,
            )

            // --- Details Card (Email and Validity) ---
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 20.dp,
                        end = 20.dp,
                        top = 32.dp,
                        bottom = 32.dp,
                    ),
                shape = RoundedCornerShape(8.dp),
                backgroundColor = if(isNightMode) Color(0xFF69524A) else Color.White,
                elevation = 5.dp,
            ) {
                // Groups the two info rows (user, then validity) with a 24dp spacer between them,
                // inside the card's 16dp padding.
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Email Activation
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Fixed 38dp icon; the text column beside it takes the rest of the row.
                        Image(
                            painter = painterResource(id = R.drawable.ic_mobile_email_prime),
                            contentDescription = "Email",
                            modifier = Modifier.size(38.dp)
                        )
                        // weight(1f) gives this column the width left after the icon and its
                        // padding, so a long user value wraps inside the card instead of pushing
                        // past it.
                        Column(
                            modifier = Modifier
                                .padding(start = 16.dp)
                                .weight(1f),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // Label text is hard-coded here rather than read from
                            // DynamicBlockerData or string resources.
                            Text(
                                text = "TRIAL ACTIVATED ON",
                                color = if(isNightMode) Color.White else Color.Black,
                                fontSize = 14.sp,
                                fontFamily = MontserratFontFamily(),
                                fontWeight = FontWeight.Bold,
                            )
                            // trialUser is shown exactly as passed in, with no formatting.
                            Text(
                                text = trialData.trialUser,
                                color = if(isNightMode) Color.White else Color(0xFF111827),
                                fontSize = 13.sp,
                                fontFamily = MontserratFontFamily()
                            )
                        }
                    }

                    // Separates the user row from the validity row.
                    Spacer(modifier = Modifier.height(24.dp))

                    // Trial Validity
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Same 38dp size as the email icon, so both rows' text columns start at
                        // the same x-offset.
                        Image(
                            painter = painterResource(id = R.drawable.ic_calender_prime),
                            contentDescription = "Calendar",
                            modifier = Modifier.size(38.dp)
                        )
                        // Uses the same weight and padding as the email row's column so the two
                        // text blocks line up.
                        Column(
                            modifier = Modifier
                                .padding(start = 16.dp)
                                .weight(1f),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // Also hard-coded, like the first label.
                            Text(
                                text = "TRIAL VALIDITY",
                                color = if(isNightMode) Color.White else Color.Black,
                                fontSize = 14.sp,
                                fontFamily = MontserratFontFamily(),
                                fontWeight = FontWeight.Bold,
                            )
                            // Joins the two remembered dates. Both are fixed at first composition,
                            // so this line does not move forward if the screen stays open past
                            // midnight.
                            Text(
                                text = "$trialStartDate to $trialEndDate",
                                color = if(isNightMode) Color.White else Color(0xFF111827),
                                fontSize = 13.sp,
                                fontFamily = MontserratFontFamily()
                            )
                        }
                    }
                }
            }

            // --- Enjoy Access Section ---
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = Color(if (isNightMode) 0xFF251E1E else 0xFFFFF7F4)
                    )
                    .padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Header for image carousel
                Row(
                    modifier = Modifier
                        .padding(top = 20.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {

                    // Left-hand decorative line; the same drawable is used on the right, rotated.
                    Image(
                        painter = painterResource(id = R.drawable.text_seperater_line),
                        contentDescription = "seperator1",
                        modifier = Modifier.size(30.dp),
                    )

                    // Horizontal padding keeps the title clear of the separator images on both
                    // sides.
                    Text(
                        text = "ENJOY YOUR ACCESS TO",
                        modifier = Modifier.padding(start = 20.dp, end = 20.dp),
                        color = if(isNightMode) Color.White else Color.Black,
                        fontSize = 16.sp,
                        fontFamily = MontserratFontFamily(),
                        fontWeight = FontWeight.Bold
                    )

                    // rotate(180f) mirrors the left separator so both lines point toward the
                    // title.
                    Image(
                        painter = painterResource(id = R.drawable.text_seperater_line),
                        contentDescription = "seperator2",
                        modifier = Modifier
                            .size(30.dp)
                            .rotate(180f),
                    )
                }

                // Image Carousel

                // Pager Swipe Feature
                 HorizontalPager(
                    state = pagerState,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height( 110.dp )
                        .padding(
                            start = 10.dp,
                            end = 10.dp,
                            top = 10.dp
                        ),
                ) { pager ->
                        GlideImage(
                            model = imgList[pager],
                            contentDescription = "Benefit Image ${pager + 1}",
                            modifier = Modifier
                                .fillMaxSize(),
                            contentScale = ContentScale.FillWidth,
                        )
                }
                // Gap between the 110dp pager and the indicator row.
                Spacer(modifier = Modifier.height(10.dp))
                // Pager Indicator
                Row(
                    modifier = Modifier
                        .height(20.dp)
                        .padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Pill-shaped badge holding the "current/total" counter.
                    Box(
                        modifier = Modifier
                            .background(
                                colorResource(R.color.color_181818),
                                RoundedCornerShape(12.dp)
                            )
                            .padding(
                                vertical = 2.dp,
                                horizontal = 8.dp
                            ),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // currentPage is zero-based, so 1 is added for display, e.g. the first of
                        // three images reads "1/3".
                        Text(
                            text = "${pagerState.currentPage + 1}/${imgList.size}",
                            color = Color.White,
                            fontSize = 8.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = MontserratFontFamily()
                        )
                    }

                    // Dot row placed after the counter badge with 8dp of separation.
                    Row(
                        modifier = Modifier.padding(start = 8.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Top,
                    ) {

                        // One dot per image, so the dot count always equals imgList.size.
                        for(i in imgList.indices){

                            // currentPage updates as the user swipes, which recomposes this loop
                            // so that only the matching dot takes the accent red also used for the
                            // buttons.
                            val color = if(pagerState.currentPage == i) Color(0xFFB0162F) else Color.Gray

                            // Padding is applied before background and size, so each 5dp dot is
                            // drawn inside a 4dp transparent margin that spaces the dots apart.
                            // RoundedCornerShape(50) (percent) makes it a circle.
                            Box(
                                modifier = Modifier
                                    .padding(4.dp)
                                    .background(color, RoundedCornerShape(50))
                                    .size(5.dp)
                            )
                        }
                    }

                    // Empty 40dp-wide box that only adds trailing space after the dots.
                    Box(
                        modifier = Modifier.width(40.dp)
                    )
                }

                // Gap between the indicator row and the primary button.
                Spacer(modifier = Modifier.height(10.dp))

                // --- Explore Benefits Button ---
                TextButton(
                    onClick = onExploreClick,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = 16.dp,
                            vertical = 8.dp
                        )
                        .background(
                            Color(0xFFB0162F),
                            RoundedCornerShape(4.dp)
                        ),
                ) {
                    // A null ctaText gives an empty label, but the button stays full-width and
                    // clickable.
                    Text(
                        data.ctaText ?: "",
                        color = Color.White,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = MontserratFontFamily()
                    )
                }

                // --- Continue Reading Button ---
                TextButton(
                    onClick = onContinueReading,
                    modifier = Modifier.padding(top = 4.dp)
                ) {
                    // A null skipText falls back to the continue_reading string resource, unlike
                    // ctaText, which falls back to an empty string.
                    Text(
                        data.skipText ?: stringResource(R.string.continue_reading),
                        color = Color(0xFFB0162F),
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = MontserratFontFamily(),
                        textDecoration = TextDecoration.Underline
                    )
                }
            }
        }

        // Declared last in the Box, so it is drawn over the scrolling content: full width, 400dp
        // tall, playing immediately and looping without end for as long as the screen is shown.
        LottieAnimation(
            composition = lottieAnimationSpec.value,
            modifier = Modifier
                .fillMaxWidth()
                .height(400.dp),
            isPlaying = true,
            iterations = LottieConstants.IterateForever,
            contentScale = ContentScale.FillWidth
        )
    }


}

/**
 * Renders only in the IDE's preview pane, using the light (non-night) UI mode.
 */
@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_NO)
@Composable
private fun FreeTrialSuccessScreenPreview() {
    // A single-element list of a drawable id. Its toString() form is passed as both image strings,
    // so the preview goes through the same convertStringToStringArray path as real data.
    val images = listOf(R.drawable.et_transpent_icon)

    // Sample data with trialDays = 15, so the preview header reads "15 days" after the <duration>
    // substitution. The empty lambdas make both buttons no-ops.
    FreeTrialSuccessScreen(
        data = DynamicBlockerData(
            header = "<font color='#000000'>You Just Got <b><duration> days</b> of  <b>ETPrime</b> </font><font color='#B0162F'>Free Trial</font>",
            subHeader = "Welcome to ETPrime!",
            ctaText = "Explore Benefits Now",
            listImgDark = images.toString(),
            listImg = images.toString(),
            skipText = "Continue Reading",
            headerDark = "<font color='#ffffff'>You Just Got <b><duration> days</b> of  <b>ETPrime</b> </font><font color='#B0162F'>Free Trial</font>"
        ),
        trialData = FreeTrialData(
            trialDays = 15,
            trialUser = "trial.user@mail.example"
        ),
        onExploreClick = {},
        onContinueReading = {},
    )
}
