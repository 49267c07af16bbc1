/*
 * Runs one of two confirm actions for the local action screens, chosen by which constructor built
 * the object, and always returns Unit. In mode 0 the stored value is a string and nameState holds
 * the typed action name: a blank name only shows a short toast, otherwise the form is hidden and
 * the work goes to importLocalAction. In mode 1 the stored value is a Uri, and nameState is a busy
 * flag handed to previewTrimmedSound together with the other two states.
 */
package com.beldatra.petsjicwu.ui.detail;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

public final class ActionFormHandler implements Function0 {
    public final CoroutineScope scope;
    /**
     * Holds a String in mode 0 and a Uri in mode 1, and invoke casts it by mode, so the
     * constructor that set it decides how it is read.
     */
    public final Comparable value;
    public final Context context;
    public final MutableState nameState;
    public final MutableState visibleState;
    public final PetDetailViewModel model;
    public final MutableState selectedState;
    /**
     * Set by the constructor only: 0 for the name-form constructor and 1 for the Uri constructor,
     * and any value other than 0 takes the default branch.
     */
    public final int mode;

    public ActionFormHandler(Context context, MutableState state, MutableState state2, MutableState state3, PetDetailViewModel model, String str, CoroutineScope scope) {
        this.mode = 0;
        this.context = context;
        this.scope = scope;
        this.nameState = state;
        this.visibleState = state2;
        this.model = model;
        this.value = str;
        this.selectedState = state3;
    }

    public ActionFormHandler(CoroutineScope scope, MutableState state, PetDetailViewModel model, Uri uri, Context context, MutableState state2, MutableState state3) {
        this.mode = 1;
        this.scope = scope;
        this.nameState = state;
        this.model = model;
        this.value = uri;
        this.context = context;
        this.visibleState = state2;
        this.selectedState = state3;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        Comparable obj = this.value;
        CoroutineScope coroutineScope = this.scope;
        switch (i) {
            case 0:
                String str = (String) obj;
                // Trimming first means a name of only spaces, such as "   ", counts as empty and
                // gets the toast instead of an import.
                String action = StringsKt.trim((CharSequence) this.nameState.getValue()).toString();
                if (action.length() == 0) {
                    Toast.makeText(this.context, "请输入动作名称", 0).show();
                } else {
                    // Visibility is set false on the same call, before the import is launched.
                    this.visibleState.setValue(Boolean.FALSE);
                    // The trimmed name is passed on, not the raw text, so leading or trailing
                    // spaces never reach the import.
                    LocalActionSelectScreenKt.importLocalAction(coroutineScope, this.context, this.model, str, action, this.selectedState);
                }
                return unit;
            default:
                Uri uri = (Uri) obj;
                // In mode 1 nameState holds a Boolean guard, not text. Setting it TRUE before the
                // hand-off turns later calls into no-ops until the preview resets it.
                MutableState mutableState = this.nameState;
                if (!((Boolean) mutableState.getValue()).booleanValue()) {
                    mutableState.setValue(Boolean.TRUE);
                    ActionSoundTrimScreenKt.previewTrimmedSound(coroutineScope, this.model, uri, this.context, this.visibleState, this.selectedState, this.nameState);
                }
                return unit;
        }
    }
}
