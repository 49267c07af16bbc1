/*
 * Callback that receives the submitted search text and starts a coroutine in the captured scope to
 * handle it, returning Unit at once without waiting. Everything else it needs, including the view
 * model, context, index, result callback and five state holders, is captured at construction and
 * passed unchanged to the coroutine body, which decides what happens to the text.
 */
package com.beldatra.petsjicwu.ui.home;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class SearchSubmitHandler implements Function1 {
    public final /* synthetic */ CoroutineScope scope;
    public final /* synthetic */ HomeViewModel viewModel;
    public final /* synthetic */ Context context;
    public final /* synthetic */ int index;
    public final /* synthetic */ Function1 onResult;
    public final /* synthetic */ State stateValue;
    public final /* synthetic */ MutableState queryState;
    public final /* synthetic */ MutableState inputState;
    public final /* synthetic */ State watchedState;
    public final /* synthetic */ MutableState resultState;

    public /* synthetic */ SearchSubmitHandler(CoroutineScope coroutineScope, HomeViewModel homeViewModel, Context context, int i, Function1 function1, State state, MutableState mutableState, MutableState inputState, State watchedState, MutableState resultState) {
        this.scope = coroutineScope;
        this.viewModel = homeViewModel;
        this.context = context;
        this.index = i;
        this.onResult = function1;
        this.stateValue = state;
        this.queryState = mutableState;
        this.inputState = inputState;
        this.watchedState = watchedState;
        this.resultState = resultState;
    }

    public final Object invoke(Object obj) {
        String text = (String) obj;
        // A new job object is built on each call, so two quick submissions start two independent
        // coroutines, each with its own text.
        HomeScreenKt$HomeScreen$38$1$2$1$1$6$2$1$1 job = new HomeScreenKt$HomeScreen$38$1$2$1$1$6$2$1$1(this.viewModel, text, this.context, this.index, this.onResult, this.stateValue, this.queryState, this.inputState, this.watchedState, this.resultState, null);
        BuildersKt.c(this.scope, null, null, job, 3);
        return Unit.a;
    }
}
