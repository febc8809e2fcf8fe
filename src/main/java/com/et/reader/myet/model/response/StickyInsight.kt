/*
 * Insight subclass marked as a sticky list header, holding only a template id and template name.
 */
package com.et.reader.myet.model.response

import com.obbenor.stickyheaders.exposed.StickyHeader

data class StickyInsight(
    override val templateId: String,
    override val tmplName: String
) : Insight(), StickyHeader
