/*
 * One Function1 class whose behaviour is picked by checkId: the companion holds one shared
 * instance for each id from 0 to 26, and the secondary constructor gives id 27. invoke casts its
 * argument to the type its branch expects, so a wrong input type throws ClassCastException before
 * any work is done. Some branches build types or references from a Class, some are Boolean
 * predicates over descriptors, and cases 16 and 17 return null when a descriptor passes and an
 * error message otherwise. Any id outside 0 to 27 falls into the else branch, which expects a
 * QueryBuilder.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.name.ClassId

import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.jvm.internal.ClassReference
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import android.content.pm.ModuleInfo
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.types.TypeUtils

import java.lang.reflect.Modifier
import java.util.concurrent.ConcurrentHashMap
import kotlin.collections.CollectionsKt

/**
 * arity is handed to Lambda as the declared parameter count. checkId alone selects the branch in
 * invoke, and it is never range-checked, so an unlisted id silently takes the else branch.
 */
class ReflectionPredicate(arity: Int, val checkId: Int) : Lambda<Any?>(arity),
    Function1<Any?, Any?> {

    /**
     * The descriptor argument is not stored. The instance always has arity 1 and id 27, whose
     * branch ignores its input and returns ModuleInfo.DEFAULT.
     */
    constructor(descriptor: FunctionDescriptor3) : this(1, 27)

    companion object {
        // Each instance keeps no state besides its fixed checkId, so one shared object per id can
        // be reused by any number of callers.
        val classMapper: Function1<Any?, Any?> = ReflectionPredicate(1, 0)
        val concurrentCacheFactory = ReflectionPredicate(1, 1)
        val nullableClassMapper = ReflectionPredicate(1, 2)
        val classRefFactory = ReflectionPredicate(1, 3)
        val memberRefFactory = ReflectionPredicate(1, 4)
        val classDescriptorCheck = ReflectionPredicate(1, 5)
        val nullResult = ReflectionPredicate(1, 6)
        val nullResultAlt = ReflectionPredicate(1, 7)
        val nullResultSecond = ReflectionPredicate(1, 8)
        val ellipsisName = ReflectionPredicate(1, 9)
        val identityCheck = ReflectionPredicate(1, 10)
        val trueResult = ReflectionPredicate(1, 11)
        val companionExtractor = ReflectionPredicate(1, 12)
        val nonStaticCheck = ReflectionPredicate(1, 13)
        val trueKotlinName = ReflectionPredicate(1, 14)
        val lastParameterCheck = ReflectionPredicate(1, 15)
        val overrideEqualsCheck = ReflectionPredicate(1, 16)
        val receiverSupertypeCheck = ReflectionPredicate(1, 17)
        val emptySimpleNameCheck = ReflectionPredicate(1, 18)
        val simpleNameExtractor = ReflectionPredicate(1, 19)
        val booleanReturnType = ReflectionPredicate(1, 20)
        val intReturnType = ReflectionPredicate(1, 21)
        val voidReturnType = ReflectionPredicate(1, 22)
        val classDescriptorName = ReflectionPredicate(1, 23)
        val descriptorWithSemicolon = ReflectionPredicate(1, 24)
        val standardNameCheck = ReflectionPredicate(1, 25)
        val returnTypeGetter = ReflectionPredicate(1, 26)
    }

    override fun invoke(p1: Any?): Any? {
        when (checkId) {
            // Maps a Class to a ReflectionCache2 class reference, then builds a type with empty
            // argument and annotation lists. It differs from case 2 only by passing false instead
            // of true as the third argument.
            0 -> {
                val p1Cls = (p1 as Class<*>)
                val classList = ReflectionCache2.toClassReference(p1Cls)
                return ListUtils.createType(
                    classList,
                    emptyList(),
                    false,
                    emptyList()
                )
            }

            // Builds a new, empty ConcurrentHashMap on each call. The Class argument is only cast
            // and never read, so a non-Class input still throws.
            1 -> {
                val p1Cls = (p1 as Class<*>)
                return ConcurrentHashMap<Any, Any>()
            }

            2 -> {
                val klass = (p1 as Class<*>)
                val classList = ReflectionCache2.toClassReference(klass)
                return ListUtils.createType(
                    classList,
                    emptyList(),
                    true,
                    emptyList()
                )
            }

            // Wraps the Class in kotlin.jvm.internal.ClassReference, and does so anew on each
            // call.
            3 -> {
                val klass = (p1 as Class<*>)
                return ClassReference(klass)
            }

            4 -> {
                val klass = (p1 as Class<*>)
                return FileFacadeClassInfo(klass)
            }

            // Yields true only when the value's type constructor is a SessionHolder. Any other
            // constructor yields false.
            5 -> {
                val descriptor = (p1 as ConstantValue)
                return (descriptor.typeConstructor() is SessionHolder)
            }

            // Cases 6, 7 and 8 give null for any CallableDescriptor2 once the cast succeeds.
            6 -> {
                val descriptor = (p1 as CallableDescriptor2)
                return null
            }

            7 -> {
                val descriptor = (p1 as CallableDescriptor2)
                return null
            }

            8 -> {
                val descriptor = (p1 as CallableDescriptor2)
                return null
            }

            // Gives the fixed text "..." for every ValueParameterImpl, whatever the parameter
            // holds.
            9 -> {
                val param = (p1 as ValueParameterImpl)
                return "..."
            }

            // Gives back the same AbstractAnnotatedType object it receives; the cast is the only
            // check.
            10 -> {
                val type = (p1 as AbstractAnnotatedType)
                return type
            }

            11 -> {
                return true
            }

            // Resolves the classifier under LazyClassDescriptorScope.cloneableFqName in the given
            // module and reads its lazyContents. It then takes the value behind
            // ParamFields.properties[0], keeps only the FunctionDescriptor3 elements, and returns
            // CollectionsKt.N of that list, cast to a nullable FunctionDescriptor3.
            12 -> {
                val moduleDescriptor = (p1 as ModuleDescriptorRef)
                val containingClass = moduleDescriptor.getContributedClassifier(LazyClassDescriptorScope.cloneableFqName).lazyContents
                // The cast throws ClassCastException if the stored value is not a List.
                val functions = DescriptorUtils.getValue(containingClass, ParamFields.properties[0]) as List<*>
                return CollectionsKt.N(functions.filterIsInstance<FunctionDescriptor3>()) as FunctionDescriptor3?
            }

            // True for instance members and false for static ones. The ScreenerSource must also be
            // a JavaMemberWrapper, or the cast throws.
            13 -> {
                val method = (p1 as ScreenerSource)
                return !Modifier.isStatic((method as JavaMemberWrapper).member().modifiers)
            }

            14 -> {
                val name = (p1 as Name)
                return true
            }

            15 -> {
                val callable = (p1 as CallableDescriptor2)
                val lastParam = CollectionsKt.W(callable.valueParameters) as ValueParameterImpl?
                val isInvalid = lastParam != null && !ClassResolver.hasDefaultValue(lastParam) && lastParam.varargElementType == null
                return if (isInvalid) null else "last parameter should not have a default value or be a vararg"
            }

            // Passes at once, returning null, when the function is declared in Any itself. It also
            // passes when any function it overrides is declared in a class whose fqName is
            // BuiltinNames.anyFqName. Only after both checks fail does it look for a typed equals.
            16 -> {
                val descriptor = (p1 as CallableDescriptor2)
                if (descriptor.containingDeclaration is ClassDescriptor && BuiltInsBase.hasFqName((descriptor.containingDeclaration) as ClassDescriptor, BuiltinNames.anyFqName)) return null
                else if (descriptor.overriddenDescriptors.any { it.containingDeclaration is ClassDescriptor && BuiltInsBase.hasFqName((it.containingDeclaration) as ClassDescriptor, BuiltinNames.anyFqName) }) return null

                // The safe cast leaves containingClass null for any container that is not a class,
                // which makes isInline false.
                val containingClass = descriptor.containingDeclaration as? ClassDescriptor
                val isInline = containingClass != null
                        && (AnnotationUtils.isInlineClass(containingClass) || containingClass.valueClassRepresentation() is MultiFieldValueClassRepresentation)

                // Only inline or value classes may declare their own typed equals(other) instead
                val hasCustomEqualsSignature = containingClass?.takeIf { isInline }?.let { classDescriptor ->
                    val underlyingType = classDescriptor.defaultType()
                    // A null defaultType or a null returnType ends the chain, and
                    // hasCustomEqualsSignature falls back to false through the elvis operators.
                    underlyingType?.let { TypeUtils.toSimpleType(it) }?.let { inlineClassType ->
                        descriptor.returnType?.let { returnType ->
                            (descriptor as NamedDescriptor).name == MemberNames.EQUALS
                                    && (TypeUtils.isBoolean(returnType) || TypeUtils.isNullableBoolean(returnType))
                                    && descriptor.valueParameters.size == 1
                                    && TypeUtils.toSimpleType(descriptor.valueParameters[0].type) == inlineClassType
                                    && descriptor.contextReceiverParameters.isEmpty()
                                    && descriptor.extensionReceiverParameter == null
                        }
                    } ?: false
                } ?: false

                // For an inline or value class, a typed equals also passes. It must be named
                // equals, return Boolean or Boolean?, have exactly one value parameter of the
                // class's own type, no context receivers and no extension receiver.
                return if (hasCustomEqualsSignature) null
                else {
                    // The returned message names the typed alternative only for inline or
                    // multi-field value classes. For example, for an inline class Foo it reads
                    // "must override ''equals()'' in Any or define ''equals(other: Foo):
                    // Boolean''", with the type rendered by RenderingTool.DEFAULT.
                    val message = "must override ''equals()'' in Any"
                    val declaration = descriptor.containingDeclaration
                    if (AnnotationUtils.isInlineClass(declaration)
                        || declaration is ClassDescriptor && declaration.valueClassRepresentation() is MultiFieldValueClassRepresentation
                    ) {
                        val renderedInlineType = RenderingTool.DEFAULT.renderType(TypeUtils.toSimpleType((descriptor.containingDeclaration as ClassDescriptor).defaultType()!!))
                        "$message or define ''equals(other: $renderedInlineType): Boolean''"
                    } else message
                }
            }

            // The dispatch receiver is checked when there is one; the extension receiver is used
            // only in its absence. A function with neither receiver skips both checks and gets the
            // message.
            17 -> {
                val descriptor = (p1 as CallableDescriptor2)
                val receiver = descriptor.dispatchReceiverParameter ?: descriptor.extensionReceiverParameter
                if (receiver != null) {
                    // A null returnType counts as not assignable, because the let yields null and
                    // null == true is false.
                    val isAssignable = (descriptor.returnType?.let { returnType ->
                        TypeUtils.isSubtypeOf(returnType, receiver.type)
                    } == true)

                    if (isAssignable) return null

                    // An expect class receiver may be actualized by a type alias; compare against its expansion
                    var matchesTypeAlias = false
                    // The type-alias check runs only for an expect class that has a resolvable
                    // classId and whose classifier in its own module is a TypeAliasDescriptor.
                    // Every other receiver falls through to the message.
                    val receiverValue = receiver.receiverValue()
                    if (receiverValue is ClassReceiver) {
                        val classDescriptor = receiverValue.classDescriptor
                        if (classDescriptor.isExpect()) {
                            val classId = ClassResolver.classIdOf(classDescriptor)
                            if (classId != null) {
                                val module = DescriptorModules.moduleOf(classDescriptor)
                                val typeAlias = DescriptorUtils.findClassifier(module, classId) as? TypeAliasDescriptor
                                if (typeAlias != null) {
                                    val returnType = descriptor.returnType
                                    if (returnType != null) {
                                        matchesTypeAlias = TypeUtils.isSubtypeOf(returnType, (typeAlias as AbstractTypeAlias).expandedType())
                                    }
                                }
                            }
                        }
                    }
                    if (matchesTypeAlias) return null
                }
                // Reached both when no receiver exists and when neither subtype check succeeds.
                return "receiver must be a supertype of the return type"
            }

            // Class.getSimpleName gives an empty name for anonymous classes, so this yields true
            // for them.
            18 -> {
                val klass = (p1 as Class<*>)
                return klass.simpleName.isEmpty()
            }

            // The Class's simple name becomes a Name only when Name.isValidIdentifier accepts it.
            // Any name it rejects gives null instead of throwing.
            19 -> {
                val klass = (p1 as Class<*>)
                val simpleName = klass.simpleName.takeIf { Name.isValidIdentifier(it) }
                return if (simpleName != null) Name.identifier(simpleName) else null
            }

            // Cases 20 and 21 ask the built-ins for the BOOLEAN and INT primitive types. Case 22
            // asks them for the unit type.
            20 -> {
                val builtIn = (p1 as BuiltInsBase)
                return builtIn.primitiveType(PrimitiveKind.BOOLEAN)
            }

            21 -> {
                val builtIn = (p1 as BuiltInsBase)
                return builtIn.primitiveType(PrimitiveKind.INT)
            }

            22 -> {
                val builtIn = (p1 as BuiltInsBase)
                return builtIn.unitType()
            }

            // Gives the Class's JVM descriptor string as built by JvmTypeMapper.
            23 -> {
                val klass = (p1 as Class<*>)
                return JvmTypeMapper.descriptorOf(klass)
            }

            // Strings of length 0 or 1 are returned unchanged. Longer strings go through
            // StringConcatUtils.concatWithChar with ';' and "L".
            24 -> {
                val descriptorString = (p1 as String)
                return if (descriptorString.length > 1) {
                    StringConcatUtils.concatWithChar(';', "L", descriptorString)
                } else descriptorString
            }

            // Yields false when the type constructor has no declaration. Otherwise the short-name
            // comparison runs first, so fqNameOf is computed only for classes whose simple name
            // already matches StandardNames.fqName.
            25 -> {
                val descriptor = (p1 as ConstantValue)
                val classDescriptor = descriptor.typeConstructor().declarationDescriptor()
                return if (classDescriptor == null) false
                else classDescriptor.name == StandardNames.fqName.shortName()
                        && ClassResolver.fqNameOf(classDescriptor) == StandardNames.fqName
            }

            // The !! throws NullPointerException when the descriptor has no return type.
            26 -> {
                val descriptor = (p1 as ArrangeableCollection)
                return descriptor.returnType!!
            }

            // The ClassId is cast but never read; the result is ModuleInfo.DEFAULT for every
            // input.
            27 -> {
                val containerClass = (p1 as ClassId)
                return ModuleInfo.DEFAULT
            }

            else -> {
                // Covers every other id, negative ones included. It registers
                // "java/util/Spliterator" with two ClassNames.entry values on the QueryBuilder,
                // then returns Unit.
                val classRecord = (p1 as QueryBuilder)
                classRecord.register("java/util/Spliterator", arrayOf(ClassNames.entry, ClassNames.entry))
                return Unit
            }
        }
    }
}
