/*
 * Marks whether a purchase runs as a guest flow or uses no flow.
 */
package unnamed;

public enum PurchaseFlowType {
   GUEST_PURCHASE_FLOW,
   NONE;
}
