/*
 * Handles the keyboard Send action in one of two email fragments, chosen by type. On Send it
 * consumes the action, hides the keyboard when the fragment still has a context, and passes the
 * email field's text to the fragment's trim helper, using an empty string for null text. Only
 * actionId is checked; event is ignored.
 */
package unnamed

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.et.reader.fragments.BaseFragment
import com.et.reader.fragments.whatsappEnroll.EmailVerifyFragment

class FragmentEditorActionListener(
    val fragment: BaseFragment,
    val type: Int
) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Type 0 needs an EmailMappingAfterPaymentFragment, and any other type needs an
        // EmailVerifyFragment. A mismatch throws at the cast when Send is pressed.
        when (type) {
            0 -> {
                // Returning false for other actions leaves them to the TextView's default
                // handling.
                return when {
                    actionId == EditorInfo.IME_ACTION_SEND -> true
                        .also {
                            val fragment = fragment as EmailMappingAfterPaymentFragment
                            fragment.context?.let {
                                fragment.hideKeyboard(it)
                            }
                            EmailMappingAfterPaymentFragment.trimString(
                                if (fragment.binding.etMapEmail.text != null)
                                    fragment.binding.etMapEmail.text.toString()
                                else ""
                            )
                        }
                    else -> false
                }
            }
            else -> {
                return when {
                    actionId == EditorInfo.IME_ACTION_SEND -> true
                        .also {
                            val fragment = fragment as EmailVerifyFragment
                            fragment.context?.let {
                                fragment.hideKeyboard(it)
                            }
                            EmailVerifyFragment.trimWhitespace(
                                if (fragment.binding.etEmail.text != null)
                                    fragment.binding.etEmail.text.toString()
                                else ""
                            )
                        }

                    else -> false
                }
            }
        }
    }
}
