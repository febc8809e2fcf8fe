/*
 * A zero-argument function object that holds a receiver and four arguments and, when invoked, runs
 * one of two deferred calls chosen by caseIndex. Case 0 calls open on a BackDispatcherOwner and
 * returns Unit. Any other index resolves a type parameter through the loader held in a
 * CacheEntryWriter's store and returns that result.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredTask3 extends Lambda implements Function0 {
    public final int caseIndex;
    public final Object receiver;
    public final Object argA;
    public final Object argB;
    public final Object argC;
    public final Object argD;

    public DeferredTask3(Object receiver, Object argA, Object argB, Object argC, Object argD, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.argA = argA;
        this.argB = argB;
        this.argC = argC;
        this.argD = argD;
    }

    @Override
    public final Object invoke() {
        final int index = this.caseIndex;
        final Object argD = this.argD;
        final Object argC = this.argC;
        final Object argB = this.argB;
        final Object argA = this.argA;
        final Object receiver = this.receiver;
        switch(index) {
            case 0:
                ((BackDispatcherOwner) receiver).open((Function0) argA, (OpenOptions) argB, (String) argC, (DirectionSetting) argD);
                return Unit.INSTANCE;
            default:
                final AdLoader4 loader = (AdLoader4) ((CacheEntryWriter) receiver).store;
                final ClassifierDescriptor classifierRef = ((ClassifierTypeRef) argC).getClassifier();
                // The attributes are copied twice. The first copy sets the classifier's default
                // type (null when argC has no classifier) with the integer 31. The second sets
                // argD's generic flag with 59; both integers pass unchanged to TypeAttr.copy.
                return loader.resolve((TypeParameter) argA,
                        TypeAttr.copy(TypeAttr.copy((TypeAttr) argB, 0, false, null, classifierRef != null ? classifierRef.getDefaultType() : null, 31),
                                0, ((GenericTypeInfo) argD).isGeneric(), null, null, 59));
        }
    }
}
