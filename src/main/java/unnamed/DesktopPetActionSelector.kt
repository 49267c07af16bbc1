/*
 * Handles a tap on one asset in the desktop pet action picker, saving the choice to
 * SharedPreferences and mirroring it into Compose state. In idle mode the tap toggles the asset's
 * id in selectedAssets. The list is kept between one and nine ids and saved whole through
 * saveIdleAssets. selectedAssetId and selectedLabel follow its last entry. For any other
 * actionType, one id and one label are written under keys built from petId and actionType. Then
 * onDone runs, except for cross_dimension, which sets crossDimensionAsset instead.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.beldatra.petsjicwu.data.local.entity.AssetEntity
import com.beldatra.petsjicwu.ui.detail.getActionLabel
import com.beldatra.petsjicwu.ui.detail.idleAssetIdKey
import com.beldatra.petsjicwu.ui.detail.idleLabelKey
import com.beldatra.petsjicwu.ui.detail.saveIdleAssets

/**
 * 桌面宠物动作选择：待机模式可勾选多个动作，其他模式设置单个动作。
 */
class DesktopPetActionSelector(
    val actionType: String,
    val asset: AssetEntity,
    val context: Context,
    val prefs: SharedPreferences,
    val petId: String,
    val selectedAssetId: MutableState<Int>,
    val selectedLabel: MutableState<String?>,
    val onDone: () -> Unit,
    val selectedAssets: MutableState<List<Int>>,
    val allAssets: State<List<AssetEntity>>,
    val crossDimensionAsset: MutableState<AssetEntity?>
) : () -> Unit {

    override fun invoke() {
        if (this.actionType == "idle") {
            val current = this.selectedAssets.value
            // Tapping an id already in the list removes it, and tapping one that is absent adds
            // it.
            if (current.contains(this.asset.assetId)) {
                // Removal is refused when this is the only id, so this path never empties the
                // list; with [4] selected, tapping 4 only shows the toast.
                if (current.size > 1) {
                    // List minus removes the first matching id. The add branch never inserts an id
                    // that is already present, so exactly one copy is removed.
                    val filtered = current - this.asset.assetId
                    this.selectedAssets.value = filtered
                    saveIdleAssets(this.prefs, this.petId, filtered, this.allAssets.value)
                    // selectedAssetId holds an assetId, not a position. It follows the last entry in
                    // list order, and -1 stands for none.
                    this.selectedAssetId.value = filtered.lastOrNull() ?: -1
                    // filtered keeps at least one id because current had two or more, so the
                    // lookup uses a real id; the label becomes null if allAssets has no asset with
                    // that id.
                    this.selectedLabel.value = this.allAssets.value.find { it.assetId == filtered.lastOrNull() }?.label
                    val actionName = getActionLabel(this.context, this.asset.label)
                    Toast.makeText(this.context, "已取消勾选「$actionName」", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(this.context, "\u684c\u9762\u5ba0\u7269\u5f85\u673a\u81f3\u5c11\u9700\u8981\u4e00\u4e2a\u52a8\u4f5c\uff0c\u8bf7\u5148\u52fe\u9009\u5176\u4ed6\u52a8\u4f5c\u518d\u53d6\u6d88\u52fe\u9009\u6b64\u52a8\u4f5c\uff5e", Toast.LENGTH_SHORT).show()
                }
            } else {
                // The cap is nine: with eight selected the add goes through and leaves nine, while
                // with nine only the toast is shown and nothing is saved.
                if (current.size < 9) {
                    val added = current + this.asset.assetId
                    this.selectedAssets.value = added
                    saveIdleAssets(this.prefs, this.petId, added, this.allAssets.value)
                    // added is never empty, so this becomes the tapped asset's id and the -1
                    // fallback is not reached.
                    this.selectedAssetId.value = added.lastOrNull() ?: -1
                    this.selectedLabel.value = this.allAssets.value.find { it.assetId == added.lastOrNull() }?.label
                    val actionName = getActionLabel(this.context, this.asset.label)
                    Toast.makeText(this.context, "已添加「$actionName」到等待动作", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(this.context, "等待动作最多可选择 9 个", Toast.LENGTH_SHORT).show()
                }
            }
        } else {
            // Non-idle modes keep one asset per petId and actionType and overwrite any earlier
            // choice; apply() writes in the background while the state below updates right away.
            this.prefs.edit()
                .putInt(idleAssetIdKey(this.petId, this.actionType), this.asset.assetId)
                .putString(idleLabelKey(this.petId, this.actionType), this.asset.label)
                .apply()
            this.selectedAssetId.value = this.asset.assetId
            this.selectedLabel.value = this.asset.label
            Toast.makeText(this.context, "已设置为 ${this.asset.label}", Toast.LENGTH_SHORT).show()
            // cross_dimension stores the asset and does not call onDone; every other non-idle type
            // calls onDone after the toast.
            if (this.actionType == "cross_dimension") {
                this.crossDimensionAsset.value = this.asset
            } else {
                this.onDone()
            }
        }
    }
}
