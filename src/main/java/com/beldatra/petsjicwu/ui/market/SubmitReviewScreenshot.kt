/*
 * Submits the first selected screenshot for review. It checks the pet id and the login, uploads
 * the image with a fresh upload token, then submits the returned URL and stores the resulting
 * status. On any exception it falls back to querying the existing review status, and the finally
 * block always clears the submitting flag.
 */
package com.beldatra.petsjicwu.ui.market

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.beldatra.petsjicwu.data.remote.ApiService

suspend fun submitReviewScreenshot(
    appContext: Context,
    userToken: String,
    petIdState: State<String?>,
    imageUrisState: MutableState<List<Uri>>,
    reviewState: MutableState<ApiService.ReviewExpressionStatusData?>,
    submittingState: MutableState<Boolean>
) {
    try {
        // A null or non-numeric pet id such as "abc" returns here, and the finally block still
        // resets the submitting flag.
        val petId = petIdState.value?.toIntOrNull() ?: run {
            Toast.makeText(appContext, "当前宠物ID异常，暂时无法提交", Toast.LENGTH_SHORT).show()
            return
        }
        if (userToken.isBlank()) {
            Toast.makeText(appContext, "请先登录后再提交", Toast.LENGTH_SHORT).show()
            return
        }
        val uploadToken = ApiService.getQiNiuUploadToken(userToken)
        // An empty list makes first() throw NoSuchElementException, which goes to the status
        // fallback.
        val uri = imageUrisState.value.first()
        val imageUrl = ApiService.uploadImageToQiniu(appContext, uri, uploadToken)
        val data = ApiService.submitReviewExpression(userToken, petId, imageUrl)
        reviewState.value = data
        // The selection is cleared only after a successful submit, so a failed attempt keeps the
        // images.
        imageUrisState.value = emptyList()
        Toast.makeText(appContext, "提交成功", Toast.LENGTH_SHORT).show()
    } catch (e: Exception) {
        // The submission may have gone through despite the error, so look for an existing record
        try {
            val data = ApiService.getReviewExpressionStatus(userToken)
            if (data != null) {
                reviewState.value = data
                Toast.makeText(appContext, "已找到提交记录", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(appContext, "提交失败: ${e.message}", Toast.LENGTH_SHORT).show()
            }
        } catch (_: Exception) {
            Toast.makeText(appContext, "提交失败: ${e.message}", Toast.LENGTH_SHORT).show()
        }
    } finally {
        submittingState.value = false
    }
}
