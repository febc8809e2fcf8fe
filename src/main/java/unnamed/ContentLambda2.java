/*
 * Compose restart lambda for an input dialog. It captures the dialog's text, its change, confirm,
 * cancel and dismiss callbacks, a visibility flag and the caller's changed flags, so that the
 * composable can be called again with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda2 implements Function2 {
    public final String text;
    public final Function1 onChange;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final Function0 onDismissRequest;
    public final boolean showVisible;
    public final int changedFlags;

    public ContentLambda2(String str, Function1 function1, Function0 function0, Function0 function02, Function0 function03, boolean z, int i) {
        this.text = str;
        this.onChange = function1;
        this.onConfirm = function0;
        this.onCancel = function02;
        this.onDismissRequest = function03;
        this.showVisible = z;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The low bit is set on the captured flags before updateChangedFlags adjusts them for the
        // new call.
        BitmapLoader.InputDialog(this.text, this.onChange, this.onConfirm, this.onCancel, this.onDismissRequest, this.showVisible, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
