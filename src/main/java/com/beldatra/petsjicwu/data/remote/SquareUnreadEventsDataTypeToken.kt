/*
 * Supplies the SquareUnreadEventsData runtime type for Gson object deserialization.
 */
package com.beldatra.petsjicwu.data.remote

import com.google.gson.reflect.TypeToken
import com.beldatra.petsjicwu.data.model.SquareUnreadEventsData

class SquareUnreadEventsDataTypeToken : TypeToken<SquareUnreadEventsData>()
