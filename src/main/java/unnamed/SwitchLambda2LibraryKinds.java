/*
 * SwitchLambda2LibraryKinds: the kinds 0, 1, 2, 3, 5, 6, 7, 8, 9, 10, 11, 12, 13 of SwitchLambda2, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from SwitchLambda2; not built (build/library-kinds.txt, README).
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.runtime.RecomposeScopeImplKt;
import android.graphics.RectF;

import com.et.markets.traderecos.views.SubscriptionErrorCallback;
import com.et.networking.NetworkState;
import com.et.reader.fragments.FreeTrialSwitchBottomSheet;
import com.et.reader.fragments.MobileAuthFragment;
import com.et.reader.fragments.VerificationBottomSheet;
import com.et.reader.fragments.VerificationBottomSheetKt;
import com.et.reader.masterClass.views.MasterClassLandingFragment;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Runs one of several unrelated two-argument bodies, chosen by caseId. captured, a and b are cast
 * to the types that branch needs, so a wrong type shows up as ClassCastException only when invoke
 * runs.
 */
public final class SwitchLambda2LibraryKinds implements Function2 {
    /**
     * Cast afresh in each branch to the type that branch expects.
     */
    public final Object captured;
    /**
     * Selects the branch of invoke; only the constructor at the end of the class stores the value
     * passed in.
     */
    public final int caseId;

    // Always builds the welcome-screen lambda (case 13); the second argument is ignored.
    public SwitchLambda2LibraryKinds(VerificationViewModel captured, int ignoredCase) {
        caseId = 13;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        // Java matches switch labels by value, not by position, so the default below handles
        // caseId 4 and every unlabelled value, even though cases 6, 7, 11, 12 and 13 follow it in
        // the source.
        switch (this.caseId) {
            // addRequestProperty adds a value alongside any existing values for the key instead of
            // replacing them, and throws IllegalStateException once the connection is already
            // connected.
            case 0:
                ((HttpURLConnection) this.captured).addRequestProperty((String) a, (String) b);
                return Unit.INSTANCE;
            case 1: {
                MultiCallback2 lc = (MultiCallback2) this.captured;
                // Both arguments are cast to RectF and converted before either test is chosen.
                Rect p1 = AppUtils3.fromRectF((RectF) a);
                Rect p2 = AppUtils3.fromRectF((RectF) b);
                boolean z;
                switch (lc.arity) {
                    // arity 28 selects the overlap test between the two rectangles; every other
                    // arity tests one point of p1 against p2.
                    case 28:
                        z = p1.intersects(p2);
                        break;
                    default:
                        long packed = p1.packedCorner();
                        // The high 32 bits of the packed corner are read as one float and the low
                        // 32 bits as the other.
                        float one = Float.intBitsToFloat((int) (packed >> 32));
                        float two = Float.intBitsToFloat((int) (packed & 0xffffffffL));
                        // This is a half-open test: left and top are inclusive, right and bottom
                        // exclusive. The four results are combined with &, so all four comparisons
                        // always run. With p2 spanning 0 to 10 on both axes, a point at (10, 5)
                        // fails the right edge and gives false.
                        int i2 = one >= p2.getLeft() ? 1 : 0;
                        int i3 = i2 & (one < p2.getRight() ? 1 : 0);
                        int i4 = i3 & (two >= p2.getTop() ? 1 : 0);
                        int i = two < p2.getBottom() ? 1 : 0;
                        boolean compareResult = (i & i4) != 0;
                        z = compareResult;
                        break;
                }
                return Boolean.valueOf(z);
            }
            case 2: {
                ComplementaryBenefitsDialogFragment complementaryBenefitsDialogFragment = (ComplementaryBenefitsDialogFragment) this.captured;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) a;
                int changedFlags = (Integer) b;
                Object composerDefaults = androidx.compose.runtime.Composer.Companion.getEmpty();
                // Compose skip check: z is false only when the low two bits of changedFlags are
                // exactly 2. With flags 2 and a skipping composer the group is skipped, while
                // flags 0, 1 or 3 always run the body.
                boolean z = (changedFlags & 3) != 2;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                if ((z || !composerImpl.getSkipping())) {
                    OtpViewModel2 otpViewModel2 = complementaryBenefitsDialogFragment.getViewModel();
                    boolean changed = composerImpl.changed(complementaryBenefitsDialogFragment);
                    // Each rememberedValue call reads the next slot of the current group, so these
                    // changed and remember steps must keep this order from one composition to the
                    // next.
                    Object rememberedFirst = composerImpl.rememberedValue();
                    // A new SkipClickAction is built when the fragment changed or the slot still
                    // holds the Composer's empty marker, as on first composition; otherwise the
                    // stored instance is reused.
                    if (changed || rememberedFirst == composerDefaults) {
                        rememberedFirst = new SkipClickAction(complementaryBenefitsDialogFragment, 0);
                        composerImpl.updateRememberedValue(rememberedFirst);
                    }
                    Function0 function0 = (Function0) rememberedFirst;
                    boolean changedSecond = composerImpl.changed(complementaryBenefitsDialogFragment);
                    Object rememberedSecond = composerImpl.rememberedValue();
                    if (changedSecond || rememberedSecond == composerDefaults) {
                        // Index 1 builds the second action, which is remembered in its own slot,
                        // separate from the first.
                        rememberedSecond = new SkipClickAction(complementaryBenefitsDialogFragment, 1);
                        composerImpl.updateRememberedValue(rememberedSecond);
                    }
                    TextViewUtil.BenefitsContent(otpViewModel2, function0, (Function0) rememberedSecond, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ReaderState readerState = (ReaderState) this.captured;
                int n = ((Integer) a).intValue();
                Object msg = b;
                // The three instanceof checks are independent. A message matching several types is
                // handled by each matching block in this order, and a message matching none is
                // ignored.
                if (msg instanceof ViewCallbacks) {
                    ViewCallbacks viewCallbacks = (ViewCallbacks) msg;
                    ObjectHashSet observers = readerState.observerSet;
                    // The observer set is created on first use and stored back on readerState, so
                    // later messages add to the same set.
                    if (observers == null) {
                        int defaults = SetDefaults.VALUE;
                        observers = new ObjectHashSet();
                        readerState.observerSet = observers;
                    }
                    observers.insertNew(viewCallbacks);
                    readerState.callbackRegistry.register(viewCallbacks);
                }
                if (msg instanceof RequestPair) {
                    readerState.handleRequest((RequestPair) msg);
                }
                if (msg instanceof CallbackState) {
                    ((CallbackState) msg).Session();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Function2 function2 = (Function2) this.captured;
                SerializationContext context = (SerializationContext) a;
                // The wrapped function builds the list; this branch only validates it and copies
                // it.
                List items = (List) function2.invoke(context, b);
                int len = items.size();
                for (int index = 0; index < len; index++) {
                    Object item = items.get(index);
                    // Null items are never checked, and a context without a cache skips the check
                    // for every item.
                    if (item != null) {
                        CacheStore cacheStore = context.cache;
                        if (cacheStore != null && !cacheStore.contains(item)) {
                            // The message names the failing index and item, for example "item at
                            // index 2 can't be saved: x".
                            throw new IllegalArgumentException(("item at index " + index + " can't be saved: " + item).toString());
                        }
                    }
                }
                // An empty list is reported as null. Otherwise a new ArrayList copy is returned,
                // so later changes to items do not reach the caller.
                List list = !items.isEmpty() ? new ArrayList(items) : null;
                return list;
            }
            case 8:
                // The composer and the changed flags are forwarded unchanged, and whatever
                // BlockerContent returns becomes the result.
                return SubscriptionFlowBlockerItem.BlockerContent((SubscriptionFlowBlockerItem) this.captured, (androidx.compose.runtime.Composer) a, (Integer) b);
            case 9: {
                Stoppable stoppable = (Stoppable) this.captured;
                Set changedSet = (Set) a;
                StateSnapshot snapshot = (StateSnapshot) b;
                Object result = null;
                // Elements are collected and the handle is taken under stoppable.lock. The handle
                // is resumed only after the lock is released, so resumed code does not run while
                // holding it.
                synchronized (stoppable.lock) {
                    // Nothing is recorded and no handle is taken while the state compares below
                    // ServiceState.Idle.
                    if (((ServiceState) stoppable.stateHolder.getValue()).compareTo(ServiceState.Idle) >= 0) {
                        ObjectHashSet pending = stoppable.pending;
                        // A HashSetWrapper is scanned through its backing slots directly; any
                        // other Set goes through its iterator with the same filter.
                        if (changedSet instanceof HashSetWrapper) {
                            ObjectHashSet inner = ((HashSetWrapper) changedSet).inner;
                            Object[] elements = inner.elements;
                            long[] metadata = inner.metadata;
                            // With n metadata words, words 0 to n-2 are scanned; a one-word array
                            // gives -1 and skips the scan.
                            int lastIndex = metadata.length - 2;
                            if (lastIndex >= 0) {
                                int i = 0;
                                // Each metadata word holds 8 control bytes; a byte below 0x80 marks a used slot.
                                while (true) {
                                    long word = metadata[i];
                                    // -9187201950435737472L is the same bit pattern as
                                    // 0x8080808080808080L. ~word << 7 moves each byte's inverted
                                    // lowest bit into its top bit, so the word is skipped only
                                    // when every byte has its top bit set and its lowest bit
                                    // clear.
                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                        // bitCount is 8 for each word before the last and 7 for
                                        // the last. For i below lastIndex, i - lastIndex is
                                        // negative, its complement is non-negative and shifts to
                                        // 0; for i equal to lastIndex, ~0 shifted right by 31
                                        // unsigned gives 1.
                                        int bitCount = 8 - (~(i - lastIndex) >>> 31);
                                        for (int bitIndex = 0; bitIndex < bitCount; bitIndex++) {
                                            if ((word & 0xffL) < 128L) {
                                                // The slot index is the word index times 8 plus the
                                                // byte's position, so word 1, byte 2 reads
                                                // elements[10].
                                                Object element = elements[(i << 3) + bitIndex];
                                                // An element that is not a FlagHolder is always
                                                // kept; a FlagHolder is kept only when hasFlag(1) is
                                                // true.
                                                if (!(element instanceof FlagHolder) || ((FlagHolder) element).hasFlag(1)) {
                                                    pending.add(element);
                                                }
                                            }
                                            word >>= 8;
                                        }
                                        // Only the last, seven-slot word ends the loop here; other
                                        // words go on to the index check.
                                        if (bitCount != 8) {
                                            break;
                                        }
                                    }
                                    if (i == lastIndex) {
                                        break;
                                    }
                                    i++;
                                }
                            }
                        } else {
                            for (Object element : changedSet) {
                                if (element instanceof FlagHolder && !((FlagHolder) element).hasFlag(1)) {
                                    continue;
                                }
                                pending.add(element);
                            }
                        }
                        result = stoppable.suspendHandle();
                    }
                }
                // A null result means the state check failed or suspendHandle returned null, and
                // then nothing is resumed.
                if (result != null) {
                    kotlin.Result.Companion companion = kotlin.Result.Companion;
                    Unit unit = Unit.INSTANCE;
                    ((CancellableHandle) result).resumeWith(unit);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                // No lock is taken in this branch; it only decides whether to emit the whole
                // changed set.
                FlowSource2 flowSource2 = (SnapshotSetChannel) this.captured;
                Set changedSet = (Set) a;
                StateSnapshot snapshot = (StateSnapshot) b;
                if (changedSet instanceof HashSetWrapper) {
                    ObjectHashSet inner = ((HashSetWrapper) changedSet).inner;
                    Object[] elements = inner.elements;
                    long[] metadata = inner.metadata;
                    int lastIndex = metadata.length - 2;
                    if (lastIndex >= 0) {
                        int i2 = 0;
                        // Each metadata word holds 8 control bytes; a byte below 0x80 marks a used slot.
                        while (true) {
                            long word = metadata[i2];
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                int bitCount = 8 - (~(i2 - lastIndex) >>> 31);
                                for (int bitIndex = 0; bitIndex < bitCount; bitIndex++) {
                                    if ((word & 0xffL) < 128L) {
                                        Object element = elements[(i2 << 3) + bitIndex];
                                        // Flag 4 is tested here instead of flag 1. The first
                                        // element that is not a FlagHolder, or that has this flag,
                                        // triggers one emit of the entire changed set, and the
                                        // return right after it limits each call to at most one
                                        // emit.
                                        if (!(element instanceof FlagHolder) || ((FlagHolder) element).hasFlag(4)) {
                                            flowSource2.emit(changedSet);
                                            return Unit.INSTANCE;
                                        }
                                    }
                                    word >>= 8;
                                }
                                if (bitCount != 8) {
                                    break;
                                }
                            }
                            if (i2 == lastIndex) {
                                break;
                            }
                            i2++;
                        }
                    }
                    // A wrapper whose slots hold no matching element emits nothing.
                    return Unit.INSTANCE;
                }
                Iterable iterable = changedSet;
                // An empty collection returns before an iterator is created; the loop below
                // applies the same rule as the slot scan.
                if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
                    return Unit.INSTANCE;
                }
                Iterator iterator2 = iterable.iterator();
                while (iterator2.hasNext()) {
                    Object element = iterator2.next();
                    if (!(element instanceof FlagHolder) || ((FlagHolder) element).hasFlag(4)) {
                        flowSource2.emit(changedSet);
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                io.ktor.client.request.HttpRequestBuilder requestBuilder3 = (io.ktor.client.request.HttpRequestBuilder) this.captured;
                String key2 = (String) a;
                Iterable values = (List) b;
                // Each non-null value is appended under the same key, so a list of three values
                // adds three header entries. Null entries are skipped, and an empty list adds
                // none.
                for (String value : (Iterable<String>) values) {
                    if (value != null) {
                        requestBuilder3.getHeaders().append(key2, value.toString());
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                MasterClassLandingFragment masterClassLandingFragment = (MasterClassLandingFragment) this.captured;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) a;
                int changed = (Integer) b;
                int stability = MasterClassLandingFragment.stability;
                Object composerDefaults = androidx.compose.runtime.Composer.Companion.getEmpty();
                // Same skip rule as case 2: the body runs unless the low two bits of changed are 2
                // and the composer is skipping.
                boolean it = (changed & 3) != 2;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer3;
                if ((it || !composerImpl.getSkipping())) {
                    // The network state is read once per composition from the view model's
                    // networkStateWrapper through the composer, and passed on as a plain value.
                    NetworkState networkState = (NetworkState) androidx.compose.runtime.d.a(
                            ((MasterClassViewModel) masterClassLandingFragment.viewModel.getValue()).networkStateWrapper,
                            composerImpl
                    ).getValue();
                    // Three callables are remembered in order: openLink, then shareLink, then the
                    // lazy init. Each is rebuilt only when the fragment changed or its slot is
                    // still empty, so their order must not change between compositions.
                    boolean changedOpen = composerImpl.changed(masterClassLandingFragment);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (changedOpen || rememberedValue == composerDefaults) {
                        // Wraps the fragment's openLink method, which takes two Strings, as a
                        // two-argument function bound to this fragment.
                        FunctionReferenceAdapter openLink = new FunctionReferenceAdapter(
                                2,
                                masterClassLandingFragment,
                                MasterClassLandingFragment.class,
                                "openLink",
                                "openLink(Ljava/lang/String;Ljava/lang/String;)V",
                                0,
                                8
                        );
                        composerImpl.updateRememberedValue(openLink);
                        rememberedValue = openLink;
                    }
                    Function2 function22 = (Function2) ((FunctionDescriptor2) rememberedValue);
                    boolean changedShare = composerImpl.changed(masterClassLandingFragment);
                    Object rememberedValue2 = composerImpl.rememberedValue();
                    if (changedShare || rememberedValue2 == composerDefaults) {
                        FunctionReferenceAdapter shareLink = new FunctionReferenceAdapter(
                                2,
                                masterClassLandingFragment,
                                MasterClassLandingFragment.class,
                                "shareLink",
                                "shareLink(Ljava/lang/String;Ljava/lang/String;)V",
                                0,
                                9
                        );
                        composerImpl.updateRememberedValue(shareLink);
                        rememberedValue2 = shareLink;
                    }
                    Function2 function23 = (Function2) ((FunctionDescriptor2) rememberedValue2);
                    boolean changedInit = composerImpl.changed(masterClassLandingFragment);
                    Object rememberedValue3 = composerImpl.rememberedValue();
                    if (changedInit || rememberedValue3 == composerDefaults) {
                        rememberedValue3 = new MasterClassLazyInit(masterClassLandingFragment, 1);
                        composerImpl.updateRememberedValue(rememberedValue3);
                    }
                    // The network state and all three callables are handed to renderNetworkState,
                    // together with the composer and changed flags 0.
                    NetworkStateScreenKt.renderNetworkState(
                            networkState,
                            function22,
                            function23,
                            (Function0) rememberedValue3,
                            composerImpl,
                            0
                    );
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                MobileAuthFragment mobileAuthFragment = (MobileAuthFragment) this.captured;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) a;
                int changed = (Integer) b;
                int stability = MobileAuthFragment.stability;
                // Same skip rule as case 2.
                boolean z2 = (changed & 3) != 2;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer3;
                if ((z2 || !composerImpl.getSkipping())) {
                    boolean changedDismiss = composerImpl.changed(mobileAuthFragment);
                    Object rememberedValue3 = composerImpl.rememberedValue();
                    // The slot is compared with the Composer's empty marker directly; a new
                    // DeferredFactory is built on first composition or when the fragment changed.
                    if (changedDismiss || rememberedValue3 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue3 = new DeferredFactory(mobileAuthFragment, 3);
                        composerImpl.updateRememberedValue(rememberedValue3);
                    }
                    // signUpViewModel.getValue is read on every composition that runs the body; it
                    // is not remembered in a slot.
                    ComposeIndex.MobileAuthScreen((Function0) rememberedValue3, (SignUpViewModel) mobileAuthFragment.signUpViewModel.getValue(), composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                NotificationHolder fan = (NotificationHolder) this.captured;
                Set changedSet = (Set) a;
                StateSnapshot snapshot2 = (StateSnapshot) b;
                // pending holds null, a Set or a List; any other value leads to the failure below.
                AtomicReference priority = fan.pending;
                retry:
                while (true) {
                    Object components = priority.get();
                    Collection merged;
                    // Merge examples: null with changes {a} stores {a} itself; {a} with {b} stores
                    // a new set {a, b}; a list [S1] with S2 stores [S2, S1], newest first.
                    if (components == null) {
                        merged = changedSet;
                    } else if (components instanceof Set) {
                        merged = kotlin.collections.SetsKt.plus((Set) components, (Iterable) changedSet);
                    } else {
                        if (!(components instanceof List)) {
                            // An unexpected stored type goes to RuntimeErrors.fail and then to
                            // unreachable, and this branch returns null instead of Unit.
                            RuntimeErrors.fail("Unexpected notification");
                            SubscriptionErrorCallback.unreachable();
                            return null;
                        }
                        merged = CollectionsKt.plus((Collection) CollectionsKt.listOf(changedSet), (Iterable) components);
                    }
                    // Start over from a fresh read if another thread replaced the pending value.
                    while (!priority.compareAndSet(components, merged)) {
                        // If the reference still holds the same object, the swap is tried again
                        // with the same merged value. If another thread stored something else, the
                        // whole merge restarts from a fresh read so that thread's changes are
                        // kept.
                        if (priority.get() != components) {
                            continue retry;
                        }
                    }
                    // The dispatcher is called only after a successful swap, and only when fan has
                    // listeners; without listeners the merged changes stay in pending.
                    if (fan.hasListeners()) {
                        fan.dispatcher.invoke(new SwitchCallable(fan, 17));
                    }
                    return Unit.INSTANCE;
                }
            }
            case 12: {
                VerificationBottomSheet verificationBottomSheet = (VerificationBottomSheet) this.captured;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) a;
                int changedFlags = (Integer) b;
                Object composerDefaults2 = androidx.compose.runtime.Composer.Companion.getEmpty();
                // Same skip rule as case 2.
                boolean z = (changedFlags & 3) != 2;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                if ((z || !composerImpl.getSkipping())) {
                    boolean changedClose = composerImpl.changed(verificationBottomSheet);
                    Object rememberedClose = composerImpl.rememberedValue();
                    if (changedClose || rememberedClose == composerDefaults2) {
                        rememberedClose = new VerificationAction(verificationBottomSheet, 0);
                        composerImpl.updateRememberedValue(rememberedClose);
                    }
                    Function0 onClose = (Function0) rememberedClose;
                    // The view model is fetched between the two remembered slots but is not stored
                    // in a slot itself, so it does not shift their order.
                    VerificationViewModel viewModel = (VerificationViewModel) verificationBottomSheet.viewModel.getValue();
                    boolean changedNext = composerImpl.changed(verificationBottomSheet);
                    Object rememberedNext = composerImpl.rememberedValue();
                    if (changedNext || rememberedNext == composerDefaults2) {
                        // Index 1 builds a second VerificationAction, which is remembered in its
                        // own slot after the close action.
                        rememberedNext = new VerificationAction(verificationBottomSheet, 1);
                        composerImpl.updateRememberedValue(rememberedNext);
                    }
                    VerificationBottomSheetKt.VerificationContent(onClose, viewModel, (Function0) rememberedNext, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                VerificationViewModel verificationViewModel = (VerificationViewModel) this.captured;
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) a;
                ((Integer) b).intValue();
                // b is only unboxed, so a null b throws NullPointerException; the changed flags
                // passed on come from updateChangedFlags(1), not from b.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                VerificationBottomSheetKt.WelcomeScreen(verificationViewModel, composer5, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * This constructor is chosen when the first argument's static type is not
     * VerificationViewModel. A call whose first argument is statically a VerificationViewModel
     * binds to the more specific constructor above and always gets caseId 13.
     */
    public SwitchLambda2LibraryKinds(Object captured, int caseId) {
        this.caseId = caseId;
        this.captured = captured;
    }
}
