/*
 * Protocol-buffer lite message holding a URL, a repeated item list, two integer counts and several
 * nested settings messages. Static setters change an instance directly and mark each sub-message
 * or the URL as present in bitField0. Getters for nested messages fall back to the type's default
 * instance when unset. dynamicMethod is the single dispatch point for schema info, new instances,
 * builders, the default instance and the parser. A shared default instance is created and
 * registered in the static initializer.
 */
package unnamed;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

import java.util.Arrays;
import java.util.List;

public final class ConfigMessage11 extends GeneratedMessageBase2 {
    private ItemListMessage trackingSettings;
    private DetailsRouteMessage detailsRoute;
    private DeviceEventsMessage layoutSettings;
    private SizeSettingsMessage sizeSettings;
    private AudioSettingsMessage adSettings;
    private DisplaySettingsMessage displaySettings;
    private SizeSettingsMessageOrBuilder bannerConfig;
    private TimingSettingsMessageOrBuilder timingSettings;
    private int bitField0;
    private int maxItems;
    private int pageSize;
    private com.google.protobuf.Internal.ProtobufList items;
    private String url;
    public static final int FIELD_9 = 9;
    public static final int FIELD_10 = 10;
    public static final int FIELD_11 = 11;
    public static final int FIELD_12 = 12;
    public static final int FIELD_13 = 13;
    public static final int FIELD_14 = 14;
    public static final int FIELD_15 = 15;
    public static final int FIELD_16 = 16;
    public static final int FIELD_17 = 17;
    public static final int FIELD_18 = 18;
    public static final int FIELD_19 = 19;
    public static final int FIELD_20 = 20;
    public static final int FIELD_21 = 21;
    private static final ConfigMessage11 DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private int bitField1;

    public static void setTrackingSettings(final ConfigMessage11 instance, final ItemListMessage value) {
        instance.getClass();
        instance.trackingSettings = value;
        // Each setter sets its own presence bit: trackingSettings 11, detailsRoute 5, adSettings
        // 8, layoutSettings 9, sizeSettings 10 and url 1.
        instance.bitField0 |= 1 << 11;
    }

    public static void setDetailsRoute(final ConfigMessage11 instance, final DetailsRouteMessage value) {
        instance.getClass();
        instance.detailsRoute = value;
        instance.bitField0 |= 1 << 5;
    }

    public static void setLayoutSettings(final ConfigMessage11 instance, final DeviceEventsMessage value) {
        instance.getClass();
        instance.layoutSettings = value;
        instance.bitField0 |= 1 << 9;
    }

    public static void setSizeSettings(final ConfigMessage11 instance, final SizeSettingsMessage value) {
        instance.getClass();
        instance.sizeSettings = value;
        instance.bitField0 |= 1 << 10;
    }

    public static void setUrl(final ConfigMessage11 instance, final String value) {
        instance.getClass();
        // Unlike the sub-message setters, this one checks the URL value for null, so url never
        // becomes null through this setter.
        value.getClass();
        instance.bitField0 |= 1 << 1;
        instance.url = value;
    }

    public static void addAllItems(final ConfigMessage11 instance, final List values) {
        final com.google.protobuf.Internal.ProtobufList items = instance.items;
        if (!((AbstractProtoList) items).isMutable) {
            // Replace the immutable list by a mutable copy with doubled capacity.
            final ProtoArrayList current = (ProtoArrayList) items;
            final int size = current.size;
            // The capacity doubles the size, or is 10 for an empty list; a 4-element list gets
            // capacity 8. If size + size overflows int, the sum wraps negative and the
            // capacityOverflow branch is taken.
            final int capacity = size == 0 ? 10 : size + size;
            if (capacity < size) {
                ListErrors.capacityOverflow();
                return;
            }
            instance.items = new ProtoArrayList(Arrays.copyOf(current.elements, capacity), current.size, true);
        }
        // The list is now mutable, either as it was or as the new copy, so the values can be
        // appended in place.
        GeneratedMessageBase2.addAll(values, instance.items);
    }

    public static void clearItems(final ConfigMessage11 instance) {
        instance.getClass();
        instance.items = emptyProtobufList();
    }

    public final String getUrl() {
        return this.url;
    }

    public static void setAdSettings(final ConfigMessage11 instance, final AudioSettingsMessage value) {
        instance.getClass();
        instance.adSettings = value;
        instance.bitField0 |= 1 << 8;
    }

    public final AudioSettingsMessage getAdSettings() {
        // A null field means unset; the default instance is returned in that case so callers never
        // get null.
        return (this.adSettings == null) ? AudioSettingsMessage.getDefaultInstance() : this.adSettings;
    }

    public final DetailsRouteMessage getDetailsRoute() {
        return (this.detailsRoute == null) ? DetailsRouteMessage.getDefaultInstance() : this.detailsRoute;
    }

    public ConfigMessage11() {
        this.url = "";
        this.maxItems = 1000;
        this.items = emptyProtobufList();
    }

    public static KeysetBuilder newBuilder() {
        return (KeysetBuilder)ConfigMessage11.DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(final int ordinal, final GeneratedMessageBase2 arg) {
        // Ordinals start at 1. Ordinal 1 returns byte 1, 2 returns null, 3 builds the message info
        // from the default instance, 4 a new empty message, 5 a builder, 6 the default instance
        // and 7 the parser. Any other ordinal goes to Failures.unsupported.
        switch (ordinal - 1) {
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                final Object[] mutFields = { "", "", "", "", "", FieldInfo.DEFAULT, "", "", "", "", "", "", "", "", "" };
                final String mutInfo = "";
                final ConfigMessage11 defaultInstance = ConfigMessage11.DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance, mutInfo, mutFields);
            }
            case 3: {
                return new ConfigMessage11();
            }
            case 4: {
                return new KeysetBuilder(ConfigMessage11.DEFAULT_INSTANCE);
            }
            case 5: {
                return ConfigMessage11.DEFAULT_INSTANCE;
            }
            case 6: {
                // This is double-checked locking. The volatile PARSER is read once without the
                // lock; only if it is null is it read again under the class lock and created, so
                // concurrent callers share one parser.
                Parser parser = ConfigMessage11.PARSER;
                if (parser == null) {
                    synchronized (ConfigMessage11.class) {
                        parser = ConfigMessage11.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            ConfigMessage11.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                Failures.unsupported(null);
                return null;
            }
        }
    }

    static {
        // The default instance must exist before newBuilder or dynamicMethod run, since both read
        // DEFAULT_INSTANCE.
        GeneratedMessageBase2.registerDefaultInstance(ConfigMessage11.class, DEFAULT_INSTANCE = new ConfigMessage11());
    }
}
