/*
 * Backs the media store with an in-memory SQLite table of six files, then drives the feed screen
 * and the selection screen from one FeedViewModel. The feed test switches between the two screens
 * through a Compose state variable, so both composables get the same view model from viewModel().
 * Selection, the server-side fullness and the files left in the provider are checked after
 * feeding. The second test calls performFileFeedAction directly, before and after adoption, to
 * check its error messages and its result for a tiny feed.
 */
package com.beldatra.petsjicwu.ui.feed

import android.Manifest
import android.app.Application
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.beldatra.petsjicwu.ServerRule
import com.beldatra.petsjicwu.data.remote.ApiService
import com.beldatra.petsjicwu.ui.detail.awaitState
import com.beldatra.petsjicwu.ui.detail.awaitText
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The device's media store in tests: a table of files that query, insert and delete work on. */
class TestMediaProvider : ContentProvider() {
    /**
     * Assigned in onCreate, which Robolectric.setupContentProvider runs before any resolver call
     * can reach this provider.
     */
    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        // A null path gives an in-memory database, so each provider set up in media starts with an
        // empty table.
        db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _display_name TEXT, _data TEXT, _size INTEGER, mime_type TEXT)")
        return true
    }

    /**
     * The uri is ignored, so every query reads the single files table with the caller's
     * projection, selection and sort.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
        db.query("files", projection, selection, args, null, null, sort)

    /**
     * The new row id is appended to the given uri, and that uri is what a later delete needs;
     * SQLiteDatabase.insert returns -1 on failure, which would then be appended.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri = ContentUris.withAppendedId(uri, db.insert("files", null, values))

    /**
     * The selection is ignored and the row is chosen by the uri's last segment. A uri from insert,
     * such as .../file/2, removes row 2, while the bare table uri ends in "file" and removes
     * nothing.
     */
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = db.delete("files", "_id = ?", arrayOf(uri.lastPathSegment))

    /**
     * Updates change nothing and report zero rows.
     */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    override fun getType(uri: Uri): String? = null
}

/** The feed and feed_select routes: one FeedViewModel from viewModel(), the device's media and the replacement server. */
@RunWith(AndroidJUnit4::class)
class FeedScreenTest {
    @get:Rule(order = 0) val server = ServerRule()
    @get:Rule(order = 1) val compose = createAndroidComposeRule<ComponentActivity>()
    private val app: Application get() = ApplicationProvider.getApplicationContext()
    /**
     * The authority of this uri is media, the name the provider is registered under in media(), so
     * the app's resolver calls on it reach TestMediaProvider.
     */
    private val files = MediaStore.Files.getContentUri("external")
    /**
     * One mebibyte in bytes, used for the file sizes and the feed amounts below.
     */
    private val mb = 1024L * 1024

    @Before fun media() {
        Robolectric.setupContentProvider(TestMediaProvider::class.java, "media")
        // Grants the media and storage read permissions up front, so the screens under test see
        // them as granted.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE)
        // The sizes give 6 MB plus 2048 bytes in total, shown as 6.0 MB. The two images, a.jpg (2
        // MB) and b.png (1 MB), make the 2 个 and the 3.0 MB checked later.
        listOf("a.jpg" to 2 * mb, "b.png" to mb, "c.mp4" to 3 * mb, "d.mp3" to 512L, "e.pdf" to 1536L, "empty.txt" to 0L).forEach { (name, size) ->
            val mime = when (name.substringAfter('.')) {
                "jpg" -> "image/jpeg"; "png" -> "image/png"; "mp4" -> "video/mp4"; "mp3" -> "audio/mpeg"; "pdf" -> "application/pdf"; else -> "text/plain"
            }
            app.contentResolver.insert(files, ContentValues().apply {
                put("_display_name", name); put("_data", "/sdcard/Download/$name"); put("_size", size); put("mime_type", mime)
            })
        }
    }

    /**
     * Lists the display names still in the provider; use closes the cursor, and the !! fails the
     * test if the query returns no cursor.
     */
    private fun names(): List<String> = app.contentResolver.query(files, arrayOf("_display_name"), null, null, null)!!.use {
        buildList { while (it.moveToNext()) add(it.getString(0)) }
    }

    @Test fun feedingTheChosenPicturesDeletesThemAndFillsThePet() {
        val token = server.signIn()
        runBlocking { ApiService.adoptPet(token, 1) }
        // The adoption record is read back from server state so its fullness can be set and
        // watched directly.
        val adoption = server.state.userForToken(token)!!.adoptions["1"]!!
        // Fullness is pinned at 50 so the gain from this feed can be checked as an exact number.
        adoption.fullness = 50
        // Changing route recomposes the content and swaps the screens, while viewModel() keeps
        // returning the same activity-scoped FeedViewModel.
        var route by mutableStateOf("feed")
        var index = -1
        compose.setContent {
            val feedViewModel: FeedViewModel = viewModel()
            if (route == "feed") {
                // The category callback stores the tapped index and switches to the selection
                // screen, which receives that index.
                FeedScreen("1", feedViewModel, {}, { index = it; route = "feed_select" })
            } else {
                FeedSelectScreen(feedViewModel, index) { route = "feed" }
            }
        }
        compose.awaitText("可投喂文件 (预计可释放 6.0 MB)")
        compose.onNodeWithText("2 个").assertExists()
        compose.onNodeWithText("图片").performClick()
        // The picture category is index 0.
        assertEquals(0, index)

        compose.awaitText("a.jpg")
        compose.onNodeWithText("全选").performClick()
        compose.awaitText("已选择 2 项")
        compose.awaitText("预计释放 3.0 MB")
        // A second 全选 with everything chosen clears the selection, and the feed button is then
        // disabled with 0 items.
        compose.onNodeWithText("全选").performClick()
        compose.awaitText("已选择 0 项")
        compose.onNodeWithText("投喂并删除 (0 项)").assertIsNotEnabled()
        // A file opens full screen, where it can be chosen.
        compose.onNodeWithText("b.png").performClick()
        compose.onNodeWithText("未选择").performClick()
        compose.awaitText("已选择")
        compose.onAllNodesWithContentDescription("返回").onLast().performClick()
        compose.awaitText("已选择 1 项")
        // With one of two chosen, 全选 chooses both.
        compose.onNodeWithText("全选").performClick()

        compose.onNodeWithText("投喂并删除 (2 项)").performClick()
        // Feeding the two images, 3.0 MB in all, raises the server's fullness from 50 to 53.
        compose.awaitState { adoption.fullness == 53 }
        compose.awaitState { ShadowToast.getTextOfLatestToast() == "投喂成功，释放了 3.0 MB，饱腹感 53%" }
        // Only the two fed images are gone from the provider; the other four files remain.
        assertEquals(listOf("c.mp4", "d.mp3", "e.pdf", "empty.txt"), names())
        // After the feed, the selection is reset to zero.
        compose.awaitText("已选择 0 项")
    }

    @Test fun feedingNeedsAnAdoptedPetAndFreedSpace() {
        val token = server.signIn()
        // runCatching keeps the exception thrown by the blocking call, so its message can be
        // compared.
        val notAdopted = runCatching { runBlocking { ApiService.performFileFeedAction(token, "1", 1, mb) } }
        assertEquals("未领养该宠物", notAdopted.exceptionOrNull()?.message)
        runBlocking { ApiService.adoptPet(token, 1) }
        // After adoption, zero files and zero bytes are refused with their own message.
        val nothing = runCatching { runBlocking { ApiService.performFileFeedAction(token, "1", 0, 0) } }
        assertEquals("没有可投喂的文件", nothing.exceptionOrNull()?.message)
        // A small feed still counts for one point.
        assertEquals(81, runBlocking { ApiService.performFileFeedAction(token, "1", 1, 10) }.fullness)
    }
}
