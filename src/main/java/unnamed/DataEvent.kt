package unnamed

/**
 * An event handed to data-event consumers; payload is the raw JSON text it carries (for example
 * an object with a "title" field), or null when the event has none.
 */
class DataEvent(@JvmField val payload: String?)
