package com.beldatra.petsjicwu.data.repository

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.util.Log
import coil.disk.DiskCache
import coil.memory.MemoryCache
import com.beldatra.petsjicwu.data.local.dao.AssetDao
import com.beldatra.petsjicwu.data.local.dao.PetDao
import com.beldatra.petsjicwu.data.local.db.PetDatabase
import com.beldatra.petsjicwu.data.local.entity.AssetEntity
import com.beldatra.petsjicwu.data.local.entity.AssetType
import com.beldatra.petsjicwu.data.local.entity.PetAffectionRecordEntity
import com.beldatra.petsjicwu.data.local.entity.PetEntity
import com.beldatra.petsjicwu.data.model.InteractionAction
import com.beldatra.petsjicwu.data.model.PetData
import com.beldatra.petsjicwu.data.model.SquareJoinRequest
import com.beldatra.petsjicwu.data.remote.ApiService
import com.beldatra.petsjicwu.util.AffectionRules
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.UUID
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * The app's pets: the local database (pets, assets, affection records) kept in step with the
 * server (catalogue, adoptions, care states, affection), the per-pet values kept in the
 * FlutterSharedPreferences file, and the image caches of the app's image loader.
 */
class PetRepository(appContext: Context) {
    val context: Context = appContext.applicationContext
    private val database = PetDatabase.getDatabase(context)
    val petDao: PetDao = database.petDao()
    private val assetDao: AssetDao = database.assetDao()
    private val prefs: SharedPreferences get() = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /** Serialises the read-modify-write updates of pet rows. */
    private val petWrites = Mutex()
    private val careVersionPolicy = CareStateVersionPolicy()

    val petsFlow: Flow<List<PetEntity>> = petDao.observeAllPets()
    val assetsFlow: Flow<List<AssetEntity>> = assetDao.getAllAssets()

    private val careStates = MutableStateFlow<List<ApiService.PetCareState>>(emptyList())
    /** The latest care state of each adopted pet. */
    val statusFlow: StateFlow<List<ApiService.PetCareState>> = careStates.asStateFlow()

    private val adoptions = MutableStateFlow<List<ApiService.AdoptionData>>(emptyList())
    /** The user's adoptions: as the server lists them, or restored from the local pets. */
    val adoptionFlow: StateFlow<List<ApiService.AdoptionData>> = adoptions.asStateFlow()

    /** The image loader's caches: 15% of the app's memory, 100 MB on disk. */
    val memoryCache: MemoryCache by lazy { MemoryCache.Builder(context).maxSizePercent(0.15).build() }
    val diskCache: DiskCache by lazy {
        DiskCache.Builder().directory(context.cacheDir.resolve("image_cache")).maxSizeBytes(100L * 1024 * 1024).build()
    }

    /** A synced catalogue page and the custom pets of the user. */
    data class PublicPetPageSyncResult(
        val page: ApiService.PetListPageResult,
        val customPets: List<ApiService.CustomPetData>,
    )

    // ── Login ─────────────────────────────────────────────────────────────

    fun getToken(): String = prefs.getString("kky_token", "").orEmpty()

    fun getLocalPlatformId(context: Context): String? =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("kky_platform_id", null)?.takeIf { it.isNotBlank() }

    // ── Pets and assets ───────────────────────────────────────────────────

    fun getPetFlow(id: String): Flow<PetEntity?> = petDao.observePet(id)

    fun getPetById(petId: String): Flow<PetEntity?> = getPetFlow(petId)

    fun getAssetsForPet(petId: String): Flow<List<AssetEntity>> = assetDao.getAssetsForPet(petId)

    /** The newest pets of the catalogue, then the adoptions and their states; a failed catalogue call throws. */
    suspend fun syncPets() {
        upsertPetsFromRemote(ApiService.fetchLatestPets())
        refreshPetStates()
    }

    /** One page of the catalogue (of a category, or of all) into the database, in the page's order. */
    suspend fun syncPetPageWithRemote(token: String?, category: Int?, page: Int = 1, pageSize: Int = 20): PublicPetPageSyncResult {
        val result = ApiService.fetchPetListPage(getLocalPlatformId(context), page, category, pageSize)
        upsertPetsFromRemote(result.pets, firstDisplayOrder = (result.currPage - 1) * pageSize)
        val userToken = token?.takeIf { it.isNotBlank() } ?: getToken()
        val customPets = if (userToken.isBlank()) emptyList() else ApiService.getCustomPetList(userToken)
        return PublicPetPageSyncResult(result, customPets)
    }

    /**
     * Writes server pets over the local rows, keeping the local columns (files, selection, stats,
     * the name once set: a rename on the detail screen has no server call), and their actions as
     * INTERACTION assets: an asset whose GIF URL stays keeps its files, local imports stay, actions
     * the server no longer lists go.
     */
    suspend fun upsertPetsFromRemote(pets: List<PetData>, firstDisplayOrder: Int? = null) = petWrites.withLock {
        val now = System.currentTimeMillis()
        pets.forEachIndexed { index, remote ->
            val local = petDao.getPetById(remote.id) ?: PetEntity(remote.id)
            petDao.insertPet(
                local.copy(
                    name = local.name.ifEmpty { remote.name.orEmpty() },
                    description = remote.description ?: local.description,
                    remoteImageUrl = remote.mainImageUrl ?: local.remoteImageUrl,
                    remoteSoundUrl = remote.soundUrl,
                    tags = remote.tags?.joinToString(",") ?: local.tags,
                    petType = remote.petType,
                    petTypeName = remote.petTypeName,
                    petTypeIds = remote.petTypeIds?.joinToString(",").orEmpty(),
                    petTypeNames = remote.petTypeNames?.joinToString(",").orEmpty(),
                    displayOrder = firstDisplayOrder?.plus(index) ?: local.displayOrder,
                    lastSyncTime = now,
                )
            )
            remote.actions?.let { syncAssets(remote.id, it) }
        }
    }

    private suspend fun syncAssets(petId: String, actions: List<InteractionAction>) {
        val stored = assetDao.getAssetsForPet(petId).first()
        val unmatched = stored.filter { it.remoteUrl != LOCAL_IMPORT }.toMutableList()
        val rows = actions.map { action ->
            val old = unmatched.firstOrNull { it.remoteUrl == action.gifUrl }?.also { unmatched.remove(it) }
            AssetEntity(
                assetId = old?.assetId ?: 0,
                petId = petId,
                label = action.label,
                type = AssetType.INTERACTION,
                remoteUrl = action.gifUrl,
                localPath = old?.localPath,
                remoteSoundUrl = action.soundUrl,
                localSoundPath = old?.localSoundPath?.takeIf { old.remoteSoundUrl == action.soundUrl },
                serverActionId = action.actionId,
            )
        } + stored.filter { it.remoteUrl == LOCAL_IMPORT }
        if (rows.toSet() == stored.toSet()) return
        assetDao.deleteAssetsForPet(petId)
        assetDao.insertAssets(rows)
    }

    /** Refreshes the pet's care state and sends its pending affection. */
    suspend fun refreshPet(petId: String) = syncPetIds(setOf(petId))

    /** Brings the given pets' care states and affection up to date with the server. */
    suspend fun syncPetIds(petIds: Set<String>) {
        syncPetCareStates(petIds.toList())
        petIds.forEach { syncPendingAffection(it) }
    }

    /** A custom pet of the user, with its actions, as an adopted pet outside the adoption quota. */
    suspend fun saveCustomPetToLocal(customPet: ApiService.CustomPetInfo) {
        upsertPetsFromRemote(
            listOf(
                PetData(
                    id = customPet.id,
                    name = customPet.name,
                    description = customPet.description,
                    mainImageUrl = customPet.mainImageUrl,
                    soundUrl = customPet.soundUrl,
                    actions = customPet.actions,
                )
            )
        )
        updatePetAdoptedStatus(customPet.id, isOwnerCustomPet = true)
    }

    suspend fun updatePetLocalImagePath(petId: String, localPath: String?) {
        petDao.updateLocalImagePath(petId, localPath)
    }

    /** After a download: the pet's image (which marks it downloaded for home, my pets and the greeters) is one of its files. */
    suspend fun ensurePetLocalImagePath(petId: String, imagePath: String?) {
        // Only fills a missing image path; a pet that already has one is left alone.
        if (!imagePath.isNullOrBlank()) return
        val localAssets = getAssetsForPet(petId).first()
        val interactionAssets = localAssets.filter {
            it.type == AssetType.INTERACTION && !it.localPath.isNullOrBlank()
        }
        // Prefer an idle interaction asset, then any downloaded interaction asset, then any downloaded asset.
        val chosen = interactionAssets.firstOrNull {
            it.label == "等待" || it.label == "idle" || it.label == "待机" || it.label == "默认"
        } ?: localAssets.firstOrNull { it.type == AssetType.INTERACTION && !it.localPath.isNullOrBlank() }
            ?: localAssets.firstOrNull { !it.localPath.isNullOrBlank() }
            ?: return
        val localPath = chosen.localPath ?: return
        updatePetLocalImagePath(petId, localPath)
    }

    /** Removes the pet, its assets and its downloaded files. */
    suspend fun deleteLocalPet(petId: String) {
        val pet = petDao.getPetById(petId)
        val assets = assetDao.getAssetsForPet(petId).first()
        withContext(Dispatchers.IO) {
            (assets.flatMap { listOf(it.localPath, it.localSoundPath) } + listOf(pet?.localImagePath, pet?.localSoundPath))
                .filterNotNull().forEach { File(it).delete() }
        }
        assetDao.deleteAssetsForPet(petId)
        petDao.deletePet(petId)
        forget(petId)
    }

    // ── Adoption and selection ────────────────────────────────────────────

    /**
     * Whether the pet may be downloaded: an adopted pet, or one outside the quota, always; another
     * only while the adopted pets in the quota are fewer than the account's limit
     * (kky_pet_adoption_limit, 1 unless the user info said otherwise).
     */
    suspend fun canDownloadPet(petId: String): Boolean {
        val pet = petDao.getPetById(petId)
        if (pet != null && (pet.isAdopted || !pet.occupiesAdoptionQuota)) return true
        val used = petDao.getAllPets().count { it.isAdopted && it.occupiesAdoptionQuota }
        return used < prefs.getInt("kky_pet_adoption_limit", 1)
    }

    /** Marks the pet adopted; a null isOwnerCustomPet keeps the stored flag. */
    suspend fun updatePetAdoptedStatus(petId: String, isOwnerCustomPet: Boolean?) {
        val pet = petWrites.withLock {
            val stored = petDao.getPetById(petId) ?: return
            stored.copy(isAdopted = true, isOwnerCustomPet = isOwnerCustomPet ?: stored.isOwnerCustomPet)
                .also { petDao.insertPet(it) }
        }
        adoptions.update { list -> list.filterNot { it.petId == petId } + adoptionOf(pet, System.currentTimeMillis()) }
    }

    /** After abandoning: the pet stays in the catalogue, no longer adopted or on the desktop. */
    suspend fun clearAdoptedPetLocally(petId: String) {
        petWrites.withLock {
            val pet = petDao.getPetById(petId) ?: return@withLock
            petDao.insertPet(pet.copy(isAdopted = false, isSelected = false))
        }
        forget(petId)
    }

    /** Takes every pet off the desktop. */
    suspend fun clearAdoptionStatuses() = petWrites.withLock {
        petDao.getAllPets().filter { it.isSelected }.forEach { petDao.updateSelected(it.id, false) }
    }

    /** Puts the pet on the desktop, or takes it off. */
    suspend fun togglePetSelection(petId: String) {
        petWrites.withLock {
            val pet = petDao.getPetById(petId) ?: return
            petDao.updateSelected(petId, !pet.isSelected)
        }
    }

    private fun adoptionOf(pet: PetEntity, adoptTime: Long?) = ApiService.AdoptionData(
        petId = pet.id,
        petName = pet.name,
        mainImageUrl = pet.remoteImageUrl,
        adoptTime = adoptTime,
        isOwnerCustomPet = pet.isOwnerCustomPet,
        occupiesAdoptionQuota = pet.occupiesAdoptionQuota,
    )

    private fun forget(petId: String) {
        adoptions.update { list -> list.filterNot { it.petId == petId } }
        careStates.update { list -> list.filterNot { it.petId == petId } }
    }

    /** The adoptions and care states as stored on this device, before the server answers. */
    suspend fun restorePetState() {
        val adopted = petDao.getAllPets().filter { it.isAdopted }
        adoptions.value = adopted.map { adoptionOf(it, null) }
        careStates.value = adopted.map {
            ApiService.PetCareState(it.id, it.fullness, getStoredCleanliness(it.id), it.healthValue, prefs.getLong(careVersionKey(it.id), 0L))
        }
    }

    /**
     * The server's adoptions (pets adopted elsewhere or shared to the user become adopted here),
     * their care states and the pending affection; without a login nothing happens, and a failure
     * is only logged.
     */
    suspend fun refreshPetStates() {
        val token = getToken()
        if (token.isBlank()) return
        val list = remote("refreshPetStates") { ApiService.getAdoptionList(token) } ?: return
        val ids = list.mapNotNull { it.petId }
        ids.forEach { petDao.updateAdopted(it, true) }
        adoptions.value = list
        syncPetCareStates(null)
        ids.forEach { syncPendingAffection(it) }
    }

    // ── Care: fullness, cleanliness, health ───────────────────────────────

    /** The cleanliness last stored for the pet, or null. */
    fun getStoredCleanliness(id: String): Int? =
        prefs.takeIf { it.contains(cleanlinessKey(id)) }?.getInt(cleanlinessKey(id), 100)

    /** The stored cleanliness when it is within 0..100, else null. */
    fun getValidCleanliness(petId: String): Int? = getStoredCleanliness(petId)?.takeIf { it in 0..100 }

    /** FEED, BATH or HEAL on the server (foodId names the food, else the action); the new state is stored here. */
    suspend fun performCareAction(petId: String, action: String, foodId: String? = null): ApiService.PetCareActionData {
        val state = ApiService.performCareAction(getToken(), petId, action, foodId ?: action)
        applyCareState(state.copy(petId = state.petId ?: petId))
        return ApiService.PetCareActionData(state)
    }

    /** The care states of the adopted pets (of all when petIds is null); false when there is no login or the call fails. */
    suspend fun syncPetCareStates(petIds: List<String>? = null): Boolean {
        val token = getToken()
        if (token.isBlank()) return false
        val data = remote("syncPetCareStates") { ApiService.syncPetCareStates(token, petIds) } ?: return false
        data.states.orEmpty().forEach { applyCareState(it) }
        return true
    }

    /** Stores a server care state unless CareStateVersionPolicy finds an older one stored. */
    private suspend fun applyCareState(state: ApiService.PetCareState) {
        val petId = state.petId ?: return
        val known = prefs.getLong(careVersionKey(petId), 0L)
        if (!careVersionPolicy.accepts(state.version, known)) return
        prefs.edit().putLong(careVersionKey(petId), maxOf(state.version ?: 0L, known)).also { edit ->
            state.cleanliness?.let { edit.putInt(cleanlinessKey(petId), it.coerceIn(0, 100)) }
        }.apply()
        petWrites.withLock {
            val pet = petDao.getPetById(petId) ?: return@withLock
            petDao.updatePetStatus(
                state.fullness?.coerceIn(0, 100) ?: pet.fullness,
                state.healthValue?.coerceIn(0, 100) ?: pet.healthValue,
                System.currentTimeMillis(),
                petId,
            )
        }
        careStates.update { list -> list.filterNot { it.petId == petId } + state }
    }

    // ── Affection ─────────────────────────────────────────────────────────

    /**
     * Applies an event of AffectionRules to the pet (within the rule's daily limit): affection and
     * mood go up here and are kept as pending deltas for syncPendingAffection; the day's record of
     * the event goes into the timeline. False when the event is unknown, over its limit or the pet
     * is missing.
     */
    suspend fun handleAffectionEvent(petId: String, eventType: String): Boolean {
        val rule = AffectionRules.rulesByType[eventType] ?: return false
        val today = today()
        petWrites.withLock {
            val pet = petDao.getPetById(petId)?.let { rollOver(it, today) } ?: return false
            val counts = countsOf(pet.todayEventCounts)
            if ((counts[eventType] ?: 0) >= rule.dailyLimit) return false
            counts[eventType] = (counts[eventType] ?: 0) + 1
            val pending = countsOf(pet.pendingEvents).also { it[eventType] = (it[eventType] ?: 0) + 1 }
            val affection = pet.affectionValue + rule.affection
            val mood = (pet.moodValue + rule.mood).coerceIn(0, 100)
            petDao.insertPet(
                pet.copy(
                    affectionValue = affection,
                    affectionLevel = levelOf(affection),
                    moodValue = mood,
                    dailyInteraction = pet.dailyInteraction + 1,
                    todayInteractionCount = pet.todayInteractionCount + 1,
                    todayAffectionValue = pet.todayAffectionValue + rule.affection,
                    todayEventCounts = JSONObject(counts).toString(),
                    pendingAffectionDelta = pet.pendingAffectionDelta + rule.affection,
                    pendingMoodDelta = pet.pendingMoodDelta + (mood - pet.moodValue),
                    pendingEvents = JSONObject(pending).toString(),
                    localUpdateTime = System.currentTimeMillis(),
                )
            )
        }
        val title = EVENT_TITLES[eventType] ?: eventType
        petDao.insertAffectionRecord(
            PetAffectionRecordEntity(
                petId = petId, recordType = eventType, title = title, content = "$title，好感 +${rule.affection}",
                eventDate = today, timestamp = System.currentTimeMillis(),
            )
        )
        return true
    }

    /**
     * Sends the pet's pending affection once under one request id (kept until the server answers,
     * so a retry is not applied twice); the server's values plus what was added meanwhile become
     * the pet's. False when there is no login or the call fails: the pending values stay.
     */
    suspend fun syncPendingAffection(petId: String): Boolean {
        val token = getToken()
        if (token.isBlank()) return false
        val sent = petWrites.withLock {
            val pet = petDao.getPetById(petId) ?: return false
            if (pet.pendingAffectionDelta == 0 && pet.pendingMoodDelta == 0 && pet.pendingCompanionSeconds == 0L &&
                countsOf(pet.pendingEvents).isEmpty()
            ) return true
            if (!pet.pendingRequestId.isNullOrBlank()) sentOf(pet)
            else pet.copy(pendingRequestId = UUID.randomUUID().toString()).also { saveSent(it); petDao.insertPet(it) }
        }
        val data = remote("syncPendingAffection") {
            ApiService.syncPetAffection(
                token, petId, sent.pendingRequestId!!, sent.pendingAffectionDelta, sent.pendingMoodDelta,
                sent.pendingCompanionSeconds, countsOf(sent.pendingEvents),
            ).data!!
        } ?: return false
        applyServerAffection(petId, data, sent)
        return true
    }

    private fun sentKey(petId: String) = "kky_pet_affection_sent_$petId"

    /** Records the deltas sent under the pet's request id. */
    private fun saveSent(pet: PetEntity) {
        prefs.edit().putString(
            sentKey(pet.id),
            JSONObject().put("id", pet.pendingRequestId).put("affection", pet.pendingAffectionDelta).put("mood", pet.pendingMoodDelta)
                .put("seconds", pet.pendingCompanionSeconds).put("events", pet.pendingEvents).toString(),
        ).apply()
    }

    /** The pet with the deltas first sent under its request id, when they were recorded. */
    private fun sentOf(pet: PetEntity): PetEntity {
        val json = prefs.getString(sentKey(pet.id), null)?.let { runCatching { JSONObject(it) }.getOrNull() } ?: return pet
        if (json.optString("id") != pet.pendingRequestId) return pet
        return pet.copy(
            pendingAffectionDelta = json.optInt("affection"),
            pendingMoodDelta = json.optInt("mood"),
            pendingCompanionSeconds = json.optLong("seconds"),
            pendingEvents = json.optString("events"),
        )
    }

    /** Takes the server's affection values of the pet, keeping what is still pending; false when there is no login or the call fails. */
    suspend fun refreshAffectionStats(petId: String): Boolean {
        val token = getToken()
        if (token.isBlank()) return false
        val data = remote("refreshAffectionStats") { ApiService.getPetAffection(token, petId) } ?: return false
        applyServerAffection(petId, data, null)
        return true
    }

    /**
     * Server values plus the pending deltas not in `sent`; an answer older than the stored server
     * version is ignored unless it answers `sent`.
     */
    private suspend fun applyServerAffection(petId: String, data: ApiService.PetAffectionSyncData, sent: PetEntity?) =
        petWrites.withLock {
            val pet = petDao.getPetById(petId) ?: return@withLock
            val version = data.serverVersion ?: 0L
            if (sent == null && version < pet.serverVersion) return@withLock
            val affectionLeft = pet.pendingAffectionDelta - (sent?.pendingAffectionDelta ?: 0)
            val moodLeft = pet.pendingMoodDelta - (sent?.pendingMoodDelta ?: 0)
            val secondsLeft = pet.pendingCompanionSeconds - (sent?.pendingCompanionSeconds ?: 0L)
            val eventsLeft = countsOf(pet.pendingEvents).apply {
                countsOf(sent?.pendingEvents.orEmpty()).forEach { (event, n) -> this[event] = (this[event] ?: 0) - n }
                values.removeAll { it <= 0 }
            }
            val serverAffection = data.affectionValue ?: pet.lastServerAffectionValue
            val affection = serverAffection + affectionLeft
            petDao.insertPet(
                pet.copy(
                    affectionValue = affection,
                    affectionLevel = levelOf(affection),
                    moodValue = ((data.moodValue ?: pet.moodValue) + moodLeft).coerceIn(0, 100),
                    companionTime = (data.companionTime ?: pet.companionTime) + secondsLeft,
                    pendingAffectionDelta = affectionLeft,
                    pendingMoodDelta = moodLeft,
                    pendingCompanionSeconds = secondsLeft,
                    pendingEvents = if (eventsLeft.isEmpty()) "" else JSONObject(eventsLeft).toString(),
                    pendingRequestId = if (sent == null) pet.pendingRequestId else null,
                    serverVersion = maxOf(version, pet.serverVersion),
                    lastServerAffectionValue = serverAffection,
                    lastSyncTime = System.currentTimeMillis(),
                )
            )
        }

    /** Starts a new day for the listed pets whose last active day is past (the day's counts and limits begin again). */
    suspend fun refreshDailyDialoguesIfNeeded(petIds: Set<String>): Boolean {
        val today = today()
        return petIds.map { id ->
            petWrites.withLock {
                val pet = petDao.getPetById(id) ?: return@withLock false
                if (pet.lastActiveDate != today) petDao.insertPet(rollOver(pet, today))
                true
            }
        }.all { it }
    }

    /** A new day: the day's counters start at 0; continuous days go on from yesterday, else start at 1. */
    private fun rollOver(pet: PetEntity, today: String): PetEntity {
        if (pet.lastActiveDate == today) return pet
        val yesterday = Calendar.getInstance().apply { time = dayFormat().parse(today)!!; add(Calendar.DAY_OF_MONTH, -1) }
        return pet.copy(
            lastActiveDate = today,
            continuousDays = if (pet.lastActiveDate == dayFormat().format(yesterday.time)) pet.continuousDays + 1 else 1,
            totalDays = pet.totalDays + 1,
            dailyInteraction = 0,
            todayInteractionCount = 0,
            todayAffectionValue = 0,
            todayCompanionSeconds = 0,
            todayEventCounts = "{}",
        )
    }

    /** The index of the highest affection threshold reached (0 to 6, as AffectionRules.affectionLevelNames). */
    private fun levelOf(affection: Int): Int = AffectionRules.affectionThresholds.indexOfLast { affection >= it }.coerceAtLeast(0)

    private fun countsOf(json: String): MutableMap<String, Int> {
        val obj = runCatching { JSONObject(json) }.getOrNull() ?: return mutableMapOf()
        return obj.keys().asSequence().associateWith { obj.optInt(it) }.toMutableMap()
    }

    // ── Own actions: imported GIFs, trimmed sounds ────────────────────────

    /** Saves a GIF picked on the device as a new INTERACTION asset of the pet (remoteUrl "local_import"). */
    suspend fun importCustomAction(petId: String, actionName: String, audioBytes: ByteArray, fileName: String): Result<AssetEntity> =
        runCatching {
            val file = withContext(Dispatchers.IO) {
                File(context.filesDir, "custom_actions").apply { mkdirs() }
                    .resolve("${petId}_${System.currentTimeMillis()}_${fileName.replace('/', '_')}")
                    .apply { writeBytes(audioBytes) }
            }
            val asset = AssetEntity(petId = petId, label = actionName, type = AssetType.INTERACTION, remoteUrl = LOCAL_IMPORT, localPath = file.absolutePath)
            asset.copy(assetId = assetDao.insertAssets(listOf(asset)).single().toInt())
        }

    /**
     * Writes the part of a PCM WAV file from startMs to endMs as a WAV file; other formats, an
     * empty part or an unreadable source throw.
     */
    suspend fun trimAudioToFile(sourceUri: Uri, destinationFile: File, startMs: Long, endMs: Long) = withContext(Dispatchers.IO) {
        require(endMs > startMs) { "结束时间必须晚于开始时间" }
        val bytes = context.contentResolver.openInputStream(sourceUri)?.use { it.readBytes() } ?: throw IOException("无法读取音频文件")
        val wav = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)
        fun tag(at: Int) = String(bytes, at, 4, Charsets.US_ASCII)
        if (bytes.size < 12 || tag(0) != "RIFF" || tag(8) != "WAVE") throw IOException("仅支持 WAV 音频")
        var at = 12
        var fmt = -1
        var fmtSize = 0
        var data = -1
        var dataSize = 0
        while (at + 8 <= bytes.size && data < 0) {
            val size = wav.getInt(at + 4)
            when (tag(at)) {
                "fmt " -> { fmt = at + 8; fmtSize = size }
                "data" -> { data = at + 8; dataSize = minOf(size, bytes.size - data) }
            }
            at += 8 + size + (size and 1)
        }
        if (fmt < 0 || data < 0 || wav.getShort(fmt).toInt() != 1) throw IOException("仅支持 PCM 编码的 WAV 音频")
        val byteRate = wav.getInt(fmt + 8).toLong()
        val blockAlign = wav.getShort(fmt + 12).toLong().coerceAtLeast(1)
        fun offset(ms: Long) = (ms * byteRate / 1000 / blockAlign * blockAlign).coerceIn(0, dataSize.toLong()).toInt()
        val from = offset(startMs)
        val length = offset(endMs) - from
        if (length <= 0) throw IOException("所选片段没有声音数据")
        val out = ByteBuffer.allocate(20 + fmtSize + 8 + length).order(ByteOrder.LITTLE_ENDIAN)
        out.put("RIFF".toByteArray()).putInt(12 + fmtSize + 8 + length).put("WAVE".toByteArray())
        out.put("fmt ".toByteArray()).putInt(fmtSize).put(bytes, fmt, fmtSize)
        out.put("data".toByteArray()).putInt(length).put(bytes, data + from, length)
        destinationFile.parentFile?.mkdirs()
        destinationFile.writeBytes(out.array())
    }

    /** Trims the sound and makes it the asset's sound (its local sound file). */
    suspend fun saveTrimmedActionSound(assetId: Int, sourceUri: Uri, startMs: Long, endMs: Long): Result<AssetEntity> = runCatching {
        val asset = assetDao.getAllAssets().first().firstOrNull { it.assetId == assetId } ?: throw IOException("动作不存在")
        val file = File(context.filesDir, "action_sounds/action_${assetId}_${System.currentTimeMillis()}.wav")
        trimAudioToFile(sourceUri, file, startMs, endMs)
        assetDao.updateLocalSoundPath(assetId, file.absolutePath)
        asset.copy(localSoundPath = file.absolutePath)
    }

    // ── The square: which square pet is which local pet ───────────────────

    /** Binds a square pet to the local pet, with the name and signature shown for it. */
    fun saveSquarePetIds(squarePetId: String, localPetId: String, name: String?, signature: String?) {
        prefs.edit().putString("kky_square_local_pet_id_$squarePetId", localPetId).also { edit ->
            if (name != null) edit.putString("kky_square_custom_pet_name_$localPetId", name)
            if (signature != null) edit.putString("kky_square_custom_signature_$squarePetId", signature)
        }.apply()
    }

    // ── The square: a shown pet's entry follows its local level ──

    /**
     * Sends the local pet's name, level, title and care values to its entry on the square
     * (joinSquarePet updates a pet that is already shown). No email is shown on the square, so
     * ownerEmail is not sent. False without a login, without the pet or when the call fails.
     */
    suspend fun syncPublishedSquarePetToRemote(
        localPetId: String,
        signature: String?,
        ownerNickname: String?,
        ownerEmail: String?,
        avatarUrl: String?,
        isAnonymous: Boolean,
        authoritativeGifUrl: String?,
    ): Boolean {
        val token = getToken()
        val pet = petDao.getPetById(localPetId)
        if (token.isBlank() || pet == null) return false
        val request = SquareJoinRequest(
            localPetId, prefs.getString("kky_square_custom_pet_name_$localPetId", null) ?: pet.name, ownerNickname, signature,
            pet.companionDaysLevel, pet.companionLevelTitle, isAnonymous, authoritativeGifUrl, avatarUrl,
            pet.fullness, getStoredCleanliness(localPetId), pet.healthValue,
        )
        return remote("syncPublishedSquarePetToRemote") { ApiService.joinSquarePet(token, request) }?.code == 0
    }

    /** The answer of a server call, or null when it fails (logged). */
    private suspend fun <T : Any> remote(what: String, call: suspend () -> T?): T? = try {
        call()
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        Log.w(TAG, "$what: ${e.message}")
        null
    }

    private fun cleanlinessKey(petId: String) = "kky_pet_cleanliness_$petId"

    private fun careVersionKey(petId: String) = "kky_pet_care_version_$petId"

    private fun dayFormat() = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    private fun today(): String = dayFormat().format(System.currentTimeMillis())

    companion object {
        private const val TAG = "PetRepository"
        private const val PREFS = "FlutterSharedPreferences"

        /** The remoteUrl of an action imported from the device. */
        const val LOCAL_IMPORT = "local_import"

        /** Titles of the affection timeline's records, by AffectionRules event. */
        val EVENT_TITLES = mapOf(
            "DAILY_MEET" to "每日相见",
            "DESKTOP_SUMMON" to "桌面召唤",
            "CLICK" to "摸摸头",
            "DRAG" to "抱起来玩",
            "FEED" to "投喂",
            "WELCOME" to "迎接",
            "COMPANION_REWARD" to "陪伴奖励",
            "CROSS_DEVICE" to "跨设备相见",
            "SHARE" to "分享",
        )
    }
}
