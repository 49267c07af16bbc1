package com.beldatra.petsjicwu

import android.content.Context
import com.beldatra.petsjicwu.data.remote.ApiService
import com.beldatra.petsjicwu.data.remote.DnsOverHttpsResolver
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/** Builds the app's HTTP client; host names go through the DNS-over-HTTPS resolver. */
object NetworkFactory {
    fun create(context: Context): OkHttpClient = OkHttpClient.Builder()
        .dns(DnsOverHttpsResolver { ApiService.dohEndpoint })
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()
}
