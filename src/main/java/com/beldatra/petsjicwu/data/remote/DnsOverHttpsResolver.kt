/*
 * Resolves host names for OkHttp. Hosts under the project's domain suffix go to a DNS-over-HTTPS
 * JSON endpoint, with the system resolver as fallback, and other hosts go straight to the system
 * resolver. The endpoint function is called on each uncached lookup. Results are kept in a
 * concurrent per-host map shared across calls: ten minutes for DoH answers and one minute for
 * fallback results.
 */
package com.beldatra.petsjicwu.data.remote

import java.net.InetAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

import okhttp3.Dns
import okhttp3.OkHttpClient
import okhttp3.Request

import org.json.JSONObject

/**
 * 对本项目域名先走 DoH 解析并缓存结果，失败时降级到系统 DNS。
 * The DoH endpoint is a setting (ApiService.dohEndpoint), read at each lookup.
 */
class DnsOverHttpsResolver(private val endpoint: () -> String) : Dns {

    /**
     * Resolves the DoH server's own host through the system resolver, so that lookup never
     * re-enters this class, and caps each connect and read at two seconds.
     */
    private val client = OkHttpClient.Builder()
        .dns(Dns.SYSTEM)
        .connectTimeout(2, TimeUnit.SECONDS)
        .readTimeout(2, TimeUnit.SECONDS)
        .build()

    // DNS 解析缓存：域名 -> (地址列表, 写入时间)
    private val cache = ConcurrentHashMap<String, Pair<List<InetAddress>, Long>>()
    private val cacheTtlMillis = 600_000L // 10 分钟

    override fun lookup(hostname: String): List<InetAddress> {
        // These two literal addresses are returned as parsed, without DoH or caching.
        if (hostname.equals("223.5.5.5", ignoreCase = true) ||
            hostname.equals("223.6.6.6", ignoreCase = true)) {
            return listOf(InetAddress.getByName(hostname))
        }

        // 不要对非本项目域名进行 DoH 查询，交回系统解析。
        if (!hostname.endsWith("petsapp.example", ignoreCase = true)) {
            return Dns.SYSTEM.lookup(hostname)
        }

        // 先查本地缓存
        val cached = cache[hostname]
        if (cached != null) {
            val (addresses, expireTime) = cached
            val now = System.currentTimeMillis()
            // The second pair value is the write time, not an expiry. An expired entry is not
            // removed; the next resolve overwrites it.
            if (now - expireTime < cacheTtlMillis) {
                Log.d("DnsOverHttpsResolver", "Cache hit for $hostname: $addresses")
                return addresses
            }
        }

        // DoH 调用（单一源）
        try {
            val dohUrl = "${endpoint()}?name=$hostname&type=1"
            val request = Request.Builder()
                .url(dohUrl)
                .build()

            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) return@use null
                val bodyString = response.body?.string() ?: return@use null
                if (bodyString.isEmpty()) return@use null

                val json = JSONObject(bodyString)
                val answers = json.optJSONArray("Answer") ?: return@use null

                if (answers.length() > 0) {
                    val addresses = mutableListOf<InetAddress>()
                    for (i in 0 until answers.length()) {
                        val answer = answers.getJSONObject(i)
                        val type = answer.optInt("type")
                        var data = answer.optString("data")?.trim()

                        // Only type 1 (A) answers are kept. A trailing dot is stripped, and an
                        // entry that fails to parse is skipped.
                        if (type == 1 && !data.isNullOrEmpty()) {
                            try {
                                if (data.endsWith(".")) {
                                    data = data.substring(0, data.length - 1)
                                }
                                val address = InetAddress.getByName(data)
                                addresses.add(address)
                            } catch (e: Exception) {
                            }
                        }
                    }

                    if (addresses.isEmpty()) return@use null

                    Log.d("DnsOverHttpsResolver", "DoH resolved from single source: $addresses")
                    cache[hostname] = Pair(addresses, System.currentTimeMillis())
                    // Because use is inline, this returns from lookup itself. Every return@use
                    // null instead falls through to the system fallback, as a thrown exception
                    // does.
                    return addresses
                }

                return@use null
            }
        } catch (e: Exception) {
            Log.w("DnsOverHttpsResolver", "DoH source failed: ${e.message}")
        }

        // DoH 无结果或失败时，降级走系统 DNS 解析；该结果只缓存 1 分钟
        val systemResults = Dns.SYSTEM.lookup(hostname)
        if (systemResults.isNotEmpty()) {
            // Backdating the stamp by the TTL minus 60 s makes the entry expire after one minute.
            // Stored at now − 540000, the check now − stored < 600000 holds for only 60000 ms.
            cache[hostname] = Pair(systemResults, System.currentTimeMillis() - (cacheTtlMillis - 60_000))
        }
        return systemResults
    }
}
