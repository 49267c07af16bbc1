package com.beldatra.petsjicwu.ui.detail;

import android.net.Uri;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

/**
 * Takes the picked Uri. The flag and the four states pass unchanged into the import limit check.
 */
public final class SoundPickResultHandler implements Function1 {
    public final boolean flag;
    public final MutableState stateD;
    public final MutableState stateE;
    public final CoroutineScope scope;
    public final MutableState stateF;
    public final MutableState stateG;
    public final PetDetailViewModel model;

    public SoundPickResultHandler(CoroutineScope scope, PetDetailViewModel model, boolean flag, MutableState stateD, MutableState stateE, MutableState stateF, MutableState stateG) {
        this.scope = scope;
        this.model = model;
        this.flag = flag;
        this.stateD = stateD;
        this.stateE = stateE;
        this.stateF = stateF;
        this.stateG = stateG;
    }

    @Override
    public final Object invoke(Object obj) {
        Uri uri = (Uri) obj;
        // A null Uri is ignored: no state changes and nothing is handed off.
        if (uri != null) {
            LocalActionSelectScreenKt.checkImportLimit(this.scope, this.model, this.flag, uri, this.stateD, this.stateE, this.stateF, this.stateG);
        }
        return Unit.INSTANCE;
    }
}
