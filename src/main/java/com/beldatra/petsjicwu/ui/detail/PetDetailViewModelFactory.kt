package com.beldatra.petsjicwu.ui.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.beldatra.petsjicwu.data.remote.ApiService
import com.beldatra.petsjicwu.data.repository.PetRepository
import com.beldatra.petsjicwu.util.FileDownloader

/**
 * Makes the PetDetailViewModel that detail, preview, relationship, local action select and sound
 * trim share. The view model calls ApiService itself; its files come through a FileDownloader of
 * the repository's context.
 */
class PetDetailViewModelFactory(
    private val repository: PetRepository,
    @Suppress("unused") private val apiService: ApiService,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        PetDetailViewModel(repository, FileDownloader(repository.context)) as T
}
