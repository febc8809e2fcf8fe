package unnamed;


public final class ProtoMessage7 extends GeneratedMessageBase2 {
   private int bitField0;
   private int version;
   private String name = "";
   private ProtoInfoMessage config;
   private boolean alpha;
   private boolean beta;
   private boolean gamma;
   private static final ProtoMessage7 DEFAULT_INSTANCE;

   static {
      ProtoMessage7 instance = new ProtoMessage7();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageBase2.registerDefaultInstance(ProtoMessage7.class, instance);
   }

   public static SchemaBuilder newBuilder() {
      return (SchemaBuilder)DEFAULT_INSTANCE.newBuilderInstance();
   }

   @Override
   public final Object dynamicMethod(int method, GeneratedMessageBase2 arg) {
      int index = method - 1;
      if (index != 0) {
         if (index != 2) {
            if (index != 3) {
               if (index != 4) {
                  if (index != 5) {
                     throw null;
                  }
                  return DEFAULT_INSTANCE;
               }
               return new SchemaBuilder(DEFAULT_INSTANCE);
            }
            return new ProtoMessage7();
         }
         Object[] fields = new Object[]{"", "", "", "", "", "", ""};
         return newMessageInfo(DEFAULT_INSTANCE, "", fields);
      }
      return (byte) 1;
   }

   public final boolean hasVersion() {
      return (this.bitField0 & 1) != 0;
   }

   public final int getVersion() {
      return this.version;
   }

   public final String getName() {
      return this.name;
   }

   public final ProtoInfoMessage getConfig() {
      ProtoInfoMessage config = this.config;
      return config == null ? ProtoInfoMessage.getDefaultInstance() : config;
   }

   public final boolean isAlpha() {
      return this.alpha;
   }

   public final boolean isBeta() {
      return this.beta;
   }

   public final boolean hasExtra() {
      return (this.bitField0 & 32) != 0;
   }

   public final boolean isGamma() {
      return this.gamma;
   }

   public final void setName(String name) {
      this.bitField0 |= 2;
      this.name = name;
   }
}
