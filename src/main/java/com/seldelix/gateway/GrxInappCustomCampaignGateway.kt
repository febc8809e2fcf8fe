package com.seldelix.gateway

/** A CUSTOM in-app campaign for the app to render: its custom properties as a JSON string. */
class GrxInappCustomCampaignGateway(val properties: String?)
