/*
 * Renders a message as indented text by reflection. appendFields sorts the message's public
 * getters by name and decides which of them represent fields. It passes each chosen value to
 * appendField, which writes a newline, the indentation, the snake_case name, and then the value in
 * a form chosen by its type. Nested messages recurse back into appendFields two spaces deeper,
 * lists and maps expand to one entry per element, and unknown fields are printed under their field
 * numbers.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.ByteString;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public abstract class TextFormatter {

    /**
     * Indentation is copied from this buffer in chunks of at most 80 characters. For example, an
     * indentation of 170 is written as 80, 80 and 10 spaces.
     */
    public static final char[] SPACES = new char[80];

    static {
        Arrays.fill(SPACES, ' ');
    }

    /**
     * A null field matches no type test and is printed as ": null".
     */
    public static void appendField(StringBuilder builder, int indentation, String name, Object field) {
        int i;
        // Each element of a list is printed under the same name and indentation, so an empty list
        // writes nothing at all. Each map entry goes to the Map.Entry branch below.
        if (field instanceof List) {
            Iterator it = ((List) field).iterator();
            while (it.hasNext()) {
                appendField(builder, indentation, name, it.next());
            }
        } else if (field instanceof Map) {
            Iterator it2 = ((Map) field).entrySet().iterator();
            while (it2.hasNext()) {
                appendField(builder, indentation, name, (Map.Entry) it2.next());
            }
        } else {
            builder.append('\n');
            int i2 = indentation;
            while (true) {
                if (i2 <= 0) {
                    break;
                }
                char[] cArr = SPACES;
                if (i2 > cArr.length) {
                    i = cArr.length;
                } else {
                    i = i2;
                }
                builder.append(cArr, 0, i);
                i2 -= i;
            }
            // The name is converted to snake case: the first character is lowercased, and each
            // later uppercase character becomes an underscore plus its lowercase form. For
            // example, "UserId" becomes "user_id". An empty name is appended as it is.
            builder.append(name.isEmpty() ? name : new StringBuilder().append(Character.toLowerCase(name.charAt(0))).toString());
            for (int i3 = 1; i3 < name.length(); i3++) {
                char charAt = name.charAt(i3);
                if (Character.isUpperCase(charAt)) {
                    builder.append("_");
                    builder.append(Character.toLowerCase(charAt));
                } else {
                    builder.append(charAt);
                }
            }
            if (field instanceof String) {
                builder.append(": \"");
                ByteString byteString = ByteString.EMPTY;
                // Strings are encoded as UTF-8 bytes, copied into a com.google.protobuf.ByteString
                // and escaped, so non-ASCII text appears as escape sequences inside the quotes.
                builder.append(BytesUtil.escapeBytes(com.google.protobuf.ByteString.copyFrom((field instanceof String ? ((String) field).isEmpty() ? ByteString.EMPTY : new LiteralByteString(((String) field).getBytes(Charsets2.UTF_8)) : (ByteString) field).toByteArray())));
                builder.append('\"');
            } else if (field instanceof ByteString) {
                // This ByteString is the datastore variant, so it is copied into a
                // com.google.protobuf.ByteString before escaping.
                builder.append(": \"").append(BytesUtil.escapeBytes(com.google.protobuf.ByteString.copyFrom(((ByteString) field).toByteArray()))).append('\"');
            } else if (field instanceof GeneratedMessageBase2) {
                // For example, a nested message at indentation 2 opens as "\n  child {", lists its
                // fields at indentation 4, and closes with "\n  }".
                builder.append(" {");
                appendFields((GeneratedMessageBase2) field, builder, indentation + 2);
                builder.append("\n");
                for (int i4 = indentation; i4 > 0; i4 -= i4 > SPACES.length ? SPACES.length : i4) {
                    builder.append(SPACES, 0, i4 > SPACES.length ? SPACES.length : i4);
                }
                builder.append("}");
            } else if (field instanceof Map.Entry) {
                builder.append(" {");
                Map.Entry entry = (Map.Entry) field;
                // A map entry prints as a block holding "key" and "value" lines two spaces deeper
                // than the entry's name.
                int i5 = indentation + 2;
                appendField(builder, i5, "key", entry.getKey());
                appendField(builder, i5, "value", entry.getValue());
                builder.append("\n");
                int i6 = indentation;
                while (true) {
                    if (i6 > 0) {
                        char[] cArr2 = SPACES;
                        if (i6 > cArr2.length) {
                            // The indentation parameter is reused here as the chunk length. It is
                            // not read again, because the loop ends by writing the closing brace
                            // and returning.
                            indentation = cArr2.length;
                        } else {
                            indentation = i6;
                        }
                        builder.append(cArr2, 0, indentation);
                        i6 -= indentation;
                    } else {
                        builder.append("}");
                        return;
                    }
                }
            } else {
                // Any other value is printed through its toString. For example, an Integer 5 gives
                // ": 5".
                builder.append(": ").append(field);
            }
        }
    }

    /**
     * Uses the same chunking as the loops in appendField, with 80 matching the length of SPACES.
     */
    public static void appendIndent(int indentation, StringBuilder builder) {
        int count;
        for (; indentation > 0; indentation -= count) {
            count = 80;
            if (indentation <= 80) {
                count = indentation;
            }
            builder.append(SPACES, 0, count);
        }
    }

    /**
     * The third parameter is used as the indentation width for every field of this message.
     */
    public static void appendFields(GeneratedMessageBase2 message, StringBuilder buffer, int recursionDepth) {
        HashSet hashSet = new HashSet();
        HashMap hashMap = new HashMap();
        TreeMap treeMap = new TreeMap();
        Method[] declaredMethods = message.getClass().getDeclaredMethods();
        for (Method method : declaredMethods) {
            // Static methods and names shorter than three characters are ignored, so a method
            // named exactly "get" or "has" still counts.
            if (!Modifier.isStatic(method.getModifiers()) && method.getName().length() >= 3) {
                // Setter names are recorded whatever their visibility or parameters; they only
                // serve to confirm that a getter backs a field.
                if (method.getName().startsWith("set")) {
                    hashSet.add(method.getName());
                } else if (Modifier.isPublic(method.getModifiers()) && method.getParameterTypes().length == 0) {
                    if (method.getName().startsWith("has")) {
                        hashMap.put(method.getName(), method);
                    } else if (method.getName().startsWith("get")) {
                        treeMap.put(method.getName(), method);
                    }
                }
            }
        }
        // The TreeMap sorts getters by name, so fields print in alphabetical order, not in
        // declaration order.
        for (Map.Entry entry : (Set<Map.Entry>) treeMap.entrySet()) {
            String substring = ((String) entry.getKey()).substring(3);
            // A getter such as getTagsList returning List is printed under "Tags", with no
            // presence check. OrBuilderList getters are excluded, and so is a getter named only
            // getList.
            if (substring.endsWith("List") && !substring.endsWith("OrBuilderList") && !substring.equals("List")) {
                Method method5 = (Method) entry.getValue();
                if (method5 != null && method5.getReturnType().equals(List.class)) {
                    Object list = GeneratedMessageBase2.invokeMethod(method5, message);
                    appendField(buffer, recursionDepth, substring.substring(0, substring.length() - 4), list);
                    continue;
                }
            }
            // A getter such as getLabelsMap is printed under "Labels" only if it returns Map, is
            // public and is not deprecated. Otherwise it falls through to the setter test.
            if (substring.endsWith("Map") && !substring.equals("Map")) {
                Method method2 = (Method) entry.getValue();
                if (method2 != null && method2.getReturnType().equals(Map.class) && !method2.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(method2.getModifiers())) {
                    Object invokeMethod = GeneratedMessageBase2.invokeMethod(method2, message);
                    appendField(buffer, recursionDepth, substring.substring(0, substring.length() - 3), invokeMethod);
                    continue;
                }
            }
            // A scalar getter needs a matching setter. An XBytes getter is skipped when getX also
            // exists; for example, getNameBytes is dropped beside getName, so the field is not
            // printed twice.
            if (hashSet.contains("set" + substring) && (!substring.endsWith("Bytes") || !treeMap.containsKey("get" + substring.substring(0, substring.length() - 5)))) {
                Method method3 = (Method) entry.getValue();
                // When a public no-argument has-method exists, its Boolean result alone decides
                // whether the field is printed.
                Method method4 = (Method) hashMap.get("has" + substring);
                if (method3 != null) {
                    Object value = GeneratedMessageBase2.invokeMethod(method3, message);
                    boolean z;
                    if (method4 == null) {
                        // Without a has-method, a field counts as set when it differs from its default value.
                        if (value instanceof Boolean) {
                            z = ((Boolean) value).booleanValue();
                        } else if (value instanceof Integer) {
                            z = ((Integer) value).intValue() != 0;
                        } else if (value instanceof Float) {
                            // Raw bits are compared, so -0.0 and NaN both count as set and only
                            // +0.0 counts as unset.
                            z = Float.floatToRawIntBits(((Float) value).floatValue()) != 0;
                        } else if (value instanceof Double) {
                            z = Double.doubleToRawLongBits(((Double) value).doubleValue()) != 0;
                        } else if (value instanceof String) {
                            z = !value.equals("");
                        } else if (value instanceof ByteString) {
                            z = !value.equals(ByteString.EMPTY);
                        } else if (value instanceof ProtoMessage14) {
                            // Compared by reference, not by equals, with the result of
                            // dynamicMethod(6).
                            z = value != ((GeneratedMessageBase2) (ProtoMessage14) value).dynamicMethod(6);
                        } else if (value instanceof Enum) {
                            // An enum at ordinal 0 counts as unset and is omitted.
                            z = ((Enum) value).ordinal() != 0;
                        } else {
                            // Every other type counts as set; a Long of 0, for example, is still
                            // printed.
                            z = true;
                        }
                    } else {
                        z = (Boolean) GeneratedMessageBase2.invokeMethod(method4, message);
                    }
                    if (z) {
                        appendField(buffer, recursionDepth, substring, value);
                    }
                }
            }
        }
        UnknownFieldSet2 unknownFieldSet = message.unknownFields;
        if (unknownFieldSet != null) {
            // Only the first count slots of the arrays are read.
            for (int i = 0; i < unknownFieldSet.count; i++) {
                int i2 = unknownFieldSet.tags[i];
                // Shifting the tag right by 3 drops the wire-type bits and leaves the field
                // number; for example, tag 18 prints under "2".
                appendField(buffer, recursionDepth, String.valueOf(i2 >>> 3), unknownFieldSet.values[i]);
            }
        }
    }
}
