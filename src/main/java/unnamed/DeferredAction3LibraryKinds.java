/*
 * DeferredAction3LibraryKinds: the kinds 0, 2, 4, 5, 6, 7, 8, 11 of DeferredAction3, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Also kind 1 (the compose runtime's recomposition of a group) and the default branch, a copy of the
 * one kept here, which no code of the project creates.
 * Moved here unchanged from DeferredAction3; not built (build/library-kinds.txt, README).
 */
package unnamed;
import com.et.reader.analytics.GaModel;


import android.net.ConnectivityManager;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.work.impl.WorkDatabase;

import com.et.reader.analytics.AnalyticsData;
import com.et.reader.application.ETApplication;
import com.et.reader.masterClass.models.Footer;
import com.et.reader.masterClass.models.ItemData;
import com.et.reader.models.NewsItems;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A zero-argument function whose invoke runs one of several bodies, chosen by type, on the three
 * objects captured when it was built. Each body casts first, second and third to its own classes,
 * so a type must be paired with objects of the matching classes or invoke fails with
 * ClassCastException.
 */
public final class DeferredAction3LibraryKinds implements Function0 {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Builds kind 1 from a recorder, a change block and a group. params is not stored.
     */
    public DeferredAction3LibraryKinds(ComposeRecorder recorder, ChangeBlock block, GroupState group, ScopeParams params) {
        this.type = 1;
        this.first = recorder;
        this.second = block;
        this.third = group;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Case 2 returns the helper's result, case 8 returns a list and the default branch returns
        // null. The other cases that return give Unit.
        switch (this.type) {
            case 0: {
                MobileVerifyState state = (MobileVerifyState) this.first;
                androidx.compose.runtime.State canResend = (androidx.compose.runtime.State) this.second;
                androidx.compose.runtime.MutableState resendTime = (androidx.compose.runtime.MutableState) this.third;
                // Nothing happens while the resend flag is false. Otherwise the entered code and
                // the six digit slots are cleared, the last action is set to "otp_resend" and
                // loading starts before the request goes out.
                if ((Boolean) canResend.getValue()) {
                    state.otp = "";
                    ArrayList<String> digits = new ArrayList<>(6);
                    for (int i = 0; i < 6; i++) {
                        digits.add("");
                    }
                    ((androidx.compose.runtime.MutableState) state.digits).setValue(digits);
                    state.lastAction.setValue("otp_resend");
                    state.setLoading(true);
                    // A VERIFIED_MOBILE flow, matched ignoring case, records the resend and calls
                    // resendOtp with an empty first argument. Any other verification type goes
                    // through sendOtp.
                    if (kotlin.text.StringsKt.equals(state.verificationType, "VERIFIED_MOBILE", true)) {
                        LoginApi.analytics.trackOtpResend();
                        LoginApi.resendOtp("", state.requestBody(), new ln8(state, 4));
                    } else {
                        state.sendOtp();
                    }
                    // The current time in milliseconds is stored after the request starts, so the
                    // stored moment marks this resend.
                    resendTime.setValue(System.currentTimeMillis());
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ComposeRecorder recorder = (ComposeRecorder) this.first;
                ChangeBlock block = (ChangeBlock) this.second;
                GroupState group = (GroupState) this.third;
                // Kind 1 swaps in the active block, the current group and the node-count fields
                // for the run. Each is restored in its own finally block, innermost first, so the
                // recorder returns to its previous state whatever the body throws.
                ChangeTracker tracker = recorder.changeTracker;
                ChangeBlock previousBlock = tracker.activeBlock;
                try {
                    tracker.activeBlock = block;
                    GroupState previousGroup = recorder.currentGroup;
                    int[] previousNodeCounts = recorder.nodeCounts;
                    IntCountMap previousNodeCountMap = recorder.nodeCountMap;
                    // The node counts are cleared so the run starts without the outer group's
                    // counts. The finally below puts them back.
                    recorder.nodeCounts = null;
                    recorder.nodeCountMap = null;
                    try {
                        recorder.currentGroup = group;
                        boolean previousActive = tracker.active;
                        try {
                            // The tracker is marked inactive for the run, and its previous flag
                            // comes back afterwards.
                            tracker.active = false;
                            // the block run here is always null, so this throws NullPointerException
                            throw null;
                        } finally {
                            tracker.active = previousActive;
                        }
                    } finally {
                        recorder.currentGroup = previousGroup;
                        recorder.nodeCounts = previousNodeCounts;
                        recorder.nodeCountMap = previousNodeCountMap;
                    }
                } finally {
                    tracker.activeBlock = previousBlock;
                }
            }
            case 2:
                // Passes the executor, the result callback and the failure to the credential
                // provider's static helper, and returns whatever it returns.
                return CredentialProviderPlayServicesImpl.$r8$lambda$_y5WH3MEXM44F4UiflADvlnUoCA((Executor) this.first,
                        (CredentialResultCallback) this.second, (CredentialFailure) this.third);
            case 4: {
                OtpEntryState state = (OtpEntryState) this.first;
                androidx.compose.runtime.State canResend = (androidx.compose.runtime.State) this.second;
                androidx.compose.runtime.MutableState resendTime = (androidx.compose.runtime.MutableState) this.third;
                // Works like kind 0, with three differences: the code text is not cleared, the
                // error flag is reset to false, and resendOtp is always called, with an
                // OtpResendCallback on this state.
                if ((Boolean) canResend.getValue()) {
                    ArrayList<String> digits = new ArrayList<>(6);
                    for (int i = 0; i < 6; i++) {
                        digits.add("");
                    }
                    ((androidx.compose.runtime.MutableState) state.digits).setValue(digits);
                    androidx.compose.runtime.MutableState showError = state.showError;
                    ((androidx.compose.runtime.MutableState) showError).setValue(Boolean.FALSE);
                    state.setLoading(true);
                    LoginApi.analytics.trackOtpResend();
                    LoginApi.resendOtp("", state.requestBody(), new OtpResendCallback(state));
                    resendTime.setValue(System.currentTimeMillis());
                }
                return Unit.INSTANCE;
            }
            case 5:
                ((ActionDispatcher) this.first).dispatchUpdate((UpdatePayload) this.second, (UpdateTarget) this.third);
                return Unit.INSTANCE;
            case 6:
                ((ActionDispatcher) this.first).dispatchRequest((RequestPayload) this.second, (RequestCallback) this.third);
                return Unit.INSTANCE;
            case 7: {
                RegistrationFlag flag = (RegistrationFlag) this.first;
                ConnectivityManager manager = (ConnectivityManager) this.second;
                ConnectivityCallback callback = (ConnectivityCallback) this.third;
                // The callback is unregistered only when the flag says it was registered. When the
                // flag is false, the ConnectivityManager is not called.
                if (flag.registered) {
                    androidx.work.Logger.get();
                    int logLevel = LogConfig.level;
                    manager.unregisterNetworkCallback(callback);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                ListAnchor anchor = (ListAnchor) this.first;
                ListScrollState scrollState = (ListScrollState) this.second;
                PageSource pageSource = (PageSource) this.third;
                if (anchor != null) {
                    // The list scrolls by the gap between the anchor's position and the current
                    // offset, for example 500 − 200 = 300.
                    scrollState.scrollBy(scrollState.positionOf(anchor) - scrollState.offset);
                }
                List visible = VisiblePages.collect(scrollState, null, scrollState.offset, null);
                // The page index comes from the first visible entry. With nothing visible it stays
                // null, and pagesAround receives null.
                PageEntry anchorEntry = (PageEntry) CollectionsKt.firstOrNull(visible);
                Integer pageIndex;
                if (anchorEntry != null) {
                    pageIndex = anchorEntry.pageIndex;
                } else {
                    pageIndex = null;
                }
                List pages = pageSource.pagesAround(pageIndex);
                // When an index is known and pages is non-empty, the first page is dropped and an
                // entry for the current page is appended. For example, pages [A, B, C] with index
                // 4 become [B, C, (null, 4)].
                if (pageIndex != null && !pages.isEmpty()) {
                    CollectionsKt.first(pages);
                    List rest = CollectionsKt.drop(pages, 1);
                    // drop the first entry and append one for the current page
                    pages = CollectionsKt.plus((java.util.Collection) rest, (Iterable) SingleLists.of(new PageEntry(null, pageIndex)));
                }
                // In the returned list, the visible entries follow the pages.
                return CollectionsKt.plus((java.util.Collection) pages, (Iterable) visible);
            }
            case 11: {
                OtpInputState state = (OtpInputState) this.first;
                androidx.compose.runtime.State canResend = (androidx.compose.runtime.State) this.second;
                androidx.compose.runtime.MutableState resendTime = (androidx.compose.runtime.MutableState) this.third;
                // Nothing happens while resend is unavailable. Otherwise the six digit slots are
                // emptied and the error text is cleared. The resend then runs in a coroutine
                // launched in the state's scope instead of as a direct call.
                if ((Boolean) canResend.getValue()) {
                    androidx.compose.runtime.MutableState digitsState = state.digits;
                    ArrayList<String> digits = new ArrayList<>(6);
                    for (int i = 0; i < 6; i++) {
                        digits.add("");
                    }
                    ((androidx.compose.runtime.MutableState) digitsState).setValue(digits);
                    ArrayList<String> clearedDigits = new ArrayList<>(6);
                    for (int i = 0; i < 6; i++) {
                        clearedDigits.add("");
                    }
                    ((androidx.compose.runtime.MutableState) digitsState).setValue(clearedDigits);
                    state.setError("");
                    CoroutineLauncher.launch(ScopeProvider.scopeOf(state), null, null, new qq(state, null, 11), 3);
                    // As in kinds 0 and 4, the current time marks the resend.
                    resendTime.setValue(System.currentTimeMillis());
                }
                return Unit.INSTANCE;
            }
            default: {
                ProgressWriter writer = (ProgressWriter) this.first;
                UUID uuid = (UUID) this.second;
                ProgressData progressData = (ProgressData) this.third;
                // The default kind stores progress data for the work id inside one database
                // transaction.
                String id = uuid.toString();
                androidx.work.Logger.get();
                uuid.toString();
                Objects.toString(progressData);
                WorkDatabase database = writer.database;
                database.beginTransaction();
                try {
                    SpecRecord spec = database.h().getSpec(id);
                    // If no spec exists for the id, the call fails with IllegalStateException,
                    // which the catch below rethrows.
                    if (spec == null) {
                        throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                    // Progress is written only while the spec is RUNNING. In any other state
                    // nothing is written, yet the transaction is still marked successful.
                    if (spec.state == SpecState.RUNNING) {
                        ProgressRecord progress = new ProgressRecord(id, progressData);
                        ProgressStore store = database.g();
                        DbHelper.performBlocking(store.database, false, true, new sxa(15, store, progress));
                    } else {
                        androidx.work.Logger.get();
                    }
                    database.setTransactionSuccessful();
                } catch (Throwable e) {
                    androidx.work.Logger.get();
                    throw e;
                } finally {
                    database.endTransaction();
                }
                // Returns null, not Unit.
                return null;
            }
        }
    }

    /**
     * The general constructor: type comes last, after the three captured objects in order.
     */
    public DeferredAction3LibraryKinds(Object first, Object second, Object third, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
