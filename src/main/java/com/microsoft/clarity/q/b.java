/*
 * A one-argument failure callback: it stores an ErrorResult in the shared holder, then hands the
 * received exception to the worker's a(Exception).
 */
package com.microsoft.clarity.q;

import com.microsoft.clarity.workers.BaseWorker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.ErrorResult;
import kotlin.jvm.internal.Lambda;
import unnamed.ObjectHolder;

public final class b extends Lambda implements Function1 {
    public final ObjectHolder a;
    public final BaseWorker b;

    public b(ObjectHolder objectHolder, BaseWorker baseWorker) {
        super(1);
        this.a = objectHolder;
        this.b = baseWorker;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for a non-Exception argument, before the holder is
        // touched.
        Exception exc = (Exception) obj;
        this.a.value = new ErrorResult();
        this.b.a(exc);
        return Unit.INSTANCE;
    }
}
