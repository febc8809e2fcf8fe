/*
 * CallbackDispatcher8LibraryKinds: the kind of CallbackDispatcher8 that no code of the project
 * creates: kind 0, kotlin-reflect's refined-type provider (only its copy, TypeProviderFunction,
 * creates it; ImaSamplePlayer's CallbackDispatcher8(this, 0) stands for its own ad result callback,
 * which CallbackDispatcher8 is not).
 * Moved here unchanged from CallbackDispatcher8; not built (build/library-kinds.txt, README).
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlinx.coroutines.DisposableHandle;
import kotlin.reflect.jvm.internal.impl.name.Name;

import com.seldelix.gatewayimpl.utils.GrxBackgroundEventsWorkManager;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallbackDispatcher8LibraryKinds implements Function1 {
    public final int caseIndex;
    public final Object captured;

    public CallbackDispatcher8LibraryKinds(Object obj, int i) {
        this.caseIndex = i;
        this.captured = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        Object obj2 = this.captured;
        switch (i) {
            case 0:
                KotlinTypeRefiner it2 = (KotlinTypeRefiner) obj;
                TypeProviderFunction provider = (TypeProviderFunction) obj2;
                it2.getClass();
                return (AbstractSimpleType) provider.owner.factory.invoke();
            default:
                return null;
        }
    }
}
