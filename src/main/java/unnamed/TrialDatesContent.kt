/*
 * Lays out trial details as an outer column holding two rows separated by an f39.g call with a 24
 * value. One row holds the email drawable and a column with "TRIAL ACTIVATED ON" and
 * trialData.activationDate. The other holds the calendar drawable and a column with "TRIAL
 * VALIDITY" and the startDate-to-endDate text. Every layout node goes through the same sequence:
 * gather the policy, key, locals and modifier, call f0, then k or p0, run the elf.D and d0.i
 * setters, and later close it with a matching q(true).
 */
package unnamed

import androidx.compose.foundation.layout.b
import androidx.compose.foundation.layout.c
import com.et.reader.activities.R
import com.et.reader.fragments.FreeTrialData

class TrialDatesContent(
    private val isTrialActive: Boolean,
    private val trialData: FreeTrialData,
    private val startDate: String,
    private val endDate: String
) : Function2<hw1, Int, Unit> {

    override fun invoke(p0: hw1, p1: Int) {
        // changed is false only when the two low bits of p1 are binary 10, e.g. p1 = 2 or 6. p1 =
        // 0, 1 or 3 give true. Only the lowest bit, p1 and 1, is passed to composer.S.
        val changed = (p1 and 3) != 2
        val composer = p0 as pw1
        // When this returns false, nothing below is emitted and only composer.V() runs in the else
        // branch.
        if (composer.S(p1 and 1, changed)) {
            val modifier = y88.a
            val columnModifier = b.i(modifier, 16.0f)
            val columnArrangement = o05.d_2
            val columnAlignment = g24.s

            // Outer column holding both rows
            val columnPolicy = ho1.a(columnArrangement, columnAlignment, composer, 0)
            // The key, locals and node modifier are read before f0 opens the node, and they are
            // applied only after k or p0.
            val columnKey = x49.D(composer)
            val columnLocals = composer.l()
            val columnNodeModifier = xqa.I(composer, columnModifier)
            val nodeFactory = cw1.b
            composer.f0()
            // The S property, not the S function, chooses between k with nodeFactory and p0; the
            // setters after it run in both cases.
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.p0()
            }
            val setMeasurePolicy = cw1.g
            elf.D(composer, columnPolicy, setMeasurePolicy)
            val setLocals = cw1.f
            elf.D(composer, columnLocals, setLocals)
            val setCompositeKey = cw1.j
            // Stores the composite key hash when inserting or when it has changed
            if (composer.S || composer.P() != columnKey) {
                d0.i(columnKey, composer, columnKey, setCompositeKey)
            }
            val setModifier = cw1.d
            elf.D(composer, columnNodeModifier, setModifier)

            // Row with the e-mail icon and the activation date
            val rowAlignment = g24.r
            val rowArrangement = o05.b
            // Rows pass 48 as the last argument, while every column passes 0.
            val emailRowPolicy = nsa.a(rowArrangement, rowAlignment, composer, 48)
            val emailRowKey = x49.D(composer)
            val emailRowLocals = composer.l()
            val emailRowModifier = xqa.I(composer, modifier)
            composer.f0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.p0()
            }
            elf.D(composer, emailRowPolicy, setMeasurePolicy)
            elf.D(composer, emailRowLocals, setLocals)
            if (composer.S || composer.P() != emailRowKey) {
                d0.i(emailRowKey, composer, emailRowKey, setCompositeKey)
            }
            elf.D(composer, emailRowModifier, setModifier)
            // The integers 432 and 120 are passed through unchanged; the email and calendar rows
            // use identical arguments apart from the drawable and label.
            u85.d(
                m05.G(R.drawable.ic_mobile_email_prime, 0, composer), "Email",
                c.g(modifier, 38.0f), null, null, 0.0f, composer, 432, 120
            )
            val startPadded = b.m(modifier, 16.0f, 0.0f, 0.0f, 0.0f, 14)
            val rowScope = qsa.a
            // The calendar row builds its text column from the same padding and 1.0f call, so both
            // text columns get identical modifiers.
            val activationColumnModifier = rowScope.a(startPadded, 1.0f)
            val activationColumnPolicy = ho1.a(columnArrangement, columnAlignment, composer, 0)
            val activationColumnKey = x49.D(composer)
            val activationColumnLocals = composer.l()
            val activationColumnNodeModifier = xqa.I(composer, activationColumnModifier)
            composer.f0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.p0()
            }
            elf.D(composer, activationColumnPolicy, setMeasurePolicy)
            elf.D(composer, activationColumnLocals, setLocals)
            if (composer.S || composer.P() != activationColumnKey) {
                d0.i(activationColumnKey, composer, activationColumnKey, setCompositeKey)
            }
            elf.D(composer, activationColumnNodeModifier, setModifier)
            val titleSize = a6g.y(14)
            val titleFontFamily = xqa.b(composer)
            val titleWeight = uf4.i
            // Titles switch between mn1.e and mn1.b on isTrialActive and pass titleWeight. Values
            // switch between mn1.e and a fixed m05.c value and pass null there.
            orc.b(
                "TRIAL ACTIVATED ON", null, if (isTrialActive) mn1.e else mn1.b, titleSize, titleWeight,
                titleFontFamily, 0L, null, null, 0L, 0, false, 0, 0, null,
                composer, 199686, 0, 130962
            )
            // The activation date is shown exactly as FreeTrialData holds it, with no formatting.
            val activationDate = trialData.activationDate
            val valueSize = a6g.y(13)
            val valueFontFamily = xqa.b(composer)
            orc.b(
                activationDate, null, if (isTrialActive) mn1.e else m05.c(4279310375L), valueSize, null,
                valueFontFamily, 0L, null, null, 0L, 0, false, 0, 0, null,
                composer, 3072, 0, 130994
            )
            // These two calls close the activation column and then the email row, so the f39.g
            // call lands in the outer column between the rows.
            composer.q(true)
            composer.q(true)
            f39.g(composer, c.d(modifier, 24.0f))

            // Row with the calendar icon and the validity period
            val calendarRowPolicy = nsa.a(rowArrangement, rowAlignment, composer, 48)
            val calendarRowKey = x49.D(composer)
            val calendarRowLocals = composer.l()
            val calendarRowModifier = xqa.I(composer, modifier)
            composer.f0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.p0()
            }
            elf.D(composer, calendarRowPolicy, setMeasurePolicy)
            elf.D(composer, calendarRowLocals, setLocals)
            if (composer.S || composer.P() != calendarRowKey) {
                d0.i(calendarRowKey, composer, calendarRowKey, setCompositeKey)
            }
            elf.D(composer, calendarRowModifier, setModifier)
            u85.d(
                m05.G(R.drawable.ic_calender_prime, 0, composer), "Calendar",
                c.g(modifier, 38.0f), null, null, 0.0f, composer, 432, 120
            )
            val validityColumnModifier = rowScope.a(b.m(modifier, 16.0f, 0.0f, 0.0f, 0.0f, 14), 1.0f)
            val validityColumnPolicy = ho1.a(columnArrangement, columnAlignment, composer, 0)
            val validityColumnKey = x49.D(composer)
            val validityColumnLocals = composer.l()
            val validityColumnNodeModifier = xqa.I(composer, validityColumnModifier)
            composer.f0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.p0()
            }
            elf.D(composer, validityColumnPolicy, setMeasurePolicy)
            elf.D(composer, validityColumnLocals, setLocals)
            if (composer.S || composer.P() != validityColumnKey) {
                d0.i(validityColumnKey, composer, validityColumnKey, setCompositeKey)
            }
            elf.D(composer, validityColumnNodeModifier, setModifier)
            val validityTitleSize = a6g.y(14)
            val validityTitleFontFamily = xqa.b(composer)
            orc.b(
                "TRIAL VALIDITY", null, if (isTrialActive) mn1.e else mn1.b, validityTitleSize, titleWeight,
                validityTitleFontFamily, 0L, null, null, 0L, 0, false, 0, 0, null,
                composer, 199686, 0, 130962
            )
            // startDate "S" and endDate "E" give "S to E"; two empty strings give " to ".
            val validity = "$startDate to $endDate"
            val validitySize = a6g.y(13)
            val validityFontFamily = xqa.b(composer)
            orc.b(
                validity, null, if (isTrialActive) mn1.e else m05.c(4279310375L), validitySize, null,
                validityFontFamily, 0L, null, null, 0L, 0, false, 0, 0, null,
                composer, 3072, 0, 130994
            )
            // These three closes end the validity column, the calendar row and the outer column.
            // That balances all five f0 openings; dropping one leaves a node unclosed.
            composer.q(true)
            composer.q(true)
            composer.q(true)
        } else {
            // Reached only when composer.S returns false.
            composer.V()
        }
    }
}
