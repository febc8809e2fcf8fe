/*
 * Shows a bottom sheet listing auditor names passed in through the fragment arguments under "Key".
 * onCreateView reads the list and inflates the sheet layout, so the list is set before
 * onViewCreated fills the container. onViewCreated then wires the close button, sets the headline
 * and adds one row view per name.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.et.reader.activities.R
import com.et.reader.activities.databinding.DialogFragmentAuGenricBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AuditorListFragment : BottomSheetDialogFragment() {
    var binding: DialogFragmentAuGenricBinding? = null
    var auditors: ArrayList<String>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Read on each view creation; a missing bundle or key leaves auditors null and the sheet
        // shows no rows.
        auditors = arguments?.getStringArrayList("Key")
        binding = DataBinderRegistry.inflate(
            inflater,
            R.layout.dialog_fragment_au_genric,
            container,
            false,
            null
        )
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Nothing is wired up when the fragment has no context.
        context?.let { context ->
            binding?.close?.setOnClickListener {
                dismiss()
            }
            binding?.headline?.text = context.resources.getString(R.string.Auditors)
            val containerLayout = binding?.llContainer
            // Clearing first keeps rows from doubling when the view is created again for the same
            // fragment.
            containerLayout?.removeAllViews()
            auditors?.let {
                if (it.isNotEmpty()) {
                    for (auditor in it) {
                        val v =
                            LayoutInflater.from(context).inflate(
                                R.layout.view_au_auditor,
                                null,
                                false
                            )
                        v?.run {
                            val auditorName = this.findViewById<TextView?>(R.id.auditor_name)
                            auditorName?.text = auditor
                            containerLayout?.addView(this)
                        }
                    }
                }
            }

        }

    }
}
