/*
 * Supplies the SquareHistoryData runtime type for Gson object deserialization.
 */
package com.beldatra.petsjicwu.data.remote

import com.google.gson.reflect.TypeToken
import com.beldatra.petsjicwu.data.model.SquareHistoryData

class SquareHistoryDataTypeToken : TypeToken<SquareHistoryData>()
