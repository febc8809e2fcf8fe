/*
 * Bundles the required device id and app key with optional login, environment, theme and Dortarix
 * settings; @JvmOverloads lets Java callers omit trailing defaults.
 */
package `in`.til.ui.subscription.model.pojo

import `in`.til.subscription.common.Environment
import `in`.til.subscription.payment.dortarixSdkFlow.model.pojo.DortarixConfig

data class AppConfig @JvmOverloads constructor(
    val deviceId: String,
    val appKey: String,
    var ssoModel: SSOModel? = null,
    val environment: Environment = Environment.PRODUCTION,
    val grxId: String = "",
    val dortarixConfig: DortarixConfig? = null,
    var appThemeConfig: AppThemeConfig? = null
)
