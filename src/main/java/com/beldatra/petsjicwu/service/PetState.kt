package com.beldatra.petsjicwu.service

/**
 * A pet's states. setState() does not let a state of higher priority give way to a lower one
 * (unless forced, or the target is the default state); looping states play until replaced,
 * the others play once and then time out to the default state.
 */
enum class PetState(val priority: Int, val isLooping: Boolean) {
    IDLE(0, true),
    WALK(1, true),
    SLEEP(2, true),
    HUNGRY(3, true),
    MISS_YOU(3, true),
    TAP(4, false),
    WELCOME(4, false),
    FEED(5, false),
    DRAG(6, true),
    CROSS_DIMENSION(6, true),
}
