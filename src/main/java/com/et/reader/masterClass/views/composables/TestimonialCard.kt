/*
 * Draws one testimonial from a MasterClassSubItem as a rounded card with a 210 dp media area on
 * top and the name, designation and category stacked below it. The media area holds a video player
 * when the item has a non-empty video id, and an image otherwise. Colours and border are
 * parameters with resource-based defaults, and a private preview renders the card in both light
 * and dark mode.
 */
package com.et.reader.masterClass.views.composables

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import android.widget.ImageView
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.et.reader.activities.R
import com.et.reader.composables.MontserratFontFamily
import com.et.reader.masterClass.models.MasterClassSubItem
import com.et.reader.views.item.GlideImage

/**
 * The defaults are resolved from colour resources during composition. Passing null for border
 * draws the card without an outline.
 */
@Composable
fun TestimonialCard(
    modifier: Modifier = Modifier,
    item: MasterClassSubItem,
    colors: CardColors = CardDefaults.cardColors(
        colorResource(R.color.color_ffffff_222222),
        colorResource(R.color.color_000000_ffffff),
    ),
    border: BorderStroke? = BorderStroke(1.dp, colorResource(R.color.color_d4d4d4_333333))
){
    // Built once per composition and shared by the three Text calls below.
    val fontStyle = MontserratFontFamily()
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(12.dp),
        colors = colors,
        border = border
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top,
            horizontalAlignment = androidx.compose.ui.Alignment.Start
        ) {
            // Play the video when the item has one, otherwise show its image
            if (item.videoId.isNullOrEmpty().not())
                // A null or empty videoId takes the image branch. Null name or img values are
                // passed on as empty strings. Both branches use the same 210 dp height and
                // background, so the card keeps one layout whichever branch runs.
                SlikePlayView(Modifier
                    .fillMaxWidth()
                    .height(210.dp)
                    .background(colorResource(R.color.color_e8e8e8_292929)), item.name?:"", item.videoId, item.img?:"")
            else
                GlideImage(item.img?:"",  Modifier.fillMaxWidth().height(210.dp).background(colorResource(R.color.color_e8e8e8_292929)).clipToBounds(), ImageView.ScaleType.FIT_XY, item.name?:"" )
            Spacer(Modifier.height(10.dp))
            // The first positional argument is start padding, so the name gets 12 dp on each side,
            // 4 dp below it and none above. The Spacer supplies the gap above.
            Text(
                text = item.name?:"",
                modifier = Modifier.padding(12.dp, end = 12.dp, bottom = 4.dp),
                fontSize =  14.sp,
                fontFamily = fontStyle,
                fontWeight = FontWeight.Bold,
            )
            // The designation is drawn smaller and in a fixed grey, rather than in the card's
            // content colour.
            Text(
                text = item.desig ?: "",
                modifier = Modifier.padding(horizontal = 12.dp),
                color = colorResource(R.color.color_7c7c7c),
                fontSize = 11.sp,
                fontFamily = fontStyle,
                 fontWeight = FontWeight.Normal
            )
            // The category uses the card's content colour, with a Medium weight that sets it apart
            // from the designation.
            Text(
                text = item.categ ?: "",
                modifier = Modifier.padding(horizontal = 12.dp),
                fontSize =  11.sp,
                fontFamily = fontStyle,
                fontWeight = FontWeight.Medium,
            )

            // None of the Texts has bottom padding, so this Spacer forms the card's bottom margin.
            Spacer(Modifier.height(12.dp))
        }
    }
}

/**
 * The two annotations render the same card in light and dark mode. The preview passes the default
 * colours explicitly and keeps the default border.
 */
@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_NO )
@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_YES )
@Composable
private fun PreviewScreen() {
    TestimonialCard(item = MasterClassSubItem(
        img = "https://images.example/photo/sample.jpg",
        videoId = "1xvmrf49z9",
        name= "Asha Mehta",
        desig= "Senior Associate Director, Sample Insurance Co",
        categ= "Value & Valuation Masterclass"
        ), colors = CardDefaults.cardColors(
        colorResource(R.color.color_ffffff_222222),
        colorResource(R.color.color_000000_ffffff),
    ))
}
