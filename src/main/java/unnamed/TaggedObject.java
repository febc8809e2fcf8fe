package unnamed;

/**
 * Pairs a message with an int tag. The value is stored as Object, although the constructor accepts
 * only GeneratedMessageBase2.
 */
public final class TaggedObject {
   public final Object value;
   public final int tag;
   public TaggedObject(com.google.protobuf.GeneratedMessageLite value, int tag) {
      this.value = value;
      this.tag = tag;
   }
}
