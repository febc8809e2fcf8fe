/*
 * Builds a form screen from a form survey point passed in the fragment arguments, adding one child
 * view per field to a vertical container. Answers, submit validation and initial validation are
 * all read back by pairing field i with container child i. Field creation reads both formContainer
 * and the lateinit colorScheme, so bindViews and applyColorScheme must have run before
 * setupContent. Text inputs get a callback that recomputes initial validity and reports it to the
 * content listener.
 */
package com.talsano.surveys.presentation.form.micro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.talsano.surveys.Dimens
import com.talsano.surveys.LayoutIds
import com.talsano.surveys.ResourceIds
import com.talsano.surveys.entities.attributes.MicroTalsanoTextInputStyle
import com.talsano.surveys.entities.survey.questions.form.SurveyFormField
import com.talsano.surveys.entities.survey.questions.form.SurveyFormSurveyPoint
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.entities.views.AnswerableView
import com.talsano.surveys.entities.views.InitialValidationView
import com.talsano.surveys.entities.views.ValidationView
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import com.talsano.surveys.presentation.form.FormFragment
import com.talsano.surveys.utils.InputValidators
import com.talsano.surveys.widgets.ConfirmationInput
import com.talsano.surveys.widgets.MicroTalsanoTextInput
import com.talsano.surveys.widgets.SecurityInfoView

internal class MicroFormFragment : FormFragment<MicroColorScheme>() {

    /**
     * Stays null when the arguments hold no point; then no fields are built and every read method
     * finds nothing.
     */
    private var surveyPoint: SurveyFormSurveyPoint? = null
    /**
     * Must be set by applyColorScheme before any field view is created, or reading it throws.
     */
    private lateinit var colorScheme: MicroColorScheme
    private lateinit var formContainer: LinearLayout

    /**
     * Puts the point in the arguments bundle, where getSurveyPoint reads it back during
     * setupContent, including after Android recreates the fragment.
     */
    object Factory {
        @JvmStatic
        fun newInstance(
            formPoint: SurveyFormSurveyPoint
        ): MicroFormFragment {
            return MicroFormFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_SURVEY_POINT, formPoint)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(LayoutIds.fragment_micro_form, container, false)

    override fun setupContent(savedInstanceState: Bundle?) {
        surveyPoint = getSurveyPoint()
        setupFields(surveyPoint)
    }

    override fun bindViews(view: View) {
        formContainer = view.findViewById(ResourceIds.fragment_micro_form_forms)
    }

    /**
     * Relies on each field having added exactly one child, in field order, so that index i names
     * the same field in both lists.
     */
    override fun getContentItems(): MutableList<SurveyAnswer> {
        val items = mutableListOf<SurveyAnswer>()
        surveyPoint?.allFields?.forEachIndexed { index, field ->
            val view = formContainer.getChildAt(index) ?: return@forEachIndexed
            // Only AnswerableView children produce an entry; other children are passed over.
            if (view is AnswerableView) items.add(
                SurveyAnswer().apply {
                    answerType = field.fieldType
                    content = view.answer
                    answerId = field.id
                }
            )
        }
        return items
    }

    /**
     * Calls validate on every ValidationView child without stopping at the first false, so each
     * view's validate runs; returns true when there are no fields.
     */
    override fun shouldShowSubmit(): Boolean {
        var showSubmit = true
        surveyPoint?.allFields?.let { fields ->
            fields.mapIndexedNotNull { index, _ -> formContainer.getChildAt(index) }
                .filterIsInstance<ValidationView>()
                .forEach { validationView ->
                    if (!validationView.validate()) {
                        showSubmit = false
                    }
                }
        }
        return showSubmit
    }

    override fun applyColorScheme(colorScheme: MicroColorScheme) {
        this.colorScheme = colorScheme
    }

    /**
     * Confirmation and security_info fields get dedicated views added with default layout params;
     * every other type, unknown ones included, becomes a text input.
     */
    private fun setupFields(formPoint: SurveyFormSurveyPoint?) {
        formPoint?.allFields?.forEach { field ->
            when (field.fieldType) {
                "confirmation" ->
                    createConfirmationInput(field)?.also(formContainer::addView)
                "security_info" ->
                    createSecurityInfoView(field)?.also(formContainer::addView)
                else -> {
                    val inputView = createTextInput(field)
                    val layoutParams = createInputLayoutParams()
                    // Text inputs alone get full width and a bottom margin between fields.
                    inputView?.also { formContainer.addView(inputView, layoutParams) }
                }
            }
        }
    }

    /**
     * Returns null when the fragment has no context, and then no view is added for this field.
     */
    private fun createTextInput(field: SurveyFormField): MicroTalsanoTextInput? =
        context?.let { context ->
            MicroTalsanoTextInput(context).also { input ->
                input.setInputStyle(MicroTalsanoTextInputStyle.FORM)
                val fieldType = field.fieldType
                input.setInputType(inputTypeFor(fieldType))
                input.setColorScheme(colorScheme)
                // Starts the input empty and passes refreshInitialValidation as its callback, so
                // each time the input invokes it the form's initial validity is recomputed.
                input.setValue("", false) {
                    refreshInitialValidation()
                }
                input.setInputLabel(
                    buildString {
                        append(field.label)
                        // Required labels gain a trailing asterisk, e.g. "Email" becomes "Email*".
                        if (field.required) {
                            append("*")
                        }
                    }
                )
                // Only required fields bind a validator and an initial-validation rule; optional
                // text fields bind neither.
                if (field.required) {
                    val fieldValidator = InputValidators.requiredValidatorFor(fieldType)
                    input.bindValidation(
                        InputValidators.errorMessageFor(context, fieldType),
                        fieldValidator
                    )
                    input.bindInitialValidation(
                        InputValidators.initialValidationFor(fieldType)
                    )
                }
            }
        }

    /**
     * Unlike text inputs, this binds a validator from validatorFor whether or not the field is
     * required.
     */
    private fun createConfirmationInput(field: SurveyFormField): ConfirmationInput? =
        context?.let { context ->
            ConfirmationInput(context).also { input ->
                input.setInputLabel(field.label)
                input.setColorScheme(colorScheme)

                val fieldType = field.fieldType
                val validator = InputValidators.validatorFor(fieldType)
                input.bindValidation(InputValidators.errorMessageFor(context, fieldType), validator)
            }
        }

    /**
     * Shows the field label as disclaimer text and binds no validation.
     */
    private fun createSecurityInfoView(field: SurveyFormField): SecurityInfoView? =
        context?.let { context ->
            SecurityInfoView(context).also { input ->
                input.setColorScheme(colorScheme)
                input.setDisclaimerLabel(field.label)
            }
        }

    private fun createInputLayoutParams(): ViewGroup.LayoutParams =
        LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // The spacing dimension resource is converted to whole pixels.
            bottomMargin = resources.getDimensionPixelSize(
                Dimens.micro_form_field_spacing
            )
        }

    /**
     * Starts true and turns false if any InitialValidationView child reports it is not initially
     * valid; the listener is notified every time, even with no fields.
     */
    private fun refreshInitialValidation() {
        var initialValidation = true
        surveyPoint?.allFields?.let {
            it.mapIndexedNotNull { index, _ -> formContainer.getChildAt(index) }
                .filterIsInstance<InitialValidationView>()
                .forEach { validatableView ->
                    if (!validatableView.isInitiallyValid()) {
                        initialValidation = false
                    }
                }
        }
        contentListener.notifyContentInitialValidationStateUpdate(initialValidation)
    }

    /**
     * Yields null when there are no arguments or the key is absent.
     */
    private fun getSurveyPoint() =
        arguments?.getParcelable<SurveyFormSurveyPoint>(ARG_SURVEY_POINT)

    companion object {
        // Shared by the factory and getSurveyPoint, so both must use this same key.
        private const val ARG_SURVEY_POINT = "SURVEY_POINT"
    }
}
