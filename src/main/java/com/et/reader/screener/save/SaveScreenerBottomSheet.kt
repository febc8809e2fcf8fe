/*
 * Shows a bottom sheet where the user saves a new screener or renames an existing one by giving it
 * a name and description. onCreate reads a parcelable SaveScreenerUiModel from the arguments and
 * passes it to SaveScreenerViewModel. LiveData from that view model then drives what the sheet
 * shows. onViewCreated sets up the input field, the listeners that forward the typed text, and
 * observers. The observers toggle the progress bar, fill the title and fields, flag an empty name
 * and show snackbar errors. On success they notify the ScreenerSaveListener set through
 * setScreenerSaveListener and then dismiss the sheet.
 */
package com.et.reader.screener.save

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProvider
import com.et.reader.activities.R
import com.et.reader.activities.databinding.SaveScreenerBottomSheetBinding
import com.et.reader.screener.viewmodel.SaveScreenerViewModel
import com.et.reader.util.Utils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class SaveScreenerBottomSheet : BottomSheetDialogFragment() {

    companion object {
        val TAG: String? = SaveScreenerBottomSheet::class.simpleName
        /**
         * getInstance stores the model under this key and getBundleArguments reads it back, so
         * both must use this same constant.
         */
        val BUNDLE_KEY_SCREENER_REQUEST_DATA = "$TAG" + "bundle_key_screener_request_data"
        @JvmStatic
        fun getInstance(saveScreenerUiModel: SaveScreenerUiModel?): SaveScreenerBottomSheet {
            val bundle = Bundle()
            bundle.putParcelable(BUNDLE_KEY_SCREENER_REQUEST_DATA, saveScreenerUiModel)
            val saveScreenerBottomSheet = SaveScreenerBottomSheet()
            saveScreenerBottomSheet.arguments = bundle
            return saveScreenerBottomSheet
        }
    }

    private var mScreenerSaveListener: ScreenerSaveListener? = null

    private fun getBundleArguments(bundle: Bundle?) {
        if (bundle != null) {
            val screenerRequestData =
                bundle.getParcelable<SaveScreenerUiModel>(BUNDLE_KEY_SCREENER_REQUEST_DATA)
            // Only a non-null model reaches the view model, so a missing argument leaves the view
            // model's state untouched.
            screenerRequestData?.let { saveScreenerViewModel.setSaveScreenerUiModel(it) }
        }
    }

    private fun populateView() {
        setupView()
        setListeners()
        setObservers()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setListeners() {
        // Keep the parent from intercepting touches while the description field is being scrolled
        binding.inputDesc.setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            // Masking with ACTION_MASK compares only the action code, so the parent can intercept
            // again once the finger lifts. Returning false lets the EditText handle the touch
            // itself.
            if ((event.action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                v.parent.requestDisallowInterceptTouchEvent(false)
            }
            false
        }

        binding.inputName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Any edit of the name clears the empty-name error that the showNameInputError
            // observer sets.
            override fun afterTextChanged(s: Editable?) {
                binding.inputLayoutName.error = null
                binding.inputLayoutName.isErrorEnabled = false
            }
        })

        binding.btnUpdate.setOnClickListener {
            // Passes the current field texts unchecked. The result comes back only through the
            // observers registered in setObservers.
            saveScreenerViewModel.handleUpdateClicked(
                binding.inputName.text,
                binding.inputDesc.text
            )
        }
        binding.btnClose.setOnClickListener { dismissAllowingStateLoss() }
        binding.btnCancel.setOnClickListener { dismissAllowingStateLoss() }
    }

    /**
     * Created lazily and scoped to this fragment, so its first use in onCreate and the later
     * observers share one instance.
     */
    private val saveScreenerViewModel by lazy {
        ViewModelProvider(this).get(SaveScreenerViewModel::class.java)
    }

    private fun setObservers() {
        saveScreenerViewModel.isLoading.observe(viewLifecycleOwner) {
            setProgressBarVisibility(binding.progressBar, it)
        }
        saveScreenerViewModel.updateScreenUi
            .observe(viewLifecycleOwner) { setupUi(it) }
        saveScreenerViewModel.showNameInputError.observe(viewLifecycleOwner) {
            binding.inputLayoutName.isErrorEnabled = true
            binding.inputLayoutName.error = getString(R.string.screener_name_empty_error)
        }
        saveScreenerViewModel.showSnackBarError.observe(viewLifecycleOwner) {
            showError(it)
        }
        // A null id still dismisses the sheet, and only the listener call is skipped.
        saveScreenerViewModel.updateSuccessEvent.observe(viewLifecycleOwner) {
            it?.let {
                mScreenerSaveListener?.onScreenerSaved(it)
            }
            dismissAllowingStateLoss()
        }
    }

    private fun setProgressBarVisibility(progressBar: ProgressBar, bShow: Boolean) {
        progressBar.visibility = if (bShow) View.VISIBLE else View.GONE
        // The update button stays disabled while loading, so it cannot be pressed again until
        // loading ends.
        binding.btnUpdate.isEnabled = !bShow
    }

    private fun setupUi(saveScreenerUiModel: SaveScreenerUiModel) {
        // Only edit mode prefills the fields from the model. Save mode leaves the fields as they
        // are.
        if (saveScreenerUiModel.isEdit) {
            binding.tvTitle.text = getString(R.string.rename_screener)
            binding.btnUpdate.text = getString(R.string.update)
            binding.inputName.setText(saveScreenerUiModel.name.orEmpty())
            binding.inputDesc.setText(saveScreenerUiModel.description.orEmpty())
        } else {
            binding.tvTitle.text = getString(R.string.text_save_screener)
            binding.btnUpdate.text = getString(R.string.text_save)
        }
        binding.btnCancel.text = getString(R.string.text_cancel)
    }

    private fun setupView() {
        // setRawInputType changes only the content type, leaving the view's other text state as it
        // is, unlike setInputType.
        binding.inputDesc.setRawInputType(InputType.TYPE_CLASS_TEXT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getBundleArguments(arguments)
    }

    /**
     * Inflated once on first access, and onCreateView returns this same root.
     */
    val binding by lazy { SaveScreenerBottomSheetBinding.inflate(layoutInflater) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Returns early if the view has no ViewGroup parent. Otherwise the sheet container is
        // stretched to full height, then forced expanded with the collapsed state skipped.
        val view = requireView().parent as? ViewGroup ?: return
        view.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        val bottomSheetDialog =
            dialog as BottomSheetDialog
        val behavior = bottomSheetDialog.behavior
        behavior.setSkipCollapsed(true)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        populateView()
    }

    /**
     * Without a listener, a successful save still dismisses the sheet, but no caller receives the
     * screener id.
     */
    fun setScreenerSaveListener(screenerSaveListener: ScreenerSaveListener) {
        this.mScreenerSaveListener = screenerSaveListener
    }

    fun showError(exception: Exception) {
        // Timeouts and unknown hosts map to the no-internet message, and any other exception gets
        // the generic failure text.
        val message = when (exception) {
            is SocketTimeoutException, is UnknownHostException -> {
                getString(R.string.no_internet)
            }
            else -> {
                getString(R.string.process_failed_snackbar)
            }
        }
        Utils.showMessageSnackbar(message, binding.root)
    }

}
