package com.beldatra.petsjicwu

import android.app.Application
import android.content.Intent
import android.os.Build
import android.provider.Settings
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.decode.VideoFrameDecoder
import com.beldatra.petsjicwu.data.remote.ApiService
import com.beldatra.petsjicwu.data.repository.PetRepository
import com.beldatra.petsjicwu.service.PetFloatingService
import com.beldatra.petsjicwu.util.FileDownloader
import java.net.InetAddress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import okhttp3.HttpUrl.Companion.toHttpUrl

class PetApplication : Application(), ImageLoaderFactory {
    
    // Lazily created components (thread-safe lazy). The server client is ApiService (its
    // OkHttpClient, ApiService.client, is built once by ApiService.init).
    val apiService: ApiService get() = ApiService
    private val repositoryLazy = lazy { PetRepository(this) }
    private val downloaderLazy = lazy { FileDownloader(this) }

    // Public accessors for lazy instances; reading them triggers initialization.
    val petRepository: PetRepository
        get() = repositoryLazy.value

    val fileDownloader: FileDownloader
        get() = downloaderLazy.value

    private var scope = CoroutineScope(SupervisorJob())

    /** The scope of the app's account tasks (replaced by stopAccountTasks). */
    val appScope: CoroutineScope get() = scope

    /** Set once per process by the first activity that runs the setup after the privacy consent. */
    var postPrivacyInitialized = false
    
    // Account Task Management
    var accountTasksRunning = false

    public suspend fun stopAccountTasks() {
        // Cancelling and joining the job waits for every running account task to finish before the
        // flag is cleared.
        val job = scope.coroutineContext[Job]
        job?.cancel()
        job?.join()
        // A cancelled SupervisorJob cannot start children, so the scope is replaced; without this,
        // later launches would be cancelled at once.
        scope = CoroutineScope(SupervisorJob())
        accountTasksRunning = false
    }

    override fun onCreate() {
        // Prefer the IPv4 stack
        System.setProperty("java.net.preferIPv4Stack", "true")
        System.setProperty("java.net.preferIPv6Addresses", "false")

        super.onCreate()

        // Initialize the API service
        ApiService.init(this)
    }

    fun initializePostPrivacyAgreement() {
        scope.launch {
            // Restore and refresh the pet state
            launch(Dispatchers.IO) {
                petRepository.restorePetState()
                petRepository.refreshPetStates()
            }

            // DNS prefetch in the background
            launch(Dispatchers.IO) {
                // Lookup failures are only logged and never stop startup. The hosts are those of the
                // server and upload host settings.
                try {
                     InetAddress.getAllByName(ApiService.uploadedFileUrl("").toHttpUrl().host)
                     InetAddress.getAllByName(ApiService.baseUrl.toHttpUrl().host)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Start the floating service when the list is non-empty and overlays are allowed
            petRepository.assetsFlow.collect { list ->
                if (list.isNotEmpty()) {
                    if (Settings.canDrawOverlays(this@PetApplication)) {
                        val intent = Intent(this@PetApplication, PetFloatingService::class.java)
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            // The started service must call startForeground soon, or the system
                            // stops it.
                            startForegroundService(intent)
                        } else {
                            startService(intent)
                        }
                    }
                }
            }
        }
    }

    override fun newImageLoader(): ImageLoader {
        return ImageLoader.Builder(this)
            .okHttpClient { ApiService.client }
            .components {
                // ImageDecoder exists from API 28; older devices decode GIFs with GifDecoder.
                if (Build.VERSION.SDK_INT >= 28) {
                    add(ImageDecoderDecoder.Factory())
                } else {
                    add(GifDecoder.Factory())
                }
                add(VideoFrameDecoder.Factory())
            }
            .crossfade(true)
            .memoryCache { 
                petRepository.memoryCache 
            }
            .diskCache {
                petRepository.diskCache
            }
            .build()
    }
}
