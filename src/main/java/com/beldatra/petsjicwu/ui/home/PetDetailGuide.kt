/*
 * Shows the pet detail guide only when the stored seen flag is false, which is the default when
 * the flag is absent, then refreshes pets.
 */
package com.beldatra.petsjicwu.ui.home

import android.content.Context

private fun checkPetDetailGuide(
    viewModel: HomeViewModel,
    context: Context,
) {
    val seen = context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)
        .getBoolean("kky_has_seen_pet_detail_guide", false)

    viewModel.showPetDetailGuide.value = !seen
    viewModel.refreshPets(context)
}
