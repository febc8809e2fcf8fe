/*
 * Wraps a Throwable as a serializable value. Two wrappers are equal when their throwables are
 * equal under Objects.equals, and the hash and text come from the wrapped throwable.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;

public final class ErrorNotification implements Serializable
{
    private static final long serialVersionUID = -8759979445933046293L;
    public final Throwable throwable;

    public ErrorNotification(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override public final boolean equals(Object obj) {
        if (obj instanceof ErrorNotification) {
            return Objects.equals(this.throwable, ((ErrorNotification) obj).throwable);
        }
        return false;
    }

    @Override public final int hashCode() {
        return throwable.hashCode();
    }

    @Override public final String toString() {
        return "NotificationLite.Error[" + throwable + "]";
    }
}
