/*
 * Turns arbitrary JSON into plain Java lists, maps and scalars, and writes values through the
 * adapter Gson picks for their runtime class. A top-level scalar is returned straight from
 * readScalar. For arrays and objects, read walks the nesting with a deque instead of recursion:
 * each child container is attached to its parent, the parent is pushed, and every closing bracket
 * pops back to it.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Map;

/** Reads JSON into lists, maps and scalars, and writes values with the adapter of their runtime type. */
public final class ObjectTypeAdapter extends TypeAdapter<Object> {
  public static final ObjectAdapterFactory FACTORY = new ObjectAdapterFactory(1);

  public final Gson gson;
  public final int numberStrategy;

  public ObjectTypeAdapter(Gson gson, int numberStrategy) {
    this.gson = gson;
    this.numberStrategy = numberStrategy;
  }

  /**
   * Consumes the opening bracket only for arrays and objects; for any other token it returns null
   * and leaves the token unread for readScalar.
   */
  public static Serializable beginContainer(JsonReader in, JsonToken token) throws IOException {
    switch (token) {
      case BEGIN_ARRAY:
        in.beginArray();
        return new ArrayList<>();
      case BEGIN_OBJECT:
        in.beginObject();
        return new com.google.gson.internal.LinkedTreeMap<>(true);
      default:
        return null;
    }
  }

  @Override
  public Object read(JsonReader in) throws IOException {
    JsonToken token = in.peek();

    Serializable obj = beginContainer(in, token);
    if (obj == null) return readScalar(in, token);

    Serializable s;
    Deque<Object> stack = new ArrayDeque<>();

    while (true) {
      String name = null;

      // Inside an object the member name must be consumed before the value token can be peeked; a
      // repeated name overwrites the earlier value through put.
      if (in.hasNext()) {
        if (obj instanceof Map) name = in.nextName();

        token = in.peek();
        s = beginContainer(in, token);
        final boolean is_container = (s != null);
        if (!is_container) s = readScalar(in, token);

        if (obj instanceof List) {
          ((List<Serializable>)obj).add(s);
        } else {
          ((Map<String, Serializable>)obj).put(name, s);
        }

        // The child is already attached to its parent, so descending only needs to remember the
        // parent. For example, [1,[2]] pushes the outer list, fills [2], then pops back to the
        // outer list.
        if (is_container) {
          stack.addLast(obj);
          obj = s;
        }

        continue;
      }

      if (obj instanceof List) {
        in.endArray();
      } else {
        in.endObject();
      }

      // Returning only once the deque is empty means the value handed back is always the outermost
      // container.
      if (stack.isEmpty()) return obj;

      obj = (Serializable) stack.removeLast();
    }
  }

  public Serializable readScalar(JsonReader in, JsonToken token) throws IOException {
    switch (token) {
      case STRING:
        return in.nextString();
      case NUMBER:
        // numberStrategy is a one-based index into ToNumberPolicy.values(), so 1 selects the first
        // constant; 0 or a value past the constant count throws ArrayIndexOutOfBoundsException.
        return (Serializable) com.google.gson.ToNumberPolicy.values()[numberStrategy - 1].readNumber(in);
      case BOOLEAN:
        return in.nextBoolean();
      case NULL:
        in.nextNull();
        return null;
      case BEGIN_ARRAY:
      case BEGIN_OBJECT:
      case END_ARRAY:
      case END_OBJECT:
      case NAME:
      case END_DOCUMENT:
      default:
        throw new IllegalStateException(new StringBuilder("Unexpected token: ").append(token).toString());
    }
  }

  @Override
  public void write(JsonWriter out, Object value) throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }

    TypeAdapter<Object> typeAdapter = (TypeAdapter<Object>) gson.getAdapter(TypeToken.get(value.getClass()));
    // When the runtime class resolves back to this adapter, as for a bare Object, delegating would
    // call write on the same value forever, so an empty JSON object is written instead.
    if (typeAdapter instanceof ObjectTypeAdapter) {
      out.beginObject();
      out.endObject();
      return;
    }

    typeAdapter.write(out, value);
  }
}
