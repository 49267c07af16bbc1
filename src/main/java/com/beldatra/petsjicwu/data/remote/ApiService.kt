package com.beldatra.petsjicwu.data.remote

import android.content.Context
import com.beldatra.petsjicwu.NetworkFactory
import com.beldatra.petsjicwu.data.model.PetData
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Callback
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** The callbacks of this package log under this tag. */
internal const val TAG = ApiService.TAG

/** The account-deletion answer; code 4 stands for a rejected login (HTTP 401). */
data class AccountDeletionResponse(val code: Int = 0, val msg: String? = null) {
    val hasError: Boolean get() = code != 0
}

/**
 * The app's client of its server. Every answer is the envelope {status, code, msg, data}; each
 * callback in this package decides which of status and code mean success. The base URL and the
 * DNS-over-HTTPS endpoint are settings: runs and tests point them at the replacement server.
 */
object ApiService {
    const val TAG = "ApiService"
    const val DEFAULT_BASE_URL = "http://127.0.0.1:8080"
    const val DEFAULT_DOH_ENDPOINT = "$DEFAULT_BASE_URL/resolve"
    private const val API_PATH = "/dianyuan/pet/platform/"
    private val JSON = "application/json; charset=utf-8".toMediaType()

    @Volatile var baseUrl: String = DEFAULT_BASE_URL
    @Volatile var dohEndpoint: String = DEFAULT_DOH_ENDPOINT

    val gson = Gson()
    lateinit var client: OkHttpClient
    private lateinit var appContext: Context

    fun init(context: Context) {
        appContext = context.applicationContext
        client = NetworkFactory.create(appContext)
    }

    /** The saved login token (FlutterSharedPreferences kky_token), for calls that take none. */
    private fun savedToken(): String =
        appContext.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)
            .getString("kky_token", "").orEmpty()

    private fun url(path: String, query: Map<String, Any?> = emptyMap()): HttpUrl =
        "$baseUrl$API_PATH$path".toHttpUrl().newBuilder().apply {
            query.forEach { (name, value) -> if (value != null) addQueryParameter(name, value.toString()) }
        }.build()

    private fun request(url: HttpUrl, token: String?) = Request.Builder().url(url).apply {
        if (!token.isNullOrBlank()) header("token", token)
    }

    private fun get(path: String, token: String?, query: Map<String, Any?> = emptyMap()): Request =
        request(url(path, query), token).get().build()

    private fun post(path: String, token: String?, body: Map<String, Any?>): Request =
        request(url(path), token).post(gson.toJson(body).toRequestBody(JSON)).build()

    private fun enqueue(request: Request, callback: Callback) = client.newCall(request).enqueue(callback)

    /** Sends the request and suspends until the callback resumes; cancelling cancels the call. */
    private suspend fun <T> await(request: Request, callback: (CancellableContinuation<T>) -> Callback): T =
        suspendCancellableCoroutine { continuation ->
            val call = client.newCall(request)
            continuation.invokeOnCancellation(CallCancellationHandler(call))
            call.enqueue(callback(continuation))
        }

    // ── Accounts ──────────────────────────────────────────────────────────

    interface LoginCallback {
        fun onSuccess(platformId: String, randomToken: String)
        fun onError(message: String)
    }

    interface UserInfoCallback {
        fun onSuccess(data: UserInfoResponse.UserInfoData)
        fun onError(message: String)
        /** The login is no longer valid; callers that do not tell it apart get onError. */
        fun onSessionInvalid(message: String) = onError(message)
    }

    interface ScanLoginCallback {
        fun onSuccess(message: String)
        fun onError(errorMessage: String)
    }

    data class LoginData(val platformId: String? = null, val platformToken: String? = null)

    data class LoginResponse(val status: Int? = null, val code: Int? = null, val msg: String? = null, val data: LoginData? = null)

    data class PhoneAuthResponse(val status: Int? = null, val code: Int? = null, val msg: String = "", val data: LoginData? = null)

    data class PetAssets(
        val foodBalance: Int? = null,
        val bathTicketBalance: Int? = null,
        val treatmentCardBalance: Int? = null,
    )

    data class UserInfoResponse(val status: Int? = null, val code: Int? = null, val msg: String? = null, val data: UserInfoData? = null) {
        data class UserInfoData(
            val platformId: String? = null,
            val platNickname: String? = null,
            val platHeadurl: String? = null,
            val platPhone: String? = null,
            val inviteCode: String? = null,
            val isPetMember: Boolean? = null,
            val petMemberType: String? = null,
            val petMemberEndTime: String? = null,
            val petAdoptionLimit: Int? = null,
            val hasRedeemedPet: Boolean? = null,
            val prlatVip: Int? = null,
            val petAssets: PetAssets? = null,
        )
    }

    data class ScanLoginResponse(val status: Int? = null, val code: Int? = null, val msg: String = "")

    /** Guest login with the device id; a new device gets a new account. */
    fun generatorLogin(deviceToken: String, callback: LoginCallback) =
        enqueue(post("generatorLogin", null, mapOf("deviceToken" to deviceToken)), GeneratorLoginCallback(callback))

    /** Guest login handing on only the token, or null when the login fails. */
    fun generatorLogin(deviceToken: String, onToken: (String?) -> Unit) = generatorLogin(deviceToken, object : LoginCallback {
        override fun onSuccess(platformId: String, randomToken: String) = onToken(randomToken)
        override fun onError(message: String) = onToken(null)
    })

    suspend fun phoneLogin(phone: String, code: String, channel: String): PhoneAuthResponse =
        await(post("phoneLogin", null, mapOf("phone" to phone, "code" to code, "channel" to channel))) { PhoneLoginCallback(it) }

    fun getUserInfo(platformId: String, token: String, channel: String, callback: UserInfoCallback) =
        enqueue(get("getUserInfo", token, mapOf("platformId" to platformId, "channel" to channel)), UserInfoCallbackAdapter(callback))

    /** Confirms a web-version login QR code with the saved login. */
    fun scanLogin(qrCode: String, callback: ScanLoginCallback) =
        enqueue(post("scanLogin", savedToken(), mapOf("qrCode" to qrCode)), ScanLoginHttpCallback(callback))

    suspend fun bindPhoneNum(token: String, phone: String, code: String): PhoneAuthResponse =
        await(post("bindPhoneNum", token, mapOf("phone" to phone, "code" to code))) { BindPhoneNumCallback(it) }

    /** Nickname and avatar; a null value is left unchanged. */
    suspend fun updatePlatformInfo(token: String, nickname: String? = null, headUrl: String? = null): Result<String> =
        await(post("updatePlatformInfo", token, mapOf("nickname" to nickname, "headUrl" to headUrl))) { UpdatePlatformInfoCallback(it) }

    // ── Pets ──────────────────────────────────────────────────────────────

    interface PetListCallback {
        fun onSuccess(pets: List<PetData>)
        fun onError(error: String)
    }

    interface PetListPageCallback {
        fun onSuccess(result: PetListPageResult)
        fun onError(error: String)
    }

    interface PetShareCallback {
        fun onSuccess(data: PetShareResponseData)
        fun onError(error: String)
    }

    /** data is a list of pets or a page {list, currPage, totalPage}; parsePetListPayload reads both. */
    data class PetListResponse(val status: Int? = null, val code: Int? = null, val msg: String? = null, val data: JsonElement? = null)

    data class PetListPageResult(
        val pets: List<PetData>,
        val currPage: Int,
        val totalPage: Int,
        val hasMore: Boolean,
        val errorMessage: String? = null,
    )

    data class AdoptData(val petId: String? = null, val isOwnerCustomPet: Boolean? = null, val occupiesAdoptionQuota: Boolean? = null)

    data class AdoptResponse(val status: Int? = null, val code: Int? = null, val msg: String? = null, val data: AdoptData? = null)

    data class DeleteAdoptionResponse(val status: Int? = null, val code: Int? = null, val msg: String = "")

    data class AdoptionData(
        val petId: String? = null,
        val petName: String? = null,
        val mainImageUrl: String? = null,
        val adoptTime: Long? = null,
        val isOwnerCustomPet: Boolean? = null,
        val occupiesAdoptionQuota: Boolean? = null,
        val sharedFrom: String? = null,
    )

    data class AdoptionListResponse(val status: Int? = null, val code: Int? = null, val msg: String? = null, val data: List<AdoptionData>? = null)

    data class PetCareState(
        val petId: String? = null,
        val fullness: Int? = null,
        val cleanliness: Int? = null,
        val healthValue: Int? = null,
        val version: Long? = null,
    )

    data class PetCareActionData(val state: PetCareState? = null)

    data class PetCareActionResponse(
        val status: Int? = null,
        val code: Int? = null,
        val msg: String? = null,
        val errorCode: String? = null,
        val data: PetCareActionData? = null,
    )

    data class PetCareStateSyncData(val states: List<PetCareState>? = null)

    data class PetCareStateSyncResponse(
        val status: Int? = null,
        val code: Int? = null,
        val msg: String? = null,
        val errorCode: String? = null,
        val data: PetCareStateSyncData? = null,
    )

    data class PetAffectionSyncData(
        val petId: String? = null,
        val affectionValue: Int? = null,
        val affectionLevel: Int? = null,
        val moodValue: Int? = null,
        val companionTime: Long? = null,
        val serverVersion: Long? = null,
        /** False when the request id was already applied and nothing changed. */
        val applied: Boolean? = null,
    )

    data class PetAffectionSyncResponse(val code: Int? = null, val message: String? = null, val data: PetAffectionSyncData? = null)

    data class PetShareResponseData(
        val shareId: Long? = null,
        val petId: String? = null,
        val targetPlatformId: String? = null,
        val petName: String? = null,
    )

    data class PetShareResponse(val status: Int? = null, val code: Int? = null, val msg: String? = null, val data: PetShareResponseData? = null)

    private val petListType = object : TypeToken<List<PetData>>() {}.type

    /**
     * Reads a pet list payload: a plain list (one page; more follow when it is full, limit 0 meaning
     * no paging) or a page object. Any other shape gives no pets and an errorMessage.
     */
    fun parsePetListPayload(data: JsonElement?, page: Int, limit: Int): PetListPageResult = when {
        data == null || data.isJsonNull -> PetListPageResult(emptyList(), page, page, false)
        data.isJsonArray -> {
            val pets: List<PetData> = gson.fromJson(data, petListType)
            PetListPageResult(pets, page, page, limit > 0 && pets.size >= limit)
        }
        data.isJsonObject -> {
            val obj = data.asJsonObject
            val pets: List<PetData> = obj.get("list")?.let { gson.fromJson(it, petListType) } ?: emptyList()
            val currPage = obj.get("currPage")?.asInt ?: page
            val totalPage = obj.get("totalPage")?.asInt ?: currPage
            PetListPageResult(pets, currPage, totalPage, currPage < totalPage)
        }
        else -> PetListPageResult(emptyList(), page, page, false, "Unexpected pet list data: $data")
    }

    /** The latest-pets body without a byte-order mark; a bare list is put into the envelope. */
    fun normalizePetLatestResponseBody(body: String?): String? {
        val text = body?.removePrefix("\uFEFF")?.trim() ?: return null
        if (!text.startsWith("[")) return text
        return gson.toJson(mapOf("status" to 200, "code" to 0, "data" to JsonParser.parseString(text)))
    }

    /** One page of the catalogue, of one category (petType) or of all; uses the saved login. */
    fun fetchPetListPage(platformId: String?, page: Int, type: Int? = null, limit: Int = 20, callback: PetListPageCallback) {
        val safePage = page.coerceAtLeast(1)
        val safeLimit = limit.coerceIn(1, 100)
        val query = mapOf("platformId" to platformId, "page" to safePage, "limit" to safeLimit, "type" to type)
        enqueue(get("petList", savedToken(), query), PetListPageHttpCallback(TAG, callback, safePage, safeLimit, type))
    }

    suspend fun fetchPetListPage(platformId: String?, page: Int, type: Int? = null, limit: Int = 20): PetListPageResult =
        suspendCancellableCoroutine { fetchPetListPage(platformId, page, type, limit, PetListPageSuspendCallback(it)) }

    /** The newest pets of the catalogue; uses the saved login. */
    suspend fun fetchLatestPets(limit: Int = 10): List<PetData> =
        await(get("latestPets", savedToken(), mapOf("limit" to limit))) { LatestPetsCallback(LatestPetsSuspendCallback(it)) }

    suspend fun adoptPet(token: String, petId: Int): AdoptResponse =
        await(post("adoptPet", token, mapOf("petId" to petId))) { AdoptPetCallback(it) }

    suspend fun deleteAdoption(token: String, petId: Int): DeleteAdoptionResponse =
        await(post("deleteAdoption", token, mapOf("petId" to petId))) { DeleteAdoptionCallback(it) }

    suspend fun getAdoptionList(token: String): List<AdoptionData> =
        await(get("adoptionList", token)) { AdoptionListCallback(it) }

    /** Fullness, cleanliness and health of an adopted pet; uses the saved login. */
    suspend fun getPetCareState(petId: String): PetCareState =
        await<PetCareActionData>(get("petCareState", savedToken(), mapOf("petId" to petId))) { PerformPetCareActionCallback(it) }.state!!

    /** FEED, BATH or HEAL, each using up one food, bath ticket or treatment card. */
    suspend fun performCareAction(token: String, petId: String, actionId: String, actionName: String): PetCareState =
        await<PetCareActionData>(post("performCareAction", token, mapOf("petId" to petId, "actionId" to actionId, "actionName" to actionName))) {
            PerformPetCareActionCallback(it)
        }.state!!

    /** The care states of the adopted pets, of all of them when petIds is null. */
    suspend fun syncPetCareStates(token: String, petIds: List<String>? = null): PetCareStateSyncData? =
        await(get("syncPetCareStates", token, mapOf("petIds" to petIds?.joinToString(",")))) { SyncPetCareStatesCallback(it) }

    /** Sends the pending affection of a pet once; a repeated requestId is not applied again. */
    suspend fun syncPetAffection(
        token: String,
        petId: String,
        requestId: String,
        affectionDelta: Int,
        moodDelta: Int,
        companionSeconds: Long,
        events: Map<String, Int> = emptyMap(),
    ): PetAffectionSyncResponse = await(
        post(
            "syncPetAffection", token, mapOf(
                "petId" to petId, "requestId" to requestId, "affectionDelta" to affectionDelta,
                "moodDelta" to moodDelta, "companionSeconds" to companionSeconds, "events" to events,
            )
        )
    ) { SyncPetAffectionCallback(it) }

    /** Gives an adopted pet to another user, by that user's platform id. */
    fun sharePet(token: String, petId: Int, targetUserId: String, callback: PetShareCallback) =
        enqueue(post("sharePet", token, mapOf("petId" to petId, "targetUserId" to targetUserId)), PetShareHttpCallback(callback))

    // ── Payments (issue #10): payment orders for WeChat Pay and Alipay ─────

    /** WeChat Pay's app parameters for PayReq; the app id comes with each order. */
    data class WechatPayData(
        val appid: String? = null,
        val partnerid: String? = null,
        val prepayid: String? = null,
        val noncestr: String? = null,
        val timestamp: String? = null,
        val packageValue: String? = null,
        val sign: String? = null,
    )

    /** An unpaid WeChat Pay order: payNo beside the envelope, the PayReq parameters in data. */
    data class WechatPayOrderResponse(
        val status: Int? = null,
        val code: Int? = null,
        val msg: String? = null,
        val payNo: String? = null,
        val data: WechatPayData? = null,
    )

    /** An unpaid Alipay order: payNo and the order string (data.orderString) that PayTask takes. */
    data class AlipayPayOrderResponse(val payNo: String, val orderInfo: String)

    /**
     * What a payment order pays for, as its callers name it: a custom pet (customPetId,
     * midjourneyTaskId, petId or customRequestId, with its package as packageId or tamagotchiId;
     * a new one by packageId alone, linked later by payNo), an action order (actionOrderId) or a
     * consumable order (orderId).
     */
    private fun payOrderBody(
        description: String?,
        actionOrderId: Long?,
        amount: String?,
        packageId: Long?,
        customPetId: String?,
        tamagotchiId: Long?,
        midjourneyTaskId: String?,
        petId: String?,
        customRequestId: String?,
        orderId: Long?,
    ): Map<String, Any?> = mapOf(
        "description" to description, "actionOrderId" to actionOrderId, "amount" to amount,
        "packageId" to (packageId ?: tamagotchiId), "orderId" to orderId,
        "customPetId" to (customPetId ?: midjourneyTaskId ?: petId ?: customRequestId),
    )

    /** Creates an unpaid WeChat Pay order; the login token comes as token (or first), authToken or userId. */
    suspend fun createWechatPayOrder(
        token: String? = null,
        description: String? = null,
        actionOrderId: Long? = null,
        amount: String? = null,
        packageId: Long? = null,
        customPetId: String? = null,
        tamagotchiId: Long? = null,
        midjourneyTaskId: String? = null,
        petId: String? = null,
        customRequestId: String? = null,
        orderId: Long? = null,
        authToken: String? = null,
        userId: String? = null,
    ): WechatPayOrderResponse = await(
        post(
            "createWechatPayOrder", token ?: authToken ?: userId,
            payOrderBody(description, actionOrderId, amount, packageId, customPetId, tamagotchiId, midjourneyTaskId, petId, customRequestId, orderId),
        )
    ) { CreateWechatPayOrderCallback(it) }

    /** Creates an unpaid Alipay order; the login token comes as token (or first), authToken or userId. */
    suspend fun createAlipayPayOrder(
        token: String? = null,
        description: String? = null,
        actionOrderId: Long? = null,
        amount: String? = null,
        packageId: Long? = null,
        customPetId: String? = null,
        tamagotchiId: Long? = null,
        midjourneyTaskId: String? = null,
        petId: String? = null,
        customRequestId: String? = null,
        orderId: Long? = null,
        authToken: String? = null,
        userId: String? = null,
    ): AlipayPayOrderResponse = await(
        post(
            "createAlipayPayOrder", token ?: authToken ?: userId,
            payOrderBody(description, actionOrderId, amount, packageId, customPetId, tamagotchiId, midjourneyTaskId, petId, customRequestId, orderId),
        )
    ) { CreateAlipayPayOrderCallback(it) }

    /** Creates an unpaid WeChat Pay order for membership of a plan (MONTH, QUARTER or YEAR). */
    suspend fun createWechatMembershipPayOrder(token: String, planType: String = "MONTH"): WechatPayOrderResponse =
        await(post("createWechatMembershipPayOrder", token, mapOf("planType" to planType))) { CreateWechatMembershipPayOrderCallback(it) }
    // ── Custom pets of the user (issue 5: PetRepository's page sync and saveCustomPetToLocal) ──

    /** A made custom pet, as the custom pet list and a redeemed activation code carry it. */
    data class CustomPetInfo(
        val id: String = "",
        /** The creator's platform id. */
        val platformId: String? = null,
        val name: String? = null,
        val description: String? = null,
        val mainImageUrl: String? = null,
        val soundUrl: String? = null,
        val actions: List<com.beldatra.petsjicwu.data.model.InteractionAction>? = null,
    )

    /** One custom pet order of the user; status 0 = being made, 1 = made (petInfo then set). */
    data class CustomPetData(
        val id: String = "",
        val name: String? = null,
        val status: Int = 0,
        val statusText: String? = null,
        val packageId: String? = null,
        val packageCode: String? = null,
        val packagePriceText: String? = null,
        val payNo: String? = null,
        val mainImageUrl: String? = null,
        val createTime: String? = null,
        val memberGiftDays: Int? = null,
        val petInfo: CustomPetInfo? = null,
    )

    data class CustomPetListResponse(val status: Int? = null, val code: Int? = null, val msg: String? = null, val data: List<CustomPetData>? = null)

    /** The custom pets the user ordered, newest first. */
    suspend fun getCustomPetList(token: String): List<CustomPetData> =
        await(get("customPetList", token)) { CustomPetListCallback(it) }

    // ── Affection of a pet (issue 5: PetRepository.refreshAffectionStats) ──

    /** The server's affection values of an adopted pet, left unchanged. */
    suspend fun getPetAffection(token: String, petId: String): PetAffectionSyncData =
        await(get("petAffection", token, mapOf("petId" to petId))) { SyncPetAffectionCallback(it) }.data!!

    // ── Home (issue #6): check-in, activation codes, daily newspaper, notices, square unread check, search, activities ──

    data class CheckInReward(val food: Int = 0, val bathTicket: Int = 0, val treatmentCard: Int = 0, val rewardLabel: String? = null)

    /** One day of the week; dayOfWeek 1 (Monday) to 7; status SIGNED, TODAY_UNSIGNED, MISSED or FUTURE. */
    data class CheckInDay(
        val dayOfWeek: Int = 0,
        val isToday: Boolean = false,
        val isSigned: Boolean = false,
        val status: String? = null,
        val isSundayBonus: Boolean = false,
        val reward: CheckInReward? = null,
    )

    /** The user's check-in week; sundayBonusType GRAND (every day Monday to Saturday signed) or CONSOLATION. */
    data class CheckInInfoData(
        val days: List<CheckInDay>? = null,
        val canSignToday: Boolean = false,
        val isTodaySigned: Boolean = false,
        val consecutiveDays: Int = 0,
        val signedCountThisWeek: Int = 0,
        val sundayBonusUnlocked: Boolean = false,
        val sundayBonusType: String? = null,
        val weekHint: String? = null,
        val petAssets: PetAssets? = null,
    )

    data class CheckInInfoResponse(val status: Int? = null, val code: Int? = null, val msg: String? = null, val data: CheckInInfoData? = null)

    data class CheckInWeekInfo(
        val consecutiveDays: Int? = null,
        val signedCountThisWeek: Int? = null,
        val sundayBonusUnlocked: Boolean? = null,
        val weekHint: String? = null,
    )

    /** A signed day: its reward, the week after it and the user's balances with the reward added. */
    data class CheckInSignData(
        val dayOfWeek: Int? = null,
        val reward: CheckInReward? = null,
        val sundayBonusType: String? = null,
        val weekInfo: CheckInWeekInfo? = null,
        val petAssets: PetAssets? = null,
    )

    data class CheckInSignResponse(val status: Int? = null, val code: Int? = null, val msg: String? = null, val data: CheckInSignData? = null)

    suspend fun fetchCheckInInfo(token: String, platformId: String): CheckInInfoData =
        await(get("checkInInfo", token, mapOf("platformId" to platformId))) { CheckInInfoCallback(it) }

    /** Signs today; the answer is handed on whole (code 0 = signed). */
    suspend fun signCheckIn(token: String, platformId: String): CheckInSignResponse =
        await(post("checkInSign", token, mapOf("platformId" to platformId))) { CheckInSignHttpCallback(it) }

    data class RedeemPetResponse(val status: Int? = null, val code: Int? = null, val msg: String? = null, val data: CustomPetInfo? = null)

    /** Redeems an activation code for the pet it stands for. */
    suspend fun redeemActivationCode(token: String, code: String): CustomPetInfo =
        await(post("redeemActivationCode", token, mapOf("code" to code))) { RedeemActivationCodeCallback(it) }

    data class DailyNewspaperEdition(
        val editionId: String = "",
        val masthead: String? = null,
        val previewImageUrl: String? = null,
        val downloadImageUrl: String? = null,
        val imageWidth: Int? = null,
        val imageHeight: Int? = null,
    )

    data class DailyNewspaperTodayData(val edition: DailyNewspaperEdition? = null)

    data class DailyNewspaperTodayResponse(val status: Int? = null, val code: Int? = null, val msg: String? = null, val data: DailyNewspaperTodayData? = null)

    data class DailyNewspaperDetailResponse(val status: Int? = null, val code: Int? = null, val msg: String? = null, val data: DailyNewspaperEdition? = null)

    class DailyNewspaperApiException(val apiCode: Int?, message: String) : java.io.IOException(message)

    suspend fun fetchTodayDailyNewspaper(token: String): DailyNewspaperTodayData =
        await(get("dailyNewspaperToday", token)) { TodayDailyNewspaperCallback(it) }

    suspend fun fetchDailyNewspaperDetail(token: String, editionId: String): DailyNewspaperEdition =
        await(get("dailyNewspaperDetail", token, mapOf("editionId" to editionId))) { DailyNewspaperResponseCallback(it) }

    /** A notice; type 0 is the home notice, another type the category (petType) it is about. */
    data class PetNoticeData(
        val id: String = "",
        val type: Int = 0,
        val title: String? = null,
        val content: String? = null,
        val createTime: String? = null,
    )

    data class PetNoticeListData(
        val list: List<PetNoticeData>? = null,
        val totalCount: Int? = null,
        val pageSize: Int? = null,
        val totalPage: Int? = null,
        val currPage: Int? = null,
    )

    data class PetNoticeListResponse(val status: Int? = null, val code: Int? = null, val msg: String? = null, val data: PetNoticeListData? = null)

    /** Notices, of one type or of all. */
    suspend fun getPetNoticeList(token: String, page: Int = 1, pageSize: Int = 20, type: Int? = null): PetNoticeListData? =
        await(get("petNoticeList", token, mapOf("page" to page, "pageSize" to pageSize, "type" to type))) { PetNoticeListCallback(it) }

    /** The square's interactions with the user's pets that the user has not seen yet. */
    suspend fun getSquareUnreadEvents(token: String): com.beldatra.petsjicwu.data.model.SquareBaseResponse<com.beldatra.petsjicwu.data.model.SquareUnreadEventsData> =
        await(get("squareUnreadEvents", token)) { SquareUnreadEventsCallback(it) }

    /** Catalogue pets whose name or category holds the keyword, a page at a time; uses the saved login. */
    suspend fun searchPets(keyword: String, page: Int = 1, limit: Int = 20): PetListPageResult =
        suspendCancellableCoroutine {
            enqueue(get("searchPets", savedToken(), mapOf("keyword" to keyword, "page" to page, "limit" to limit)),
                PetListPageHttpCallback(TAG, PetListPageSuspendCallback(it), page, limit, null))
        }

    data class ActivityItem(
        val id: Long = 0,
        val title: String? = null,
        val type: String? = null,
        val description: String? = null,
        val coverUrl: String? = null,
        val price: String? = null,
        val priceText: String? = null,
        val tags: List<String>? = null,
    )

    data class ActivityListData(
        val list: List<ActivityItem>? = null,
        val totalCount: Int? = null,
        val pageSize: Int? = null,
        val totalPage: Int? = null,
        val currPage: Int? = null,
    )

    data class ActivityListResponse(val status: Int? = null, val code: Int? = null, val msg: String? = null, val data: ActivityListData? = null)

    /** The market's activities, a page at a time (the home refresh keeps them for the market). */
    suspend fun getActivityList(token: String, page: Int = 1, pageSize: Int = 20): ActivityListData? =
        await(get("activityList", token, mapOf("page" to page, "pageSize" to pageSize))) { ActivityListCallback(it) }

    // ── Market (issue #10): consumable orders, action custom orders, the review reward, uploads ──

    /**
     * Where uploads are posted (QiNiu's form upload: token and file) and the host that serves an
     * uploaded key; settings, blank = the replacement server's paths under baseUrl.
     */
    @Volatile var uploadEndpoint: String = ""
    @Volatile var uploadHost: String = ""

    fun uploadUrl(): String = uploadEndpoint.ifBlank { "$baseUrl/qiniu/upload" }

    /** The URL of an uploaded file by its key. */
    fun uploadedFileUrl(key: String): String = uploadHost.ifBlank { "$baseUrl/qiniu/files/" } + key

    /** A consumable order: what it adds (assetType FOOD, BATH_TICKET or TREATMENT_CARD, quantity) once paid. */
    data class ConsumableOrderData(
        val orderId: Long = 0,
        val activityTitle: String? = null,
        val assetType: String? = null,
        val quantity: Int? = null,
        val price: Double? = null,
    )

    data class ConsumableOrderResponse(val status: Int? = null, val code: Int? = null, val msg: String? = null, val data: ConsumableOrderData? = null)

    /**
     * An action made to order for a pet (petId 0 or none: for every local pet); status 0 = unpaid,
     * 1 = being made, 2 = finished (gifUrl, soundUrl, downloadUrl set), 3 = failed (errorMsg).
     */
    data class ActionCustomOrderData(
        val actionCustomOrderId: Long = 0,
        val activityId: Long? = null,
        val activityTitle: String? = null,
        val petId: Int? = null,
        val petName: String? = null,
        val price: Double? = null,
        val priceText: String? = null,
        val status: Int = 0,
        val statusText: String? = null,
        val remark: String? = null,
        val gifUrl: String? = null,
        val soundUrl: String? = null,
        val downloadUrl: String? = null,
        val errorMsg: String? = null,
        val sourceActionId: Long? = null,
        val sourceActionOrderId: Long? = null,
        val createTime: String? = null,
    )

    data class ActionCustomOrderResponse(val status: Int? = null, val code: Int? = null, val msg: String? = null, val data: ActionCustomOrderData? = null)

    data class ActionCustomOrderListResponse(val status: Int? = null, val code: Int? = null, val msg: String? = null, val data: List<ActionCustomOrderData>? = null)

    /** A refused action order call, with the server's code (or the HTTP status). */
    class ActionCustomApiException(code: Int, message: String) : java.io.IOException(message) {
        val apiCode: Int = code
    }

    /** The review reward of the user: status 0 = being checked, 1 = being made, 2 = done (expressionUrls). */
    data class ReviewExpressionStatusData(
        val id: Long = 0,
        val petId: Int = 0,
        val imageUrl: String? = null,
        val status: Int = 0,
        val statusText: String? = null,
        val progress: Int = 0,
        val expressionUrls: List<String>? = null,
    )

    data class ReviewExpressionStatusResponse(val status: Int? = null, val code: Int? = null, val msg: String? = null, val data: List<ReviewExpressionStatusData>? = null)

    /** Orders a consumable activity; it is paid by a payment order for orderId. */
    suspend fun submitConsumableOrder(token: String, activityId: Long): ConsumableOrderData =
        await(post("submitConsumableOrder", token, mapOf("activityId" to activityId))) { ConsumableOrderHttpCallback(it) }

    /** The user's action orders, newest first, a page at a time. */
    suspend fun getActionCustomOrderList(token: String, page: Int? = null): List<ActionCustomOrderData> =
        await(get("actionCustomOrderList", token, mapOf("page" to page))) { ActionCustomOrderListCallback(it) }

    /**
     * Orders an action product for a pet: with the uploaded references (comma-separated URLs) and,
     * for a new look of an action, the source action (its id, URL and label, or the order it came from).
     */
    suspend fun submitActionCustomOrder(
        token: String,
        petId: Int,
        activityId: Long,
        images: String?,
        sourceActionId: Long?,
        sourceActionUrl: String?,
        sourceActionLabel: String?,
        actionOrderId: Long?,
    ): ActionCustomOrderData = await(
        post(
            "submitActionCustomOrder", token, mapOf(
                "petId" to petId, "activityId" to activityId, "images" to images, "sourceActionId" to sourceActionId,
                "sourceActionUrl" to sourceActionUrl, "sourceActionLabel" to sourceActionLabel, "actionOrderId" to actionOrderId,
            )
        )
    ) { ActionCustomOrderHttpCallback(it) }

    /** The user's review reward, or null when none was submitted. */
    suspend fun getReviewExpressionStatus(token: String): ReviewExpressionStatusData? =
        await(get("reviewExpressionStatus", token)) { ReviewExpressionStatusCallback(it) }

    /** Submits the uploaded screenshot of a good review, for the expressions of a pet. */
    suspend fun submitReviewExpression(token: String, petId: Int, imageUrl: String): ReviewExpressionStatusData =
        await(post("submitReviewExpression", token, mapOf("petId" to petId, "imageUrl" to imageUrl))) { SubmitReviewExpressionCallback(it) }

    /** A QiNiu upload token for the user's uploads. */
    suspend fun getQiNiuUploadToken(token: String): String =
        await(get("qiniuUploadToken", token)) { QiNiuUploadTokenCallback(it) }

    private fun uploadRequest(uploadToken: String, name: String, body: okhttp3.RequestBody): Request =
        Request.Builder().url(uploadUrl()).post(
            okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
                .addFormDataPart("token", uploadToken)
                .addFormDataPart("file", name, body)
                .build()
        ).build()

    /** Uploads the image at uri (QiNiu form upload) and returns its URL. */
    suspend fun uploadImageToQiniu(context: Context, uri: android.net.Uri, uploadToken: String): String {
        val bytes = context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
            ?: throw java.io.IOException("无法读取图片")
        val type = context.contentResolver.getType(uri) ?: "image/jpeg"
        return await(uploadRequest(uploadToken, uri.lastPathSegment ?: "image", bytes.toRequestBody(type.toMediaType()))) {
            UploadImageToQiniuCallback(it)
        }
    }

    /** Uploads the video at uri (copied to a file that goes once the upload ends) and returns its URL. */
    suspend fun uploadActivityVideoToQiniu(context: Context, uri: android.net.Uri, uploadToken: String): String {
        val localFile = java.io.File(context.cacheDir, "upload_video_${System.nanoTime()}.mp4")
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            context.contentResolver.openInputStream(uri)?.use { input -> localFile.outputStream().use { input.copyTo(it) } }
                ?: throw java.io.IOException("无法读取视频")
        }
        val type = context.contentResolver.getType(uri) ?: "video/mp4"
        val request = uploadRequest(uploadToken, localFile.name, with(okhttp3.RequestBody) { localFile.asRequestBody(type.toMediaType()) })
        return suspendCancellableCoroutine { continuation ->
            val call = client.newCall(request)
            continuation.invokeOnCancellation(UploadActivityVideoCancelHandler(call, localFile))
            call.enqueue(UploadActivityVideoCallback(localFile, continuation))
        }
    }
}
