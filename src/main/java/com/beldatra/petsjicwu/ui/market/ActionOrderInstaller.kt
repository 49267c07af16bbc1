/*
 * Installs an order's action locally and turns the result into the prompt state. On success the
 * per-pet info goes into promptState. On any exception a toast shows instead. Either way, the
 * shared download id is cleared when it ends.
 */
package com.beldatra.petsjicwu.ui.market

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.beldatra.petsjicwu.data.remote.ApiService

class ActionOrderInstaller(
    private val context: Context,
    private val order: ApiService.ActionCustomOrderData,
    private val promptState: MutableState<InstalledActionPrompt?>,
    private val downloadIdState: MutableState<Long?>
) {
    suspend fun install() {
        try {
            val infoList = installActionOrderToLocal(context, order)
            // The list is keyed by petId. If two entries share a petId, the later one wins.
            val infoByPet = infoList.associateBy { it.petId }
            // On an empty list, first() throws NoSuchElementException. The catch below handles it,
            // so the toast shows that exception's message.
            val sharedLabel = infoList.first().label
            // A null or non-positive petId (for example 0 or -1) sets the reload flag for the
            // current pet.
            val shouldReloadCurrentPet = order.petId == null || order.petId <= 0
            promptState.value = InstalledActionPrompt(
                infoByPet = infoByPet,
                sharedLabel = sharedLabel,
                shouldReloadCurrentPet = shouldReloadCurrentPet
            )
        } catch (exception: Exception) {
            Toast.makeText(context, exception.message ?: "安装失败", Toast.LENGTH_LONG).show()
        } finally {
            // This runs after success and after failure, so the card's loading indicator always
            // ends.
            downloadIdState.value = null
        }
    }
}
