/*
 * Base RecyclerView adapter for a row of rating shapes (hearts, thumbs or stars), built from a
 * fixed answer list, a color scheme and a shape key. Subclasses supply the view holders and can
 * use the shared helpers. `getShapeDrawable` lends out one of two tinted drawables, selected or
 * unselected, each built once per adapter and then reused. Assigning `selectedAnswer` redraws
 * every row. Labels get the left or right description added to the first or last answer.
 */
package com.talsano.surveys.presentation.shape.micro.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talsano.surveys.entities.colors.MicroColorControlOpacity
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.questions.question.rating.shape.SurveyPointShapeSettings
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import `in`.til.subscription.colors.getArgbValue
import `in`.til.subscription.di.Drawables
import `in`.til.subscription.graphics.BlendModeCompat
import `in`.til.subscription.graphics.ColorFilterFactory

abstract class MicroShapeAdapter(
    val items: List<QuestionPointAnswer>,
    val colorScheme: MicroColorScheme,
    val shape: String?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var listener: Listener? = null

    /**
     * Assigning a new value rebinds every row from 0 to `itemCount`, because both the old and the
     * new selected rows must change how they look.
     */
    @set:SuppressLint("NotifyDataSetChanged")
    var selectedAnswer: QuestionPointAnswer? = null
        set(value) {
            field = value
            notifyItemRangeChanged(0, itemCount)
        }

    // Tinted shape drawables, loaded on first use and cached.
    private var selectedShapeDrawable: Drawable? = null

    private var unselectedShapeDrawable: Drawable? = null

    /**
     * If loading returns null, for example for an unknown shape, nothing is cached and the load is
     * tried again on the next call.
     */
    private fun getSelectedShapeDrawable(context: Context): Drawable? =
        selectedShapeDrawable ?: loadShapeDrawable(context = context, selected = true)
            .also { selectedShapeDrawable = it }

    private fun getUnselectedShapeDrawable(context: Context): Drawable? =
        unselectedShapeDrawable ?: loadShapeDrawable(context = context, selected = false)
            .also { unselectedShapeDrawable = it }


    override fun getItemCount(): Int = items.size

    fun getLabelTextWithDescription(
        item: QuestionPointAnswer,
        settings: SurveyPointShapeSettings,
    ): String {
        var label: String = item.possibleAnswer

        val itemId = item.id
        // Items are matched by id. With a single item, both conditions are true and the left text
        // wins, since `when` checks it first.
        val leftTextCondition = itemId == items.firstOrNull()?.id
        val rightTextCondition = itemId == items.lastOrNull()?.id

        val description = when {
            // Blank descriptions are dropped. For example, answer "1" with left text "Poor"
            // becomes "1 - Poor".
            leftTextCondition -> settings.leftText?.takeIf { it.isNotBlank() }
            rightTextCondition -> settings.rightText?.takeIf { it.isNotBlank() }
            else -> null
        }

        description?.let {
            label += " - $it"
        }
        return label
    }

    private fun loadShapeDrawable(context: Context, selected: Boolean): Drawable? {
        // A null shape or any key other than these three yields no drawable.
        val drawable = when (shape) {
            "hearts" -> ContextCompat.getDrawable(context, Drawables.shapeHeart)

            "thumbs" -> ContextCompat.getDrawable(context, Drawables.shapeThumb)

            "stars" -> ContextCompat.getDrawable(context, Drawables.shapeStar)

            else -> null
        }
        if (drawable == null) return null

        val opacity =
            if (selected) MicroColorControlOpacity.ShapeSelected.opacityValue
            else MicroColorControlOpacity.ShapeNotSelected.opacityValue
        // SRC_IN keeps the shape's alpha outline and fills it with the answer color at the chosen
        // opacity.
        val colorFilter = ColorFilterFactory.createBlendModeColorFilterCompat(
            colorScheme.answer.getArgbValue(opacity),
            BlendModeCompat.SRC_IN
        )

        // `mutate()` stops the filter from spreading to other drawables loaded from the same
        // resource. Without it, the selected and unselected copies could end up showing one tint.
        return drawable.mutate().also {
            it.colorFilter = colorFilter
        }
    }

    fun getShapeDrawable(context: Context, selected: Boolean): Drawable? =
        if (selected) getSelectedShapeDrawable(context = context)
        else getUnselectedShapeDrawable(context = context)

    /**
     * Callback for a tap on a shape. The adapter only stores the listener, and subclasses call it.
     */
    interface Listener {
        fun onShapeItemClick(answer: QuestionPointAnswer)
    }
}
