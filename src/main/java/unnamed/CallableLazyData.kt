/*
 * Lazily computes one piece of reflection data about a callable, chosen by the integer kind given
 * at construction. Kind 0 builds an argument array for a call with defaults, 1 delegates to
 * DefaultValues.fromDescriptor, 2 builds the ordered parameter list, and 3 resolves the Java
 * return type. Kind 4 pairs the descriptor's return type with a new kind-3 instance, and any other
 * kind maps the type parameters. Nothing is cached, so each invoke recomputes its result from the
 * callable.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor
import com.google.common.reflect.Parameter

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import java.util.ArrayList
import java.util.Objects

import kotlin.coroutines.Continuation

/**
 * Any kind outside 0 to 4, including negative values, falls through to the type-parameter branch.
 */
class CallableLazyData(
    private val callable: CallableImpl,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val parameters = callable.getParameters()
                // One extra slot is kept for a suspend function's continuation, e.g. 3 parameters
                // plus suspend gives 4.
                val defaultCount = parameters.size + (if (callable.isSuspend()) 1 else 0)
                // One Int mask per 32 parameters, rounded up: 0 parameters give 0 masks, 1 to 32
                // give 1, 33 give 2.
                val bitmaskCount = (callable.getParameters().size + 31) / 32
                // With 3 parameters and suspend the size is 4 + 1 + 1 = 6, and the final slot
                // stays null.
                val data = arrayOfNulls<Any>(defaultCount + bitmaskCount + 1)
                for (parameter in callable.getParameters()) {
                    // Each parameter's own index is its slot, so it must be below defaultCount.
                    val index = parameter.index
                    if (parameter.isOptional()) {
                        val type = parameter.type()
                        // Optional parameters get a placeholder default unless their type is an inline class.
                        if (!(type.underlyingType?.isInlineClassType() ?: false)) {
                            // The continue skips the vararg check, so an optional vararg of
                            // non-inline type keeps this placeholder.
                            data[index] = DefaultValues.defaultPrimitiveValue(NetworkUtils.toJavaType(parameter.type()))
                            continue
                        }
                    }
                    // Slots for required, non-vararg parameters are left null.
                    if (parameter.isVararg()) {
                        data[index] = CallableImpl.emptyValueOf(parameter.type())
                    }
                }
                // Masks sit right after the argument slots and start at 0, with no bits set; in
                // the 6-slot example that is index 4.
                for (i in 0..<bitmaskCount) {
                    data[defaultCount + i] = 0
                }
                data
            }
            1 -> DefaultValues.fromDescriptor(callable.descriptor())
            2 -> {
                val descriptor = callable.descriptor()
                val parameters = ArrayList<Parameter>()
                var index = 0
                // Bound callables list no receivers, so their value parameters start at index 0;
                // otherwise the order is instance receiver, extension receiver, then values, e.g.
                // indices 0, 1, 2, 3 for a member extension with two values.
                if (!callable.isBound()) {
                    val instanceReceiver = DefaultValues.instanceReceiverOf(descriptor)
                    if (instanceReceiver != null) {
                        parameters.add(
                            ParameterData(
                                callable = callable,
                                index = index++,
                                kind = ParameterKind.INSTANCE,
                                computeDescriptor = { instanceReceiver }
                            )
                        )
                    }
                    val extensionReceiverParameter = descriptor.extensionReceiverParameter()
                    if (extensionReceiverParameter != null) {
                        parameters.add(
                            ParameterData(
                                callable = callable,
                                index = index++,
                                kind = ParameterKind.EXTENSION_RECEIVER,
                                computeDescriptor = { extensionReceiverParameter }
                            )
                        )
                    }
                }
                // Each lambda captures its position and reads descriptor.valueParameters() again
                // only when called.
                for (valueParamPosition in 0..<descriptor.valueParameters().size) {
                    parameters.add(
                        ParameterData(
                            callable = callable,
                            index = index++,
                            kind = ParameterKind.VALUE,
                            computeDescriptor = { descriptor.valueParameters()[valueParamPosition] }
                        )
                    )
                }
                // Sorting happens after indices are assigned, so each parameter keeps the index
                // from declaration order.
                if (callable.hasSortedParameters() && descriptor is ClassConstructorDescriptor && parameters.size > 1) {
                    sortList(SelectorComparator(15), parameters)
                }
                parameters.trimToSize()
                parameters
            }
            3 -> {
                var type: Type? = null
                if (callable.isSuspend()) {
                    // A suspend function's real return type is the lower bound of its continuation's type argument.
                    val last = callable.caller().parameterTypes().W() as? ParameterizedType
                    // For example, Continuation<? super String> yields String.
                    if (last != null && last.rawType == Continuation::class.java) {
                        val argument = last.actualTypeArguments.firstOrNullElement() as? WildcardType
                        val lowerBounds = argument?.lowerBounds
                        if (lowerBounds != null) {
                            type = lowerBounds.firstElement()
                        }
                    }
                }
                // Used when the callable is not suspend or no lower bound was found.
                type ?: callable.caller().returnType
            }
            4 -> ParameterInfo(
                Objects.requireNonNull(callable.descriptor().returnType!!),
                CallableLazyData(callable, 3)
            )
            else -> callable.descriptor().typeParameters.map {
                TypeParameterInfo(callable, Objects.requireNonNull(it))
            }
        }
    }
}
