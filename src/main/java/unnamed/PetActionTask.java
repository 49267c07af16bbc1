/*
 * One Function0 class serving many UI callbacks: the kind code set by the constructor picks a
 * branch in invoke, and four untyped slots hold that branch's arguments. Each constructor stores
 * its arguments in a different slot order, and each branch casts its slots to fixed types, so a
 * constructor and the case it feeds must change together or a ClassCastException follows at
 * invoke. Branches reset Compose state, run a nested composition for movable content, build share
 * intents, restart a float animation, edit saved preferences and show toasts. Kind 11 returns a
 * Boolean; every other branch returns Unit.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.collection.MutableIntObjectMap;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.TargetBasedAnimation;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.foundation.lazy.grid.LazyGridItemInfo;
import androidx.compose.foundation.lazy.grid.LazyGridLayoutInfo;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SlotReader;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.changelist.ChangeList;
import androidx.compose.runtime.changelist.ComposerChangeListWriter;

import com.beldatra.petsjicwu.data.local.entity.PetEntity;
import com.beldatra.petsjicwu.data.remote.ApiService;
import com.beldatra.petsjicwu.ui.detail.PetActionConfigSlot;
import com.beldatra.petsjicwu.ui.detail.PetDetailScreenKt;
import com.beldatra.petsjicwu.ui.detail.PetShareAction;
import com.beldatra.petsjicwu.ui.detail.PetShareHelper;
import com.beldatra.petsjicwu.ui.detail.SharePetBottomSheetKt;
import com.beldatra.petsjicwu.ui.home.HomeViewModel;
import com.beldatra.petsjicwu.ui.mine.CustomPetScreenKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class PetActionTask implements Function0 {
    public final int kind;
    public final Object captured0;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;

    /**
     * Kind 11: the grid state goes to slot 2 and the three flags to slots 1, 3 and 0; case 11
     * needs slot 1 true and slots 3 and 0 false before it looks at the grid.
     */
    public PetActionTask(LazyGridState lazyGridState, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.kind = 11;
        this.captured2 = lazyGridState;
        this.captured1 = mutableState;
        this.captured3 = mutableState2;
        this.captured0 = mutableState3;
    }

    /**
     * Kind 12 has no case of its own, so it lands in the default branch, which reads context from
     * slot 3, pet from slot 0, action from slot 2 and invite state from slot 1.
     */
    public PetActionTask(Context context, PetEntity petEntity, PetShareAction petShareAction, MutableState mutableState) {
        this.kind = 12;
        this.captured3 = context;
        this.captured0 = petEntity;
        this.captured2 = petShareAction;
        this.captured1 = mutableState;
    }

    /**
     * Kind 6 keeps parameter order: context, entered phone state, preferences, then the state set
     * when no phone is bound.
     */
    public PetActionTask(final Context context, final MutableState mutableState, final SharedPreferences sharedPreferences, final MutableState mutableState2) {
        this.kind = 6;
        this.captured0 = context;
        this.captured1 = mutableState;
        this.captured2 = sharedPreferences;
        this.captured3 = mutableState2;
    }

    /**
     * Maps first to slot 1, second to 3, third to 0 and fourth to 2; under this mapping case 9,
     * for example, takes preferences, prefix, config slot and context in that argument order.
     */
    public PetActionTask(final Object first, final Object second, final Object third, final Object fourth, int kind) {
        this.kind = kind;
        this.captured1 = first;
        this.captured3 = second;
        this.captured0 = third;
        this.captured2 = fourth;
    }

    /**
     * Maps first to slot 0, second to 2, the two states to slots 1 and 3; cases 2 and 3 read their
     * data, callback or context from slots 0 and 2 in this layout.
     */
    public PetActionTask(final Object first, final Object second, final MutableState mutableState, final MutableState mutableState2, final int kind) {
        this.kind = kind;
        this.captured0 = first;
        this.captured2 = second;
        this.captured1 = mutableState;
        this.captured3 = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        try {
            int kind = this.kind;
            boolean result = true;
            Unit unit = Unit.INSTANCE;
            Object captured0 = this.captured0;
            Object captured3 = this.captured3;
            Object captured2 = this.captured2;
            Object captured1 = this.captured1;
            // Kinds without a case, 12 among them, fall to default.
            switch (kind) {
                // All four slots are states cleared to null; a slot holding anything else fails
                // the cast.
                case 0:
                    ((MutableState) captured1).setValue(null);
                    ((MutableState) captured3).setValue(null);
                    ((MutableState) captured0).setValue(null);
                    ((MutableState) captured2).setValue(null);
                    return unit;
                case 1:
                    SlotReader slotReader = (SlotReader) captured0;
                    ChangeList changeList = (ChangeList) captured3;
                    ComposerImpl composerImpl = (ComposerImpl) captured1;
                    MovableContentStateReference movableContentStateReference = (MovableContentStateReference) captured2;
                    // The writer's current change list is swapped for the captured one so changes
                    // recorded by f0 go there; the outer finally puts the old list back.
                    ComposerChangeListWriter composerChangeListWriter = composerImpl.M;
                    ChangeList changeList2 = composerChangeListWriter.b;
                    try {
                        composerChangeListWriter.b = changeList;
                        SlotReader slotReader2 = composerImpl.G;
                        int[] savedArray = composerImpl.o;
                        MutableIntObjectMap mutableIntObjectMap = composerImpl.v;
                        // o and v are nulled so the nested call starts without the outer values,
                        // then restored in the finally below.
                        composerImpl.o = null;
                        composerImpl.v = null;
                        try {
                            composerImpl.G = slotReader;
                            boolean previousWriterFlag = composerChangeListWriter.e;
                            try {
                                // The writer flag e is forced false only for the nested call and
                                // restored to its earlier value even on failure.
                                composerChangeListWriter.e = false;
                                composerImpl.f0(movableContentStateReference.a, movableContentStateReference.g, movableContentStateReference.b);
                            } finally {
                                composerChangeListWriter.e = previousWriterFlag;
                            }
                        } finally {
                            // The saved composer state comes back whether or not the nested call fails
                            composerImpl.G = slotReader2;
                            composerImpl.o = savedArray;
                            composerImpl.v = mutableIntObjectMap;
                        }
                    } finally {
                        composerChangeListWriter.b = changeList2;
                    }
                    return unit;
                case 2:
                    ApiService.CustomPetData customPetData = (ApiService.CustomPetData) captured0;
                    Function1 function1 = (Function1) captured2;
                    MutableState mutableState = (MutableState) captured1;
                    // The busy flag is cleared first on both paths; with data the callback
                    // receives it, with null the checked state in slot 3 is turned off.
                    mutableState.setValue(Boolean.FALSE);
                    if (customPetData != null) {
                        function1.invoke(customPetData);
                    } else {
                        CustomPetScreenKt.setChecked((MutableState) captured3, false);
                    }
                    return unit;
                case 3:
                    Context context = (Context) captured0;
                    ApiService.CustomPetData customPetData2 = (ApiService.CustomPetData) captured2;
                    MutableState mutableState2 = (MutableState) captured1;
                    MutableState mutableState3 = (MutableState) captured3;
                    String str = (String) mutableState2.getValue();
                    // When StringsKt.u holds for the code text the message has no invite sentence;
                    // otherwise the code is spliced in after the pet name along with the reward
                    // wording.
                    String shareMessage = StringsKt.u(str) ? ComposeUpdater.concat("我在晴天桌面宠物定制的「", customPetData2.getName(), "」完成啦，快来看看你的专属桌面宠物也能长什么样。") : ComposeHelpers.concat("我在晴天桌面宠物定制的「", customPetData2.getName(), "」完成啦！填写我的邀请码 ", str, "，填写后你和我都能领取 100口粮、5张洗澡券、1个治疗卡。好友完成定制后还可获得现金奖励，详情联系客服了解。");
                    // Plain-text ACTION_SEND wrapped in a chooser; slot 3 is cleared only after
                    // startActivity returns, so a throw there leaves it set.
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.TEXT", shareMessage);
                    context.startActivity(Intent.createChooser(intent, "分享定制宠物"));
                    mutableState3.setValue(null);
                    return unit;
                case 4:
                    Float initialValue = (Float) captured1;
                    InfiniteTransition.TransitionAnimationState transitionAnimationState = (InfiniteTransition.TransitionAnimationState) captured3;
                    Float targetValue = (Float) captured0;
                    InfiniteRepeatableSpec infiniteRepeatableSpec = (InfiniteRepeatableSpec) captured2;
                    // The animation is rebuilt only when the captured start or end differs from
                    // the stored a/b; equal pairs leave the running animation alone. Float.equals
                    // compares bit patterns, so stored 0.0f against captured -0.0f counts as a
                    // change.
                    if (!initialValue.equals(transitionAnimationState.a) || !targetValue.equals(transitionAnimationState.b)) {
                        transitionAnimationState.a = initialValue;
                        transitionAnimationState.b = targetValue;
                        transitionAnimationState.f = new TargetBasedAnimation(infiniteRepeatableSpec, VectorConvertersKt.a, initialValue, targetValue, null);
                        ((SnapshotMutableStateImpl) transitionAnimationState.this$0.b).setValue(Boolean.TRUE);
                        transitionAnimationState.g = false;
                        transitionAnimationState.h = true;
                    }
                    return unit;
                case 5:
                    HomeViewModel homeViewModel = (HomeViewModel) captured0;
                    ((MutableState) captured3).setValue((String) ((MutableState) captured1).getValue());
                    // The entered value is copied into the state in slot 3 before the refresh;
                    // mask 2 lets the second parameter take its default, so the null passed there
                    // is not used.
                    HomeViewModel.refreshPetsWithDefaults$default(homeViewModel, (Context) captured2, null, true, 2);
                    return unit;
                case 6:
                    String phone = (String) ((MutableState) captured1).getValue();
                    // An empty entry falls back to the saved kky_user_phone value, and a null from
                    // preferences becomes an empty string so the next check cannot see null.
                    if (StringsKt.u(phone)) {
                        phone = ((SharedPreferences) captured2).getString("kky_user_phone", "");
                        if (phone == null) {
                            phone = "";
                        }
                    }
                    // Slot 3 is set true only when both sources give nothing; otherwise a short
                    // toast says a phone is already bound.
                    if (StringsKt.u(phone)) {
                        ((MutableState) captured3).setValue(Boolean.TRUE);
                    } else {
                        Toast.makeText((Context) captured0, "当前账号已绑定手机号", 0).show();
                    }
                    return unit;
                case 7:
                    ApiService.PhoneAuthResponse phoneAuthResponse = (ApiService.PhoneAuthResponse) captured2;
                    ((MutableState) captured1).setValue(Boolean.FALSE);
                    ((MutableState) captured3).setValue(Boolean.FALSE);
                    String msg = phoneAuthResponse.getMsg();
                    // Both flags are already false; an empty server message is replaced by a fixed
                    // success text before the short toast.
                    if (StringsKt.u(msg)) {
                        msg = "手机号绑定成功";
                    }
                    Toast.makeText((Context) captured0, msg, 0).show();
                    return unit;
                case 8:
                    SheetState sheetState = (SheetState) captured1;
                    FiniteAnimationSpec animationSpec = (FiniteAnimationSpec) captured3;
                    int num = ModalBottomSheetKt.b;
                    // Slot 3 goes to e, slot 0 to f and slot 2 to c, so swapping constructor
                    // arguments swaps which sheet field gets which spec.
                    sheetState.e = animationSpec;
                    sheetState.f = (FiniteAnimationSpec) captured0;
                    sheetState.c = (FiniteAnimationSpec) captured2;
                    return unit;
                case 9:
                    SharedPreferences sharedPreferences = (SharedPreferences) captured1;
                    String prefix = (String) captured3;
                    PetActionConfigSlot slot = (PetActionConfigSlot) captured0;
                    String slotKey = slot.key;
                    Context context2 = (Context) captured2;
                    // Both keys for this prefix and slot key are removed in one editor; apply
                    // updates memory at once and writes to disk in the background.
                    sharedPreferences.edit().remove(PetDetailScreenKt.idleLabelKey(prefix, slotKey)).remove(PetDetailScreenKt.idleAssetIdKey(prefix, slotKey)).apply();
                    Toast.makeText(context2, "已恢复默认「" + slot.label + "」", 0).show();
                    return unit;
                case 10:
                    Function0 function0 = (Function0) captured2;
                    String resetPrefix = (String) captured3;
                    String resetSlotKey = (String) captured0;
                    ((SharedPreferences) captured1).edit().remove(PetDetailScreenKt.idleAssetIdKey(resetPrefix, resetSlotKey)).remove(PetDetailScreenKt.idleLabelKey(resetPrefix, resetSlotKey)).apply();
                    // The callback runs after apply, and because apply changes the in-memory
                    // preferences immediately, a read inside the callback already misses both
                    // keys.
                    function0.invoke();
                    return unit;
                case 11:
                    MutableState mutableState4 = (MutableState) captured1;
                    MutableState mutableState5 = (MutableState) captured3;
                    MutableState mutableState6 = (MutableState) captured0;
                    // Any of the three flags in the wrong state returns false without touching the
                    // grid layout.
                    if (!((Boolean) mutableState4.getValue()).booleanValue() || ((Boolean) mutableState5.getValue()).booleanValue() || ((Boolean) mutableState6.getValue()).booleanValue()) {
                        return Boolean.FALSE;
                    }
                    LazyGridLayoutInfo layoutInfo = ((LazyGridState) captured2).i();
                    int totalItemsCount = layoutInfo.f();
                    LazyGridItemInfo lazyGridItemInfo = (LazyGridItemInfo) CollectionsKt.F(layoutInfo.j());
                    // With nothing returned by CollectionsKt.F, the index falls back to 0.
                    int index = lazyGridItemInfo != null ? lazyGridItemInfo.getIndex() : 0;
                    // True only when f() is positive and the index is at least f() minus 4: with
                    // 20 items, index 16 gives true and 15 false; with 3 items the bound is -1, so
                    // any index gives true.
                    if (totalItemsCount <= 0 || index < totalItemsCount - 4) {
                        result = false;
                    }
                    return Boolean.valueOf(result);
                default:
                    Context context3 = (Context) captured3;
                    PetEntity petEntity = (PetEntity) captured0;
                    PetShareAction petShareAction = (PetShareAction) captured2;
                    // A null code skips sharing entirely and the branch still returns Unit.
                    String inviteCode = SharePetBottomSheetKt.resolveInviteCode(context3, (MutableState) captured1);
                    if (inviteCode != null) {
                        String name = petEntity.getName();
                        String id = petEntity.getId();
                        String shareLink = PetShareHelper.buildShareLink(id, inviteCode, petShareAction);
                        String shareText = ComposeHelpers.concat("快来看看「", name, "」的「", petShareAction.actionName, "」动作。") + "\n打开看看它：" + shareLink + "\n填写邀请码 " + inviteCode + "，双方各得 100口粮、5张洗澡券、1个治疗卡。";
                        // handleInviteCode runs before the chooser opens; the subject and the text
                        // with link and code go as separate extras.
                        PetShareHelper.handleInviteCode(context3, inviteCode);
                        Intent intent2 = new Intent("android.intent.action.SEND");
                        intent2.setType("text/plain");
                        intent2.putExtra("android.intent.extra.SUBJECT", PetShareHelper.buildShareSubject(name, petShareAction));
                        intent2.putExtra("android.intent.extra.TEXT", shareText);
                        context3.startActivity(Intent.createChooser(intent2, "分享宠物"));
                    }
                    return unit;
            }
        } catch (Throwable throwable) {
            throw throwable;
        }
    }
}
