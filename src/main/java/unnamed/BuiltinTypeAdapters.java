/*
 * Builds, once during class initialization, a shared set of Gson type adapters and the factories
 * that tie them to JDK types. These cover reflection classes, bit sets, boxed primitives, atomics,
 * strings and builders, URLs and URIs, network addresses, UUIDs, currencies, calendars, locales,
 * the tree node type and enums. The class is abstract and has only static members, so callers read
 * the public final fields and never create an instance. Each field is assigned exactly once in the
 * static block.
 */
package unnamed;

import java.net.InetAddress;
import java.net.URI;
import java.net.URL;
import java.util.BitSet;
import java.util.Currency;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerArray;

public abstract class BuiltinTypeAdapters {
    public static final ExactOrSubtypeAdapterFactory classAdapter;
    public static final ExactOrSubtypeAdapterFactory bitSetAdapter;
    /**
     * Holds its own BooleanAdapter instance; booleanFactory is built from a separate
     * BooleanTypeAdapter, so the two are not the same object.
     */
    public static final BooleanAdapter booleanTypeAdapter;
    /**
     * Exact-type factories receive both the primitive class and its boxed class, so a lookup for
     * either one resolves to the same adapter.
     */
    public static final ExactTypeAdapterFactory booleanFactory;
    public static final ExactTypeAdapterFactory byteFactory;
    public static final ExactTypeAdapterFactory shortFactory;
    public static final ExactTypeAdapterFactory integerFactory;
    public static final ExactOrSubtypeAdapterFactory atomicIntegerAdapter;
    public static final ExactOrSubtypeAdapterFactory atomicBooleanAdapter;
    public static final ExactOrSubtypeAdapterFactory atomicIntegerArrayAdapter;
    public static final NumberAdapter numberTypeAdapter;
    public static final ExactTypeAdapterFactory characterFactory;
    public static final StringAdapter stringTypeAdapter;
    public static final BigDecimalAdapter bigDecimalTypeAdapter;
    public static final BigIntegerAdapter bigIntegerTypeAdapter;
    public static final ExactOrSubtypeAdapterFactory stringAdapter;
    public static final ExactOrSubtypeAdapterFactory stringBuilderAdapter;
    public static final ExactOrSubtypeAdapterFactory stringBufferAdapter;
    public static final ExactOrSubtypeAdapterFactory urlAdapter;
    public static final ExactOrSubtypeAdapterFactory uriAdapter;
    public static final ExactOrSubtypeAdapterFactory inetAddressAdapter;
    public static final ExactOrSubtypeAdapterFactory uuidAdapter;
    public static final ExactOrSubtypeAdapterFactory currencyAdapter;
    public static final CalendarFactory calendarFactory;
    public static final ExactOrSubtypeAdapterFactory localeAdapter;
    public static final JsonElementTypeFactory jsonElementAdapter;
    public static final ExactOrSubtypeAdapterFactory jsonElementFactory;
    public static final EnumTypeAdapterFactory enumFactory;

    static {
        // Gson's nullSafe wrapper writes JSON null for a null value and returns null when it reads
        // JSON null, without calling the wrapped adapter. Only the Class, BitSet, atomic and
        // Currency adapters are wrapped this way here; all other adapters handle null on their
        // own.
        com.google.gson.TypeAdapter classTypeAdapter = new ClassTypeAdapter().nullSafe();
        classAdapter = new ExactOrSubtypeAdapterFactory(Class.class, classTypeAdapter, 0);
        com.google.gson.TypeAdapter bitSetTypeAdapter = new BitSetTypeAdapter().nullSafe();
        bitSetAdapter = new ExactOrSubtypeAdapterFactory(BitSet.class, bitSetTypeAdapter, 0);
        BooleanTypeAdapter typeAdaptor = new BooleanTypeAdapter();
        booleanTypeAdapter = new BooleanAdapter();
        // Registers under both boolean.class and Boolean.class. For example, a field declared as
        // int and one declared as Integer both reach integerAdapter through integerFactory.
        booleanFactory = new ExactTypeAdapterFactory(boolean.class, Boolean.class, typeAdaptor);
        ByteAdapter byteAdapter = new ByteAdapter();
        byteFactory = new ExactTypeAdapterFactory(byte.class, Byte.class, byteAdapter);
        ShortAdapter shortAdapter = new ShortAdapter();
        shortFactory = new ExactTypeAdapterFactory(short.class, Short.class, shortAdapter);
        IntegerAdapter integerAdapter = new IntegerAdapter();
        integerFactory = new ExactTypeAdapterFactory(int.class, Integer.class, integerAdapter);
        com.google.gson.TypeAdapter atomicIntegerTypeAdapter = new AtomicIntegerTypeAdapter().nullSafe();
        atomicIntegerAdapter = new ExactOrSubtypeAdapterFactory(AtomicInteger.class, atomicIntegerTypeAdapter, 0);
        com.google.gson.TypeAdapter atomicBooleanTypeAdapter = new AtomicBooleanTypeAdapter().nullSafe();
        atomicBooleanAdapter = new ExactOrSubtypeAdapterFactory(AtomicBoolean.class, atomicBooleanTypeAdapter, 0);
        com.google.gson.TypeAdapter atomicIntegerArrayTypeAdapter = new AtomicIntegerArrayAdapter().nullSafe();
        atomicIntegerArrayAdapter = new ExactOrSubtypeAdapterFactory(AtomicIntegerArray.class, atomicIntegerArrayTypeAdapter, 0);
        numberTypeAdapter = new NumberAdapter();
        new DoubleAdapter();
        new FloatAdapter();
        CharacterAdapter characterAdapter = new CharacterAdapter();
        characterFactory = new ExactTypeAdapterFactory(char.class, Character.class, characterAdapter);
        // The String factory is built from this StringTypeAdapter local. The public
        // stringTypeAdapter field holds a different StringAdapter object.
        StringTypeAdapter plainStringAdapter = new StringTypeAdapter();
        stringTypeAdapter = new StringAdapter();
        bigDecimalTypeAdapter = new BigDecimalAdapter();
        bigIntegerTypeAdapter = new BigIntegerAdapter();
        // Factories built with ExactOrSubtypeAdapterFactory pair one JDK class with one adapter.
        // The third argument is 1 only for InetAddress, and for the JsonTreeNode factory further
        // down; every other registration passes 0.
        stringAdapter = new ExactOrSubtypeAdapterFactory(String.class, plainStringAdapter, 0);
        StringBuilderTypeAdapter stringBuilderTypeAdapter = new StringBuilderTypeAdapter();
        stringBuilderAdapter = new ExactOrSubtypeAdapterFactory(StringBuilder.class, stringBuilderTypeAdapter, 0);
        StringBufferTypeAdapter stringBufferTypeAdapter = new StringBufferTypeAdapter();
        stringBufferAdapter = new ExactOrSubtypeAdapterFactory(StringBuffer.class, stringBufferTypeAdapter, 0);
        UrlAdapter urlTypeAdapter = new UrlAdapter();
        urlAdapter = new ExactOrSubtypeAdapterFactory(URL.class, urlTypeAdapter, 0);
        UriTypeAdapter uriTypeAdapter = new UriTypeAdapter();
        uriAdapter = new ExactOrSubtypeAdapterFactory(URI.class, uriTypeAdapter, 0);
        InetAddressTypeAdapter inetAddressTypeAdapter = new InetAddressTypeAdapter();
        inetAddressAdapter = new ExactOrSubtypeAdapterFactory(InetAddress.class, inetAddressTypeAdapter, 1);
        UuidTypeAdapter uuidTypeAdapter = new UuidTypeAdapter();
        uuidAdapter = new ExactOrSubtypeAdapterFactory(UUID.class, uuidTypeAdapter, 0);
        com.google.gson.TypeAdapter currencyTypeAdapter = new CurrencyTypeAdapter().nullSafe();
        currencyAdapter = new ExactOrSubtypeAdapterFactory(Currency.class, currencyTypeAdapter, 0);

        CalendarTypeAdapter calendarTypeAdapter = new CalendarTypeAdapter();
        // Calendar gets its own factory type instead of the shared exact-or-subtype factory, and
        // this factory receives only the adapter and a flag, with no class.
        calendarFactory = new CalendarFactory(calendarTypeAdapter, 1);

        LocaleTypeAdapter localeTypeAdapter = new LocaleTypeAdapter();
        localeAdapter = new ExactOrSubtypeAdapterFactory(Locale.class, localeTypeAdapter, 0);
        // The tree-node factory instance doubles as the adapter that jsonElementFactory binds to
        // JsonTreeNode.
        jsonElementAdapter = JsonElementTypeFactory.INSTANCE;
        jsonElementFactory = new ExactOrSubtypeAdapterFactory(JsonTreeNode.class, jsonElementAdapter, 1);
        // Reuses the enum factory that EnumFactories already built, instead of creating a new one.
        enumFactory = EnumFactories.enumFactory;
    }
}
