/*
 * Sends one follow-settings save request and updates the local EquityRegistry only when it
 * succeeds. Kind 0 sends category 1 and adds the feed and exchange entry. Any other kind sends
 * category 0 and removes it. The service's Result is returned unchanged.
 */
package unnamed

import com.et.reader.models.portfolio.follow.SaveSettingsRequest

class SaveSettingsAction(private val kind: Int, private val service: MultiRoleHolder, private val feedId: String, private val exchg: String, private val followFlag: Int) {

    suspend fun invokeSuspend(): Result<Any?> {
        val request: SaveSettingsRequest = service.buildSaveSettingsRequest(
            category = if (kind == 0) 1 else 0,
            feedId,
            exchg, followFlag
        )
        val result = service.saveSettings(
            initialAttribute = request
        )
        if (result.isSuccess) {
            when (kind) {
                0 -> {
                    EquityRegistry.addEntry(feedId,exchg, followFlag)
                }
                
                else -> {
                    EquityRegistry.removeEntry(feedId,exchg, followFlag)
                }
            }
        }

        return result
    }
}
