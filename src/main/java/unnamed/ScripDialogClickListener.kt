package unnamed

import android.view.View
import com.et.reader.activities.R

/**
 * Button clicks of the scrip-view name dialog: kind 0 is the close icon and 1 the cancel button,
 * both of which only dismiss; kind 2 is save, which hands a non-blank name to the dialog's
 * callback and dismisses, or shows the empty-name error and keeps the dialog open.
 */
class ScripDialogClickListener(private val fragment: ScripNameDialogFragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0, 1 -> fragment.dismiss()
            else -> {
                val binding = fragment.binding
                val name = binding.nameEditText.text
                if (!name.isNullOrBlank()) {
                    fragment.dialogCallback?.accept(name.toString())
                    fragment.dismiss()
                } else {
                    binding.nameContainer.isErrorEnabled = true
                    binding.nameContainer.error = fragment.getString(R.string.view_name_empty_error)
                }
            }
        }
    }
}
