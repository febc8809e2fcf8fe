/*
 * Holds nine MappingPair constants, each joining two MappingFunction values. They are created once
 * when the class is first initialized and shared as public static finals.
 */
package unnamed;

public abstract class TypographyTokens {
    public static final MappingPair stylePair1;
    public static final MappingPair stylePair2;
    public static final MappingPair stylePair3;
    public static final MappingPair stylePair4;
    public static final MappingPair stylePair5;
    public static final MappingPair stylePair6;
    public static final MappingPair stylePair7;
    public static final MappingPair stylePair8;
    public static final MappingPair stylePair9;

    static {
        // Each pair takes two consecutive MAPPER numbers, an even one followed by the next odd
        // one, and the nine pairs use MAPPER_8 through MAPPER_25 once each. Declaration order does
        // not follow that numbering; for example, stylePair1 uses 12 and 13 while stylePair4 uses
        // 8 and 9.
        MappingPair pair1 = new MappingPair(MappingFunction.MAPPER_12, MappingFunction.MAPPER_13);
        stylePair1 = pair1;
        MappingPair pair2 = new MappingPair(MappingFunction.MAPPER_18, MappingFunction.MAPPER_19);
        stylePair2 = pair2;
        MappingPair pair3 = new MappingPair(MappingFunction.MAPPER_10, MappingFunction.MAPPER_11);
        stylePair3 = pair3;
        MappingPair pair4 = new MappingPair(MappingFunction.MAPPER_8, MappingFunction.MAPPER_9);
        stylePair4 = pair4;
        MappingPair pair5 = new MappingPair(MappingFunction.MAPPER_24, MappingFunction.MAPPER_25);
        stylePair5 = pair5;
        MappingPair pair6 = new MappingPair(MappingFunction.MAPPER_20, MappingFunction.MAPPER_21);
        stylePair6 = pair6;
        MappingPair pair7 = new MappingPair(MappingFunction.MAPPER_14, MappingFunction.MAPPER_15);
        stylePair7 = pair7;
        MappingPair pair8 = new MappingPair(MappingFunction.MAPPER_16, MappingFunction.MAPPER_17);
        stylePair8 = pair8;
        MappingPair pair9 = new MappingPair(MappingFunction.MAPPER_22, MappingFunction.MAPPER_23);
        stylePair9 = pair9;
    }
}
