/*
 * Immutable pair whose name is passed through Media3's Util.normalizeLanguageCode on construction;
 * equals compares the normalized name and the value with Objects.equals.
 */
package unnamed;

import java.util.Objects;

/**
 * An immutable name-value pair.
 */
public final class NameValuePair {

  public final String name;

  public final String value;

  static {
    Integer.toString(0, 36);
    Integer.toString(1, 36);
  }

  public NameValuePair(String str, String str2) {
    name = androidx.media3.common.util.Util.normalizeLanguageCode(str);
    value = str2;
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || NameValuePair.class != obj.getClass()) {
      return false;
    }
    NameValuePair nameValuePair = (NameValuePair) obj;
    return Objects.equals(this.name, nameValuePair.name) && Objects.equals(this.value, nameValuePair.value);
  }

  public int hashCode() {
    // Combines value's hash times 31 with the name's hash, using 0 for a null name.
    return (this.value.hashCode() * 31) + (name != null ? name.hashCode() : 0);
  }
}
