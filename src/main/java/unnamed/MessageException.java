/*
 * Facebook SDK exception that carries only a message string.
 */
package unnamed;

public final class MessageException extends com.facebook.FacebookException {
    public static final long serialVersionUID = 1;

    public MessageException(String str) {
        super(str);
    }
}
