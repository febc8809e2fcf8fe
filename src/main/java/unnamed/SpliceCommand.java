/*
 * Base metadata entry whose toString prints the concrete subclass name after an SCTE-35 prefix.
 */
package unnamed;

public abstract class SpliceCommand implements androidx.media3.common.Metadata.Entry {
   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("SCTE-35 splice command: type=");
      Class<?> type = this.getClass();
      return builder.append(type.getSimpleName()).toString();
   }
}
