/*
 * Validates and submits the invite code held in the shared inviteCode state. An empty entry and a
 * code equal to the user's own platform id are each refused with a short Toast, and no state
 * changes. Otherwise isSubmitting is set to true. The code, user id, context, preferences, scope
 * and all held states are then passed to an
 * InviteRewardsScreenKt$InviteRewardsScreen$submitInviteCode$1 object handed to BuildersKt.c. The
 * states are shared by reference with the composing screen, so writes made through them show up
 * there.
 */
package com.beldatra.petsjicwu.ui.mine;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class InviteCodeSubmitAction implements Function0 {
    public final CoroutineScope $scope;
    public final Context $context;
    public final MutableState $inviteCode$delegate;
    public final MutableState $registrationDays$delegate;
    public final MutableState $isSubmitting$delegate;
    public final MutableState $isLoadingInviteRewards$delegate;
    public final MutableState $inviteRewardsError$delegate;
    public final MutableState $inviteRewardsCount$delegate;
    public final MutableState $inviteRewardList$delegate;
    public final MutableState $inviteRewardsData$delegate;
    public final String $userId;
    public final SharedPreferences $prefs;
    public final MutableState $currentUserPlatformId$delegate;

    public InviteCodeSubmitAction(Context context, SharedPreferences prefs, MutableState inviteCode, MutableState currentUserPlatformId, MutableState isSubmitting, MutableState registrationDays, MutableState isLoadingInviteRewards, MutableState inviteRewardsError, MutableState inviteRewardsCount, MutableState inviteRewardList, MutableState inviteRewardsData, String userId, CoroutineScope scope) {
        this.$inviteCode$delegate = inviteCode;
        this.$context = context;
        this.$scope = scope;
        this.$currentUserPlatformId$delegate = currentUserPlatformId;
        this.$isSubmitting$delegate = isSubmitting;
        this.$userId = userId;
        this.$registrationDays$delegate = registrationDays;
        this.$prefs = prefs;
        this.$isLoadingInviteRewards$delegate = isLoadingInviteRewards;
        this.$inviteRewardsError$delegate = inviteRewardsError;
        this.$inviteRewardsCount$delegate = inviteRewardsCount;
        this.$inviteRewardList$delegate = inviteRewardList;
        this.$inviteRewardsData$delegate = inviteRewardsData;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String inviteCode = (String) this.$inviteCode$delegate.getValue();
        // The Toast on this branch asks the user to enter an invite code first. The submit stops
        // here and isSubmitting is left untouched.
        if (StringsKt.u(inviteCode)) {
            Toast.makeText(this.$context, "请先输入邀请码", Toast.LENGTH_SHORT).show();
        } else if (inviteCode.equals(this.$currentUserPlatformId$delegate.getValue())) {
            Toast.makeText(this.$context, "不能填写自己的邀请码哦", Toast.LENGTH_SHORT).show();
        } else {
            // Nothing in this class sets isSubmitting back to false. The same state object is
            // passed to the handed-off object.
            this.$isSubmitting$delegate.setValue(true);
            // These locals are the same references as the fields and only serve to build the
            // argument list.
            CoroutineScope scope = this.$scope;
            String userId = this.$userId;
            Context context = this.$context;
            SharedPreferences prefs = this.$prefs;
            MutableState inviteCodeState = this.$inviteCode$delegate;
            MutableState platformIdState = this.$currentUserPlatformId$delegate;
            MutableState loadingState = this.$isLoadingInviteRewards$delegate;
            MutableState errorState = this.$inviteRewardsError$delegate;
            MutableState countState = this.$inviteRewardsCount$delegate;
            MutableState rewardListState = this.$inviteRewardList$delegate;
            MutableState rewardsDataState = this.$inviteRewardsData$delegate;
            MutableState registrationDaysState = this.$registrationDays$delegate;
            MutableState submittingState = this.$isSubmitting$delegate;
            // The code passed is the value read at the top of invoke, not a fresh read of the
            // state. The scope itself is passed as well. The order must match that constructor,
            // since many arguments share the MutableState type.
            BuildersKt.c(scope, null, null, new InviteRewardsScreenKt$InviteRewardsScreen$submitInviteCode$1(userId, inviteCode, context, inviteCodeState, scope, registrationDaysState, prefs, platformIdState, loadingState, errorState, countState, rewardListState, rewardsDataState, submittingState, null), 3);
        }
        return Unit.a;
    }
}
