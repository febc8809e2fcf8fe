/*
 * Converts Tink key material between typed objects and serialized protobuf messages. keyType picks
 * the branch in serializeKey and checkParams. createPrimitive accepts only XChaCha20Poly1305 key
 * data, checks its type URL and version, and builds a key from variant, secret bytes and id
 * requirement. serializeKey turns parameters into a key template message: keyType 0 encodes
 * AES-GCM-SIV key size and output prefix, and any other value encodes an HMAC key format nested in
 * a ConfigProto.
 */
package unnamed;

import com.google.crypto.tink.Key;

import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;
import androidx.constraintlayout.core.motion.parse.KeyParser;

import java.security.GeneralSecurityException;

public final class KeyTypeProtoSerialization implements KeyParser, PrimitiveFactory, MessageWriter, Dispatcher3 {

    public final int keyType;

    public KeyTypeProtoSerialization(int keyType) {
        this.keyType = keyType;
    }

    @Override
    public void write(Object o, com.google.firebase.encoders.ObjectEncoderContext writer) {
        PlayerAnalyticsCollector playerCollector = (PlayerAnalyticsCollector) o;
    }

    @Override
    public Key createPrimitive(DerivedKey keyData) throws GeneralSecurityException {
        // The type URL is checked before any parsing, so data for another key type is rejected
        // through ThrowHelper.throwIllegalArgument and never reaches the proto parser.
        if (!((String) keyData.typeUrl).equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
            ThrowHelper.throwIllegalArgument("Wrong type URL in call to XChaCha20Poly1305ProtoSerialization.parseKey");
            return null;
        }
        try {
            ProtoSettingsMessage xChaCha20Poly1305Key = ProtoSettingsMessage.parseFrom((ByteString4) keyData.value, ExtensionRegistry.DEFAULT_REGISTRY);
            // A nonzero getBitField value counts as a version other than 0 and is rejected.
            if (xChaCha20Poly1305Key.getBitField() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            // The output prefix enum is mapped to a key variant, and the settings bytes are copied
            // into SecretBytes.
            return XChaCha20Poly1305KeyManager.newKey(XChaCha20Poly1305Keys.variantFromProto((Mode) keyData.outputPrefix), SecretBytes.copyFrom(xChaCha20Poly1305Key.getSettings().toByteArray()), (Integer) keyData.idRequirement);
        } catch (InvalidProtocolBufferException e) {
            ThrowHelper2.throwGeneralSecurity("Parsing XChaCha20Poly1305Key failed");
            return null;
        }
    }

    @Override
    public MultiTypeHolder serializeKey(CoreStateSuper coreStateSuper) throws GeneralSecurityException {
        // keyType 0 casts its argument to AesGcmSivParameters and any other value casts to
        // KeyTemplateParams, so a mismatched class throws ClassCastException.
        switch (this.keyType) {
            case 0:
                AesGcmSivParameters aesGcmSivParameters = (AesGcmSivParameters) coreStateSuper;
                Builder builder = SettingsMessage7.newBuilder();
                builder.setTypeUrl("type.googleapis.com/google.crypto.tink.AesGcmSivKey");
                ForwardingBase aesGcmSivKeyProto = AesGcmSivKey.newBuilder();
                int i = aesGcmSivParameters.keySize;
                // Each setter writes into the builder's message after clear(), and build() runs
                // only after all fields are set; later fields follow the same pattern.
                aesGcmSivKeyProto.clear();
                AesGcmSivKey.setKeySize((AesGcmSivKey) aesGcmSivKeyProto.message, i);
                builder.setValue(((AesGcmSivKey) aesGcmSivKeyProto.build()).toByteString());
                // The prefix type comes from the parameters' variant through the AES-GCM-SIV
                // registry mapping.
                builder.setOutputPrefixType(AesGcmSivKeyRegistry.toOutputPrefixType(aesGcmSivParameters.variant));
                return MultiTypeHolder.of((SettingsMessage7) builder.build());
            default:
                KeyTemplateParams keyTemplateParams = (KeyTemplateParams) coreStateSuper;
                Builder newBuilder2 = SettingsMessage7.newBuilder();
                newBuilder2.setTypeUrl("type.googleapis.com/google.crypto.tink.HmacKey");
                ForwardingBase newBuilder3 = ConfigProto.newBuilder();
                ForwardingBase newBuilder4 = HmacKeyProto.newBuilder();
                newBuilder4.clear();
                HmacKeyProto.setKeySize((HmacKeyProto) newBuilder4.message, keyTemplateParams.keySize);
                // The parameters' hash type is turned into the proto enum by HASH_CONVERTER before
                // being stored.
                HashTypeProto hashType = (HashTypeProto) ProtoEnums.HASH_CONVERTER.convert(keyTemplateParams.hashType);
                newBuilder4.clear();
                HmacKeyProto.setHashType((HmacKeyProto) (newBuilder4.message), hashType);
                HmacKeyProto hmacKey = (HmacKeyProto) newBuilder4.build();
                newBuilder3.clear();
                // The built HMAC message is nested inside ConfigProto, and the ConfigProto bytes,
                // not the HMAC bytes, become the template value.
                ConfigProto.setConfig((ConfigProto) newBuilder3.message, hmacKey);
                int i2 = keyTemplateParams.version;
                newBuilder3.clear();
                // keyTemplateParams.version is stored through setMaxRetries on the outer message.
                ConfigProto.setMaxRetries((ConfigProto) newBuilder3.message, i2);
                newBuilder2.setValue(((ConfigProto) newBuilder3.build()).toByteString());
                // The output prefix is converted through MODE_CONVERTER, unlike the registry call
                // in the AES branch.
                newBuilder2.setOutputPrefixType((Mode) ProtoEnums.MODE_CONVERTER.convert(keyTemplateParams.outputPrefix));
                return MultiTypeHolder.of((SettingsMessage7) newBuilder2.build());
        }
    }

    @Override
    public void checkParams(Object o) {
        switch (this.keyType) {
            case 5: {
                MediaEventListener listener = (MediaEventListener) o;
                return;
            }
            case 6: {
                MediaEventListener listener = (MediaEventListener) o;
                return;
            }
            case 7: {
                MediaEventListener listener = (MediaEventListener) o;
                return;
            }
            default: {
                MediaEventListener listener = (MediaEventListener) o;
            }
        }
    }
}
