/*
 * A no-argument callback that fills the shared holder with either a FailureResult2 or the result
 * of the worker's a(), then returns Unit.
 */
package com.microsoft.clarity.q;

import com.microsoft.clarity.workers.BaseWorker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.FailureResult2;
import kotlin.jvm.internal.Lambda;
import unnamed.ObjectHolder;

public final class a extends Lambda implements Function0 {
    public final ObjectHolder a;
    public final BaseWorker b;

    public a(ObjectHolder objectHolder, BaseWorker baseWorker) {
        super(0);
        this.a = objectHolder;
        this.b = baseWorker;
    }

    @Override
    public final Object invoke() {
        // Give up after three attempts, otherwise run the worker
        this.a.value = (this.b.getRunAttemptCount() + 1 > 3 ? new FailureResult2() : this.b.a());
        return Unit.INSTANCE;
    }
}
