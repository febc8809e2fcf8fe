/*
 * Logging contract exposing a log level plus warning and error outputs.
 */
package unnamed;

public interface Logger4 {
    int getLogLevel();
    void warn(String string);
    void error(String string);
}
