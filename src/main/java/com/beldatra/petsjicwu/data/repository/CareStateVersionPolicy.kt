package com.beldatra.petsjicwu.data.repository

/**
 * Declares no members, so it holds no state and no behaviour.
 */
class CareStateVersionPolicy
