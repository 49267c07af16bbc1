/*
 * Pushes a square pet's published details to the remote side through the repository, keyed by the
 * local pet entity's id rather than by squarePetId.
 */
package com.beldatra.petsjicwu.ui.square

import com.beldatra.petsjicwu.data.local.entity.PetEntity

internal suspend fun PetSquareViewModel.loadPetDetailFinal(
    requestGeneration: Int,
    squarePetId: String,
    pet: PetEntity,
    signature: String?,
    ownerNickname: String?,
    ownerEmail: String?,
    avatarUrl: String?,
    isAnonymous: Boolean,
    authoritativeGifUrl: String?,
) {
    repository.syncPublishedSquarePetToRemote(
        pet.id,
        signature,
        ownerNickname,
        ownerEmail,
        avatarUrl,
        isAnonymous,
        authoritativeGifUrl,
    )
}
