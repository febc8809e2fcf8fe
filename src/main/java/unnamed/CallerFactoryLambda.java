/*
 * Lazily builds a caller for a reflected function: index 0 yields the caller for the function
 * itself, and any other index yields the caller for its synthetic defaults variant. Both paths map
 * the owner's descriptor to a JVM signature with SignatureMapper.mapSignature and resolve a
 * Constructor or Method through the owner's DeclarationContainer. They then pick a caller class by
 * whether the member is static, annotated with JvmStatic and bound to a receiver, and wrap it with
 * BitUtil.wrapCaller. Annotation constructors short-circuit to an AnnotationCaller without
 * wrapping. Any Throwable, checked or not, is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class CallerFactoryLambda extends Lambda implements Function0 {
    /**
     * Chooses the branch in invoke: 0 for the direct caller, every other value for the defaults
     * caller.
     */
    public final int index;
    /**
     * The reflected function whose descriptor, container, bound receiver and parameters drive the
     * lookup.
     */
    public final ReflectFunction owner;

    public CallerFactoryLambda(ReflectFunction owner, int index) {
        // Arity 0, matching Function0.
        super(0);
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        try {
            int index = this.index;
            ReflectFunction owner = this.owner;
            Object member = null;
            switch (index) {
                case 0: {
                    // Read once up front so that both bound-caller variants below receive the same
                    // receiver after BitUtil.coerceReceiver.
                    Object boundReceiver = owner.rawBoundReceiver;
                    FunctionDeclaration descriptor = owner.getDescriptor();
                    DeclarationContainer container = owner.container;
                    DMemberBase jvmSignature = SignatureMapper.mapSignature(descriptor);
                    if (jvmSignature instanceof ConstructorSignature) {
                        // For an annotation constructor, the caller is built from the parameter
                        // names in declaration order and returned at once, without
                        // BitUtil.wrapCaller.
                        if (owner.isAnnotationConstructor()) {
                            Class jClass = container.getJClass();
                            Iterable parameters = owner.getParameters();
                            ArrayList names = new ArrayList<>(CollectionUtils.sizeOrDefault(parameters, 10));
                            for (ReflectParameter parameter : (Iterable<ReflectParameter>) parameters) {
                                String name = ((ReflectParameterImpl) parameter).getName();
                                names.add(name);
                            }
                            return new AnnotationCaller(jClass, names, 2);
                        }
                        // The signature suffix is turned into parameter classes, and the declared
                        // constructor with exactly those classes is looked up.
                        String desc = ((ConstructorSignature) jvmSignature).signature.suffix;
                        Class jClass = container.getJClass();
                        ArrayList parameterTypes = container.loadParameterTypes(desc);
                        try {
                            Class[] types = (Class[]) parameterTypes.toArray(new Class[0]);
                            member = jClass.getDeclaredConstructor(Arrays.copyOf(types, types.length));
                        } catch (NoSuchMethodException e) {
                            // left null; reported below as a missing caller
                        }
                    } else if (jvmSignature instanceof FunctionSignature) {
                        MethodSignature signature = ((FunctionSignature) jvmSignature).signature;
                        // Looks the method up by the signature's prefix and suffix.
                        member = container.findMethodBySignature(signature.prefix, signature.suffix);
                    } else if (jvmSignature instanceof JavaMethodSignature) {
                        // Java-backed signatures already carry the reflected member, so no lookup
                        // is needed.
                        member = ((JavaMethodSignature) jvmSignature).method;
                    } else if (jvmSignature instanceof JavaConstructorSignature) {
                        member = ((JavaConstructorSignature) jvmSignature).getConstructor();
                    } else if (jvmSignature instanceof AnnotationConstructorSignature) {
                        // The names here come from the annotation's methods rather than from the
                        // function's parameters.
                        List methods = ((AnnotationConstructorSignature) jvmSignature).getMethods();
                        Class jClass = container.getJClass();
                        ArrayList names = new ArrayList<>(CollectionUtils.sizeOrDefault(methods, 10));
                        Iterator iterator = methods.iterator();
                        while (iterator.hasNext()) {
                            names.add(((Method) iterator.next()).getName());
                        }
                        return new AnnotationCaller(jClass, names, 2, 1, methods);
                    } else {
                        Assertions.unreachable();
                        return member;
                    }

                    CallerBase caller;
                    // The false argument marks the direct caller; the defaults branch passes true.
                    if (member instanceof Constructor) {
                        caller = ReflectFunction.createConstructorCaller(owner, (Constructor) member, owner.getDescriptor(), false);
                    } else {
                        // Reached with a null member when the constructor lookup found nothing, as
                        // well as with any member that is not a Method.
                        if (!(member instanceof Method)) {
                            throw new kotlin.reflect.jvm.internal.KotlinReflectionInternalError("Could not compute caller for function: " + owner.getDescriptor()
                                    + " (member = " + member + ")");
                        }
                        Method method = (Method) member;
                        // Instance methods use BoundInstanceCaller when bound, else MethodCaller.
                        // Static methods with JvmStatic use BoundJvmStaticCaller, or MethodCaller
                        // with true. Other static methods use BoundStaticCaller or MethodCaller.
                        // Every bound caller gets the receiver coerced for the descriptor.
                        caller = !Modifier.isStatic(method.getModifiers())
                                ? owner.isBound()
                                        ? new BoundInstanceCaller(method, BitUtil.coerceReceiver(boundReceiver, owner.getDescriptor()))
                                        : new MethodCaller(6, 0, method, false)
                                : ((AnnotatedDeclaration) owner.getDescriptor()).getAnnotations().findAnnotation(JvmStaticNames.FQ_NAME) != null
                                        ? owner.isBound() ? new BoundJvmStaticCaller(4, method, false) : new MethodCaller(4, 1, method, true)
                                        : owner.isBound()
                                                ? new BoundStaticCaller(method, BitUtil.coerceReceiver(boundReceiver, owner.getDescriptor()))
                                                : new MethodCaller(6, 2, method, false);
                    }
                    // Reuses member to hold the wrapped caller that invoke returns.
                    member = BitUtil.wrapCaller(owner.getDescriptor(), caller, false);
                    return member;
                }
                default: {
                    // Builds the caller for the defaults variant, or returns null when there is
                    // none.
                    FunctionDeclaration descriptor = owner.getDescriptor();
                    DeclarationContainer container = owner.container;
                    DMemberBase jvmSignature = SignatureMapper.mapSignature(descriptor);
                    Executable executable;
                    if (jvmSignature instanceof FunctionSignature) {
                        MethodSignature signature = ((FunctionSignature) jvmSignature).signature;
                        String name = signature.prefix;
                        String desc = signature.suffix;
                        // Staticness comes from the member of the owner's existing caller, not
                        // from this signature, so this branch needs owner.getCaller() to resolve
                        // first.
                        Member callerMember = owner.getCaller().getMember();
                        boolean isStatic = Modifier.isStatic(callerMember.getModifiers());
                        boolean isMember = !isStatic;
                        // A signature named <init> yields no executable here, so invoke returns
                        // null.
                        if (!name.equals("<init>")) {
                            ArrayList parameterTypes = new ArrayList<>();
                            // An instance member gets its declaring class as a leading parameter
                            // type, placed before the types addParametersAndMasks derives from the
                            // descriptor.
                            if (!isStatic) {
                                parameterTypes.add(container.getJClass());
                            }
                            container.addParametersAndMasks(desc, parameterTypes, false);
                            // The lookup name is the function name plus $default (foo becomes
                            // foo$default). It is searched on the container's method owner, with
                            // the return type loaded from the descriptor.
                            executable = DeclarationContainer.lookupMethod(container.getMethodOwner(), name.concat("$default"),
                                    (Class[]) parameterTypes.toArray(new Class[0]),
                                    container.loadReturnType(StringsKt.I(desc, ')', 0, 6) + 1, desc.length(), desc), isMember);
                        } else {
                            executable = null;
                        }
                    } else if (jvmSignature instanceof ConstructorSignature) {
                        if (owner.isAnnotationConstructor()) {
                            Class jClass = container.getJClass();
                            Iterable parameters = owner.getParameters();
                            ArrayList names = new ArrayList<>(CollectionUtils.sizeOrDefault(parameters, 10));
                            for (ReflectParameter parameter : (Iterable<ReflectParameter>) parameters) {
                                String name = ((ReflectParameterImpl) parameter).getName();
                                names.add(name);
                            }
                            return new AnnotationCaller(jClass, names, 1);
                        }
                        String desc = ((ConstructorSignature) jvmSignature).signature.suffix;
                        Class jClass = container.getJClass();
                        ArrayList parameterTypes = new ArrayList<>();
                        // With true, addParametersAndMasks builds the constructor's parameter
                        // list; a missing constructor leaves executable null.
                        container.addParametersAndMasks(desc, parameterTypes, true);
                        try {
                            Class[] types = (Class[]) parameterTypes.toArray(new Class[0]);
                            executable = jClass.getDeclaredConstructor(Arrays.copyOf(types, types.length));
                        } catch (NoSuchMethodException e) {
                            executable = null;
                        }
                    } else {
                        if (jvmSignature instanceof AnnotationConstructorSignature) {
                            List methods = ((AnnotationConstructorSignature) jvmSignature).getMethods();
                            Class jClass = container.getJClass();
                            ArrayList names = new ArrayList<>(CollectionUtils.sizeOrDefault(methods, 10));
                            Iterator iterator = methods.iterator();
                            while (iterator.hasNext()) {
                                names.add(((Method) iterator.next()).getName());
                            }
                            return new AnnotationCaller(jClass, names, 1, 1, methods);
                        }
                        // Other signature kinds have no defaults variant.
                        executable = null;
                    }

                    CallerBase caller;
                    if (executable instanceof Constructor) {
                        caller = ReflectFunction.createConstructorCaller(owner, (Constructor) executable, owner.getDescriptor(), true);
                    } else if (executable instanceof Method) {
                        Method method = (Method) executable;
                        // @JvmStatic members outside companion objects are called statically
                        if (((AnnotatedDeclaration) owner.getDescriptor()).getAnnotations().findAnnotation(JvmStaticNames.FQ_NAME) != null
                                && !((ClassDeclaration) owner.getDescriptor().getContainingDeclaration()).isCompanionObject()) {
                            caller = owner.isBound() ? new BoundJvmStaticCaller(4, method, false) : new MethodCaller(4, 1, method, true);
                        } else if (owner.isBound()) {
                            caller = new BoundStaticCaller(method, BitUtil.coerceReceiver(owner.rawBoundReceiver, owner.getDescriptor()));
                        } else {
                            caller = new MethodCaller(6, 2, method, false);
                        }
                    } else {
                        caller = null;
                    }
                    // A null caller leaves member null, which invoke then returns.
                    if (caller != null) {
                        member = BitUtil.wrapCaller(owner.getDescriptor(), caller, true);
                    }
                    return member;
                }
            }
        } catch (Throwable t) {
            // Rethrows the original throwable, so callers see reflection exceptions unwrapped.
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable escapes without a checked
        // declaration.
        throw (T) thrown;
    }
}
