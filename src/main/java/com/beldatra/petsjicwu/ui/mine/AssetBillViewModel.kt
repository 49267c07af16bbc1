package com.beldatra.petsjicwu.ui.mine

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.beldatra.petsjicwu.data.remote.ApiService
import com.beldatra.petsjicwu.data.remote.AssetBillApiException
import com.beldatra.petsjicwu.data.remote.AssetBillDisplay
import com.beldatra.petsjicwu.data.remote.AssetBillRecord
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The bill list: its filters (source, date range, keyword), the loaded records and the paging
 * state. Dates are yyyy-MM-dd; range is the label of the chosen range, rangeType its kind.
 */
data class AssetBillUiState(
    val records: List<AssetBillRecord> = emptyList(),
    val balance: ApiService.PetAssets? = null,
    val loading: Boolean = false,
    val loadingMore: Boolean = false,
    val hasMore: Boolean = false,
    val error: String? = null,
    val historyNotice: String? = null,
    val sourceType: String? = null,
    val range: String = "全部时间",
    val rangeType: String? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val keyword: String = "",
    val detail: AssetBillRecord? = null,
    val detailError: String? = null,
)

/**
 * Loads the asset bills of the saved login: the first page on each filter change, then further
 * pages by the server's cursor. Each new query takes a fresh requestToken, and an answer for an
 * older token is dropped, so a slow page never lands in a newer list.
 */
class AssetBillViewModel(application: Application) : AndroidViewModel(application) {
    internal val _uiState = MutableStateFlow(AssetBillUiState())
    val uiState: StateFlow<AssetBillUiState> = _uiState.asStateFlow()

    internal var reachedEnd = false
    internal var requestToken = 0
    internal var pageCursor: String? = null

    private val token: String
        get() = getApplication<Application>().getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)
            .getString("kky_token", "").orEmpty()

    init {
        refresh()
    }

    /** Reloads the balance and the first page with the current filters. */
    fun refresh() {
        reachedEnd = false
        val token = ++requestToken
        pageCursor = null
        viewModelScope.launch {
            runCatching { ApiService.getPetAssetBalance(this@AssetBillViewModel.token) }
                .onSuccess { balance -> _uiState.update { it.copy(balance = balance) } }
            loadFirstPage(showLoading = true, token = token)
        }
    }

    fun setSourceType(sourceType: String?) {
        if (_uiState.value.sourceType == sourceType) return
        _uiState.update { it.copy(sourceType = sourceType) }
        reachedEnd = false
        val token = ++requestToken
        pageCursor = null
        viewModelScope.launch { loadFirstPage(showLoading = false, token = token) }
    }

    internal suspend fun loadFirstPage(showLoading: Boolean, token: Int) {
        _uiState.update { it.copy(loading = showLoading, loadingMore = false, error = null) }
        val s = _uiState.value
        try {
            val page = ApiService.getPetAssetBillList(this.token, null, PAGE_SIZE, s.sourceType, s.startDate, s.endDate, s.keyword)
            if (token != requestToken) return
            pageCursor = page.nextCursor
            reachedEnd = page.hasMore != true
            _uiState.update {
                it.copy(records = page.records.orEmpty(), hasMore = !reachedEnd, loading = false, historyNotice = page.historyNotice)
            }
        } catch (e: Exception) {
            if (token != requestToken) return
            _uiState.update { it.copy(records = emptyList(), hasMore = false, loading = false, error = messageOf(e)) }
        }
    }

    /** The next page after pageCursor; nothing while a page loads or after the last one. */
    fun loadMore() {
        val s = _uiState.value
        if (reachedEnd || s.loading || s.loadingMore || pageCursor == null) return
        val token = requestToken
        _uiState.update { it.copy(loadingMore = true, error = null) }
        viewModelScope.launch {
            try {
                val page = ApiService.getPetAssetBillList(this@AssetBillViewModel.token, pageCursor, PAGE_SIZE, s.sourceType, s.startDate, s.endDate, s.keyword)
                if (token != requestToken) return@launch
                pageCursor = page.nextCursor
                reachedEnd = page.hasMore != true
                _uiState.update { it.copy(records = it.records + page.records.orEmpty(), hasMore = !reachedEnd, loadingMore = false) }
            } catch (e: Exception) {
                if (token != requestToken) return@launch
                _uiState.update { it.copy(loadingMore = false, error = messageOf(e)) }
            }
        }
    }

    /** Shows a bill, then replaces it with the server's detail of it. */
    fun openDetail(record: AssetBillRecord) {
        _uiState.update { it.copy(detail = record, detailError = null) }
        val billId = record.billId ?: return
        viewModelScope.launch {
            try {
                val detail = ApiService.getPetAssetBillDetail(token, billId)
                _uiState.update { if (it.detail?.billId == billId && detail != null) it.copy(detail = detail) else it }
            } catch (e: Exception) {
                _uiState.update { if (it.detail?.billId == billId) it.copy(detailError = messageOf(e)) else it }
            }
        }
    }

    fun closeDetail() {
        _uiState.update { it.copy(detail = null, detailError = null) }
    }

    private fun messageOf(e: Exception): String =
        if (e is AssetBillApiException) e.message else AssetBillDisplay.resolveErrorMessage(0, null)

    companion object {
        const val PAGE_SIZE = 20
    }
}
