/*
 * Builds a dotted string key for a resource. The key starts with the output of
 * StringFormatter.appendParts for major and name, followed by the timestamp. A non-empty suffix is
 * then appended after a dot. When the APPEND_VARIANT config flag is on, a non-null variant is
 * appended after one more dot, but only if a suffix is present.
 */
package unnamed;

import android.text.TextUtils;


public final class ResourceKey {
  public final String name;
  public final String suffix;
  public int major;
  public long timestamp;
  public final Integer variant;

  public ResourceKey(String name, String suffix, int major, long timestamp,
      Integer variant) {
    this.name = name;
    this.suffix = suffix;
    this.major = major;
    this.timestamp = timestamp;
    this.variant = variant;
  }

  @Override
  public final String toString() {
    String name = this.name;
    String suffix = this.suffix;
    int major = this.major;
    long timestamp = this.timestamp;
    StringBuilder builder = new StringBuilder();
    StringFormatter.appendParts(major, name, ".", ".", builder);
    builder.append(timestamp);
    String base = builder.toString();
    String result = base;
    // TextUtils.isEmpty is true for both null and empty strings, so a null suffix adds nothing.
    if(!TextUtils.isEmpty(suffix)) {
      result = StringUtils.concatWithSeparator(base, ".", suffix);
    }

    TypedFlag flag = AdConfigKeys.APPEND_VARIANT;
    if(((Boolean)AdConfigKeys.get(flag)).booleanValue()) {
      Integer variant = this.variant;
      // The variant also needs a non-empty suffix. For base B, suffix s and variant 7 the key is
      // B.s.7, but without a suffix it stays B even with the flag on.
      if(variant != null && !TextUtils.isEmpty(suffix)) {
        String prefix = String.valueOf(result);
        int variantValue = variant.intValue();
        StringBuilder withVariant = new StringBuilder(prefix.length() + 22);
        withVariant.append(prefix);
        withVariant.append(".");
        withVariant.append(variantValue);
        String key = withVariant.toString();
        return key;
      }
    }

    return result;
  }
}
