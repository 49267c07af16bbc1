package com.beldatra.petsjicwu.data.model

/**
 * A pet of the server's catalogue, as the pet list and the latest pets carry it. The repository
 * turns it into the local pet and its assets.
 */
data class PetData(
    val id: String = "",
    val name: String? = null,
    val description: String? = null,
    val mainImageUrl: String? = null,
    val soundUrl: String? = null,
    val tags: List<String>? = null,
    val petType: Int? = null,
    val petTypeName: String? = null,
    val petTypeIds: List<Int>? = null,
    val petTypeNames: List<String>? = null,
    val actions: List<InteractionAction>? = null,
)
