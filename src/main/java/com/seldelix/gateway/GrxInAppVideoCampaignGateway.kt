package com.seldelix.gateway

import com.seldelix.entity.campaign.response.SubCampaign

/** A VIDEO in-app campaign handed to the app. */
class GrxInAppVideoCampaignGateway(val subCampaign: SubCampaign?)
