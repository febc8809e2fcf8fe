/*
 * A message class in the protobuf-lite pattern with an int value and a long timestamp, each with a
 * presence bit in bitField0. A single default instance is registered when the class loads and is
 * used for builders and descriptor requests.
 */
package unnamed;

public final class StatusMessage extends ErrorSource {
   private static final StatusMessage DEFAULT_INSTANCE = new StatusMessage();
   private int bitField0;
   private int value;
   private long timestamp;

   static {
      registerDefaultInstance(StatusMessage.class, DEFAULT_INSTANCE);
   }

   public static CompatServiceWrapper newBuilder() {
      return (CompatServiceWrapper)DEFAULT_INSTANCE.createBuilder();
   }

   @Override
   public final Object dispatch(int method) {
      // Request codes are shifted down by one. Code 1 gives byte 1, 3 a ProtoInfo, 4 a new
      // message, 5 a builder and 6 the shared default; for example, dispatch(4) reaches case 3.
      switch(method - 1) {
      case 0:
         return (byte) 1;
      case 2:
         Object[] objects = new Object[]{"", "", ""};
         return new ProtoInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new StatusMessage();
      case 4:
         return new CompatServiceWrapper(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      default:
         throw null;
      }
   }

   public final boolean hasValue() {
      // Bit 1 records whether value was set, so a stored 0 can be told apart from an unset value.
      return (this.bitField0 & 1) != 0;
   }

   public final int getValue() {
      return this.value;
   }

   public final boolean hasTimestamp() {
      // Bit 2 is the timestamp's presence flag, independent of bit 1.
      return (this.bitField0 & 2) != 0;
   }

   public final long getTimestamp() {
      return this.timestamp;
   }

   public final void setValue(int value) {
      // Setting a value also sets its presence bit, and none of the methods here clear it.
      this.bitField0 |= 1;
      this.value = value;
   }

   public final void setTimestamp(long timestamp) {
      this.bitField0 |= 2;
      this.timestamp = timestamp;
   }

}
