/*
 * Lets the user put one of their adopted pets on the square, and separately offers membership to
 * non-members who want to show more than one pet. The larger JoinSquareDialog seeds its fields
 * from the "FlutterSharedPreferences" store, lets the user pick a pet in a second dialog and edit
 * the text fields, then hands the values to confirmJoin. confirmJoin checks them, fills in
 * defaults and calls onJoinSquare in one fixed argument order. The picker dialog and the form
 * share selectedPetId, so a pick there re-seeds the pet nickname field in the form. The
 * two-argument overload has no such state and only reports which button was pressed.
 */
package com.beldatra.petsjicwu.ui.square

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.beldatra.petsjicwu.data.local.entity.PetEntity
import com.beldatra.petsjicwu.ui.theme.BrandPrimary
import com.beldatra.petsjicwu.ui.theme.TextPrimary
import com.beldatra.petsjicwu.ui.theme.TextSecondary

/**
 * Shows one of my adopted pets on the square: the pet (from a picker), the names and signature it
 * is shown with, anonymous or not. onJoinSquare gets the local pet id, pet name, owner nickname,
 * signature, anonymous, avatar URL (the pet's idle GIF is taken before it) and GIF URL (confirmJoin).
 */
@Composable
fun JoinSquareDialog(
    pets: List<PetEntity>,
    onDismiss: () -> Unit,
    onJoinSquare: (String, String?, String?, String?, Boolean, String?, String?) -> Unit,
) {
    // Used both to open the preferences and to show confirmJoin's toasts.
    val context = LocalContext.current
    // Opened once per time the dialog enters composition. This dialog only reads these keys and
    // never writes them.
    val prefs = remember { context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE) }
    // Starts on the first pet, or null when the list is empty. Because this remember has no key, a
    // later change to pets does not reset the choice. A selected id that drops out of the list
    // makes selectedPet null, and confirmJoin then rejects the join.
    var selectedPetId by remember { mutableStateOf(pets.firstOrNull()?.id) }
    // Derived again on every recomposition, so it always follows selectedPetId.
    val selectedPet = pets.firstOrNull { it.id == selectedPetId }
    // Keyed on selectedPetId, so picking another pet throws away any edits and re-seeds the field.
    // A name saved under that pet's own key wins over the entity's name, and the field is empty
    // when no pet is selected.
    var petNickname by remember(selectedPetId) {
        mutableStateOf(selectedPet?.let { prefs.getString("kky_square_custom_pet_name_${it.id}", null) ?: it.name }.orEmpty())
    }
    // A missing key gives an empty string, and orEmpty also turns a stored null into an empty
    // string, so the field never holds null.
    var ownerNickname by remember { mutableStateOf(prefs.getString("kky_square_owner_nickname", "").orEmpty()) }
    var signature by remember { mutableStateOf(prefs.getString("kky_square_signature", "").orEmpty()) }
    var anonymous by remember { mutableStateOf(prefs.getBoolean("kky_square_is_anonymous", false)) }
    var showPicker by remember { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current

    // Everything the user edits lives in this card. The pet picker opens as a separate dialog
    // further down.
    Dialog(onDismissRequest = onDismiss) {
        Card(
            modifier = Modifier.fillMaxWidth().heightIn(max = 620.dp),
            shape = RoundedCornerShape(24.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White),
            elevation = CardDefaults.cardElevation(defaultElevation = 8.dp),
        ) {
            // The card is capped at 620dp tall. The column scrolls so the confirm button can still
            // be reached on short screens or with the keyboard open.
            Column(
                modifier = Modifier.padding(20.dp).verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Text("亮出我的爱宠 ✨", color = TextPrimary, fontSize = 17.sp, fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
                    IconButton(onClick = onDismiss, modifier = Modifier.size(28.dp)) { Icon(Icons.Filled.Close, contentDescription = "关闭") }
                }
                // With no pets the picker button is replaced by a hint, but the fields and the
                // confirm button still show. Pressing confirm then ends at the null-pet toast in
                // confirmJoin.
                if (pets.isEmpty()) {
                    Text("还没有领养的爱宠，先去领养一只吧", color = TextSecondary, fontSize = 13.sp)
                } else {
                    OutlinedButton(onClick = { showPicker = true }, modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(12.dp)) {
                        // Shows the entity's name, not the edited nickname.
                        Text("亮相爱宠：" + (selectedPet?.name ?: "请选择"), color = TextPrimary)
                    }
                }
                OutlinedTextField(petNickname, { petNickname = it }, Modifier.fillMaxWidth(), label = { Text("爱宠昵称") }, singleLine = true)
                OutlinedTextField(ownerNickname, { ownerNickname = it }, Modifier.fillMaxWidth(), label = { Text("主人昵称") }, singleLine = true)
                // The signature may wrap to two lines. It is trimmed only in confirmJoin.
                OutlinedTextField(signature, { signature = it }, Modifier.fillMaxWidth(), label = { Text("签名") }, maxLines = 2)
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text("匿名亮相", color = TextPrimary, fontSize = 14.sp, modifier = Modifier.weight(1f))
                    Switch(checked = anonymous, onCheckedChange = { anonymous = it })
                }
                // Focus is cleared and the keyboard hidden before the check runs, whether or not
                // confirmJoin accepts the input.
                Button(
                    onClick = {
                        focusManager.clearFocus()
                        keyboardController?.hide()
                        confirmJoin(context, selectedPet, petNickname, ownerNickname, signature, anonymous, onJoinSquare)
                    },
                    modifier = Modifier.fillMaxWidth().height(46.dp),
                    shape = RoundedCornerShape(14.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = BrandPrimary),
                ) { Text("确认亮宠") }
            }
        }
    }
    // This sits outside the first Dialog's content, so while showPicker is true the picker is
    // shown on top of the form.
    if (showPicker) {
        Dialog(onDismissRequest = { showPicker = false }) {
            Card(shape = RoundedCornerShape(24.dp), colors = CardDefaults.cardColors(containerColor = Color.White)) {
                Column(modifier = Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(14.dp)) {
                    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                        Text("选择亮相爱宠 🐾", color = TextPrimary, fontSize = 16.sp, fontWeight = FontWeight.Medium, modifier = Modifier.weight(1f))
                        IconButton(onClick = { showPicker = false }, modifier = Modifier.size(28.dp)) { Icon(Icons.Filled.Close, contentDescription = "关闭") }
                    }
                    LazyColumn(modifier = Modifier.fillMaxWidth().heightIn(max = 300.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        // Pet ids are the list keys and must be unique, because LazyColumn rejects
                        // duplicate keys.
                        items(pets, key = { it.id }) { pet ->
                            Surface(
                                modifier = Modifier.fillMaxWidth().clickable {
                                    // Changing the id re-keys the remember on petNickname, so the
                                    // form picks up this pet's saved or default name.
                                    selectedPetId = pet.id
                                    showPicker = false
                                },
                                shape = RoundedCornerShape(12.dp),
                                color = if (pet.id == selectedPetId) BrandPrimary.copy(alpha = 0.12f) else Color(0xFFF7F7F7),
                            ) {
                                Text(pet.name, color = TextPrimary, modifier = Modifier.padding(14.dp))
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * 确认亮宠: a pet taken home (downloaded) and its name are needed; a blank signature shows the
 * default description, and a pet without a picture the default ones. A blank owner nickname is
 * sent as none.
 */
internal fun confirmJoin(
    context: Context,
    pet: PetEntity?,
    petNickname: String,
    ownerNickname: String,
    signature: String,
    anonymous: Boolean,
    onJoinSquare: (String, String?, String?, String?, Boolean, String?, String?) -> Unit,
) {
    // A null pet covers both an empty pet list and a selection that no longer matches any pet.
    if (pet == null) {
        Toast.makeText(context, "请先在【我的宠物】页面下载资源并接Ta回家哦！", Toast.LENGTH_SHORT).show()
        return
    }
    // Only whitespace counts as blank here, but the nickname is otherwise sent untrimmed, so "
    // Mimi " goes out exactly as typed.
    if (petNickname.isBlank()) {
        Toast.makeText(context, "请输入爱宠萌名", Toast.LENGTH_SHORT).show()
        return
    }
    // Only an empty remoteImageUrl falls back to the default. A string made only of spaces is
    // passed on unchanged.
    val thumbUrl = pet.remoteImageUrl.ifEmpty { "https://media.example/thumb_cat.jpg" }
    val previewUrl = pet.remoteImageUrl.ifEmpty { "https://media.example/preview_cat_wait.gif" }
    // The signature is trimmed before the default is applied: "  hi " becomes "hi", and an
    // all-space signature becomes the default text.
    val description = signature.trim().ifEmpty { "陪伴在我身旁的宝藏毛孩子 \uD83D\uDC3E" }
    // A blank owner nickname is sent as null, but a non-blank one is not trimmed. The argument
    // order must match the callback's parameter types: id, pet name, owner, description,
    // anonymous, thumbnail URL, preview URL.
    onJoinSquare(pet.id, petNickname, ownerNickname.ifBlank { null }, description, anonymous, thumbUrl, previewUrl)
}

/** Non-members show one pet for free: the offer of membership to show more. */
@Composable
fun JoinSquareDialog(onDismiss: () -> Unit, onConfirm: () -> Unit) {
    // Dismissing the dialog from outside and pressing cancel both only call onDismiss.
    Dialog(onDismissRequest = onDismiss) {
        Card(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            shape = RoundedCornerShape(24.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White),
        ) {
            Column(
                modifier = Modifier.padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Icon(Icons.Filled.Star, contentDescription = null, modifier = Modifier.size(48.dp), tint = BrandPrimary)
                Text("解锁无限晒宠特权 ✨", color = TextPrimary, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                Text(
                    "普通用户可免费让 1 只爱宠在广场闪亮登场。\n开通宠物会员 VIP 可解锁无限制秀出多只宝藏毛孩子，收获更多同好的关爱与赞美！",
                    color = TextSecondary, fontSize = 13.sp, lineHeight = 18.sp,
                )
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                    OutlinedButton(onClick = onDismiss, modifier = Modifier.weight(1f).height(44.dp), shape = RoundedCornerShape(12.dp)) {
                        Text("取消")
                    }
                    // The dialog is closed first and onConfirm is called after it, so whatever
                    // onConfirm opens does not appear under this dialog.
                    Button(
                        onClick = {
                            onDismiss()
                            onConfirm()
                        },
                        modifier = Modifier.weight(1f).height(44.dp),
                        shape = RoundedCornerShape(12.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = BrandPrimary),
                    ) { Text("去开通") }
                }
            }
        }
    }
}
