/*
 * Holds a Context and passes it to onAttach of each ContextConsumer it is applied to; any other
 * argument type fails the cast.
 */
package unnamed;

import android.content.Context;

public final class ContextCallback implements Applicable {
  public final Context context;

  public ContextCallback(Context newContext) {
    context = newContext;
  }

  @Override
  public void accept(Object contextConsumer) {
    ((ContextConsumer) contextConsumer).onAttach(context);
  }
}
