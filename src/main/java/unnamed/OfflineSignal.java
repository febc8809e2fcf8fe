package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * One stored offline ad signal, as read back from the offline signals database: when it was
 * recorded (epoch millis, field 1) and whether its request succeeded (field 2).
 */
public final class OfflineSignal {
    private long timestamp;
    private Result result = Result.ENUM_UNKNOWN;

    /** Outcome of the signal's request. */
    public enum Result {
        ENUM_UNKNOWN,
        ENUM_TRUE,
        ENUM_FALSE;

        static Result forNumber(int value) {
            switch (value) {
                case 1:
                    return ENUM_TRUE;
                case 2:
                    return ENUM_FALSE;
                default:
                    return ENUM_UNKNOWN;
            }
        }
    }

    public long getTimestamp() {
        return timestamp;
    }

    public Result getResult() {
        return result;
    }

    /**
     * Reads a signal from its serialized form; unknown fields are skipped.
     */
    public static OfflineSignal parseFrom(byte[] data) throws InvalidProtocolBufferException {
        OfflineSignal signal = new OfflineSignal();
        CodedInputStream input = CodedInputStream.newInstance(data);
        try {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    break;
                }
                switch (tag) {
                    case 8:
                        signal.timestamp = input.readInt64();
                        break;
                    case 16:
                        signal.result = Result.forNumber(input.readEnum());
                        break;
                    default:
                        if (!input.skipField(tag)) {
                            return signal;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e;
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e);
        }
        return signal;
    }
}
