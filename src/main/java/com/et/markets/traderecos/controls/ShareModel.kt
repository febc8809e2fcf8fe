package com.et.markets.traderecos.controls

/**
 * Share payload handed to ShortsControlListener's share and WhatsApp callbacks. No caller reads a
 * member of it, so it carries none.
 */
class ShareModel
