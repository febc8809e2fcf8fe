/*
 * Static holder, filled once at class load, for a key format option, two converters from
 * LegacyKeyParams (to KeyParameters and to StreamingCipher) and a key type info tied to the
 * AES-CMAC key type URL.
 */
package unnamed;

import android.system.keystore2.KeyParameters;

public abstract class CmacKeyTemplates {
   public static final KeyFormatOption formatFactory = new KeyFormatOption(9);
   public static final ConverterEntry parametersConverter;
   public static final ConverterEntry keyConverter;
   public static final KeyTypeInfo aesCmacTemplate;

   static {
      parametersConverter = new ConverterEntry(LegacyKeyParams.class, KeyParameters.class, new ParametersConversion(1));
      keyConverter = new ConverterEntry(LegacyKeyParams.class, StreamingCipher.class, new KeyConversion(2));
      // Called after both converters exist and before the type info is built.
      RegistrySetup.init();
      aesCmacTemplate = new KeyTypeInfo(2, StreamingCipher.class, "type.googleapis.com/google.crypto.tink.AesCmacKey");
   }
}
