package unnamed;

/**
 * Holds a window given by a start index and a size over a keyed source, and checks both values
 * when it is built.
 */
public final class IndexedWindow {
   public final int startIndex;
   public final int size;
   public final KeyedItem source;

   public IndexedWindow(int startIndex, int size, KeyedItem source) {
      this.startIndex = startIndex;
      this.size = size;
      this.source = source;
      // A negative start or a size of zero or less is rejected; the throw null after each helper
      // runs only if the helper returns.
      if (startIndex < 0) {
         ThrowSupport.throwIllegalArgument(CompatHelpers.concatIntAndString(startIndex, "startIndex should be >= 0, but was "));
         throw null;
      } else if (size <= 0) {
          ThrowSupport.throwIllegalArgument(CompatHelpers.concatIntAndString(size, "size should be >0, but was "));
          throw null;
      }
   }
}
