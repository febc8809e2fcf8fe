/*
 * Records one answered survey point as pending. It builds the new pending list from the stored
 * answers and the point, caches the point by its survey point id, saves the list as serialized
 * text in SharedPreferences, and pushes the list to the answers state. The body has no suspension
 * point, so each run finishes within one invokeSuspend call.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import okhttp3.internal.cache.CacheRequest;

import android.content.SharedPreferences;

import com.talsano.surveys.entities.survey.AnsweredSurveyPoint;
import com.talsano.surveys.infrastructure.serialization.TalsanoSerializer;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class SaveAnsweredPointCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CacheRequest holder;
    public final AnsweredSurveyPoint point;
    public final long delayMillis;

    public SaveAnsweredPointCoroutine(CacheRequest holder, AnsweredSurveyPoint point, long delayMillis, Continuation completion) {
        super(2, completion);
        this.holder = holder;
        this.point = point;
        this.delayMillis = delayMillis;
    }

    /**
     * Each start gets a fresh copy with the same captured holder, point and delay; the value
     * argument is ignored.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SaveAnsweredPointCoroutine(holder, point, delayMillis, completion);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((SaveAnsweredPointCoroutine) create((ContextProvider) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ReportDataSource source = (ReportDataSource) this.holder.dataSource;
        source.getClass();
        AnsweredSurveyPoint point = this.point;
        point.getClass();
        NetworkMonitor monitor = source.answersStore;
        // CollectionsKt.d0 receives the current pending answers and the point, and its result is
        // the list saved and published below.
        ArrayList oldAnswers = CollectionsKt.d0(monitor.getAnswersToSend(), point);
        ItemSource3 itemSource = source.pointCache;
        itemSource.getClass();
        Number surveyPointId = point.getSurveyPointId();
        // A point without an id stops here before any change to the cache, the preferences or the
        // state, and reaches ThrowHelper.throwIllegalStateMessage.
        if (surveyPointId != null) {
            Long id = surveyPointId.longValue();
            // The cache is updated before the list is saved, and apply returns without waiting for
            // the disk write, so the answers state is updated right after.
            itemSource.pointsById.put(id, point);
            ((SharedPreferences) monitor.preferences).edit()
                    .putString("answersToSend", ((TalsanoSerializer) monitor.serializer).serializeAnsweredSurveyPoints(oldAnswers))
                    .apply();
            source.answersState.update(oldAnswers);
            ((Callback) this.holder.callback).getClass();
            return Unit.INSTANCE;
        }
        ThrowHelper.throwIllegalStateMessage("Required value was null.");
        return null;
    }
}
