package unnamed

/**
 * Project id and gid sent with the Grx campaign list request.
 */
data class GrxCampaignListApiParams(
    val projectId: String,
    val gid: String,
)
