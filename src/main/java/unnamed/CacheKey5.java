/*
 * Key made of a name, flags and index; a negative flags value on either side makes equals ignore
 * flags, while name and index must always match.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Objects;

public class CacheKey5 {
  public final String name;
  public final int flags;
  public final int index;

  public CacheKey5(String name, int flags, int index) {
    this.name = name;
    this.index = index;
    this.flags = flags;
  }

  // Flags take part in the comparison only when both are non-negative
  @SuppressWarnings({"EqualsHashCode"})
  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof CacheKey5)) {
      return false;
    }
    CacheKey5 other = (CacheKey5) o;
    if (flags >= 0 && other.flags >= 0) {
      return TextUtils.equals(name, other.name)
          && flags == other.flags
          && index == other.index;
    }
    return TextUtils.equals(name, other.name)
        && index == other.index;
  }

  @Override
  public final int hashCode() {
    // Only name and index are hashed, so keys that are equal while ignoring flags still share a
    // hash; for example, ("a", -1, 2) equals ("a", 5, 2).
    return Objects.hash(name, index);
  }
}
