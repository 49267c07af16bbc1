package com.beldatra.petsjicwu.data.remote

import android.content.Context
import com.beldatra.petsjicwu.NetworkFactory
import com.beldatra.petsjicwu.data.model.PetData
import com.beldatra.petsjicwu.data.model.SquareBaseResponse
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


    // ── Mine, VIP, asset bills, suggestions, PC version (issue #11) ────────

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
}
