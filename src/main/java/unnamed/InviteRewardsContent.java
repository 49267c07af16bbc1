/*
 * Renders the invite-rewards screen body as a composable content lambda that receives padding
 * values, the composer and an int of flag bits. While loadingState is true and the invite code is
 * still empty, only a progress indicator is placed in the padded area. Otherwise it builds a
 * column holding a gradient header with two texts and an icon, the invite code card, a row of two
 * counts, and four more cards. Every value comes from the MutableState objects given to the
 * constructor. This class reads loadingState, inviteCodeState and the two counts itself and passes
 * the rest on to the child card lambdas.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.icons.filled.CardGiftcardKt;
import androidx.compose.material.icons.filled.GroupKt;
import androidx.compose.material.icons.filled.PetsKt;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import com.beldatra.petsjicwu.ui.mine.ComposableSingletons$InviteRewardsScreenKt;
import com.beldatra.petsjicwu.ui.mine.InviteRewardsScreenKt;
import com.beldatra.petsjicwu.ui.theme.ColorKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds only final references, so each invoke reads the current state values afresh instead of
 * keeping copies.
 */
public final class InviteRewardsContent implements Function3 {

    /**
     * Read as a Boolean for the branch choice and also handed to the details card, so both see the
     * same loading flag.
     */
    public final MutableState loadingState;

    /**
     * Must hold a String, because its length picks the branch. It is also passed to both the
     * invite code card and the details card.
     */
    public final MutableState inviteCodeState;

    public final Context context;

    public final MutableState codeCardState;

    public final MutableState inviteCountState;

    public final MutableState customPetCountState;

    /**
     * The four detail states, preferences, scope and text are never read in this class; they are
     * only forwarded to InviteDetailsCardContent.
     */
    public final MutableState firstDetailState;

    public final MutableState secondDetailState;

    public final CoroutineScope scope;

    public final SharedPreferences preferences;

    public final MutableState thirdDetailState;

    public final MutableState fourthDetailState;

    public final String text;

    /**
     * Passed to both the details card and the StateComposableLambda card, so both work on one
     * value.
     */
    public final MutableState sharedState;

    public InviteRewardsContent(MutableState loadingState, MutableState inviteCodeState, Context context, MutableState codeCardState, MutableState inviteCountState, MutableState customPetCountState, MutableState firstDetailState, MutableState secondDetailState, CoroutineScope scope, SharedPreferences preferences, MutableState thirdDetailState, MutableState fourthDetailState, String text, MutableState sharedState) {
        this.loadingState = loadingState;
        this.inviteCodeState = inviteCodeState;
        this.context = context;
        this.codeCardState = codeCardState;
        this.inviteCountState = inviteCountState;
        this.customPetCountState = customPetCountState;
        this.firstDetailState = firstDetailState;
        this.secondDetailState = secondDetailState;
        this.scope = scope;
        this.preferences = preferences;
        this.thirdDetailState = thirdDetailState;
        this.fourthDetailState = fourthDetailState;
        this.text = text;
        this.sharedState = sharedState;
    }

    /**
     * The three Object arguments are cast to PaddingValues, Composer and Integer. A wrong type
     * throws ClassCastException, and a null flag throws NullPointerException on unboxing.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues paddingValues = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // When the caller has set neither bit of mask 6, one is filled in from
        // composer.K(paddingValues): 4 if it returns true, 2 otherwise. Example: flags 0 become 4
        // or 2, while flags 4 stay 4.
        if ((intValue & 6) == 0) {
            intValue |= composer.K(paddingValues) ? 4 : 2;
        }
        // The second argument is false only when the flags masked with 19 equal exactly 18.
        // Example: flags 18 give false, flags 20 give 20 & 19 = 16 and so true, and flags 19 give
        // 19, which is not 18, and so true.
        if (composer.C(intValue & 1, (intValue & 19) != 18)) {
            OpaqueKey opaqueKey = ComposerKt.a;
            MutableState loadingState = this.loadingState;
            // Unboxing throws NullPointerException if the state holds null.
            boolean loading = (Boolean) loadingState.getValue();
            MutableState inviteCodeState = this.inviteCodeState;
            BiasAlignment center = Alignment.Companion.f;
            // Both conditions are needed. With loading true but a code such as "AB12" already
            // present, or with loading false and an empty code, the content branch runs, so a
            // present code always keeps the content on screen.
            if (loading && ((String) inviteCodeState.getValue()).length() == 0) {
                // Still loading and no invite code yet: centered progress indicator
                composer.L(-538168947);
                Modifier modifier = PaddingKt.e(SizeKt.c, paddingValues);
                MeasurePolicy boxPolicy = BoxKt.d(center, false);
                // Long.hashCode folds the 64-bit value into an int as (int)(v ^ (v >>> 32)); for
                // example 0x100000002 becomes 1 ^ 2 = 3.
                int hashCode = Long.hashCode(composer.x());
                PersistentCompositionLocalMap localMap = composer.z();
                Modifier materialized = ComposedModifierKt.d(composer, modifier);
                Function0 constructor = ComposeUiNode.Companion.b;
                // throw null raises NullPointerException, so the setup that follows runs only when
                // composer.t() is non-null. The same guard repeats before each block below.
                if (composer.t() == null) {
                    ComposablesKt.b();
                    throw null;
                }
                composer.r();
                // Only the composer.m() branch is given the constructor function; the other branch
                // calls composer.A() instead.
                if (composer.m()) {
                    composer.u(constructor);
                } else {
                    composer.A();
                }
                Updater.c(composer, boxPolicy, ComposeUiNode.Companion.f);
                Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
                Updater.b(composer, ComposeUiNode.Companion.h);
                Updater.c(composer, materialized, ComposeUiNode.Companion.d);
                // Tinted with the theme's PrimaryColor, the same value that ends the header
                // gradient below.
                ProgressIndicatorKt.a(null, ColorKt.PrimaryColor, 0.0f, 0L, 0, 0.0f, composer, 48, 61);
                composer.J();
                composer.D();
            } else {
                composer.L(-537120248);
                Modifier.Companion companion = Modifier.Companion;
                // The chain is built in order: the paddingValues padding, then the ScrollKt
                // modifier fed by ScrollKt.a, then a further 16.0f. Changing the nesting changes
                // which modifier wraps which.
                Modifier columnModifier = PaddingKt.f(ScrollKt.c(PaddingKt.e(SizeKt.c, paddingValues), ScrollKt.a(0, 0, 1, composer), false, 14), 16.0f);
                Arrangement.SpacedAligned columnSpacing = Arrangement.g(16.0f);
                BiasAlignment.Horizontal start = Alignment.Companion.n;
                ColumnMeasurePolicy columnPolicy = ColumnKt.a(columnSpacing, start, composer, 6);
                int columnHash = Long.hashCode(composer.x());
                PersistentCompositionLocalMap columnLocals = composer.z();
                Modifier columnMaterialized = ComposedModifierKt.d(composer, columnModifier);
                Function0 constructor = ComposeUiNode.Companion.b;
                if (composer.t() == null) {
                    ComposablesKt.b();
                    throw null;
                }
                composer.r();
                if (composer.m()) {
                    composer.u(constructor);
                } else {
                    composer.A();
                }
                // These five setters are fetched once and reused by every nested block below:
                // header box, header row, title column, icon box and stats row. Each block applies
                // them in the same order: setMeasurePolicy, setLocals, setHash with applyUpdate,
                // then setModifier. Keep that order when adding a block.
                Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
                Updater.c(composer, columnPolicy, setMeasurePolicy);
                Function2 setLocals = ComposeUiNode.Companion.e;
                Updater.c(composer, columnLocals, setLocals);
                Integer columnHashValue = columnHash;
                Function2 setHash = ComposeUiNode.Companion.g;
                Updater.a(composer, columnHashValue, setHash);
                Function1 applyUpdate = ComposeUiNode.Companion.h;
                Updater.b(composer, applyUpdate);
                Function2 setModifier = ComposeUiNode.Companion.d;
                Updater.c(composer, columnMaterialized, setModifier);

                // Header with a gradient background
                Modifier headerClip = ClipKt.a(SizeKt.e(companion, 1.0f), RoundedCornerShapeKt.a(20.0f));
                Brush.Companion brushCompanion = Brush.Companion;
                Color[] colors = new Color[2];
                // colors[0] is a fixed ARGB constant converted by ColorKt.d, and colors[1] is the
                // theme's PrimaryColor.
                long startColor = androidx.compose.ui.graphics.ColorKt.d(4294287482L);
                colors[0] = new Color(startColor);
                long endColor = ColorKt.PrimaryColor;
                colors[1] = new Color(endColor);
                Modifier headerModifier = PaddingKt.f(BackgroundKt.a(headerClip,
                        ((Brush.Companion) null).a(brushCompanion, CollectionsKt.H(colors)), null, 6), 20.0f);
                MeasurePolicy headerPolicy = BoxKt.d(Alignment.Companion.b, false);
                int headerHash = Long.hashCode(composer.x());
                PersistentCompositionLocalMap headerLocals = composer.z();
                Modifier headerMaterialized = ComposedModifierKt.d(composer, headerModifier);
                if (composer.t() == null) {
                    ComposablesKt.b();
                    throw null;
                }
                composer.r();
                if (composer.m()) {
                    composer.u(constructor);
                } else {
                    composer.A();
                }
                Updater.c(composer, headerPolicy, setMeasurePolicy);
                Updater.c(composer, headerLocals, setLocals);
                ComposeHelpers.setHashAndApply(headerHash, composer, setHash, composer, applyUpdate);
                Updater.c(composer, headerMaterialized, setModifier);

                Modifier headerRowModifier = SizeKt.e(companion, 1.0f);
                BiasAlignment.Vertical centerVertically = Alignment.Companion.l;
                RowMeasurePolicy headerRowPolicy = RowKt.a(Arrangement.f, centerVertically, composer, 54);
                int headerRowHash = Long.hashCode(composer.x());
                PersistentCompositionLocalMap headerRowLocals = composer.z();
                Modifier headerRowMaterialized = ComposedModifierKt.d(composer, headerRowModifier);
                if (composer.t() == null) {
                    ComposablesKt.b();
                    throw null;
                }
                composer.r();
                if (composer.m()) {
                    composer.u(constructor);
                } else {
                    composer.A();
                }
                Updater.c(composer, headerRowPolicy, setMeasurePolicy);
                Updater.c(composer, headerRowLocals, setLocals);
                ComposeHelpers.setHashAndApply(headerRowHash, composer, setHash, composer, applyUpdate);
                Updater.c(composer, headerRowMaterialized, setModifier);

                RowScopeInstance rowScopeInstance = RowScopeInstance.a;
                // The title column gets the same rowScopeInstance.a(companion, 1.0f, true) call
                // that both stat items use.
                Modifier titleModifier = rowScopeInstance.a(companion, 1.0f, true);
                ColumnMeasurePolicy titlePolicy = ColumnKt.a(Arrangement.c, start, composer, 0);
                int titleHash = Long.hashCode(composer.x());
                PersistentCompositionLocalMap titleLocals = composer.z();
                Modifier titleMaterialized = ComposedModifierKt.d(composer, titleModifier);
                if (composer.t() == null) {
                    ComposablesKt.b();
                    throw null;
                }
                composer.r();
                if (composer.m()) {
                    composer.u(constructor);
                } else {
                    composer.A();
                }
                Updater.c(composer, titlePolicy, setMeasurePolicy);
                Updater.c(composer, titleLocals, setLocals);
                ComposeHelpers.setHashAndApply(titleHash, composer, setHash, composer, applyUpdate);
                Updater.c(composer, titleMaterialized, setModifier);
                // This one color value is reused in several places. It colors the title text and,
                // through Color.c, the subtitle at 0.9f and the icon box background at 0.2f. It is
                // also the icon tint and the color argument of every CardDefaults.a call below.
                long white = Color.e;
                long titleSize = TextUnitKt.c(22);
                TextKt.b("邀请好友 共享好礼", null, white, titleSize, FontWeight.i, 0L, null,
                        null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
                SpacerKt.a(composer, SizeKt.g(companion, 6.0f));
                // The embedded \n splits the subtitle into two lines.
                TextKt.b("一起把可爱的宠物带给更多朋友\n定制专属宠物还有机会获得现金奖励",
                        null, Color.c(white, 0.9f), TextUnitKt.c(12), null, 0L, null, null, TextUnitKt.c(18), 0, false, 0,
                        0, null, composer, 24966, 48, 260074);
                composer.J();

                Modifier iconBoxModifier = BackgroundKt.b(ClipKt.a(SizeKt.o(companion, 54.0f), RoundedCornerShapeKt.a),
                        Color.c(white, 0.2f), RectangleShapeKt.a);
                MeasurePolicy iconBoxPolicy = BoxKt.d(center, false);
                int iconBoxHash = Long.hashCode(composer.x());
                PersistentCompositionLocalMap iconBoxLocals = composer.z();
                Modifier iconBoxMaterialized = ComposedModifierKt.d(composer, iconBoxModifier);
                if (composer.t() == null) {
                    ComposablesKt.b();
                    throw null;
                }
                composer.r();
                if (composer.m()) {
                    composer.u(constructor);
                } else {
                    composer.A();
                }
                Updater.c(composer, iconBoxPolicy, setMeasurePolicy);
                Updater.c(composer, iconBoxLocals, setLocals);
                ComposeHelpers.setHashAndApply(iconBoxHash, composer, setHash, composer, applyUpdate);
                Updater.c(composer, iconBoxMaterialized, setModifier);
                IconKt.b(CardGiftcardKt.a(), null, SizeKt.o(companion, 30.0f), white, composer, 3504, 0);
                composer.J();
                composer.J();
                composer.J();

                Context context = this.context;
                // The code card receives the same inviteCodeState that chose the branch above. It
                // also receives codeCardState, which nothing else in this class reads or passes
                // on.
                CardKt.a(SizeKt.e(companion, 1.0f), RoundedCornerShapeKt.a(20.0f), CardDefaults.a(white, composer, 6),
                        null, null,
                        ComposableLambdaKt.b(-1766096151, new InviteCodeCardContent(context, inviteCodeState, this.codeCardState, 0), composer),
                        composer, 196614, 24);

                // Invite statistics row
                Modifier statsModifier = SizeKt.e(companion, 1.0f);
                RowMeasurePolicy statsPolicy = RowKt.a(Arrangement.g(12.0f), Alignment.Companion.k, composer, 6);
                int statsHash = Long.hashCode(composer.x());
                PersistentCompositionLocalMap statsLocals = composer.z();
                Modifier statsMaterialized = ComposedModifierKt.d(composer, statsModifier);
                if (composer.t() == null) {
                    ComposablesKt.b();
                    throw null;
                }
                composer.r();
                if (composer.m()) {
                    composer.u(constructor);
                } else {
                    composer.A();
                }
                Updater.c(composer, statsPolicy, setMeasurePolicy);
                Updater.c(composer, statsLocals, setLocals);
                ComposeHelpers.setHashAndApply(statsHash, composer, setHash, composer, applyUpdate);
                Updater.c(composer, statsMaterialized, setModifier);
                ImageVector groupIcon = GroupKt.a();
                MutableState inviteCountState = this.inviteCountState;
                // Any Number type is accepted and truncated by intValue before formatting. For
                // example, 12L shows "12" and 3.7 shows "3"; a null value throws
                // NullPointerException.
                String inviteCountText = String.valueOf(((Number) inviteCountState.getValue()).intValue());
                // Both stat items get the same row-scope modifier and the same flag 48; only the
                // icon, label and count differ.
                InviteRewardsScreenKt.StatItem(48, composer, rowScopeInstance.a(companion, 1.0f, true), groupIcon,
                        "邀请总人数", inviteCountText);
                ImageVector petsIcon = PetsKt.a();
                MutableState customPetCountState = this.customPetCountState;
                String customPetCountText = String.valueOf(((Number) customPetCountState.getValue()).intValue());
                InviteRewardsScreenKt.StatItem(48, composer, rowScopeInstance.a(companion, 1.0f, true), petsIcon,
                        "定制宠物人数", customPetCountText);
                composer.J();

                // This card's content is a prepared lambda from
                // ComposableSingletons$InviteRewardsScreenKt rather than one built here, so no
                // state of this class reaches it.
                CardKt.a(SizeKt.e(companion, 1.0f), RoundedCornerShapeKt.a(20.0f), CardDefaults.a(white, composer, 6),
                        null, null, ComposableSingletons$InviteRewardsScreenKt.staticCardContent, composer, 196614, 24);
                MutableState sharedState = this.sharedState;
                // The details card gets the widest share of state: every detail state,
                // preferences, scope and text, plus loadingState, inviteCodeState and both counts.
                // These are the same objects this method reads, so whatever that card writes into
                // them decides the branch and the counts shown on the next run.
                CardKt.a(SizeKt.e(companion, 1.0f), RoundedCornerShapeKt.a(20.0f), CardDefaults.a(white, composer, 6),
                        null, null,
                        ComposableLambdaKt.b(-847610127,
                        new InviteDetailsCardContent(context, this.preferences, this.firstDetailState, this.secondDetailState,
                                this.thirdDetailState, this.fourthDetailState, inviteCodeState, loadingState,
                                inviteCountState, customPetCountState, sharedState, this.text, this.scope),
                        composer), composer, 196614, 24);
                // StateComposableLambda is built in mode 10 with the same sharedState given to the
                // details card.
                CardKt.a(SizeKt.e(companion, 1.0f), RoundedCornerShapeKt.a(20.0f), CardDefaults.a(white, composer, 6),
                        null, null, ComposableLambdaKt.b(-254121456, new StateComposableLambda(sharedState, 10), composer), composer, 196614, 24);
                // The last card receives only the context, through ContextComposableLambda mode 1.
                CardKt.a(SizeKt.e(companion, 1.0f), RoundedCornerShapeKt.a(20.0f), CardDefaults.a(white, composer, 6),
                        null, null, ComposableLambdaKt.b(339367215, new ContextComposableLambda(context, 1), composer), composer, 196614, 24);
                composer.J();
                composer.D();
            }
        } else {
            // Reached when composer.C returns false; none of the layout code above runs in that
            // case.
            composer.v();
        }
        // Unit is returned on every path.
        return Unit.INSTANCE;
    }
}
