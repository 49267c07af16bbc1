/*
 * Prefills the two photo slots from the first two model reference images, only for a package named
 * ULTIMATE in any letter case. A slot that already holds a photo is kept, and a missing reference
 * leaves the slot null.
 */
package com.beldatra.petsjicwu.ui.mine

import android.net.Uri

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

internal fun initUltimatePhotos(
    petPackage: CustomPetPackage,
    photo1State: MutableState<Uri?>,
    modelReferenceUriState: State<List<Uri>>,
    photo2State: MutableState<Uri?>
) {
    if (petPackage.name.equals("ULTIMATE", ignoreCase = true)) {
        if (photo1State.value == null) {
            photo1State.value = modelReferenceUriState.value.getOrNull(0)
        }
        if (photo2State.value == null) {
            photo2State.value = modelReferenceUriState.value.getOrNull(1)
        }
    }
}
