package com.et.markets.traderecos.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import unnamed.RootViewProvider

/**
 * Bottom sheet whose content comes from a binding: [inflateBinding] builds it in onCreateView
 * (a null binding leaves the sheet without a view), and [setupPlayer] runs once the view exists,
 * with [binding] already set.
 */
abstract class BindingBottomSheetFragment<B : RootViewProvider> : BottomSheetDialogFragment() {

    lateinit var binding: B

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): B?

    abstract fun setupPlayer()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val created = inflateBinding(inflater, container) ?: return null
        binding = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPlayer()
    }
}
