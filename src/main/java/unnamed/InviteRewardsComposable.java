/*
 * Renders one of two Jetpack Compose UI blocks, chosen by frd each time the runtime calls this
 * function object with a scope, a Composer and an Integer. When frd is 0 it builds a column that
 * holds a title, a row with the invite code (or a fixed placeholder while the code is empty) next
 * to a share button, a hint text, and a full-width poster button. Each of the two buttons receives
 * a flag derived from the current code. For any other frd it reads both states as Booleans and
 * passes them, with two context-bound actions, to NotificationPetSettingsScreenKt.PermissionCard.
 * Every action object is kept in the composer and is rebuilt only when the context check reports a
 * change.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import com.beldatra.petsjicwu.ui.home.NotificationPetSettingsScreenKt;
import com.beldatra.petsjicwu.ui.mine.ComposableSingletons$InviteRewardsScreenKt;
import com.beldatra.petsjicwu.ui.theme.ColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

/**
 * Implements Function3 so the Compose runtime can call it as a content lambda. frd is fixed at
 * construction, so a given instance always renders the same one of its two layouts.
 */
public final class InviteRewardsComposable implements Function3 {
    /**
     * Selects the branch in invoke: 0 gives the invite layout, and every other value gives the
     * permission card.
     */
    public final int frd;
    /**
     * Handed to every action object built in invoke and checked against the composer before an
     * action is reused, so a different Context leads to fresh actions on the next run.
     */
    public final Context context;
    // invite code text, or the first flag in the settings list
    public final MutableState inviteCode;
    // second flag in the settings list
    public final MutableState switchState;

    /**
     * Stores the arguments as given. Nothing here checks that the states hold the types that the
     * chosen branch later casts them to.
     */
    public InviteRewardsComposable(Context context, MutableState inviteCode, MutableState switchState, int frd) {
        this.frd = frd;
        this.context = context;
        this.inviteCode = inviteCode;
        this.switchState = switchState;
    }

    /**
     * @param obj1 ColumnScope or LazyItemScope
     * @param obj2 Composer
     * @param obj3 Integer
     */
    @Override
    public final Object invoke(Object obj1, Object obj2, Object obj3) {
        Composer composer;
        int intValue;
        // Both branches cast obj2 and obj3 the same way. obj1 is never read, so the scope argument
        // only fills the Function3 shape.
        switch (this.frd) {
            case 0:
                composer = (Composer) obj2;
                intValue = (Integer) obj3;
                // The first argument is bit 0 of the flag, and the second is whether bits 0 and 4
                // together differ from 16. For 16 the second value is false (16 & 17 == 16), while
                // for 17 or 0 it is true. When the call returns false, the branch breaks to the
                // shared tail instead of emitting anything.
                if (composer.C(intValue & 1, (intValue & 17) != 16)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    Modifier modifier = Modifier.Companion;
                    Modifier modifier2 = PaddingKt.f(modifier, 18.0f);
                    Alignment.Companion.getClass();
                    Alignment.Horizontal horizontal = Alignment.Companion.n;
                    Arrangement.Vertical vertical = Arrangement.c;
                    ColumnMeasurePolicy measurePolicy = ColumnKt.a(vertical, horizontal, composer, 0);
                    int compositeKeyHash = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap localMap = composer.z();
                    Modifier materializedModifier = ComposedModifierKt.d(composer, modifier2);
                    ComposeUiNode.Companion companion = ComposeUiNode.Companion;
                    companion.getClass();
                    Function0 function0 = ComposeUiNode.Companion.b;
                    // When this value is null, ComposablesKt.b() runs, and the throw null behind
                    // it ensures execution never continues into the node setup.
                    if (composer.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }

                    // The same function0 taken from ComposeUiNode.Companion.b is used again later
                    // for the nested row.
                    composer.r();
                    if (composer.m()) {
                        composer.u(function0);
                    } else {
                        composer.A();
                    }

                    // The five Updater calls pass ComposeUiNode.Companion members f, e, g, h and d
                    // in this order. The row repeats the pattern with its own policy, local map,
                    // key hash and modifier.
                    Updater.c(composer, measurePolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.a(composer, Integer.valueOf(compositeKeyHash), ComposeUiNode.Companion.g);
                    Updater.b(composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, materializedModifier, ComposeUiNode.Companion.d);

                    // The title is drawn with textColor and FontWeight.f. textColor is reused
                    // later by the hint text.
                    String str = "\u6211\u7684\u9080\u8bf7\u7801";
                    long titleSize = TextUnitKt.c(13);
                    long textColor = ColorKt.TextColor;
                    FontWeight.Companion.getClass();
                    FontWeight fontWeight = FontWeight.f;
                    TextKt.b(str, null, textColor, titleSize, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);

                    // ComposeHelpers.spacedFillWidth receives the base modifier twice, along with
                    // 10.0f and 1.0f. Its result is the modifier materialized for the row's node
                    // below.
                    Modifier rowModifier = ComposeHelpers.spacedFillWidth(modifier, 10.0f, composer, modifier, 1.0f);
                    Arrangement.Horizontal rowArrangement = Arrangement.f;
                    Alignment.Vertical rowAlignment = Alignment.Companion.l;
                    RowMeasurePolicy rowPolicy = RowKt.a(rowArrangement, rowAlignment, composer, 54);
                    int rowKeyHash = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap rowLocalMap = composer.z();
                    Modifier rowMaterialized = ComposedModifierKt.d(composer, rowModifier);

                    if (composer.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }

                    composer.r();
                    if (composer.m()) {
                        composer.u(function0);
                    } else {
                        composer.A();
                    }
                    Updater.c(composer, rowPolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer, rowLocalMap, ComposeUiNode.Companion.e);
                    // ComposeHelpers.setKeyHashAndInit stands where the column used Updater.a
                    // followed by Updater.b. It receives rowKeyHash together with the same
                    // Companion.g and Companion.h members.
                    ComposeHelpers.setKeyHashAndInit(rowKeyHash, composer, ComposeUiNode.Companion.g, composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, rowMaterialized, ComposeUiNode.Companion.d);

                    // In this branch the state must hold a non-null String, or length() fails. An
                    // empty code ("") shows the fixed placeholder literal instead. Any other
                    // value, even "  ", is shown as it is.
                    String str2 = (String) this.inviteCode.getValue();
                    boolean isEmpty = str2.length() == 0;
                    String codeText = isEmpty ? "加载中..." : str2;
                    long codeSize = TextUnitKt.c(32);
                    FontWeight fontWeight2 = FontWeight.i;
                    TextKt.b(codeText, null, ColorKt.AccentColor, codeSize, fontWeight2, TextUnitKt.c(1), null, null, 0L, 0, false, 0, 0, null, composer, 102261120, 0, 261802);
                    // hasCode is a plain length test, whereas the poster button's flag is the
                    // negation of StringsKt.u on the same value. Each of these reads the state
                    // again rather than reusing str2.
                    boolean hasCode = ((String) this.inviteCode.getValue()).length() > 0;
                    ButtonColors buttonColors = ButtonDefaults.a(ColorKt.AccentColor, 0L, 0L, composer, 14);
                    RoundedCornerShape buttonShape = RoundedCornerShapeKt.a(12.0f);
                    PaddingValuesImpl buttonPadding = new PaddingValuesImpl(16.0f, 8.0f, 16.0f, 8.0f);
                    // The share action is rebuilt and stored only when contextChanged is true or
                    // the value read back equals Composer.Companion.b. Otherwise the object read
                    // back is reused. Because the inviteCode state object itself is captured, the
                    // action can still see later values of that state.
                    boolean contextChanged = composer.l(this.context);
                    Object shareAction = composer.g();
                    if (contextChanged || shareAction == Composer.Companion.b) {
                        shareAction = new ShareInviteAction(this.context, this.inviteCode, 5);
                        composer.E(shareAction);
                    }
                    // hasCode goes in the third argument, in the same position where the poster
                    // button receives codeNotBlank.
                    // ComposableSingletons$InviteRewardsScreenKt.shareInviteButtonContent supplies
                    // the content.
                    ButtonKt.a((Function0) shareAction, null, hasCode, buttonShape, buttonColors, null, null, buttonPadding, ComposableSingletons$InviteRewardsScreenKt.shareInviteButtonContent, composer, 817889280, 354);

                    // Follows the row's last child and matches the row's composer.r(). Everything
                    // after this call is emitted into the column again, so moving a child across
                    // it moves that child between the row and the column.
                    composer.J();

                    SpacerKt.a(composer, SizeKt.g(modifier, 12.0f));

                    String rewardHint = "\u597d\u53cb\u586b\u5199\u540e\uff0c\u4f60\u548c\u597d\u53cb\u90fd\u4f1a\u83b7\u5f97 100 \u53e3\u7cae\u30015 \u5f20\u6d17\u6fa1\u5238\u30011 \u4e2a\u6cbb\u7597\u5361\u3002";
                    // hintText is only an alias of rewardHint. It is drawn with the shared
                    // textColor and no font weight.
                    String hintText = rewardHint;
                    long labelSize = TextUnitKt.c(12);
                    TextKt.b(hintText, null, textColor, labelSize, null, 0L, null, null, TextUnitKt.c(18), 0, false, 0, 0, null, composer, 24966, 48, 260074);

                    SpacerKt.a(composer, SizeKt.g(modifier, 14.0f));

                    // The negation of StringsKt.u, applied to the current code. It is read from
                    // the state afresh at this point.
                    boolean codeNotBlank = !StringsKt.u((String) this.inviteCode.getValue());
                    ButtonColors posterColors = ButtonDefaults.a(ColorKt.AccentColor, 0L, 0L, composer, 14);
                    RoundedCornerShape posterShape = RoundedCornerShapeKt.a(14.0f);
                    PaddingValuesImpl paddingValuesImpl = new PaddingValuesImpl(14.0f, 12.0f, 14.0f, 12.0f);
                    Modifier fullWidth = SizeKt.e(modifier, 1.0f);
                    // The poster action follows the same reuse rule as the share action. It also
                    // captures switchState, so both states reach it, not only the invite code.
                    boolean posterContextChanged = composer.l(this.context);
                    Object posterAction = composer.g();
                    if (posterContextChanged || posterAction == Composer.Companion.b) {
                        posterAction = new InvitePosterShareAction(this.context, this.inviteCode, this.switchState, 0);
                        composer.E(posterAction);
                    }

                    ButtonKt.a((Function0) posterAction, fullWidth, codeNotBlank, posterShape, posterColors, null, null, paddingValuesImpl, ComposableSingletons$InviteRewardsScreenKt.posterShareButtonContent, composer, 817889328, 352);

                    // Matches the column's composer.r() near the top. After it the branch returns
                    // Unit.a directly and never reaches the shared tail.
                    composer.J();
                    return Unit.a;
                }
                break;
            default:
                composer = (Composer) obj2;
                intValue = (Integer) obj3;
                int settingsValue = NotificationPetSettingsScreenKt.settingsValue;
                // The default branch covers every frd other than 0. It runs the same bit check on
                // obj3 as the invite branch.
                if (composer.C(intValue & 1, (intValue & 17) != 16)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    // Here both states must hold non-null Booleans. Unboxing a null, or casting a
                    // String such as an invite code, throws at this point.
                    boolean booleanValue = (Boolean) this.inviteCode.getValue();
                    boolean booleanValue2 = (Boolean) this.switchState.getValue();
                    // Two separate ContextAction objects are kept, built with 13 and 14. Each is
                    // rebuilt only when the context check reports a change or when the value read
                    // back equals Composer.Companion.b.
                    boolean contextChanged = composer.l(this.context);
                    Object firstAction = composer.g();
                    if (contextChanged || firstAction == Composer.Companion.b) {
                        firstAction = new ContextAction(this.context, 13);
                        composer.E(firstAction);
                    }

                    Function0 function0 = (Function0) firstAction;
                    boolean contextChanged2 = composer.l(this.context);
                    Object secondAction = composer.g();
                    if (contextChanged2 || secondAction == Composer.Companion.b) {
                        secondAction = new ContextAction(this.context, 14);
                        composer.E(secondAction);
                    }

                    // The inviteCode value becomes the first Boolean and the switchState value the
                    // second. The action built with 13 comes before the one built with 14.
                    NotificationPetSettingsScreenKt.PermissionCard(booleanValue, booleanValue2, function0, (Function0) secondAction, composer, 0);
                    return Unit.a;
                }
                break;
        }

        // composition skipped
        composer.v();
        // Reached only through a break, when the branch's check returned false. The result is
        // Unit.a on this path as on every other.
        return Unit.a;
    }

}
