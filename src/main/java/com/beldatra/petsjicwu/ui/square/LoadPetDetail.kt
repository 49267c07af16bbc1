/*
 * Loads one square pet's detail in two passes: it first publishes a provisional detail built from
 * the list item (passed in or found in the loaded square list) merged with stored preferences,
 * then syncs care states, fetches the server detail and publishes that. If the pet counts as the
 * user's own and a local pet entity matches, local name, signature, level and title replace the
 * server values, and the pet id is added to the confirmed set and bound. When the local level or
 * title differs from the server's, a finalize call also runs on the IO dispatcher. The final
 * detail is written to preferences and handed to notifyUpdated; a failed response only shows a
 * toast.
 */
package com.beldatra.petsjicwu.ui.square

import android.content.Context

import com.beldatra.petsjicwu.data.model.SquareDetailData
import com.beldatra.petsjicwu.data.model.SquareListItem
import com.beldatra.petsjicwu.data.remote.ApiService

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.loadPetDetailInto(
    viewModel: PetSquareViewModel,
    item: SquareListItem?,
    petId: String
) {
    val _detail = viewModel._detail
    val context = viewModel.context
    val repository = viewModel.repository
    val currentUserId = PetSquareViewModel.currentUserId(viewModel)
    val prefs = context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)
    // When no item is passed, the loaded square list is searched; if the pet is not there either,
    // no provisional detail is shown.
    val effectiveItem = item ?: viewModel._squares.value.firstOrNull { it.squarePetId == petId }

    if (effectiveItem != null) {
        PetSquareViewModel.storeListItemLocally(viewModel, prefs, effectiveItem)
        // The provisional detail built from list fields gives the screen a value before the
        // network round trip.
        _detail.value = PetSquareViewModel.buildDetailData(
            prefs,
            SquareDetailData(
                squarePetId = effectiveItem.squarePetId,
                petName = effectiveItem.petName,
                ownerNickname = effectiveItem.ownerNickname,
                isAnonymous = effectiveItem.isAnonymous,
                isMine = effectiveItem.isMine,
                ownerPlatformId = effectiveItem.ownerPlatformId,
                signature = effectiveItem.signature,
                petLevel = effectiveItem.petLevel,
                levelTitle = effectiveItem.levelTitle,
                staticAvatarUrl = effectiveItem.staticAvatarUrl,
                previewGifUrl = effectiveItem.previewGifUrl,
                displayAssetVersion = effectiveItem.displayAssetVersion
            ),
            effectiveItem
        )
    }

    repository.syncPetCareStates()
    val response = ApiService.getSquarePetDetail(currentUserId, petId)
    // Success needs both code 0 and non-null data; anything else goes to the toast branch.
    if (response.code == 0 && response.data != null) {
        val d = response.data
        // isLoaded = true marks this as the server-backed version, unlike the provisional one.
        var data = PetSquareViewModel.buildDetailData(
            prefs,
            d.copy(isLoaded = true),
            effectiveItem
        )
        val currentLocalPets = repository.petDao.getAllPets()
        val existingLocalId = prefs.getString("kky_square_local_pet_id_$petId", null)
        val isOwnPet = PetSquareViewModel.isOwnPet(prefs, data.isMine, data.ownerPlatformId)
        // Local matching is done only for the user's own pets; otherwise localMatch is null and
        // the server data is published unchanged.
        val localMatch = if (isOwnPet) PetSquareViewModel.findLocalPetEntity(viewModel, prefs, currentLocalPets, petId, data.petName) else null
        if (localMatch != null) {
            val localDaysLevel = localMatch.companionDaysLevel
            val localTitle = localMatch.companionLevelTitle
            // Name precedence is the square-specific custom name for the local pet id, then the
            // general custom name, then the server name.
            val localName = prefs.getString("kky_square_custom_pet_name_${localMatch.id}", null)
                ?: prefs.getString("kky_custom_pet_name_${localMatch.id}", null)
                ?: data.petName
            // Signature precedence is the per-pet square signature, then the global square
            // signature if not blank, then the server signature.
            val localSig = prefs.getString("kky_square_custom_signature_$petId", null)
                ?: prefs.getString("kky_square_signature", null)?.takeIf { it.isNotBlank() }
                ?: data.signature
            val localOwnerNick = prefs.getString("kky_square_owner_nickname", null)?.takeIf { it.isNotBlank() } ?: data.ownerNickname
            val localIsAnon = data.isAnonymous
            val localGif = data.previewGifUrl
            if (isOwnPet) {
                // A new set is assigned rather than mutated, so observers of the state see the
                // added id.
                viewModel._confirmedMyPetIds.value = viewModel._confirmedMyPetIds.value + petId
                repository.saveSquarePetIds(petId, localMatch.id, localName, localSig)
            }
            // Finalize runs in the background only on a mismatch, e.g. local level 12 against
            // server level 10; the detail published below still uses the local values.
            if (isOwnPet && (localDaysLevel != data.petLevel || localTitle != data.levelTitle)) {
                launch(Dispatchers.IO) {
                    PetSquareViewModel.finalizePetDetail(localDaysLevel, localTitle, viewModel, localMatch, petId, localName, localOwnerNick, localSig, localIsAnon, localGif)
                }
            }
            // Only name, signature, level and title are overridden; anonymity and the preview GIF
            // keep the server values.
            data = data.copy(
                petName = localName,
                signature = localSig,
                petLevel = localDaysLevel,
                levelTitle = localTitle
            )
        }

        _detail.value = data
        // A null or blank display signature is not cached, so any earlier cached signature stays.
        val finalSig = data.displaySignature.takeIf { !it.isNullOrBlank() }
        if (finalSig != null) {
            prefs.edit().putString("kky_square_custom_signature_$petId", finalSig).apply()
        }
        PetSquareViewModel.saveDetailLocally(viewModel, prefs, data)
        // notifyUpdated receives a callback that sets the same data on the detail state again.
        viewModel.notifyUpdated { vm ->
            vm._detail.value = data
        }
    } else {
        // On failure the provisional detail, if any, stays in place.
        android.widget.Toast.makeText(context, response.msg, android.widget.Toast.LENGTH_SHORT).show()
    }
}
