/*
 * Click action that passes the stored pet's id to the selection callback when invoked.
 */
package com.beldatra.petsjicwu.ui.home

import com.beldatra.petsjicwu.data.local.entity.PetEntity

internal class PetSelectAction(
    private val onSelect: (String) -> Unit,
    private val pet: PetEntity
) : () -> Unit {
    override fun invoke() = onSelect(pet.id)
}
