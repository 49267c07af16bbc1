package com.beldatra.petsjicwu.ui.detail

import com.beldatra.petsjicwu.data.local.db.PetDatabase
import com.beldatra.petsjicwu.data.local.entity.AssetEntity
import com.beldatra.petsjicwu.data.local.entity.PetEntity
import com.beldatra.petsjicwu.util.FileDownloader.DownloadState
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

// The steps of downloadAllAssetsJob. FileDownloader records each finished file against every row
// that names its URL; these keep the asset's progress and record a sound against its own row.

/** An asset's GIF: its progress entry (asset id to 0..1) follows the download. */
internal class AssetFileCollector(
    private val viewModel: PetDetailViewModel,
    private val asset: AssetEntity,
) : FlowCollector<DownloadState> {
    override suspend fun emit(value: DownloadState) {
        val fraction = if (value is DownloadState.Progress) value.fraction else 1f
        viewModel._downloadProgress.value = viewModel._downloadProgress.value + (asset.assetId.toString() to fraction)
    }
}

/** An asset's sound: the finished file becomes the asset's local sound. */
internal class AssetSoundCollector(
    private val viewModel: PetDetailViewModel,
    private val asset: AssetEntity,
) : FlowCollector<DownloadState> {
    override suspend fun emit(value: DownloadState) {
        if (value is DownloadState.Success) {
            PetDatabase.getDatabase(viewModel.repository.context).assetDao().updateLocalSoundPath(asset.assetId, value.file.absolutePath)
        }
    }
}

/** The pet's own sound: the finished file becomes the pet's local sound. */
internal class PetSoundCollector(
    private val viewModel: PetDetailViewModel,
    private val pet: PetEntity,
) : FlowCollector<DownloadState> {
    override suspend fun emit(value: DownloadState) {
        if (value is DownloadState.Success) viewModel.repository.petDao.updateLocalSoundPath(pet.id, value.file.absolutePath)
    }
}

/**
 * Makes sure the pet's own sound is on the device (as stored now); true when it is, or when the
 * pet has none. A failed download gives false.
 */
@Suppress("FunctionName")
internal suspend fun PetDetailViewModel.DownloadPetSoundJob(pet: PetEntity?): Boolean {
    if (pet == null) return true
    val stored = repository.getPetFlow(pet.id).first() ?: return false
    val url = stored.remoteSoundUrl ?: return true
    if (stored.localSoundPath?.let { File(it).exists() } == true) return true
    return try {
        fileDownloader.downloadFile(url, "sound_${pet.id}.${url.substringAfterLast('.')}").collect(PetSoundCollector(this, stored))
        true
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        false
    }
}
