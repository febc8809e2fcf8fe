package unnamed;

import libcore.io.Memory;

public abstract class MemoryUtil2 {
   /**
    * NONE is fixed at 0; the static block runs once at class initialization.
    */
   public static final int NONE;

   static {
      NONE = 0;
      // References the platform Memory class when this class is initialized.
      Class<Memory> memoryClass = Memory.class;
   }
}
