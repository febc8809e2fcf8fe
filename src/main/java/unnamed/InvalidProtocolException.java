/*
 * Defines the IOException raised for malformed protocol-buffer wire data. The static factories
 * each build one with a fixed message, for input cut off inside a field, an embedded length below
 * zero, a bad varint, or a message over the size limit, so every reader reports each fault with
 * the same text.
 */
package unnamed;

import java.io.IOException;

/**
 * Thrown when protocol-buffer wire data cannot be parsed (CodedInputReader, ProtoReader2). The
 * factories give the standard messages for each kind of malformed input.
 */
public class InvalidProtocolException extends IOException {

    /**
     * The text is passed on unchanged; each factory below routes its fixed message through here.
     */
    public InvalidProtocolException(String description) {
        super(description);
    }

    public static InvalidProtocolException truncatedMessage() {
        return new InvalidProtocolException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
    }

    public static InvalidProtocolException negativeSize() {
        return new InvalidProtocolException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
    }

    public static InvalidProtocolException malformedVarint() {
        return new InvalidProtocolException("CodedInputStream encountered a malformed varint.");
    }

    /**
     * Each factory returns a new exception on every call, so its stack trace is filled in at that
     * call, within the caller's parse.
     */
    public static InvalidProtocolException limitOverflow() {
        return new InvalidProtocolException("Protocol message was too large.  May be malicious.  Use CodedInputStream.setSizeLimit() to increase the size limit.");
    }
}
