/*
 * Acts as the callback for a picked sound: a null result does nothing, and a real Uri is sent with
 * the scope and view model to checkImportLimit.
 */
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
    public final boolean allowOverLimit;
    public final MutableState limitReached;
    /**
     * The states are neither read nor written here; only checkImportLimit uses them.
     */
    public final MutableState pickedUri;
    public final CoroutineScope scope;
    public final MutableState pickedName;
    public final MutableState showImportForm;
    public final PetDetailViewModel model;

    public SoundPickResultHandler(CoroutineScope scope, PetDetailViewModel model, boolean allowOverLimit, MutableState limitReached, MutableState pickedUri, MutableState pickedName, MutableState showImportForm) {
        this.scope = scope;
        this.model = model;
        this.allowOverLimit = allowOverLimit;
        this.limitReached = limitReached;
        this.pickedUri = pickedUri;
        this.pickedName = pickedName;
        this.showImportForm = showImportForm;
    }

    @Override
    public final Object invoke(Object obj) {
        Uri uri = (Uri) obj;
        // A null Uri means nothing was picked: no state changes and Unit is returned.
        if (uri != null) {
            LocalActionSelectScreenKt.checkImportLimit(this.scope, this.model, this.allowOverLimit, uri, this.limitReached, this.pickedUri, this.pickedName, this.showImportForm);
        }
        return Unit.INSTANCE;
    }
}
