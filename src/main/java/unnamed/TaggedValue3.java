/*
 * Immutable pair of an object and an int index taken from the constructor's tag argument.
 */
package unnamed;

public final class TaggedValue3 {
   public final java.lang.Object value;
   public final int index;

   public TaggedValue3(java.lang.Object value, int tag) {
      this.value = value;
      this.index = tag;
   }
}
