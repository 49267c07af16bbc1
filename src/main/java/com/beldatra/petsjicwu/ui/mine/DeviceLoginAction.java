/*
 * Handles a login request that takes a username and a password. It does nothing while the shared
 * isLoggedIn state is true. Otherwise it reads the device's Android ID, sets isLoggedIn to true,
 * and passes the credentials, the device id, the preferences, the onDone callback and every held
 * MutableState into a MineScreenKt$MineScreen$19$1$2$1$1 object, which is handed to BuildersKt.c
 * with the stored scope. The states are held by reference, so anything written through them is
 * what the composing screen reads.
 */
package com.beldatra.petsjicwu.ui.mine;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class DeviceLoginAction implements Function2 {
    public final Function1 $onDone;
    public final Context $context;
    public final MutableState $isLoggedIn$delegate;
    public final MutableState $isLoadingInviteRewards$delegate;
    public final MutableState $inviteRewardsError$delegate;
    public final MutableState $inviteRewardsCount$delegate;
    public final MutableState $inviteRewardsData$delegate;
    public final MutableState $inviteRewardList$delegate;
    public final CoroutineScope $scope;
    public final SharedPreferences $prefs;
    public final MutableState $listItems$delegate;
    public final MutableState $isLoginLoading$delegate;
    public final MutableState $loginError$delegate;

    /**
     * Only stores references. The parameter order differs from the field order, and most
     * parameters share the MutableState type, so a caller that swaps two of them still compiles.
     */
    public DeviceLoginAction(Context context, SharedPreferences prefs, MutableState isLoggedIn, MutableState listItems, MutableState inviteRewardsData, MutableState inviteRewardList, MutableState isLoadingInviteRewards, MutableState inviteRewardsError, MutableState inviteRewardsCount, MutableState isLoginLoading, MutableState loginError, Function1 onDone, CoroutineScope scope) {
        this.$context = context;
        this.$scope = scope;
        this.$isLoggedIn$delegate = isLoggedIn;
        this.$prefs = prefs;
        this.$listItems$delegate = listItems;
        this.$inviteRewardsData$delegate = inviteRewardsData;
        this.$inviteRewardList$delegate = inviteRewardList;
        this.$isLoadingInviteRewards$delegate = isLoadingInviteRewards;
        this.$inviteRewardsError$delegate = inviteRewardsError;
        this.$inviteRewardsCount$delegate = inviteRewardsCount;
        this.$isLoginLoading$delegate = isLoginLoading;
        this.$loginError$delegate = loginError;
        this.$onDone = onDone;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object usernameValue, Object passwordValue) {
        String username = (String) usernameValue;
        String password = (String) passwordValue;
        // The whole action is skipped once isLoggedIn is true, so a repeated tap while it stays
        // true sends nothing.
        if (!((Boolean) this.$isLoggedIn$delegate.getValue()).booleanValue()) {
            Context context = this.$context;
            ContentResolver contentResolver = this.$context.getContentResolver();
            // A null ID is replaced by the literal "android_device", so every device without an ID
            // sends that same id.
            String androidId = Settings.Secure.getString(contentResolver, "android_id");
            if (androidId == null) {
                androidId = "android_device";
            }
            String deviceId = androidId;
            // The flag is set before the hand-off rather than after it. A second invoke that
            // arrives before the handed-off work finishes therefore already sees true and returns
            // at the check above.
            this.$isLoggedIn$delegate.setValue(true);
            // Arguments are positional and must follow that constructor's order: context, prefs,
            // the states, username, password, deviceId, a null, then onDone. Swapping two states
            // would still compile but would bind the wrong state.
            BuildersKt.c(this.$scope, null, null, new MineScreenKt$MineScreen$19$1$2$1$1(context, this.$prefs, this.$listItems$delegate, this.$inviteRewardsData$delegate, this.$isLoggedIn$delegate, this.$inviteRewardList$delegate, this.$isLoadingInviteRewards$delegate, this.$inviteRewardsError$delegate, this.$inviteRewardsCount$delegate, this.$isLoginLoading$delegate, this.$loginError$delegate, username, password, deviceId, null, this.$onDone), 3);
        }
        return Unit.a;
    }
}
