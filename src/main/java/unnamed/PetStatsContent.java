/*
 * Builds the scrollable body of a pet detail screen as a Compose content lambda that receives
 * padding values, a composer and an int flag word. invoke lays out one outer column inside the
 * incoming padding and scrollState. Inside it come an overview card, a nested column holding two
 * rows of stat cards, and three section cards separated by spacers. The stat cards read the
 * PetEntity held in petState and the number held in cleanlinessState. Every other field is only
 * copied into locals and passed unchanged to the child content lambdas, so this class owns none of
 * that state and only routes it.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.icons.filled.HealingKt;
import androidx.compose.material.icons.filled.OpacityKt;
import androidx.compose.material.icons.filled.RestaurantKt;
import androidx.compose.material.icons.filled.SentimentSatisfiedAltKt;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.StrokeJoin;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;

import com.beldatra.petsjicwu.data.local.entity.PetEntity;
import com.beldatra.petsjicwu.ui.detail.PetDetailContent;
import com.beldatra.petsjicwu.ui.detail.PetDetailScreenKt;
import com.beldatra.petsjicwu.ui.detail.PetDetailViewModel;
import com.beldatra.petsjicwu.ui.theme.UtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PetStatsContent implements Function3 {
    /**
     * Both the outer modifier and every card below share this one scroll position, because it is
     * folded into the single outer column's modifier.
     */
    public final ScrollState scrollState;
    /**
     * Holds a PetEntity or null. It is read three times per pass, for fullness, mood and health,
     * and a null value turns each of those readings into 0 or an empty string.
     */
    public final MutableState petState;
    /**
     * Passed to the overview card and to all three section lambdas; this class never branches on
     * it itself.
     */
    public final boolean isActive;

    public final MutableState actionState;

    public final MutableState eventState;

    public final Context context;

    public final PetDetailViewModel viewModel;

    public final String petId;
    public final Function0 onClick;
    /**
     * Read as a Number and converted with intValue, so it must hold a numeric value or the cast
     * throws ClassCastException while the cleanliness card is built.
     */
    public final State cleanlinessState;

    public final MutableState pendingState;

    public final State statusState;

    public final MutableState selectedState;

    public final MutableState dialogState;

    public final MutableState loadingState;

    public final MutableState errorState;

    public final MutableState messageState;

    public final MutableState resultState;

    /**
     * Passed only to the third section card, together with nameState, onValueChange, inputState
     * and all the settings states below.
     */
    public final SharedPreferences sharedPreferences;
    public final MutableState nameState;

    public final Function1 onValueChange;

    public final MutableState inputState;

    /**
     * The settings states from here down reach only PetDetailContent; this class neither reads nor
     * writes them.
     */
    public final MutableState settingsEditState;

    public final MutableState settingsTextState;

    public final MutableState settingsToggleState;

    public final MutableState settingsHourState;

    public final MutableState settingsMinuteState;

    public final MutableState settingsNoteState;

    public final MutableState settingsDialogState;

    /**
     * Stores every argument as given, with no null checks. The parameter named state becomes
     * cleanlinessState, function0 becomes onClick and function1 becomes onValueChange. statusState
     * is accepted as a MutableState but kept as a read-only State, so callers must keep this long
     * argument order exactly aligned with the fields.
     */
    public PetStatsContent(ScrollState scrollState, MutableState petState, boolean isActive, MutableState actionState, MutableState eventState, Context context, PetDetailViewModel viewModel, String petId, Function0 function0, MutableState state, MutableState pendingState, MutableState statusState, MutableState selectedState, MutableState dialogState, MutableState loadingState, MutableState errorState, MutableState messageState, MutableState resultState, SharedPreferences sharedPreferences, MutableState nameState, Function1 function1, MutableState inputState, MutableState settingsEditState, MutableState settingsTextState, MutableState settingsToggleState, MutableState settingsHourState, MutableState settingsMinuteState, MutableState settingsNoteState, MutableState settingsDialogState) {
        this.scrollState = scrollState;
        this.petState = petState;
        this.isActive = isActive;
        this.actionState = actionState;
        this.eventState = eventState;
        this.context = context;
        this.viewModel = viewModel;
        this.petId = petId;
        this.onClick = function0;
        this.cleanlinessState = state;
        this.pendingState = pendingState;
        this.statusState = statusState;
        this.selectedState = selectedState;
        this.dialogState = dialogState;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.messageState = messageState;
        this.resultState = resultState;
        this.sharedPreferences = sharedPreferences;
        this.nameState = nameState;
        this.onValueChange = function1;
        this.inputState = inputState;
        this.settingsEditState = settingsEditState;
        this.settingsTextState = settingsTextState;
        this.settingsToggleState = settingsToggleState;
        this.settingsHourState = settingsHourState;
        this.settingsMinuteState = settingsMinuteState;
        this.settingsNoteState = settingsNoteState;
        this.settingsDialogState = settingsDialogState;
    }

    /**
     * Runs the whole layout in one pass: it decides from the flag word whether to lay anything
     * out, then opens four nested layout blocks in a fixed order and fills them.
     */
    @Override
    public final Object invoke(Object paddingValues, Object composerArg, Object changed) {
        // The three arguments arrive untyped and are cast directly, so a wrong argument type
        // throws ClassCastException before any layout starts.
        PaddingValues values = (PaddingValues) paddingValues;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changed).intValue();
        // When neither bit of mask 6 is already set, one of them is set from K(values): true adds
        // 4 and false adds 2. For example, a flag of 0 becomes 4 or 2, while a flag of 6 is left
        // unchanged.
        if ((intValue & 6) == 0) {
            intValue |= composer.K(values) ? 4 : 2;
        }
        // The second argument is false only when the bits under mask 0x13 equal exactly 18; for
        // example, 18 gives false and 20 gives true. The lowest bit is passed alongside it. When C
        // returns false, the else branch runs instead and nothing below is laid out.
        if (composer.C(intValue & 1, (intValue & 0x13) != 18)) {
            Modifier.Companion companion = Modifier.Companion_2;
            FillElement fillMaxSize = SizeKt.c;
            // The incoming padding values and scrollState are both folded into the outer column's
            // modifier, so the cards scroll together inside the given padding; 16.0F is passed
            // together with the scroll-wrapped modifier.
            Modifier modifier = PaddingKt.h(ScrollKt.c(PaddingKt.e(fillMaxSize, values), this.scrollState, false, 14), 16.0F, 0.0F, 2);
            Arrangement.Vertical verticalArrangement = Arrangement.c;
            BiasAlignment.Horizontal horizontalAlignment = Alignment.Companion.n;
            ColumnMeasurePolicy policy = ColumnKt.a(verticalArrangement, horizontalAlignment, composer, 0);
            // Long.hashCode folds the 64-bit value from x() into an int as (int)(v ^ (v >>> 32));
            // this int is later given to setKeyHash.
            int hashCode = Long.hashCode(composer.x());
            PersistentCompositionLocalMap map = composer.z();
            Modifier composedModifier = ComposedModifierKt.d(composer, modifier);
            Function0 nodeFactory = ComposeUiNode.Companion.b;
            // If t() returns null, layout never proceeds: ComposablesKt.b() is called, and if it
            // returns, throw null raises a NullPointerException.
            if (composer.t() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.r();
            // nodeFactory is passed to the composer only on the m() branch; otherwise A() is
            // called. The same two-way choice is repeated for each nested block below.
            if (composer.m()) {
                composer.u(nodeFactory);
            } else {
                composer.A();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
            // The five Updater calls apply measure policy, local map, key hash, init block and
            // modifier in this order. Each nested block below repeats the same order through
            // applyCompositeKeyHash, passing the same setKeyHash and initBlock.
            Updater.c(composer, policy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.e;
            Updater.c(composer, map, setLocalMap);
            // Autoboxes the folded hash, since Updater.a takes an object value.
            Integer integer = hashCode;
            Function2 setKeyHash = ComposeUiNode.Companion.g;
            Updater.a(composer, integer, setKeyHash);
            Function1 initBlock = ComposeUiNode.Companion.h;
            Updater.b(composer, initBlock);
            Function2 setModifier = ComposeUiNode.Companion.d;
            Updater.c(composer, composedModifier, setModifier);

            // Overview card at the top
            Modifier cardModifier = SizeKt.e(companion, 1.0F);
            RoundedCornerShape shape = RoundedCornerShapeKt.a(22.0F);
            CardColors colors = CardDefaults.a(Color.e, composer, 6);
            BorderStroke stroke = BorderStrokeKt.a(ColorKt.d(4294961361L), 1.0F);
            CardElevation elevation = CardDefaults.b(62, 0.0F);
            // Fields are copied into locals once here and reused by both the overview card and the
            // later section cards.
            MutableState pet = this.petState;
            boolean active = this.isActive;
            MutableState action = this.actionState;
            MutableState event = this.eventState;
            Context ctx = this.context;
            PetDetailViewModel model = this.viewModel;
            String id = this.petId;
            Function0 click = this.onClick;
            // The overview content lambda is wrapped with its own integer key; each of the four
            // wrapped lambdas in this method uses a different key.
            CardKt.a(cardModifier, shape, colors, elevation, stroke,
                    ComposableLambdaKt.b(1739893671, new PetOverviewCardContent(pet, active, action, event, ctx, model, id, click), composer), composer, 221190,
                    0);

            // Column holding the two rows of stat cards
            Modifier statsModifier = ComposeHelpers.spacerThenFillWidth(companion, 14.0F, composer, companion, 1.0F);
            // Arrangement.g(10.0F) is given to the column here and to each row below, so the rows
            // and the cards within them use the same 10.0F spacing value.
            ColumnMeasurePolicy statsPolicy = ColumnKt.a(Arrangement.g(10.0F), horizontalAlignment, composer, 6);
            int statsHash = Long.hashCode(composer.x());
            PersistentCompositionLocalMap statsMap = composer.z();
            Modifier statsComposed = ComposedModifierKt.d(composer, statsModifier);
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
            Updater.c(composer, statsPolicy, setMeasurePolicy);
            Updater.c(composer, statsMap, setLocalMap);
            // Shares the key-hash and init-block steps with the outer column; only the hash value
            // differs per block.
            ComposeHelpers.applyCompositeKeyHash(statsHash, composer, setKeyHash, composer, initBlock);
            Updater.c(composer, statsComposed, setModifier);

            // First row: fullness and mood
            Modifier firstRowModifier = SizeKt.e(companion, 1.0F);
            Arrangement.SpacedAligned spacing = Arrangement.g(10.0F);
            BiasAlignment.Vertical verticalAlignment = Alignment.Companion.k;
            RowMeasurePolicy firstRowPolicy = RowKt.a(spacing, verticalAlignment, composer, 6);
            int firstRowHash = Long.hashCode(composer.x());
            PersistentCompositionLocalMap firstRowMap = composer.z();
            Modifier firstRowComposed = ComposedModifierKt.d(composer, firstRowModifier);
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
            Updater.c(composer, firstRowPolicy, setMeasurePolicy);
            Updater.c(composer, firstRowMap, setLocalMap);
            ComposeHelpers.applyCompositeKeyHash(firstRowHash, composer, setKeyHash, composer, initBlock);
            Updater.c(composer, firstRowComposed, setModifier);
            // A null pet gives fullness 0, so the card shows 0, picks the last hint and passes a
            // progress of 0.0.
            PetEntity value = (PetEntity) pet.getValue();
            int fullness;
            if (value != null) {
                fullness = value.getFullness();
            } else {
                fullness = 0;
            }
            RowScopeInstance rowScope = RowScopeInstance.a;
            // Both cards in each row receive the same rowScope arguments, 1.0F and true, so they
            // are treated identically in the row.
            Modifier fullnessModifier = rowScope.a(companion, 1.0F, true);
            ImageVector restaurantIcon = RestaurantKt.a();
            String fullnessTitle = StringResources_androidKt.a(2131820642, composer);
            String fullnessText = ComposeHelpers.concat(fullness, "%");
            // Picks one of three hint strings by threshold: 85 gives the first, 50 the second (30
            // to 79) and 10 the third. Boundaries are inclusive, so exactly 80 and exactly 30 fall
            // into the higher band.
            String fullnessHint = fullness >= 80 ? "\u9971\u9971\u7684"
                    : fullness >= 30 ? "\u6b63\u5e38" : "\u809a\u809a\u997f\u4e86";
            // Float division turns the percentage into a fraction, for example 85 / 100.0F = 0.85.
            // Nothing clamps it here, so a fullness above 100 passes a value above 1.0.
            PetDetailScreenKt.StatCard(fullnessModifier, restaurantIcon, fullnessTitle, fullnessText, fullnessHint, fullness / 100.0F, ColorKt.d(4293951536L), composer,
                    1572864, 0);
            Modifier moodModifier = rowScope.a(companion, 1.0F, true);
            // Lazily build and cache the icon
            ImageVector moodIcon = SentimentSatisfiedAltKt.a;
            if (moodIcon == null) {
                // Declares a 24 by 24 size and viewport, so every path coordinate below is in the
                // 0 to 24 range.
                ImageVector.Builder builder = new ImageVector.Builder("Filled.SentimentSatisfiedAlt", 24.0F, 24.0F,
                        24.0F, 24.0F, 0L, 0, false, 96);
                long black = Color.b;
                SolidColor color = new SolidColor(black);
                PathBuilder builder1 = new PathBuilder();
                builder1.i(15.5F, 9.5F);
                builder1.j(-1.5F, 0.0F);
                builder1.a(1.5F, 1.5F, 3.0F);
                builder1.a(1.5F, 1.5F, -3.0F);
                // Each addPathWithNewFill call returns a SolidColor that becomes the fill argument
                // of the next call, so these calls must stay in sequence.
                SolidColor color1 = VectorHelpers.addPathWithNewFill(builder, builder1.a, color, black);
                PathBuilder builder2 = new PathBuilder();
                builder2.i(8.5F, 9.5F);
                builder2.j(-1.5F, 0.0F);
                builder2.a(1.5F, 1.5F, 3.0F);
                builder2.a(1.5F, 1.5F, -3.0F);
                SolidColor color2 = VectorHelpers.addPathWithNewFill(builder, builder2.a, color1, black);
                PathBuilder builder3 = new PathBuilder();
                builder3.i(15.5F, 9.5F);
                builder3.j(-1.5F, 0.0F);
                builder3.a(1.5F, 1.5F, 3.0F);
                builder3.a(1.5F, 1.5F, -3.0F);
                SolidColor color3 = VectorHelpers.addPathWithNewFill(builder, builder3.a, color2, black);
                PathBuilder builder4 = new PathBuilder();
                builder4.i(8.5F, 9.5F);
                builder4.j(-1.5F, 0.0F);
                builder4.a(1.5F, 1.5F, 3.0F);
                builder4.a(1.5F, 1.5F, -3.0F);
                SolidColor color4 = VectorHelpers.addPathWithNewFill(builder, builder4.a, color3, black);
                PathBuilder builder5 = new PathBuilder();
                // The last path holds several closed subpaths, each begun by i and ended by b().
                // It is added with color4, the color returned by the previous call.
                builder5.i(11.99F, 2.0F);
                builder5.c(6.47F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                builder5.l(4.47F, 10.0F, 9.99F, 10.0F);
                builder5.c(17.52F, 22.0F, 22.0F, 17.52F, 22.0F, 12.0F);
                builder5.k(17.52F, 2.0F, 11.99F, 2.0F);
                builder5.b();
                builder5.i(12.0F, 20.0F);
                builder5.d(-4.42F, 0.0F, -8.0F, -3.58F, -8.0F, -8.0F);
                builder5.l(3.58F, -8.0F, 8.0F, -8.0F);
                builder5.l(8.0F, 3.58F, 8.0F, 8.0F);
                builder5.l(-3.58F, 8.0F, -8.0F, 8.0F);
                builder5.b();
                builder5.i(12.0F, 17.5F);
                builder5.d(2.33F, 0.0F, 4.32F, -1.45F, 5.12F, -3.5F);
                builder5.f(-1.67F);
                builder5.d(-0.69F, 1.19F, -1.97F, 2.0F, -3.45F, 2.0F);
                builder5.l(-2.75F, -0.81F, -3.45F, -2.0F);
                builder5.g(6.88F, 14.0F);
                builder5.d(0.8F, 2.05F, 2.79F, 3.5F, 5.12F, 3.5F);
                builder5.b();
                ImageVector.Builder.c(builder, builder5.a, color4);
                // Builds the finished vector and caches it in the holder's field before it is
                // used.
                moodIcon = builder.d();
                SentimentSatisfiedAltKt.a = moodIcon;
            }
            // Unlike the other three cards, the mood card has no number, takes its title from a
            // string resource, shows a fixed hint and passes null instead of a progress fraction.
            String moodTitle = StringResources_androidKt.a(2131820645, composer);
            PetEntity value1 = (PetEntity) pet.getValue();
            String mood;
            // Both a null pet and a null mood fall back to an empty string before localizedMood is
            // called, so localizedMood never receives null from here.
            if (value1 == null || (mood = value1.getMood()) == null) {
                mood = "";
            }
            PetDetailScreenKt.StatCard(moodModifier, moodIcon, moodTitle, UtilsKt.localizedMood(mood, composer), "\u4eb2\u5bc6\u966a\u4f34", null,
                    ColorKt.d(4287349578L), composer, 1597440, 32);
            // Four layout blocks are opened in this method (outer column, stats column, first row,
            // second row) and J() is called four times; this call pairs with the first row, so the
            // counts must stay matched when blocks are added or removed.
            composer.J();

            // Second row: cleanliness and health
            Modifier secondRowModifier = SizeKt.e(companion, 1.0F);
            RowMeasurePolicy secondRowPolicy = RowKt.a(Arrangement.g(10.0F), verticalAlignment, composer, 6);
            int secondRowHash = Long.hashCode(composer.x());
            PersistentCompositionLocalMap secondRowMap = composer.z();
            Modifier secondRowComposed = ComposedModifierKt.d(composer, secondRowModifier);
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
            Updater.c(composer, secondRowPolicy, setMeasurePolicy);
            Updater.c(composer, secondRowMap, setLocalMap);
            ComposeHelpers.applyCompositeKeyHash(secondRowHash, composer, setKeyHash, composer, initBlock);
            Updater.c(composer, secondRowComposed, setModifier);
            Modifier cleanlinessModifier = rowScope.a(companion, 1.0F, true);
            ImageVector opacityIcon = OpacityKt.a;
            // Same build-once cache as the mood icon, here with a single path that startPath
            // begins from the given coordinates.
            if (opacityIcon == null) {
                ImageVector.Builder builder = new ImageVector.Builder("Filled.Opacity", 24.0F, 24.0F, 24.0F, 24.0F, 0L,
                        0, false, 96);
                long black = Color.b;
                SolidColor color = new SolidColor(black);
                PathBuilder builder1 = VectorHelpers.startPath(StrokeJoin.Companion, 17.66F, 8.0F, 12.0F, 2.35F);
                builder1.g(6.34F, 8.0F);
                builder1.c(4.78F, 9.56F, 4.0F, 11.64F, 4.0F, 13.64F);
                builder1.l(0.78F, 4.11F, 2.34F, 5.67F);
                builder1.l(3.61F, 2.35F, 5.66F, 2.35F);
                builder1.l(4.1F, -0.79F, 5.66F, -2.35F);
                builder1.k(20.0F, 15.64F, 20.0F, 13.64F);
                builder1.k(19.22F, 9.56F, 17.66F, 8.0F);
                builder1.b();
                builder1.i(6.0F, 14.0F);
                builder1.d(0.01F, -2.0F, 0.62F, -3.27F, 1.76F, -4.4F);
                builder1.g(12.0F, 5.27F);
                builder1.h(4.24F, 4.38F);
                builder1.c(17.38F, 10.77F, 17.99F, 12.0F, 18.0F, 14.0F);
                builder1.e(6.0F);
                builder1.b();
                ImageVector.Builder.c(builder, builder1.a, color);
                opacityIcon = builder.d();
                OpacityKt.a = opacityIcon;
            }
            // The state is read four separate times for the text, hint and progress, so all four
            // readings see whatever value it holds at each read.
            State cleanliness = this.cleanlinessState;
            // Cleanliness uses bands 80 and 40: for example, 50 shows the middle hint and a
            // progress of 0.5, while 39 shows the last hint.
            PetDetailScreenKt.StatCard(cleanlinessModifier, opacityIcon, "\u6e05\u6d01\u5ea6", ComposeHelpers.concat(((Number) cleanliness.getValue()).intValue(), "%"),
                    ((Number) cleanliness.getValue()).intValue() >= 80 ? "\u9999\u55b7\u55b7"
                    : ((Number) cleanliness.getValue()).intValue() >= 40 ? "\u6709\u70b9\u810f" : "\u8be5\u6d17\u6fa1\u5566",
                    ((Number) cleanliness.getValue()).intValue() / 100.0F, ColorKt.d(4280923894L), composer, 1573248, 0);
            // A null pet gives health 0, which is below 50, so the card takes the wrap branch for
            // its text and the second hint.
            PetEntity value2 = (PetEntity) pet.getValue();
            int healthValue;
            if (value2 != null) {
                healthValue = value2.getHealthValue();
            } else {
                healthValue = 0;
            }
            Modifier healthModifier = rowScope.a(companion, 1.0F, true);
            ImageVector healingIcon = HealingKt.a;
            // Same build-once cache as the other icons; the path draws one outer outline plus
            // several small closed subpaths.
            if (healingIcon == null) {
                ImageVector.Builder builder = new ImageVector.Builder("Filled.Healing", 24.0F, 24.0F, 24.0F, 24.0F, 0L,
                        0, false, 96);
                long black = Color.b;
                SolidColor color = new SolidColor(black);
                PathBuilder builder1 = new PathBuilder();
                builder1.i(17.73F, 12.02F);
                builder1.h(3.98F, -3.98F);
                builder1.d(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                builder1.h(-4.34F, -4.34F);
                builder1.d(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                builder1.h(-3.98F, 3.98F);
                builder1.g(8.0F, 2.29F);
                builder1.c(7.8F, 2.1F, 7.55F, 2.0F, 7.29F, 2.0F);
                builder1.d(-0.25F, 0.0F, -0.51F, 0.1F, -0.7F, 0.29F);
                builder1.g(2.25F, 6.63F);
                builder1.d(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                builder1.h(3.98F, 3.98F);
                builder1.g(2.25F, 16.0F);
                builder1.d(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                builder1.h(4.34F, 4.34F);
                builder1.d(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                builder1.h(3.98F, -3.98F);
                builder1.h(3.98F, 3.98F);
                builder1.d(0.2F, 0.2F, 0.45F, 0.29F, 0.71F, 0.29F);
                builder1.d(0.26F, 0.0F, 0.51F, -0.1F, 0.71F, -0.29F);
                builder1.h(4.34F, -4.34F);
                builder1.d(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                builder1.h(-3.99F, -3.98F);
                builder1.b();
                builder1.i(12.0F, 9.0F);
                builder1.d(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                builder1.l(-0.45F, 1.0F, -1.0F, 1.0F);
                builder1.l(-1.0F, -0.45F, -1.0F, -1.0F);
                builder1.l(0.45F, -1.0F, 1.0F, -1.0F);
                builder1.b();
                builder1.i(7.29F, 10.96F);
                builder1.g(3.66F, 7.34F);
                builder1.h(3.63F, -3.63F);
                // closeWithRelativeLines finishes this subpath with the given relative offsets; it
                // is used twice with identical arguments.
                ComposeHelpers.closeWithRelativeLines(builder1, 3.62F, 3.62F, -3.62F, 3.63F);
                builder1.i(10.0F, 13.0F);
                builder1.d(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                builder1.l(0.45F, -1.0F, 1.0F, -1.0F);
                builder1.l(1.0F, 0.45F, 1.0F, 1.0F);
                builder1.l(-0.45F, 1.0F, -1.0F, 1.0F);
                builder1.b();
                builder1.i(12.0F, 15.0F);
                builder1.d(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                builder1.l(0.45F, -1.0F, 1.0F, -1.0F);
                builder1.l(1.0F, 0.45F, 1.0F, 1.0F);
                builder1.l(-0.45F, 1.0F, -1.0F, 1.0F);
                builder1.b();
                builder1.i(14.0F, 11.0F);
                builder1.d(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                builder1.l(-0.45F, 1.0F, -1.0F, 1.0F);
                builder1.l(-1.0F, -0.45F, -1.0F, -1.0F);
                builder1.l(0.45F, -1.0F, 1.0F, -1.0F);
                builder1.b();
                builder1.i(16.66F, 20.34F);
                builder1.h(-3.63F, -3.62F);
                builder1.h(3.63F, -3.63F);
                ComposeHelpers.closeWithRelativeLines(builder1, 3.62F, 3.62F, -3.62F, 3.63F);
                ImageVector.Builder.c(builder, builder1.a, color);
                healingIcon = builder.d();
                HealingKt.a = healingIcon;
            }
            // The text format switches at 50: 45 goes through wrap with a prefix and a suffix,
            // while 50 goes through concat. The hint switches separately at 80, so 60 shows plain
            // text with the second hint, and 85 gives the first hint with progress 0.85.
            PetDetailScreenKt.StatCard(healthModifier, healingIcon, "\u5065\u5eb7\u5ea6",
                    healthValue < 50 ? ComposeHelpers.wrap(healthValue, "\u611f\u5192\u4e2d (", "%)") : ComposeHelpers.concat(healthValue, "%"),
                    healthValue >= 80 ? "\u6d3b\u529b\u6ee1\u6ee1" : "\u9700\u8981\u5173\u7231", healthValue / 100.0F,
                    ColorKt.d(4284922730L), composer, 1573248, 0);
            // These two J() calls pair with the second row and then the stats column, in reverse
            // order of opening.
            composer.J();
            composer.J();

            // Remaining section cards
            SpacerKt.a(composer, SizeKt.g(companion, 16.0F));
            MutableState pending = this.pendingState;
            State status = this.statusState;
            MutableState selected = this.selectedState;
            MutableState dialog = this.dialogState;
            MutableState loading = this.loadingState;
            MutableState error = this.errorState;
            MutableState message = this.messageState;
            MutableState result = this.resultState;
            // The care section receives the most shared state: thirteen values, including the
            // viewModel, petState and the loading, error, message and result states.
            PetDetailScreenKt.SectionCard(ComposableLambdaKt.b(-1978348704,
                    new PetCareSectionContent(id, ctx, pending, status, model, pet, selected, dialog, active, loading, error, message, result), composer), composer, 6);
            SpacerKt.a(composer, SizeKt.g(companion, 16.0F));
            // This section gets only the context, petState and viewModel, plus a literal 16.
            PetDetailScreenKt.SectionCard(ComposableLambdaKt.b(698305609, new PetSectionLambda(ctx, pet, model, 16), composer), composer, 6);
            SpacerKt.a(composer, SizeKt.g(companion, 16.0F));
            SharedPreferences prefs = this.sharedPreferences;
            MutableState name = this.nameState;
            Function1 valueChange = this.onValueChange;
            MutableState input = this.inputState;
            MutableState settingsEdit = this.settingsEditState;
            MutableState settingsText = this.settingsTextState;
            MutableState settingsToggle = this.settingsToggleState;
            MutableState settingsHour = this.settingsHourState;
            MutableState settingsMinute = this.settingsMinuteState;
            MutableState settingsNote = this.settingsNoteState;
            MutableState settingsDialog = this.settingsDialogState;
            // The third section is the only one that receives sharedPreferences, onValueChange and
            // the settings states.
            PetDetailScreenKt.SectionCard(ComposableLambdaKt.b(1111211816,
                    new PetDetailContent(id, prefs, ctx, name, valueChange, input, settingsEdit, settingsText, settingsToggle, active, settingsHour, settingsMinute, settingsNote, settingsDialog),
                    composer), composer, 6);
            SpacerKt.a(composer, SizeKt.g(companion, 32.0F));
            // Pairs with the outer column opened at the top, so it must remain the last J() call
            // in this branch.
            composer.J();
        } else {
            // Taken only when the check at the top returns false; v() is then the only composer
            // call in this pass.
            composer.v();
        }
        // Returns Unit.a on both branches; callers get no result from this method.
        return Unit.a;
    }
}
