/*
 * Lays out one screen of a two-step flow: a step label, the input section for the current stage, a
 * no-spam note and a bottom row, all in a scrolling column. inputType picks both the label and the
 * section. MobileInput gives step 1, and any other stage gives step 2. A progress spinner is drawn
 * over the column when showWarning is true.
 */
package unnamed

import com.et.reader.viewmodel.AuthStage as InputMode

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.et.reader.activities.R

@Composable
fun StepInfoContent(
    paddingValues: PaddingValues,
    scrollState: ScrollState,
    showWarning: Boolean,
    inputType: InputMode,
    stepData: MobileSignUpViewModel,
    isEnabled: Boolean
) {
    // The Box lets the spinner sit centred on top of the column instead of being placed after it.
    Box(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
        // imePadding comes before verticalScroll, so the content stays above the soft keyboard and
        // can still scroll. The inner padding comes last, so it scrolls along with the content.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .imePadding()
                .verticalScroll(scrollState)
                .padding(horizontal = 24.dp, vertical = 16.dp)
        ) {
            val resText = if (inputType == InputMode.MobileInput) "Step 1 of 2" else "Step 2 of 2"
            Text(
                text = resText,
                fontFamily = appFontFamily(),
                fontSize = 15.sp,
                lineHeight = 20.sp,
                fontWeight = FontWeight.Medium,
                color = colorResource(id = R.color.color_000000_e4e4e4),
                modifier = Modifier.padding(bottom = 8.dp)
            )
            // isEnabled is passed unchanged to whichever section is shown.
            if (inputType == InputMode.MobileInput) {
                MobileInputSection(stepData, isEnabled)
            } else {
                SecondStepSection(stepData, isEnabled)
            }
            Row(
                modifier = Modifier.padding(vertical = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The note's 12 dp top padding counts toward its height, so the vertical centring
                // places its text lower than the 15 dp icon.
                Image(
                    painter = painterResource(id = R.drawable.ic_spam_12_15),
                    contentDescription = "Security Info",
                    modifier = Modifier.size(15.dp)
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = "We'll never spam you. This just helps us secure your access",
                    fontFamily = appFontFamily(),
                    color = colorResource(id = R.color.color_000000_e4e4e4),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    letterSpacing = 0.1.sp,
                    lineHeight = 20.sp,
                    modifier = Modifier.padding(top = 12.dp)
                )
            }
            // BottomRowContent takes no arguments, so this row looks the same on both steps.
            Row(modifier = Modifier.padding(vertical = 16.dp)) {
                BottomRowContent()
            }
        }

        // The spinner is drawn last in the Box, so it appears above the column. The column is
        // still composed and visible underneath it.
        if (showWarning) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = colorResource(id = R.color.color_ed193b)
            )
        }
    }
}
