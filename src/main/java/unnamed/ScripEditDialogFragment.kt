/*
 * Bottom sheet showing a title, three option buttons and a close button, all from a parcelable
 * ScripEditDialogUiModel passed in arguments under ARG_UI_DATA_KEY. onCreateView reads the model
 * and returns the lazily inflated binding root, then onViewCreated fills the texts and wires every
 * button to a ClickDispatcher3. listener is a public field set by callers.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.et.reader.scrip_view_component.widget.ScripEditDialogUiModel
import com.et.reader.activities.databinding.ScripEditBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ScripEditDialogFragment : BottomSheetDialogFragment() {
    companion object {
        @JvmField
        val TAG = ScripEditDialogFragment::class.simpleName
        /**
         * Prefixes the class simple name, so this fragment's argument key is distinct from other
         * keys.
         */
        val ARG_UI_DATA_KEY = ScripEditDialogFragment.TAG + "bundle_key_scrip_edit_ui_data"
    }

    /**
     * Inflated once per fragment instance, on its first access in onCreateView, using the
     * fragment's own layoutInflater.
     */
    val binding by lazy { ScripEditBottomSheetBinding.inflate(layoutInflater) }
    var uiModel: ScripEditDialogUiModel? = null
    var listener: OnIndexChangedListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without arguments or this key, uiModel stays null and every text below falls back to an
        // empty string.
        uiModel = arguments?.getParcelable(ARG_UI_DATA_KEY)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.setText(uiModel?.title ?: "")
        binding.btn1.setText(uiModel?.button1Text ?: "")
        binding.btn2.setText(uiModel?.button2Text ?: "")
        binding.btn3.setText(uiModel?.button3Text ?: "")

        // Each of the four views gets its own ClickDispatcher3 built with the same arguments, this
        // fragment and 9.
        binding.btn1.setOnClickListener(ClickDispatcher3(this, 9))
        binding.btn2.setOnClickListener(ClickDispatcher3(this, 9))
        binding.btn3.setOnClickListener(ClickDispatcher3(this, 9))
        binding.btnClose.setOnClickListener(ClickDispatcher3(this, 9))
    }


}
