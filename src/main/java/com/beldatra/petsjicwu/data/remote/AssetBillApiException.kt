/*
 * An IOException that also carries the asset bill API status code alongside its message.
 */
package com.beldatra.petsjicwu.data.remote

import java.io.IOException

class AssetBillApiException(
    val statusCode: Int,
    override val message: String
) : IOException(message)
