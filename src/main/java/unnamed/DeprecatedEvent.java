package unnamed;

import java.util.List;

/**
 * An app event whose listed parameters are deprecated (DeprecatedEventFilter.deprecatedParams):
 * the event name and the parameter names to drop from it.
 */
public final class DeprecatedEvent {
    public final String eventName;
    public final List params;

    public DeprecatedEvent(String eventName, List params) {
        this.eventName = eventName;
        this.params = params;
    }

    public final void addParams(List names) {
        this.params.addAll(names);
    }
}
