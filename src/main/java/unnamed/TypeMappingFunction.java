/*
 * Function1 that maps a Name to a type through an AnnotationTypeMapper. Mode 0 looks the name up
 * with findPrimary and any other mode uses findSecondary, both with 16, and the lookup result is
 * passed with the name to mapNameToType.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;

import kotlin.jvm.functions.Function1;

public final class TypeMappingFunction implements Function1 {
    public final int mode;
    public final AnnotationTypeMapper mapper;

    public TypeMappingFunction(AnnotationTypeMapper annotationTypeMapper, int n) {
        this.mode = n;
        this.mapper = annotationTypeMapper;
    }

    @Override
    public final Object invoke(Object object) {
        Name name;
        AnnotationTypeMapper mapper = this.mapper;
        switch (this.mode) {
            case 0:
                name = (Name) object;
                // A null name is reported with 8 (or with 4 in the other mode), and then throw
                // null raises a NullPointerException, so invoke never returns a value for null.
                if (name == null) {
                    AnnotationTypeMapper.reportNullParameter(8);
                    throw null;
                }
                return mapper.mapNameToType(name, mapper.getAnnotationCache().findPrimary(name, 16));
            default:
                name = (Name) object;
                if (name == null) {
                    AnnotationTypeMapper.reportNullParameter(4);
                    throw null;
                }
                return mapper.mapNameToType(name, mapper.getAnnotationCache().findSecondary(name, 16));
        }
    }
}
