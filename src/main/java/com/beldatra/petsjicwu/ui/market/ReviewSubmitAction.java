/*
 * Handles two review-reward button actions, chosen by which constructor is used. The first
 * constructor sets mode 1: it submits uploaded review screenshots through
 * MarketScreenKt.launchReviewScreenshotSubmit, after checking that the list is not empty and no
 * submit is already running. The second constructor sets mode 0: it saves the expression URLs from
 * a ReviewExpressionStatusData through MarketScreenKt.launchReviewExpressionSave. The data and
 * prefs fields are typed Object because their contents depend on the mode and are cast back in
 * invoke.
 */
package com.beldatra.petsjicwu.ui.market;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;

import com.beldatra.petsjicwu.data.remote.ApiService;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class ReviewSubmitAction implements Function0 {
    /**
     * Fixed by the constructor: 1 for the screenshot-submit constructor and 0 for the
     * expression-save constructor. Any value other than 0 takes the screenshot path.
     */
    public final int mode;
    public final Context context;
    public final CoroutineScope scope;
    public final MutableState state;
    public final MutableState state2;
    public final String token;
    /**
     * In mode 0 these hold a ReviewExpressionStatusData and a SharedPreferences. In mode 1 both
     * hold MutableStates. A mismatched constructor would make the casts in invoke throw
     * ClassCastException.
     */
    public final Object data;
    public final Object prefs;

    public ReviewSubmitAction(Context context, CoroutineScope scope, MutableState state, MutableState state2, String token, MutableState data, MutableState prefs) {
        this.mode = 1;
        this.context = context;
        this.scope = scope;
        this.state = state;
        this.state2 = state2;
        this.token = token;
        this.data = data;
        this.prefs = prefs;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Object prefs = this.prefs;
        Object data = this.data;
        CoroutineScope scope = this.scope;
        switch (mode) {
            case 0:
                ApiService.ReviewExpressionStatusData reviewExpressionStatusData = (ApiService.ReviewExpressionStatusData) data;
                SharedPreferences sharedPreferences = (SharedPreferences) prefs;
                Set set = MarketScreenKt.consumableTypes;
                List<String> expressionUrls = reviewExpressionStatusData.getExpressionUrls();
                // A null or empty URL list does nothing, leaving the busy state untouched.
                // Otherwise state is set to TRUE before the save starts and is passed in as the
                // busy flag alongside state2.
                if (expressionUrls != null && !expressionUrls.isEmpty()) {
                    MutableState busyState = this.state;
                    busyState.setValue(Boolean.TRUE);
                    MarketScreenKt.launchReviewExpressionSave(scope, expressionUrls, sharedPreferences, this.token, this.context, this.state2, busyState);
                }
                return unit;
            default:
                MutableState dataState = (MutableState) data;
                MutableState prefsState = (MutableState) prefs;
                Set set2 = MarketScreenKt.consumableTypes;
                MutableState screenshotsState = this.state;
                // state must hold a List here. With an empty list the user gets a short toast
                // asking them to upload the review screenshot first, and nothing is submitted.
                if (((List) screenshotsState.getValue()).isEmpty()) {
                    Toast.makeText(this.context, "请先上传好评截图", 0).show();
                } else {
                    MutableState submittingState = this.state2;
                    // A submit starts only when readBooleanState reports state2 as false. The flag
                    // is set to TRUE before the launch, so a second tap during a running submit is
                    // ignored.
                    if (!MarketScreenKt.readBooleanState(submittingState)) {
                        submittingState.setValue(Boolean.TRUE);
                        MarketScreenKt.launchReviewScreenshotSubmit(scope, this.context, this.token, dataState, screenshotsState, prefsState, submittingState);
                    }
                }
                return unit;
        }
    }

    public ReviewSubmitAction(ApiService.ReviewExpressionStatusData data, CoroutineScope scope, MutableState state, SharedPreferences prefs, String token, Context context, MutableState state2) {
        this.mode = 0;
        this.data = data;
        this.scope = scope;
        this.state = state;
        this.prefs = prefs;
        this.token = token;
        this.context = context;
        this.state2 = state2;
    }
}
