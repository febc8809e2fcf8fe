/*
 * Maps card template ids, held as strings, to card kinds with template names. getType turns a
 * numeric id into its constant by comparing the id's decimal string with each templateId.
 */
package com.et.reader.watchlist.models

enum class SmartAlertEnum(val templateId: String,val templateName:String) {
    ThreeItemWithoutGraphCard("1","3_item_w/o_graph"),
    TwoItemWithoutGraphCard("2", "2_item_w/o_graph"),
    TwoItemWithGraphCard("3","2_item_w_graph"),
    ThreeItemWithGraphCard("4", "3_item_w_graph"),
    LiveStreamCard("5", "LiveStream"),
    RecosCard("6", "Recos"),
    NewsCard("7", "News"),
    CorporateAnnouncementCard("8", "Announcement"),
    CorporateActionCard("9", "Action"),
    AddWatchlistCard("10", "Watchlist"),
    FeedbackCard("11", "Feedback"),
    HeaderCard("12", "Header"),
    TitleCard("13", "Title"),
    SearchCard("14", "Search");

    companion object{
        @JvmStatic
        fun getType(id: Int): SmartAlertEnum? {
            // Linear scan over all constants. An id with no match, such as 0 or 15, falls through
            // to null.
            SmartAlertEnum.values().forEach {
                if(it.templateId==id.toString()){
                    return it
                }
               }
            return null
        }
    }
}
