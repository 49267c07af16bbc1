/*
 * Runs an action that needs a stored login, given one string argument. It reads the platform id
 * and token saved under "kky_platform_id" and "kky_token". If either is empty, it shows a Toast
 * asking the user to log in first. With both present, it sets showLoginDialog to true and passes
 * the context, preferences, the dialog, sign-in and invite states, the id, the token, the argument
 * and onLaunchIntent to a MineScreenKt$MineScreen$8$1$1 object handed to BuildersKt.c with the
 * stored scope.
 */
package com.beldatra.petsjicwu.ui.mine;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class LoginRequiredAction implements Function1 {
    public final CoroutineScope $scope;
    public final Function1 $onLaunchIntent;
    public final Context $context;
    public final MutableState $showLoginDialog$delegate;
    public final MutableState $showReduceDialog$delegate;
    public final MutableState $showSignInConfirmDialog$delegate;
    public final MutableState $inviteRewardsData$delegate;
    public final MutableState $isLoadingInviteRewards$delegate;
    public final MutableState $signInRewardDesc$delegate;
    public final SharedPreferences $prefs;
    public final MutableState $currentSignInData$delegate;
    public final MutableState $userInviteCode$delegate;
    public final MutableState $inviteRewardList$delegate;

    public LoginRequiredAction(Context context, SharedPreferences prefs, MutableState showLoginDialog, MutableState showReduceDialog, MutableState currentSignInData, MutableState signInRewardDesc, MutableState showSignInConfirmDialog, MutableState inviteRewardsData, MutableState inviteRewardList, MutableState isLoadingInviteRewards, MutableState userInviteCode, Function1 onLaunchIntent, CoroutineScope scope) {
        this.$prefs = prefs;
        this.$context = context;
        this.$scope = scope;
        this.$showLoginDialog$delegate = showLoginDialog;
        this.$showReduceDialog$delegate = showReduceDialog;
        this.$currentSignInData$delegate = currentSignInData;
        this.$signInRewardDesc$delegate = signInRewardDesc;
        this.$showSignInConfirmDialog$delegate = showSignInConfirmDialog;
        this.$inviteRewardsData$delegate = inviteRewardsData;
        this.$inviteRewardList$delegate = inviteRewardList;
        this.$isLoadingInviteRewards$delegate = isLoadingInviteRewards;
        this.$userInviteCode$delegate = userInviteCode;
        this.$onLaunchIntent = onLaunchIntent;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        String it = (String) value;
        // With "" as the default and the null guard after it, a missing key and a null both end as
        // "", so length() below never runs on null.
        String platformId = this.$prefs.getString("kky_platform_id", "");
        if (platformId == null) {
            platformId = "";
        }
        String token = this.$prefs.getString("kky_token", "");
        if (token == null) {
            token = "";
        }
        // Either value being empty blocks the action. For example, a saved token with an empty
        // platform id still only shows the login Toast.
        if (platformId.length() == 0 || token.length() == 0) {
            Toast.makeText(this.$context, "请先登录", Toast.LENGTH_SHORT).show();
        } else {
            // Nothing here sets showLoginDialog back to false. The same state object goes to the
            // handed-off object.
            this.$showLoginDialog$delegate.setValue(true);
            // it is the string given to invoke, and platformId and token are the values just
            // checked to be non-empty.
            BuildersKt.c(this.$scope, null, null, new MineScreenKt$MineScreen$8$1$1(this.$context, this.$prefs, this.$showLoginDialog$delegate, this.$showReduceDialog$delegate, this.$currentSignInData$delegate, this.$signInRewardDesc$delegate, this.$showSignInConfirmDialog$delegate, this.$inviteRewardsData$delegate, this.$inviteRewardList$delegate, this.$isLoadingInviteRewards$delegate, this.$userInviteCode$delegate, platformId, token, it, null, this.$onLaunchIntent), 3);
        }
        return Unit.a;
    }
}
