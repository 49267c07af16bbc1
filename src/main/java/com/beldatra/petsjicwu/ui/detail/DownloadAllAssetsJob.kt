/*
 * Downloads every missing pet sound, asset image and asset sound in sequence, publishing progress
 * through view-model state. A quota check runs first, then the missing files are counted into
 * _counter. Each download is collected by its own collector, and a failure only increments
 * _pendingCount. At the end the asset rows are reread, and the pet is marked downloaded when it
 * qualifies.
 */
package com.beldatra.petsjicwu.ui.detail

import com.beldatra.petsjicwu.data.local.entity.AssetEntity
import com.beldatra.petsjicwu.data.local.entity.AssetType
import com.beldatra.petsjicwu.data.local.entity.PetEntity
import kotlinx.coroutines.flow.first

suspend fun PetDetailViewModel.downloadAllAssetsJob(pet: PetEntity?, assets: List<AssetEntity>) {
    // A null pet skips the quota check, so asset downloads still go ahead.
    if (pet != null && !repository.canDownloadPet(pet.id)) {
        _errorMessage.value =
            "已达到当前账号可领养下载宠物数量上限，开通或升级宠物会员可获得更多名额"
        return
    }

    _downloading.value = true

    // Counts only files without a local path. For example, a missing pet sound plus two assets
    // that each lack an image and a sound gives 5.
    var totalCount = 0
    if (pet != null && pet.remoteSoundUrl != null && pet.localSoundPath == null) {
        totalCount++
    }
    for (asset in assets) {
        if (asset.localPath == null) {
            totalCount++
        }
        if (!asset.remoteSoundUrl.isNullOrEmpty() && asset.localSoundPath == null) {
            totalCount++
        }
    }
    _counter.value = totalCount
    // Reset before any download so that each failure below counts up from zero.
    _pendingCount.value = 0

    if (totalCount == 0) {
        // Even with nothing to download, the pet sound job still runs, and its result is ignored
        // here.
        this.DownloadPetSoundJob(pet)
        _downloading.value = false
        return
    }

    if (pet != null && pet.remoteSoundUrl != null && pet.localSoundPath == null) {
        val ext = pet.remoteSoundUrl.substringAfterLast('.')
        val name = "sound_${pet.id}.$ext"
        try {
            fileDownloader.downloadFile(pet.remoteSoundUrl, name).collect(PetSoundCollector(this, pet))
        } catch (e: Exception) {
            _pendingCount.value = _pendingCount.value + 1
        }
    }
    for (asset in assets) {
        if (asset.localPath == null) {
            val fileName = "asset_${asset.petId}_${asset.assetId}_${asset.label}.gif"
            try {
                fileDownloader.downloadFile(asset.remoteUrl, fileName).collect(AssetFileCollector(this, asset))
            } catch (e: Exception) {
                // Removes this asset's assetId string from the progress state after its download
                // fails.
                _downloadProgress.value = _downloadProgress.value - asset.assetId.toString()
                _pendingCount.value = _pendingCount.value + 1
            }
        }
        if (!asset.remoteSoundUrl.isNullOrEmpty() && asset.localSoundPath == null) {
            val ext = asset.remoteSoundUrl.substringAfterLast('.')
            val soundName = "sound_asset_${asset.petId}_${asset.assetId}_${asset.label}.$ext"
            try {
                fileDownloader.downloadFile(asset.remoteSoundUrl, soundName).collect(AssetSoundCollector(this, asset))
            } catch (e: Exception) {
                _pendingCount.value = _pendingCount.value + 1
            }
        }
    }

    if (pet != null) {
        // Reads the current rows rather than the passed-in list, whose localPath values were taken
        // before these downloads.
        val updatedAssets = repository.getAssetsForPet(pet.id).first()
        val interactionAssets = updatedAssets.filter { it.type == AssetType.INTERACTION }
        val allInteractionDownloaded = interactionAssets.all { it.localPath != null }
        // The sound job runs only when every interaction asset has a local file. With no
        // interaction assets, all() is true.
        if (allInteractionDownloaded && this.DownloadPetSoundJob(pet)) {
            repository.petDao.updateDownloaded(pet.id, true)
            repository.ensurePetLocalImagePath(pet.id, pet.localImagePath)
        }
    }
    _downloading.value = false
}
