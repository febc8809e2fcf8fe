/*
 * A ShimmerValueHolder built with the given length that also carries a settable Uri.
 */
package unnamed;

import android.net.Uri;

public final class UriHolder extends ShimmerValueHolder {


	public Uri uri;

	public UriHolder(int length) {
		super(length);
	}
}
