/*
 * Major.minor version with a strictness flag, compared against a built-in current version 1.8 and
 * a next version derived from it when the class loads. isAtLeast reports whether this version does
 * not exceed the larger of the given version and a limit, which is the current version for strict
 * instances and the next one otherwise.
 */
package unnamed;

import java.util.Arrays;

public final class SemVersion extends BinaryVersion {
   public final boolean strict;
   public static final SemVersion CURRENT = new SemVersion(new int[]{1, 8, 0}, false);
   public static final SemVersion NEXT;

   public final boolean isAtLeast(SemVersion other) {
      SemVersion limit = CURRENT;
      int minor = this.getMinor();
      int major = this.getMajor();
      // With CURRENT at 1.8, version 2.0 is accepted before any comparison.
      if (major == 2 && minor == 0 && limit.getMajor() == 1 && limit.getMinor() == 8) {
         return true;
      }
      if (!this.strict) {
         limit = NEXT;
      }
      // Compare against the higher of the limit and the other version.
      if (limit.getMajor() > other.getMajor() || limit.getMajor() >= other.getMajor() && limit.getMinor() > other.getMinor()) {
         other = limit;
      }

      if ((major == 1 && minor == 0) || major == 0) {
         return false;
      }
      // True when this major.minor is at most other's: with limit 1.9, version 1.9 gives true and
      // 2.1 gives false.
      return !(major > other.getMajor() || major >= other.getMajor() && minor > other.getMinor());
   }

   public SemVersion(int[] parts, boolean strict) {
      // Copies the array so later changes to the caller's array do not alter this version.
      super(Arrays.copyOf(parts, parts.length));
      this.strict = strict;
   }

   static {
      int minor = CURRENT.getMinor();
      int major = CURRENT.getMajor();
      // Minor 9 rolls over to 2.0; with CURRENT at 1.8 the else branch gives 1.9.
      if (major == 1 && minor == 9) {
         NEXT = new SemVersion(new int[]{2, 0, 0}, false);
      } else {
         NEXT = new SemVersion(new int[]{major, minor + 1, 0}, false);
      }

      new SemVersion(new int[0], false);
   }
}
