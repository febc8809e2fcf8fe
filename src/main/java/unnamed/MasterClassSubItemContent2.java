/*
 * A restart lambda for the composable DelayUtils.renderSubItem. It keeps the arguments of one
 * call. When Compose invokes it with a new composer, it calls renderSubItem again with the same
 * values. The changed value that Compose passes as the second argument is unboxed and ignored.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import com.et.reader.masterClass.models.MasterClassSubItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Captures every argument so that renderSubItem can be called again with a new composer.
 */
public final class MasterClassSubItemContent2 implements Function2 {
    public final Function2 content;
    public final Function2 footer;
    public final FourLongKey state;
    public final androidx.compose.ui.Modifier host;
    public final int arg;
    public final SubItemStyle count;
    public final int flags;
    public final MasterClassSubItem subItem;
    public final int defaultFlags;
    public final int changedFlags;

    /**
     * The parameter order matches renderSubItem's order. The only difference is the composer slot,
     * which invoke fills in before changedFlags.
     */
    public MasterClassSubItemContent2(androidx.compose.ui.Modifier host, MasterClassSubItem subItem, FourLongKey state, int flags, SubItemStyle count, int arg, Function2 content, Function2 footer, int changedFlags, int defaultFlags) {
        this.host = host;
        this.subItem = subItem;
        this.state = state;
        this.flags = flags;
        this.count = count;
        this.arg = arg;
        this.content = content;
        this.footer = footer;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedRaw) {
        // Compose passes the composer as an Object, so it is cast back here.
        Composer composer = (Composer) composerObj;
        ((Integer) changedRaw).intValue();
        // Bit 0 is forced on in changedFlags before they are passed through updateChangedFlags;
        // defaultFlags pass unchanged.
        DelayUtils.renderSubItem(this.host, this.subItem, this.state, this.flags, this.count, this.arg, this.content, this.footer, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        // A Kotlin Function2 that returns Unit must give Unit.INSTANCE back to its Java callers.
        return Unit.INSTANCE;
    }
}
