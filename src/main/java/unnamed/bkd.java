/*
 * Extends ckd with an extra field l built by a37.b from the given Function0, after passing every
 * other argument to ckd.
 */
package unnamed;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

public final class bkd extends ckd {

    // lazily evaluated from the supplied provider
    public final zgc l;

    public bkd(a91 containingDeclaration, ckd original, int index,
               jq annotations, bl8 name, vx6 outType,
               boolean declaresDefaultValue, boolean isCrossinline, boolean isNoinline,
               vx6 varargElementType, qyb source,
               Function0 valueProvider) {
        super(containingDeclaration, original, index, annotations, name, outType, declaresDefaultValue, isCrossinline, isNoinline,
                varargElementType, source);
        this.l = a37.b(valueProvider);
    }

    @Override
    public final ckd z0(gv4 newOwner, bl8 newName, int newIndex) {
        // The copy takes the new owner, name and index, passes null as original and qyb.e0 as
        // source, and gives a new s19 bound to this with 11 as its provider; requireNonNull throws
        // if annotations or type are null.
        return new bkd(newOwner,
                null, newIndex, Objects.requireNonNull(getAnnotations()), newName,
                Objects.requireNonNull(getType()), A0(),
                h,
                i, j, qyb.e0, new s19(this, 11));
    }}
