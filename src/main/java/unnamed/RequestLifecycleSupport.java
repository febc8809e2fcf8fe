package unnamed;

/**
 * Holds the attribute key and the client plugin for the HTTP request lifecycle.
 */
public abstract class RequestLifecycleSupport {
    public static final AttributeKey requestLifecycleKey = AttributeKeyFactory.create("io.ktor.client.plugins.HttpRequestLifecycle");
    public static final SurveyTrackerHelper requestLifecyclePlugin = new SurveyTrackerHelper(
            "RequestLifecycle",
            new ServiceProvider3(14),
            new CaseDispatchFunction(17)
    );
}
