/*
 * Placeholder function descriptor with the special name "<Error function>", set up with the empty
 * annotation set, ErrorVisibility.none and the shared EmptyStrings instance in three slots. It
 * computes no value, adds no type parameters and is not suspend. Substitution and copying check
 * their arguments and then return this same instance instead of a new descriptor.
 * createSubstitutor hands back a CallbackAdapter over it.
 */
package unnamed;

import java.util.Collection;

public final class ErrorFunctionDescriptor extends FunctionDescriptorBase   {



    public ErrorFunctionDescriptor(ValueParameterContainer valueParameterContainer){
        super(valueParameterContainer,null,AnnotationSet.empty,LookupName.special("<Error function>"),1,ErrorVisibility.none);
        EmptyStrings emptyStrings = EmptyStrings.instance;
        String[] names = new String[0];
        initialize(null, null, emptyStrings, emptyStrings, emptyStrings, FunctionTypeFactory.create(FunctionTypeKey.RETURN_TYPE_FOR_FUNCTION, names) , 3, ErrorSource.standard);
    }

    @Override
    public Object computeValue(ValueArgument valueArgument)  {
        return null;
    }

    @Override
    public void collectTypeParameters(Collection collection)    {
    }

    @Override
    public FunctionBuilderFactory createSubstitutor() {
        return new CallbackAdapter(this,12);
    }

    @Override
    public c91 substitute(ValueParameterContainer container, int dispatcher, SubstitutionContext substitutionContext) {
        // withSubstitution is called only for its argument checks; its result is dropped and this
        // is returned.
        this.withSubstitution(container,dispatcher, substitutionContext);
        return this;
    }

    @Override
    public boolean isSuspend() {
        return false;
    }

    @Override
    public  FunctionDescriptorBase withSubstitution(ht2 substitutor, int dispatcher, SubstitutionContext substitutionContext)   {
        // getClass() acts as a null check: a null substitutor raises NullPointerException before
        // anything else runs.
        substitutor.getClass();
        if(dispatcher == 0) {
            // throw null raises a NullPointerException, so dispatcher 0 is rejected here.
            throw null;
        }
        substitutionContext.getClass();
        return this;
    }

    @Override
    public FunctionDescriptorRoot createCopy(int dispatcher, ValueSet valueSet, ht2 propagationContext, ContainingScope visibility, LookupName memberKind, ErrorVisibility  containingDeclaration) {
        // The checks match withSubstitution: a null propagationContext or dispatcher 0 throws
        // NullPointerException, then valueSet is null-checked. The other arguments are ignored.
        propagationContext.getClass();
        if(dispatcher == 0) {
            throw null;
        }
        valueSet.getClass();
        return this;
    }

}
