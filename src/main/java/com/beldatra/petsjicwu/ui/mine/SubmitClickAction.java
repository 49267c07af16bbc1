/*
 * Runs when the custom pet form is submitted. It clears focus first, then runs its checks in
 * order, and the first check that fails ends the click with a toast. A stored login token under
 * "kky_token" is needed first, then a non-blank pet name, then a photo: the front photo when
 * singlePhoto is set, otherwise at least one entry in photos. When every check passes, a Basic
 * package sets basicConfirmVisible and any other kind sets payDialogVisible.
 */
package com.beldatra.petsjicwu.ui.mine;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusManager;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * Validates the custom pet form (login, pet name, photo) and then opens the
 * confirmation for the chosen package.
 */
public final class SubmitClickAction implements Function0 {
    public final FocusManager focusManager;
    public final SharedPreferences prefs;
    public final Context context;
    public final Function2 scrollToField;
    public final boolean singlePhoto;
    public final CustomPetPackage pkg;
    /**
     * Form values and field positions are only read here; the two visibility states are the only
     * ones this action writes.
     */
    public final MutableState petName;
    public final MutableState nameFieldTop;
    public final MutableState nameFieldHeight;
    public final MutableState frontPhoto;
    public final MutableState photoFieldTop;
    public final MutableState photoFieldHeight;
    public final MutableState photos;
    public final MutableState basicConfirmVisible;
    public final MutableState payDialogVisible;

    public SubmitClickAction(FocusManager focusManager, SharedPreferences prefs, Context context, Function2 scrollToField,
            boolean singlePhoto, CustomPetPackage pkg, MutableState petName, MutableState nameFieldTop,
            MutableState nameFieldHeight, MutableState frontPhoto, MutableState photoFieldTop,
            MutableState photoFieldHeight, MutableState photos, MutableState basicConfirmVisible,
            MutableState payDialogVisible) {
        this.focusManager = focusManager;
        this.prefs = prefs;
        this.context = context;
        this.scrollToField = scrollToField;
        this.singlePhoto = singlePhoto;
        this.pkg = pkg;
        this.petName = petName;
        this.nameFieldTop = nameFieldTop;
        this.nameFieldHeight = nameFieldHeight;
        this.frontPhoto = frontPhoto;
        this.photoFieldTop = photoFieldTop;
        this.photoFieldHeight = photoFieldHeight;
        this.photos = photos;
        this.basicConfirmVisible = basicConfirmVisible;
        this.payDialogVisible = payDialogVisible;
    }

    @Override
    public final Object invoke() {
        int initFlag = CustomPetScreenKt.placeholderIndex;
        // Focus is cleared before any check, so it leaves the form even when the click stops at
        // validation.
        focusManager.clearFocus(false);
        String token = this.prefs.getString("kky_token", "");
        // A missing key returns the default empty string and a null value is treated as empty, so
        // both count as not logged in and show the login toast.
        int length = (token != null ? token : "").length();
        Context context = this.context;
        if (length == 0) {
            Toast.makeText(context, "请先登录", 0).show();
        } else {
            boolean nameBlank = StringsKt.isBlank((String) petName.getValue());
            Function2 scrollToField = this.scrollToField;
            if (nameBlank) {
                // Scrolls to the name field using the top and height held in state at the moment
                // of the click.
                scrollToField.invoke(((Number) nameFieldTop.getValue()).intValue(),
                        ((Number) nameFieldHeight.getValue()).intValue());
                Toast.makeText(context, "请输入宠物名字", 0).show();
            } else {
                boolean singlePhoto = this.singlePhoto;
                State photoTop = this.photoFieldTop;
                State photoHeight = this.photoFieldHeight;
                // With singlePhoto only frontPhoto is checked and the photos list is ignored;
                // otherwise only the list is checked. Both failures scroll to the same photo
                // field, using its top and height at click time, and show the same toast.
                if (singlePhoto && (Uri) frontPhoto.getValue() == null) {
                    scrollToField.invoke(((Number) photoTop.getValue()).intValue(),
                            ((Number) photoHeight.getValue()).intValue());
                    Toast.makeText(context, "请上传宠物正面照", 0).show();
                } else if (!singlePhoto && ((List) photos.getValue()).isEmpty()) {
                    scrollToField.invoke(((Number) photoTop.getValue()).intValue(),
                            ((Number) photoHeight.getValue()).intValue());
                    Toast.makeText(context, "请上传宠物正面照", 0).show();
                } else if (pkg.getKind() == CustomPetPackageKind.Basic) {
                    Boolean visible = Boolean.TRUE;
                    basicConfirmVisible.setValue(visible);
                } else {
                    this.payDialogVisible.setValue(Boolean.TRUE);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
