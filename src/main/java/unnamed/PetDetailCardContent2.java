/*
 * Renders the body of a pet detail card as column-scope content. It draws a background box holding
 * a row, with an avatar surface on the left and an information column on the right. The column
 * shows the pet's name with an edit icon, a chip whose click handler is built from onEditTags, two
 * InfoRow lines, and one chip per tag. Every pet-derived value is read from petState at the point
 * of use, falling back to an empty string, 0 or nothing when the pet is null. A rename dialog is
 * emitted inside the column while a state held in a composer slot is true.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.icons.filled.AccessTimeKt;
import androidx.compose.material.icons.filled.CalendarTodayKt;
import androidx.compose.material.icons.filled.EditKt;
import androidx.compose.material3.AndroidAlertDialog_androidKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.TextUnitKt;

import com.beldatra.petsjicwu.data.local.entity.PetEntity;
import com.beldatra.petsjicwu.ui.detail.ComposableSingletons$PetDetailScreenKt;
import com.beldatra.petsjicwu.ui.detail.PetDetailScreenKt;
import com.beldatra.petsjicwu.ui.detail.PetDetailViewModel;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

/**
 * Fields carry everything the content needs: petState is read many times rather than cached, so
 * each read sees its current value. isEditable, isNameDialogOpen and nameDraftState reach only the
 * avatar content. viewModel and petId reach only the rename confirm button.
 */
public final class PetDetailCardContent2 implements Function3 {
    public final MutableState petState;
    public final boolean isEditable;
    public final MutableState isNameDialogOpen;
    public final MutableState nameDraftState;
    public final Context context;
    public final PetDetailViewModel viewModel;
    public final String petId;
    public final Function0 onEditTags;

    public PetDetailCardContent2(MutableState mutableState, boolean z, MutableState mutableState2, MutableState mutableState3, Context context, PetDetailViewModel petDetailViewModel, String str, Function0 function0) {
        this.petState = mutableState;
        this.isEditable = z;
        this.isNameDialogOpen = mutableState2;
        this.nameDraftState = mutableState3;
        this.context = context;
        this.viewModel = petDetailViewModel;
        this.petId = str;
        this.onEditTags = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope scope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        scope.getClass();
        // The card is built only when C returns true. Its second argument is false just when bit 4
        // of changed is set and bit 0 is clear. For example, changed = 16 gives 16 & 0x11 = 16, so
        // false, while 17 gives 17, so true. Otherwise the else branch calls v and nothing is
        // emitted.
        if (composer.C(changed & 1, (changed & 0x11) != 16)) {
            OpaqueKey startKey = ComposerKt.a;
            Modifier.Companion companion = Modifier.Companion_2;
            Modifier fillWidth = SizeKt.e(companion, 1.0F);
            Brush.Companion brushCompanion = Brush.Companion;
            // Three fixed colours, in this order, are listed into the brush that BackgroundKt.a
            // applies behind the full-width box, before PaddingKt.f adds 14.0F.
            Color[] colors = new Color[3];
            long firstColor = ColorKt.d(4294966776L);
            colors[0] = new Color(firstColor);
            long secondColor = ColorKt.d(4294965488L);
            colors[1] = new Color(secondColor);
            long thirdColor = ColorKt.d(4294964456L);
            colors[2] = new Color(thirdColor);
            Modifier backgroundModifier = PaddingKt.f(BackgroundKt.a(fillWidth,
                    ((Brush.Companion) null).b(brushCompanion, CollectionsKt.H(colors)), null, 6), 14.0F);
            Alignment.Companion_2.getClass();
            MeasurePolicy boxPolicy = BoxKt.d(Alignment.Companion.b, false);
            int boxKeyHash = Long.hashCode(composer.x());
            PersistentCompositionLocalMap boxLocals = composer.z();
            Modifier boxModifier = ComposedModifierKt.d(composer, backgroundModifier);
            ComposeUiNode.Companion_2.getClass();
            // These node callbacks are fetched once and reused for the box, row, column, name row
            // and tag row. Each node is therefore configured through the same five setters in one
            // order: measure policy, local map, key hash, init, then modifier.
            Function0 constructor = ComposeUiNode.Companion.b;
            // The throw null runs only if ComposablesKt.b() returns. Every node below repeats this
            // guard, followed by the same m check that chooses between u with the shared
            // constructor and A.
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
            Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
            Updater.c(composer, boxPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.e;
            Updater.c(composer, boxLocals, setLocalMap);
            Integer boxKeyHashValue = boxKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.g;
            Updater.a(composer, boxKeyHashValue, setKeyHash);
            Function1 initNode = ComposeUiNode.Companion.h;
            Updater.b(composer, initNode);
            Function2 setModifier = ComposeUiNode.Companion.d;
            Updater.c(composer, boxModifier, setModifier);
            Modifier rowFillWidth = SizeKt.e(companion, 1.0F);
            Arrangement.Horizontal horizontalStart = Arrangement.a;
            BiasAlignment.Vertical centerVertically = Alignment.Companion.l;
            // The row holds the avatar surface, a spacer and the info column, in that order. It
            // uses the horizontalStart and centerVertically values fetched above.
            RowMeasurePolicy rowPolicy = RowKt.a(horizontalStart, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.x());
            PersistentCompositionLocalMap rowLocals = composer.z();
            Modifier rowModifier = ComposedModifierKt.d(composer, rowFillWidth);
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
            Updater.c(composer, rowPolicy, setMeasurePolicy);
            Updater.c(composer, rowLocals, setLocalMap);
            ComposeHelpers.applyCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, initNode);
            Updater.c(composer, rowModifier, setModifier);
            Modifier avatarModifier = SizeKt.o(companion, 116.0F);
            RoundedCornerShape avatarShape = RoundedCornerShapeKt.a(18.0F);
            Color.Companion.getClass();
            State pet;
            // pet is assigned from petState inside this call's argument list. Every later
            // pet.getValue() depends on this line coming first; moving the surface below those
            // reads would leave pet unassigned and fail to compile. The avatar content is the
            // variant 9 StateComposableLambda over the same state and the three forwarded fields.
            SurfaceKt.a(avatarModifier, avatarShape, Color.c(Color.e, 0.85F), 0L, 0.0F, 0.0F,
                    BorderStrokeKt.a(ColorKt.d(4294959040L), 1.2F),
                    ComposableLambdaKt.b(1219362818, new StateComposableLambda(pet = this.petState, this.isEditable, this.isNameDialogOpen, this.nameDraftState, 9), composer),
                    composer, 14352774, 24);
            SpacerKt.a(composer, SizeKt.t(companion, 14.0F));
            Modifier infoModifier = RowScopeInstance.a.a(companion, 1.0F, true);
            BiasAlignment.Horizontal horizontalAlignment = Alignment.Companion.n;
            // The info column holds, top to bottom, the dialog when shown, the name row, the edit
            // chip, two InfoRow lines and the tag row.
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, horizontalAlignment, composer, 48);
            int columnKeyHash = Long.hashCode(composer.x());
            PersistentCompositionLocalMap columnLocals = composer.z();
            Modifier columnModifier = ComposedModifierKt.d(composer, infoModifier);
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
            Updater.c(composer, columnPolicy, setMeasurePolicy);
            Updater.c(composer, columnLocals, setLocalMap);
            ComposeHelpers.applyCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer, initNode);
            Updater.c(composer, columnModifier, setModifier);
            // Whether the rename dialog is shown
            Object dialogSlot = composer.g();
            Composer.Companion_2.getClass();
            Object empty = Composer.Companion.b;
            if (dialogSlot == empty) {
                dialogSlot = SnapshotStateKt.g(Boolean.FALSE);
                composer.E(dialogSlot);
            }
            MutableState showNameDialog = (MutableState) dialogSlot;
            // Name being edited, reset whenever the pet's name changes
            PetEntity currentPet = (PetEntity) pet.getValue();
            // K is given the current name, or null when there is no pet, and its result decides
            // with the empty check whether the draft is rebuilt.
            boolean nameChanged = composer.K(currentPet != null ? currentPet.getName() : null);
            Object nameSlot = composer.g();
            // The new draft starts from the pet's name, or from an empty string when the pet or
            // its name is null. A pet named Bella gives a draft of Bella; no pet gives an empty
            // draft.
            if (nameChanged || nameSlot == empty) {
                PetEntity namedPet = (PetEntity) pet.getValue();
                String initialName;
                if (namedPet == null || (initialName = namedPet.getName()) == null) {
                    initialName = "";
                }
                nameSlot = SnapshotStateKt.g(initialName);
                composer.E(nameSlot);
            }
            MutableState nameInput = (MutableState) nameSlot;
            // The dialog block runs only while showNameDialog holds true. Each branch calls L with
            // its own key, and the single D after the if/else pairs with it, so any new branch
            // must also call L exactly once.
            if ((Boolean) showNameDialog.getValue()) {
                composer.L(-1378286218);
                // The dismiss callback is the variant 5 ResetStateAction on showNameDialog,
                // created only when the slot is empty.
                Object dismissSlot = composer.g();
                if (dismissSlot == empty) {
                    dismissSlot = new ResetStateAction(showNameDialog, 5);
                    composer.E(dismissSlot);
                }
                Function0 onDismiss = (Function0) dismissSlot;
                // The confirm button receives the view model, pet id, draft and dialog flag. The
                // dismiss button gets the flag and the text field gets the draft, through
                // DialogButtonAction variants 14 and 15.
                ComposableLambdaImpl confirmButton = ComposableLambdaKt.b(1050703060, new RenameConfirmButton(this.viewModel, this.petId, nameInput, showNameDialog, 0),
                        composer);
                ComposableLambdaImpl dismissButton = ComposableLambdaKt.b(-620109866, new DialogButtonAction(showNameDialog, 14), composer);
                ComposableLambdaImpl nameField = ComposableLambdaKt.b(1168638041, new DialogButtonAction(nameInput, 15), composer);
                AndroidAlertDialog_androidKt.a(onDismiss, confirmButton, null, dismissButton, null,
                        ComposableSingletons$PetDetailScreenKt.z, nameField, null, 0L, 0L, 0L, 0L, null, composer, 1772598,
                        16276);
            } else {
                composer.L(-1436979045);
            }
            composer.D();
            // The name row's click handler is the variant 6 ResetStateAction on the same
            // showNameDialog, so the row and the dialog share one flag. It is taken from its slot
            // when present.
            Object nameClickSlot = composer.g();
            if (nameClickSlot == empty) {
                nameClickSlot = new ResetStateAction(showNameDialog, 6);
                composer.E(nameClickSlot);
            }
            Modifier nameRowClickable = ClickableKt.d(null, false, companion, (Function0) nameClickSlot, 15);
            RowMeasurePolicy nameRowPolicy = RowKt.a(horizontalStart, centerVertically, composer, 48);
            int nameRowKeyHash = Long.hashCode(composer.x());
            PersistentCompositionLocalMap nameRowLocals = composer.z();
            Modifier nameRowModifier = ComposedModifierKt.d(composer, nameRowClickable);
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
            Updater.c(composer, nameRowPolicy, setMeasurePolicy);
            Updater.c(composer, nameRowLocals, setLocalMap);
            ComposeHelpers.applyCompositeKeyHash(nameRowKeyHash, composer, setKeyHash, composer, initNode);
            Updater.c(composer, nameRowModifier, setModifier);
            // The shown name uses the same empty-string fallback as the draft when there is no pet
            // or its name is null.
            PetEntity value = (PetEntity) pet.getValue();
            String name;
            if (value == null || (name = value.getName()) == null) {
                name = "";
            }
            long nameSize = TextUnitKt.c(20);
            FontWeight.Companion.getClass();
            FontWeight nameWeight = FontWeight.i;
            long nameColor = ColorKt.d(4282523915L);
            TextOverflow.Companion.getClass();
            TextKt.b(name, null, nameColor, nameSize, nameWeight, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 1597824, 24960, 241578);
            SpacerKt.a(composer, SizeKt.t(companion, 6.0F));
            // The icon has no handler of its own; it sits inside the clickable name row, so a tap
            // on it uses the row's handler.
            IconKt.b(EditKt.a(), "Edit Name", SizeKt.o(companion, 15.0F), ColorKt.d(4290815122L), composer, 3504, 0);
            // This J pairs with the name row started above, so the spacer and chip that follow
            // belong to the info column.
            composer.J();
            SpacerKt.a(composer, SizeKt.g(companion, 4.0F));
            PetEntity value2 = (PetEntity) pet.getValue();
            // Without a pet the chip is skipped, but L and D still run with key -1375473341, so
            // both branches make matching calls.
            if (value2 == null) {
                composer.L(-1375473341);
                composer.D();
            } else {
                composer.L(-1375473340);
                RoundedCornerShape chipShape = RoundedCornerShapeKt.a(8.0F);
                long chipColor = ColorKt.d(4294962645L);
                BorderStroke chipBorder = BorderStrokeKt.a(ColorKt.d(4294954144L), 0.6F);
                Function0 editTags = this.onEditTags;
                // The stored ClickAction is replaced when K reports true for the current
                // onEditTags or the slot is empty. The chip's content is PetCardBottom2 variant 3
                // over the pet captured in value2.
                boolean editTagsChanged = composer.K(editTags);
                Object editTagsSlot = composer.g();
                if (editTagsChanged || editTagsSlot == empty) {
                    editTagsSlot = new ClickAction(21, editTags);
                    composer.E(editTagsSlot);
                }
                SurfaceKt.a(ClickableKt.d(null, false, companion, (Function0) editTagsSlot, 15), chipShape, chipColor, 0L, 0.0F, 0.0F,
                        chipBorder, ComposableLambdaKt.b(-884919121, new PetCardBottom2(value2, 3), composer), composer, 14156160, 56);
                composer.D();
            }
            SpacerKt.a(composer, SizeKt.g(companion, 6.0F));
            ImageVector calendarIcon = CalendarTodayKt.a();
            PetEntity value3 = (PetEntity) pet.getValue();
            // Both counts default to 0 without a pet. The text puts the total first and the
            // continuous count in parentheses: totals of 12 and 5 give a prefix, 12, a suffix,
            // then 5 inside the parentheses.
            int totalDays = value3 != null ? value3.getTotalDays() : 0;
            PetEntity value4 = (PetEntity) pet.getValue();
            PetDetailScreenKt.InfoRow(calendarIcon, "\u966a\u4f34\u5929\u6570",
                    "\u7d2f\u8ba1 " + totalDays + "\u5929 (\u8fde\u7eed " + (value4 != null ? value4.getContinuousDays() : 0)
                    + "\u5929)", ColorKt.d(4282557941L), composer, 3120);
            SpacerKt.a(composer, SizeKt.g(companion, 3.0F));
            ImageVector clockIcon = AccessTimeKt.a();
            String companionLabel = StringResources_androidKt.a(2131820639, composer);
            PetEntity value5 = (PetEntity) pet.getValue();
            long companionSeconds = value5 != null ? value5.getCompanionTime() : 0L;
            this.context.getClass();
            // The division truncates. A value of 7200 gives 2 hours and the short form. A value of
            // 93600 gives 26 hours, which fails the 24 test and prints 26 / 24 = 1 and 26 % 24 = 2
            // around the two suffixes. Exactly 24 hours prints 1 and 0. Without a pet the value is
            // 0, giving 0 with the short suffix.
            long hours = companionSeconds / 3600L;
            PetDetailScreenKt.InfoRow(clockIcon, companionLabel,
                    hours < 24L ? hours + "\u5c0f\u65f6" : hours / 24L + "\u5929" + hours % 24L + "\u5c0f\u65f6",
                    ColorKt.d(4280723098L), composer, 3072);
            PetEntity value6 = (PetEntity) pet.getValue();
            String tags;
            if (value6 != null) {
                tags = value6.getTags();
            } else {
                tags = null;
            }
            // The tag row is emitted only when getTags is non-null and StringsKt.u returns false
            // for it. The else branch calls L with -1436979045, the key also used when the dialog
            // is hidden, and the D at the end closes whichever branch ran.
            if (tags != null && !StringsKt.u(tags)) {
                ComposeHelpers.startGroupWithSpacer(composer, -1373370021, companion, 5.0F, composer);
                RowMeasurePolicy tagRowPolicy = RowKt.a(Arrangement.g(4.0F), Alignment.Companion.k, composer, 6);
                int tagRowKeyHash = Long.hashCode(composer.x());
                PersistentCompositionLocalMap tagRowLocals = composer.z();
                Modifier tagRowModifier = ComposedModifierKt.d(composer, companion);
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
                Updater.c(composer, tagRowPolicy, setMeasurePolicy);
                Updater.c(composer, tagRowLocals, setLocalMap);
                ComposeHelpers.applyCompositeKeyHash(tagRowKeyHash, composer, setKeyHash, composer, initNode);
                Updater.c(composer, tagRowModifier, setModifier);
                PetEntity value7 = (PetEntity) pet.getValue();
                String tagList;
                Iterable tagParts;
                // Tags are read again from petState and given to StringsKt.H with a comma
                // separator array. tagParts stays null when the pet or its tags are null, and then
                // only L is called before the closing D.
                if (value7 != null && (tagList = value7.getTags()) != null) {
                    tagParts = StringsKt.H(tagList, new String[]{","});
                } else {
                    tagParts = null;
                }
                if (tagParts == null) {
                    composer.L(-232381680);
                } else {
                    composer.L(-232381679);
                    // Each part for which StringsKt.u is false becomes a TagChip showing
                    // StringsKt.X(tag).toString(); other parts draw nothing. Every iteration calls
                    // L with one of two keys and then D, so chips and skipped parts stay balanced.
                    for (String tag : (Iterable<String>) tagParts) {
                        if (!StringsKt.u(tag)) {
                            composer.L(512945527);
                            PetDetailScreenKt.TagChip(StringsKt.X(tag).toString(), composer, 0);
                        } else {
                            composer.L(449048482);
                        }
                        composer.D();
                    }
                }
                // This D pairs with the L at 378 or 380, and the J after it pairs with the tag row
                // node.
                composer.D();
                composer.J();
            } else {
                composer.L(-1436979045);
            }
            // The three J calls that follow pair, innermost first, with the info column, the outer
            // row and the box started earlier.
            composer.D();
            composer.J();
            composer.J();
            composer.J();
            OpaqueKey endKey = ComposerKt.a;
        } else {
            composer.v();
        }
        return Unit.a;
    }
}
