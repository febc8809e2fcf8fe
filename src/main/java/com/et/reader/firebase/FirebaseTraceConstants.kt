/*
 * Holds the string names used for performance traces. The snake_case names cover bookmark fetching
 * and the two startup spans. The camelCase subscription names come in matching plan and
 * upgrade-plan sets, each with a page, a config API and an API flow. Values are compile-time
 * constants, so renaming one starts a new series under the new name.
 */
package com.et.reader.firebase

object FirebaseTraceConstants {

        //custom traces
        const val TRACE_FETCH_ALL_BOOKMARKS = "fetch_all_bookmarks"
        /**
         * These two values are camelCase, unlike the snake_case trace names around them.
         */
        const val TRACE_BOOKMARK_COUNT ="bookmarkCount"
        const val TRACE_BOOKMARK_LIST_SIZE = "bookmarkListSize"
        const val TRACE_SPLASH_TO_LAUNCH_HOME = "splash_to_launch_home"
        const val TRACE_LAUNCH_HOME_TO_HOME_LOADED = "launch_home_to_home_loaded"
         /**
          * Each plan name here has an upgrade twin below with the same three stages, so adding a
          * stage to one side needs a matching entry on the other.
          */
         const val SUBSCRIPTION_PLAN_PAGE_FLOW = "subscriptionPlanPageFlow"
         const val SUBSCRIPTION_PLAN_CONFIG_API_FLOW = "subscriptionPlanConfigApiFlow"
         const val SUBSCRIPTION_PLAN_API_FLOW = "subscriptionPlanApiFlow"
         const val SUBSCRIPTION_UPGRADE_PLAN_PAGE_FLOW = "subscriptionUpgradePlanPageFlow"
         const val SUBSCRIPTION_UPGRADE_PLAN_CONFIG_API_FLOW = "subscriptionUpgradePlanConfigApiFlow"
         const val SUBSCRIPTION_UPGRADE_PLAN_API_FLOW = "subscriptionUpgradePlanApiFlow"
}
