/*
 * One function object serves three callbacks of PlayerHolder3, with caseIndex picking which one.
 * Case 0 reacts to a login flag, case 1 stores a list as items and case 2 stores one as filtered.
 * Cases 0 and 1 may start SurveySyncCoroutine variant 1, and cases 0 and 2 may start variant 0.
 * The loadingFlag and readyFlag atomics keep a variant from starting again while its flag is true,
 * because compareAndSet from false to true succeeds for one caller only.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewModelLambda extends Lambda implements Function1 {

    public final int caseIndex;

    public final PlayerHolder3 owner;

    public ViewModelLambda(PlayerHolder3 playerHolder, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.owner = playerHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        int caseIndex = this.caseIndex;
        PlayerHolder3 owner = this.owner;

        switch (caseIndex) {
            case 0:
                // Unboxing means a null argument throws NullPointerException.
                boolean isLoggedIn = (Boolean) obj;
                if (isLoggedIn) {
                    AtomicBoolean loadingFlag = (AtomicBoolean) owner.loadingFlag;
                    CoroutineScopeHolder scope = (CoroutineScopeHolder) owner.scope;

                    // Variant 1 is tied to loadingFlag and variant 0 to readyFlag. On login, case
                    // 0 tries both without checking settings, unlike cases 1 and 2.
                    if (loadingFlag.compareAndSet(false, true))
                        CoroutineLauncher.launch(scope, null, null, new SurveySyncCoroutine(owner, null, 1), 3);

                    AtomicBoolean readyFlag = (AtomicBoolean) owner.readyFlag;

                    if (readyFlag.compareAndSet(false, true)) {
                        CoroutineLauncher.launch(scope, null, null, new SurveySyncCoroutine(owner, null, 0), 3);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                // Collections.unmodifiableList wraps the list without copying, so later changes
                // made by the sender show through.
                owner.items = Collections.unmodifiableList((List) obj);

                // The settings check runs first, so when it is disabled the flag stays false and a
                // later call can still start the coroutine.
                if (((ForYouSettings) owner.settings).isEnabled() && ((AtomicBoolean) owner.loadingFlag).compareAndSet(false, true))
                    CoroutineLauncher.launch((CoroutineScopeHolder) owner.scope, null, null, new SurveySyncCoroutine(owner, null, 1), 3);
                return Unit.INSTANCE;
            default:
                owner.filtered = Collections.unmodifiableList((List) obj);

                if (((ForYouSettings) owner.settings).isEnabled() && ((AtomicBoolean) owner.readyFlag).compareAndSet(false, true))
                    CoroutineLauncher.launch((CoroutineScopeHolder) owner.scope, null, null, new SurveySyncCoroutine(owner, null, 0), 3);
                return Unit.INSTANCE;
        }
    }
}
