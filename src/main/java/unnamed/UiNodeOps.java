package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The layout-node factory and setters of ComposeUiNode, under the names the hand-expanded Layout
 * calls use (several names per hook). Written in Java because the Kotlin compiler keeps
 * ComposeUiNode (published only for inlining) out of reach of Kotlin sources; the fields are
 * typed loosely so Kotlin callers never see that type.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class UiNodeOps {
    public static final Function0<Object> nodeFactory = (Function0) ComposeUiNode.Companion.getConstructor();
    public static final Function0<Object> nodeConstructor = nodeFactory;
    public static final Function0<Object> constructor = nodeFactory;
    public static final Function0<Object> CONSTRUCTOR = nodeFactory;

    public static final Function2<Object, Object, Unit> setMeasurePolicy = (Function2) ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<Object, Object, Unit> measurePolicySetter = setMeasurePolicy;

    public static final Function2<Object, Object, Unit> setLocals = (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<Object, Object, Unit> setLocalMap = setLocals;
    public static final Function2<Object, Object, Unit> setCompositionLocalMap = setLocals;
    public static final Function2<Object, Object, Unit> localsSetter = setLocals;

    public static final Function2<Object, Object, Unit> setKeyHash = (Function2) ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2<Object, Object, Unit> setCompositeKeyHash = setKeyHash;
    public static final Function2<Object, Object, Unit> keyHashSetter = setKeyHash;

    public static final Function2<Object, Object, Unit> setModifier = (Function2) ComposeUiNode.Companion.getSetModifier();
    public static final Function2<Object, Object, Unit> modifierSetter = setModifier;

    private UiNodeOps() {
    }
}
