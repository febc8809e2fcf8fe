/*
 * Callback interface that reports a payload with its helper objects, and reports state changes
 * with a PayloadBuffer.
 */
package unnamed;

public interface StateCallbacks {
  void onPayload(
      TimeBaseAdjuster periodValue,
      ExtractorSink adaptationSetIndex,
      SequentialIdGenerator generator);

  void onStateChanged(PayloadBuffer reader);
}
