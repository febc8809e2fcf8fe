/*
 * Read-only reading: payload callback, ratio and timestamp.
 */
package unnamed;

public interface MeterReading {
    ValueCallback2 getPayload();

    float getRatio();

    long getTimestamp();
}
