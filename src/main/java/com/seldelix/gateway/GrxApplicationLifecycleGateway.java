package com.seldelix.gateway;

import com.seldelix.entity.keys.GrxAppState;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Foreground/background state of the host app (process lifecycle).
 */
public interface GrxApplicationLifecycleGateway {

    /** Starts observing the process lifecycle. */
    void attachObserver();

    /** Current and later app states; the last state is replayed to new subscribers. */
    BehaviorSubject<GrxAppState> getAppStateObservable();

    /** Emits each time an activity of the app resumes. */
    Observable<Boolean> getActivityResumeObservable();
}
