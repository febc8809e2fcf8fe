/*
 * Lazily computes one of two reflection results for a Java class, chosen by mode. Mode 0 maps enum
 * constant fields by name; any other mode lists the class's declared nested classes after
 * filtering and mapping.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class KClassLazyValue extends Lambda implements Function0 {
   public final int mode;
   public final ClassDescriptorHolder reflectionHolder;

   public KClassLazyValue(ClassDescriptorHolder reflectionHolder, int mode) {
      super(0);
      this.mode = mode;
      this.reflectionHolder = reflectionHolder;
   }

   @Override
   public final Object invoke() {
      switch (this.mode) {
         case 0: {
            Iterable fields = this.reflectionHolder.jClass.fields();
            ArrayList enumFields = new ArrayList();
            for (Object field : fields) {
               if (((JavaFieldWrapper) field).member.isEnumConstant()) {
                  enumFields.add(field);
               }
            }

            int capacity = MapCapacityKt.mapCapacity(IterableSizes.sizeOrDefault(enumFields, 10));
            // Insertion order follows fields(); a computed capacity below 16, such as 4, is raised
            // to 16.
            Map byName = new LinkedHashMap(capacity < 16 ? 16 : capacity);
            for (Object field : enumFields) {
               // If two fields share a name, the later field replaces the earlier one.
               byName.put(((JavaFieldWrapper) field).name(), field);
            }

            return byName;
         }
         default: {
            Class[] declaredClasses = this.reflectionHolder.jClass.klass.getDeclaredClasses();
            declaredClasses.getClass();
            // Classes pass through CLASS_FILTER, then CLASS_MAPPER, before being collected.
            return CollectionsKt.u0(ConstructorFilter.toList(ConstructorFilter.map(ConstructorFilter.filter(kotlin.collections.ArraysKt.asSequence(declaredClasses), ReflectionPredicate.CLASS_FILTER), ReflectionPredicate.CLASS_MAPPER)));
         }
      }
   }
}
