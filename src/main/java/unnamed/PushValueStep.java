/*
 * A parse step that reads the first value from the parse context as a request pair and records it
 * on both the reader's value stack and its value list.
 */
package unnamed;

import org.apache.http.protocol.ExecutionContext;

public final class PushValueStep extends Step {
  public static final PushValueStep DEFAULT = new PushValueStep(0,1,1);

  public PushValueStep(int i, int i2, int i3) {
    super(i, i2, i3);
  }

  @Override
  public final void applyOperation(ParseContext parseContext, ExecutionContext executionContext, EventSink3 eventSink, ReaderState readerState, IdGroupLookup idGroupLookup) {
    RequestPair rq = (RequestPair) parseContext.getValue(0);
    readerState.valueStack.push(rq);
    readerState.valueList.add(rq);
  }
}
