package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.et.reader.scrip_view_component.widget.ScripEditDialogUiModel

class ScripEditDialogFragment : BaseBottomSheetDialog() {
    companion object {
        val TAG = ScripEditDialogFragment::class.simpleName
        /**
         * Callers must put the ui model under this same key, TAG joined with the suffix.
         */
        val ARG_UI_DATA_KEY = ScripEditDialogFragment.TAG concatPair "bundle_key_scrip_edit_ui_data"
    }

    val binding by lazy { DialogButtonsBinding.inflate(layoutInflater) }
    var uiModel: ScripEditDialogUiModel? = null
    var listener: OnIndexChangedListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With no argument the model is null and every label falls back to an empty string.
        uiModel = arguments?.getParcelable(ARG_UI_DATA_KEY)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleView.setText(uiModel?.title ?: "")
        binding.negativeButton.setText(uiModel?.button1Text ?: "")
        binding.positiveButton.setText(uiModel?.button2Text ?: "")
        binding.neutralButton.setText(uiModel?.button3Text ?: "")

        // All four clicks go through the same dispatcher code. The tapped view is the only thing
        // that tells them apart.
        binding.negativeButton.setOnClickListener(ClickDispatcher3(this, 9))
        binding.positiveButton.setOnClickListener(ClickDispatcher3(this, 9))
        binding.neutralButton.setOnClickListener(ClickDispatcher3(this, 9))
        binding.iconView.setOnClickListener(ClickDispatcher3(this, 9))
    }


}
