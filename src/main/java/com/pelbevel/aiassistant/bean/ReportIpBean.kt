package com.pelbevel.aiassistant.bean

/**
 * The answer to reportIp: the business id the server gives this device.
 */
class ReportIpBean(val businessId: String)
