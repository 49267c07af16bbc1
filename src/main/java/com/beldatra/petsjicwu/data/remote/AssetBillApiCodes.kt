/*
 * Numeric API status codes for asset bills, each given a user message by
 * AssetBillDisplay.resolveErrorMessage.
 */
package com.beldatra.petsjicwu.data.remote

object AssetBillApiCodes {
    const val PARAM_ERROR = 46001
    const val CURSOR_EXPIRED = 46002
    const val BILL_NOT_FOUND = 46003
    const val SYSTEM_BUSY = 46007
    const val AUTH_INVALID = 40100
    const val AUTH_HTTP_401 = 401
}
