/*
 * Encrypts with AES-GCM in a way fixed by mode: mode 0 prefixes the output of a keyset's primary
 * primitive, mode 1 uses the FIPS cipher with a 12-byte nonce, and modes 2 and 3 prepend a 12- or
 * 24-byte random nonce to GcmCipher output. encrypt casts primitive to the type that the
 * constructor stored for that mode.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;

public final class AeadPrimitive2 implements Encryptor {
   public final int mode;
   public final Object primitive;

   public AeadPrimitive2(KeyedPrimitives primitives) {
      this.mode = 0;
      this.primitive = primitives;
      // A monitoring client is resolved only when the keyset carries annotations, falling back to
      // the default holder when none is registered; keyset info is then built from the primitives.
      if (!((AnnotationSet) primitives.annotations).entries.isEmpty()) {
         KeysetMonitor registered = (KeysetMonitor) ReferenceHolder.INSTANCE.reference.get();
         KeysetMonitor client = registered == null ? ReferenceHolder.DEFAULT_HOLDER : registered;
         MonitoringHelper.buildKeysetInfo(primitives);
         client.getClass();
      }
   }

   public AeadPrimitive2(byte[] key, int mode) {
      this.mode = mode;
      Object cipher;
      switch (mode) {
         case 2:
            cipher = new GcmCipher(key, 0);
            break;
         case 3:
            cipher = new GcmCipher(key, 1);
            break;
         default:
            // Any mode other than 2 or 3 selects the FIPS cipher, which first needs the FIPS
            // module's support check to pass; otherwise the security error helper is called.
            if (!FipsModule.isSupported(2)) {
               ThrowHelper2.throwGeneralSecurity("Can not use AES-GCM in FIPS-mode, as BoringCrypto module is not available.");
               throw null;
            }

            cipher = new FipsGcmCipher(key, true);
      }

      this.primitive = cipher;
   }

   @Override
   public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
      Object primitive = this.primitive;
      switch (this.mode) {
         case 0: {
            DecryptionResult primary = (DecryptionResult) ((KeyedPrimitives) primitive).primary;
            byte[] prefix = primary.prefix;
            // A copy of the primary entry's prefix comes first, or null when there is none,
            // followed by that primitive's own ciphertext.
            byte[] ciphertext = AesHelper.concatenate(prefix == null ? null : Arrays.copyOf(prefix, prefix.length), ((Encryptor) primary.primitive).encrypt(plaintext, associatedData));
            int plaintextLength = plaintext.length;
            return ciphertext;
         }
         case 1: {
            byte[] nonce = IvGenerator.randomBytes(12);
            return ((FipsGcmCipher) primitive).encrypt(nonce, plaintext, associatedData);
         }
         case 2: {
            // 28 is 12 nonce bytes plus 16 tag bytes, so a 100-byte plaintext yields a 128-byte
            // array.
            ByteBuffer buffer = ByteBuffer.allocate(plaintext.length + 28);
            byte[] nonce = IvGenerator.randomBytes(12);
            buffer.put(nonce);
            ((GcmCipher) primitive).encryptInto(buffer, nonce, plaintext, associatedData);
            return buffer.array();
         }
         default: {
            // 40 is 24 nonce bytes plus 16 tag bytes.
            ByteBuffer buffer = ByteBuffer.allocate(plaintext.length + 40);
            byte[] nonce = IvGenerator.randomBytes(24);
            buffer.put(nonce);
            ((GcmCipher) primitive).encryptInto(buffer, nonce, plaintext, associatedData);
            return buffer.array();
         }
      }
   }
}
