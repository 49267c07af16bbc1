package com.beldatra.petsjicwu.ui.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.beldatra.petsjicwu.data.local.entity.AssetEntity
import com.beldatra.petsjicwu.data.local.entity.AssetType
import com.beldatra.petsjicwu.data.repository.PetRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class HomeViewModel(
    private val repository: PetRepository,
    private val fileDownloader: FileDownloader
) : ViewModel() {
    val pendingCount = MutableStateFlow(0)
    val isPetLoaded = MutableStateFlow(false)
    val selectedAdoptionId = MutableStateFlow<String?>(null)
    val unreadCount = MutableStateFlow(0)
    val errorMessage = MutableStateFlow<String?>(null)
    val cachedPetMap = MutableStateFlow<Map<Int, AssetEntity>>(emptyMap())

    suspend fun downloadPetAssets(petId: String, onComplete: (Boolean) -> Unit) {
        // A non-null selectedAdoptionId means a download is already running, so an overlapping
        // call is refused.
        if (selectedAdoptionId.value != null) {
            onComplete(false)
            return
        }

        if (!repository.canDownloadPet(petId)) {
            errorMessage.value = "已达到当前账号可领养下载宠物数量上限，开通或升级宠物会员可获得更多名额"
            onComplete(false)
            return
        }

        // first() takes a single snapshot of the pet; a missing pet ends the call as a failure
        // before any state is touched.
        val pet = repository.getPetById(petId).first() ?: run {
            onComplete(false)
            return
        }

        val assets = repository.getAssetsForPet(petId).first()
        val interactionAssets = assets.filter { it.type == AssetType.INTERACTION }

        // Set before any download starts so that the guard at the top rejects calls made while
        // this one is suspended.
        isPetLoaded.value = true
        selectedAdoptionId.value = petId

        // One task per missing file, e.g. a missing pet sound plus two assets that lack both GIF
        // and sound gives 5.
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
                // If the URL has no dot, substringAfterLast returns the whole URL as the
                // extension.
                val soundExt = pet.remoteSoundUrl.substringAfterLast('.')
                val fileName = "sound_${pet.id}.$soundExt"
                try {
                    fileDownloader.downloadFile(pet.remoteSoundUrl, fileName).collect { }
                } catch (e: Exception) {
                    pendingCount.value = pendingCount.value + 1
                }
            }

            // Download the assets one after another
            for (asset in interactionAssets) {
                if (asset.localPath == null) {
                    val fileName = "asset_${asset.petId}_${asset.assetId}_${asset.label}.gif"
                    try {
                        fileDownloader.downloadFile(asset.remoteUrl, fileName).collect { }
                    } catch (e: Exception) {
                        // A failed GIF drops that asset from the cache map; every failure, GIF or
                        // sound, adds one to pendingCount.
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
            // Nothing was missing, so this succeeds without calling updatePetAdoptedStatus.
            ensurePetLocalImagePath(petId, pet.localImagePath)

            selectedAdoptionId.value = null
            isPetLoaded.value = false

            onComplete(true)
            return
        }

        // The asset list read before the downloads is a stale snapshot, so it is read again here.
        val updatedAssets = repository.getAssetsForPet(petId).first()
            .filter { it.type == AssetType.INTERACTION }
        // Only GIF paths decide success; a failed sound download does not block adoption.
        val allAssetsDownloaded = updatedAssets.all { it.localPath != null }

        if (!allAssetsDownloaded) {
            selectedAdoptionId.value = null
            isPetLoaded.value = false
            onComplete(false)
            return
        }

        ensurePetLocalImagePath(petId, pet.localImagePath)
        repository.updatePetAdoptedStatus(petId, null)

        selectedAdoptionId.value = null
        isPetLoaded.value = false

        onComplete(true)
    }

    fun hideAllSelectedPets() {
        viewModelScope.launch {
            repository.clearAdoptionStatuses()
        }
    }

    private suspend fun ensurePetLocalImagePath(petId: String, localImagePath: String?) {
    }
}
