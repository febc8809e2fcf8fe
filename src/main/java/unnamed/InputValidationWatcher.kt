package unnamed

import android.text.Editable
import android.text.TextWatcher

import com.google.android.material.textfield.TextInputLayout

import `in`.til.ui.subscription.view.customTextViews.SdkBoldTextView

import java.util.regex.Pattern

/**
 * Text watcher with two modes selected by [type]:
 *
 * 0: enables the activation button once a complete mobile number or a valid e-mail is typed.
 * Any other value: clears the error of a [TextInputLayout] while the user types.
 */
class InputValidationWatcher(
    val type: Int,
    val target: Any,   // fragment or inputLayout
    val owner: Any     // view binding or the screen holding the data binding
) : TextWatcher {

    /**
     * Runs before every edit, so the error is cleared even when text is being deleted.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Error-clearing mode
        if (type != 0) {
            (target as TextInputLayout).error = null
            target.isErrorEnabled = false
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Error-clearing mode: clears the error once text is present
        if (type != 0) {
            // Deleting back to empty text skips this block, so the binding variable is not set.
            if ((s?.length ?: 0) > 0) {
                (target as TextInputLayout).error = null
                target.isErrorEnabled = false
                // In error-clearing mode, owner must be an ActivationViewModel, or this cast
                // throws.
                val binding = (owner as ActivationViewModel).binding
                binding.setVariable(65, true)
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        when (type) {
            0 -> {
                val activateBtn = (owner as LayoutViewBinding).layoutHeaderView as SdkBoldTextView
                val fragment = target as ActivationBottomSheetFragment

                when {
                    fragment.pendingText.equals("MOBILE", ignoreCase = true) -> {
                        // The length must be exactly 10. Nine or eleven characters disable the
                        // button. onMobileNumberComplete runs again on each change that leaves 10
                        // characters.
                        if (s != null && s.length == 10) {
                            fragment.onMobileNumberComplete()
                            activateBtn.isEnabled = true
                        } else {
                            activateBtn.isEnabled = false
                        }
                    }

                    fragment.pendingText.equals("EMAIL", ignoreCase = true) -> {
                        // Strip whitespace then regex check
                        val email = s?.toString()?.trim { it <= ' ' } ?: ""
                        activateBtn.isEnabled = email.isNotEmpty() && EMAIL_PATTERN.matcher(email).matches()
                    }
                    // else: no state change
                }
            }

            else -> {
                (target as TextInputLayout).error = null
                target.isErrorEnabled = false
            }
        }
    }

    companion object {
        private val EMAIL_PATTERN = Pattern.compile(".+@.+\\.[a-z]+")
    }
}
