package unnamed;

import com.et.reader.activities.ETActivity;
import com.et.reader.models.SectionFeedItems;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Both class ids run identical bodies; the id is kept only so create copies the same one.
 */
public final class SectionFeedCoroutine extends SuspendLambdaBase implements Function2 {
    public final int $r8$classId;

    public final ETActivity activity;

    public final ResourceState sectionSource;

    public SectionFeedCoroutine(ETActivity eTActivity, ResourceState resourceState, Continuation2 continuation2, int i) {
        super(2, continuation2);
        this.$r8$classId = i;
        this.activity = eTActivity;
        this.sectionSource = resourceState;
    }

    @Override // unnamed.SuspendLambdaBase
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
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
                // Each call builds a fresh copy via create, so one instance can be invoked
                // repeatedly; obj must be a ContextProvider.
                return ((SectionFeedCoroutine) create((ContextProvider) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SectionFeedCoroutine) create((ContextProvider) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override // unnamed.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                CoroutineMarker coroutineMarker = CoroutineMarker.COROUTINE_SUSPENDED;
                // A failure result is rethrown before the activity is touched.
                ResultUtils.throwOnFailure(obj);
                // Never suspends; sectionSource must be a SingleValueState or this cast throws.
                ETActivity.handleSectionFeed(this.activity, (SectionFeedItems) ((SingleValueState) this.sectionSource).value);
                return Unit.INSTANCE;
            default:
                CoroutineMarker coroutineMarker2 = CoroutineMarker.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                ETActivity.handleSectionFeed(this.activity, (SectionFeedItems) ((SingleValueState) this.sectionSource).value);
                return Unit.INSTANCE;
        }
    }
}
