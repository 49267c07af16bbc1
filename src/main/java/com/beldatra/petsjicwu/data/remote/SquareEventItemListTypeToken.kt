/*
 * Captures List<SquareEventItem> as a runtime type for Gson array deserialization.
 */
package com.beldatra.petsjicwu.data.remote

import com.google.gson.reflect.TypeToken
import com.beldatra.petsjicwu.data.model.SquareEventItem

class SquareEventItemListTypeToken : TypeToken<List<SquareEventItem>>()
