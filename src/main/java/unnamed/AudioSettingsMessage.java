/*
 * Defines a protocol-buffer-style message whose setters are static helpers that store a value and
 * set a presence bit in bitField0. A default instance is built and registered once, when the class
 * loads. dynamicMethod turns the requested method code into an index with StringUtils.toIndex and,
 * by that index, returns a constant, a schema descriptor, a fresh instance, a builder, the default
 * instance or a lazily built shared parser. getAudioInfo reads back the one nested message that
 * has both a setter and a getter here.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.ClientInfo;
import com.comscore.EventInfo;
import android.net.NetworkInfo;

public final class AudioSettingsMessage extends protoBase2 {
   public static final int FIELD_7 = 7;
   public static final int FIELD_8 = 8;
   public static final int FIELD_9 = 9;
   public static final int FIELD_10 = 10;
   public static final int FIELD_11 = 11;
   public static final int FIELD_12 = 12;
   public static final int FIELD_13 = 13;
   public static final int FIELD_14 = 14;
   public static final int FIELD_15 = 15;
   public static final int FIELD_16 = 16;
   public static final int FIELD_17 = 17;
   /**
    * Presence bits: setSampleRate sets bit value 1 and setAudioInfo sets bit value 8; the other
    * bits are not touched by the code shown.
    */
   private int bitField0;
   private ProtoMessage deviceInfo;
   private NetworkInfo networkInfo;
   private int sampleRate;
   /**
    * Starts at 1000 for every new instance, including the default one.
    */
   private int sampleLimit = 1000;
   private EventInfo eventInfo;
   private ClientInfo clientInfo;
   private AudioInfo audioInfo;
   private VideoInfo videoInfo;
   private TrackInfo trackInfo;
   private SliceableList unknownFields = EmptyFields.EMPTY;
   private SliceableList pendingUnknownFields = unknownFields;
   private static final AudioSettingsMessage DEFAULT_INSTANCE;
   /**
    * Volatile so that a parser published by the double-checked locking in dynamicMethod is seen
    * fully built by other threads.
    */
   private static volatile MessageParser PARSER;

   static {
      DEFAULT_INSTANCE = new AudioSettingsMessage();
      protoBase2.registerDefaultInstance(AudioSettingsMessage.class, DEFAULT_INSTANCE);
   }

   public static AudioSettingsMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static void setSampleRate(AudioSettingsMessage message, SampleInfo sampleInfo) {
      // The getClass call throws NullPointerException on a null message before any field is
      // written.
      message.getClass();
      // Stores only the numeric value taken from sampleInfo, not the SampleInfo object.
      message.sampleRate = sampleInfo.value;
      message.bitField0 |= 1;
   }

   public static void setAudioInfo(AudioSettingsMessage message, AudioInfo audioInfo) {
      message.getClass();
      message.audioInfo = audioInfo;
      // Bit value 8 is the fourth bit, separate from the sample-rate bit.
      message.bitField0 |= 8;
   }

   @Override
   public final Object dynamicMethod(int method, protoBase2 argument) {
      switch (StringUtils.toIndex(method)) {
         case 0:
            return (byte) 1;
         case 1:
            return null;
         case 2:
            // The descriptor is built from the default instance and includes the sample-rate and
            // sample-limit verifiers plus the nested message and enum classes.
            return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", FieldInfo.SAMPLE_RATE_VERIFIER, "", FieldInfo.SAMPLE_LIMIT_VERIFIER, "", "", "", ProtoMessage12.class, "", "", "", "", "", "", EnumType.class});
         case 3:
            return new AudioSettingsMessage();
         case 4:
            return new MessageBuilder2(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6: {
            // Lazily create the parser with double-checked locking
            MessageParser parser = PARSER;
            if (parser == null) {
               MessageParser created;
               synchronized (AudioSettingsMessage.class) {
                  // Reads PARSER again under the lock, so that two threads that both saw null
                  // create only one parser.
                  created = PARSER;
                  if (created == null) {
                     created = new DefaultRegistry2();
                     PARSER = created;
                  }
               }
               return created;
            }

            return parser;
         }
         default:
            // Any index not listed above goes to ErrorHelper.unsupported; the null return is
            // reached only if that call returns.
            ErrorHelper.unsupported();
            return null;
      }
   }

   /**
    * Never returns null: when audioInfo is unset, it falls back to AudioInfo's default instance
    * without checking the presence bit.
    */
   public final AudioInfo getAudioInfo() {
      AudioInfo info = this.audioInfo;
      AudioInfo result = info;
      if (info == null) {
         result = AudioInfo.getDefaultInstance();
      }

      return result;
   }
}
