/*
 * Shows a bottom sheet listing auditor names, one inflated row per name, under an "Auditors"
 * headline with a close control. onCreateView reads the names from the arguments under "Key" and
 * inflates the binding. onViewCreated then wires the close control, sets the headline and fills
 * the container. The arguments must therefore be set before the fragment is shown.
 */
package com.et.reader.company.view.itemview

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.et.reader.activities.R
import com.et.reader.activities.databinding.DialogFragmentAuGenricBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AuAuditorDialogFragment() : BottomSheetDialogFragment() {

    private var binding: DialogFragmentAuGenricBinding? = null
    var auditorsList : ArrayList<String>?=null


    private fun addAuditorsViews(context: Context, container: ViewGroup?) {
        // The container is cleared first so a repeat call does not duplicate rows. A null or empty
        // list leaves it empty.
        container?.removeAllViews()
        if (auditorsList != null && !auditorsList.isNullOrEmpty()) {
            for (s in auditorsList!!) {
                val view: View? =
                    LayoutInflater.from(context).inflate(R.layout.view_au_auditor, null, false)
                val textView = view?.findViewById<TextView>(R.id.auditor_name)
                textView?.text = s
                container?.addView(view)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        auditorsList=arguments?.getStringArrayList("Key")
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_fragment_au_genric,
            container,
            false
        )
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returns when the fragment has no context, skipping all view setup.
        context ?: return
        binding?.close?.let {
            // Unlike dismiss, this does not throw when the host state has already been saved.
            it.setOnClickListener { dismissAllowingStateLoss() }
        }
        binding?.headline?.let {
            it.text = context!!.resources.getString(R.string.Auditors)
        }
        addAuditorsViews(context!!, binding?.llContainer)
    }

    companion object
}
