/*
 * A protobuf lite message with one optional DetailValue field whose presence is tracked in a bit
 * field. A single default instance is registered when the class loads. It backs newBuilder, the
 * default-instance request in dynamicMethod and the lazily built parser.
 */
package unnamed;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

public final class DetailMessage extends GeneratedMessageBase2 {
    private static final DetailMessage DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    // field names are resolved reflectively through the message info
    private int zzc;
    private DetailValue zzd;

    static {
        DetailMessage element = new DetailMessage();
        DEFAULT_INSTANCE = element;
        registerDefaultInstance(DetailMessage.class, element);
    }

    public static MediaExtractorAdapter newBuilder() {
        return (MediaExtractorAdapter) (DetailMessage.DEFAULT_INSTANCE.createBuilder());
    }

    /**
     * Stores the value and sets presence bit 1 together, so zzd and its presence bit always change
     * in step here.
     */
    public static void setDetail(DetailMessage detailMessage, DetailValue detailValue) {
        detailMessage.zzd = detailValue;
        detailMessage.zzc |= 1;
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageBase2 arg) {
        // Switches on method minus 1, so a method value of 1 lands on case 0. That case answers
        // that the message is already initialized.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"", ""};
                return newMessageInfo(DetailMessage.DEFAULT_INSTANCE, "", objects);
            case 3:
                return new DetailMessage();
            case 4:
                return new MediaExtractorAdapter(DetailMessage.DEFAULT_INSTANCE);
            case 5:
                return DetailMessage.DEFAULT_INSTANCE;
            case 6:
                // The parser is created lazily with double-checked locking. The volatile read
                // skips the lock once a parser exists. The second read inside the lock stops two
                // threads from each creating one.
                Parser parser = DetailMessage.PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (DetailMessage.class) {
                    parser = DetailMessage.PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        DetailMessage.PARSER = parser;
                    }
                    return parser;
                }
            default:
                // Any other method value goes to Failures.unsupported; null is returned only if
                // that call returns normally.
                Failures.unsupported(null);
                return null;
        }
    }

}
