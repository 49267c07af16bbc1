/*
 * Backs the pet detail screen: it holds the shown pet, its cleanliness, assets, share actions,
 * download progress and error as state flows that the UI observes. loadPet must be called first,
 * since it starts the collectors that fill these flows from the repository. Care actions,
 * downloads and adoption run in viewModelScope and write back into the same flows. Server care
 * values reach the pet through applyCareState, whether they come from a refresh or from a care
 * action.
 */
package com.beldatra.petsjicwu.ui.detail

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.beldatra.petsjicwu.data.local.entity.AssetEntity
import com.beldatra.petsjicwu.data.local.entity.AssetType
import com.beldatra.petsjicwu.data.local.entity.PetEntity
import com.beldatra.petsjicwu.data.remote.ApiService
import com.beldatra.petsjicwu.data.repository.PetRepository
import com.beldatra.petsjicwu.util.FileDownloader
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class PetDetailViewModel(
    internal val repository: PetRepository,
    internal val fileDownloader: FileDownloader
) : ViewModel() {

    // ── 基础宠物信息（由 loadPet 设置）──────────────────────────────────
    internal val _pet = MutableStateFlow<PetEntity?>(null)
    val pet: StateFlow<PetEntity?> = _pet.asStateFlow()

    // ── 清洁度 ──────────────────────────────────────────────────────────
    internal val _cleanliness = MutableStateFlow(100)
    val cleanliness: StateFlow<Int> = _cleanliness.asStateFlow()

    /**
     * Set before a care action's coroutine launches and cleared in its finally block, so only one
     * care action runs at a time.
     */
    private val _actionBusy = MutableStateFlow(false)
    val actionBusy: StateFlow<Boolean> = _actionBusy.asStateFlow()
    /**
     * Kept so that switching to another pet can cancel the old pet's collectors before new ones
     * start.
     */
    private var petJob: Job? = null
    private var contentJob: Job? = null
    private var careJob: Job? = null
    /**
     * Compared in loadPet to tell a reload of the same pet from a switch to another one.
     */
    internal var petId: String? = null

    // ── 资源文件列表 ─────────────────────────────────────────────
    private val _assets = MutableStateFlow<List<AssetEntity>>(emptyList())
    val assets: StateFlow<List<AssetEntity>> = _assets.asStateFlow()

    /**
     * True while downloadAllAssets runs; isAllDownloaded reports false for that whole time.
     */
    internal val _downloading = MutableStateFlow(false)

    /** 互动 tab 列表 */
    private val _actions = MutableStateFlow<List<PetShareAction>>(emptyList())
    val actions: StateFlow<List<PetShareAction>> = _actions.asStateFlow()
    /**
     * With WhileSubscribed(5_000), the upstream stays collected for five seconds after the last
     * subscriber leaves. The careJob in loadPet is itself a subscriber to adoptionState.
     */
    val careState = repository.statusFlow.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())
    val adoptionState = repository.adoptionFlow.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList<ApiService.AdoptionData>())

    // 判断是否全部下载完成
    val isAllDownloaded: StateFlow<Boolean> = combine(
        _assets, _pet, _downloading
    ) { assets, pet, downloading ->
        if (pet == null) return@combine false
        // Local files may exist only partly during a download, so the check waits until it ends.
        if (downloading) return@combine false
        val interactionList = assets.filter { it.type == AssetType.INTERACTION }
        // A pet with no interaction assets counts as complete.
        if (interactionList.isEmpty()) return@combine true

        // Every interaction asset needs a localPath whose file exists on disk. With two assets,
        // one having a null localPath, the result is false.
        interactionList.all { action ->
            action.localPath?.let { File(it).exists() } == true
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)

    // ── 各资源下载进度 ─────────────────────────────────────────────
    internal val _downloadProgress = MutableStateFlow<Map<String, Float>>(emptyMap())
    val downloadProgress: StateFlow<Map<String, Float>> = _downloadProgress.asStateFlow()

    // ── 播放预览与进度 ───────────────────────────────
    private val _previewing = MutableStateFlow(false)
    val previewing: StateFlow<Boolean> = _previewing.asStateFlow()

    private val _playbackFraction = MutableStateFlow(0f)
    val playbackFraction: StateFlow<Float> = _playbackFraction.asStateFlow()

    // ── 错误消息（下载失败等）──────────────────────────────────────────────
    internal val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessage: StateFlow<String?> = _errorMessage.asStateFlow()

    /**
     * _pendingCount also gates downloadAndAdopt: any value above zero keeps the pet from being
     * adopted.
     */
    internal val _counter = MutableStateFlow(0)
    val counter: StateFlow<Int> = _counter.asStateFlow()
    internal val _pendingCount = MutableStateFlow(0)
    val pendingCount: StateFlow<Int> = _pendingCount.asStateFlow()


    fun loadPet(id: String) {
        val isSamePet = petId == id
        petId = id

        // A switch clears all per-pet state first, so the UI never shows the old pet's assets or
        // progress under the new id. Cleanliness starts from the stored value, or 100 when none is
        // stored.
        if (!isSamePet) {
            petJob?.cancel()
            contentJob?.cancel()
            careJob?.cancel()

            _pet.value = null
            _cleanliness.value = repository.getStoredCleanliness(id) ?: 100
            _actionBusy.value = false
            _assets.value = emptyList()
            _downloading.value = false
            _actions.value = emptyList()
            _downloadProgress.value = emptyMap()
            _previewing.value = false

            petJob = viewModelScope.launch {
                repository.getPetFlow(id).collect(PetLoadCollector(this@PetDetailViewModel, id))
            }

            contentJob = viewModelScope.launch {
                // Combining with the pet flow makes the asset list get rebuilt whenever the pet
                // row changes, not only when the assets change.
                combine(repository.getAssetsForPet(id), repository.getPetFlow(id)) { assets, petInfo ->
                    Pair(assets, petInfo)
                }.collectLatest { pair ->
                    _assets.value = pair.first
                    // The share cards: the pet's served actions (an imported GIF has no page to share).
                    _actions.value = pair.first.filter { it.type == AssetType.INTERACTION && it.remoteUrl != PetRepository.LOCAL_IMPORT }
                        .map { PetShareAction("GIF", it.assetId.toString(), it.label, it.remoteUrl) }
                }
            }

            // Each adoption list emission triggers a server care refresh, but only while the
            // loaded pet is still this id and is adopted. runCatching drops a failed fetch without
            // any message.
            careJob = viewModelScope.launch {
                adoptionState.collectLatest {
                    val current = _pet.value
                    if (current != null && current.id == id && current.isAdopted) {
                        runCatching { ApiService.getPetCareState(id) }
                            .onSuccess { applyCareState(it) }
                    }
                }
            }
        } else {
            // Reloading the same pet keeps the running collectors and only refreshes care values
            // once. This launch is not stored in any job, so it is never cancelled.
            viewModelScope.launch {
                val current = _pet.value
                if (current != null && current.isAdopted) {
                    runCatching { ApiService.getPetCareState(id) }
                        .onSuccess { applyCareState(it) }
                }
            }
        }
    }

    /** 宠物尚未领养时调用接口领养并更新本地状态 */
    private suspend fun adoptPetIfNeeded(current: PetEntity?): Boolean {
        if (current == null) return false
        if (current.isAdopted) return true
        val token = repository.getToken()
        // Without a token there is no server call, and adoption counts as failed.
        if (token.isEmpty()) {
            return false
        }
        // The server takes a numeric id, so a local id such as an imported pet's is never adopted.
        val numericId = current.id.toIntOrNull() ?: return false
        try {
            val adoptResponse = ApiService.adoptPet(token, numericId)
            // isOwnerCustomPet is null when the response carries no data. Otherwise it is true
            // only when the flag is exactly true.
            repository.updatePetAdoptedStatus(
                petId = current.id,
                isOwnerCustomPet = adoptResponse.data?.let { it.isOwnerCustomPet == true }
            )
        } catch (err: Exception) {
            return false
        }
        return true
    }

    /** 三项数值齐全时更新清洁度与宠物的饱腹、健康值 */
    private fun applyCareState(state: ApiService.PetCareState) {
        // A partial state changes nothing; all three values must be present.
        val fullness = state.fullness ?: return
        val cleanliness = state.cleanliness ?: return
        val health = state.healthValue ?: return
        // Values are clamped to 0..100, so 130 becomes 100 and -5 becomes 0. Cleanliness is set
        // even when no pet is loaded.
        _cleanliness.value = cleanliness.coerceIn(0, 100)
        val current = _pet.value ?: return
        _pet.value = current.copy(
            fullness = fullness.coerceIn(0, 100),
            healthValue = health.coerceIn(0, 100),
            lastSyncTime = System.currentTimeMillis()
        )
    }

    /**
     * 下载所有互动资源并记录进度。
     */
    fun downloadAllAssets() {
        val list = _assets.value
        val pet = _pet.value
        // With a loaded pet and no assets, the coroutine still runs and is given an empty list.
        if (list.isEmpty() && pet == null) return

        val interactionList = list.filter { it.type == AssetType.INTERACTION }
        viewModelScope.launch {
            _downloading.value = true
            try {
                // Each emission replaces the whole progress map, keyed per asset.
                fileDownloader.downloadAssets(pet, interactionList).collect { progress ->
                    _downloadProgress.value = progress
                }
            } catch (e: Exception) {
                // An earlier error is not cleared on success, so a failure stays visible until
                // something resets it.
                _errorMessage.value = e.message
            } finally {
                // Resetting the flag here lets isAllDownloaded re-check the files after both
                // success and failure.
                _downloading.value = false
            }
        }
    }

    fun performCareAction(
        actionId: String,
        actionName: String,
        precheckError: () -> String?,
        successMessage: String,
        onResult: (Boolean, String, Int?, Int?, Int?) -> Unit
    ) {
        val currentPet = _pet.value ?: run {
            onResult(false, "无法获取宠物信息", null, null, null)
            return
        }

        val precheck = precheckError()
        if (precheck != null) {
            onResult(false, precheck, null, null, null)
            return
        }

        // A busy tap returns without calling onResult, so the caller gets no callback for it.
        if (_actionBusy.value) return

        // Set synchronously, before the launch, so a second tap in the same frame already sees it.
        _actionBusy.value = true

        viewModelScope.launch {
            try {
                // Care actions need an adopted pet, so adoption is attempted first with the pet
                // captured at tap time.
                if (!adoptPetIfNeeded(currentPet)) {
                    onResult(false, "领养失败，请稍后再试", null, null, null)
                    return@launch
                }
                // The token is read again here rather than reusing the one used for adoption; the
                // repository also stores the new state, so the pet row does not bring the old one back.
                val state = repository.performCareAction(currentPet.id, actionId, actionName).state!!
                applyCareState(state)
                onResult(true, successMessage, state.fullness, state.cleanliness, state.healthValue)
            } catch (e: Exception) {
                // Any failure, a null state included, ends here. The fallback text is used when
                // the exception has no message.
                onResult(false, e.message ?: "操作失败，请稍后再试", null, null, null)
            } finally {
                _actionBusy.value = false
            }
        }
    }

    suspend fun previewTrimmedActionSound(
        sourceUri: Uri,
        startMs: Long,
        endMs: Long
    ): Result<String> {
        // The timestamp makes each preview file unique within the cache directory. On success, the
        // caller receives the path and becomes the owner of the file.
        val tempFile = File(
            repository.context.cacheDir,
            "action_sound_preview_${System.currentTimeMillis()}.wav"
        )
        return try {
            repository.trimAudioToFile(
                sourceUri = sourceUri,
                destinationFile = tempFile,
                startMs = startMs,
                endMs = endMs
            )
            Result.success(tempFile.absolutePath)
        } catch (e: Exception) {
            // A partial output is removed, and errors during that cleanup are swallowed so the
            // original failure is what gets returned.
            runCatching { if (tempFile.exists()) tempFile.delete() }
            Result.failure(e)
        }
    }

    suspend fun saveTrimmedActionSound(
        petId: String,
        actionId: Int,
        sourceUri: Uri,
        startMs: Long,
        endMs: Long
    ): Result<AssetEntity> {
        val result = repository.saveTrimmedActionSound(
            assetId = actionId,
            sourceUri = sourceUri,
            startMs = startMs,
            endMs = endMs
        )
        // Reloading the pet it is already on only refreshes care values and does not re-read
        // assets. The asset list updates through the contentJob collector instead.
        if (result.isSuccess) {
            loadPet(petId)
        }
        return result
    }

    fun togglePetSelection(petId: String) {
        viewModelScope.launch {
            repository.togglePetSelection(petId)
        }
    }

    suspend fun abandonAdoptedPet(accessToken: String, petId: String): Result<String> {
        // The id format is checked before the token, so a non-numeric id reports the format error
        // even when the user is logged out.
        val backendPetId = petId.toIntOrNull()
            ?: return Result.failure(IllegalArgumentException("当前宠物ID格式错误，无法弃养"))
        if (accessToken.isBlank()) {
            return Result.failure(IllegalStateException("请先登录后再操作"))
        }
        return try {
            val resp = ApiService.deleteAdoption(accessToken, backendPetId)
            // Local data is cleared only after the server deletion succeeds. A failure in either
            // step is wrapped as an IOException.
            repository.clearAdoptedPetLocally(petId)
            Result.success(resp.msg.ifBlank { "已从我的领养中移除" })
        } catch (err: Exception) {
            Result.failure(IOException(err.message ?: "弃养失败，请稍后再试", err))
        }
    }

    // ── 自定义动作上传 ──────────────────────────────────────────────────────

    suspend fun importCustomAction(
        petId: String,
        actionName: String,
        gifBytes: ByteArray,
        fileName: String
    ) = repository.importCustomAction(petId, actionName, gifBytes, fileName)

    // ── Detail, preview and relationship ─────────────────────────

    fun updatePetName(petId: String, name: String) {
        // Writes go straight to the DAO. The pet flow collected in loadPet then carries the new
        // values back to the UI.
        viewModelScope.launch { repository.petDao.updatePetName(petId, name) }
    }

    /** The pet's size on the desktop (the service scales its window by it). */
    fun updatePetSize(petId: String, sizeScale: Float) {
        viewModelScope.launch { repository.petDao.updateSizeScale(petId, sizeScale) }
    }

    fun updatePetOpacity(petId: String, opacity: Float) {
        viewModelScope.launch { repository.petDao.updateOpacity(petId, opacity) }
    }

    /**
     * The preview's main button: downloads the pet's files (within the adoption quota, see
     * downloadAllAssetsJob), then adopts it on the server once nothing failed.
     */
    fun downloadAndAdopt() {
        viewModelScope.launch {
            // The call is made inside the coroutine, so the checks below run only after it
            // returns.
            downloadAllAssetsJob(_pet.value, _assets.value)
            // Any error message still set, including one from an earlier attempt, skips adoption.
            // So does any pending count above zero.
            if (_errorMessage.value != null || _pendingCount.value > 0) return@launch
            if (!adoptPetIfNeeded(_pet.value)) _errorMessage.value = "领养失败，请稍后再试"
        }
    }

    companion object
}
