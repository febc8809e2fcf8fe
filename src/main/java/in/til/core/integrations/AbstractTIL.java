package in.til.core.integrations;

/**
 * Base of the data objects passed through {@link in.til.core.TilSDK} to an integration (page trend
 * logs, subscription headers, fetch data); each integration casts it to the type it expects.
 */
public abstract class AbstractTIL {
}
