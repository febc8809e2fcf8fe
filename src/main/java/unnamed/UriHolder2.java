/*
 * Wraps the Uri in a spec's target, cast when the holder is built; equality and hashCode depend
 * only on that Uri.
 */
package unnamed;

import android.net.Uri;

import androidx.annotation.NonNull;

public final class UriHolder2 {
	public static final String FIELD_URI = Integer.toString(0, Character.MAX_RADIX);

	public final Uri uri;

	public UriHolder2(@NonNull CallbackDispatcher6 spec) {
		this.uri = (Uri) spec.target;
	}

	@Override
	public boolean equals(Object obj) {
		return this == obj || (obj instanceof UriHolder2 && uri.equals(((UriHolder2) obj).uri));
	}

	@Override
	public int hashCode() {
		return 31 * uri.hashCode();
	}
}
