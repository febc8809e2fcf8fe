/*
 * A string-keyed suspend lambda with two behaviours. In mode 0 it returns whether the stored int
 * under key is above the bottom nudge's maximum dismiss count, which defaults to 3. In any other
 * mode it writes key into the held TradeRecoConfig as its theme mode and launches a
 * CoroutineTaskRunner2 for that config on the holder's scope. invoke builds a fresh instance bound
 * to the given completion and runs invokeSuspend at once; neither branch suspends.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import com.et.markets.traderecos.TradeRecoConfig;
import com.et.markets.traderecos.utils.TradeRecoConfigHolder;
import com.et.reader.models.CheckFeedItems;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NudgeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int mode;
    public final String key;

    public NudgeCoroutine(String key, int mode, Continuation completion) {
        super(2, completion);
        this.mode = mode;
        this.key = key;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Any mode other than 0 becomes 1 in the copy. That changes nothing, since invokeSuspend
        // treats every nonzero mode the same.
        switch (mode) {
            case 0:
                return new NudgeCoroutine(key, 0, completion);
            default:
                return new NudgeCoroutine(key, 1, completion);
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        switch (mode) {
            case 0:
                // Mode 0 goes through create, while the other branch constructs directly. Both
                // give a new instance with the same key.
                return ((NudgeCoroutine) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return new NudgeCoroutine(key, 1, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        switch (mode) {
            case 0: {
                // This default stays when the feed config, its bottom nudge data or its count
                // string is null.
                int maxDismissCount = 3;
                ResultUtils.throwOnFailure(object);
                CheckFeedItems checkFeedItems = FeedConfigRepository.shared.getCheckFeedItems();
                if (checkFeedItems != null && checkFeedItems.getBottomNudgeData() != null && checkFeedItems.getBottomNudgeData().getMaxDismissCount() != null) {
                    String configuredCount = checkFeedItems.getBottomNudgeData().getMaxDismissCount();
                    // A count string that is not a plain integer makes parseInt throw
                    // NumberFormatException, which fails the coroutine.
                    maxDismissCount = Integer.parseInt(configuredCount);
                }

                int value = PreferenceUtils.getInt(AppContextProvider2.getApplication().getApplicationContext(), key, 0);
                // The comparison is strict. With the cap 3, a stored 3 gives false and 4 gives
                // true; a missing key reads as 0, so it gives false.
                return value > maxDismissCount;
            }
            default: {
                ResultUtils.throwOnFailure(object);
                TradeRecoConfig tradeConfig = TradeRecoConfigHolder.getConfig();
                if (tradeConfig != null) {
                    // The shared config is changed before the launch, so the launched task sees
                    // the new theme. When no config is held, nothing is changed or launched.
                    tradeConfig.themeMode = key;
                    CoroutineLauncher.launch(TradeRecoConfigHolder.scope, null, null, new CoroutineTaskRunner2(tradeConfig, null, 16), 3);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
