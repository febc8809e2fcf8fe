/*
 * Enumerates five network conditions: any, connected, unmetered, not roaming, metered.
 */
package unnamed;

public enum NetworkType2 {
   ANY,
   CONNECTED,
   UNMETERED,
   NOT_ROAMING,
   METERED
}
