/*
 * Commands to start a stream, stop it, or stop and reset its replay cache.
 */
package unnamed;

public enum StreamCommand {
    START,
    STOP,
    STOP_AND_RESET_REPLAY_CACHE;

    StreamCommand() {}
}
