/*
 * Shows a fixed error screen. The binding is inflated lazily the first time onCreateView asks for
 * its root. onViewCreated then sets a generic failure message and hides the retry button, so this
 * screen gives the user no way to retry.
 */
package com.et.reader.stockreport.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.et.reader.activities.databinding.FragmentBlankBinding

class BlankFragment : Fragment() {

    /**
     * Lazy inflation uses the fragment's own layoutInflater, so the inflater and container passed
     * to onCreateView go unused.
     */
    private val binding : FragmentBlankBinding by lazy { FragmentBlankBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.errorMessage =  "Oops, something went wrong. Please try after sometime."
        binding.hideRetryButton = true
    }


    companion object {
        @JvmStatic
        fun newInstance() =
            BlankFragment()
            }
}
