/*
 * Builds any ViewModel through a caller-supplied lambda, which receives the SavedStateHandle that
 * the base factory creates from the owner's saved-state registry and the optional default
 * arguments.
 */
package com.et.markets.traderecos.viewmodels

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.savedstate.SavedStateRegistryOwner
import androidx.lifecycle.ViewModel

class SavedStateViewModelFactory<T : ViewModel>(
    private val creator: (SavedStateHandle) -> T,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle? = null
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    override fun <VM : ViewModel> create(
        key: String,
        modelClass: Class<VM>,
        handle: SavedStateHandle
    ): VM {
        // key and modelClass are ignored and the cast is unchecked, so creator must return the
        // class that is requested.
        @Suppress("UNCHECKED_CAST")
        return creator(handle) as VM
    }
}
