/*
 * Holds the home screen's state as flows and runs its server, download and check-in work in
 * viewModelScope. The pet, status, asset and adoption lists come from PetRepository and are turned
 * into StateFlows. Most other state is a MutableStateFlow that the methods set and the screen
 * reads or clears. Calls that need the server first get a token through ensureToken. ensureToken
 * reads the saved token from shared preferences, or else logs in as a guest through
 * TokenLoginCallback, which shares its preference keys with logout. Busy flags and a request
 * counter stop a second call from starting and stop a stale search from overwriting a newer one.
 */
package com.beldatra.petsjicwu.ui.home

import android.content.Context
import android.provider.Settings
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.beldatra.petsjicwu.data.local.entity.AssetEntity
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

class HomeViewModel(
    internal val repository: PetRepository,
    private val fileDownloader: FileDownloader
) : ViewModel() {
    /**
     * The number of downloads that failed in the current downloadPetAssets run; it is reset to 0
     * when counting starts.
     */
    val pendingCount = MutableStateFlow(0)
    val isPetLoaded = MutableStateFlow(false)
    /**
     * The id of the pet whose files are downloading now; while it is non-null, downloadPetAssets
     * refuses a second pet.
     */
    val selectedAdoptionId = MutableStateFlow<String?>(null)
    /**
     * Set by downloadPetAssets to the total number of files it will fetch, so pendingCount can be
     * read against it.
     */
    val unreadCount = MutableStateFlow(0)
    val errorMessage = MutableStateFlow<String?>(null)
    /**
     * A failed interaction download removes that asset's id from this map.
     */
    val cachedPetMap = MutableStateFlow<Map<Int, AssetEntity>>(emptyMap())

    /**
     * refreshPets reads this to decide whether the initial-sync spinner is shown; only the first
     * load shows it.
     */
    var hasLoadedPets = false
    var isCuteRunning = false
    /**
     * Makes loadDailyNewspaper run once per view model, even when that one attempt fails.
     */
    private var dailyNewspaperRequested = false
    private var refreshRequestId = 0
    private var checkInRequestId = 0
    private var newspaperRequestId = 0
    private var popupRequestId = 0
    /**
     * Raised by each searchPets call; only the coroutine holding the latest id may publish results
     * or clear isSearching.
     */
    private var searchRequestId = 0

    /** A refresh of the pet list is running (RefreshPetsBlock clears it). */
    val isRefreshingPets = MutableStateFlow(false)
    /** The login is gone (logout, or a refresh whose login could not be renewed): the screen sends the user to log in. */
    val isLoggedOut = MutableStateFlow(false)

    /**
     * WhileSubscribed(5000) keeps the repository flow collected for five seconds after the last
     * collector leaves, so a quick screen rebuild does not restart the query; the value is
     * emptyList until the first emission.
     */
    val pets = repository.petsFlow.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())
    val status = repository.statusFlow.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())
    val assets = repository.assetsFlow.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())
    val adoptionRequests = repository.adoptionFlow.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    private val _availablePetIds = MutableStateFlow<List<String>>(emptyList())
    val availablePetIds = _availablePetIds.asStateFlow()

    /**
     * The paging position of one pet type; applyPetPage always stores a currentPage of at least 1.
     */
    data class PetPaginationState(
        val currentPage: Int,
        val hasMore: Boolean,
        val isLoading: Boolean
    )

    /**
     * A plain map, not a flow, so changes to it do not notify the screen; its keys are pet types.
     */
    val paginationStates = mutableMapOf<Int?, PetPaginationState>()
    /**
     * applyPetPage replaces the whole map with a new instance, because a StateFlow emits only when
     * the new value differs from the old one.
     */
    val pagedPetIdsByType = MutableStateFlow<Map<Int?, List<String>>>(emptyMap())

    val isLoadingMorePetIds = MutableStateFlow(false)

    val showPetDetailGuide = MutableStateFlow(false)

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
    /** The reward of the day just signed, shown until the dialog is closed. */
    val checkInReward = MutableStateFlow<ApiService.CheckInReward?>(null)
    val showDailyNewspaperDialog = MutableStateFlow(false)
    /** The edition shown in the newspaper popup. */
    val dailyNewspaper = MutableStateFlow<ApiService.DailyNewspaperEdition?>(null)
    /** Today's newspaper, shown as a card on the home list. */
    val dailyNewspaperToday = MutableStateFlow<ApiService.DailyNewspaperTodayData?>(null)
    /** The edition opened from the card, its loaded detail and whether the reader is open. */
    val currentNewspaperEdition = MutableStateFlow<ApiService.DailyNewspaperEdition?>(null)
    val newspaperContent = MutableStateFlow<ApiService.DailyNewspaperEdition?>(null)
    val showNewspaper = MutableStateFlow(false)
    val isDownloadingNewspaper = MutableStateFlow(false)
    /** The popup key (edition id) of the newspaper popped up now. */
    val popupNotice = MutableStateFlow<String?>(null)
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
     * The time of the last successful refresh of each type; null is the key for a refresh with no
     * type. refreshPets reads it for the cooldown.
     */
    val lastRefreshTimes = mutableMapOf<Int?, Long>()
    /**
     * One minute, in milliseconds: the shortest gap between two unforced refreshes of the same
     * type.
     */
    private val paginationCooldownMillis = 60000L
    /**
     * The preference key that stores the id of the last home notice the user closed.
     */
    private val homeNoticeDismissKey = "home_dismissed_notice_id"
    /**
     * The preference key of a string set of edition ids; isDailyNewspaperShown skips the popup for
     * any id in this set.
     */
    val dailyNewspaperShownSetKey = "kky_daily_newspaper_shown_popup_keys"
    var petCategory = "cat_dog"
    /** The search text when the category was last switched. */
    var defaultPetType = ""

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

    /** The user's custom pet orders, from the last refresh. */
    val pendingPetIds = MutableStateFlow<List<ApiService.CustomPetData>>(emptyList())
    /** The market's activities, from the last refresh. */
    val pendingNotices = MutableStateFlow<List<ApiService.ActivityItem>>(emptyList())
    /** A message for the screen to show once (the screen clears it). */
    val pendingAction = MutableStateFlow<String?>(null)
    var isCheckInRequested = false
    val squareUnreadCount = MutableStateFlow(0)
    val homeNotice = MutableStateFlow<ApiService.PetNoticeData?>(null)
    /** The notice of each category, by pet type. */
    val categoryNotices = MutableStateFlow<Map<Int, ApiService.PetNoticeData>>(emptyMap())
    /** The ids found by the last search, or null while no search is shown. */
    val searchResultIds = MutableStateFlow<List<String>?>(null)
    val isSearching = MutableStateFlow(false)
    /** Where the home list was scrolled to (first visible item, its offset), kept while the screen is away. */
    var currentPageIndex = 0
    var pageSize = 0

    /**
     * Downloads the pet's sound and its interaction gifs and sounds one after another, then
     * reports through onComplete. It reports true only when every interaction gif has a localPath
     * afterwards; a failed sound only raises pendingCount. It reports false at once if another
     * download is running, the download quota is used up, or the pet is unknown.
     */
    suspend fun downloadPetAssets(petId: String, onComplete: (Boolean) -> Unit) {
        if (selectedAdoptionId.value != null) {
            onComplete(false)
            return
        }

        if (!repository.canDownloadPet(petId)) {
            errorMessage.value = "已达到当前账号可领养下载宠物数量上限，开通或升级宠物会员可获得更多名额"
            onComplete(false)
            return
        }

        val pet = repository.getPetById(petId).first() ?: run {
            onComplete(false)
            return
        }

        val assets = repository.getAssetsForPet(petId).first()
        val interactionAssets = assets.filter { it.type == AssetType.INTERACTION }

        // These flags are set before the try block; the finally clears them on every exit,
        // including exceptions and cancellation.
        isPetLoaded.value = true
        selectedAdoptionId.value = petId
        try {

        // Example: the pet's sound is not yet local, and there are two interaction assets. One
        // lacks its gif, and the other has a sound URL but no local sound. That gives 1 + 1 + 1 =
        // 3 tasks.
        var totalTasks = 0
        if (pet.remoteSoundUrl != null && pet.localSoundPath == null) totalTasks++
        for (asset in interactionAssets) {
            if (asset.localPath == null) totalTasks++
            if (!asset.remoteSoundUrl.isNullOrEmpty() && asset.localSoundPath == null) totalTasks++
        }

        unreadCount.value = totalTasks
        pendingCount.value = 0

        if (totalTasks > 0) {
            if (pet.remoteSoundUrl != null && pet.localSoundPath == null) {
                // The extension is the text after the last dot of the URL, e.g. "mp3" for a URL
                // ending in ".mp3".
                val soundExt = pet.remoteSoundUrl.substringAfterLast('.')
                val fileName = "sound_${pet.id}.$soundExt"
                try {
                    // collect { } only drives the download to its end and ignores the values it
                    // emits. A thrown error is counted, and the loop goes on with the next file.
                    fileDownloader.downloadFile(pet.remoteSoundUrl, fileName).collect { }
                } catch (e: Exception) {
                    pendingCount.value = pendingCount.value + 1
                }
            }

            // Download the assets one after another
            for (asset in interactionAssets) {
                if (asset.localPath == null) {
                    // The pet id, asset id and label together give each gif its own file name.
                    val fileName = "asset_${asset.petId}_${asset.assetId}_${asset.label}.gif"
                    try {
                        fileDownloader.downloadFile(asset.remoteUrl, fileName).collect { }
                    } catch (e: Exception) {
                        cachedPetMap.value = cachedPetMap.value - asset.assetId
                        pendingCount.value = pendingCount.value + 1
                    }
                }
                if (!asset.remoteSoundUrl.isNullOrEmpty() && asset.localSoundPath == null) {
                    val soundExt = asset.remoteSoundUrl.substringAfterLast('.')
                    val fileName = "sound_asset_${asset.petId}_${asset.assetId}_${asset.label}.$soundExt"
                    try {
                        fileDownloader.downloadFile(asset.remoteSoundUrl, fileName).collect { }
                    } catch (e: Exception) {
                        pendingCount.value = pendingCount.value + 1
                    }
                }
            }
        } else {
            // Nothing needs downloading: the image path is still made sure of, and the pet counts
            // as ready.
            repository.ensurePetLocalImagePath(petId, pet.localImagePath)

            selectedAdoptionId.value = null
            isPetLoaded.value = false

            onComplete(true)
            return
        }

        // The assets are read again after the downloads, so each localPath shows what the
        // downloads recorded; sounds are not checked here.
        val updatedAssets = repository.getAssetsForPet(petId).first()
            .filter { it.type == AssetType.INTERACTION }
        val allAssetsDownloaded = updatedAssets.all { it.localPath != null }

        if (!allAssetsDownloaded) {
            selectedAdoptionId.value = null
            isPetLoaded.value = false
            onComplete(false)
            return
        }

        // Only once every gif is local is the image path made sure of and the adoption status
        // cleared to null.
        repository.ensurePetLocalImagePath(petId, pet.localImagePath)
        repository.updatePetAdoptedStatus(petId, null)

        selectedAdoptionId.value = null
        isPetLoaded.value = false

        onComplete(true)
        } finally {
            selectedAdoptionId.value = null
            isPetLoaded.value = false
        }
    }

    /**
     * Clears the adoption status of every pet in the repository, in the background.
     */
    fun hideAllSelectedPets() {
        viewModelScope.launch {
            repository.clearAdoptionStatuses()
        }
    }

    /**
     * Stores only this page's ids for the type; they replace any earlier ids and are not appended.
     * A null type is ignored. A currPage below 1 is stored as 1, e.g. 0 → 1.
     */
    internal fun applyPetPage(type: Int?, page: ApiService.PetListPageResult) {
        if (type == null) return
        val next = pagedPetIdsByType.value.toMutableMap()
        next[type] = page.pets.map { it.id }
        pagedPetIdsByType.value = next
        paginationStates[type] = PetPaginationState(
            currentPage = if (page.currPage < 1) 1 else page.currPage,
            hasMore = page.hasMore,
            isLoading = false
        )
    }

    /**
     * Merges a sign-in response into the current check-in info, marking today's entry as signed.
     */
    private fun applyCheckInSign(data: ApiService.CheckInSignData?) {
        if (data == null) return
        val current = _checkInInfo.value ?: return
        val weekInfo = data.weekInfo
        // Each week field from the response is used only when it is non-null; otherwise the
        // current value is kept.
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
        // Today is forced to signed and not signable, whatever the response says about those two
        // flags.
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

    fun refreshPets(context: Context, type: Int? = null, force: Boolean = false) {
        val now = System.currentTimeMillis()
        // Cooldowns are kept per type, so refreshing one type does not hold back another.
        val last = lastRefreshTimes[type]
        // Skip when this type was refreshed within the cooldown unless forced, or while a refresh is running.
        if ((!force && last != null && now - last < paginationCooldownMillis) || isRefreshingPets.value) return
        // Read before the refresh starts, so only the very first load shows the full sync
        // indicator.
        val showLoading = !hasLoadedPets
        // Set before launching, so a second call made before the coroutine runs is already turned
        // away by the check above.
        isRefreshingPets.value = true
        viewModelScope.launch {
            if (showLoading) _isInitialSyncing.value = true
            try {
                // Fetches the page, the custom pets and the activities; records the time and the
                // first load only when the fetch succeeds, and clears isRefreshingPets.
                RefreshPetsBlock(this@HomeViewModel, context, null, type, force).run()
            } finally {
                // Runs even when the refresh fails or is cancelled, so the sync indicator cannot
                // stay on.
                _isInitialSyncing.value = false
            }
        }
    }

    /** Searches the catalogue; the pets found are stored and their ids shown until the search is cleared. */
    fun searchPets(keyword: String) {
        val text = keyword.trim()
        // A blank keyword ends the search view by setting the results to null; no request is sent.
        if (text.isEmpty()) {
            searchResultIds.value = null
            return
        }
        isSearching.value = true
        val requestId = ++searchRequestId
        viewModelScope.launch {
            try {
                val page = ApiService.searchPets(text)
                // The pets found are stored even when a newer search has started; only the shown
                // ids follow the request id.
                repository.upsertPetsFromRemote(page.pets)
                if (requestId == searchRequestId) searchResultIds.value = page.pets.map { it.id }
            } catch (e: Exception) {
                // A failure is shown whatever the request id, so an error from an older search can
                // still appear.
                pendingAction.value = e.message ?: "搜索失败，请稍后再试"
            } finally {
                if (requestId == searchRequestId) isSearching.value = false
            }
        }
    }

    /**
     * If the last server list holds this pet, that copy is written to the database first. The pet
     * is then read back, which gives null when it is not stored locally.
     */
    suspend fun ensureLatestPetLocal(petId: String): com.beldatra.petsjicwu.data.local.entity.PetEntity? {
        val backendPet = _remotePets.value.firstOrNull { it.id == petId }
        if (backendPet != null) {
            repository.upsertPetsFromRemote(listOf(backendPet))
        }
        return repository.petDao.getPetById(petId)
    }

    /**
     * The pet id must parse as an Int, e.g. "42" → 42, while "abc" fails at once. A blank token
     * fails without a request. The local pet is deleted only after the server call returns. Any
     * error is wrapped in an IOException, and a blank server message becomes the default text.
     */
    suspend fun abandonAdoptedPet(token: String, petId: String): Result<String> {
        val adoptionId = petId.toIntOrNull()
            ?: return Result.failure(IllegalArgumentException("当前宠物ID格式错误，无法弃养"))
        if (token.isBlank()) {
            return Result.failure(IllegalStateException("请先登录后再弃养宠物"))
        }
        return try {
            val response = ApiService.deleteAdoption(token, adoptionId)
            repository.deleteLocalPet(petId)
            val msg = response.msg
            Result.success(if (msg.isBlank()) "删除成功" else msg)
        } catch (e: Exception) {
            Result.failure(IOException(e.message ?: "弃养失败，请稍后再试", e))
        }
    }

    /**
     * 登录/token相关方法: the saved token, else a guest login with the device id (TokenLoginCallback
     * saves the platform id and token); a failed login throws.
     */
    internal suspend fun ensureToken(context: Context): String {
        // The preference store shared with logout, TokenLoginCallback and the other settings of
        // this screen.
        val sp = context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)
        val saved = sp.getString(TOKEN_KEY, "").orEmpty()
        if (saved.isNotEmpty()) {
            return saved
        }
        // A null ANDROID_ID is replaced by a fixed name, so the login always gets some device
        // string.
        val device = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            ?: "android_device"
        // Suspends until the callback resumes. An error resumes with an exception, so this call
        // throws; a null token becomes an empty string.
        return suspendCancellableCoroutine<String?> { cont ->
            ApiService.generatorLogin(device, TokenLoginCallback(sp, cont))
        }.orEmpty()
    }

    /**
     * 直接退出当前账号，清空登陆信息和会话信息
     */
    fun logout(context: Context) {
        // Removes the platform id and the token, so the next ensureToken logs in again as a guest.
        val sp = context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)
        sp.edit()
            .remove("kky_platform_id")
            .remove(TOKEN_KEY)
            .apply()
        isLoggedOut.value = true
    }

    fun loadCheckInInfo(context: Context) {
        viewModelScope.launch {
            // The busy flag is checked and set inside the coroutine, so a load already running
            // stops a new one.
            if (_isLoadingCheckIn.value) return@launch
            _isLoadingCheckIn.value = true
            try {
                val token = ensureToken(context)
                // A blank token or a missing platform id ends the load quietly; the finally still
                // clears the busy flag.
                if (token.isBlank()) return@launch
                val platformId = repository.getLocalPlatformId(context) ?: return@launch
                val info = ApiService.fetchCheckInInfo(token, platformId)
                _checkInInfo.value = info
                saveConsumables(context, info.petAssets)
            } catch (e: Exception) {
                // The info stays as it was (null before the first load): the dialog offers a retry.
                Log.w(TAG, "check-in info: ${e.message}")
            } finally {
                _isLoadingCheckIn.value = false
            }
        }
    }

    /** Signs today; the reward is shown and the new balances are stored. */
    suspend fun signCheckIn(context: Context) {
        if (_isCheckInSigning.value) return
        _isCheckInSigning.value = true
        try {
            val token = ensureToken(context)
            // With no local platform id the sign-in stops with no message; the finally clears the
            // flag.
            val platformId = repository.getLocalPlatformId(context) ?: return
            val response = ApiService.signCheckIn(token, platformId)
            val data = response.data
            // A response counts as a success if its code is 0 or its status is 200, and it carries
            // data.
            if ((response.code == 0 || response.status == 200) && data != null) {
                applyCheckInSign(data)
                saveConsumables(context, data.petAssets)
                // With no reward in the response, an empty reward is set, so the reward dialog
                // still opens.
                checkInReward.value = data.reward ?: ApiService.CheckInReward()
            } else {
                pendingAction.value = response.msg ?: "签到失败，请稍后再试"
            }
        } catch (e: Exception) {
            pendingAction.value = e.message ?: "签到失败，请稍后再试"
        } finally {
            _isCheckInSigning.value = false
        }
    }

    fun loadDailyNewspaper(context: Context) {
        // The flag is set before the request, so a failed load is not retried by a later call.
        if (dailyNewspaperRequested) return
        dailyNewspaperRequested = true
        viewModelScope.launch {
            try {
                val token = ensureToken(context)
                if (token.isBlank()) return@launch
                val today = ApiService.fetchTodayDailyNewspaper(token)
                dailyNewspaperToday.value = today
                val newspaper = today.edition
                // Only an edition with a non-blank id can pop up. An id already in the shown set
                // skips the popup, but today's card is still set above.
                val popupId = newspaper?.editionId.orEmpty()
                if (newspaper != null && popupId.isNotBlank()) {
                    if (isDailyNewspaperShown(context, popupId)) return@launch
                    dailyNewspaper.value = newspaper
                    popupNotice.value = popupId
                    showDailyNewspaperDialog.value = true
                }
            } catch (e: Exception) {
                Log.w(TAG, "daily newspaper: ${e.message}")
            }
        }
    }

    /** Loads the opened edition's detail (its images) for the reader. */
    suspend fun openDailyNewspaper(context: Context, edition: ApiService.DailyNewspaperEdition) {
        try {
            // A failure to get the token is caught here too, and shown as a message.
            newspaperContent.value = ApiService.fetchDailyNewspaperDetail(ensureToken(context), edition.editionId)
        } catch (e: Exception) {
            pendingAction.value = e.message ?: "获取宠物日报详情失败"
        }
    }

    /** Saves the edition's full image into the app's files; the outcome is shown as a message. */
    fun downloadDailyNewspaper(edition: ApiService.DailyNewspaperEdition) {
        val url = edition.downloadImageUrl
        // Nothing happens without a URL or while another download is running.
        if (url.isNullOrBlank() || isDownloadingNewspaper.value) return
        isDownloadingNewspaper.value = true
        viewModelScope.launch {
            try {
                // The file name joins the edition id and the URL's extension, e.g. edition "7" and
                // an image URL ending in ".jpg" give "daily_newspaper_7.jpg".
                fileDownloader.downloadFile(url, "daily_newspaper_${edition.editionId}.${url.substringAfterLast('.')}").collect { }
                pendingAction.value = "日报已保存"
            } catch (e: Exception) {
                pendingAction.value = e.message ?: "下载失败，请稍后再试"
            } finally {
                isDownloadingNewspaper.value = false
            }
        }
    }

    /** The home notice is closed for good (until another notice comes). */
    fun dismissHomeNotice(context: Context) {
        val notice = homeNotice.value ?: return
        // Storing the id makes applyNotices skip this notice; a notice with another id is shown
        // again.
        context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE).edit()
            .putString(homeNoticeDismissKey, notice.id)
            .apply()
        homeNotice.value = null
    }

    /** Keeps the notices: the newest home notice (type 0) unless dismissed, and one per category. */
    internal fun applyNotices(context: Context, notices: List<ApiService.PetNoticeData>) {
        val dismissed = context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)
            .getString(homeNoticeDismissKey, null)
        // The first notice of type 0 whose id differs from the dismissed one is taken, so the
        // order of the list decides which one shows.
        homeNotice.value = notices.firstOrNull { it.type == 0 && it.id != dismissed }
        // associateBy keeps the last notice of each type when a type appears more than once.
        categoryNotices.value = notices.filter { it.type != 0 }.associateBy { it.type }
    }

    private fun isDailyNewspaperShown(context: Context, popupId: String): Boolean {
        val sp = context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)
        val shownSet = sp.getStringSet(dailyNewspaperShownSetKey, emptySet()).orEmpty()
        return popupId in shownSet
    }

    private fun saveConsumables(context: Context, assets: ApiService.PetAssets?) {
        if (assets == null) return
        // A missing balance is stored as 0.
        context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE).edit()
            .putInt("kky_consumable_food", assets.foodBalance ?: 0)
            .putInt("kky_consumable_soap", assets.bathTicketBalance ?: 0)
            .putInt("kky_consumable_medicine", assets.treatmentCardBalance ?: 0)
            .apply()
    }

    fun dismissPetDetailGuide(context: Context) {
        // The preference is written only when the guide is showing, so repeated calls do nothing.
        if (!showPetDetailGuide.value) return
        showPetDetailGuide.value = false
        context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE).edit()
            .putBoolean(PET_DETAIL_GUIDE_SEEN_KEY, true)
            .apply()
    }

    // ── Market: the market loads its activities itself ──

    /** The market's activities are being loaded. */
    val isLoadingActivities = MutableStateFlow(false)

    /** Loads the market's activities (every type) into pendingNotices; a failure keeps the last list. */
    fun loadActivities(context: Context) {
        if (isLoadingActivities.value) return
        isLoadingActivities.value = true
        viewModelScope.launch {
            try {
                val token = ensureToken(context)
                if (token.isNotBlank()) {
                    // Only the first 50 activities are loaded. A null response gives an empty
                    // list. A blank token leaves the list as it was.
                    pendingNotices.value = ApiService.getActivityList(token, page = 1, pageSize = 50)?.list.orEmpty()
                }
            } catch (e: Exception) {
                Log.w(TAG, "activity list failed: ${e.message}")
            } finally {
                isLoadingActivities.value = false
            }
        }
    }

    // ── My pets ──

    /** Puts the pet on the desktop, or takes it off (the "显示" switch of my pets). */
    fun togglePetSelection(petId: String) {
        viewModelScope.launch { repository.togglePetSelection(petId) }
    }

    /**
     * The token key matches the literal key that TokenLoginCallback writes.
     */
    companion object {
        private const val TAG = "HomeVM"
        private const val TOKEN_KEY = "kky_token"
        private const val PET_DETAIL_GUIDE_SEEN_KEY = "kky_has_seen_pet_detail_guide"
    }

}

/** Builds the home view model from what MainActivity hands over: the repository and the server client. */
class HomeViewModelFactory(
    private val repository: PetRepository,
    @Suppress("UNUSED_PARAMETER") apiService: ApiService,
) : androidx.lifecycle.ViewModelProvider.Factory {
    /**
     * Each created view model gets a new FileDownloader built from the repository's context.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        HomeViewModel(repository, FileDownloader(repository.context)) as T
}
