package com.pelbevel.aiassistant.bean

import com.google.gson.annotations.SerializedName

/**
 * Every credential field is non-null, so all seven must be supplied. The fields the callers read
 * keep their capitalised JSON names through @SerializedName.
 */
class OssTokenBean(
    @SerializedName("AccessKeyId") var accessKeyId: String,
    @SerializedName("AccessKeySecret") var accessKeySecret: String,
    @SerializedName("Region") var region: String,
    var Bucket: String,
    var Expiration: String,
    @SerializedName("Cname") var cname: String,
    @SerializedName("SecurityToken") var securityToken: String
)
