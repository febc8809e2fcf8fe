/*
 * Renders a classifier descriptor's name in one of three styles chosen by mode. Mode 0 gives the
 * fully qualified name through the rendering tool, mode 1 the chain of enclosing class names, and
 * mode 2 a recursively built dotted name. Type parameters come out as just their own name in every
 * style. The three shared instances cover modes 0, 1 and 2; any other mode takes the same path as
 * 2.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;

import java.util.ArrayList;

public final class NameRenderer {

    public static final NameRenderer QUALIFIED = new NameRenderer(0);

    public static final NameRenderer SEGMENTED = new NameRenderer(1);

    public static final NameRenderer SIMPLE = new NameRenderer(2);
    public final int mode;

    public NameRenderer(int i) {
        this.mode = i;
    }

    public final String render(ClassifierDescriptor classifierRef, RenderingTool renderingTool) {
        // Throws NullPointerException on a null descriptor.
        classifierRef.getClass();
        switch (this.mode) {
            case 0:
                if (classifierRef instanceof TypeParameter) {
                    Name name = ((TypeParameter) classifierRef).getName();
                    name.getClass();
                    return renderingTool.renderName(name, false);
                }
                QualifiedName fqName = ContainingModule.getFqName(classifierRef);
                fqName.getClass();
                return renderingTool.renderFqName(ListUtils.renderFqName(fqName.pathSegments()));
            case 1:
                if (classifierRef instanceof TypeParameter) {
                    Name name2 = ((TypeParameter) classifierRef).getName();
                    name2.getClass();
                    return renderingTool.renderName(name2, false);
                }
                // Collects the classifier's name and the name of each enclosing class, stopping at
                // the first container that is not a class, so package segments are left out.
                ArrayList arrayList = new ArrayList();
                DeclarationDescriptor declarationDescriptor = classifierRef;
                do {
                    arrayList.add(declarationDescriptor.getName());
                    declarationDescriptor = declarationDescriptor.getContainingDeclaration();
                } while (declarationDescriptor instanceof ClassDescriptor);
                return ListUtils.renderFqName(new ListWrapper2(arrayList));
            default:
                return getQualifiedName(classifierRef);
        }
    }

    /**
     * Builds the name by recursion. A classifier nested in a class gets that class's qualified
     * name, a dot, then its own name, and a top-level one gets its package path as the prefix.
     * Type parameters, and classifiers whose container yields null or nothing, return only the
     * simple name.
     */
    public static String getQualifiedName(ClassifierDescriptor classifierRef) {
        Name name = classifierRef.getName();
        name.getClass();
        String simpleName = ListUtils.renderName(name);
        boolean isTypeParameter = classifierRef instanceof TypeParameter;
        String result = simpleName;
        if (!isTypeParameter) {
            DeclarationDescriptor containing = classifierRef.getContainingDeclaration();
            containing.getClass();
            // Containers that are neither classes nor Binder4 give null, so their classifiers
            // render unqualified.
            String qualifiedName = containing instanceof ClassDescriptor ? getQualifiedName((ClassifierDescriptor) containing) : containing instanceof Binder4 ? ListUtils.renderFqName(((PackageFragmentDescriptorImpl) ((Binder4) containing)).fqName.toQualifiedName().pathSegments()) : null;
            String empty = "";
            if (qualifiedName != null && !qualifiedName.equals(empty)) {
                StringBuilder sb = new StringBuilder();
                sb.append(qualifiedName);
                sb.append('.');
                sb.append(simpleName);
                return sb.toString();
            }
        }
        return result;
    }
}
