/*
 * Every subclass must be a CollectorHost, or both methods throw ClassCastException. append adds a
 * CollectedItem carrying the host's target to host.items; the log string itself is not stored.
 */
package unnamed;

import androidx.datastore.core.Serializer;

import java.io.Serializable;

public abstract class SerializationBase implements Serializer, Serializable {
  private static final long serialVersionUID = -2529255052481744503L;
  
  @Override
  public final void append(String logString) {
    CollectorHost host = (CollectorHost) this;
    CollectedItem item = new CollectedItem();
    System.currentTimeMillis();
    item.target = host.target;
    Thread.currentThread().getName();
    host.items.add(item);
  }
  
  /**
   * Java serialization calls readResolve after deserializing and replaces the instance with the
   * value SerializationUtils reads by the host's name.
   */
  public Object readResolve() {
    Object value = SerializationUtils.readValue(((CollectorHost) this).name);
    return value;
  }
}
