/*
 * Combines an existing and an incoming string under one of three shared modes: replace returns the
 * incoming value, keepExisting keeps the existing one unless it is null, and join links the
 * comma-trimmed values with a single comma.
 */
package unnamed;

import android.text.TextUtils;

public final class MergeStrategy {
  public static final MergeStrategy replace;
  public static final MergeStrategy keepExisting;
  public static final MergeStrategy join;
  public final int mode;

  static {
    MergeStrategy strategy = new MergeStrategy(0);
    replace = strategy;
    MergeStrategy strategy2 = new MergeStrategy(1);
    keepExisting = strategy2;
    MergeStrategy strategy3 = new MergeStrategy(2);
    join = strategy3;
  }

  public MergeStrategy(int i) {
    this.mode = i;
  }

  public final String merge(String str, String str2) {
    switch (this.mode) {
      case 0:
        return str2;
      case 1:
        return str == null ? str2 : str;
      // Example: ",a," and "b," trim to "a" and "b" and give "a,b"; if either side trims to null
      // or empty, the other trimmed side is returned alone.
      default:
        String strTrimCommas = trimCommas(str);
        String strTrimCommas2 = trimCommas(str2);
        if (!TextUtils.isEmpty(strTrimCommas)) {
          if (!TextUtils.isEmpty(strTrimCommas2)) {
            strTrimCommas = strTrimCommas + "," + strTrimCommas2;
          }
          return strTrimCommas;
        }
        return strTrimCommas2;
    }
  }

  public static final String trimCommas(String str) {
    if (TextUtils.isEmpty(str)) {
      return str;
    }
    int length = str.length();
    int i2 = 0;
    for (int i3 = 0; i3 < str.length() && str.charAt(i3) == ','; i3++) {
      i2++;
    }
    while (true) {
      if (length <= 0 || str.charAt(length - 1) != ',') {
        break;
      }
      length--;
    }
    // Only an all-comma string makes the end pass the start, e.g. ",," gives i2 = 2 and length =
    // 0, so null.
    if (length < i2) {
      return null;
    }
    // Returns the same instance when there is nothing to strip.
    return (i2 == 0 && length == str.length()) ? str : str.substring(i2, length);
  }
}
