/*
 * Holds the home screen's state for a pet app as read-only state flows, fed by a PetRepository and
 * by static ApiService calls launched in viewModelScope. Repository flows for pets, status, assets
 * and adoption requests are shared while subscribed, and their last value is kept for five seconds
 * after the last collector leaves. Network actions first get a token through ensureToken, which
 * reads it from the shared preferences file or logs in with the device id and stores the result,
 * so check-in and newspaper loads depend on it. Pet list pages are tracked per type, with a
 * per-type cooldown and one refreshing flag that blocks overlapping refreshes. Logout, guide
 * dismissal and consumable balances write to the same preferences file, and the shown-newspaper
 * set is read from it.
 */
package com.beldatra.petsjicwu.ui.home

import android.content.Context
import android.provider.Settings
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.beldatra.petsjicwu.data.local.entity.AssetType
import com.beldatra.petsjicwu.data.model.PetData
import com.beldatra.petsjicwu.data.remote.ApiService
import com.beldatra.petsjicwu.data.repository.PetRepository
import com.beldatra.petsjicwu.util.FileDownloader
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.IOException
import kotlin.coroutines.resume

/**
 * Private MutableStateFlow fields are written only inside this class and exposed through
 * asStateFlow views, so the UI can read them but not set them.
 */
class HomeViewModel(
    private val repository: PetRepository,
    private val fileDownloader: FileDownloader
) : ViewModel() {

    /**
     * Set after the first refresh that completes without throwing; until then refreshPets also
     * raises isInitialSyncing so the UI can show a first-load indicator.
     */
    private var hasLoadedPetsOnce = false
    var isCuteRunning = false
    /**
     * Latched before the newspaper request launches, so loadDailyNewspaper fetches at most once
     * per view model instance, even if that fetch yields nothing to show.
     */
    private var dailyNewspaperRequested = false
    private var refreshRequestId = 0
    private var checkInRequestId = 0
    private var newspaperRequestId = 0
    private var popupRequestId = 0

    private val _isRefreshing = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean> = _isRefreshing.asStateFlow()
    private val _isLoggingOut = MutableStateFlow(false)
    val isLoggingOut: StateFlow<Boolean> = _isLoggingOut.asStateFlow()

    /**
     * WhileSubscribed(5000) keeps the upstream collection alive for five seconds after the last
     * subscriber stops, so a quick configuration change does not restart the repository query;
     * emptyList is the value seen before the first emission.
     */
    val pets = repository.petsFlow.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())
    val status = repository.statusFlow.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())
    val assets = repository.assetsFlow.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())
    val adoptionRequests = repository.adoptionFlow.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    private val _availablePetIds = MutableStateFlow<List<String>>(emptyList())
    val availablePetIds = _availablePetIds.asStateFlow()

    data class PetPaginationState(
        val currentPage: Int,
        val hasMore: Boolean,
        val isLoading: Boolean
    )

    /**
     * Keyed by pet type, but applyPetPage never writes the null key, so an all-types refresh
     * leaves this map and pagedPetIdsByType unchanged.
     */
    private val pagedPetPaginationByType = mutableMapOf<Int?, PetPaginationState>()
    /**
     * Each write replaces the whole map with a new one rather than mutating it, because StateFlow
     * only emits when the new value differs from the old.
     */
    private val _pagedPetIdsByType = MutableStateFlow<Map<Int?, List<String>>>(emptyMap())
    val pagedPetIdsByType = _pagedPetIdsByType.asStateFlow()

    private val _isLoadingMorePetIds = MutableStateFlow(false)
    val isLoadingMorePetIds = _isLoadingMorePetIds.asStateFlow()

    private val _showPetDetailGuide = MutableStateFlow(false)
    val showPetDetailGuide = _showPetDetailGuide.asStateFlow()

    private val _homeAggregate = MutableStateFlow<List<Any>>(emptyList())
    val homeAggregate = _homeAggregate.asStateFlow()

    private val _userPet = MutableStateFlow<Any?>(null)
    val userPet = _userPet.asStateFlow()
    private val _isInitialSyncing = MutableStateFlow(false)
    val isInitialSyncing = _isInitialSyncing.asStateFlow()
    private val _remotePets = MutableStateFlow<List<PetData>>(emptyList())
    val remotePets = _remotePets.asStateFlow()
    private val _checkInInfo = MutableStateFlow<ApiService.CheckInInfoData?>(null)
    val checkInInfo = _checkInInfo.asStateFlow()
    private val _isLoadingCheckIn = MutableStateFlow(false)
    val isLoadingCheckIn = _isLoadingCheckIn.asStateFlow()
    private val _isCheckInSigning = MutableStateFlow(false)
    val isCheckInSigning = _isCheckInSigning.asStateFlow()
    private val _showDailyNewspaperDialog = MutableStateFlow(false)
    val showDailyNewspaperDialog = _showDailyNewspaperDialog.asStateFlow()
    private val _dailyNewspaper = MutableStateFlow<Any?>(null)
    val dailyNewspaper = _dailyNewspaper.asStateFlow()
    private val _systemNoticePopup = MutableStateFlow<String?>(null)
    val systemNoticePopup = _systemNoticePopup.asStateFlow()
    private val _homeImagePopup = MutableStateFlow<Any?>(null)
    val homeImagePopup = _homeImagePopup.asStateFlow()
    private val _openPaymentCenter = MutableStateFlow<Any?>(null)
    val openPaymentCenter = _openPaymentCenter.asStateFlow()
    private val _isSwitchingAccount = MutableStateFlow(false)
    val isSwitchingAccount = _isSwitchingAccount.asStateFlow()
    private val _switchAccountResult = MutableStateFlow<Any?>(null)
    val switchAccountResult = _switchAccountResult.asStateFlow()
    private val _referralAmount = MutableStateFlow<Any?>(null)
    val referralAmount = _referralAmount.asStateFlow()
    private val _homeConfig = MutableStateFlow<List<Any>>(emptyList())
    val homeConfig = _homeConfig.asStateFlow()
    /**
     * Time of the last completed refresh per type, including the null all-types key; refreshPets
     * reads it for its cooldown.
     */
    private val lastPaginationRequestAtByType = mutableMapOf<Int?, Long>()
    private val paginationCooldownMillis = 60000L
    private val homeNoticeDismissKey = "home_dismissed_notice_id"
    /**
     * Preferences key of the string set of newspaper popup ids already shown; in this class it is
     * only read, by isDailyNewspaperShown.
     */
    private val dailyNewspaperShownSetKey = "kky_daily_newspaper_shown_popup_keys"
    var petCategory = "cat_dog"

    private val _petStatusById = MutableStateFlow<Map<String, Any>>(emptyMap())
    val petStatusById = _petStatusById.asStateFlow()
    private val _isFeeding = MutableStateFlow(false)
    val isFeeding = _isFeeding.asStateFlow()
    private val _feedResult = MutableStateFlow<Any?>(null)
    val feedResult = _feedResult.asStateFlow()
    private val _foodCount = MutableStateFlow(0)
    val foodCount = _foodCount.asStateFlow()
    private val _purchaseCount = MutableStateFlow(0)
    val purchaseCount = _purchaseCount.asStateFlow()
    private val _purchaseResult = MutableStateFlow<Any?>(null)
    val purchaseResult = _purchaseResult.asStateFlow()

    /**
     * Stores one page for a concrete type: the page's pet ids replace that type's list instead of
     * being appended, and a page number below 1, for example 0, is stored as 1.
     */
    private fun applyPetPage(type: Int?, page: ApiService.PetListPageResult) {
        if (type == null) return
        val next = _pagedPetIdsByType.value.toMutableMap()
        next[type] = page.pets.map { it.id }
        _pagedPetIdsByType.value = next
        pagedPetPaginationByType[type] = PetPaginationState(
            currentPage = if (page.currPage < 1) 1 else page.currPage,
            hasMore = page.hasMore,
            isLoading = false
        )
    }

    /**
     * Merges a sign-in response into the current check-in info, marking today's entry as signed.
     */
    private fun applyCheckInSign(data: ApiService.CheckInSignData?) {
        // With no check-in info loaded yet there is nothing to merge into, so a sign response that
        // arrives first is dropped.
        if (data == null) return
        val current = _checkInInfo.value ?: return
        val weekInfo = data.weekInfo
        // Each week field comes from the response when present and otherwise keeps the current
        // value; for example a null weekInfo keeps consecutiveDays exactly as last loaded.
        val consecutiveDays = weekInfo?.consecutiveDays ?: current.consecutiveDays
        val signedCountThisWeek = weekInfo?.signedCountThisWeek ?: current.signedCountThisWeek
        val sundayBonusUnlocked = weekInfo?.sundayBonusUnlocked ?: current.sundayBonusUnlocked
        val sundayBonusType = data.sundayBonusType ?: current.sundayBonusType
        val weekHint = weekInfo?.weekHint ?: current.weekHint
        val days = current.days?.map { day ->
            if (day.isToday || day.dayOfWeek == data.dayOfWeek) {
                day.copy(status = "SIGNED", isSigned = true)
            } else {
                day
            }
        }
        // Today is forced to signed and no longer signable whatever the response says.
        _checkInInfo.value = current.copy(
            isTodaySigned = true,
            canSignToday = false,
            consecutiveDays = consecutiveDays,
            signedCountThisWeek = signedCountThisWeek,
            sundayBonusUnlocked = sundayBonusUnlocked,
            sundayBonusType = sundayBonusType,
            weekHint = weekHint,
            days = days,
            petAssets = data.petAssets ?: current.petAssets
        )
    }

    /**
     * Fills in a pet's local image path from its downloaded assets only when the given path is
     * null or blank, and returns without change when no asset has a local path.
     */
    private suspend fun ensurePetLocalImagePath(petId: String, imagePath: String?) {
        if (!imagePath.isNullOrBlank()) return
        // first() takes the current snapshot of the asset flow instead of collecting later
        // updates.
        val localAssets = repository.getAssetsForPet(petId).first()
        val interactionAssets = localAssets.filter {
            it.type == AssetType.INTERACTION && !it.localPath.isNullOrBlank()
        }
        // Prefer an idle interaction asset, then any downloaded interaction asset, then any downloaded asset.
        val chosen = interactionAssets.firstOrNull {
            it.label == "等待" || it.label == "idle" || it.label == "待机" || it.label == "默认"
        } ?: localAssets.firstOrNull { it.type == AssetType.INTERACTION && !it.localPath.isNullOrBlank() }
            ?: localAssets.firstOrNull { !it.localPath.isNullOrBlank() }
            ?: return
        // Every candidate was filtered for a non-blank localPath, so this return only satisfies
        // nullability.
        val localPath = chosen.localPath ?: return
        repository.updatePetLocalImagePath(petId, localPath)
    }

    /**
     * Loads only page 1 of the pet list, for the given type or for all types when type is null;
     * force skips the cooldown but not the running-refresh check.
     */
    fun refreshPets(context: Context, type: Int? = null, force: Boolean = false) {
        val now = System.currentTimeMillis()
        // Example: last at 10,000 ms and now at 50,000 ms gives 40,000, below 60,000, so an
        // unforced call returns early.
        val last = lastPaginationRequestAtByType[type]
        // Skip when this type was refreshed within the cooldown unless forced, or while a refresh is running.
        if ((!force && last != null && now - last < paginationCooldownMillis) || _isRefreshing.value) return
        // Captured before launching, so only loads made before any completed refresh show the
        // initial sync indicator.
        val showLoading = !hasLoadedPetsOnce
        // Set synchronously before the launch, so a second call made right after sees it and
        // returns.
        _isRefreshing.value = true
        viewModelScope.launch {
            if (showLoading) _isInitialSyncing.value = true
            try {
                val platformId = repository.getLocalPlatformId(context)
                val res = if (type != null) {
                    ApiService.fetchPetListPage(platformId = platformId, page = 1, type = type)
                } else {
                    ApiService.fetchPetListPage(platformId = platformId, page = 1)
                }
                applyPetPage(type, res)
                res.errorMessage?.let { android.util.Log.w("HomeVM", it) }
                // The cooldown stamp and hasLoadedPetsOnce are set only when the fetch returns
                // without throwing, even if the page carries an errorMessage; the finally block
                // clears both loading flags either way.
                lastPaginationRequestAtByType[type] = System.currentTimeMillis()
                hasLoadedPetsOnce = true
            } finally {
                _isRefreshing.value = false
                _isInitialSyncing.value = false
            }
        }
    }

    /**
     * Copies the pet from the last remote list into the local store when it is there, then returns
     * whatever the local DAO gives for that id.
     */
    suspend fun ensureLatestPetLocal(petId: String): Any? {
        val backendPet = _remotePets.value.firstOrNull { it.id == petId }
        if (backendPet != null) {
            repository.upsertPetsFromRemote(listOf(backendPet))
        }
        return repository.petDao.getPetById(petId)
    }

    /**
     * The pet id doubles as the numeric adoption id; a non-numeric id or a blank token fails
     * before any network call.
     */
    suspend fun abandonAdoptedPet(token: String, petId: String): Result<String> {
        val adoptionId = petId.toIntOrNull()
            ?: return Result.failure(IllegalArgumentException("当前宠物ID格式错误，无法弃养"))
        if (token.isBlank()) {
            return Result.failure(IllegalStateException("请先登录后再弃养宠物"))
        }
        return try {
            val response = ApiService.deleteAdoption(token, adoptionId)
            // The local pet is deleted only after deleteAdoption returns; an exception from either
            // step becomes an IOException that keeps the original as its cause and uses its
            // message when it has one.
            repository.deleteLocalPet(petId)
            val msg = response.msg
            Result.success(if (msg.isBlank()) "删除成功" else msg)
        } catch (e: Exception) {
            Result.failure(IOException(e.message ?: "弃养失败，请稍后再试", e))
        }
    }

    /**
     * 登录/token相关方法
     */
    private suspend fun ensureToken(context: Context): String? {
        // A stored token is reused as is; only an empty stored value leads to a login.
        val sp = context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)
        val saved = sp.getString(TOKEN_KEY, "").orEmpty()
        if (saved.isNotEmpty()) {
            return saved
        }
        // Falls back to a fixed device string when ANDROID_ID is null.
        val device = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            ?: "android_device"
        // Turns the callback login into a suspend call: a null or blank token resumes with null
        // and stores nothing, otherwise the token is saved with apply before resuming.
        return suspendCancellableCoroutine { cont ->
            ApiService.generatorLogin(deviceToken = device) { token ->
                if (token.isNullOrBlank()) {
                    cont.resume(null)
                } else {
                    sp.edit().putString(TOKEN_KEY, token).apply()
                    cont.resume(token)
                }
            }
        }
    }

    /**
     * 直接退出当前账号，清空登陆信息和会话信息
     */
    fun logout(context: Context) {
        // Removes the platform id and the token, then raises isLoggingOut for the UI to act on; no
        // server call is made here.
        val sp = context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)
        sp.edit()
            .remove("kky_platform_id")
            .remove(TOKEN_KEY)
            .apply()
        _isLoggingOut.value = true
    }

    /**
     * Does nothing visible when no token or platform id is available; the finally block still
     * clears the loading flag after those early returns.
     */
    fun loadCheckInInfo(context: Context) {
        viewModelScope.launch {
            if (_isLoadingCheckIn.value) return@launch
            _isLoadingCheckIn.value = true
            try {
                val token = ensureToken(context)
                if (token.isNullOrBlank()) return@launch
                val platformId = repository.getLocalPlatformId(context) ?: return@launch
                val info = ApiService.fetchCheckInInfo(token, platformId)
                // The fetched info, possibly null, replaces the current value, and its petAssets
                // balances are copied into preferences.
                _checkInInfo.value = info
                saveConsumables(context, info?.petAssets)
            } finally {
                _isLoadingCheckIn.value = false
            }
        }
    }

    fun loadDailyNewspaper(context: Context) {
        if (dailyNewspaperRequested) return
        dailyNewspaperRequested = true
        viewModelScope.launch {
            val token = ensureToken(context)
            if (token.isNullOrBlank()) return@launch
            val newspaper = ApiService.fetchDailyNewspaper(token)
            val popupId = newspaper?.id.orEmpty()
            // A newspaper with a null or blank id is never shown, since the shown-set check needs
            // an id to look up.
            if (newspaper != null && popupId.isNotBlank()) {
                if (isDailyNewspaperShown(context, popupId)) return@launch
                _dailyNewspaper.value = newspaper
                _showDailyNewspaperDialog.value = true
            }
        }
    }

    /**
     * True only when this exact popup id is in the stored set; a missing set counts as empty.
     */
    private fun isDailyNewspaperShown(context: Context, popupId: String): Boolean {
        val sp = context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)
        val shownSet = sp.getStringSet(dailyNewspaperShownSetKey, emptySet()).orEmpty()
        return popupId in shownSet
    }

    /**
     * A missing balance is written as 0, so a response lacking one field overwrites the earlier
     * count with zero.
     */
    private fun saveConsumables(context: Context, assets: ApiService.PetAssets?) {
        if (assets == null) return
        context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE).edit()
            .putInt("kky_consumable_food", assets.foodBalance ?: 0)
            .putInt("kky_consumable_soap", assets.bathTicketBalance ?: 0)
            .putInt("kky_consumable_medicine", assets.treatmentCardBalance ?: 0)
            .apply()
    }

    /**
     * Writes the seen flag only when the guide is showing, so a repeated call returns early
     * without touching preferences.
     */
    fun dismissPetDetailGuide(context: Context) {
        if (!_showPetDetailGuide.value) return
        _showPetDetailGuide.value = false
        context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE).edit()
            .putBoolean(PET_DETAIL_GUIDE_SEEN_KEY, true)
            .apply()
    }

    /**
     * Keys in the shared preferences file used by the token helpers, logout and the pet detail
     * guide.
     */
    companion object {
        private const val TOKEN_KEY = "kky_token"
        private const val PET_DETAIL_GUIDE_SEEN_KEY = "kky_has_seen_pet_detail_guide"
    }

}
