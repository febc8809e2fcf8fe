/*
 * Builds a descriptor set that holds each callable member of the owner after substitution through
 * the given scope.
 */
package unnamed;

import java.util.Collection;

import kotlin.jvm.functions.Function0;

public final class ItemCollector implements Function0 {

    public final MemberScopeOwner owner;
    public final SubstitutionScope scope;

    public ItemCollector(MemberScopeOwner klass, SubstitutionScope scope) {
        this.owner = klass;
        this.scope = scope;
    }

    @Override
    public Object invoke() {

        DescriptorSet result = new DescriptorSet();

        // Member order follows the owner's collection; how duplicates are handled is left to
        // DescriptorSet.add.
        for (CallableDescriptor2 item : (Collection<CallableDescriptor2>) owner.getCallableMembers()) {
            result.add(item.substitute(scope));
        }

        return result;
    }

}
