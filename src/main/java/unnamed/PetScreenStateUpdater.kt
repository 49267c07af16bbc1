/*
 * One-argument callback that writes into two shared MutableState holders, with mode choosing how
 * the value is cast and stored. Modes 0 and 1 set an opposite flag pair from image states, and
 * mode 2 records a position and height. Modes 3 to 5 accept pet data only while flagA is false,
 * and modes 6, 7, 8 and 10 store the value with a fixed tag in flagB. Mode 9 keeps a barcode view,
 * and other modes look up a plan index. Each mode relies on the caller supplying holders of the
 * types it reads.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.d
import coil.compose.AsyncImagePainter
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.beldatra.petsjicwu.data.local.entity.AssetEntity
import com.beldatra.petsjicwu.data.remote.ApiService

class PetScreenStateUpdater(val flagA: MutableState<Any?>, val flagB: MutableState<Any?>, val mode: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                value as AsyncImagePainter.State.Success
                flagA.value = true
                flagB.value = false
            }
            1 -> {
                value as coil.compose.AsyncImagePainter.State.Error
                flagA.value = false
                flagB.value = true
            }
            2 -> {
                value as LayoutCoordinates
                // flagA gets the y component of d(), and flagB gets the height of the node's size.
                flagA.value = value.d().y
                flagB.value = value.size.height
            }
            3 -> {
                value as ApiService.CustomPetData
                // flagA must hold a Boolean. While it is true the incoming pet data is ignored and
                // flagB keeps its old value.
                if (!(flagA.value as Boolean)) flagB.value = value
            }
            4 -> {
                value as ApiService.CustomPetData
                if (!(flagA.value as Boolean)) flagB.value = value
            }
            5 -> {
                value as ApiService.CustomPetData
                if (!(flagA.value as Boolean)) flagB.value = value
            }
            6 -> {
                value as String
                flagA.value = value
                flagB.value = "market_detail"
            }
            7 -> {
                value as String
                flagA.value = value
                flagB.value = "local_action_select"
            }
            8 -> {
                value as Int
                flagA.value = value
                flagB.value = "feed_select"
            }
            9 -> {
                value as DecoratedBarcodeView
                flagA.value = value
                // The view is stored every time, but resume is called only while flagB holds
                // false.
                if (!(flagB.value as Boolean)) value.resume()
            }
            10 -> {
                value as AssetEntity
                flagA.value = value
                flagB.value = "等待动作"
            }
            else -> {
                value as String
                val plans = flagA.value as List<ApiService.MembershipPlan>
                // Finds the first plan whose planCode equals the value; for codes [a, b] and value
                // b, flagB becomes 1. With no match the index is -1 and flagB stays unchanged.
                val index = plans.indexOfFirst { it.planCode == value }
                if (index >= 0) flagB.value = index
            }
        }
    }
}
