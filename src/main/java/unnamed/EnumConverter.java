/*
 * Converts in both directions between objects and enum constants using two caller-supplied maps.
 * The maps are held by reference, so later changes to them affect lookups. A key with no mapping
 * throws GeneralSecurityException instead of returning null.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Map;

public final class EnumConverter {
    public final Map enumByObject;
    public final Map protoByEnum;

    public EnumConverter(
        Map protoByEnum,
        Map enumByObject) {
        this.protoByEnum = protoByEnum;
        this.enumByObject = enumByObject;
    }

    public Enum toEnum(Object object) throws GeneralSecurityException {
        Enum result = (Enum) enumByObject.get(object);
        if (result != null) {
            return result;
        } else {
            throw new GeneralSecurityException("Unable to convert object enum: " + object);
        }
    }

    public Object toProto(Enum anEnum) throws GeneralSecurityException {
        // Keys here are enum constants; for example, an enum absent from protoByEnum yields the
        // "Unable to convert proto enum" exception.
        Object result = protoByEnum.get(anEnum);
        if (result != null) {
            return result;
        } else {
            throw new GeneralSecurityException("Unable to convert proto enum: " + anEnum);
        }
    }
}
