/*
 * Draws a master class card: a full-width banner image, a spacer, the title, a meta row of date,
 * time and location, and a price row. Next comes a row that holds the CTA button only when both
 * the CTA text and the link are non-empty. Last is a boxed bottom title, shown only when it is not
 * blank. Each layout node is opened by one fixed sequence on the composer: f0, then k or p0, then
 * three njd.E calls with a conditional d0.i, using the nw1 fields. Each node is closed by its own
 * q(true). Optional parts sit in b0 groups closed by q(false), with keys that differ by branch.
 */
package unnamed

import android.widget.ImageView
import androidx.compose.foundation.a
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.b
import androidx.compose.foundation.layout.c
import com.et.reader.activities.R
import com.et.reader.masterClass.models.MasterClassSubItem

/**
 * Card content for a master class item: banner image, title, date/time/location row, price row,
 * an optional CTA button and an optional highlighted bottom title.
 */
class MasterClassSubItemContent(
    val item: MasterClassSubItem,
    val textStyle: cf4,
    val primaryColor: Int,
    val secondaryColor: Int,
    val onCtaClick: Function2<*, *, *>
) : lu4 {

    /**
     * Gets flags and composer by casting the untyped arguments; columnScope is never read. Returns
     * Unit on both the drawing path and the skipped path; only the weight guard below returns
     * null.
     */
    override fun o(columnScope: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        val flags = flagsArg as Int
        // Only bits 0x01 and 0x10 matter here: flags 16 gives 16 and so false, while 0, 1 or 17
        // give a value other than 16 and so true.
        val shouldDraw = (flags and 0x11) != 16
        val composer = composerArg as ax1

        // When S rejects bit 0 together with shouldDraw, the whole card is skipped and only V()
        // runs in the else branch.
        if (composer.S(flags and 1, shouldDraw)) {

            val pCardContainer = m98.a
            // pContent is built from the full-width modifier with 20 passed to b.m; it becomes the
            // modifier of the outer node opened below.
            val pContent = b.m(c.l(c.b(pCardContainer,1.0f)),0.0f,0.0f,0.0f,20.0f,7)
            val companion3 = g15.c_2
            val alignmentH = im1.n

            val pMain = ro1.a(companion3, alignmentH, composer, 0)
            val columnKeyHash = u39.s(composer)
            val columnLocalMap = composer.l()
            val columnModifier = faa.y(composer, pContent)
            val constraint = nw1.b
            // Opening sequence for the outer node. The same f0, k-or-p0, njd.E, d0.i, njd.E order
            // is repeated for the CTA row, the bottom-title row and its inner box. Each must stay
            // in step with its closing q(true).
            composer.f0()
            if (composer.S) {
                composer.k( constraint)
            } else {
                composer.p0()
            }
            val mImageMine = nw1.g
            njd.E(composer, pMain, mImageMine)
            val mImgTitle = nw1.f
            njd.E(composer, columnLocalMap, mImgTitle)
            val mAlignermBox = nw1.j
            // d0.i runs only on the S path or when the value read by P() no longer equals the key
            // hash taken from u39.s just before.
            if (composer.S || composer.P() != columnKeyHash) {
                d0.i(columnKeyHash, composer, columnKeyHash, mAlignermBox)
            }
            val mAlignermType = nw1.d
            njd.E(composer, columnModifier, mAlignermType)
            val mImage = item.getImg()
            // A null image URL becomes an empty string. The image is built from the full-width
            // modifier with 210 and the color_e8e8e8_292929 color, and the title is passed along
            // with it.
            UrlImage(mImage?:"",bi.n(a.b(c.d(c.b(pCardContainer,1.0f),210.0f),f15.j(composer,R.color.color_e8e8e8_292929),nlh.b_2)),ImageView.ScaleType.FIT_XY,item.getTitle(),composer,384,0)
            x96.b(composer,c.d(pCardContainer,10.0f))
            val paddingComponent = 12.0f
            val pTitle = b.m(pCardContainer,paddingComponent,0.0f,paddingComponent,0.0f,10)
            val justify = item.getTitle()
            // A null title is drawn as an empty string at size 22 with the shared textStyle.
            zrc.b(justify?:"",pTitle,0L,ope.z(22),dg4.i,textStyle,0L,null,null,0L,2,false,2,0,null,null,composer,199728,3120,120724)
            val paddingHeight = 12.0f
            val pMetaRow = b.j(c.b(pCardContainer,1.0f),paddingHeight,5.0f)
            val strikeThroughLine = item.getDate()
            val s1602966802 = item.getTime()
            val cardPadding = item.getLocation()
            // Date, time and location go to the meta row unchanged, along with 17, text size 14
            // and both colors.
            MasterClassMetaRow(pMetaRow,strikeThroughLine,s1602966802,cardPadding,17.0f,ope.z(14),primaryColor,secondaryColor,composer,221190,0)
            val pTopRow = b.m(c.b(pCardContainer,1.0f),12.0f,0.0f,12.0f,5.0f,2)
            val priceActual = item.getPriceCut()
            // Price cut and final price go to the price row at text size 14. This row uses
            // pTopRow, while pPriceRow below belongs to the CTA row.
            MasterClassPriceRow(pTopRow,priceActual,item.getFinalPrice(),ope.z(14),primaryColor,secondaryColor,composer,196998)
            val pPriceRow = b.j(c.b(pCardContainer,1.0f),paddingHeight,5.0f)
            val companion = im1.m
            val overlapAnchor = g15.a_3
            // Opens the second node, the CTA row, with the same sequence; it is closed by the
            // q(true) after the CTA branches.
            val inflateSpec = vsa.a(overlapAnchor,companion,composer,48)
            val rowKeyHash = u39.s(composer)
            val d = composer.l()
            val mType = faa.y(composer, pPriceRow)
            composer.f0()
            if (composer.S) {
                composer.k(constraint)
            } else {
                composer.p0()
            }
            njd.E(composer, inflateSpec, mImageMine)
            njd.E(composer, d, mImgTitle)
            val conditionType = composer.S
            val blockId = composer.P()
            if (conditionType || blockId != rowKeyHash) {
                d0.i(rowKeyHash, composer, rowKeyHash, mAlignermBox)
            }
            njd.E(composer, mType, mAlignermType)
            val hasContent = item.getCtaText()
            // hasLink is true only for non-null, non-empty CTA text, so whitespace such as " "
            // still counts as text here.
            val hasLink = hasContent?.isNotEmpty()?:false

            // tmpFlag ends false only when the CTA link is non-null and non-empty, so the button
            // needs both text and link; text "Book" with link "" shows nothing.
            var tmpFlag = true

            if (hasLink) {
                val ctaFlag = item.getCtaLink()
                if (ctaFlag != null) {
                    tmpFlag = !ctaFlag.isNotEmpty()
                }

                if (!tmpFlag) {
                    // Each CTA branch opens a b0 group and closes it with q(false). Both empty
                    // branches share one key, and the button branch has another.
                    composer.b0(-1803434417)
                    if (!(1.0f > 0.0)) {
                        fg.l("invalid weight ", 1.0f, "; must be greater than zero")
                        return null
                    }
                    // The button gets layout weight 1.0, clamped to Float.MAX_VALUE, then goes
                    // through c.d with 28 and b.i with 0.
                    val ctaStrokeColor = b.i(c.d(LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f), 28.0f), 0.0f)
                    val ctaText = item.getCtaText()
                    val ctaIcon: Int? = R.drawable.ic_arrow_top_right
                    val strip4Offset = od3(16.0f)

                    // `or` is used instead of `||` so that h(item) and f(onCtaClick) both always
                    // run. A new MasterClassCtaAction is built and stored with m0 only when either
                    // returns true or P() yields rw1.a; otherwise the value read from P() is
                    // reused as the click handler.
                    val ctaAction = (composer.h(item) or composer.f(this.onCtaClick))
                    var updateCode = composer.P()
                    if (ctaAction || updateCode === rw1.a) {
                        updateCode = MasterClassCtaAction(item, onCtaClick, 1)

                        composer.m0(updateCode)
                    }

                    // The handler from the step above is cast to Function0 and passed with the
                    // arrow_top_right icon and the 16 spacing value.
                    IconTextButton(ctaStrokeColor,ctaText,0L,null,ctaIcon,strip4Offset,null,null,updateCode as Function0<*>,composer,196608,204)
                    composer.q(false)

                }else{
                    composer.b0(-1802300437)
                    composer.q(false)
                }
            }
            else{
                composer.b0(-1802300437)
                composer.q(false)
            }
            // Closes the CTA row, whichever branch ran.
            composer.q(true)
            // The bottom title shows only when it is non-null and not blank, so "  " hides it,
            // unlike the looser CTA text check.
            var flag = true
            val compose = item.getBtmTitle()
            if (compose != null) {
                flag = compose.isBlank()
            }
            if (!flag) {
                composer.b0(-891141162)
                // Third node, opened like the others on a full-width modifier passed through b.m
                // with 12 and 5. The inner box opened below nests inside it.
                val startBorderColor = b.m(c.b(pCardContainer,1.0f),paddingHeight,5.0f,paddingHeight,0.0f,8)
                val endStrokeWidth = overlapAnchor
                val diffCoord = vsa.a(endStrokeWidth,im1.l,composer,0)
                val titleKeyHash = u39.s(composer)
                val savedConstraintSetForInline = composer.l()
                val suppressionState = faa.y(composer, startBorderColor)
                composer.f0()
                if (composer.S) {
                    composer.k(constraint)
                } else {
                    composer.p0()
                }
                njd.E(composer, diffCoord, mImageMine)
                njd.E(composer, savedConstraintSetForInline, mImgTitle)
                if (composer.S || composer.P() != titleKeyHash) {
                    d0.i(titleKeyHash, composer, titleKeyHash, mAlignermBox)
                }
                njd.E(composer, suppressionState, mAlignermType)
                val offsetViewBy = c.b(pCardContainer,1.0f)
                val fraction = f15.j(composer,R.color.color_c7f8ec)
                val stroke = lsa.a(3.0f)
                // The inner box modifier combines full width, color_c7f8ec and lsa.a(3.0f) through
                // a.b, then goes through b.j with 8 and 3.
                val borderColor = a.b(offsetViewBy,fraction,stroke)
                val strokeWide = b.j(borderColor,8.0f,3.0f)
                val boxPolicy = yx0.e(im1.g,false)
                val boxKeyHash = u39.s(composer)
                val currentDescriptorMap = composer.l()
                val constraintLayoutInstance = faa.y(composer, strokeWide)
                composer.f0()
                if (composer.S) {
                    composer.k(constraint)
                } else {
                    composer.p0()
                }
                njd.E(composer, boxPolicy, mImageMine)
                njd.E(composer, currentDescriptorMap, mImgTitle)
                val style = composer.S
                val string_storage = composer.P()
                if (style || string_storage != boxKeyHash) {
                    d0.i(boxKeyHash, composer, boxKeyHash, mAlignermBox)
                }
                njd.E(composer, constraintLayoutInstance, mAlignermType)
                val savedType = item.getBtmTitle()
                val shaderBrush = ope.z(12)
                val colorProducer = f15.j(composer,R.color.color_000000)
                // Draws the bottom title, read again from item, at size 12 in color_000000.
                zrc.b(savedType,null,colorProducer,shaderBrush,dg4.h,textStyle,0L,null,null,0L,0,false,0,0,null,null,composer,199680,0,130962)
                // Closes the box, then the row, then the b0 group opened for this branch, in that
                // order.
                composer.q(true)
                composer.q(true)
                composer.q(false)

            }else{
                composer.b0(-889987001)
                composer.q(false)
            }
            // Closes the outer node opened at the start.
            composer.q(true)

        } else {
            composer.V()
        }

        return Unit
    }
}
