/*
 * Defines four named constants whose toString returns the name. Since equals is not overridden,
 * constants compare by identity.
 */
package unnamed;

public final class OutputPrefixType {
   public static final OutputPrefixType CRUNCHY = new OutputPrefixType("CRUNCHY");
   public static final OutputPrefixType NO_PREFIX = new OutputPrefixType("NO_PREFIX");
   public static final OutputPrefixType LEGACY;
   public static final OutputPrefixType TINK;
   public final String toString() {
      return this.name;
   }

   static {
      OutputPrefixType type = new OutputPrefixType("LEGACY");
      LEGACY = type;
      type = new OutputPrefixType("TINK");
      TINK = type;
   }

   public final String name;

   public OutputPrefixType(String name) {
      this.name = name;
   }
}
