/*
 * Renders function and property descriptors as Kotlin-style signatures, such as "fun
 * R.name(params): T" or "val name: T". Each render method writes its keyword, lets
 * appendReceiverType add any receiver prefix, then adds the name and the type text. That text
 * comes from the shared RenderingTool.DEFAULT held in renderer.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.name.Name;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class DescriptorRenderUtils
{
    public static final RenderingTool renderer;
    
    static {
        renderer = RenderingTool.DEFAULT;
    }
    
    /**
     * Writes the dispatch receiver, taken via ReceiverUtils, then the extension receiver, each
     * followed by a dot. With both present the extension part is parenthesised, giving "D.(E.)".
     * With neither, nothing is written.
     */
    public static void appendReceiverType(final ArrangeableCollection arrangeableCollection, final StringBuilder sb) {
        final KotlinType dispatchReceiver = ReceiverUtils.getInstanceReceiverParameter(arrangeableCollection);
        final KotlinType extensionReceiver = arrangeableCollection.getExtensionReceiverParameter();
        final RenderingTool renderer = DescriptorRenderUtils.renderer;
        if (dispatchReceiver != null) {
            sb.append(renderer.renderType(dispatchReceiver.getType()));
            sb.append(".");
        }
        final boolean hasBothReceivers = dispatchReceiver != null && extensionReceiver != null;
        if (hasBothReceivers) {
            sb.append("(");
        }
        if (extensionReceiver != null) {
            sb.append(renderer.renderType(extensionReceiver.getType()));
            sb.append(".");
        }
        if (hasBothReceivers) {
            sb.append(")");
        }
    }
    
    public static String renderFunction(final CallableDescriptor2 callableDescriptor2) {
        // getClass() throws NullPointerException on a null argument, so it serves as a null check
        // before any output is built.
        callableDescriptor2.getClass();
        final StringBuilder sb = new StringBuilder();
        sb.append("fun ");
        appendReceiverType(callableDescriptor2, sb);
        final Name name = ((NamedDescriptor)callableDescriptor2).getName();
        name.getClass();
        final RenderingTool renderer = DescriptorRenderUtils.renderer;
        sb.append(renderer.renderName(name, true));
        final List valueParameters = callableDescriptor2.getValueParameters();
        valueParameters.getClass();
        // Joins the parameters as "(a, b)", using the final argument to render each one; limit -1
        // means no cap, so the "..." truncation marker is never added.
        CollectionsKt.joinTo(valueParameters, sb, ", ", "(", ")", -1, "...", DispatchLambda.typeArgumentsArray);
        final StringBuilder append = sb.append(": ");
        final AbstractAnnotatedType type = callableDescriptor2.getReturnType();
        type.getClass();
        append.append(renderer.renderType(type));
        return sb.toString();
    }
    
    public static String renderProperty(final ProtoDescriptor protoDescriptor) {
        protoDescriptor.getClass();
        final StringBuilder sb = new StringBuilder();
        // var for a mutable property, val otherwise; the receiver, name and type follow in the
        // same order as for functions.
        sb.append(protoDescriptor.isVar() ? "var " : "val ");
        appendReceiverType(protoDescriptor, sb);
        final Name name = protoDescriptor.getName();
        name.getClass();
        final RenderingTool renderer = DescriptorRenderUtils.renderer;
        final StringBuilder append = sb.append(renderer.renderName(name, true)).append(": ");
        final AbstractAnnotatedType type = protoDescriptor.getType();
        type.getClass();
        append.append(renderer.renderType(type));
        return sb.toString();
    }
}
