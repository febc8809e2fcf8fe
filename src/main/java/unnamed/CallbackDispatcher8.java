/*
 * One Function1 class serves several unrelated callbacks; caseIndex picks the behaviour and
 * captured holds the object that behaviour acts on. Each case casts captured and the argument to
 * the types that case expects, so a dispatcher built with a mismatched pair fails with
 * ClassCastException on its first invoke. Most cases return Unit; case 3 returns a class
 * descriptor. Indexes other than 1 through 6 run the default branch.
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

public final class CallbackDispatcher8 implements Function1 {
    public final int caseIndex;
    public final Object captured;

    public CallbackDispatcher8(Object obj, int i) {
        this.caseIndex = i;
        this.captured = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        Object obj2 = this.captured;
        // Case 0 and any index above 6 fall through to default.
        switch (i) {
            case 1:
                ArrangeableCollection descriptor = (ArrangeableCollection) obj;
                // A null descriptor is rejected through the helper before the processor runs.
                if (descriptor == null) {
                    ThrowHelper.throwIllegalArgument("Argument for @NotNull parameter 'descriptor' of kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils$1$1.invoke must not be null");
                    return null;
                }
                ((ResolverHolder) obj2).processor.process(descriptor);
                return Unit.INSTANCE;
            case 2:
                Throwable it3 = (Throwable) obj;
                ((GrxBackgroundEventsWorkManager) obj2).c(null);
                return Unit.INSTANCE;
            case 3:
                Name name = (Name) obj;
                ModuleHandle module = ((BuiltInsBase) obj2).getModule();
                PackageName key = KotlinPackages.key;
                // The classifier is looked up in the member scope of the module's package under
                // KotlinPackages.key.
                MemberScopeRef orFail = module.getPackage(key).memberScope;
                if (orFail == null) {
                    // A missing scope is reported with reportMissing, then throw null raises a
                    // NullPointerException so the branch never returns normally.
                    BuiltInsBase.reportMissing(11);
                    throw null;
                }
                ClassifierDescriptor contributedClassifier = orFail.getClassifier(name, 4);
                if (contributedClassifier != null) {
                    if (contributedClassifier instanceof ClassDescriptor) {
                        // Only a ClassDescriptor is accepted; a classifier of any other kind
                        // raises an AssertionError that names both the lookup name and what was
                        // found.
                        return (ClassDescriptor) contributedClassifier;
                    }
                    throw new AssertionError("Must be a class descriptor " + name + ", but was " + contributedClassifier);
                }
                // A name with no classifier is reported as a missing built-in class, using the
                // qualified name built from the package key.
                ErrorHelper.assertionFailure("Built-in class ", key.asString(name), " is not found");
                return null;
            case 4:
                Throwable th = (Throwable) obj;
                ((HttpCall2) obj2).cancel();
                return Unit.INSTANCE;
            case 5:
                Throwable it4 = (Throwable) obj;
                CancellableContinuation2 continuation = (CancellableContinuation2) obj2;
                kotlin.Result.Companion companion = kotlin.Result.Companion;
                Unit unit = Unit.INSTANCE;
                // The continuation is resumed with Unit whatever throwable arrives, so a
                // cancellation cause is not passed on.
                continuation.resumeWith(unit);
                return unit;
            case 6:
                ((DisposableHandle) obj2).dispose();
                return Unit.INSTANCE;
            default:
                Throwable th2 = (Throwable) obj;
                // A null throwable, meaning normal completion, leaves the job open; otherwise the
                // job is closed with a CancellationException carrying only the cause's message.
                if (th2 != null) {
                    ((CloseJob) obj2).closeWith(new CancellationException(th2.getMessage()));
                }
                return Unit.INSTANCE;
        }
    }
}
