/*
 * Loads one page of square pets, 20 per page, into the view model's list state. A reset load
 * replaces the list and drives the Loading, Success and Error UI states; a paging load appends and
 * reports failures by toast. Each item is checked against a set of confirmed own pet ids merged
 * from preferences and memory. Own items that match a local pet take the local level and title
 * when the server's is lower or untitled; on reset they are also bound and queued for a background
 * sync. Blank signatures are filled from a cached custom signature, each item and the confirmed
 * set are saved to preferences, and the page is cached.
 */
package com.beldatra.petsjicwu.ui.square

import com.beldatra.petsjicwu.data.local.entity.PetEntity
import com.beldatra.petsjicwu.data.model.SquareListItem
import com.beldatra.petsjicwu.data.remote.ApiService

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun loadSquareListInto(
    viewModel: PetSquareViewModel,
    reset: Boolean,
    targetPage: Int
) {
    val _squares = viewModel._squares
    val _confirmedMyPetIds = viewModel._confirmedMyPetIds
    val repository = viewModel.repository
    val context = viewModel.context
    val _isLoadingMore = viewModel._isLoadingMore
    val _uiState = viewModel._uiState
    try {
            // A reset shows the full Loading state; a paging load only raises the loading-more
            // flag, which the finally block clears.
            if (reset) {
                _uiState.value = SquareUiState.Loading
            } else {
                _isLoadingMore.value = true
            }

            val currentUserId = PetSquareViewModel.currentUserId(viewModel)

            val response = ApiService.getSquarePetList(currentUserId, targetPage, 20)

            if (response.code == 0 && response.data != null) {
                val data = response.data
                // page and hasMore change only on success, so failures leave them as they were.
                viewModel.page = targetPage
                viewModel._hasMore.value = data.hasMore

                val prefs = context.getSharedPreferences("FlutterSharedPreferences", android.content.Context.MODE_PRIVATE)
                val currentLocalPets = repository.petDao.getAllPets()
                val newConfirmedPets = mutableListOf<Pair<PetEntity, SquareListItem>>()
                val persistedConfirmedMyPetIds = prefs.getStringSet("kky_confirmed_my_square_pet_ids", emptySet()).orEmpty()
                // The union makes ids count whether they were saved in an earlier session or
                // confirmed only in memory.
                val confirmedMyPetIds = (persistedConfirmedMyPetIds + _confirmedMyPetIds.value).toMutableSet()
                val resultList = data.list.map { item ->
                    val isCurrentPet = PetSquareViewModel.isConfirmedPet(viewModel, prefs, item, confirmedMyPetIds)
                    val localMatch = if (isCurrentPet) {
                        PetSquareViewModel.findLocalPetEntity(viewModel, prefs, currentLocalPets, item.squarePetId, item.petName)
                    } else {
                        null
                    }

                    // 用本地卡内真实值覆盖服务器数据（最新来源）
                    val enrichedItem = if (localMatch != null) {
                        val localDaysLevel = localMatch.companionDaysLevel
                        val localTitle = localMatch.companionLevelTitle
                        // 服务器等级不低于本地且有称号则保留服务器的，否则用本地的
                        val finalLevel = if (localDaysLevel > item.petLevel || item.levelTitle.isNullOrBlank()) {
                            item.copy(petLevel = localDaysLevel, levelTitle = localTitle)
                        } else {
                            item
                        }
                        // Binding and queuing for sync happen only on reset, so items on appended
                        // pages are never bound here.
                        if (reset && isCurrentPet) {
                            confirmedMyPetIds.add(item.squarePetId)
                            // 立即持久化 squarePetId 到绑定
                            repository.saveSquarePetIds(item.squarePetId, localMatch.id, item.petName, item.signature)
                            newConfirmedPets.add(localMatch to item)
                        }
                        finalLevel
                    } else {
                        // Items confirmed as own but with no local match still enter the set, so
                        // their ownership survives without a local pet.
                        if (PetSquareViewModel.isConfirmedPet(viewModel, prefs, item, confirmedMyPetIds)) {
                            confirmedMyPetIds.add(item.squarePetId)
                        }
                        item
                    }
                    // Only a blank server signature is replaced, and only by a cached signature
                    // that is not blank.
                    val localCustomSig = if (enrichedItem.signature.isNullOrBlank()) {
                        prefs.getString("kky_square_custom_signature_${enrichedItem.squarePetId}", null)
                            ?.takeIf { it.isNotBlank() }
                    } else {
                        null
                    }
                    val itemWithMyPetTag = (if (localCustomSig != null) enrichedItem.copy(signature = localCustomSig) else enrichedItem)

                    PetSquareViewModel.storeListItemLocally(viewModel, prefs, itemWithMyPetTag)
                    itemWithMyPetTag
                }
                // The set goes to both state and preferences, so the next load's union includes
                // the ids confirmed here.
                _confirmedMyPetIds.value = confirmedMyPetIds
                prefs.edit().putStringSet("kky_confirmed_my_square_pet_ids", confirmedMyPetIds).apply()

                // Paging appends the new page after the existing items as received.
                val newList = if (reset) {
                    resultList
                } else {
                    _squares.value + resultList
                }
                _squares.value = newList

                _uiState.value = SquareUiState.Success(newList, data.hasMore)

                // Only this page's items are cached, not the combined list.
                PetSquareViewModel.cacheSquareList(viewModel, resultList, currentUserId)

                if (reset && newConfirmedPets.isNotEmpty()) {
                    // The sync runs on the IO dispatcher in the view model scope, so this function
                    // returns without waiting for it.
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        PetSquareViewModel.syncPublishedPetsFromList(newConfirmedPets, viewModel)
                    }
                }
            } else {
                if (reset) {
                    _uiState.value = SquareUiState.Error(response.msg)
                } else {
                    android.widget.Toast.makeText(context, response.msg, android.widget.Toast.LENGTH_SHORT).show()
                }
            }
        } catch (e: Exception) {
            // Exceptions follow the same split as error responses: reset shows Error with the
            // message or a default text, paging shows a toast.
            if (reset) {
                _uiState.value = SquareUiState.Error(e.message ?: "加载失败")
            } else {
                android.widget.Toast.makeText(context, "加载更多失败: ${e.message}", android.widget.Toast.LENGTH_SHORT).show()
            }
        } finally {
            // The flag is cleared on every path, including reset loads that never set it.
            _isLoadingMore.value = false
        }
}
