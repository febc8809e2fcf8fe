/*
 * One Function1 whose id picks which SurveyManager event it handles: a workspace update, a list
 * change, a locale change or an orientation mode change. The first three end in owner.refresh();
 * the last restarts a coroutine job kept in the owner's cacheRequest.
 */
package unnamed;

import okhttp3.internal.cache.CacheRequest;
import kotlin.jvm.internal.Lambda;

import com.talsano.surveys.entities.survey.Workspace;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WorkspaceCallback extends Lambda implements Function1 {
    public final int id;
    public final SurveyManager owner;
    public WorkspaceCallback(SurveyManager owner, int index) {
        super(1);
        this.id = index;
        this.owner = owner;
    }
    @Override
    public Object invoke(Object object) {
        switch(this.id) {
            case 0: {
                Workspace workspace = (Workspace)object;
                SurveyManager owner = this.owner;
                // Locked on the owner so the survey list, applied workspace and suggestion fields
                // are replaced together before refresh. A null workspace, or one without surveys,
                // leaves an empty list rather than null, and a null workspace resets the
                // suggestions listener.
                synchronized(owner) {
                    List surveys = workspace != null ? workspace.getSurveys() : null;
                    if(surveys == null) {
                        surveys = EmptyList.INSTANCE;
                    }
                    owner.surveys = surveys;
                    SurveyManager.applyWorkspace(owner, workspace);
                    // The listener is cast to EventSuggestionsHolder in both branches, so it must
                    // be of that type.
                    SuggestionsListener listener = owner.suggestionsListener;
                    if(workspace == null) {
                        ((EventSuggestionsHolder)listener).reset();
                    }
                    else {
                        EventSuggestionsHolder hostListener = (EventSuggestionsHolder)listener;
                        hostListener.eventSuggestions = workspace.getEventSuggestions();
                        hostListener.eventSuggestionsEnabled = workspace.getEventSuggestionsEnabled();
                    }
                    owner.refresh();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // The list and locale values are not read; any change just triggers a refresh.
                List list_ = (List)object;
                this.owner.refresh();
                return Unit.INSTANCE;
            }
            case 2: {
                Locale locale = (Locale)object;
                this.owner.refresh();
                return Unit.INSTANCE;
            }
            default: {
                OrientationMode orientationMode = (OrientationMode)object;
                SurveyManager owner = this.owner;
                CacheRequest cache = owner.cacheRequest;
                DelayedAction2 delayedAction2 = new DelayedAction2(owner, 7);
                // Cancels any job still running before launching the replacement, so cache.job
                // holds only the job for the latest orientation change.
                CancellableJob runningJob = (LaunchedJob)cache.job;
                if(runningJob != null) {
                    runningJob.cancel(null);
                }
                cache.job = CoroutineLauncher.launch(((ContextScope)cache.scope),
                    null,
                    null,
                    new SuspendBlock3(delayedAction2, null, 14),
                    3);
                return Unit.INSTANCE;
            }
        }
    }
}
