/*
 * Two event kinds: mobile install events and custom app events.
 */
package unnamed;

public enum EventType {
    MOBILE_INSTALL_EVENT,
    CUSTOM_APP_EVENTS
}
