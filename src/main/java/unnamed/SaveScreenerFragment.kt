/*
 * Shows the save screener bottom sheet: it inflates its binding lazily, posts the screener request
 * from its arguments to the view model in onCreate, expands the sheet to full height in onStart,
 * and in onViewCreated wires inputs and buttons to the view model. Its LiveData observers then
 * update the title, rename button and name field, and dismiss the sheet. The view model is created
 * from viewModelFactory on first use, so the factory must be set before onCreate reads arguments
 * that hold a request.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider.Factory
import com.et.reader.screener.viewmodel.SaveScreenerViewModel

import com.google.android.material.sidesheet.SheetDialog

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import com.et.reader.screener.save.SaveScreenerUiModel
import com.google.android.material.bottomsheet.BottomSheetBehavior

class SaveScreenerFragment : BaseBottomSheetFragment() {

    lateinit var viewModelFactory: Factory

    val binding: FragmentSaveScreenerBinding by lazy {
        getViewDataBinding(
            R.layout.fragment_save_screener,
            container = null
        )
    }
    val viewModel: SaveScreenerViewModel by lazy {
        viewModelFactory.create(SaveScreenerViewModel::class.java)
    }

    companion object {
        @JvmField
        val TAG = SaveScreenerFragment::class.simpleName
        @JvmField
        val ARG_REQUEST_DATA =
            StringFormatter.concat(TAG, "bundle_key_screener_request_data")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a SaveScreenerUiModel under ARG_REQUEST_DATA is posted; isEdit becomes true when it
        // already carries a screenerId and false otherwise.
        arguments?.getParcelable<SaveScreenerUiModel>(ARG_REQUEST_DATA)?.let { request ->
            viewModel.requestData.postValue(request.apply {
                isEdit = screenerId != null
            })
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onStart() {
        super.onStart()
        // The sheet container is the view's parent; without one, the sheet keeps its size and
        // state.
        val bottomSheetDialog = requireView().parent as? ViewGroup ?: return
        bottomSheetDialog.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        // The cast throws if dialog is null or is not a SheetDialog.
        val d: SheetDialog = dialog as SheetDialog
        val sheetBehavior = d.behavior
        sheetBehavior.J = true
        sheetBehavior.S(BottomSheetBehavior.STATE_EXPANDED)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            nameInput.setRawInputType(InputType.TYPE_CLASS_TEXT)
            nameInput.setOnTouchListener { v, event: MotionEvent ->
                if (v.hasFocus()) {
                    v.parent.requestDisallowInterceptTouchEvent(true)
                    when (event.action and MotionEvent.ACTION_MASK) {
                        MotionEvent.ACTION_SCROLL -> {
                            v.parent.requestDisallowInterceptTouchEvent(false)
                            return@setOnTouchListener true
                        }
                    }
                }
                false
            }

            descriptionInput.addTextChangedListener(object : TextWatcher {
                // Only the finished text is forwarded; a null Editable sends null.
                override fun afterTextChanged(editable: Editable?) {
                    viewModel.onDescriptionChanged(
                        editable?.toString()
                    )
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }
            })

            renameButton.setOnClickListener { viewModel.onRenameClicked() }
            saveButton.setOnClickListener {
                viewModel.onSaveClicked()
            }
            closeButton.setOnClickListener {
                dismiss()
            }
            viewModel.renameButtonEnabled.observe(viewLifecycleOwner, { isRenameButtonEnabled ->
                renameButton.isEnabled = isRenameButtonEnabled
            })
            // Only the second and third parts of the state are used; a blank title hides the info
            // text with INVISIBLE, which keeps its space in the layout.
            viewModel.dialogState.observe(viewLifecycleOwner, { (_, dialogTitle, title) ->
                shapeDialog()
                txtDialogTitle.text = dialogTitle
                if (title.isNotBlank()) {
                    txtDialogInfo.visibility = View.VISIBLE
                    txtDialogInfo.text = title
                } else txtDialogInfo.visibility = View.INVISIBLE
            })

            viewModel.dismissEvent.observe(viewLifecycleOwner, {
                hideKeyBoard()
                dismiss()
            })

            // Sets the text on every emission, whereas updatedName below skips matching text so
            // the cursor is not reset while the user types.
            viewModel.nameText.observe(viewLifecycleOwner, {
                nameInput.setText(it)
            })

            viewModel.updatedName.observe(viewLifecycleOwner, {
                if (nameInput.text.toString() != it)
                    nameInput.setText(it)
            })
        }
    }
}
