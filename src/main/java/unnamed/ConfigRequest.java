/*
 * Defines the config API request: "CONFIG" and the timeout go to the base request, getPath gives
 * "/config", and createHandler supplies a SharedHelper bound to this request.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

public final class ConfigRequest extends BaseApiRequest {

	public static final MemberScope LOGGER = new MemberScope(ConfigRequest.class.getSimpleName(), 2);

	public ConfigRequest(long timeout) {
		super("CONFIG", timeout);
	}

	@Override
	public final OnFieldMatcher createHandler() {
		return new SharedHelper(this, 9);
	}

	@Override
	public final String getPath() {
		return "/config";
	}
}
