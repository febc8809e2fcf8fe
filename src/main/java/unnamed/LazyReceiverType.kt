/*
 * A zero-argument function object that computes a reflection Type only when invoked, choosing its
 * computation by label. Label 0 maps the holder's descriptor straight to a Java type. Any other
 * label yields a receiver type: the containing class's Java type when the conditions below hold,
 * otherwise one of the caller's parameter types picked by the holder's key.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import java.lang.reflect.Type

class LazyReceiverType(
  val holder: DescriptorHolder,
  val label: Int,
) : Lambda<Type?>(0), () -> Type? {
  override operator fun invoke(): Type? = when (this.label) {
      0 -> {
        JavaTypeMapper.toJavaType(holder.descriptor())
      }
      else -> {
        // The descriptor, the callable and its descriptor are re-read on every call, so each
        // invocation recomputes rather than caching.
        val classifier = holder.descriptor()
        val callable = holder.callable
        var asmType: Type?
        // an inherited declaration takes its receiver type from the class that contains it
        if (classifier is ReceiverDeclaration &&
            JavaTypeMapper.instanceReceiverOf(callable.callableDescriptor()) == classifier &&
            callable.callableDescriptor().kind() == 2) {
          val container = callable.callableDescriptor().containingDeclaration()
          asmType = JavaTypeMapper.javaTypeOf(container as ClassDeclaration)
          // When the containing class has no Java type, an error is raised; if raise returns, the
          // result is null.
          if (asmType == null) {
            ReflectionErrors.raise(classifier, "Cannot determine receiver Java type of inherited declaration: ")
            asmType = null
          }
        } else {
          // The index comes from holder.key, so an out-of-range key throws.
          asmType = callable.caller().parameterTypes()[holder.key] as Type?
        }
        asmType
      }
    }
}
