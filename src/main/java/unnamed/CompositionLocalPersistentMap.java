/*
 * An immutable hash-trie map from androidx.compose.runtime.e keys to Converter2 values, built on
 * PersistentHashMap and also typed as DefaultsHolder2. Each put returns a new map that shares the
 * untouched trie. The Map lookups reject arguments of other types before delegating.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap;

public final class CompositionLocalPersistentMap extends PersistentHashMap
        implements DefaultsHolder2 {

  /**
   * The shared starting map: the library's empty trie node with a size of 0.
   */
  public static final CompositionLocalPersistentMap EMPTY =
          new CompositionLocalPersistentMap(androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode.Companion.getEMPTY$runtime_release(), 0);

  public CompositionLocalPersistentMap(androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode node, int size) {
    super(node, size);
  }

  public CompositionLocalPersistentMap put(androidx.compose.runtime.e key, Converter2 value) {
    int hash = key.hashCode();
    androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode.ModificationResult result = getNode$runtime_release().put(hash, key, value, 0);
    // A null result means the trie was not modified, so this map is returned instead of a copy.
    if (result == null) return this;
    // The size delta is 1 for a new key and 0 for a replaced value, so a size of 3 becomes 4 after
    // adding a key.
    return new CompositionLocalPersistentMap((androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode) result.getNode(), size() + result.getSizeDelta());
  }

  @Override
  public boolean containsKey(Object key) {
    // A key of any other type cannot be stored here, so this answers false without a lookup. The
    // get and getOrDefault methods below follow the same rule, returning null and the default.
    if (!(key instanceof androidx.compose.runtime.e)) return false;
    return super.containsKey((androidx.compose.runtime.e) key);
  }

  @Override
  public boolean containsValue(Object value) {
    if (!(value instanceof Converter2)) return false;
    return super.containsValue((Converter2) value);
  }

  @Override
  public Object get(Object key) {
    if (!(key instanceof androidx.compose.runtime.e)) return null;
    return (Converter2) super.get((androidx.compose.runtime.e) key);
  }

  @Override
  public Object getOrDefault(Object key, Object defaultValue) {
    if (!(key instanceof androidx.compose.runtime.e)) return defaultValue;
    return (Converter2) super.getOrDefault((androidx.compose.runtime.e) key, (Converter2) defaultValue);
  }
}
