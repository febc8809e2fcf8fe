/*
 * Subclassing TypeToken keeps the nullable map's generic type for Gson at runtime.
 */
package com.et.reader.util

import com.google.gson.reflect.TypeToken
import java.util.LinkedHashMap

internal class PaidArticleReadCountType : TypeToken<LinkedHashMap<String, Set<String>>?>() {}
