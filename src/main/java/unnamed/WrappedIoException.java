/*
 * IOException with a message and cause, adding no behaviour of its own.
 */
package unnamed;

import java.io.IOException;

public final class WrappedIoException extends IOException {
	public WrappedIoException(String str, Throwable th) {
		super(str, th);
	}
}
