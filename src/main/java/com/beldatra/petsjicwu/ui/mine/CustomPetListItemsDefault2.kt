/*
 * Index-to-value function object that throws NullPointerException for every index.
 */
package com.beldatra.petsjicwu.ui.mine

class CustomPetListItemsDefault2 : (Int) -> Any {
    override fun invoke(index: Int): Any {
        throw NullPointerException()
    }
}
