/*
 * A Kotlin function reference object of arity two that stands for
 * PropertyMetadataDeserializer.loadProperty. It reports that name, owner and JVM signature for
 * reflection, and invoke forwards the call.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class PropertyLoaderReference extends FunctionReferenceBase implements Function2 {
   public static final PropertyLoaderReference INSTANCE = new PropertyLoaderReference(2);

   public PropertyLoaderReference(int arity) {
      super(arity);
   }

   @Override
   public final String getName() {
      return "loadProperty";
   }

   @Override
   public final fs6 getOwner() {
      return xga.a.b(PropertyMetadataDeserializer.class);
   }

   @Override
   public final String getSignature() {
      return "loadProperty(Lorg/jetbrains/kotlin/metadata/ProtoBuf$Property;)Lorg/jetbrains/kotlin/descriptors/PropertyDescriptor;";
   }

   @Override
   public final Object invoke(Object deserializer, Object proto) {
      // The first argument is the receiver and the second the property proto. Arguments of other
      // types throw ClassCastException.
      return ((PropertyMetadataDeserializer) deserializer).loadProperty((PropertyProto) proto);
   }
}
