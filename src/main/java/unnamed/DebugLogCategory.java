/*
 * Debug logging categories: requests, access tokens, raw responses, cache, app events, developer
 * errors and API debug messages.
 */
package unnamed;

public enum DebugLogCategory {
    REQUESTS,

    INCLUDE_ACCESS_TOKENS,

    INCLUDE_RAW_RESPONSES,

    CACHE,

    APP_EVENTS,

    DEVELOPER_ERRORS,

    GRAPH_API_DEBUG_WARNING,

    GRAPH_API_DEBUG_INFO;

    private DebugLogCategory() {

    }
}
