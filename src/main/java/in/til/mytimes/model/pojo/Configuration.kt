/*
 * Holds setup settings: user and location info, fonts, app identity and version, environment
 * (production by default) and logging (off by default).
 */
package `in`.til.mytimes.model.pojo

import unnamed.ConfigInfo
import unnamed.FontsConfig

data class Configuration(
    var userConfiguration: UserConfiguration,
    val uiConfiguration: FontsConfig?,
    val appName: AppName,
    val appPlatform: AppPlatform,
    val appVersion:String = "",
    var locationInfo: ConfigInfo,
    val environment: Environment = Environment.PRODUCTION,
    val enableLogging : Boolean = false
)
