package com.pelbevel.aiassistant.bean

/**
 * Every credential field is non-null, so all seven must be supplied.
 */
class OssTokenBean(
    var AccessKeyId: String,
    var AccessKeySecret: String,
    var Region: String,
    var Bucket: String,
    var Expiration: String,
    var Cname: String,
    var SecurityToken: String
)
