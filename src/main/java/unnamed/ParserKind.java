/*
 * Three fixed kinds, each mapping its index to a target class, plus two converter bindings created
 * once when the class is initialized.
 */
package unnamed;

public final class ParserKind {
	public static final ParserKind TYPE_A = new ParserKind(0);
	public static final ConverterEntry BINDING_A = new ConverterEntry(BoundsHolder.class, AesCtrHmacKeyFormatProto.class, new FlagSupplier(28));
	public static final ParserKind TYPE_B = new ParserKind(1);
	public static final ParserKind TYPE_C = new ParserKind(2);
	public static final ConverterEntry BINDING_B = new ConverterEntry(BoundsHolder.class, StreamingCipher.class, new ConverterFactory(2));
	public final int kind;

	public ParserKind(int i) {
		kind = i;
	}

	/**
	 * Kind 0 maps to AesCtrHmacKeyFormatProto, 1 to KeyFormatProto, and every other value,
	 * including 2, to StreamingCipher.
	 */
	public final Class getTargetClass() {
		switch (kind) {
			case 0:
				return AesCtrHmacKeyFormatProto.class;
			case 1:
				return KeyFormatProto.class;
			default:
				return StreamingCipher.class;
		}
	}
}
