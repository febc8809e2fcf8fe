/*
 * A dialog for entering a scrip name or editing an existing one. onCreate reads the screen context
 * and the current name from the arguments. onViewCreated pre-fills the field in "edit" mode, puts
 * a DelegatingTextWatcher on the field and puts ScripDialogClickListener instances on the close,
 * cancel and save buttons. Each listener gets this fragment and its own int code, 0 to 2 for the
 * buttons. dialogCallback and screenContext are public so other classes can read or set them.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import com.et.reader.activities.databinding.SaveScripViewDialogViewBinding as FormFieldsBinding

class ScripNameDialogFragment : DialogFragment() {

    /**
     * The binding is inflated on first access, so onCreateView and onViewCreated both work on the
     * same inflated view.
     */
    private val viewModelLazy = lazy {
        FormFieldsBinding.inflate(layoutInflater)
    }
    val binding: FormFieldsBinding get() = viewModelLazy.value

    var dialogCallback: StringCallback2? = null
    var screenContext: String? = null
    private lateinit var mScripName: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments give "create" mode and an empty name. Only the exact value "edit"
        // changes the view in onViewCreated.
        screenContext = arguments?.getString(SCREEN_CONTEXT_ARG) ?: "create"
        mScripName = arguments?.getString(VIEW_NAME_ARG) ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The dialog's window is sized here, once the dialog exists. It fills the width, and its
        // height fits the content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (screenContext == "edit") {
            binding.isEdit = true
            binding.nameEditText.setText(mScripName)
        }
        binding.nameEditText.addTextChangedListener(DelegatingTextWatcher(this, 6))
        binding.closeBtn.setOnClickListener(ScripDialogClickListener(this, 0))

        binding.cancelBtn.setOnClickListener(ScripDialogClickListener(this, 1))
        binding.saveBtn.setOnClickListener(ScripDialogClickListener(this, 2))
    }

    companion object {

        val TAG = ScripNameDialogFragment::class.simpleName

        /**
         * Both argument keys are prefixed with the class's simple name, which keeps them specific
         * to this fragment's bundle.
         */
        val SCREEN_CONTEXT_ARG = StringFormatter.concat(TAG, "bundle_key_scrip_screen_context")
        val VIEW_NAME_ARG = StringFormatter.concat(TAG, "bundle_key_scrip_view_name")
    }
}
