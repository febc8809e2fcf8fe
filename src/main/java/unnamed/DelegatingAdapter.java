/*
 * Passes a GeneratedMessageBase2 message straight to the ForwardingBase constructor and adds
 * nothing else.
 */
package unnamed;

public final class DelegatingAdapter extends ForwardingBase { public DelegatingAdapter(GeneratedMessageBase2 message) { super(message); } }
