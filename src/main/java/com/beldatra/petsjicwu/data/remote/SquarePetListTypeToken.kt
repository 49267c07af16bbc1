/*
 * Keeps SquareBaseResponse<SquareListData> as a runtime type so Gson can build the typed list
 * envelope.
 */
package com.beldatra.petsjicwu.data.remote

import com.google.gson.reflect.TypeToken
import com.beldatra.petsjicwu.data.model.SquareBaseResponse
import com.beldatra.petsjicwu.data.model.SquareListData

class SquarePetListTypeToken : TypeToken<SquareBaseResponse<SquareListData>>()
