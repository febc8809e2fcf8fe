/*
 * Shows the micro theme's submit button and divider, configured from fragment arguments.
 * FragmentFactory stores the text, footer flag and validation type in the Bundle. bindViews looks
 * up both views, and readArguments then sets the click handler, the text and the tablet width.
 * applyValidationState hides or disables the views according to the stored type, and
 * applyColorScheme tints them. Both views are lateinit, so bindViews must run before any other
 * method touches them.
 */
package com.talsano.surveys.presentation.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import com.talsano.surveys.LayoutIds
import com.talsano.surveys.ResourceIds
import com.talsano.surveys.entities.colors.MicroColorControlOpacity
import com.talsano.surveys.entities.models.SubmitValidationType
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.presentation.theming.ThemeColors
import com.talsano.surveys.presentation.theming.button.TalsanoButtonDrawableFactory
import com.talsano.surveys.utils.DeviceUtils

class MicroDefaultSubmitFragment : DefaultSubmitFragment<MicroColorScheme>() {
    private lateinit var submitButton: Button
    private lateinit var divider: View

    object FragmentFactory {
        @JvmStatic
        fun newInstance(
            submit: String?,
            hideFooter: Boolean,
            submitValidationType: SubmitValidationType?,
        ): MicroDefaultSubmitFragment {
            val fragment = MicroDefaultSubmitFragment()
            val args = Bundle()
            args.putString(SUBMIT, submit)
            args.putBoolean(HIDE_FOOTER, hideFooter)
            // A null validation type is stored as null and later falls into the branch that
            // changes nothing.
            args.putSerializable(SUBMIT_VALIDATION_TYPE, submitValidationType)
            fragment.arguments = args
            return fragment
        }
    }

    override fun readArguments(savedInstanceState: Bundle?) {
        // Missing arguments or text leave the button with an empty label.
        val submit = arguments?.getString(SUBMIT) ?: ""
        val hideFooter = arguments?.getBoolean(HIDE_FOOTER) ?: false
        setClickListener()
        setButtonText(submit)
        updateButtonWidth(hideFooter)
    }

    override fun bindViews(view: View) {
        submitButton = view.findViewById(ResourceIds.microDefaultSubmitButton)
        divider = view.findViewById(ResourceIds.microDefaultSubmitDivider)
    }

    override fun applyValidationState(isValid: Boolean) {
        // The type is read again from arguments on each call rather than cached.
        val submitValidationType =
            arguments?.getSerializable(SUBMIT_VALIDATION_TYPE) as? SubmitValidationType
        when (submitValidationType) {
            SubmitValidationType.HIDDEN -> {
                // The divider hides together with the button, so no stray line remains while the
                // input is invalid.
                divider.visibility = if (isValid) View.VISIBLE else View.GONE
                submitButton.visibility = if (isValid) View.VISIBLE else View.GONE
            }

            SubmitValidationType.DISABLED -> {
                // With DISABLED the button stays visible but cannot be tapped until the input is
                // valid.
                submitButton.isEnabled = isValid
            }

            else -> {
            }
        }
    }

    override fun applyColorScheme(colorScheme: MicroColorScheme) {
        val textColorStateList = TalsanoButtonDrawableFactory.createTextColorStateList(colorScheme)
        submitButton.setTextColor(textColorStateList)

        val submitButtonDrawable =
            TalsanoButtonDrawableFactory.createBackgroundDrawable(context, colorScheme)
        submitButton.background = submitButtonDrawable

        // The divider uses the question color at the divider opacity, so it matches the question
        // text in a fainter tone.
        val dividerColor = ThemeColors.applyOpacity(
            colorScheme.question,
            MicroColorControlOpacity.Divider.opacityValue
        )
        divider.setBackgroundColor(dividerColor)
    }

    private fun updateButtonWidth(hideFooter: Boolean) {
        // On phones the width from the layout file is left unchanged.
        if (!DeviceUtils.isTablet(resources)) return

        val submitButtonParams = submitButton.layoutParams as ConstraintLayout.LayoutParams
        // With the footer hidden, the button wraps its text, and constrainedWidth keeps a long
        // label within its constraints. Otherwise the button spans the parent.
        submitButtonParams.width =
            if (hideFooter) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT
        submitButtonParams.constrainedWidth = hideFooter
        submitButton.layoutParams = submitButtonParams
    }

    private fun setButtonText(submit: String) {
        submitButton.text = submit
    }

    private fun setClickListener() {
        submitButton.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                // Submits with null as the argument, through the listener held by the base class.
                listener.onSubmit(null)
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(LayoutIds.microDefaultSubmitFragment, container, false)
    }

    /**
     * Bundle keys shared by newInstance and by the methods that read the arguments back.
     */
    companion object {
        private const val SUBMIT = "submit"
        private const val HIDE_FOOTER = "hide_footer"
        private const val SUBMIT_VALIDATION_TYPE = "submit_validation_type"
    }
}
