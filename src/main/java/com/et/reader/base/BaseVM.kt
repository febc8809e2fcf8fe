package com.et.reader.base

import androidx.lifecycle.ViewModel

/**
 * Base of the coroutine view models, which launch their work in viewModelScope.
 */
open class BaseVM : ViewModel()
