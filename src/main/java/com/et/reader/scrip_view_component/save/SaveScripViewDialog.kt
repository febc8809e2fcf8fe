/*
 * Dialog that asks for a view name, either to create a view or to edit an existing one.
 * getInstance packs the mode and the name into the arguments, and onCreate reads them back.
 * onViewCreated then fills the field and wires the buttons. Save hands the entered text to the
 * registered SaveScripClickListener only when the text is not blank. Blank input instead shows an
 * error, and the next edit clears it.
 */
package com.et.reader.scrip_view_component.save

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.et.reader.activities.R
import com.et.reader.activities.databinding.SaveScripViewDialogViewBinding

class SaveScripViewDialog : DialogFragment() {
	
	private var mScreenContext: String? = null
	private lateinit var mScripName: String
	
	/**
	 * The binding is inflated on first access through the fragment's layoutInflater. onCreateView
	 * triggers that first access.
	 */
	private val binding by lazy {
		SaveScripViewDialogViewBinding.inflate(layoutInflater)
	}
	
	/**
	 * This listener is set only through setSaveScripClickListener and is not stored in the
	 * arguments. When it is null, a valid save just dismisses the dialog.
	 */
	private var mSaveScripClickListener: SaveScripClickListener? = null
	companion object {
		val TAG = SaveScripViewDialog::class.simpleName
		/**
		 * Both argument keys are prefixed with the class's simple name.
		 */
		val BUNDLE_KEY_SCRIP_SCREEN_CONTEXT = TAG + "bundle_key_scrip_screen_context"
		val BUNDLE_KEY_SCRIP_VIEW_NAME = TAG + "bundle_key_scrip_view_name"
	
		@JvmStatic
		fun getInstance(screenContext: String? = null, scripName: String? = null): SaveScripViewDialog {
			val bundle = Bundle().apply {
				putString(BUNDLE_KEY_SCRIP_SCREEN_CONTEXT, screenContext)
				putString(BUNDLE_KEY_SCRIP_VIEW_NAME, scripName)
			}
			val saveScreenDialog = SaveScripViewDialog()
			saveScreenDialog.arguments = bundle
			
			return saveScreenDialog
		}
	}
	
	private fun getBundleArguments(bundle: Bundle?) {
		// A missing mode defaults to "create". Only "edit" changes what populateView shows.
		val context = bundle?.getString(BUNDLE_KEY_SCRIP_SCREEN_CONTEXT) ?: "create"
		mScreenContext = context
		// The lateinit name is always assigned here and is empty when absent. onCreate must
		// therefore run before populateView reads it.
		mScripName = bundle?.getString(BUNDLE_KEY_SCRIP_VIEW_NAME) ?: ""
	}
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		getBundleArguments(arguments)
	}
	
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root
	
	override fun onStart() {
		super.onStart()
		dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		populateView()
		setListeners()
		
	}
	
	/**
	 * Rejects null, empty and whitespace-only text such as "  ".
	 */
	private fun isValidNameInput(name: CharSequence?): Boolean = !name.isNullOrBlank()
	
	private fun populateView() {
		// In create mode the field keeps its layout default and isEdit is left unset.
		if(mScreenContext == "edit") {
			binding.isEdit = true
			binding.nameEditText.setText(mScripName)
		}
	}
	
	private fun setListeners() {
		binding.nameEditText.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
			// Any change to the text removes a previously shown blank-name error.
			override fun afterTextChanged(s: Editable?) {
				binding.nameContainer.error = null
				binding.nameContainer.isErrorEnabled = false
			}
		})
		
		binding.closeBtn.setOnClickListener {
			dismiss()
		}
		
		binding.cancelBtn.setOnClickListener {
			dismiss()
		}
		
		binding.saveBtn.setOnClickListener {
			if(isValidNameInput(binding.nameEditText.text)) {
				// The text is passed exactly as typed, surrounding spaces included. The dialog
				// closes only after the callback returns.
				mSaveScripClickListener?.onSaveClicked(binding.nameEditText.text.toString())
				dismiss()
			} else {
				binding.nameContainer.isErrorEnabled = true
				binding.nameContainer.error = getString(R.string.view_name_empty_error)
			}
		}
	}
	
	fun setSaveScripClickListener(saveScripClickListener: SaveScripClickListener) {
		mSaveScripClickListener = saveScripClickListener
	}
}
