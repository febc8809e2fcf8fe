/*
 * Value object describing an exception with a type, an optional reason, a frame list, an optional
 * cause and an overflow count. equals, hashCode and toString all use those five fields.
 */
package unnamed;

import java.util.List;

public final class ThrowableData extends ThrowableBase {
    public final String type;
    public final String reason;
    public final List frames;
    public final ThrowableBase causedBy;
    public final int overflowCount;

    public ThrowableData(String type, String reason, List frames, ThrowableBase causedBy, int overflowCount) {
        super();
        this.type = type;
        this.reason = reason;
        this.frames = frames;
        this.causedBy = causedBy;
        this.overflowCount = overflowCount;
    }

    @Override
    public final boolean equals(Object other) {
        // reason and causedBy match when both are null, while type and frames are called directly
        // and must be non-null, as in hashCode.
        return other == this ? true : other instanceof ThrowableBase && this.type.equals(((ThrowableData)((ThrowableBase)other)).type) && (this.reason == null ? ((ThrowableData)((ThrowableBase)other)).reason == null : this.reason.equals(((ThrowableData)((ThrowableBase)other)).reason)) && this.frames.equals(((ThrowableData)((ThrowableBase)other)).frames) && (this.causedBy == null ? ((ThrowableData)((ThrowableBase)other)).causedBy == null : this.causedBy.equals(((ThrowableData)((ThrowableBase)other)).causedBy)) && this.overflowCount == ((ThrowableData)((ThrowableBase)other)).overflowCount;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in by multiplying by 1000003 and XORing the next field's hash, with
        // a null reason or causedBy contributing 0. This keeps hashCode consistent with equals,
        // which compares the same five fields.
        int hashCode = (this.type.hashCode() ^ 1000003) * 1000003 ^ (this.reason == null ? 0 : this.reason.hashCode());
        int hashCode2 = (hashCode * 1000003 ^ this.frames.hashCode()) * 1000003 ^ (this.causedBy == null ? 0 : this.causedBy.hashCode());
        return hashCode2 * 1000003 ^ this.overflowCount;
    }

    @Override
    public final String toString() {
        // The text lists the fields in constructor order, and the cause is rendered through its
        // own toString.
        StringBuilder builder = new StringBuilder("Exception{type=").append(this.type).append(", reason=").append(this.reason)
                .append(", frames=").append(this.frames).append(", causedBy=").append(this.causedBy).append(", overflowCount=");
        return StringBuilderUtil.appendAndClose(this.overflowCount, "}", builder);
    }
}
