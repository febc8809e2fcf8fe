/*
 * Writes timing fields through MetricWriter.write, starting with "timing" at construction.
 * writeUtcString passes "&utc" as the first argument, and writeLong writes its value as decimal
 * text.
 */
package unnamed;

public final class TimingMetricWriter extends MetricWriter {
   public TimingMetricWriter() {
      this.write("", "timing");
   }

   public final void writeUtcString(String utcTimeName) {
      this.write("&utc", utcTimeName);
   }

   public final void writeString(String category) {
      this.write("", category);
   }

   public final void writeLong(long timeWaitingValue) {
      this.write("", Long.toString(timeWaitingValue));
   }

   public final void writeValue(String variableName) {
      this.write("", variableName);
   }
}
