/*
 * Packs ten composable bodies for one pet into a single two-argument lambda: the index fixed at
 * construction selects which body invoke runs against the given Composer and changed-flags
 * Integer. Most bodies first test the low two bits of the flags, pass the result to composer.C,
 * and either emit content built from the pet's fields or call composer.v(). Cases 0, 1, 2 and the
 * default emit a single Text; cases 3, 5 and 7 emit row or column layout nodes with text and stat
 * items inside; cases 4, 6 and 8 hand the pet to sections in PetRelationshipScreenKt. Every case
 * returns Unit.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.filled.CalendarTodayKt;
import androidx.compose.material.icons.filled.EventAvailableKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.ui.graphics.StrokeJoin;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import com.beldatra.petsjicwu.data.local.entity.PetEntity;
import com.beldatra.petsjicwu.ui.detail.PetRelationshipScreenKt;
import com.beldatra.petsjicwu.ui.home.HomeScreenKt;
import com.beldatra.petsjicwu.ui.theme.ColorKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PetCardContent3 implements Function2 {
    /**
     * Selects the branch in invoke; 0 to 8 pick a named case and any other value falls to the
     * default, which shows the pet's name.
     */
    public final int caseFieldIndex;
    /**
     * The pet every branch reads from; the field is final, so showing a different pet needs a new
     * instance.
     */
    public final PetEntity pet;

    /**
     * Takes the case index directly as its second argument, unlike the three-argument constructor,
     * which ignores its middle int.
     */
    public PetCardContent3(PetEntity petEntity, int i) {
        this.caseFieldIndex = i;
        this.pet = petEntity;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Arrangement.Horizontal horizontalStart = Arrangement.a;
        BiasAlignment.Vertical verticalCenterVertically = Alignment.Companion.l;
        boolean shouldExecute = false;
        Unit unit = Unit.a;
        final PetEntity petEntity = this.pet;
        switch (this.caseFieldIndex) {
            case 0: {
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                List homeItems = HomeScreenKt.items;
                // shouldExecute becomes true unless the low two bits of changed equal 2: changed 2
                // or 6 gives false, while 0, 1 or 3 gives true; it is then passed with bit 0 of
                // changed to composer.C.
                if ((changed & 3) != 2) {
                    shouldExecute = true;
                }
                // When composer.C returns false the case emits no content and calls composer.v()
                // instead.
                if (composer.C(changed & 1, shouldExecute)) {
                    OpaqueKey key = ComposerKt.a;
                    // Shows "Lv." with the pet's companion days level through
                    // ComposeHelpers.prefixNumber, sized by TextUnitKt.c(11) in the theme's
                    // TextPrimary colour.
                    String levelText = ComposeHelpers.prefixNumber("Lv.", petEntity.getCompanionDaysLevel());
                    long fontSize = TextUnitKt.c(11);
                    FontWeight.Companion.getClass();
                    FontWeight fontWeight = FontWeight.h;
                    long textColor = ColorKt.TextPrimary;
                    // Padding arguments 8 and 2 go to PaddingKt.g; the default case uses the same
                    // call shape with 16 and 6.
                    TextKt.b(levelText, PaddingKt.g(Modifier.Companion, 8, 2), textColor, fontSize, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597872, 0, 262056);
                } else {
                    composer.v();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                List homeItems = HomeScreenKt.items;
                if ((changed & 3) != 2) {
                    shouldExecute = true;
                }
                if (composer.C(changed & 1, shouldExecute)) {
                    OpaqueKey key = ComposerKt.a;
                    // Builds a Chinese prompt that places the pet's name between 【 and 】 and asks
                    // whether to download resources now and bring the pet home to keep the user
                    // company.
                    String message = ComposeUpdater.concat("检测到您已领养宠物【", petEntity.getName(), "】，是否立即下载资源并接Ta回家陪伴您？");
                    long fontSize = TextUnitKt.c(16);
                    // Drawn at TextUnitKt.c(16) in the theme's secondary text colour, with no
                    // modifier and no font weight argument.
                    TextKt.b(message, null, ColorKt.TextSecondary, fontSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                } else {
                    composer.v();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                List homeItems = HomeScreenKt.items;
                if ((changed & 3) != 2) {
                    shouldExecute = true;
                }
                if (composer.C(changed & 1, shouldExecute)) {
                    OpaqueKey key = ComposerKt.a;
                    // Same text and styling as case 1, so indices 1 and 2 render identically.
                    String message = ComposeUpdater.concat("检测到您已领养宠物【", petEntity.getName(), "】，是否立即下载资源并接Ta回家陪伴您？");
                    long fontSize = TextUnitKt.c(16);
                    TextKt.b(message, null, ColorKt.TextSecondary, fontSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                } else {
                    composer.v();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if ((changed & 3) != 2) {
                    shouldExecute = true;
                }
                if (composer.C(changed & 1, shouldExecute)) {
                    OpaqueKey key = ComposerKt.a;
                    // The row's measure policy is built from the two arrangement and alignment
                    // values read at the top of invoke, which case 7 reuses too.
                    Modifier modifierK = PaddingKt.g(Modifier.Companion, 7, 2.5f);
                    Alignment.Companion.getClass();
                    RowMeasurePolicy measurePolicy = RowKt.a(horizontalStart, verticalCenterVertically, composer, 48);
                    int keyHash = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap localMap = composer.z();
                    Modifier materializedModifier = ComposedModifierKt.d(composer, modifierK);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    // When composer.t() returns null the branch ends in a throw, so no node is
                    // started.
                    if (composer.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    // This sequence is the same for every layout node in the class: composer.r(),
                    // then composer.m() chooses between composer.u with the node factory and
                    // composer.A(), then the five ComposeUiNode.Companion setters are applied
                    // through Updater in a fixed order before any children.
                    composer.r();
                    if (composer.m()) {
                        composer.u(nodeFactory);
                    } else {
                        composer.A();
                    }
                    Updater.c(composer, measurePolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.a(composer, keyHash, ComposeUiNode.Companion.g);
                    Updater.b(composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, materializedModifier, ComposeUiNode.Companion.d);
                    // Text is an emoji, " Lv.", the level, a space, the level title and a closing
                    // › sign; e.g. level 3 with title T gives the emoji followed by " Lv.3 T ›".
                    String levelText = "\ud83d\udc51 Lv." + petEntity.getCompanionDaysLevel() + " " + petEntity.getCompanionLevelTitle() + " \u203a";
                    long fontSize = TextUnitKt.c(11);
                    FontWeight.Companion.getClass();
                    FontWeight fontWeight = FontWeight.h;
                    // Uses a fixed colour from ColorKt.d rather than the theme colour used by the
                    // level text in case 0.
                    TextKt.b(levelText, null, androidx.compose.ui.graphics.ColorKt.d(4287581214L), fontSize, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
                    // Matches the single layout node started above; each node started in this
                    // class is followed by one composer.J() call.
                    composer.J();
                } else {
                    composer.v();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // Only the Integer cast is kept from changedObj; the section receives flags built
                // from RecomposeScopeImplKt.a(1), not the incoming value.
                PetRelationshipScreenKt.PetSummarySection(petEntity, composer, RecomposeScopeImplKt.a(1));
                return unit;
            }
            case 5: {
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if ((changed & 3) != 2) {
                    shouldExecute = true;
                }
                if (composer.C(changed & 1, shouldExecute)) {
                    OpaqueKey key = ComposerKt.a;
                    // A column padded through PaddingKt.f(12) holds a title, a spacer and a row of
                    // two stat items.
                    Modifier modifierF = PaddingKt.f(Modifier.Companion, 12);
                    Alignment.Companion.getClass();
                    BiasAlignment.Horizontal horizontalAlignment = Alignment.Companion.n;
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, horizontalAlignment, composer, 0);
                    int keyHash = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap localMap = composer.z();
                    Modifier modifierC2 = ComposedModifierKt.d(composer, modifierF);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    if (composer.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.r();
                    if (composer.m()) {
                        composer.u(nodeFactory);
                    } else {
                        composer.A();
                    }
                    // Setters and the node factory are held in locals so the nested row below
                    // reuses the same ones as the column.
                    final Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
                    Updater.c(composer, columnPolicy, setMeasurePolicy);
                    final Function2 setLocalMap = ComposeUiNode.Companion.e;
                    Updater.c(composer, localMap, setLocalMap);
                    final Function2 setKeyHash = ComposeUiNode.Companion.g;
                    Updater.a(composer, keyHash, setKeyHash);
                    final Function1 initNode = ComposeUiNode.Companion.h;
                    Updater.b(composer, initNode);
                    final Function2 setModifier = ComposeUiNode.Companion.d;
                    Updater.c(composer, modifierC2, setModifier);
                    long titleSize = TextUnitKt.c(14);
                    FontWeight.Companion.getClass();
                    FontWeight fontWeight = FontWeight.h;
                    // The title reads 陪伴记录, roughly "companion record", in the theme's label
                    // colour.
                    TextKt.b("陪伴记录", null, ColorKt.TextLabel, titleSize, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
                    SpacerKt.a(composer, SizeKt.g(Modifier.Companion, 8));
                    Arrangement.SpacedAligned spacedAligned = Arrangement.g(8);
                    Modifier modifierE = SizeKt.e(Modifier.Companion, 1f);
                    // The row is a second node started inside the column, so it runs its own start
                    // and setter sequence before its children.
                    RowMeasurePolicy rowPolicy = RowKt.a(spacedAligned, Alignment.Companion.k, composer, 6);
                    int rowKeyHash = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap rowLocalMap = composer.z();
                    Modifier modifierC3 = ComposedModifierKt.d(composer, modifierE);
                    if (composer.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.r();
                    if (composer.m()) {
                        composer.u(nodeFactory);
                    } else {
                        composer.A();
                    }
                    Updater.c(composer, rowPolicy, setMeasurePolicy);
                    Updater.c(composer, rowLocalMap, setLocalMap);
                    // A helper takes the row's key hash, the composer and the key-hash and init
                    // setters in place of the separate Updater.a and Updater.b calls used for the
                    // column.
                    ComposeHelpers.setKeyHashAndInit(rowKeyHash, composer, setKeyHash, composer, initNode);
                    Updater.c(composer, modifierC3, setModifier);
                    ImageVector calendarIcon = CalendarTodayKt.a();
                    long totalColor = androidx.compose.ui.graphics.ColorKt.d(4283283173L);
                    // Day counts become text with the suffix " 天" (days) through
                    // ComposeHelpers.numberWithSuffix; the first item shows total days under the
                    // label 累计陪伴天数, total companion days.
                    String totalDays = ComposeHelpers.numberWithSuffix(petEntity.getTotalDays(), " 天");
                    RowScopeInstance rowScope = RowScopeInstance.a;
                    PetRelationshipScreenKt.StatItem(calendarIcon, totalColor, "累计陪伴天数", totalDays, rowScope.a(Modifier.Companion, 1f, true), composer, 432);
                    ImageVector eventAvailable = EventAvailableKt.a;
                    if (eventAvailable == null) {
                        // Lazily builds and caches the Filled.EventAvailable icon
                        ImageVector.Builder builder = new ImageVector.Builder("Filled.EventAvailable", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultFillType = VectorKt.a;
                        Color.Companion.getClass();
                        SolidColor solidColor3 = new SolidColor(Color.b);
                        StrokeCap.Companion.getClass();
                        // Path coordinates are in the 24 by 24 viewport passed to the builder; the
                        // path is drawn as three subpaths, each ending in a pathBuilder.b() call.
                        PathBuilder pathBuilder = ComposeUpdater.startPath(StrokeJoin.Companion, 16.53f, 11.06f, 15.47f, 10.0f);
                        pathBuilder.h(-4.88f, 4.88f);
                        pathBuilder.h(-2.12f, -2.12f);
                        pathBuilder.h(-1.06f, 1.06f);
                        pathBuilder.g(10.59f, 17.0f);
                        pathBuilder.h(5.94f, -5.94f);
                        pathBuilder.b();
                        pathBuilder.i(19.0f, 3.0f);
                        pathBuilder.f(-1.0f);
                        pathBuilder.g(18.0f, 1.0f);
                        pathBuilder.f(-2.0f);
                        pathBuilder.n(2.0f);
                        pathBuilder.g(8.0f, 3.0f);
                        pathBuilder.g(8.0f, 1.0f);
                        pathBuilder.g(6.0f, 1.0f);
                        pathBuilder.n(2.0f);
                        pathBuilder.g(5.0f, 3.0f);
                        pathBuilder.d(-1.11f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
                        pathBuilder.g(3.0f, 19.0f);
                        pathBuilder.d(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.f(14.0f);
                        pathBuilder.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.g(21.0f, 5.0f);
                        pathBuilder.d(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.b();
                        pathBuilder.i(19.0f, 19.0f);
                        pathBuilder.g(5.0f, 19.0f);
                        pathBuilder.g(5.0f, 8.0f);
                        pathBuilder.f(14.0f);
                        pathBuilder.n(11.0f);
                        pathBuilder.b();
                        ImageVector.Builder.c(builder, pathBuilder.a, solidColor3);
                        eventAvailable = builder.d();
                        EventAvailableKt.a = eventAvailable;
                    }
                    // The second item shows consecutive days under 连续陪伴天数 with the built icon and
                    // a fixed colour; both items take the same rowScope.a modifier arguments and
                    // flag 432.
                    PetRelationshipScreenKt.StatItem(eventAvailable, androidx.compose.ui.graphics.ColorKt.d(4294940672L), "连续陪伴天数", ComposeHelpers.numberWithSuffix(petEntity.getContinuousDays(), " 天"), rowScope.a(Modifier.Companion, 1f, true), composer, 432);
                    // Two calls, one for the inner row and one for the outer column, in that
                    // order.
                    composer.J();
                    composer.J();
                } else {
                    composer.v();
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // Same pattern as case 4, for PetDiarySection.
                PetRelationshipScreenKt.PetDiarySection(petEntity, composer, RecomposeScopeImplKt.a(1));
                return unit;
            }
            case 7: {
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if ((changed & 3) != 2) {
                    shouldExecute = true;
                }
                if (composer.C(changed & 1, shouldExecute)) {
                    OpaqueKey key = ComposerKt.a;
                    // A row padded through PaddingKt.g(8, 4) shows a warning emoji, a spacer and a
                    // message line.
                    Modifier modifierG = PaddingKt.g(Modifier.Companion, 8, 4);
                    Alignment.Companion.getClass();
                    RowMeasurePolicy measurePolicy = RowKt.a(horizontalStart, verticalCenterVertically, composer, 48);
                    int keyHash = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap localMap = composer.z();
                    Modifier materializedModifier = ComposedModifierKt.d(composer, modifierG);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    if (composer.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.r();
                    if (composer.m()) {
                        composer.u(nodeFactory);
                    } else {
                        composer.A();
                    }
                    Updater.c(composer, measurePolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.a(composer, keyHash, ComposeUiNode.Companion.g);
                    Updater.b(composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, materializedModifier, ComposeUiNode.Companion.d);
                    // The warning sign is drawn with colour argument 0L and size TextUnitKt.c(12).
                    TextKt.b("⚠️", null, 0L, TextUnitKt.c(12), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262126);
                    SpacerKt.a(composer, SizeKt.t(Modifier.Companion, 4));
                    // Chooses the message by priority: fullness under 20 shows the hunger warning
                    // (fullness too low, companion experience draining, please feed) even when
                    // penalty EXP exists; otherwise a positive penaltyExp is shown as deducted
                    // EXP; otherwise the text is empty. E.g. fullness 15 gives the hunger text,
                    // fullness exactly 20 with penalty 30 passes 30 to ComposeHelpers.wrapNumber,
                    // and fullness 50 with penalty 0 gives "".
                    String str = petEntity.getFullness() < 20 ? "饱腹过低 (饥饿状态)，陪伴经验正在流失，请及时投喂！" : petEntity.getPenaltyExp() > 0 ? ComposeHelpers.wrapNumber(petEntity.getPenaltyExp(), "产生过经验流失 (已扣除 ", " EXP)") : "";
                    // The message uses a fixed colour from ColorKt.d at TextUnitKt.c(11).
                    long cRed = androidx.compose.ui.graphics.ColorKt.d(4292030255L);
                    long fontSize = TextUnitKt.c(11);
                    TextKt.b(str, null, cRed, fontSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                    composer.J();
                } else {
                    composer.v();
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // Same pattern as case 4, for PetRelationSection.
                PetRelationshipScreenKt.PetRelationSection(petEntity, composer, RecomposeScopeImplKt.a(1));
                return unit;
            }
            default: {
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if ((changed & 3) != 2) {
                    shouldExecute = true;
                }
                if (composer.C(changed & 1, shouldExecute)) {
                    OpaqueKey key = ComposerKt.a;
                    // Reached for any index outside 0 to 8; shows the pet's name at
                    // TextUnitKt.c(18) with padding arguments 16 and 6.
                    String name = petEntity.getName();
                    long fontSize = TextUnitKt.c(18);
                    FontWeight.Companion.getClass();
                    FontWeight fontWeight = FontWeight.h;
                    long textColor = ColorKt.TextPrimary;
                    TextKt.b(name, PaddingKt.g(Modifier.Companion, 16, 6), textColor, fontSize, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597872, 0, 262056);
                } else {
                    composer.v();
                }
                return unit;
            }
        }
    }

    /**
     * Three-argument form: the middle int is ignored and the last one selects the case, e.g. (pet,
     * 0, 5) runs the companion-record column.
     */
    public PetCardContent3(PetEntity petEntity, int i, int i2) {
        this.caseFieldIndex = i2;
        this.pet = petEntity;
    }
}
