/*
 * Shows the system splash screen and holds it until launch data has been fetched, then signals
 * that the home screen can open. setupSplashScreen installs the splash, starts a remote config
 * fetch and the view model's launch data fetch on IO coroutines. initializeViewModel collects
 * isLaunchDataFetched while the activity is at least CREATED. Each emission calls
 * onApiCallComplete, which sets the flag the splash condition reads and emits true on
 * showHomeScreen.
 */
package com.et.reader.splash.model

import androidx.lifecycle.Lifecycle
import com.et.reader.ETApp
import com.et.reader.splash.viewModel.SplashScreenViewModel
import com.et.reader.util.RemoteConfigHelper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.ActivityBase
import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen

class SplashScreenManager(private val activity: ActivityBase) {

    lateinit var viewModel: SplashScreenViewModel
    /**
     * Read by the keep-on-screen condition; nothing here sets it back to false, so once true the
     * splash can be dismissed.
     */
    private var isApiCallComplete = false
    /**
     * replay = 1 keeps the last value, so a collector that subscribes after onApiCallComplete
     * still receives true.
     */
    private val _showHomeScreen = MutableSharedFlow<Boolean>(replay = 1)
    val showHomeScreen: SharedFlow<Boolean> = _showHomeScreen.asSharedFlow()
    private var splashScreen: SplashScreen? = null

    private fun initializeViewModel() {
        this.viewModel =
            ViewModelProvider(
                activity.viewModelStore,
                activity.defaultViewModelProviderFactory,
                activity.defaultViewModelCreationExtras
            )[SplashScreenViewModel::class]
        activity.lifecycleScope.launch {
            activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.isLaunchDataFetched.collectLatest {
                    onApiCallComplete()
                }
            }
        }
    }

    fun onApiCallComplete() {
        isApiCallComplete = true
        _showHomeScreen.tryEmit(true)
    }

    fun setupSplashScreen() {
        ETApp.firstLaunchTime = System.currentTimeMillis()

        var splash = activity.installSplashScreen()
        splashScreen = splash

        // Keep the splash visible until the API call has completed
        splash.setKeepOnScreenCondition { !isApiCallComplete }


        CoroutineScope(Dispatchers.IO).launch {
            RemoteConfigHelper.fetch(activity)
        }


        // Must run before the next line, because viewModel is lateinit and reading it earlier
        // would throw.
        initializeViewModel()
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.fetchLaunchData()
        }
    }

}
