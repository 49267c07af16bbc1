/*
 * Captures List<SquareHistoryItem> as a runtime type for Gson array deserialization.
 */
package com.beldatra.petsjicwu.data.remote

import com.google.gson.reflect.TypeToken
import com.beldatra.petsjicwu.data.model.SquareHistoryItem

class SquareHistoryItemListTypeToken : TypeToken<List<SquareHistoryItem>>()
