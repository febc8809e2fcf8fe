/*
 * Reads records by position, exposing a current timestamp and whether more records remain.
 */
package unnamed;

public interface SampleReader2 {
    TypePair readRecord(long position);

    long getTimestamp();

    boolean hasNext();
}
