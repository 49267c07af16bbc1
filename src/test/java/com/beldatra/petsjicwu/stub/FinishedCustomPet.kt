package com.beldatra.petsjicwu.stub

/** The studio finishes a custom pet for the user (the outside world's step, for tests): it is made as the given pet. */
fun ServerState.finishCustomPet(owner: ServerState.User, pet: ServerState.Pet) {
    customPets += ServerState.CustomPet("c${nextSerial()}", owner.platformId, pet.name).also { it.pet = pet }
}
