/*
 * A builder facade over an ItemGroupMessage held in the inherited instance field. Getters read the
 * current instance directly, and each mutator calls copyOnWrite before changing it. Any new
 * mutator must keep that order and call copyOnWrite before touching instance.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ProtoBuilder extends ForwardingBase {
    public final List getItemsList() {
        // Wrapped as unmodifiable, so items can only be added through addItem, which calls
        // copyOnWrite first.
        return Collections.unmodifiableList(((ItemGroupMessage) this.instance).getItemsList());
    }

    public final int getItemCount() {
        return ((ItemGroupMessage) this.instance).getItemCount();
    }

    public final ItemMessage getItem(int position) {
        return ((ItemGroupMessage) this.instance).getItem(position);
    }

    public final void addItem(ItemMessage value) {
        // copyOnWrite must come before the write, so the change is made on the instance that
        // copyOnWrite leaves in place.
        copyOnWrite();
        ((ItemGroupMessage) this.instance).addItem(value);
    }

    public final void setSize(int value) {
        copyOnWrite();
        ((ItemGroupMessage) this.instance).setSize(value);
    }

    public final String getName() {
        return ((ItemGroupMessage) this.instance).getName();
    }

    public final long getDuration() {
        return ((ItemGroupMessage) this.instance).getDuration();
    }

    public final long getOffset() {
        return ((ItemGroupMessage) this.instance).getOffset();
    }

    public final void setOffset(long j) {
        copyOnWrite();
        ((ItemGroupMessage) this.instance).setOffset(j);
    }

    public ProtoBuilder(GeneratedMessageBase2 protoMessageBase2) {
        super(protoMessageBase2);
    }

    public final void addItem(ItemMessageBuilder itemBuilder) {
        // Builds the item at call time and stores the built message, not the builder.
        copyOnWrite();
        ((ItemGroupMessage) this.instance).addItem((ItemMessage) itemBuilder.build());
    }
}
