/*
 * Encrypts one message to a recipient public key in a single-shot, base-mode HPKE style. The KEM
 * encapsulates to the key in parameters. The KDF then runs a labeled extract/expand key schedule
 * bound to the suite id, and the AEAD seals the plaintext under the derived key and nonce. The
 * caller's associatedData feeds the schedule's info hash, while the AEAD itself receives EMPTY as
 * associated data. The result is the encapsulated key followed by the ciphertext, and each call
 * builds a fresh sender context.
 */
package unnamed;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;

public final class HpkeEncryptor implements Encrypter {
  public static final byte[] EMPTY = new byte[0];
  public final ConfigMessage10 parameters;
  public final HpkeKem kem;
  public final ChartColor kdf;
  public final KeyedCipher aead;

  public HpkeEncryptor(ConfigMessage10 configMessage10, HpkeKem kem, ChartColor kdf, KeyedCipher aead) {
    this.parameters = configMessage10;
    this.kem = kem;
    this.kdf = kdf;
    this.aead = aead;
  }

  @Override
  public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
    byte[] associatedData2;
    // A null associatedData becomes an empty array, so the info hash below always has defined
    // input.
    if (associatedData == null) {
      associatedData2 = new byte[0];
    } else {
      associatedData2 = associatedData;
    }
    ConfigMessage10 configMessage10 = this.parameters;
    // These are scratch arrays, one for each concatenation in the key schedule. Their sizes match
    // the slots the private encrypt fills: five for the two expand labels, four for the suite id
    // and the labeled extracts, and three for the key-schedule context.
    byte[][] bArr = new byte[5][];
    byte[][] bArr2 = new byte[5][];
    byte[][] bArr3 = new byte[4][];
    byte[][] bArr4 = new byte[3][];
    byte[][] bArr5 = new byte[4][];
    byte[][] bArr6 = new byte[4][];
    byte[][] bArr7 = new byte[4][];
    HpkeKem hpkeKem = this.kem;
    ChartColor chartColor = this.kdf;
    KeyedCipher keyedCipher = this.aead;


    // Get encapsulated key and shared secret
    EncapsulationResult encapsulate = hpkeKem.encapsulate(configMessage10.getPayload().toByteArray());
    byte[] encapsulatedKeys = (byte[]) encapsulate.encapsulatedKey;

    byte[] sharedSecret = (byte[]) encapsulate.sharedSecret;

    return encrypt(encapsulatedKeys, sharedSecret, associatedData2, plaintext, bArr7, bArr6, hpkeKem, chartColor, keyedCipher, bArr5, bArr4, bArr3, bArr2, bArr);
  }

  private byte[] encrypt(byte[] encapsulatedKey, byte[] sharedSecret, byte[] info, byte[] plaintext,
                         byte[][] bArr7, byte[][] bArr6, HpkeKem kem, ChartColor kdf,
                         KeyedCipher aead, byte[][] bArr5, byte[][] bArr4,
                         byte[][] bArr3, byte[][] bArr2, byte[][] bArr) throws GeneralSecurityException {

    byte[] encapsulatedKey2 = encapsulatedKey;
    byte[] kemSuiteId = kem.getSuiteId();
    byte[] bArr9 = kemSuiteId;
    byte[] suiteId = kdf.getSuiteId();
    byte[] bArr10 = suiteId;
    byte[] prefix = aead.getPrefix();
    byte[] bArr11 = prefix;
    // The suite id is the suite prefix, KEM id, KDF id and AEAD prefix concatenated. It is mixed
    // into every label below, so the derived keys are tied to this exact algorithm combination.
    bArr7[0] = HpkeConstants.SUITE_PREFIX;
    bArr7[1] = bArr9;
    bArr7[2] = bArr10;
    bArr7[3] = bArr11;
    byte[] concatenate = AesHelper.concatenate(bArr7);
    byte[] empty_salt = HpkeConstants.EMPTY_SALT;
    byte[] default_context = ClientServices.DEFAULT_CONTEXT;
    byte[] hpke_v1_label = HpkeConstants.HPKE_V1_LABEL;
    bArr6[0] = hpke_v1_label;
    bArr6[1] = concatenate;
    bArr6[2] = "psk_id_hash".getBytes(StandardCharsets.UTF_8);
    bArr6[3] = default_context;
    // This builds the labeled "psk_id_hash" input, which the extract below hashes with the empty
    // salt.
    byte[] concatenate2 = AesHelper.concatenate(bArr6);
    bArr5[0] = hpke_v1_label;
    bArr5[1] = concatenate;
    ChartColor chartColorR7 = kdf;
    byte[] extract = chartColorR7.extract(concatenate2, empty_salt);
    byte[] bArr12 = extract;
    bArr5[2] = "info_hash".getBytes(StandardCharsets.UTF_8);
    KeyedCipher keyedCipherR7 = aead;
    bArr5[3] = info;
    byte[] extract2 = chartColorR7.extract(AesHelper.concatenate(bArr5), empty_salt);
    // The key-schedule context is mode || psk_id_hash || info_hash, and it is reused as the info
    // of both expands.
    bArr4[0] = HpkeConstants.MODE_BASE;
    bArr4[1] = bArr12;
    bArr4[2] = extract2;
    bArr3[0] = hpke_v1_label;
    bArr3[1] = concatenate;
    byte[] concatenate3 = AesHelper.concatenate(bArr4);
    bArr3[2] = "secret".getBytes(StandardCharsets.UTF_8);
    bArr3[3] = default_context;
    // Derives the secret from the labeled "secret" input and the KEM shared secret. Both expands
    // below use it as their pseudorandom key.
    byte[] extract3 = chartColorR7.extract(AesHelper.concatenate(bArr3), sharedSecret);
    byte[] bArr13 = extract3;
    int version = keyedCipherR7.getVersion();
    // The AEAD's getVersion() serves as the key length. It is encoded in two bytes at the head of
    // the label and passed as the output length to expand.
    bArr2[0] = HpkeConstants.encodeInt(2, version);
    bArr2[1] = hpke_v1_label;
    bArr2[2] = concatenate;
    bArr2[3] = "key".getBytes(StandardCharsets.UTF_8);
    bArr2[4] = concatenate3;
    byte[] expand = chartColorR7.expand(version, bArr13, AesHelper.concatenate(bArr2));
    byte[] bArr14 = expand;
    // The base nonce is fixed at 12 bytes, matching the 12-byte sequence encoding below.
    bArr[0] = HpkeConstants.encodeInt(2, 12);
    bArr[1] = hpke_v1_label;
    bArr[2] = concatenate;
    bArr[3] = "base_nonce".getBytes(StandardCharsets.UTF_8);
    bArr[4] = concatenate3;
    byte[] expand2 = chartColorR7.expand(12, bArr13, AesHelper.concatenate(bArr));
    // Caps the sequence number at 2^96 - 1, the largest value that fits in 12 bytes.
    ClientServices hpkeContextSender = new ClientServices(encapsulatedKey2, bArr14, expand2, BigInteger.ONE.shiftLeft(96).subtract(BigInteger.ONE), keyedCipherR7);
    byte[] nonce;
    synchronized (hpkeContextSender) {
      // Encode the sequence number as 12 big-endian bytes and XOR it into the base nonce
      byte[] sequence = ((BigInteger) hpkeContextSender.sequenceNumber).toByteArray();
      // BigInteger.toByteArray gives a minimal two's-complement form, so its length varies. For
      // example, 1 yields [0x01], which is left-padded to eleven zero bytes and then 0x01. A
      // 12-byte value with its top bit set yields 13 bytes with a leading 0x00, which is stripped.
      // Any other 13-byte or longer form is rejected.
      int length = sequence.length;
      if (length != 12) {
        if (length > 13) {
          throw new GeneralSecurityException("integer too large");
        }
        if (length == 13) {
          if (sequence[0] != 0) {
            throw new GeneralSecurityException("integer too large");
          }
          sequence = Arrays.copyOfRange(sequence, 1, 13);
        } else {
          byte[] padded = new byte[12];
          System.arraycopy(sequence, 0, padded, 12 - length, length);
          sequence = padded;
        }
      }
      nonce = AesHelper.xor(expand2, sequence);
      // The limit check comes after the nonce is computed, so the current number is still used.
      // The counter is only incremented after the check, and both happen under the context's
      // monitor.
      if (((BigInteger) hpkeContextSender.sequenceNumber).compareTo((BigInteger) hpkeContextSender.maxSequenceNumber) >= 0) {
        throw new GeneralSecurityException("message limit reached");
      }
      hpkeContextSender.sequenceNumber = ((BigInteger) hpkeContextSender.sequenceNumber).add(BigInteger.ONE);
    }
    // The output is the encapsulated key bytes followed immediately by the sealed ciphertext.
    return AesHelper.concatenate(encapsulatedKey2, ((KeyedCipher) hpkeContextSender.aead).seal(bArr14, nonce, plaintext, EMPTY));
  }

}
