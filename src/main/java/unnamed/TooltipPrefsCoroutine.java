/*
 * One suspend lambda class holds three separate jobs that mark tooltips as shown in preferences.
 * switchId picks which job runs. create copies the id and the owner onto a new instance bound to
 * the given continuation, and invoke runs that copy's invokeSuspend at once. No branch suspends:
 * each writes its preference and returns Unit on the first resume.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TooltipPrefsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int switchId;
    public final ActivityViewController owner;

    public TooltipPrefsCoroutine(ActivityViewController homeActivity, Continuation continuation, int i) {
        super(2, continuation);
        this.switchId = i;
        this.owner = homeActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Every instance is rebuilt with its own id, so the chosen job survives being bound to a
        // new continuation; any id other than 0 or 1 acts as 2.
        switch (this.switchId) {
            case 0:
                return new TooltipPrefsCoroutine(this.owner, continuation, 0);
            case 1:
                return new TooltipPrefsCoroutine(this.owner, continuation, 1);
            default:
                return new TooltipPrefsCoroutine(this.owner, continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.switchId;
        ContextProvider coroutineScope = (ContextProvider) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                return ((TooltipPrefsCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((TooltipPrefsCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((TooltipPrefsCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ActivityViewController owner = this.owner;
        switch (this.switchId) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows the failure if the coroutine was resumed with one, so nothing is
                // written in that case.
                ResultKt.throwOnFailure(obj);
                // Locale.US keeps the digits ASCII; the pattern stores day, month and four-digit
                // year as eight digits with no separators.
                String strFormat = new SimpleDateFormat("ddMMyyyy", Locale.US)
                        .format(Long.valueOf(System.currentTimeMillis()));
                SharedPreferences sharedPreferences = AppPreferences.prefs;
                PreferenceUtils.setUserString(owner.activity, "my_times_tooltip_shown_date", strFormat);
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Only the two-digit day of the month is stored, so a later check based on it
                // cannot tell the same day in different months apart.
                String strFormat = new SimpleDateFormat("dd", Locale.US).format(Long.valueOf(System.currentTimeMillis()));
                SharedPreferences sharedPreferences = AppPreferences.prefs;
                AppUtilities.setHomeStringPref(owner.activity, "print_tooltip_shown_date", strFormat);
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                SharedPreferences sharedPreferences = AppPreferences.prefs;
                // Writes a flag instead of a date, so this tooltip is recorded as shown once, with
                // no day attached.
                PreferenceUtils.setUserFlagTrue(owner.activity, "isQuickReadToolTipShown");
                return Unit.INSTANCE;
            }
        }
    }
}
