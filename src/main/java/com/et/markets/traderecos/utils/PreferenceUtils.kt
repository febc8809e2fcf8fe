/*
 * Stores the SDK's config (a TradeRecoConfig holding user details, theme and WhatsApp flag) and
 * the filter list as Moshi JSON strings in one private preference file. Writes run as coroutines
 * on ioScope with a synchronous commit and return the launched Job; reads run on the caller's
 * thread. The user-detail, theme and WhatsApp updates read the stored config, change one field and
 * write the whole object back under the config key.
 */
package com.et.markets.traderecos.utils

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.et.markets.traderecos.TradeRecoConfig
import com.et.markets.traderecos.TradeRecoSdk
import com.et.markets.traderecos.models.FilterItem
import com.et.markets.traderecos.models.TradeRecoUserDetail
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 *  Shared prefrences class to save user details and Configuration data
 */
object PreferenceUtils {
  /**
   * Both keys below share this one file, so clear() drops config and filter data together.
   */
  private const val PREF_NAME = "trade_recos_config_pref"
  private const val KEY_CONFIG_DATA = "config_data"
  private const val KEY_FILTER_DATA = "filter_data"
  /**
   * Lazy, so TradeRecoSdk.appContext must be set before the first read or write.
   */
  private val sharedPreferences: SharedPreferences by lazy {
    TradeRecoSdk.appContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
  }
  private val ioScope = CoroutineScope(Dispatchers.IO)

  /**
   * KotlinJsonAdapterFactory lets Moshi read and write Kotlin classes such as TradeRecoConfig by
   * reflection.
   */
  internal val moshi = Moshi.Builder()
    .add(KotlinJsonAdapterFactory())
    .build()

  /** The io scope, for callers that save in the background. */
  internal val scope: CoroutineScope
    get() = ioScope

  /** The preference file that holds the config and filter data. */
  internal val preferences: SharedPreferences
    get() = sharedPreferences

  /** List<FilterItem>, the type the filter data is stored as. */
  internal val filterListType: java.lang.reflect.Type =
    com.squareup.moshi.Types.newParameterizedType(List::class.java, FilterItem::class.java)

  /**
   * Serialises the list with Moshi's raw List adapter and commits it under the filter key on the
   * IO scope.
   */
  @JvmStatic
  fun saveFilterData(configList:List<FilterItem>) = ioScope.launch {
    if ( configList.toString().isNotBlank()) {
      sharedPreferences.edit(commit = true) {
        putString(KEY_FILTER_DATA, moshi.adapter(List::class.java).toJson(configList).toString())
      }
    }
  }

  @JvmStatic
  fun getFilterData(): List<FilterItem> {
    // A missing key reads as blank and takes the empty-list branch.
    val filterString = sharedPreferences.getString(KEY_FILTER_DATA, "") ?: ""

    val filterData = if (filterString.isNotBlank()) {
      try {
        moshi.adapter(List::class.java)
          .fromJson(filterString)
      } catch (e: Exception) {
        // JSON that can't be parsed is logged and read as an empty list instead of throwing.
        e.printStackTrace()
        mutableListOf<FilterItem>()
      }
    } else {
      mutableListOf<FilterItem>()
    }
    return filterData as List<FilterItem>
  }

  /**
   * Replaces the whole stored config with this one; the returned Job completes once the commit is
   * done.
   */
  @JvmStatic
  fun saveConfig(config: TradeRecoConfig) = ioScope.launch {
    val configString = config.toString()
    if (configString.isNotBlank()) {
      sharedPreferences.edit(commit = true) {
        putString(KEY_CONFIG_DATA, moshi.adapter(TradeRecoConfig::class.java).toJson(config).toString())
      }
    }
  }

  @JvmStatic
  fun getTradeRecoConfig(): TradeRecoConfig? {
    val configString = sharedPreferences.getString(KEY_CONFIG_DATA, "") ?: ""
    // No stored config, or JSON that Moshi can't parse, gives null, so callers must handle a first
    // run.
    return if (configString.isNotBlank()) {
      try {
        moshi.adapter(TradeRecoConfig::class.java).fromJson(configString)
      } catch (e: Exception) {
        e.printStackTrace()
        null
      }
    } else {
      null
    }
  }

  @JvmStatic
  fun getUserDetails(): TradeRecoUserDetail? {
    val tradeRecoConfig = getTradeRecoConfig()
    return tradeRecoConfig?.userDetail
  }

  @JvmStatic
  fun clear() =  ioScope.launch {
    // Wipes every key in this file, not just the config.
    sharedPreferences.edit(commit = true) {
     clear()
    }
  }

  @JvmStatic
  fun saveUserDetails(userDetail: TradeRecoUserDetail) = ioScope.launch {
    // Other stored fields are kept and only userDetail changes; with nothing stored, a fresh
    // config is built with the given userDetail and activateAlert false.
    val configString = getTradeRecoConfig()

    val newWa = if (configString != null) {
      configString.userDetail = userDetail
      configString
    } else {
      TradeRecoConfig(userDetail = userDetail, lockMessage = "", activateAlert = false)
    }

    sharedPreferences.edit(commit = true) {
        putString(KEY_CONFIG_DATA, moshi.adapter(TradeRecoConfig::class.java).toJson(newWa).toString())
      }
  }

  @JvmStatic
  fun saveTheme(themeMode: String) = ioScope.launch {
    val configString = getTradeRecoConfig()
    configString?.themeMode = themeMode
    sharedPreferences.edit(commit = true) {
      putString(KEY_CONFIG_DATA, moshi.adapter(TradeRecoConfig::class.java).toJson(configString).toString())
    }
  }

  @JvmStatic
  fun isWhatsAppSubscribed(isSubscribed: Boolean) = ioScope.launch {
    val prefWa = getTradeRecoConfig()
    // With no stored config, the flag is dropped and not saved.
    if (prefWa != null) {
      val tradeRecoUserDetail = prefWa.userDetail
      prefWa.isWhatsAppSubscribed = isSubscribed
      val newWa = prefWa.copy(userDetail = tradeRecoUserDetail)
      // saveConfig launches its own coroutine, so joining the Job returned here does not wait for
      // this write.
      saveConfig(newWa)
    }
  }
}
