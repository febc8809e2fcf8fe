/*
 * Adapts a set of dialog arguments into a two-argument function. The constructor stores the title,
 * message, button text, two callbacks and modifier, and does not keep its trailing int. Each
 * invoke casts its first argument to a Composer and passes everything to ModuleHost.dialogContent,
 * then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogContentFunction implements Function2 {
    public final String title;
    public final String message;
    public final String buttonText;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final androidx.compose.ui.Modifier modifier;

    public DialogContentFunction(String str, String str2, String str3, Function0 function0, Function0 function02, androidx.compose.ui.Modifier modifier2, int i) {
        this.title = str;
        this.message = str2;
        this.buttonText = str3;
        this.onConfirm = function0;
        this.onDismiss = function02;
        this.modifier = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The changed-flags value comes from updateChangedFlags(1). The second invoke argument is
        // never read.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        ModuleHost.dialogContent(this.title, this.message, this.buttonText, this.onConfirm, this.onDismiss, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
