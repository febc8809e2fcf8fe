/*
 * Holds two shared Modifiers, each the ModifierCompanion instance clipped to a ShapeFactory shape,
 * variants 1 and 2, built once at class load.
 */
package unnamed;

public abstract class FlowDefaults {
    public static final androidx.compose.ui.Modifier primaryFlow;
    public static final androidx.compose.ui.Modifier secondaryFlow;
    static {
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        primaryFlow = AppUtils5.clip(modifier, new ShapeFactory(1));
        secondaryFlow = AppUtils5.clip(modifier, new ShapeFactory(2));
    }
}
