/*
 * Implements a simple type whose display text is built once in the constructor by String.format
 * over errorKind.messageFormat and the string arguments. The accessors return the stored
 * constructor values, and the annotation data is IndexedHolder.EMPTY. substitute, substituteUnit,
 * replaceAttributes and withAttributes return this after a null check, so refinement and attribute
 * changes leave the object as it is. withNullability is the one method that builds a new instance:
 * it keeps every other field, copies the arguments and replaces the nullability flag.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;

import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;

import java.util.Arrays;
import java.util.List;

public final class FormattedSource extends AbstractSimpleType {
    public final TypeConstructor origin;
    public final ScopeTemplate template;
    public final ErrorKind formatSpec;
    public final List items;
    public final boolean flag;
    public final String[] formatArgs;
    public final String formattedText;

    public FormattedSource(TypeConstructor item3, ScopeTemplate scopeTemplate, ErrorKind errorKind, List list, boolean z, String... strArr) {
        // getClass() on a null errorKind or list throws NullPointerException before any field is
        // assigned.
        errorKind.getClass();
        list.getClass();
        this.origin = item3;
        this.template = scopeTemplate;
        this.formatSpec = errorKind;
        this.items = list;
        this.flag = z;
        this.formatArgs = strArr;
        String str = errorKind.messageFormat;
        Object[] copyOf = Arrays.copyOf(strArr, strArr.length);
        // A format with more specifiers than arguments throws MissingFormatArgumentException, and
        // extra arguments are ignored.
        this.formattedText = String.format(str, Arrays.copyOf(copyOf, copyOf.length));
    }

    @Override
    public final IndexedHolder getAnnotationData() {
        IndexedHolder.Companion.getClass();
        return IndexedHolder.EMPTY;
    }

    @Override
    public final List getParameters() {
        return this.items;
    }

    @Override
    public final TypeConstructor getOwner() {
        return this.origin;
    }

    @Override
    public final boolean isMarkedNullable() {
        return this.flag;
    }

    @Override
    public final AbstractAnnotatedType substitute(KotlinTypeRefiner unitValue) {
        unitValue.getClass();
        return this;
    }

    @Override
    public final ConstantValue substituteUnit(KotlinTypeRefiner unitValue) {
        unitValue.getClass();
        return this;
    }

    @Override
    public final ConstantValue replaceAttributes(IndexedHolder indexedHolder) {
        indexedHolder.getClass();
        return this;
    }

    @Override
    public final MemberLookup getSupertypes() {
        return this.template;
    }

    @Override
    public final AbstractSimpleType withNullability(boolean z) {
        String[] strArr = this.formatArgs;
        // Arrays.copyOf gives the new instance its own argument array.
        return new FormattedSource(this.origin, this.template, this.formatSpec, this.items, z, (String[]) Arrays.copyOf(strArr, strArr.length));
    }

    @Override
    public final AbstractSimpleType withAttributes(IndexedHolder indexedHolder) {
        indexedHolder.getClass();
        return this;
    }
}
