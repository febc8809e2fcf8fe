/*
 * ViewModel that holds the OTP screen's observable state and runs requests in its coroutine scope.
 * launchRequest starts a RecoSuspendTask that carries this ViewModel. postError turns a failure
 * into a user message and posts it to errorEvents, paired with a code. Several fields are two
 * names for one holder, so a write through either name reaches the observers of both.
 */
package unnamed;


import androidx.lifecycle.ViewModelKt;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;

import kotlin.Pair;

public final class OtpViewModel extends androidx.lifecycle.ViewModel {
    public final SourceMediatorLiveData errorEvents;
    public final SourceMediatorLiveData loadingEvents;
    public int lastResultCode;
    public final ScreenerWatchlistRepository navigator;
    public final SettableLiveData otpError;
    public final SettableLiveData otpErrorFlow;
    public int pendingCount;
    public final SettableLiveData pendingRequests;
    public String phoneNumber;
    public final SourceMediatorLiveData resendEvents;
    public final MultiRoleHolder requestQueue;
    public ScripDetailUiModel scripDetail;
    public final SettableLiveData stateFlow;
    public final SettableLiveData stateSource;
    public final SourceMediatorLiveData toastEvents;
    public final SettableLiveData otpState;
    public final SourceMediatorLiveData verifyEvents;
    public final SourceMediatorLiveData verifyEventsFlow;

    public OtpViewModel() {
        ScreenerWatchlistRepository screenerWatchlistRepository = new ScreenerWatchlistRepository();
        this.navigator = screenerWatchlistRepository;
        SettableLiveData settableLiveData = new SettableLiveData();
        this.stateSource = settableLiveData;
        // stateFlow, verifyEventsFlow and otpErrorFlow each point to the same holder created just
        // before them, not to a copy.
        this.stateFlow = settableLiveData;
        this.requestQueue = new MultiRoleHolder(8);
        // Starts as an empty list, not null, so readers get an empty list before any request.
        this.pendingRequests = new SettableLiveData(new ArrayList());
        this.phoneNumber = "";
        SourceMediatorLiveData sourceMediatorLiveData = new SourceMediatorLiveData(1);
        this.verifyEvents = sourceMediatorLiveData;
        this.verifyEventsFlow = sourceMediatorLiveData;
        this.otpState = new SettableLiveData();
        this.resendEvents = new SourceMediatorLiveData(1);
        SettableLiveData settableLiveData2 = new SettableLiveData();
        this.otpError = settableLiveData2;
        this.otpErrorFlow = settableLiveData2;
        this.loadingEvents = new SourceMediatorLiveData(1);
        this.toastEvents = new SourceMediatorLiveData(1);
        this.errorEvents = new SourceMediatorLiveData(1);
        this.lastResultCode = -1;
    }

    public static final void postError(OtpViewModel otpViewModel, Throwable th, int i) {
        // Timeouts and unknown hosts both read as being offline; every other Throwable, null
        // included, gets the generic message.
        String str = (th instanceof SocketTimeoutException) || (th instanceof UnknownHostException) ? "Seems you are offline. Please check your network connection." : "Oops, something went wrong. Please try after sometime.";
        otpViewModel.errorEvents.setValue(new Pair<String, Integer>(str, Integer.valueOf(i)));
    }

    public final void launchRequest(ScreenerType screenerType, Object obj, String str) {
        // The task runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new RecoSuspendTask(this, screenerType, str, obj, null), 3);
    }
}
