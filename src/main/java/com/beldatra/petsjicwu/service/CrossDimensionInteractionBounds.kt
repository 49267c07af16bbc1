/*
 * Suspends to load the pet's sprite bounds for an optional key.
 */
package com.beldatra.petsjicwu.service

private suspend fun crossDimensionInteractionBounds(pet: PetFloatingService.PetInstance, key: String?) =
    pet.loadSpriteBounds(key)
