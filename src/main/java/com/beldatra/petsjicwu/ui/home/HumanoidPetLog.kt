/*
 * Does nothing unless the category is exactly "humanoid". Otherwise it reads the sizes and ids of
 * both lists, taking only the last 30 entries of petsState, and changes no state.
 */
package com.beldatra.petsjicwu.ui.home

import androidx.compose.runtime.MutableState
import com.beldatra.petsjicwu.data.local.entity.PetEntity

/** 分类为 humanoid 时读取宠物列表信息（结果未使用） */
internal fun logHumanoidPets(
    pets: List<PetEntity>,
    category: MutableState<String>,
    petsState: MutableState<List<PetEntity>>
) {
    if (category.value != "humanoid") return
    val snapshot = petsState.value
    snapshot.size
    pets.size
    val ids = pets.map { it.id }
    petsState.value.takeLast(30).joinToString { it.id }
    ids.toString()
}
