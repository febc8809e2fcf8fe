/*
 * A Kotlin function reference whose invoke behaviour is chosen by classId. Cases 0 to 2 answer
 * thread checks about the current thread. Cases 3 and 4 call refresh on an OnBackCallbackRegistry
 * receiver, and any other id closes a Room database receiver. The receiver must have the type its
 * case casts to, or invoke throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReference;

import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class ThreadCheckFunction extends FunctionReference implements Function0 {
    public final int classId;

    /**
     * The first six arguments go unchanged to FunctionReference; i3 only selects the case run by
     * invoke.
     */
    public ThreadCheckFunction(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, obj, cls, str, str2, i2);
        this.classId = i3;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Cases 0 and 1 return whether the current thread's name starts with the given prefix.
        // Case 2 returns true when the caller is not on the main looper's thread.
        switch (this.classId) {
            case 0:
                ((ThreadPolicy) this.receiver).getClass();
                return Boolean.valueOf(StringsKt.startsWith(Thread.currentThread().getName(), "Firebase Background Thread #", false));
            case 1:
                ((ThreadPolicy) this.receiver).getClass();
                return Boolean.valueOf(StringsKt.startsWith(Thread.currentThread().getName(), "Firebase Blocking Thread #", false));
            case 2:
                ((ThreadPolicy) this.receiver).getClass();
                return Boolean.valueOf(!Looper.getMainLooper().isCurrentThread());
            case 3:
                ((OnBackCallbackRegistry) this.receiver).refresh();
                return Unit.INSTANCE;
            case 4:
                ((OnBackCallbackRegistry) this.receiver).refresh();
                return Unit.INSTANCE;
            // Every id outside 0 to 4 lands here.
            default:
                ((androidx.room.RoomDatabase) this.receiver).close();
                return Unit.INSTANCE;
        }
    }
}
