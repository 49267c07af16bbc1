package com.beldatra.petsjicwu.ui.square

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.beldatra.petsjicwu.data.local.entity.PetEntity
import com.beldatra.petsjicwu.data.model.SquareDetailData
import com.beldatra.petsjicwu.data.model.SquareEventItem
import com.beldatra.petsjicwu.data.model.SquareListItem
import com.beldatra.petsjicwu.data.remote.ApiService
import com.beldatra.petsjicwu.data.repository.PetRepository
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The pet square: the ranked list of shown pets (LoadSquareList.kt), a pet's detail
 * (LoadPetDetail.kt), interactions and visits (InteractSquarePet.kt), showing and removing my own
 * pets (JoinSquare.kt), the history and the unread interactions. Values the square keeps per pet
 * live in FlutterSharedPreferences under kky_square_* keys.
 */
class PetSquareViewModel(application: Application) : AndroidViewModel(application) {
    val context: Context = application
    val repository = PetRepository(application)
    private val prefs: SharedPreferences get() = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    internal val _uiState = MutableStateFlow<SquareUiState>(SquareUiState.Loading)
    val isRefreshing: StateFlow<Boolean> =
        _uiState.map { it is SquareUiState.Loading }.stateIn(viewModelScope, SharingStarted.Eagerly, true)
    val errorMessage: StateFlow<String?> =
        _uiState.map { (it as? SquareUiState.Error)?.message }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    internal val _squares = MutableStateFlow(cachedSquareList())
    val items: StateFlow<List<SquareListItem>> = _squares.asStateFlow()
    internal var page = 1
    internal val _hasMore = MutableStateFlow(false)
    val hasMore: StateFlow<Boolean> = _hasMore.asStateFlow()
    internal val _isLoadingMore = MutableStateFlow(false)
    val isLoadingMore: StateFlow<Boolean> = _isLoadingMore.asStateFlow()
    private var loadJob: Job? = null

    /** Square pet ids known to be mine (kky_confirmed_my_square_pet_ids). */
    internal val _confirmedMyPetIds = MutableStateFlow(prefs.getStringSet(CONFIRMED_KEY, emptySet()).orEmpty())
    val myPetIds: StateFlow<Set<String>> = _confirmedMyPetIds.asStateFlow()

    internal val _detail = MutableStateFlow<SquareDetailData?>(null)
    val petDetail: StateFlow<SquareDetailData?> = _detail.asStateFlow()
    private val _isDetailLoading = MutableStateFlow(false)
    val isDetailLoading: StateFlow<Boolean> = _isDetailLoading.asStateFlow()
    private var detailJob: Job? = null
    /** Counts the detail requests. */
    internal var detailGeneration = 0

    private val _showHistory = MutableStateFlow(false)
    val showHistory: StateFlow<Boolean> = _showHistory.asStateFlow()

    /** My adopted pets, the ones that may be shown; localPetIds maps each local id to the id sent. */
    private val _adoptedPets = MutableStateFlow<List<PetEntity>>(emptyList())
    val adoptedPets: StateFlow<List<PetEntity>> = _adoptedPets.asStateFlow()
    internal var localPetIds: Map<String, String> = emptyMap()
    val showJoinDialog = MutableStateFlow(false)
    val showVipDialog = MutableStateFlow(false)
    val loginRequired = MutableStateFlow(false)
    val joining = MutableStateFlow(false)

    private val _unreadEvents = MutableStateFlow<List<SquareEventItem>>(emptyList())
    val unreadEvents: StateFlow<List<SquareEventItem>> = _unreadEvents.asStateFlow()

    init {
        // The unread interactions are checked by the screen on each entry (this view model outlives one).
        refreshSquare(silent = true)
    }

    internal fun currentAuthToken(): String = prefs.getString("kky_token", "").orEmpty()

    // ── The list ──────────────────────────────────────────────────────────

    /** The first page again (reset) or the next page; one load at a time. */
    fun loadSquare(reset: Boolean) {
        if (loadJob?.isActive == true || (!reset && !_hasMore.value)) return
        loadJob = viewModelScope.launch { loadSquareListInto(this@PetSquareViewModel, reset, if (reset) 1 else page + 1) }
    }

    /** Reloads the first page; unless silent, the unread interactions are checked again too. */
    fun refreshSquare(silent: Boolean = false) {
        loadSquare(reset = true)
        if (!silent) checkUnreadEvents()
    }

    internal fun updateSquarePets(transform: (SquareListItem) -> SquareListItem) {
        _squares.update { list -> list.map(transform) }
    }

    /** The page last cached for the current user, shown until the first load answers. */
    private fun cachedSquareList(): List<SquareListItem> {
        val json = prefs.getString(listCacheKey(prefs.getString("kky_platform_id", "").orEmpty()), null) ?: return emptyList()
        return runCatching { ApiService.gson.fromJson<List<SquareListItem>>(json, listType) }.getOrNull().orEmpty()
    }

    // ── A pet's detail ────────────────────────────────────────────────────

    fun loadPetDetail(item: SquareListItem) = loadDetail(item, item.squarePetId)

    fun loadPetDetail(squarePetId: String) = loadDetail(null, squarePetId)

    private fun loadDetail(item: SquareListItem?, squarePetId: String) {
        detailJob?.cancel()
        detailGeneration++
        val generation = detailGeneration
        _isDetailLoading.value = true
        detailJob = viewModelScope.launch {
            try {
                loadPetDetailInto(this@PetSquareViewModel, item, squarePetId)
            } finally {
                if (generation == detailGeneration) _isDetailLoading.value = false
            }
        }
    }

    fun closeDetail() {
        detailJob?.cancel()
        _detail.value = null
    }

    /** Hands a finished detail to the view model's state. */
    internal fun notifyUpdated(update: (PetSquareViewModel) -> Unit) = update(this)

    /** The care values last answered for a square pet, kept for its next preview. */
    internal fun cacheCareState(prefs: SharedPreferences, detail: SquareDetailData) {
        prefs.edit()
            .putInt("kky_square_care_fullness_${detail.squarePetId}", detail.fullness)
            .putInt("kky_square_care_cleanliness_${detail.squarePetId}", detail.cleanliness)
            .putInt("kky_square_care_health_${detail.squarePetId}", detail.healthValue)
            .apply()
    }

    // ── Interactions and visits ───────────────────────────────────────────

    /** FEED, BATH or HEAL with the user's own food, bath ticket or treatment card. */
    fun interact(squarePetId: String, actionType: String) {
        viewModelScope.launch { interactSquarePet(squarePetId, actionType) }
    }

    /** Visits the pet (once a day) with a message. */
    fun visit(squarePetId: String, message: String) {
        viewModelScope.launch {
            val response = ApiService.visitSquarePet(currentAuthToken(), squarePetId, message)
            if (response.code == 0) {
                _detail.update { detail -> if (detail?.squarePetId == squarePetId) detail.copy(todayVisited = true) else detail }
            }
            if (response.code == 4001) loginRequired.value = true else Toast.makeText(context, response.msg, Toast.LENGTH_SHORT).show()
        }
    }

    // ── Showing my pets ───────────────────────────────────────────────────

    /** Non-members show one pet for free: with one shown, the VIP offer comes instead of the join dialog. */
    fun openJoinDialog() {
        viewModelScope.launch {
            val adopted = repository.petDao.getAllPets().filter { it.isAdopted }
            _adoptedPets.value = adopted
            localPetIds = adopted.associate { it.id to it.id }
            val isMember = prefs.getInt("VIPIS", 0) == 1
            if (!isMember && _confirmedMyPetIds.value.size >= FREE_SQUARE_PETS) showVipDialog.value = true else showJoinDialog.value = true
        }
    }

    fun submitJoin(
        localPetId: String,
        petName: String?,
        ownerNickname: String?,
        signature: String?,
        isAnonymous: Boolean,
        avatarUrl: String?,
        gifUrl: String?,
    ) {
        viewModelScope.launch {
            joining.value = true
            try {
                joinSquare(localPetId, petName, ownerNickname, signature, isAnonymous, avatarUrl, gifUrl)
            } finally {
                joining.value = false
            }
        }
    }

    /** Takes my pet off the square. */
    fun removeSquarePet(squarePetId: String) {
        viewModelScope.launch {
            val response = ApiService.removeSquarePet(currentAuthToken(), squarePetId)
            if (response.code == 0) {
                val ids = _confirmedMyPetIds.value - squarePetId
                prefs.edit().putStringSet(CONFIRMED_KEY, ids).apply()
                _confirmedMyPetIds.value = ids
                _squares.update { list -> list.filterNot { it.squarePetId == squarePetId } }
            }
            if (response.code == 4001) loginRequired.value = true else Toast.makeText(context, response.msg, Toast.LENGTH_SHORT).show()
        }
    }

    // ── History and unread interactions ───────────────────────────────────

    fun openHistory() {
        _showHistory.value = true
    }

    fun closeHistory() {
        _showHistory.value = false
    }

    fun checkUnreadEvents() {
        viewModelScope.launch { _unreadEvents.value = checkSquareUnreadEvents(context) }
    }

    fun dismissUnreadEvents() {
        _unreadEvents.value = emptyList()
    }

    companion object {
        private const val PREFS = "FlutterSharedPreferences"
        private const val CONFIRMED_KEY = "kky_confirmed_my_square_pet_ids"
        private const val FREE_SQUARE_PETS = 1
        private val listType = object : TypeToken<List<SquareListItem>>() {}.type

        private fun listCacheKey(userId: String) = "kky_square_list_cache_$userId"

        /** The viewer's platform id, blank without a login. */
        fun currentUserId(viewModel: PetSquareViewModel): String =
            viewModel.prefs.getString("kky_platform_id", "").orEmpty()

        /** The server says it is mine, or its owner is the signed-in user. */
        fun isOwnPet(prefs: SharedPreferences, isMine: Boolean, ownerPlatformId: String?): Boolean {
            val me = prefs.getString("kky_platform_id", null)
            return isMine || (!me.isNullOrBlank() && ownerPlatformId == me)
        }

        fun isConfirmedPet(viewModel: PetSquareViewModel, prefs: SharedPreferences, item: SquareListItem, confirmedIds: Set<String>): Boolean =
            item.squarePetId in confirmedIds || isOwnPet(prefs, item.isMine, item.ownerPlatformId)

        /** The local pet a square pet shows: the one bound to it, else an adopted pet of the same (shown) name. */
        fun findLocalPetEntity(
            viewModel: PetSquareViewModel,
            prefs: SharedPreferences,
            localPets: List<PetEntity>,
            squarePetId: String,
            petName: String?,
        ): PetEntity? {
            val boundId = prefs.getString("kky_square_local_pet_id_$squarePetId", null)
            return localPets.firstOrNull { it.id == boundId } ?: localPets.firstOrNull { pet ->
                pet.isAdopted && petName != null &&
                    (pet.name == petName || prefs.getString("kky_square_custom_pet_name_${pet.id}", null) == petName)
            }
        }

        /** Keeps a pet's image URLs and asset version for its detail. */
        fun storeListItemLocally(viewModel: PetSquareViewModel, prefs: SharedPreferences, item: SquareListItem) {
            storeImages(prefs, item.squarePetId, item.staticAvatarUrl, item.previewGifUrl, item.displayAssetVersion)
        }

        private fun storeImages(prefs: SharedPreferences, id: String, avatarUrl: String?, gifUrl: String?, version: Int) {
            prefs.edit().apply {
                avatarUrl?.takeIf { it.isNotBlank() }?.let { putString("kky_square_static_avatar_url_$id", it) }
                gifUrl?.takeIf { it.isNotBlank() }?.let { putString("kky_square_preview_gif_url_$id", it) }
                putInt("kky_square_display_asset_version_$id", version)
            }.apply()
        }

        /** Caches a loaded page for the user (the page shown on the next start until the list answers). */
        fun cacheSquareList(viewModel: PetSquareViewModel, items: List<SquareListItem>, userId: String) {
            viewModel.prefs.edit().putString(listCacheKey(userId), ApiService.gson.toJson(items)).apply()
        }

        /** Completes a detail from what is kept locally: image URLs, asset version, "mine" and the last care values. */
        fun buildDetailData(prefs: SharedPreferences, data: SquareDetailData, item: SquareListItem?): SquareDetailData {
            val id = data.squarePetId
            val confirmed = prefs.getStringSet(CONFIRMED_KEY, emptySet()).orEmpty()
            val detail = data.copy(
                petName = data.petName ?: item?.petName,
                staticAvatarUrl = data.staticAvatarUrl?.takeIf { it.isNotBlank() } ?: prefs.getString("kky_square_static_avatar_url_$id", null),
                previewGifUrl = data.previewGifUrl?.takeIf { it.isNotBlank() } ?: prefs.getString("kky_square_preview_gif_url_$id", null),
                displayAssetVersion = maxOf(data.displayAssetVersion, prefs.getInt("kky_square_display_asset_version_$id", 0)),
                isConfirmedMyPet = data.isConfirmedMyPet || item?.isConfirmedMyPet == true || id in confirmed,
            )
            if (detail.hasServerCareState || !prefs.contains("kky_square_care_fullness_$id")) return detail
            return detail.copy(
                fullness = prefs.getInt("kky_square_care_fullness_$id", 0),
                cleanliness = prefs.getInt("kky_square_care_cleanliness_$id", 0),
                healthValue = prefs.getInt("kky_square_care_health_$id", 0),
                hasServerCareState = true,
            )
        }

        /** Keeps a loaded detail's images and care values. */
        fun saveDetailLocally(viewModel: PetSquareViewModel, prefs: SharedPreferences, data: SquareDetailData) {
            storeImages(prefs, data.squarePetId, data.staticAvatarUrl, data.previewGifUrl, data.displayAssetVersion)
            if (data.hasServerCareState) viewModel.cacheCareState(prefs, data)
        }

        /** My shown pets whose local level or title is not the one the square shows get their entry updated. */
        suspend fun syncPublishedPetsFromList(pets: List<Pair<PetEntity, SquareListItem>>, viewModel: PetSquareViewModel) {
            pets.filter { (pet, item) -> pet.companionDaysLevel != item.petLevel || pet.companionLevelTitle != item.levelTitle }
                .forEach { (pet, item) ->
                    viewModel.loadPetDetailFinal(
                        viewModel.detailGeneration, item.squarePetId, pet, item.signature, item.ownerNickname, null,
                        item.staticAvatarUrl, item.isAnonymous, item.previewGifUrl,
                    )
                }
        }

        /** The opened pet is mine and its local level or title differs from the square's: its entry is updated. */
        suspend fun finalizePetDetail(
            level: Int,
            levelTitle: String,
            viewModel: PetSquareViewModel,
            pet: PetEntity,
            squarePetId: String,
            petName: String?,
            ownerNickname: String?,
            signature: String?,
            isAnonymous: Boolean,
            gifUrl: String?,
        ) {
            Log.i("PetSquare", "同步广场等级 squarePetId=$squarePetId pet=$petName level=$level title=$levelTitle")
            viewModel.loadPetDetailFinal(viewModel.detailGeneration, squarePetId, pet, signature, ownerNickname, null, null, isAnonymous, gifUrl)
        }
    }
}
