/*
 * Builds RequestDefinition messages. Three nested settings messages are tracked by bits 1, 2 and 4
 * of bitField0, and an item list uses bit 8 to mark that this builder owns a private mutable copy.
 * mergeFromDefinition does the real work: stream parsing, message merges and clone all feed into
 * it. buildPartial hands the current fields to a new definition. newBuilder and clone both start
 * from the settings default instances and an empty immutable list.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.CodedInputStream;
import androidx.datastore.preferences.protobuf.MessageLite;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RequestBuilder6 extends ForwardingBase {
    public int bitField0;
    public TypeSettings typeSettings;
    public ExtraSettings extraSettings;
    public LayoutSettings layoutSettings;
    public List items;

    public static RequestBuilder6 newBuilder() {
        RequestBuilder6 builder = new RequestBuilder6();
        builder.typeSettings = TypeSettings.DEFAULT_INSTANCE;
        builder.extraSettings = ExtraSettings.DEFAULT_INSTANCE;
        builder.layoutSettings = LayoutSettings.DEFAULT_INSTANCE;
        builder.items = Collections.EMPTY_LIST;
        return builder;
    }

    @Override
    public final AccessorRef build() {
        RequestDefinition buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        // An uninitialized result is not returned; it fails with RuntimeFailure(14).
        throw new RuntimeFailure(14);
    }

    @Override
    public final MessageLite mergeFrom(CodedInputStream codedInputStream, BuiltInsRegistry builtInsRegistry) throws InvalidProtocolBufferException2 {
        RequestDefinition pending = null;
        RequestDefinition parsed;
        try {
            try {
                // getClass() only checks that the parser field is non-null. The actual parsing is
                // done by the stream constructor.
                RequestDefinition.PARSER.getClass();
                parsed = new RequestDefinition(codedInputStream, builtInsRegistry);
            } catch (InvalidProtocolBufferException2 e) {
                // The partially read message is taken from the exception so the outer handler can
                // merge it before rethrowing. Any other throwable leaves pending null, so nothing
                // is merged.
                pending = (RequestDefinition) e.unfinishedMessage;
                throw e;
            }
        } catch (Throwable th) {
            // Keep whatever was parsed before the failure.
            if (pending != null) {
                mergeFromDefinition(pending);
            }
            throw th;
        }
        // Fields are merged only after the whole message has parsed without error.
        mergeFromDefinition(parsed);
        return this;
    }

    @Override
    public final MessageLite mergeFromMessage(AbstractMessage abstractMessage) {
        mergeFromDefinition((RequestDefinition) abstractMessage);
        return this;
    }

    @Override
    public final Object clone() {
        RequestBuilder6 builder = new RequestBuilder6();
        builder.typeSettings = TypeSettings.DEFAULT_INSTANCE;
        builder.extraSettings = ExtraSettings.DEFAULT_INSTANCE;
        builder.layoutSettings = LayoutSettings.DEFAULT_INSTANCE;
        builder.items = Collections.EMPTY_LIST;
        // buildPartial freezes this builder's list and clears bit 8. The clone then adopts that
        // same unmodifiable list, so both builders share it until one of them appends, which first
        // copies it.
        builder.mergeFromDefinition(buildPartial());
        return builder;
    }

    public final RequestDefinition buildPartial() {
        RequestDefinition result = new RequestDefinition(this);
        // Bits 1, 2 and 4 are copied one to one; bit 8 is not. For example, builder bits 13
        // (8+4+1) give result bits 5 (4+1).
        int fromBits = this.bitField0;
        int toBits = 1;
        if ((fromBits & 1) != 1) {
            toBits = 0;
        }
        // The settings are copied even when their bit is unset, so the result then holds whatever
        // the builder holds, normally the default instance.
        result.typeSettings = this.typeSettings;
        if ((fromBits & 2) == 2) {
            toBits |= 2;
        }
        result.extraSettings = this.extraSettings;
        if ((fromBits & 4) == 4) {
            toBits |= 4;
        }
        result.layoutSettings = this.layoutSettings;
        // The built message gets an unmodifiable view, and bit 8 is cleared. A later append on
        // this builder therefore copies the list first instead of changing the built message's
        // items.
        if ((fromBits & 8) == 8) {
            this.items = Collections.unmodifiableList(this.items);
            this.bitField0 &= ~8;
        }
        result.items = this.items;
        result.bitField0 = toBits;
        return result;
    }

    public final void mergeFromDefinition(RequestDefinition message) {
        // Merging the default instance changes nothing.
        if (message != RequestDefinition.DEFAULT_INSTANCE) {
            if ((message.bitField0 & 1) == 1) {
                TypeSettings currentType = this.typeSettings;
                // If this builder has no type settings or only the default, the incoming ones
                // replace them. Otherwise both are merged field by field, current first and
                // incoming second. The extra and layout blocks below follow the same rule.
                if ((this.bitField0 & 1) != 1 || currentType == TypeSettings.DEFAULT_INSTANCE) {
                    this.typeSettings = message.typeSettings;
                } else {
                    SettingsBuilder typeBuilder = SettingsBuilder.newTypeBuilder();
                    typeBuilder.mergeType(currentType);
                    typeBuilder.mergeType(message.typeSettings);
                    this.typeSettings = typeBuilder.buildType();
                }
                this.bitField0 |= 1;
            }
            if ((message.bitField0 & 2) == 2) {
                ExtraSettings currentExtra = this.extraSettings;
                if ((this.bitField0 & 2) != 2 || currentExtra == ExtraSettings.DEFAULT_INSTANCE) {
                    this.extraSettings = message.extraSettings;
                } else {
                    SettingsBuilder extraBuilder = SettingsBuilder.newExtraBuilder();
                    extraBuilder.mergeExtra(currentExtra);
                    extraBuilder.mergeExtra(message.extraSettings);
                    this.extraSettings = extraBuilder.buildExtra();
                }
                this.bitField0 |= 2;
            }
            if ((message.bitField0 & 4) == 4) {
                LayoutSettings currentLayout = this.layoutSettings;
                if ((this.bitField0 & 4) != 4 || currentLayout == LayoutSettings.DEFAULT_INSTANCE) {
                    this.layoutSettings = message.layoutSettings;
                } else {
                    LayoutSettingsBuilder layoutBuilder = LayoutSettingsBuilder.newBuilder();
                    layoutBuilder.merge(currentLayout);
                    layoutBuilder.merge(message.layoutSettings);
                    this.layoutSettings = layoutBuilder.build();
                }
                this.bitField0 |= 4;
            }
            // An empty incoming list is skipped. If this list is empty, the incoming list is
            // shared as is and bit 8 is cleared (-9 is ~8). Otherwise it is copied into an
            // ArrayList once, marked by bit 8, and appended to: [a] merged with [b, c] gives [a,
            // b, c].
            if (!message.items.isEmpty()) {
                if (this.items.isEmpty()) {
                    this.items = message.items;
                    this.bitField0 &= -9;
                } else {
                    if ((this.bitField0 & 8) != 8) {
                        this.items = new ArrayList(this.items);
                        this.bitField0 |= 8;
                    }
                    this.items.addAll(message.items);
                }
            }
            // Extension and unknown fields are taken after the declared fields, and unknown fields
            // are concatenated rather than replaced.
            mergeExtensionFields(message);
            this.unknownFields = this.unknownFields.concat(message.unknownFields);
        }
    }
}
