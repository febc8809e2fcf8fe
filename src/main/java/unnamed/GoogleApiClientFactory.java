/*
 * Builds Play services API clients from one factory class, choosing the concrete client by the
 * clientType integer fixed at construction. There are two buildClient overloads, one for each pair
 * of callback types. Each overload handles its own subset of types and defers to the superclass
 * for the rest, so a type absent from an overload falls through to ApiClientBuilder.
 * getImpliedScopes is specialized only for type 5.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GoogleApiClientFactory extends ApiClientBuilder {
	public final int clientType;

	@Override
	public com.google.android.gms.common.api.Api.Client buildClient(Context context, Looper looper, com.google.android.gms.common.internal.ClientSettings settings, Object obj, ConnectionCallbacks2 connectionCallbacks2, ListenerMarker onConnectionFailedListener3) {
		// Handles types 9, 5, 8 and 3. Each cast on obj throws ClassCastException if a non-null
		// options object is of another class.
		switch (clientType) {
			case 9: {
				TaggedMarker marker = (TaggedMarker) obj;
				return new ClientV148(context, looper, 148, settings, connectionCallbacks2, onConnectionFailedListener3);
			}

			case 5: {
				GoogleSignInOptions googleSignInOptions = (GoogleSignInOptions) obj;
				// Sign-in clients receive the GoogleSignInOptions, which getImpliedScopes also
				// reads for the same type.
				return new SignInApiClient(context, looper, settings, googleSignInOptions, connectionCallbacks2, onConnectionFailedListener3);
			}

			case 8: {
				TaggedMarker marker = (TaggedMarker) obj;
				return new ClientV203(context, looper, 203, settings, connectionCallbacks2, onConnectionFailedListener3);
			}

			case 3: {
				ConfiguredApiOptions options = (ConfiguredApiOptions) obj;
				return new ConfiguredApiClient(context, looper, settings, options, connectionCallbacks2, onConnectionFailedListener3);
			}

			default:
				return super.buildClient(context, looper, settings, obj, connectionCallbacks2, onConnectionFailedListener3);
		}
	}

	@Override
	public com.google.android.gms.common.api.Api.Client buildClient(Context context, Looper looper, com.google.android.gms.common.internal.ClientSettings settings, Object obj, com.google.android.gms.common.api.internal.ConnectionCallbacks connectionCallbacks, com.google.android.gms.common.api.internal.OnConnectionFailedListener onConnectionFailedListener) {
		// Handles types 2, 4, 6, 7, 1 and 0. Types 9, 5, 8 and 3 are not handled in this overload
		// and reach the superclass.
		switch (clientType) {
			case 2: {
				CacheKey2 cacheKey = (CacheKey2) obj;
				return new CacheKeyClient(context, looper, settings, cacheKey, connectionCallbacks, onConnectionFailedListener);
			}

			case 4: {
				PlainApiOptions options = (PlainApiOptions) obj;
				return new PlainApiClient(context, looper, settings, connectionCallbacks, onConnectionFailedListener);
			}

			case 6: {
				TaggedMarker marker = (TaggedMarker) obj;
				return new TaggedClient(context, looper, settings, connectionCallbacks, onConnectionFailedListener);
			}

			case 7: {
				TaggedMarker marker = (TaggedMarker) obj;
				return new ClientV126(context, looper, 126, settings, connectionCallbacks, onConnectionFailedListener);
			}

			case 1: {
				TaggedMarker marker = (TaggedMarker) obj;
				return new ClientV381(context, looper, 381, settings, connectionCallbacks, onConnectionFailedListener);
			}

			case 0: {
				TaggedMarker marker = (TaggedMarker) obj;
				return new ClientV352(context, looper, 352, settings, connectionCallbacks, onConnectionFailedListener);
			}

			default:
				return super.buildClient(context, looper, settings, obj, connectionCallbacks, onConnectionFailedListener);
		}
	}

	@Override
	public List getImpliedScopes(Object obj) {
		switch (clientType) {
			case 5: {
				GoogleSignInOptions options = (GoogleSignInOptions) obj;
				if (options == null) {
					// Null sign-in options imply no scopes. Otherwise the options' b collection is
					// copied into a new ArrayList, so changes to the returned list leave b
					// untouched.
					return Collections.EMPTY_LIST;
				}
				return new ArrayList(options.b);
			}

			default:
				return super.getImpliedScopes(obj);
		}
	}

	public GoogleApiClientFactory(int i) {
		super();
		// clientType is final and set once, and every method here switches on it.
		clientType = i;
	}
}
