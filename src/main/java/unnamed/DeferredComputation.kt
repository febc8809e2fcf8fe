/*
 * Provides a single zero-argument function type that picks one of several computations by
 * switchId. Each computation reads captured1 and captured2 cast to the types its branch expects,
 * so a switchId paired with the wrong captures throws ClassCastException. The branches resolve
 * qualifiers, build types, synthetic classes and property descriptors, find a function by JVM
 * signature, map a type's arguments to KTypeProjection values and deserialize a protobuf type.
 * Nothing is cached here; each invoke call recomputes its result.
 */
package unnamed

import unnamed.Assertions
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils

import kotlin.collections.CollectionsKt
import kotlin.reflect.KTypeProjection

class DeferredComputation(
    val switchId: Int,
    val captured1: Any?,
    val captured2: Any?
) : ArityLambda(0), () -> Any? {
    override fun invoke(): Any? {
        when (switchId) {
            0 -> {
                // Forces the lazy qualifier set and resolves it against the annotations; branch 1
                // does the same with the captured TopicList in place of the annotations.
                val h = captured1 as LazyViewModel
                val a = captured2 as AnnotationsHolder
                val fqName = (h.components as ResolverComponents).qualifierResolver.resolve(
                    (h.qualifiers as Lazy<*>).value as QualifierSet,
                    a.annotations
                )
                return fqName
            }

            1 -> {
                val h = captured1 as LazyViewModel
                val q = captured2 as TopicList
                val fqName = (h.components as ResolverComponents).qualifierResolver.resolve(
                    (h.qualifiers as Lazy<*>).value as QualifierSet,
                    q
                )
                return fqName
            }

            2 -> {
                val h = captured1 as LazyViewModel
                val r = captured2 as AnnotationDescriptorBase
                // Looks up the built-in class named by the annotation's typeName and returns its
                // default type.
                return (h.components as ResolverComponents).module.getBuiltIns().getClassFor(r.typeName).getDefaultType()
            }

            3 -> {
                val wrapper1 = captured1 as ComposeLambdaWrapper
                val descriptor = wrapper1.module
                val binding = captured2 as AiBytzCardBinding

                // The synthetic class is built over the factory's container with Any as its only
                // supertype. It is then initialized with a PrimeTrackerHelper, an empty set and
                // null before being returned.
                val lazyJavaStaticClassScope = SyntheticClass(
                    wrapper1.factory.invoke(descriptor) as ContainingDeclaration,
                    ComposeLambdaWrapper.className,
                    4,
                    2,
                    CollectionUtils2.listOf(descriptor.builtIns().anyType()),
                    binding,
                )

                lazyJavaStaticClassScope.initialize(
                    PrimeTrackerHelper(binding, lazyJavaStaticClassScope),
                    emptySet(),
                    null
                )
                return lazyJavaStaticClassScope
            }

            4 -> {
                val t = captured1 as LazyClassDescriptorScopeHolder

                // The !! requires ownerClass to be non-null; the listener is bound to the same
                // holder t.
                return SharedPropertyDescriptor(
                    t.ownerClass()!!,
                    captured2 as AiBytzCardBinding,
                    StateFlowListener(t, 12)
                    )
            }

            5 -> {
                val u = captured1 as SharedPropertyDescriptor
                val cls = u.scope().module
                val name = captured2 as AiBytzCardBinding
                val class1 = u.scope().module
                // findClass is given a MissingClassHandler built from the binding and the scope's
                // module, and the found class's default type is returned.
                val propertyLazyJavaScope = DescriptorUtils.findClass(
                    cls,
                    ComposeLambdaWrapper.classId,
                    MissingClassHandler(name, class1)
                )
                return propertyLazyJavaScope.getDefaultType()
            }
            6 -> {
                val v = captured1 as EventEndpoint
                val asNotUndefinedClassDescriptor = v.container
                val name = captured2 as String
                val jvmName = v.signature
                // The name "<init>" selects constructors; any other name looks up functions by
                // identifier.
                val functions = (if (name == "<init>")
                    CollectionsKt.q0(asNotUndefinedClassDescriptor.constructors() as Iterable<*>)
                else
                    asNotUndefinedClassDescriptor.functions(NameFactory.identifier(name))) as Iterable<*>

                val filtered =
                    ArrayList<Any?>()
                // A candidate is kept only when its signature string equals the stored JVM
                // signature.
                for (c in functions) {
                    val signature = TypeNames.signatureOf(c as RuntimeFunction)
                    if (signature.asString() == jvmName) {
                        filtered.add(c)
                    }
                }
                // Exactly one match is returned; zero or several matches fall through to the error
                // below.
                if (filtered.size == 1) {
                    return filtered.single() as RuntimeFunction
                }
                // The message lists every candidate rendered on its own line, or " no members
                // found" when there are none. For example, foo with no functions gives "...not
                // resolved in C: no members found".
                var errorDetails = functions.joinToString(
                    "\n",
                    transform = MemberRenderer.RENDER
                )
                if (errorDetails.isEmpty()) {
                    errorDetails = " no members found"
                } else {
                    errorDetails = "\n$errorDetails"
                }
                val message =
                    "Function '$name' (JVM signature: $jvmName) not resolved in $asNotUndefinedClassDescriptor:$errorDetails"
                throw kotlin.reflect.jvm.internal.KotlinReflectionInternalError(message)
            }
            7 -> {

                val z = captured1 as ReflectType
                val visit = z.type

                val arguments = visit.arguments()

                // A type with no arguments returns an empty list without creating the lazy type
                // parameters.
                if (arguments.isEmpty()) {
                    return emptyList<Any?>()
                }
                var index = 0
                // One lazy type-parameter list is shared by all arguments; PUBLICATION mode lets
                // concurrent threads compute it but keeps the first published value.
                val lazyTypeParameters = lazy(
                    LazyThreadSafetyMode.PUBLICATION,
                    LazyHolder(z, 0)
                )
                // A null captured2 means the argument types get no TypeArgumentProvider.
                val argumentRanges = captured2 as (() -> Any?)?
                val result = ArrayList<Any?>(
                    CollectionSizes.sizeOrDefault(
                        arguments,
                        10
                    )
                )
                for (item in arguments) {
                    // index gives each provider its argument position; a negative value means the
                    // counter overflowed.
                    if (index < 0) {
                        CollectionUtils.throwIndexOverflow()
                        return null
                    }
                    val argument = item as MappedResult
                    val toProjection: KTypeProjection
                    // Star projections map to STAR directly; every other argument wraps its type
                    // in a new ReflectType.
                    if (argument.isStarProjection()) {
                        toProjection =
                            KTypeProjection.STAR
                    } else {
                        val type = ReflectType(
                            argument.getType()!!,
                            if (argumentRanges == null) null else TypeArgumentProvider(
                                z,
                                index,
                                lazyTypeParameters
                            )
                        )
                        val typeProjection: KTypeProjection
                        // Projection-kind ordinal 0 is invariant, 1 is IN and 2 is OUT; any other
                        // ordinal fails an assertion.
                        when (ResultUtils.ordinalOf(argument.getProjectionKind())) {
                            0 -> typeProjection = KTypeProjection.invariant(type)
                            1 -> typeProjection =
                                KTypeProjection(ProjectionVariance.IN, type)

                            2 -> typeProjection =
                                KTypeProjection(ProjectionVariance.OUT, type)

                            else -> {
                                Assertions.fail()
                                return null
                            }
                        }
                        toProjection = typeProjection
                    }
                    result.add(toProjection)
                    index++
                }
                return result
            }
            8 -> {
                val y = captured1 as PackageFragmentProviderHolder

                val lazyPackageFragmentProvider = captured2 as ConstantHolder
                val lazyPackageFragmentProvider1 = LazyPackageFragmentProvider(y.owner, lazyPackageFragmentProvider)
                return lazyPackageFragmentProvider1
            }
            9 -> {
                val p = captured1 as LazyViewModel
                val finder = (p.components as ResolverComponents).finder
                val d = captured2 as ClassContext
                val id = d.descriptor.name
                return null
            }
            else -> {
                val lazyClassifiers = captured1 as ArrayHolder
                val resolutionScope = lazyClassifiers.context
                // The default branch covers every switchId outside 0..9 and deserializes a
                // protobuf type with the context's name lookup.
                val classifier = (resolutionScope.components as ComponentSet).deserializer.deserialize(
                    captured2 as kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Type,
                    resolutionScope.names as NameLookup
                )
                return classifier
            }

        }
    }
}
