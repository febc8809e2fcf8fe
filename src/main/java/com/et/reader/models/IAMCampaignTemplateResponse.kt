/*
 * A named ArrayList subtype lets Gson read a top-level JSON array straight into
 * IAMTemplateResponseItem elements.
 */
package com.et.reader.models

class IAMCampaignTemplateResponse : ArrayList<IAMTemplateResponseItem>()
