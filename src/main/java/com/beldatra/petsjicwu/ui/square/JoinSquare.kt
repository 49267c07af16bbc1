/*
 * Publishes one of the user's own pets to the square. It maps the given local id through
 * localPetIds and refuses ids that are not in the map. It saves the custom name, nickname,
 * signature and anonymity to shared preferences, then builds a join request from the pet's idle
 * asset, its re-synced database row and its stored cleanliness. A successful response that carries
 * an id records that id in the all-published and confirmed-mine sets along with per-pet display
 * entries, closes the join dialog and refreshes the square silently. On failure it either raises
 * the login flag or shows the server message.
 */
package com.beldatra.petsjicwu.ui.square

import android.content.Context
import android.widget.Toast
import com.beldatra.petsjicwu.data.model.SquareJoinRequest
import com.beldatra.petsjicwu.data.remote.ApiService

internal suspend fun PetSquareViewModel.joinSquare(
    localPetId: String,
    customPetName: String?,
    customOwnerNickname: String?,
    customSignature: String?,
    isAnonymous: Boolean,
    customAvatarUrl: String?,
    authoritativeGifUrl: String?,
) {
    val repo = this.repository
    val context = this.context
    val authToken = currentAuthToken()
    val prefs = context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)
    // The mapped id is what the server receives, while the raw localPetId still keys the
    // preference entries and the DAO lookups.
    val resolvedLocalPetId = localPetIds[localPetId]
    if (resolvedLocalPetId == null) {
        Toast.makeText(context, "只能上架自己已领养的宠物", Toast.LENGTH_SHORT).show()
        return
    }

    // Written before the request is sent, so these values persist even when the join fails.
    prefs.edit()
        .putString("kky_square_custom_pet_name_$localPetId", customPetName)
        .putString("kky_custom_pet_name_$localPetId", customPetName)
        .putString("kky_square_owner_nickname", customOwnerNickname.orEmpty())
        .putString("kky_square_signature", customSignature.orEmpty())
        .putBoolean("kky_square_is_anonymous", isAnonymous)
        .apply()

    val assets = repo.petDao.findAssets(localPetId)
    // Takes the first asset whose label is one of four idle-type labels; its remote URL wins over
    // customAvatarUrl unless it is blank or missing.
    val idleAssetUrl = assets.firstOrNull { it.label == "等待" || it.label == "idle" || it.label == "待机" || it.label == "默认" }?.remoteUrl
    val presentationAvatarUrl = idleAssetUrl?.takeIf { it.isNotBlank() } ?: customAvatarUrl
    // The sync result is discarded, and the pet is read back from the DAO after syncing so the
    // request uses the refreshed row.
    val pet = repo.syncPetIds(setOf(localPetId)).let { repo.petDao.getPetById(localPetId) }
    // Null when no cleanliness was ever stored, so the request leaves it out instead of sending
    // the default 0.
    val displayCleanliness = prefs.takeIf { it.contains("kky_pet_cleanliness_$localPetId") }?.getInt("kky_pet_cleanliness_$localPetId", 0)
    val displayHealth = pet?.healthValue
    val displayFullness = pet?.fullness
    val companionDays = pet?.companionDaysLevel ?: 1
    val companionLevelLabel = pet?.companionLevelTitle ?: "初相识"

    val request = SquareJoinRequest(
        localPetId = resolvedLocalPetId,
        publishedPetName = customPetName,
        ownerNickname = customOwnerNickname,
        signature = customSignature,
        companionDays = companionDays,
        companionLevelTitle = companionLevelLabel,
        isAnonymous = isAnonymous,
        authoritativeGifUrl = authoritativeGifUrl,
        avatarUrl = presentationAvatarUrl,
        fullness = displayFullness,
        cleanliness = displayCleanliness,
        healthValue = displayHealth,
    )
    val response = ApiService.joinSquarePet(authToken, request)
    if (response.code == 0) {
        val data = response.data
        val publishedSquarePetId = data?.squarePetId
        if (!publishedSquarePetId.isNullOrBlank()) {
            val allPublished = prefs.getStringSet("kky_all_my_square_pet_ids", emptySet()).orEmpty().toMutableSet()
            allPublished.add(publishedSquarePetId)
            prefs.edit()
                .putStringSet("kky_all_my_square_pet_ids", allPublished)
                .putStringSet("kky_confirmed_my_square_pet_ids", prefs.getStringSet("kky_confirmed_my_square_pet_ids", emptySet()).orEmpty().toMutableSet().apply { add(publishedSquarePetId) })
                .putString("kky_square_custom_signature_$publishedSquarePetId", customSignature.orEmpty())
                .putString("kky_square_local_pet_id_$publishedSquarePetId", localPetId)
                .apply {
                    data?.staticAvatarUrl?.takeIf { it.isNotBlank() }?.let {
                        putString("kky_square_static_avatar_url_$publishedSquarePetId", it)
                    }
                    data?.previewGifUrl?.takeIf { it.isNotBlank() }?.let {
                        putString("kky_square_preview_gif_url_$publishedSquarePetId", it)
                    }
                    putInt("kky_square_display_asset_version_$publishedSquarePetId", data?.displayAssetVersion ?: 0)
                }
                .apply()
            // Read back from preferences so the published state matches the set just written.
            _confirmedMyPetIds.value = prefs.getStringSet("kky_confirmed_my_square_pet_ids", emptySet()).orEmpty()
        }
        Toast.makeText(context, "亮宠成功！小宝贝已经在广场闪亮登场啦 ✨", Toast.LENGTH_SHORT).show()
        showJoinDialog.value = false
        refreshSquare(silent = true)
    } else {
        if (response.code == 4001) loginRequired.value = true else Toast.makeText(context, response.msg, Toast.LENGTH_SHORT).show()
    }
}
