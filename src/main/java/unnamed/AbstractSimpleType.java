/*
 * Base for simple type values that adds a text rendering and routes the generic nullability and
 * attribute replacers to typed abstract versions. Subclasses implement withNullability and
 * withAttributes, and makeNullable and replaceAttributes only forward to them, so each result is
 * an AbstractSimpleType.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;

public abstract class AbstractSimpleType extends ConstantValue implements SimpleTypeTag, TypeArgumentsTag
{
    @Override
    public ConstantValue makeNullable(final boolean b) {
        return this.withNullability(b);
    }
    
    @Override
    public ConstantValue replaceAttributes(final IndexedHolder indexedHolder) {
        return this.withAttributes(indexedHolder);
    }
    
    public abstract AbstractSimpleType withAttributes(final IndexedHolder p0);
    
    public abstract AbstractSimpleType withNullability(final boolean p0);
    
    @Override
    public String toString() {
        // Builds the text as annotations, then the constructor, then the arguments, then the
        // nullability marker; for example one annotation, two arguments and the nullable flag give
        // "[ann] Ctor<A, B>?".
        final StringBuilder sb = new StringBuilder();
        final Iterator iterator = this.getAnnotations().iterator();
        while (iterator.hasNext()) {
            final String[] parts = new String[3];
            parts[0] = "[";
            final TypedValueSource annotation = (TypedValueSource)iterator.next();
            parts[1] = TypeRenderer.DEFAULT.renderAnnotation(annotation, null);
            parts[2] = "] ";
            for (int i = 0; i < 3; i++) {
                sb.append(parts[i]);
            }
        }
        sb.append(this.getTypeConstructor());
        if (!this.getArguments().isEmpty()) {
            // A limit of -1 means no truncation, so "..." is never appended here, and the angle
            // brackets appear only when the argument list is non-empty.
            CollectionsKt.joinTo(this.getArguments(), sb, ", ", "<", ">", -1, "...", null);
        }
        if (this.isMarkedNullable()) {
            sb.append("?");
        }
        return sb.toString();
    }
}
