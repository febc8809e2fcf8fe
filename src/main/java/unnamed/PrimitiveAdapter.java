/*
 * Type adapter for a single primitive value: its tag stack starts with "primitive", and the
 * element lookups return the stored Options.
 */
package unnamed;

import com.bumptech.glide.load.Options;

public final class PrimitiveAdapter extends AbstractTypeAdapter {
    public final Options primitiveType;

    public PrimitiveAdapter(JsonMapper jsonMapper, Options primitiveType, String tagFieldName) {
        super(jsonMapper, tagFieldName);
        this.primitiveType = primitiveType;
        this.tagStack.add("primitive");
    }

    @Override // unnamed.AbstractTypeAdapter
    public final Options currentElement(String tag) {
        // Any tag other than the "primitive" literal reports an illegal argument and returns null.
        if (tag == "primitive") {
            return this.primitiveType;
        }
        ResultUtils.reportIllegalArgument("This input can only handle primitives with 'primitive' tag");
        return null;
    }

    @Override // unnamed.AbstractTypeAdapter
    public final Options aliasToExtras() {
        return this.primitiveType;
    }

    /**
     * With only one element, every value type maps to index 0.
     */
    @Override // unnamed.AbstractTypeAdapter
    public final int elementIndex(ValueType valueType) {
        return 0;
    }
}
