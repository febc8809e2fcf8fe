/*
 * Delegates message-info creation to the first factory in an ordered array that supports the
 * requested type.
 */
package unnamed;

public final class CompositeMessageFactory2 implements MessageFactory2 {

   public MessageFactory2[] factories;


   @Override
   public final RawMessageInfo3 create(Class messageType) {
      MessageFactory2[] factories = this.factories;
      int count = factories.length;

      // Order matters: when several factories support a type, the earliest in the array wins.
      for(int i = 0; i < count; ++i) {
         MessageFactory2 factory = factories[i];
         if(factory.isSupported(messageType)) {
            return factory.create(messageType);
         }
      }

      // Reached only when no factory accepts the type, including when the array is empty.
      ThrowingHelper.throwUnsupportedOperation("No factory is available for message type: " + messageType.getName());
      return null;
   }

   @Override
   public final boolean isSupported(Class messageType) {
      MessageFactory2[] factories = this.factories;
      int count = factories.length;

      for(int i = 0; i < count; ++i) {
         if(factories[i].isSupported(messageType)) {
            return true;
         }
      }

      return false;
   }
}
