/*
 * Declares a class with no constructor parameters, members or behavior.
 */
package com.beldatra.petsjicwu.util

class CollapsedPetPlacement
