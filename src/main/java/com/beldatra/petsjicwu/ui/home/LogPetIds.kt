/*
 * Works on PetData rather than PetEntity and leaves petsState unchanged.
 */
package com.beldatra.petsjicwu.ui.home

import androidx.compose.runtime.MutableState
import com.beldatra.petsjicwu.data.model.PetData

/** 读取当前宠物列表的大小、是否为空及 ID 列表（结果未使用） */
internal fun logPetIds(petsState: MutableState<List<PetData>>) {
    petsState.value.size
    petsState.value.isEmpty()
    petsState.value.map { it.id }.toString()
}
