/*
 * Runs a suspend lambda that hands the current section feed to ETActivity.handleSectionFeed. Both
 * $r8$classId values behave the same: create builds a fresh copy with the same activity, source
 * and id for the given continuation, invoke calls create and then invokeSuspend with Unit, and
 * invokeSuspend completes without suspending.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import com.et.reader.activities.ETActivity;
import com.et.reader.models.SectionFeedItems;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionFeedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int $r8$classId;

    public final ETActivity activity;

    public final ResourceState sectionSource;

    public SectionFeedCoroutine(ETActivity eTActivity, ResourceState resourceState, Continuation continuation2, int i) {
        // Arity 2 matches Function2, whose first argument is cast to ContextProvider in invoke and
        // whose second is the continuation.
        super(2, continuation2);
        this.$r8$classId = i;
        this.activity = eTActivity;
        this.sectionSource = resourceState;
    }

    @Override // unnamed.SuspendLambdaBase
    public final Continuation create(Object obj, Continuation continuation2) {
        switch (this.$r8$classId) {
            case 0:
                return new SectionFeedCoroutine(this.activity, this.sectionSource, continuation2, 0);
            default:
                return new SectionFeedCoroutine(this.activity, this.sectionSource, continuation2, 1);
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                return ((SectionFeedCoroutine) create((ContextProvider) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SectionFeedCoroutine) create((ContextProvider) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override // unnamed.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineMarker = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the value passed in is a failed Result, so a failure reaching the
                // lambda surfaces before the feed is read.
                ResultKt.throwOnFailure(obj);
                // Reads the feed when the lambda runs, not when it is built; sectionSource must be
                // a SingleValueState holding SectionFeedItems or the casts throw
                // ClassCastException.
                ETActivity.handleSectionFeed(this.activity, (SectionFeedItems) ((SingleValueState) this.sectionSource).value);
                return Unit.INSTANCE;
            default:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineMarker2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ETActivity.handleSectionFeed(this.activity, (SectionFeedItems) ((SingleValueState) this.sectionSource).value);
                return Unit.INSTANCE;
        }
    }
}
