/*
 * Describes a callable declaration through boolean modifier queries and its visibility. It also
 * links the declaration to related descriptors: a copy substituted by a TypeSubstitutor, its
 * original and its base member.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;
import androidx.transition.Visibility;

public interface CallableDescriptor2 extends ArrangeableCollection {
    boolean isExpect();

    boolean isSuspend();

    boolean isInfix();

    boolean isExternal();

    boolean isInline();

    boolean isOperator();

    Visibility getVisibility();

    boolean isTailrec();

    CallableDescriptor2 substitute(TypeSubstitutor substitutor);

    CallableDescriptor2 getOriginal2();

    CallableDescriptor2 getBaseMember();
}
