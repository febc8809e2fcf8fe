/*
 * Builds a survey form from the fields of a survey point taken from the fragment arguments, adding
 * one child view per field to a LinearLayout: a checkbox-style confirmation view, a security
 * disclaimer view or a themed text input. Text inputs are refilled from a bundle kept by
 * savedStateProvider under the point's id, and onStop writes that bundle from getAnswers.
 * validateForm, getAnswers and reportInitialValidation find each field's view by its position in
 * the container, so they rely on the child order following allFields. bindViews and setColorScheme
 * have to run before populateForm, because it reads the lateinit formContainer and colorScheme.
 */
package unnamed

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.et.reader.activities.R
import com.talsano.surveys.entities.attributes.MicroTalsanoSelectionType
import com.talsano.surveys.entities.attributes.MicroTalsanoTextInputStyle
import com.talsano.surveys.entities.colors.MicroColorControlOpacity
import com.talsano.surveys.entities.models.QuestionValidationState
import com.talsano.surveys.entities.survey.questions.SurveyPoint
import com.talsano.surveys.entities.survey.questions.form.SurveyFormField
import com.talsano.surveys.entities.survey.questions.form.SurveyFormSurveyPoint
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.entities.views.AnswerableView
import com.talsano.surveys.entities.views.InitialValidationView
import com.talsano.surveys.entities.views.ValidationView
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import com.talsano.surveys.widgets.MicroTalsanoTextInput
import java.io.Serializable

internal class SurveyFormFragment : ColorSchemeBase<MicroColorScheme>() {
    /**
     * Set in bindViews; populateForm adds the field views to it in allFields order, and the other
     * methods read children back by that index.
     */
    private lateinit var formContainer: LinearLayout
    /**
     * Set through setColorScheme and read by every view-building method, so reading it before that
     * call throws.
     */
    private lateinit var colorScheme: MicroColorScheme

    /**
     * Lazy, so the arguments are read on first use only; the cast throws ClassCastException if the
     * point is not a SurveyFormSurveyPoint.
     */
    private val surveyPoint by lazy { requireSurveyPoint() as SurveyFormSurveyPoint }

    override fun bindViews(view: View) {
        formContainer = view.requireView(R.id.fragment_micro_form_forms)
    }

    override fun setColorScheme(colorScheme: MicroColorScheme) {
        this.colorScheme = colorScheme
    }

    override fun populateForm() {
        // The bundle is null when nothing was saved for this point, and then every text input
        // starts empty.
        val bundle = savedStateProvider().getBundle(surveyPoint.id)
        val serializable: Serializable? = when {
            bundle == null -> null
            // From API 33 the typed getSerializable overload is used; older versions fall back to
            // the deprecated untyped call.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> bundle.getSerializable(SAVED_INPUTS, Serializable::class.java)
            else -> @Suppress("DEPRECATION") bundle.getSerializable(SAVED_INPUTS)
        }
        // Previously typed inputs, keyed by field id
        @Suppress("UNCHECKED_CAST")
        val savedInputs: Map<Long, String> = (serializable as? Map<Long, String>) ?: emptyMap()

        (surveyPoint.allFields ?: emptyList()).forEach { field ->
            when (field.fieldType) {
                "confirmation" -> createConfirmationInput(field)?.let { formContainer.addView(it) }
                "security_info" -> createSecurityView(field)?.let { formContainer.addView(it) }
                else -> {
                    // A field with no saved entry starts with an empty string.
                    val value = savedInputs[field.id] ?: ""
                    val inputView = createTextInputView(value, field)
                    if (inputView != null) {
                        // Required fields get an asterisk, e.g. label "Email" becomes "Email*".
                        inputView.inputLabel = "${field.label}${if (field.required) "*" else ""}"
                        if (field.required) {
                            // Confirmation and security_info fields are handled in the branches
                            // above, so here "email" gets REQUIRED_EMAIL and every other type gets
                            // REQUIRED_TEXT.
                            val validationRule = if (field.fieldType == "confirmation" || field.fieldType == "security_info") ValidationRule.REQUIRED_CONFIRMATION
                            else when (field.fieldType) {
                                "email" -> ValidationRule.REQUIRED_EMAIL
                                else -> ValidationRule.REQUIRED_TEXT
                            }
                            // Only "email" yields a message in this branch; any other type is
                            // bound with an empty message.
                            val errorMessage = when (field.fieldType) {
                                "email" -> buildString {
                                    append(resources.getString(R.string.talsano_micro_error_invalid_email) ?: "")
                                }
                                "confirmation" -> buildString {
                                    append(resources.getString(R.string.talsano_micro_error_invalid_confirmation_state) ?: "")
                                }
                                else -> ""
                            }
                            inputView.bindValidation(errorMessage, validationRule)
                            inputView.i =
                                if (field.fieldType == "confirmation" || field.fieldType == "security_info") {
                                    ValidationRule.INITIAL_CONFIRMATION
                                } else ValidationRule.INITIAL_TEXT
                        }
                    }
                    // Each text input fills the width, wraps its height and gets the xs spacing as
                    // its bottom margin.
                    val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                        bottomMargin = resources.getDimensionPixelSize(R.dimen.talsano_micro_space_xs)
                    }
                    if (inputView != null) {
                        // An input is skipped when the fragment had no context to build it.
                        formContainer.addView(inputView, layoutParams)
                    }
                }
            }
        }

        // Runs once all views are added, so the published state covers the whole form.
        reportInitialValidation()
    }

    /**
     * Returns null when the fragment has no context.
     */
    private fun createConfirmationInput(field: SurveyFormField): ConfirmationFieldView? {
        val context = context ?: return null
        val confirmationView = ConfirmationFieldView(context)
        confirmationView.inputLabel = field.label
        val answerColor = colorScheme.answer
        // The answer colour's RGB channels are combined with the AnswerBackground opacity; SRC_IN
        // keeps the drawable's shape but replaces its colour with that tint.
        val backgroundFilter = blendModeColorFilter(
            colorWithOpacity(
                255f,
                MicroColorControlOpacity.AnswerBackground.opacityValue,
                Color.red(answerColor),
                Color.green(answerColor),
                Color.blue(answerColor)
            ),
            ColorBlendMode.SRC_IN
        )
        confirmationView.container.background.setColorFilter(backgroundFilter)
        confirmationView.labelView.setTextColor(colorScheme.answer)
        // The checkbox gets the answer-coloured ripple as its background and a themed checkbox
        // drawable as its button.
        val ripple = createAnswerRipple(colorScheme)
        val buttonDrawable = createSelectionDrawable(confirmationView.context, colorScheme, MicroTalsanoSelectionType.Checkbox)
        val checkbox = confirmationView.checkbox
        checkbox.background = ripple
        checkbox.setButtonDrawable(buttonDrawable)
        // CONFIRMATION for "confirmation" fields, CHECKBOX for any other type.
        val validationRule = if (field.fieldType == "confirmation") ValidationRule.CONFIRMATION else ValidationRule.CHECKBOX
        val errorMessage = when (field.fieldType) {
            "email" -> context.getString(R.string.talsano_micro_error_invalid_email) ?: ""
            "confirmation" -> context.getString(R.string.talsano_micro_error_invalid_confirmation_state) ?: ""
            else -> ""
        }
        confirmationView.bindValidation(errorMessage, validationRule)
        return confirmationView
    }

    private fun createSecurityView(field: SurveyFormField): SecurityInfoView? {
        // Returns null when the fragment has no context.
        val context = context ?: return null
        val securityView = SecurityInfoView(context)
        val answerColor = colorScheme.answer
        val backgroundColor = colorWithOpacity(
            255f,
            MicroColorControlOpacity.AnswerBackground.opacityValue,
            Color.red(answerColor),
            Color.green(answerColor),
            Color.blue(answerColor)
        )
        val blendMode = ColorBlendMode.SRC_IN
        // The container background gets the translucent answer colour, while the icon is tinted
        // with the full answer colour.
        securityView.container.background.setColorFilter(blendModeColorFilter(backgroundColor, blendMode))
        securityView.icon.setColorFilter(blendModeColorFilter(colorScheme.answer, blendMode))
        securityView.labelView.setTextColor(colorScheme.answer)
        securityView.disclaimerLabel = field.label
        return securityView
    }

    /**
     * Returns null when the fragment has no context.
     */
    private fun createTextInputView(value: String, field: SurveyFormField): MicroTalsanoTextInput? {
        val context = context ?: return null
        val input = MicroTalsanoTextInput(context)
        input.setAutoSaveEnabled(false)
        input.setInputStyle(MicroTalsanoTextInputStyle.FORM)
        // The keyboard follows fieldType, e.g. "phone" gives a phone keypad and unknown types get
        // plain text.
        input.setInputType(
            when (field.fieldType) {
                "first_name", "last_name" -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
                "email" -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                "phone" -> InputType.TYPE_CLASS_PHONE
                "website" -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI
                else -> InputType.TYPE_CLASS_TEXT
            }
        )
        input.a(colorScheme)
        // The callback stored here republishes the form's initial validation state.
        input.g = { reportInitialValidation() }
        // Restore the saved text without notifying the text watcher
        val textView = input.e
        val textWatcher = input.f
        textView.removeTextChangedListener(textWatcher)
        textView.setText(value)
        textView.addTextChangedListener(textWatcher)
        return input
    }

    override fun validateForm(): Boolean {
        // Every matching view's validate runs, because map is eager and finishes before any looks
        // at the results; the form is valid only when none returned false.
        return filterInstances(surveyPoint.allFields!!.mapIndexed { index, _ ->
            formContainer.getChildAt(index)
        }, ValidationView::class.java).map { validationView ->
            validationView.validate()
        }.any { isValid -> !isValid }.not()
    }

    override fun getAnswers(): List<SurveyAnswer> {
        // Children that are not AnswerableView map to null and are dropped, so only answerable
        // fields produce answers, each tagged with the field's type and id.
        return surveyPoint.allFields!!.mapIndexed { index, field ->
            val fieldView = formContainer.getChildAt(index)
            (fieldView as? AnswerableView)?.let { answerableView ->
                SurveyAnswer().apply {
                    answerType = field.fieldType
                    content = answerableView.answer
                    answerId = field.id
                }
            }
        }.filterNotNull()
    }

    private fun reportInitialValidation() {
        // Only children that implement InitialValidationView are checked.
        val validationViews = filterInstances(surveyPoint.allFields!!.mapIndexed { index, _ ->
            formContainer.getChildAt(index)
        }, InitialValidationView::class.java)

        // True when every such view is initially valid, and also when there are none.
        val initialValidationState = QuestionValidationState(
            validationViews.map { view ->
                view.isInitiallyValid()
            }.any { isValid -> !isValid }.not(),
            false
        )
        surveyBridge.publishState(initialValidationState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_micro_form, container, false)

    private fun requireSurveyPoint(): SurveyPoint {
        // requireArguments throws when the fragment has no arguments, and the cast throws when the
        // SURVEY_POINT entry is missing.
        val arguments = requireArguments()
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arguments.getSerializable(
            SURVEY_POINT,
            SurveyPoint::class.java
        ) as SurveyPoint
        else arguments.getSerializable(SURVEY_POINT) as SurveyPoint
    }

    override fun onStop() {
        super.onStop()
        val bundle = Bundle()
        // Snapshot of answerId to content, with null content stored as ""; a repeated answerId
        // keeps the last value, and the HashMap copy is what gets put in the bundle.
        bundle.putSerializable(SAVED_INPUTS, HashMap(getAnswers().associateBy(
            keySelector = { it.answerId },
            valueTransform = { it.content ?: "" }
        )))
        // Stored under the point's id, which is the key populateForm reads back.
        savedStateProvider().putBundle(bundle, surveyPoint.id)
    }

    companion object {
        /**
         * Argument key for the serialized survey point.
         */
        private const val SURVEY_POINT = "SURVEY_POINT"
        /**
         * Bundle key for the saved inputs map.
         */
        private const val SAVED_INPUTS = "SAVED_INPUTS"
    }
}
