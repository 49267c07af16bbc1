package com.beldatra.petsjicwu.data.remote

import android.content.Context
import com.beldatra.petsjicwu.NetworkFactory
import com.beldatra.petsjicwu.data.model.PetData
import com.beldatra.petsjicwu.data.model.SquareBaseResponse
import com.beldatra.petsjicwu.data.model.SquareDetailData
import com.beldatra.petsjicwu.data.model.SquareHistoryData
import com.beldatra.petsjicwu.data.model.SquareInteractData
import com.beldatra.petsjicwu.data.model.SquareJoinData
import com.beldatra.petsjicwu.data.model.SquareJoinRequest
import com.beldatra.petsjicwu.data.model.SquareListData
import com.beldatra.petsjicwu.data.model.SquareUnreadEventsData
import com.beldatra.petsjicwu.data.model.SuggestionSubmitData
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

    // ── Payments: payment orders for WeChat Pay and Alipay ─────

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
        planType: String? = null,
    ): AlipayPayOrderResponse = await(
        post(
            "createAlipayPayOrder", token ?: authToken ?: userId,
            payOrderBody(description, actionOrderId, amount, packageId, customPetId, tamagotchiId, midjourneyTaskId, petId, customRequestId, orderId)
                + ("planType" to planType),
        )
    ) { CreateAlipayPayOrderCallback(it) }

    /** Creates an unpaid WeChat Pay order for membership of a plan (MONTH, QUARTER or YEAR). */
    suspend fun createWechatMembershipPayOrder(token: String, planType: String = "MONTH"): WechatPayOrderResponse =
        await(post("createWechatMembershipPayOrder", token, mapOf("planType" to planType))) { CreateWechatMembershipPayOrderCallback(it) }
    // ── Custom pets of the user (PetRepository's page sync and saveCustomPetToLocal) ──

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

    // ── Affection of a pet (PetRepository.refreshAffectionStats) ──

    /** The server's affection values of an adopted pet, left unchanged. */
    suspend fun getPetAffection(token: String, petId: String): PetAffectionSyncData =
        await(get("petAffection", token, mapOf("petId" to petId))) { SyncPetAffectionCallback(it) }.data!!

    // ── Home: check-in, activation codes, daily newspaper, notices, square unread check, search, activities ──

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
    // ── The square: pets shown by their owners, interactions, visits, history ──

    /** A page of the square, ranked; platformId (may be blank) marks the viewer's own pets. */
    suspend fun getSquarePetList(platformId: String, page: Int, pageSize: Int): SquareBaseResponse<SquareListData> =
        await(get("squarePetList", null, mapOf("platformId" to platformId, "page" to page, "pageSize" to pageSize))) { SquarePetListCallback(it) }

    /** A square pet with its owner's care state and whether the viewer visited it today. */
    suspend fun getSquarePetDetail(platformId: String, squarePetId: String): SquareBaseResponse<SquareDetailData> =
        await(get("squarePetDetail", null, mapOf("platformId" to platformId, "squarePetId" to squarePetId))) { SquarePetDetailCallback(it) }

    /** FEED, BATH or HEAL with the user's own food, bath ticket or treatment card; a repeated key is applied once. */
    suspend fun interactSquarePet(token: String, idempotencyKey: String, squarePetId: String, actionType: String): SquareBaseResponse<SquareInteractData> =
        await(post("interactSquarePet", token, mapOf("idempotencyKey" to idempotencyKey, "squarePetId" to squarePetId, "actionType" to actionType))) {
            InteractSquarePetCallback(it)
        }

    /** Visits a square pet (once a day) with a message. */
    suspend fun visitSquarePet(token: String, squarePetId: String, message: String): SquareBaseResponse<Unit> =
        await(post("visitSquarePet", token, mapOf("squarePetId" to squarePetId, "message" to message))) { SquarePetCallback(it) }

    /** Shows one of the user's adopted pets on the square, or updates it when it is shown. */
    suspend fun joinSquarePet(token: String, join: SquareJoinRequest): SquareBaseResponse<SquareJoinData> =
        await(request(url("joinSquarePet"), token).post(gson.toJson(join).toRequestBody(JSON)).build()) { JoinSquarePetCallback(it) }

    /** Takes the user's pet off the square. */
    suspend fun removeSquarePet(token: String, squarePetId: String): SquareBaseResponse<Unit> =
        await(post("removeSquarePet", token, mapOf("squarePetId" to squarePetId))) { SquarePetCallback(it) }

    /** A page of the history: tabType RECEIVED (others with my pets) or VISITS (me with others' pets). */
    suspend fun getSquareHistory(token: String, tabType: String, page: Int, pageSize: Int): SquareBaseResponse<SquareHistoryData> =
        await(get("squareHistory", token, mapOf("tabType" to tabType, "page" to page, "pageSize" to pageSize))) {
            SquareHistoryCallback(it, tabType, pageSize)
        }

    /** The interactions and visits with the user's pets not seen yet; with markRead the server marks them seen. */
    suspend fun getSquareUnreadEvents(token: String, markRead: Boolean = false): SquareBaseResponse<SquareUnreadEventsData> =
        await(get("squareUnreadEvents", token, mapOf("markRead" to markRead))) { SquareUnreadEventsCallback(it) }
    // ── Custom pet orders, uploads and invites ──

    /**
     * Where uploads are posted (QiNiu's form upload: token and file) and the host that serves an
     * uploaded key; settings, blank = the replacement server's paths under baseUrl.
     */
    @Volatile var uploadEndpoint: String = ""
    @Volatile var uploadHost: String = ""

    fun uploadUrl(): String = uploadEndpoint.ifBlank { "$baseUrl/qiniu/upload" }

    /** The URL of an uploaded file by its key. */
    fun uploadedFileUrl(key: String): String = uploadHost.ifBlank { "$baseUrl/qiniu/files/" } + key

    data class CustomPetPackagePreviewGif(val label: String? = null, val url: String? = null, val sort: Int? = null)

    /** A custom pet package as the server lists it; enabled false = not offered. */
    data class CustomPetPackageData(
        val id: Long? = null,
        val packageCode: String = "",
        val title: String = "",
        val shortTitle: String? = null,
        val subtitle: String? = null,
        val description: String? = null,
        val price: Double? = null,
        val priceText: String? = null,
        val originalPriceText: String? = null,
        val badge: String? = null,
        val recommended: Boolean? = null,
        val enabled: Boolean? = null,
        val features: List<String>? = null,
        val contrast: List<String>? = null,
        val includesSound: Boolean? = null,
        val includesSceneTriggers: Boolean? = null,
        val memberGiftDays: Int? = null,
        val previewGifs: List<CustomPetPackagePreviewGif>? = null,
    )

    data class CustomPetPackageListResponse(val status: Int? = null, val code: Int? = null, val msg: String? = null, val data: List<CustomPetPackageData>? = null)

    /** A configuration value of the server (the custom pet price is one). */
    data class DeviceReviewConfig(val paramKey: String? = null, val paramValue: String? = null)

    data class DeviceReviewConfigResponse(val status: Int? = null, val code: Int? = null, val msg: String? = null, val config: DeviceReviewConfig? = null)

    data class InvitedUser(
        val platformId: String? = null,
        val nickname: String? = null,
        val headUrl: String? = null,
        val inviteTime: String? = null,
        val customPetSuccess: Boolean = false,
    )

    data class InviteInfoData(
        val inviteCode: String? = null,
        val inviteCount: Int = 0,
        val customSuccessCount: Int = 0,
        val isWriteInviteCode: Boolean = false,
        val filledInviteCode: String? = null,
        val invitedUserList: List<InvitedUser>? = null,
    )

    data class InviteInfoResponse(val status: Int? = null, val code: Int? = null, val msg: String? = null, val data: InviteInfoData? = null)

    data class SimpleResponse(val status: Int? = null, val code: Int? = null, val msg: String? = null)

    /** The custom pet packages on offer (enabled or not). */
    suspend fun getCustomPetPackageList(token: String): List<CustomPetPackageData> =
        await(get("customPetPackageList", token)) { CustomPetPackageListCallback(it) }

    /** The full package's price, "19" when it cannot be had. */
    suspend fun getCustomPetPriceSuspend(): String =
        await(get("customPetPrice", null)) { CustomPetPriceCallback(it) }

    /** Submits a custom pet request for the order outTradeNo, with the uploaded photos' URLs (comma-separated). */
    suspend fun submitCustomPet(
        token: String,
        text: String,
        mediaUrl: String,
        outTradeNo: String?,
        packageId: Long?,
        packageName: String?,
        petCount: Int,
    ): CustomPetData = await(
        post(
            "submitCustomPet", token,
            mapOf("text" to text, "mediaUrl" to mediaUrl, "outTradeNo" to outTradeNo, "packageId" to packageId,
                "packageName" to packageName, "petCount" to petCount),
        )
    ) { CustomPetHttpCallback(it) }

    /** A QiNiu upload token for the user's uploads. */
    suspend fun getQiNiuUploadToken(token: String): String =
        await(get("qiniuUploadToken", token)) { QiNiuUploadTokenCallback(it) }

    /** Uploads the image at uri (QiNiu form upload) and returns its URL. */
    suspend fun uploadImageToQiniu(context: Context, uri: android.net.Uri, uploadToken: String): String {
        val bytes = context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
            ?: throw java.io.IOException("无法读取图片")
        val type = context.contentResolver.getType(uri) ?: "image/jpeg"
        val body = okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
            .addFormDataPart("token", uploadToken)
            .addFormDataPart("file", uri.lastPathSegment ?: "image", bytes.toRequestBody(type.toMediaType()))
            .build()
        return await(Request.Builder().url(uploadUrl()).post(body).build()) { QiniuUploadCallback(it) }
    }

    /** The user's invite code, counts and invited users. */
    suspend fun getInviteInfo(token: String): InviteInfoResponse =
        await(get("inviteInfo", token)) { InviteInfoCallback(it) }

    /** Binds the user to a friend's invite code. */
    suspend fun writeInviteCode(token: String, inviteCode: String): SimpleResponse =
        await(post("writeInviteCode", token, mapOf("inviteCode" to inviteCode))) { WriteInviteCodeCallback(it) }

    // ── Mine, VIP, asset bills, suggestions, PC version ────────

    interface VersionInfoCallback {
        fun onSuccess(versionNum: String?, versionName: String, versionContent: String, versionPath: String?)
        fun onError(message: String)
    }

    data class VersionInfoData(
        val versionNum: String? = null,
        val versionName: String? = null,
        val versionContent: String? = null,
        val versionPath: String? = null,
    )

    data class VersionInfoResponse(val status: Int? = null, val code: Int? = null, val msg: String? = null, val data: VersionInfoData? = null)

    /** A membership plan on sale; planType YEAR, QUARTER or MONTH, price in yuan. */
    data class MembershipPlan(
        val planCode: String = "",
        val planType: String = "",
        val name: String = "",
        val price: String = "",
        val unit: String = "",
        val originalPrice: String? = null,
        val days: Int? = null,
    )

    data class MembershipPlansResponse(val status: Int? = null, val code: Int? = null, val msg: String? = null, val data: List<MembershipPlan>? = null)

    /** A custom wallpaper order: status 0 waiting, 1 in work, 2 done (videoUrl is the result), 3 failed, 4 cancelled. */
    data class CustomWallpaperOrder(
        val id: Int = 0,
        val status: Int = 0,
        val statusText: String? = null,
        val createTime: String? = null,
        val referenceImageUrls: List<String>? = null,
        val videoUrl: String? = null,
        val errorMsg: String? = null,
    )

    data class WallpaperListResponse(val status: Int? = null, val code: Int? = null, val msg: String? = null, val data: List<CustomWallpaperOrder>? = null)

    /** The PC version's number, name, notes and download link. */
    fun getPetVersionInfo(callback: VersionInfoCallback) = enqueue(get("petVersionInfo", null), PetVersionInfoCallback(callback))

    suspend fun getMembershipPlans(): MembershipPlansResponse =
        await(get("membershipPlans", savedToken())) { MembershipPlansResponseCallback(it) }

    suspend fun getCustomWallpaperList(token: String): List<CustomWallpaperOrder> =
        await(get("customWallpaperList", token)) { CustomWallpaperListCallback(it) }

    /** A suggestion of type 1 (actions) or 2 (features) from the saved login; never throws. */
    suspend fun submitSuggestion(userId: String, type: Int, content: String): SquareBaseResponse<SuggestionSubmitData> =
        await(post("submitSuggestion", savedToken(), mapOf("userId" to userId, "type" to type, "content" to content))) {
            SubmitSuggestionCallback(it)
        }

    suspend fun getPetAssetBalance(token: String): PetAssets? =
        await(get("petAssetBalance", token)) { PetAssetBalanceCallback(it) }

    /** One page of bills, newest first; cursor is the previous page's nextCursor, dates yyyy-MM-dd. */
    suspend fun getPetAssetBillList(
        token: String,
        cursor: String?,
        pageSize: Int,
        sourceType: String?,
        startDate: String?,
        endDate: String?,
        keyword: String?,
    ): AssetBillListData = await(
        get(
            "petAssetBillList", token, mapOf(
                "cursor" to cursor, "pageSize" to pageSize, "sourceType" to sourceType,
                "startDate" to startDate, "endDate" to endDate, "keyword" to keyword?.takeIf { it.isNotBlank() },
            )
        )
    ) { PetAssetBillListCallback(it) }

    suspend fun getPetAssetBillDetail(token: String, billId: String): AssetBillRecord? =
        await(get("petAssetBillDetail", token, mapOf("billId" to billId))) { PetAssetBillDetailCallback(it) }

    fun parsePetAssetBalance(body: String, httpCode: Int): PetAssets? =
        gson.fromJson(body, PetAssetsBalanceResponse::class.java).let { billResult(httpCode, it?.code, it?.msg, it?.data) }

    fun parsePetAssetBillList(body: String, httpCode: Int): AssetBillListData =
        gson.fromJson(body, AssetBillListResponse::class.java).let { billResult(httpCode, it?.code, it?.msg, it?.data) } ?: AssetBillListData()

    fun parsePetAssetBillDetail(body: String, httpCode: Int): AssetBillRecord? =
        gson.fromJson(body, AssetBillDetailResponse::class.java).let { billResult(httpCode, it?.code, it?.msg, it?.data) }

    /** The data of an answer with code 0; otherwise (or on HTTP 401) AssetBillApiException with the message to show. */
    private fun <T> billResult(httpCode: Int, code: Int?, msg: String?, data: T?): T? {
        if (httpCode != AssetBillApiCodes.AUTH_HTTP_401 && code == 0) return data
        val status = if (httpCode == AssetBillApiCodes.AUTH_HTTP_401) httpCode else code ?: httpCode
        throw AssetBillApiException(status, AssetBillDisplay.resolveErrorMessage(status, msg))
    }
    // ── Feeding with files: the pet eats the space that deleted files freed ──

    /** Feeds the pet with fileCount deleted files that freed freedBytes; answers the pet's care state. */
    suspend fun performFileFeedAction(token: String, petId: String, fileCount: Int, freedBytes: Long): PetCareState =
        await<PetCareActionData>(post("performFileFeedAction", token, mapOf("petId" to petId, "fileCount" to fileCount, "freedBytes" to freedBytes))) {
            PerformFileFeedActionCallback(it)
        }.state!!
    // ── The start: agreement pages ──

    /** The user agreement and the privacy policy, pages the server serves under the base URL. */
    fun agreementUrl(): String = "$baseUrl/pages/agreement.html"

    fun privacyUrl(): String = "$baseUrl/pages/privacy.html"

    // ── Market: consumable orders, action custom orders, the review reward, video uploads ──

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

    private fun uploadRequest(uploadToken: String, name: String, body: okhttp3.RequestBody): Request =
        Request.Builder().url(uploadUrl()).post(
            okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
                .addFormDataPart("token", uploadToken)
                .addFormDataPart("file", name, body)
                .build()
        ).build()

    /** Uploads the video at uri (copied to a file that goes once the upload ends) and returns its URL. */
    suspend fun uploadActivityVideoToQiniu(context: Context, uri: android.net.Uri, uploadToken: String): String {
        val localFile = java.io.File(context.cacheDir, "upload_video_${System.nanoTime()}.mp4")
        try {
            kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
                context.contentResolver.openInputStream(uri)?.use { input -> localFile.outputStream().use { input.copyTo(it) } }
                    ?: throw java.io.IOException("无法读取视频")
            }
        } catch (e: Throwable) {
            localFile.delete()
            throw e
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
