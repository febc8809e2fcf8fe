package `in`.til.subscription.model

/**
 * Where a Play receipt waits to be mapped to an account: stored under
 * "preference_key_unified_receipt_status" after a purchase and read back to decide whether the
 * restored receipt still belongs to an upgrade, a signed-in or a guest purchase.
 */
enum class UnifiedReceiptMappingStatus(val value: String) {
    RECEIPT_PENDING_UPGRADE_FLOW("receipt_pending_upgrade_flow"),
    RECEIPT_PENDING_NORMAL_FLOW("receipt_pending_normal_flow"),
    RECEIPT_PENDING_GUEST_FLOW("receipt_pending_guest_flow")
}
