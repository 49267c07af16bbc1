/*
 * Click handler that starts trimming a picked video clip. It only proceeds when the action is
 * enabled and the clip duration is in range. It then marks the shared loading state, clears any
 * previous error and launches ActivityReferenceMediaKt.launchVideoTrim with the start and end time
 * states. The trim result goes to onResult, and the error and loading states are passed along so
 * the trim can report back to the UI.
 */
package com.beldatra.petsjicwu.ui.market;

import android.content.Context;
import android.net.Uri;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class VideoTrimAction implements Function0 {
    public final boolean enabled;
    public final long duration;
    public final CoroutineScope scope;
    public final MutableState loadingState;
    public final MutableState errorState;
    public final Context context;
    public final Uri videoUri;
    public final MutableLongState startTimeState;
    public final MutableLongState endTimeState;
    public final Function1 onResult;

    public VideoTrimAction(boolean enabled, long duration, CoroutineScope scope, MutableState loadingState, MutableState errorState, Context context, Uri videoUri, MutableLongState startTimeState, MutableLongState endTimeState, Function1 onResult) {
        this.enabled = enabled;
        this.duration = duration;
        this.scope = scope;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.context = context;
        this.videoUri = videoUri;
        this.startTimeState = startTimeState;
        this.endTimeState = endTimeState;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke() {
        boolean enabled = this.enabled;
        Unit unit = Unit.INSTANCE;
        if (enabled) {
            long duration = this.duration;
            // Only clips between 2 and 5 seconds are accepted
            if (2000 <= duration && duration < 5001) {
                Boolean truex = Boolean.TRUE;
                MutableState loadingState = this.loadingState;
                // Loading is set and the old error cleared before launching, so the UI shows the
                // new attempt's state from the moment the click is handled.
                loadingState.setValue(truex);
                MutableState errorState = this.errorState;
                errorState.setValue(null);
                ActivityReferenceMediaKt.launchVideoTrim(this.scope, this.context, this.videoUri, this.startTimeState, this.endTimeState, this.onResult, errorState, loadingState);
            }
        }
        return unit;
    }
}
