/*
 * Writes JSON object keys in one of two ways, chosen when the writer is built.
 */
package unnamed;

public final class ToggleLogWriter extends ValueHolder4 {
   public final boolean enabled;

   public ToggleLogWriter(kotlinx.serialization.json.internal.InternalJsonWriter adapter, boolean es) {
      super(adapter, 6, false);
      enabled = es;
   }

   @Override
   public final void key(String name) {
      // A null name throws NullPointerException before either path runs.
      name.getClass();
      if (enabled) {
         super.key(name);
      } else {
         ((kotlinx.serialization.json.internal.InternalJsonWriter) payload).write(name);
      }
   }
}
