/*
 * Builds and binds the micro-styled survey question screen: the header, the title and introduction
 * texts, the option area and the footer link. bindSurvey is the single entry point and runs in a
 * fixed order. It looks up the views into the lateinit fields, wires the listeners, and picks the
 * compact or full-screen layout from DisplayEngine.isFullScreen. It then applies the colours and
 * hands the content area to displayer(). Every other method reads those lateinit fields, so it
 * must run after bindViews. Otherwise the field access throws.
 */
package com.talsano.surveys.presentation.base

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.view.isVisible
import com.talsano.surveys.R
import com.talsano.surveys.entities.colors.MicroColorControlOpacity
import com.talsano.surveys.entities.survey.questions.SurveyPoint
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.presentation.base.views.MicroSurveyHeader
import com.talsano.surveys.presentation.theming.ThemeColors
import com.talsano.surveys.utils.extensions.applyTextColor
import com.talsano.surveys.utils.extensions.setTextOrHide

class MicroSurveyPointFragment : SurveyPointFragment<MicroColorScheme>() {

    /**
     * Fills the whole root view with the scheme colour at the SurveyBackgroundDim opacity from
     * MicroColorControlOpacity, layered behind the card.
     */
    private fun applyDimmedBackground(view: View, color: Int) {
        val backgroundColor = ThemeColors.colorWithOpacity(color, MicroColorControlOpacity.SurveyBackgroundDim.opacityValue)
        view.setBackgroundColor(backgroundColor)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.micro_survey_point, container, false)
    }

    /**
     * These are set only by bindViews. Reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewContainer: CardView
    lateinit var surveyContainer: ConstraintLayout
    lateinit var surveyHeaderView: MicroSurveyHeader
    lateinit var surveyIntroductionTextView: TextView
    lateinit var surveyTitleTextView: TextView
    lateinit var poweredByContainer: ConstraintLayout
    lateinit var poweredByText: TextView
    lateinit var poweredByLogo: ImageView

    private fun bindViews(view: View) {
        viewContainer = view.findViewById(R.id.survey_point_view_container)
        surveyContainer = view.findViewById(R.id.survey_point_survey_container)
        surveyHeaderView = view.findViewById(R.id.survey_point_card_header)
        surveyTitleTextView = view.findViewById(R.id.micro_survey_point_title)
        surveyIntroductionTextView = view.findViewById(R.id.survey_point_introduction)
        poweredByContainer = view.findViewById(R.id.powered_by_talsano_root)
        poweredByText = view.findViewById(R.id.powered_by_talsano_label)
        poweredByLogo = view.findViewById(R.id.powered_by_talsano_image)
    }

    private fun setupListeners(displayEngine: DisplayEngine) {
        // The close button gets its own CloseButtonListener. Footer taps call
        // displayer().openPoweredBy with the host activity.
        surveyHeaderView.setOnCloseButtonListener(CloseButtonListener(displayEngine))
        poweredByContainer.setOnClickListener(object : DebouncingOnClickListener() {
            override fun onDebouncedClick(view: View?) {
                displayer().openPoweredBy(activity)
            }
        })
    }

    fun updateContainerMargins(compactVersion: Boolean) {
        // In compact mode the card wraps its content and sits below a top margin from resources.
        // In full screen it fills the parent with no top margin.
        val height = if (compactVersion) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT
        val topMargin = if (compactVersion) resources.getDimension(R.dimen.survey_point_top_margin) else 0f
        (viewContainer.layoutParams as ViewGroup.MarginLayoutParams).apply {
            this.height = height
            // setMargins overwrites all four margins, so any left, right or bottom margin from the
            // layout becomes 0.
            setMargins(0, topMargin.toInt(), 0, 0)
        }
    }

    // Packs header, content and options into one chain above the footer when shown full screen.
    fun setupVerticalChain(
        packContentAndSubmitTogether: Boolean,
        compactVersion: Boolean
    ) {
        // Both flags must favour packing: the chain is built only when packing is requested and
        // the screen is full screen. Otherwise the layout's own constraints stay.
        if (!packContentAndSubmitTogether) return
        if (compactVersion) return

        // Cloning copies the container's current constraints, so the chain is added on top of them
        // rather than replacing the whole layout.
        val constraintSet = ConstraintSet().apply {
            clone(surveyContainer)
            createVerticalChain(
                R.id.survey_point_card_header,
                ConstraintSet.BOTTOM,
                R.id.powered_by_talsano_root,
                ConstraintSet.TOP,
                intArrayOf(
                    R.id.survey_point_content,
                    R.id.survey_point_options
                ),
                null,
                ConstraintSet.CHAIN_PACKED
            )
        }
        constraintSet.applyTo(surveyContainer)
    }

    fun applyColorScheme(colorScheme: MicroColorScheme) {
        // SRC_IN keeps the shape and alpha of the container's background drawable and replaces its
        // colour with the scheme background.
        val colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
            colorScheme.background,
            BlendModeCompat.SRC_IN
        )
        surveyContainer.background.colorFilter = colorFilter
        surveyHeaderView.applyColorScheme(colorScheme)
        surveyTitleTextView.applyTextColor(colorScheme.question)
        surveyIntroductionTextView.applyTextColor(colorScheme.question)
    }

    override fun bindSurvey(
        view: View,
        displayEngine: DisplayEngine,
        displayConfiguration: DisplayConfiguration,
        colorScheme: MicroColorScheme
    ) {
        bindViews(view)
        setupListeners(displayEngine)
        // Not full screen means compact. This one flag drives the margins, the chain and the
        // background choice below.
        val compactVersion = !displayEngine.isFullScreen
        updateContainerMargins(compactVersion)
        setupVerticalChain(displayConfiguration.packContentAndSubmitTogether, compactVersion)
        applyDimmedBackground(view, colorScheme.answer)
        // In compact mode it passes 0, which as an ARGB colour int is fully transparent. In full
        // screen it passes the answer colour.
        applyBackgroundColor(if (compactVersion) 0 else colorScheme.answer)
        applyColorScheme(colorScheme)
        // The point is attached to the root and its options to the options container before the
        // texts are read from displayer().point.
        displayer().attach(this, R.id.survey_point_root)
        displayer().bindContent(this, R.id.survey_point_options)
        surveyTitleTextView.setTextOrHide(displayEngine.translator.translate(displayer().point.title))
        surveyIntroductionTextView.setTextOrHide(displayEngine.translator.translate(displayer().point.introduction))
        bindHeader(displayEngine, displayer().point)
        applyFooterColors(displayEngine, colorScheme.background)
    }

    fun applyFooterColors(displayEngine: DisplayEngine, backgroundColor: Int) {
        // The footer's visibility is set again on every bind from shouldHideFooter. A footer
        // hidden earlier becomes visible if the engine no longer asks to hide it.
        poweredByContainer.isVisible = !displayEngine.shouldHideFooter()

        // The footer text and the tint of the logo share one colour, taken from the background by
        // ThemeColors.onColor. SRC_IN keeps the logo's shape and replaces its colours.
        val textColor = ThemeColors.onColor(backgroundColor)

        poweredByText.setTextColor(textColor)
        poweredByLogo.setColorFilter(textColor, PorterDuff.Mode.SRC_IN)
    }

    fun bindHeader(displayEngine: DisplayEngine, point: SurveyPoint) {
        val survey = displayEngine.survey
        val themeSettings = survey?.themeSettings
        val imageLoader = displayEngine.imageLoader
        surveyHeaderView.bindSettings(themeSettings, imageLoader)

        val progress = displayEngine.progressFor(point)
        // Comparing with true treats a null survey or null settings as "hide the progress bar".
        // The header still receives the progress value.
        val showProgressBar = survey?.settings?.showProgressBar == true
        surveyHeaderView.setProgress(progress, showProgressBar)
    }
}
