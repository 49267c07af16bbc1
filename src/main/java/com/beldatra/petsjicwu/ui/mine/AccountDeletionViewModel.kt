package com.beldatra.petsjicwu.ui.mine

import android.app.Application
import android.content.Context
import android.provider.Settings
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.beldatra.petsjicwu.data.remote.deletePetAccount
import kotlinx.coroutines.launch

/** submitting while the request runs; deleted once the server confirmed; error is the message to show. */
data class AccountDeletionState(
    val submitting: Boolean = false,
    val deleted: Boolean = false,
    val error: String? = null,
)

/** Deletes the account of the saved login on this device (deletePetAccount). */
class AccountDeletionViewModel(application: Application) : AndroidViewModel(application) {
    val uiState = mutableStateOf(AccountDeletionState())

    fun deleteAccount() {
        if (uiState.value.submitting) return
        uiState.value = AccountDeletionState(submitting = true)
        val app = getApplication<Application>()
        val token = app.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE).getString("kky_token", "").orEmpty()
        val deviceId = Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
        viewModelScope.launch {
            uiState.value = try {
                val response = deletePetAccount(token, deviceId)
                when {
                    response == null -> AccountDeletionState(error = "注销结果未确认，请重新校验账号状态")
                    // Code 4 stands for a rejected login.
                    response.code == 4 -> AccountDeletionState(error = "登录已失效，请重新登录后再试")
                    response.hasError -> AccountDeletionState(error = response.msg ?: "注销失败，请稍后重试")
                    else -> AccountDeletionState(deleted = true)
                }
            } catch (e: Exception) {
                AccountDeletionState(error = e.message ?: "注销失败，请稍后重试")
            }
        }
    }
}
