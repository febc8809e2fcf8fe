/*
 * Holds one process-wide RxJava PublishSubject<Integer>, created once in the static initializer
 * and reachable through the static field or the getter on INSTANCE. Subscribers receive only items
 * emitted after they subscribe.
 */
package com.dortazo.et.common;

import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.internal.Intrinsics;

public final class OBPlanPageHelper {

    public static final OBPlanPageHelper INSTANCE = new OBPlanPageHelper();
    public static final PublishSubject<Integer> payUPageOpenedLiveData;

    static {
        PublishSubject<Integer> _payUPageOpenedLiveData = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(_payUPageOpenedLiveData, "create()");
        payUPageOpenedLiveData = _payUPageOpenedLiveData;
    }

    private OBPlanPageHelper() {
    }

    public final PublishSubject<Integer> getPayUPageOpenedLiveData() {
        return payUPageOpenedLiveData;
    }

}
