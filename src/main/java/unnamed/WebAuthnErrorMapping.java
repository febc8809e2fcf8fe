/*
 * Builds a fixed table once, at class load, mapping each of twelve FIDO2 ErrorCode values to an
 * ErrorCode2 built from an int. Lookups go through errorCodeMap, and a code not listed gets null
 * from get.
 */
package unnamed;

import com.google.android.gms.fido.fido2.api.common.ErrorCode;

import java.util.LinkedHashMap;

import kotlin.Pair;

public abstract class WebAuthnErrorMapping {


    /**
     * Keyed by ErrorCode; as a LinkedHashMap it iterates in insertion order.
     */
    public static final LinkedHashMap<ErrorCode, ErrorCode2> errorCodeMap;


    static {
        Pair unknownErr = new Pair(
                ErrorCode.UNKNOWN_ERR, new ErrorCode2(26)
        );
        Pair abortErr = new Pair(
                ErrorCode.ABORT_ERR, new ErrorCode2(0)
        );
        Pair attestationNotPrivateErr = new Pair(
                ErrorCode.ATTESTATION_NOT_PRIVATE_ERR,
                new ErrorCode2(16)
        );
        Pair constraintErr = new Pair(
                ErrorCode.CONSTRAINT_ERR, new ErrorCode2(1)
        );
        Pair dataErr = new Pair(
                ErrorCode.DATA_ERR, new ErrorCode2(3)
        );
        Pair invalidStateErr = new Pair(
                ErrorCode.INVALID_STATE_ERR, new ErrorCode2(10)
        );
        Pair encodingErr = new Pair(
                ErrorCode.ENCODING_ERR, new ErrorCode2(4)
        );
        Pair networkErr = new Pair(
                ErrorCode.NETWORK_ERR, new ErrorCode2(12)
        );
        Pair notAllowedErr = new Pair(
                ErrorCode.NOT_ALLOWED_ERR, new ErrorCode2(14)
        );
        Pair notSupportedErr = new Pair(
                ErrorCode.NOT_SUPPORTED_ERR, new ErrorCode2(17)
        );
        Pair securityErr = new Pair(
                ErrorCode.SECURITY_ERR, new ErrorCode2(22)
        );
        Pair timeoutErr = new Pair(
                ErrorCode.TIMEOUT_ERR, new ErrorCode2(24)
        );
        Pair[] pairsArr = new Pair[]{unknownErr, abortErr, attestationNotPrivateErr, constraintErr, dataErr, invalidStateErr, encodingErr, networkErr, notAllowedErr, notSupportedErr, securityErr, timeoutErr};
        // Initial capacity is sized from the pair count through MapCapacity.forSize.
        LinkedHashMap map = new LinkedHashMap(MapCapacity.forSize(pairsArr.length));
        // The map is assigned to the static field only after all pairs are added.
        MapIterator1.putPairs(map, pairsArr);
        errorCodeMap = map;
    }
}
