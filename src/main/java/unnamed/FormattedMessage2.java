/*
 * Holds a tag and a message, plus a type code that picks the toString layout. Type 0 gives "<tag>:
 * message", type 2 gives "tag, message", and any other type falls back to Object's toString.
 */
package unnamed;

import org.apache.commons.logging.LogSource;

import java.util.Objects;

public final class FormattedMessage2 {

    public final int type;

    public String tag;

    public String message;

    @Override
    public String toString() {
        switch (this.type) {
            case 0:
                StringBuilder builder = new StringBuilder("<");
                builder.append(this.tag);
                builder.append(">: ");
                builder.append(this.message);
                return builder.toString();
            case 1:
            default:
                return super.toString();
            case 2:
                StringBuilder builder2 = new StringBuilder();
                builder2.append(this.tag);
                builder2.append(", ");
                builder2.append(this.message);
                return builder2.toString();
        }
    }

    public FormattedMessage2(LogSource logSource, String format, Object[] args) {
        this.type = 0;
        // A null logSource throws NullPointerException here. The message is formatted eagerly with
        // String.format.
        Objects.requireNonNull(logSource);
        this.tag = logSource.getTag();
        this.message = String.format(format, args);
    }

    public FormattedMessage2(String tag, String message, int type) {
        this.type = type;
        this.tag = tag;
        this.message = message;
    }

    /**
     * Leaves tag and message null, so toString then yields "<null>: null".
     */
    public FormattedMessage2() {
        this.type = 0;
    }
}
