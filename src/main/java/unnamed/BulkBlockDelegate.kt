package unnamed

import com.et.reader.sharkPortfolio.views.SPInvestorBulkBlockFragment

/**
 * Per-fragment holder that SPInvestorBulkBlockFragment creates once and keeps in its private
 * 'delegate' field. Nothing reads a member of it, so it only keeps its fragment.
 */
class BulkBlockDelegate(val fragment: SPInvestorBulkBlockFragment)
