/*
 * Stores the voice token's expiry time, id and app key in MMKV only when the response code is 200;
 * other codes leave earlier stored values unchanged.
 */
package com.pelbevel.aiassistant.ui.fragment

import com.pelbevel.aiassistant.bean.VoiceTokenData
import com.pelbevel.aiassistant.net.BaseResponse
import com.pelbevel.aiassistant.util.MMKVUtil

// 保存语音 token 信息
class AnswersFragmentVoiceTokenResult(private val response: BaseResponse<VoiceTokenData> ){
    suspend operator fun invoke() {
        if (response.code == 200) {
            MMKVUtil.save("VoiceExpireTime",response.data.token.expireTime)
            MMKVUtil.save("VoiceToken",response.data.token.id)
            MMKVUtil.save("VoiceAppKey",response.data.appKey)
        }
    }

}
