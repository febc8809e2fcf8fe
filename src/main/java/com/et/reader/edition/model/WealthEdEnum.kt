/*
 * Maps each template id to a name and a span, with lookup by numeric id.
 */
package com.et.reader.edition.model

enum class WealthEdEnum(val templateId: String, val templateName: String, val span: Int) {
    LoadMore("111", "loadMore",2),
    TitleCard("1", "Title",2),
    CarouselCard("2", "Carousel",2),
    BigEditionCard("3", "BigImage",2),
    SmallEditionCard("4", "SmallImage",1);

    companion object {
        @JvmStatic
        fun getType(id: Int): WealthEdEnum? {
            // Compares the id's decimal string with templateId, so 3 gives BigEditionCard and an
            // unknown id gives null.
            return values().find {
                it.templateId == id.toString()
            }
        }
    }
}
