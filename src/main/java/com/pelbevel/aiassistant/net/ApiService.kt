/*
 * Exposes each backend operation as a Kotlin suspend function that Retrofit implements. Callers
 * invoke them from coroutines, as PasswordLoginActivity does on Dispatchers.IO, and check code
 * before using data. The paths have no leading slash, so Retrofit resolves them against the base
 * URL's path rather than the host root. @JvmSuppressWildcards keeps the body's Java type as
 * Map<String, Object>, because Retrofit rejects wildcard parameter types. A failed request
 * surfaces as an exception thrown from the suspend call, which the shown caller catches with
 * runCatching.
 */
package com.pelbevel.aiassistant.net

import com.pelbevel.aiassistant.bean.AdviseData
import com.pelbevel.aiassistant.bean.AiFreeBean
import com.pelbevel.aiassistant.bean.AnswersFeedBean
import com.pelbevel.aiassistant.bean.AnswersSSEBean
import com.pelbevel.aiassistant.bean.AnswersTypeData
import com.pelbevel.aiassistant.bean.ComposeDesData
import com.pelbevel.aiassistant.bean.ComposeStoreBean
import com.pelbevel.aiassistant.bean.CompostData
import com.pelbevel.aiassistant.bean.CompostLabelData
import com.pelbevel.aiassistant.bean.CompostMyData
import com.pelbevel.aiassistant.bean.CompostSearchData
import com.pelbevel.aiassistant.bean.HelperBean
import com.pelbevel.aiassistant.bean.HelperData
import com.pelbevel.aiassistant.bean.HelperLabelData
import com.pelbevel.aiassistant.bean.LoginInfoModel
import com.pelbevel.aiassistant.bean.OssTokenBean
import com.pelbevel.aiassistant.bean.PayWechatData
import com.pelbevel.aiassistant.bean.ReportIpBean
import com.pelbevel.aiassistant.bean.ViolationBean
import com.pelbevel.aiassistant.bean.VipData
import com.pelbevel.aiassistant.bean.VoiceTokenData
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The backend's endpoints: each one a JSON POST of the caller's params under api/, answering
 * BaseResponse of the bean its caller reads.
 */
interface ApiService {
    /**
     * data is typed Any?, so no bean is built from it; editAssistantRole, deleteAssistantRole,
     * delUserWriteDestroy, postStore, sendSmsCode and addAnswerFeedback declare it the same way.
     */
    @POST("api/loginOut")
    suspend fun loginOut(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<Any?>

    @POST("api/checkStore")
    suspend fun checkStore(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<ComposeStoreBean>

    @POST("api/getWriteCategory")
    suspend fun getWriteCategory(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<ComposeDesData>

    /**
     * Adding a role answers with a HelperBean, while editing and deleting a role answer with
     * untyped data.
     */
    @POST("api/addAssistantRole")
    suspend fun addAssistantRole(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<HelperBean>

    @POST("api/editAssistantRole")
    suspend fun editAssistantRole(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<Any?>

    @POST("api/deleteAssistantRole")
    suspend fun deleteAssistantRole(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<Any?>

    @POST("api/getUserWriteList")
    suspend fun getUserWriteList(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<CompostMyData>

    @POST("api/delUserWriteDestroy")
    suspend fun delUserWriteDestroy(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<Any?>

    @POST("api/reportIp")
    suspend fun reportIp(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<ReportIpBean>

    @POST("api/getOssImageToken")
    suspend fun getOssImageToken(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<OssTokenBean>

    /**
     * The whole body arrives as one AnswersSSEBean when the call returns.
     */
    @POST("api/imageGetText")
    suspend fun imageGetText(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<AnswersSSEBean>

    @POST("api/getViolation")
    suspend fun getViolation(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<ViolationBean>

    @POST("api/getWriteOpinionList")
    suspend fun getWriteOpinionList(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<AdviseData>

    @POST("api/postStore")
    suspend fun postStore(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<Any?>

    /**
     * getAiAssistantCategoryList also answers with HelperData, so both responses parse into the
     * same type.
     */
    @POST("api/getAssistantRoleList")
    suspend fun getAssistantRoleList(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<HelperData>

    /**
     * The only endpoint whose data is a list rather than a single bean.
     */
    @POST("api/getAnswerFeedbackList")
    suspend fun getAnswerFeedbackList(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<List<AnswersFeedBean>>

    @POST("api/vipConfig")
    suspend fun vipConfig(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<VipData>

    @POST("api/wechatPay")
    suspend fun wechatPay(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<PayWechatData>

    /**
     * getUserInfo, doBindWechat and loginByMobile all answer with LoginInfoModel.
     */
    @POST("api/getUserInfo")
    suspend fun getUserInfo(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<LoginInfoModel>

    @POST("api/doBindWechat")
    suspend fun doBindWechat(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<LoginInfoModel>

    // phone login: sendSmsCode sends a code to params["mobile"]; loginByMobile takes mobile and code
    @POST("api/sendSmsCode")
    suspend fun sendSmsCode(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<Any?>

    /**
     * PasswordLoginActivity hands data to UserInfoManager.loginSuccess only when code is 200.
     */
    @POST("api/loginByMobile")
    suspend fun loginByMobile(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<LoginInfoModel>

    /**
     * getWriteCategoryHot and getHotAssistantCategoryList share CompostSearchData.
     */
    @POST("api/getWriteCategoryHot")
    suspend fun getWriteCategoryHot(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<CompostSearchData>

    /**
     * getAiWriteCategory answers with CompostData, unlike getWriteCategory, which answers with
     * ComposeDesData.
     */
    @POST("api/getAiWriteCategory")
    suspend fun getAiWriteCategory(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<CompostData>

    @POST("api/getHotAssistantCategoryList")
    suspend fun getHotAssistantCategoryList(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<CompostSearchData>

    @POST("api/getAiAssistantCategoryList")
    suspend fun getAiAssistantCategoryList(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<HelperData>

    /**
     * Assistant labels parse into HelperLabelData, while getAiLabel below parses into
     * CompostLabelData.
     */
    @POST("api/getAiAssistantLabelList")
    suspend fun getAiAssistantLabelList(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<HelperLabelData>

    @POST("api/getAiLabel")
    suspend fun getAiLabel(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<CompostLabelData>

    @POST("api/getAliVoiceToken")
    suspend fun getAliVoiceToken(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<VoiceTokenData>

    @POST("api/getAiAnswerTypeList")
    suspend fun getAiAnswerTypeList(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<AnswersTypeData>

    @POST("api/getAiAnswersNumber")
    suspend fun getAiAnswersNumber(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<AiFreeBean>

    @POST("api/addAnswerFeedback")
    suspend fun addAnswerFeedback(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<Any?>
}
