/*
 * Value parameter descriptor that holds a lazily computed value, created through LazyFactory3 from
 * the supplied computation. copyForOwner rebuilds the parameter for another owner under a new name
 * and index. The copy keeps the annotations, type, default flag, noinline, crossinline and vararg
 * element type, takes a null original and NO_SOURCE, and gets a new Action2 built from this
 * descriptor as its computation.
 */
package unnamed;

import android.content.pm.ModuleInfo;
import kotlin.reflect.jvm.internal.impl.name.Name;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

public final class LazyValueParameterDescriptor extends ValueParameterImpl {
   public final SynchronizedLazy lazyValue;

   public LazyValueParameterDescriptor(CallableDescriptor containingDeclaration, ValueParameterImpl original, int index, TopicList annotations, Name name, AbstractAnnotatedType type, boolean hasDefaultValue, boolean isNoinline, boolean isCrossinline, AbstractAnnotatedType varargElementType, ModuleInfo source, Function0 computation) {
      super(containingDeclaration, original, index, annotations, name, type, hasDefaultValue, isNoinline, isCrossinline, varargElementType, source);
      this.lazyValue = LazyFactory3.createLazy(computation);
   }

   @Override
   public final ValueParameterImpl copyForOwner(CallableOwner newOwner, Name name, int index) {
      // requireNonNull makes a null annotation list or type fail here with NullPointerException
      // rather than inside the copy.
      TopicList annotations = Objects.requireNonNull(this.getAnnotations());
      AbstractAnnotatedType type = Objects.requireNonNull(this.getType());
      boolean hasDefault = this.hasDeclaredDefault();
      Action2 computation = new Action2(this, 11);
      return new LazyValueParameterDescriptor(newOwner, null, index, annotations, name, type, hasDefault, this.isNoinline, this.isCrossinline, this.varargElementType, ModuleInfo.NO_SOURCE, computation);
   }
}
