/*
 * Refreshes the home pet list for one category. run gets a token from the view model, syncs page 1
 * (20 pets), then loads up to 50 activities. Success marks pets loaded and stamps the category's
 * refresh time. Any failure goes to handleRefreshError, and the refreshing flag is cleared either
 * way. An auth error during the sync clears the stored credentials, gets a new token and retries
 * once.
 */
package com.beldatra.petsjicwu.ui.home

import android.content.Context
import android.content.SharedPreferences
import com.beldatra.petsjicwu.data.remote.ApiService
import com.beldatra.petsjicwu.data.repository.PetRepository

/**
 * refreshPets 的刷新主体：获取 Token、同步宠物与活动列表，并处理认证失败。
 */
internal class RefreshPetsBlock(
    private val viewModel: HomeViewModel,
    private val context: Context,
    private val tabId: Int?,
    private val category: Int?,
    private val forceRefresh: Boolean
) {
    private val repository get() = viewModel.repository
    private val tag get() = "HomeViewModel"

    /**
     * The two success updates run only if syncPets returns; activity failures never reach here
     * because fetchActivities swallows them.
     */
    suspend fun run() {
        try {
                val token = viewModel.ensureToken(context)
                syncPets(token)
            viewModel.hasLoadedPets = true
                viewModel.lastRefreshTimes[category] = System.currentTimeMillis()
        } catch (e: Exception) {
                handleRefreshError(e)
        } finally {
            // Inside finally, so the flag drops on success, failure and cancellation alike.
            viewModel.isRefreshingPets.value = false
        }
    }

    /**
     * 从远程同步公开宠物；认证失败时清除登录信息，重新获取 Token 后重试
     */
    private suspend fun syncPets(token: String) {
        try {
            val result = repository.syncPetPageWithRemote(token, category, page = 1, pageSize = 20)
            cachePetPage(result, context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE))
            fetchActivities(token, retryPrefix = "")
        } catch (e: Exception) {
            if (e.isAuthError()) {
                val prefs = context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)
                // The stored platform id and token are removed before ensureToken is called again
                // for the retry.
                prefs.edit().remove("kky_platform_id").remove("kky_token").apply()
                val retryToken = viewModel.ensureToken(context)
                // The retry is not guarded, so a second failure, auth or not, propagates to run's
                // catch.
                retryPets(retryToken, prefs)
            } else {
                throw e
            }
        }
    }

    /**
     * Auth 错误后使用新 Token 重试获取宠物数据
     */
    private suspend fun retryPets(token: String, prefs: SharedPreferences) {
            val result = repository.syncPetPageWithRemote(token, category, page = 1, pageSize = 20)
            cachePetPage(result, prefs)
            fetchActivities(token, retryPrefix = "Retry ")
    }

    /**
     * 更新 ViewModel 状态并缓存作者映射
     */
    private fun cachePetPage(result: PetRepository.PublicPetPageSyncResult, prefs: SharedPreferences) {
        viewModel.applyPetPage(category, result.page)
        // Receives the custom pet list itself, not extracted ids.
        viewModel.pendingPetIds.value = result.customPets
        val editor = prefs.edit()
        for (customPetDTO in result.customPets) {
            customPetDTO.petInfo?.let { petInfo ->
                editor.putString("kky_custom_pet_author_${petInfo.id}", petInfo.platformId ?: "")
                editor.putBoolean("kky_is_custom_pet_creator_${petInfo.id}", true)
            }
        }
        editor.apply()
    }

    /**
     * 获取活动列表
     * @param retryPrefix 重试时日志前缀（如 "Retry "），首次调用为空字符串
     */
    private suspend fun fetchActivities(token: String, retryPrefix: String) {
        try {
            val activityListData = ApiService.getActivityList(token, page = 1, pageSize = 50)
            // A null response yields an empty list, which replaces any earlier notices.
            val activities = activityListData?.list ?: emptyList()
            viewModel.pendingNotices.value = activities
        } catch (e: Exception) {
            // A failure is only logged, so pendingNotices keeps its previous value.
            android.util.Log.e(tag, "${retryPrefix}获取活动列表失败: ${e.message}")
        }
    }

    /**
     * 处理刷新过程中的异常
     */
    private fun handleRefreshError(e: Exception) {
        // Only a forced refresh resets hasLoadedPets; a failed normal refresh keeps the earlier
        // loaded state.
        if (forceRefresh) {
            viewModel.hasLoadedPets = false
        }

        if (e.isAuthError()) {
            val prefs = context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)
            prefs.edit().remove("kky_platform_id").remove("kky_token").apply()
            viewModel.isLoggedOut.value = true
        }
    }

    /**
     * 异常信息是否表示登录已失效
     */
    private fun Exception.isAuthError(): Boolean {
        // Plain substring matching: any message containing "token" counts, while a null message
        // yields false.
        val text = this.message ?: ""
        return text.contains("401") || text.contains("token") ||
            text.contains("登录超时") || text.contains("重新登录")
    }
}
