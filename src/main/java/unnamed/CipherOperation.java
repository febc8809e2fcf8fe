/*
 * Defines a single operation that turns a byte array into another byte array, given an int
 * argument, and may throw the standard JCA key, parameter, padding or block-size exceptions.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

public interface CipherOperation {
    byte[] process(int i, byte[] data) throws InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException;
}
