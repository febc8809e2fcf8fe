/*
 * Contract for opening a SolarTimes stream over an ExtractorStream at a given position, and for
 * closing.
 */
package unnamed;

public interface StreamFactory {
   void close();

   SolarTimes openStream(ExtractorStream source, long position);
}
