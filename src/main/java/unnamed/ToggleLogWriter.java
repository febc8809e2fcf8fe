package unnamed;

public final class ToggleLogWriter extends ValueHolder4 {
   public final boolean enabled;

   public ToggleLogWriter(AdapterProvider adapter, boolean es) {
      super(adapter, 6, false);
      enabled = es;
   }

   @Override
   public final void key(String name) {
      name.getClass();
      if (enabled) {
         super.key(name);
      } else {
         ((AdapterProvider) payload).write(name);
      }
   }
}
