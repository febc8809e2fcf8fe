/*
 * MultiCallbackLibraryKinds: the roles of MultiCallback that no code of the project creates: accept2
 * (a passcode DialogController), onFailure (an SSOLoginActivityViewModel phone hint), onSuccess for
 * any kind but 1 (a DispatchingFunction3) and the RemoteConfigSource constructor. The tree creates
 * MultiCallback only with other targets. Moved here unchanged from MultiCallback; not built
 * (build/library-kinds.txt, README).
 */
package unnamed

import unnamed.CoroutineLauncher
import kotlinx.coroutines.Dispatchers
import com.et.reader.util.Utils
import com.et.reader.util.RemoteConfigHelper
import com.et.reader.util.Utility

import `in`.slike.player.v3core.utils.SAException

import androidx.core.view.OnApplyWindowInsetsListener

import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.et.markets.traderecos.TradeRecoSdk
import com.et.reader.activities.PrimeOBPlanPageActivity
import com.et.reader.activities.R
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager
import com.et.reader.dynamicDiscount.model.pojo.DynamicDiscountResponse
import com.et.reader.sharkPortfolio.views.SPInvestorBulkBlockFragment
import com.et.reader.sharkPortfolio.views.SPInvestorFragment
import com.et.reader.sharkPortfolio.views.SPInvestorHoldingsFragment
import com.et.reader.sharkPortfolio.views.SPInvestorOverviewFragment
import com.et.reader.sharkPortfolio.views.SPMostHeldFragment
import com.et.reader.sharkPortfolio.views.SPOvEntryExitFragment
import com.et.reader.subscription.model.manager.SubscriptionTrialManager
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.login.nativesso.viewmodels.SSOLoginActivityViewModel
import com.talrivo.service.PodcastPlayable
import com.talrivo.view.PodcastBaseActivity
import com.talrivo.view.PodcastDetailsAdapter
import com.talrivo.view.PodcastDetailsFragment
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import `in`.til.ui.subscription.model.pojo.PlanExtraConfig
import java.io.Serializable

/**
 * Shared callback that forwards to the captured [target]; [kind] selects the handler.
 */
class MultiCallbackLibraryKinds(@JvmField val target: Any?, @JvmField val kind: Int) : io.reactivex.functions.Consumer<Any?>, io.reactivex.functions.Function<Any?, Any?>,
    PodcastDetailsAdapter.PodcastItemListener, com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy, io.reactivex.functions.Predicate<Any?>, OnApplyWindowInsetsListener,
    com.google.android.gms.tasks.OnFailureListener, OnCompleteListener<Any?>, com.google.android.gms.tasks.OnSuccessListener<Any?>, SerializableCallback {

    /**
     * The source argument is dropped; the activity becomes the target with kind 21.
     */
    constructor(source: RemoteConfigSource, activity: HostActivity) : this(activity, 21)

    override fun accept2(serializable: Serializable?, error: SAException?) {
        val dialogController = target as DialogController
        // The verifying flag is cleared before either outcome, so both the error path and the
        // success path leave the dialog ready for another attempt.
        dialogController.isVerifying = false
        if (error != null) {
            // On error the dialog stays open and shows the passcode message; nothing is sent to
            // the verifier.
            dialogController.errorView.setVisibility(View.VISIBLE)
            dialogController.errorView.setText(R.string.enter_valid_passcode)
            return
        }
        // The dialog must exist here; the non-null assertion throws NullPointerException
        // otherwise.
        dialogController.getDialog()!!.cancel()
        val request = dialogController.request
        // Without a pending request the dialog just closes; with one, its state, verifier, scope,
        // params and callback must be the passcode types cast below.
        if (request != null) {
            val state = request.state as PasscodeState
            val passcode = serializable as String?
            val previousToken = state.getToken()
            state.passcode = passcode
            state.previousToken = previousToken
            (request.verifier as PasscodeVerifier).verify(
                request.scope as PasscodeScope,
                request.params as PasscodeParams,
                state.getRequestId(),
                state.passcode,
                state.getToken(),
                request.callback as PasscodeCallback
            )
        }
    }

    /**
     * Whatever the kind, the target must be the login view model, since the failure is always
     * handed to its phone-hint handler.
     */
    override fun onFailure(e: Exception) {
        SSOLoginActivityViewModel.onPhoneHintFailed(target as SSOLoginActivityViewModel, e)
    }

    override fun onSuccess(o: Any?) {
        // Every kind reaches the else branch, so the target must be a DispatchingFunction3 for any
        // success value.
        when (kind) {
            else -> SSOLoginActivityViewModel.invokeCallback(target as DispatchingFunction3, o)
        }
    }
}
