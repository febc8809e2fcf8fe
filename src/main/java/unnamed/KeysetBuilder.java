/*
 * Builder that appends a key to the wrapped message, calling copyOnWrite before each change.
 */
package unnamed;

public final class KeysetBuilder extends ForwardingBase {
    public KeysetBuilder(GeneratedMessageBase2 builder) {
      super(builder);
    }

    public final void addKey(ItemListMessage value) {
      copyOnWrite();
      ConfigMessage11.addKey((ConfigMessage11) this.instance, value);
    }
  }
