package unnamed

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * A yes/no confirmation: title, message, a confirm button that runs onConfirm and a cancel button
 * that runs onCancel; either closes the dialog. The callbacks live in the instance, so a dialog
 * recreated by the system after process death is dismissed instead of shown without them.
 */
class ConfirmationDialogFragment : DialogFragment() {

    private var onConfirm: (() -> Unit)? = null
    private var onCancel: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        if (onConfirm == null && onCancel == null) {
            dismissAllowingStateLoss()
        }
        return AlertDialog.Builder(requireContext())
            .setTitle(args.getString(ARG_TITLE))
            .setMessage(args.getString(ARG_MESSAGE))
            .setPositiveButton(android.R.string.ok) { _, _ -> onConfirm?.invoke() }
            .setNegativeButton(android.R.string.cancel) { _, _ -> onCancel?.invoke() }
            .create()
    }

    companion object {
        const val TAG = "ConfirmationDialogFragment"
        private const val ARG_TITLE = "title"
        private const val ARG_MESSAGE = "message"

        @JvmStatic
        fun newInstance(
            title: String,
            message: String,
            onConfirm: () -> Unit,
            onCancel: () -> Unit
        ): ConfirmationDialogFragment {
            val fragment = ConfirmationDialogFragment()
            fragment.arguments = Bundle().apply {
                putString(ARG_TITLE, title)
                putString(ARG_MESSAGE, message)
            }
            fragment.onConfirm = onConfirm
            fragment.onCancel = onCancel
            return fragment
        }
    }
}
