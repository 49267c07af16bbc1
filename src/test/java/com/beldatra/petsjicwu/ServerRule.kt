package com.beldatra.petsjicwu

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.beldatra.petsjicwu.data.remote.ApiService
import com.beldatra.petsjicwu.stub.ServerState
import com.beldatra.petsjicwu.stub.StubServer
import com.mob.sms.SmsSdk
import org.junit.rules.ExternalResource

/**
 * Starts the replacement server, readies ApiService and points its base URL and DoH endpoint at
 * the server; puts the settings back afterwards. Order it before a compose rule (order = 0), since
 * the activity starts before @Before.
 */
class ServerRule : ExternalResource() {
    val server = StubServer()
    val state: ServerState get() = server.state
    val context: Context get() = ApplicationProvider.getApplicationContext()
    val prefs: SharedPreferences get() = context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)

    override fun before() {
        // Robolectric gives each test a new Application, but AndroidViewModelFactory keeps the first one
        // it was handed (the app has one per process): forget it, so viewModel() builds on this test's.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        server.start()
        ApiService.init(context)
        ApiService.baseUrl = server.baseUrl()
        ApiService.dohEndpoint = server.baseUrl() + "/resolve"
        // The SMS sign-in SDK's stand-in asks this server for phone-login codes
        SmsSdk.providerUrl = server.baseUrl() + "/sms/send"
    }

    override fun after() {
        ApiService.baseUrl = ApiService.DEFAULT_BASE_URL
        ApiService.dohEndpoint = ApiService.DEFAULT_DOH_ENDPOINT
        SmsSdk.providerUrl = SmsSdk.DEFAULT_PROVIDER_URL
        server.close()
    }

    /** A new account logged in on this device, saved as the app saves a login; returns its token. */
    fun signIn(): String {
        val user = state.createUser()
        val token = state.issueToken(user)
        prefs.edit().putString("kky_token", token).putString("kky_platform_id", user.platformId).commit()
        return token
    }
}
