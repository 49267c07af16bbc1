/*
 * Runs one of four home-screen actions when invoked with no arguments, picked by the variant fixed
 * at construction, and always returns Unit. Variants 0, 1 and 2 cast the first captured object to
 * HomeViewModel and the second to Context: 0 launches the hide-all job and shows a toast, 1 opens
 * today's newspaper edition and 2 starts a check-in. Any other variant calls the first object as a
 * one-argument function with the second cast to PetCategory.
 */
package com.beldatra.petsjicwu.ui.home;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.ViewModelKt;

import com.beldatra.petsjicwu.data.remote.ApiService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;

public final class HomeActionRunner implements Function0 {
    public final /* synthetic */ int variant;
    public final /* synthetic */ Object target2;
    public final /* synthetic */ Object target3;

    /**
     * Argument order matters: obj becomes target2 and obj2 becomes target3, and a pairing that
     * does not match the variant fails with ClassCastException in invoke.
     */
    public /* synthetic */ HomeActionRunner(Object obj, Object obj2, int i) {
        this.variant = i;
        this.target2 = obj;
        this.target3 = obj2;
    }

    public final Object invoke() {
        Object objInvoke;
        switch (this.variant) {
            case 0: {
                HomeViewModel homeViewModel = (HomeViewModel) this.target2;
                Context context = (Context) this.target3;
                BuildersKt.c(ViewModelKt.a(homeViewModel), null, null, new HomeViewModel$hideAllSelectedPets$1(homeViewModel, null), 3);
                // The short toast is shown right after the launch, without waiting for the hide
                // job to run.
                Toast.makeText(context, "已隐藏全部桌面宠物", 0).show();
                objInvoke = Unit.a;
                break;
            }
            case 1: {
                HomeViewModel homeViewModel = (HomeViewModel) this.target2;
                Context context = (Context) this.target3;
                ApiService.DailyNewspaperTodayData today = (ApiService.DailyNewspaperTodayData) homeViewModel.dailyNewspaperToday.getValue();
                if (today != null) {
                    ApiService.DailyNewspaperEdition edition = today.getEdition();
                    if (edition != null) {
                        homeViewModel.currentNewspaperEdition.setValue(edition);
                        // The old content is cleared and the show flag set to true before any load
                        // starts, so the flag is already true even when the id check below skips
                        // loading.
                        homeViewModel.newspaperContent.setValue(null);
                        homeViewModel.showNewspaper.setValue(Boolean.TRUE);
                        // Load the edition only when it has an id
                        if (!StringsKt.u(edition.getEditionId())) {
                            BuildersKt.c(ViewModelKt.a(homeViewModel), null, null, new HomeViewModel$openDailyNewspaper$1(homeViewModel, context, edition, null), 3);
                        }
                    }
                }
                objInvoke = Unit.a;
                break;
            }
            case 2: {
                HomeViewModel homeViewModel = (HomeViewModel) this.target2;
                Context context = (Context) this.target3;
                // Launches only while isCheckingIn reads false, so a call made while it is true
                // does nothing.
                if (!((Boolean) homeViewModel.isCheckingIn.getValue())) {
                    BuildersKt.c(ViewModelKt.a(homeViewModel), null, null, new HomeViewModel$signCheckIn$1(homeViewModel, context, null), 3);
                }
                objInvoke = Unit.a;
                break;
            }
            default:
                ((Function1) this.target2).invoke((PetCategory) this.target3);
                objInvoke = Unit.a;
                break;
        }
        return objInvoke;
    }
}
