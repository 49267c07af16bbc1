/*
 * Declares AssetBillQuery as an empty class with no properties or constructor parameters.
 */
package com.beldatra.petsjicwu.data.remote

class AssetBillQuery
