package com.beldatra.petsjicwu.util

import android.content.Context
import com.beldatra.petsjicwu.data.local.db.PetDatabase
import com.beldatra.petsjicwu.data.local.entity.AssetEntity
import com.beldatra.petsjicwu.data.local.entity.AssetType
import com.beldatra.petsjicwu.data.local.entity.PetEntity
import com.beldatra.petsjicwu.data.remote.ApiService
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.Request

/**
 * Downloads pet files (GIFs, sounds) into the app's files folder with the app's HTTP client. A
 * finished file is recorded in the database against every asset and pet that names its URL.
 */
class FileDownloader(context: Context) {
    private val context = context.applicationContext
    private val database by lazy { PetDatabase.getDatabase(this.context) }
    private val directory get() = File(context.filesDir, "pets").apply { mkdirs() }

    sealed class DownloadState {
        /** Share of the file received, 0 to 1; only sent when the size is known. */
        data class Progress(val fraction: Float) : DownloadState()
        data class Success(val file: File) : DownloadState()
    }

    /** Downloads url into the file called name; a failed download throws and leaves no file. */
    fun downloadFile(url: String, name: String): Flow<DownloadState> = flow {
        val target = File(directory, name.replace('/', '_'))
        val part = File(target.path + ".part")
        try {
            ApiService.client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) throw IOException("下载失败：HTTP ${response.code}")
                val body = response.body ?: throw IOException("下载失败：没有内容")
                val total = body.contentLength()
                body.byteStream().use { input ->
                    part.outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        var received = 0L
                        while (true) {
                            val n = input.read(buffer)
                            if (n < 0) break
                            output.write(buffer, 0, n)
                            received += n
                            if (total > 0) emit(DownloadState.Progress(received.toFloat() / total))
                        }
                    }
                }
            }
            if (!part.renameTo(target)) throw IOException("下载失败：无法保存 ${target.name}")
        } finally {
            part.delete()
        }
        database.assetDao().updateLocalPathByUrl(url, target.absolutePath)
        database.assetDao().updateLocalSoundPathByUrl(url, target.absolutePath)
        database.petDao().updateLocalSoundPathByUrl(url, target.absolutePath)
        emit(DownloadState.Success(target))
    }.flowOn(Dispatchers.IO)

    /**
     * Downloads what the pet and its assets lack (the pet's sound, each asset's GIF and sound) and
     * emits each asset's progress by asset id; once every interaction asset of the pet has its GIF
     * the pet is marked downloaded. The first failure ends the flow with its exception.
     */
    fun downloadAssets(pet: PetEntity?, assets: List<AssetEntity>): Flow<Map<String, Float>> = flow {
        val progress = assets.associate { it.assetId.toString() to if (it.localPath != null) 1f else 0f }.toMutableMap()
        emit(progress.toMap())
        val fetched = mutableSetOf<String>()
        suspend fun fetch(url: String, name: String, onProgress: suspend (Float) -> Unit = {}) {
            if (!fetched.add(url)) return
            downloadFile(url, name).collect { if (it is DownloadState.Progress) onProgress(it.fraction) }
        }
        if (pet?.remoteSoundUrl != null && pet.localSoundPath == null) {
            fetch(pet.remoteSoundUrl, "sound_${pet.id}.${pet.remoteSoundUrl.substringAfterLast('.')}")
        }
        for (asset in assets) {
            val key = asset.assetId.toString()
            if (asset.localPath == null) {
                fetch(asset.remoteUrl, "asset_${asset.petId}_${asset.assetId}_${asset.label}.gif") {
                    progress[key] = it
                    emit(progress.toMap())
                }
            }
            val soundUrl = asset.remoteSoundUrl
            if (!soundUrl.isNullOrEmpty() && asset.localSoundPath == null) {
                fetch(soundUrl, "sound_asset_${asset.petId}_${asset.assetId}_${asset.label}.${soundUrl.substringAfterLast('.')}")
            }
            progress[key] = 1f
            emit(progress.toMap())
        }
        if (pet != null) {
            val stored = database.assetDao().getAssetsForPet(pet.id).first().filter { it.type == AssetType.INTERACTION }
            if (stored.all { it.localPath != null }) database.petDao().updateDownloaded(pet.id, true)
        }
    }.flowOn(Dispatchers.IO)
}
