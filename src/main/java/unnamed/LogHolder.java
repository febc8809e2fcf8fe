/*
 * Holds one shared Logger3, fetched when this class initialises.
 */
package unnamed;

public final class LogHolder {

    public static final Logger3 logger = Logger3.getInstance();
}
