package com.beldatra.petsjicwu.ui.feed

import android.app.Application
import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.beldatra.petsjicwu.data.remote.ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** A file on the device that can be fed to a pet; type is image, video, audio or file. */
data class FeedFile(
    @JvmField val id: Long,
    @JvmField val name: String,
    @JvmField val path: String,
    @JvmField val size: Long,
    @JvmField val type: String,
    @JvmField val uri: Uri,
)

/** The feed categories in their order on the feed screen: 图片, 视频, 音频, 文件. */
val FEED_TYPES = listOf("image", "video", "audio", "file")

private fun typeOf(mimeType: String?): String = when {
    mimeType == null -> "file"
    mimeType.startsWith("image/") -> "image"
    mimeType.startsWith("video/") -> "video"
    mimeType.startsWith("audio/") -> "audio"
    else -> "file"
}

/**
 * Feeding with files: the device's files (the media store's external volume), a selection of them,
 * and the feed that deletes the selected files and raises the pet's fullness by the space freed.
 * The feed and feed_select routes share one instance, so the selection is kept between them.
 */
class FeedViewModel(application: Application) : AndroidViewModel(application) {
    private val _files = MutableStateFlow<List<FeedFile>>(emptyList())
    val files: StateFlow<List<FeedFile>> = _files.asStateFlow()

    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading.asStateFlow()

    private val _selectedIds = MutableStateFlow<Set<Long>>(emptySet())
    val selectedIds: StateFlow<Set<Long>> = _selectedIds.asStateFlow()

    /** The file shown full screen on feed_select, or null. */
    private val _previewFile = MutableStateFlow<FeedFile?>(null)
    val previewFile: StateFlow<FeedFile?> = _previewFile.asStateFlow()

    private val _feeding = MutableStateFlow(false)
    val feeding: StateFlow<Boolean> = _feeding.asStateFlow()

    /** The pet the feed screen was opened for. */
    var petId: String = ""

    /** Lists the files again; a selected file that is gone leaves the selection. */
    fun reload() {
        viewModelScope.launch {
            _loading.value = true
            val list = withContext(Dispatchers.IO) { runCatching { queryFiles(getApplication()) }.getOrDefault(emptyList()) }
            _files.value = list
            _selectedIds.value = _selectedIds.value.filterTo(mutableSetOf()) { id -> list.any { it.id == id } }
            _loading.value = false
        }
    }

    private fun queryFiles(context: Context): List<FeedFile> {
        val volume = MediaStore.Files.getContentUri("external")
        val columns = arrayOf(
            MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.MIME_TYPE,
        )
        val cursor = context.contentResolver.query(
            volume, columns, "${MediaStore.MediaColumns.SIZE} > 0", null, "${MediaStore.MediaColumns.SIZE} DESC",
        ) ?: return emptyList()
        return cursor.use {
            buildList {
                while (it.moveToNext()) {
                    val id = it.getLong(0)
                    val path = it.getString(2).orEmpty()
                    add(FeedFile(id, it.getString(1) ?: path.substringAfterLast('/'), path, it.getLong(3), typeOf(it.getString(4)),
                        ContentUris.withAppendedId(volume, id)))
                }
            }
        }
    }

    /** Shows the file with this path full screen; null closes it. */
    fun loadFile(path: String?) {
        _previewFile.value = _files.value.firstOrNull { it.path == path }
    }

    fun toggle(id: Long) {
        _selectedIds.value = if (id in _selectedIds.value) _selectedIds.value - id else _selectedIds.value + id
    }

    /** 全选 over the shown files: all of them leave the selection when all were in it, else all join it. */
    fun selectAll(files: List<FeedFile>, allSelected: Boolean) {
        val ids = files.map { it.id }
        _selectedIds.value = if (allSelected) _selectedIds.value - ids.toSet() else _selectedIds.value + ids
    }

    /**
     * Deletes the selected files, then feeds the pet with the space they freed; onResult gets
     * whether the pet was fed and the text to show.
     */
    fun feedSelected(onResult: (Boolean, String) -> Unit) {
        val chosen = _files.value.filter { it.id in _selectedIds.value }
        if (chosen.isEmpty() || _feeding.value) return
        _feeding.value = true
        viewModelScope.launch {
            val resolver = getApplication<Application>().contentResolver
            val deleted = withContext(Dispatchers.IO) {
                chosen.filter { runCatching { resolver.delete(it.uri, null, null) > 0 }.getOrDefault(false) }
            }
            val freed = deleted.sumOf { it.size }
            val result = if (deleted.isEmpty()) {
                Result.failure(IllegalStateException("文件删除失败，请检查存储权限"))
            } else {
                val token = getApplication<Application>().getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)
                    .getString("kky_token", "").orEmpty()
                runCatching { ApiService.performFileFeedAction(token, petId, deleted.size, freed) }
            }
            _selectedIds.value = _selectedIds.value - deleted.map { it.id }.toSet()
            _feeding.value = false
            reload()
            result.onSuccess { onResult(true, "投喂成功，释放了 ${formatSize(freed)}，饱腹感 ${it.fullness ?: 0}%") }
                .onFailure { onResult(false, it.message ?: "投喂失败，请稍后再试") }
        }
    }
}
