/*
 * Builds the body of a pet detail screen as a Compose lambda: a padded column with a header row,
 * an optional rounded surface shown while loading, a section listing the selected assets, and one
 * item for each action slot except "idle". The constructor stores screen-level state holders,
 * preferences and callbacks, and invoke reads them on each composition. Selected asset ids are
 * loaded from SharedPreferences under keyPrefix, kept in a cached MutableState, and mapped back
 * onto the current asset list. Each slot's asset is resolved from stored name and id keys.
 * Callbacks for child composables are cached and rebuilt when their inputs change or when nothing
 * is stored yet.
 */
package com.beldatra.petsjicwu.ui.detail;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import com.beldatra.petsjicwu.data.local.entity.AssetEntity;
import com.beldatra.petsjicwu.ui.theme.ColorKt;
import com.beldatra.petsjicwu.util.PetActionConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.ActionHandler;
import unnamed.AssetPreviewAction;
import unnamed.AssetSelectCallback;
import unnamed.CallbackAction;
import unnamed.ComposeHelpers;
import unnamed.ContextAction;
import unnamed.PetActionTask;
import unnamed.PetScreenStateUpdater;
import unnamed.SlotSelectAction;
import unnamed.StatePairAction;

/** Compose lambda: (Composer, Int) -> Unit */
public final class PetDetailContent implements Function2 {
    /**
     * Holds the current List of AssetEntity. It is read for the selection, for the id-to-asset
     * mapping and for each slot's resolution, and it is handed to PetScreenStateUpdater.
     */
    public final MutableState assets;
    public final Context context;
    public final boolean isEnabled;
    /**
     * Namespaces every preference key this body reads. It is an input to each cached value that
     * touches preferences.
     */
    public final String keyPrefix;
    /**
     * Source of the stored slot asset names and ids. A missing name reads as null and a missing id
     * reads as -1.
     */
    public final SharedPreferences prefs;
    /**
     * When its Boolean value is true, a spacer and a rounded surface are emitted below the header.
     */
    public final MutableState loading;
    /**
     * Passed to StatePairAction and to each slot's AssetSelectCallback together with showSheet.
     */
    public final MutableState showDialog;
    /**
     * Wrapped in CallbackAction for the add click and in SlotSelectAction for each slot click.
     */
    public final Function1 onSelect;
    public final MutableState showSheet;
    /**
     * Combined with the resolved slot asset in each slot's AssetPreviewAction.
     */
    public final MutableState actionState;
    /**
     * This state and the three below are handed unchanged to each slot's ActionHandler, together
     * with isEnabled.
     */
    public final MutableState selectedState;
    public final MutableState configState;
    public final MutableState rateState;
    public final MutableState previewState;

    /**
     * Only stores its arguments. The parameter order differs from the field order, so callers must
     * follow the parameter list.
     */
    public PetDetailContent(String keyPrefix, SharedPreferences prefs, Context context, MutableState assets,
            Function1 onSelect, MutableState showDialog, MutableState showSheet, MutableState loading,
            MutableState actionState, boolean isEnabled, MutableState selectedState, MutableState configState,
            MutableState rateState, MutableState previewState) {
        this.keyPrefix = keyPrefix;
        this.prefs = prefs;
        this.context = context;
        this.assets = assets;
        this.onSelect = onSelect;
        this.showDialog = showDialog;
        this.showSheet = showSheet;
        this.loading = loading;
        this.actionState = actionState;
        this.isEnabled = isEnabled;
        this.selectedState = selectedState;
        this.configState = configState;
        this.rateState = rateState;
        this.previewState = previewState;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer c = (Composer) composerObject;
        int cm = (Integer) changedObject;
        // Both arguments come from the changed mask: bit 0, and whether the low two bits differ
        // from 2. When c.C returns false, only the else branch at the end runs.
        if (c.C(cm & 1, (cm & 3) != 2)) {
            OpaqueKey opaque = ComposerKt.a;
            Modifier.Companion companion = Modifier.Companion_2;
            Modifier padded = PaddingKt.f(companion, 16.0F);
            Alignment.Companion_2.getClass();
            Arrangement.Vertical top = Arrangement.c;
            BiasAlignment.Horizontal start = Alignment.Companion.n;
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(top, start, c, 0);
            // The key hash and the locals are read before the node is created, and they are
            // applied to it afterwards through Updater.
            int keyHash = Long.hashCode(c.x());
            PersistentCompositionLocalMap locals = c.z();
            Modifier columnModifier = ComposedModifierKt.d(c, padded);
            ComposeUiNode.Companion_2.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.b;
            // The same sequence repeats for the header row, the text column and the title row
            // below: throw when c.t() is null, call c.r(), pick c.u(nodeFactory) or c.A(), then
            // apply the measure policy, locals, key hash, init and modifier in that order.
            if (c.t() == null) {
                ComposablesKt.b();
                throw null;
            }
            c.r();
            if (c.m()) {
                c.u(nodeFactory);
            } else {
                c.A();
            }
            // These setter functions are kept in locals and reused for every later node in this
            // body.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
            Updater.c(c, columnPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.e;
            Updater.c(c, locals, setLocals);
            Integer keyHashBoxed = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.g;
            Updater.a(c, keyHashBoxed, setKeyHash);
            Function1 nodeInit = ComposeUiNode.Companion.h;
            Updater.b(c, nodeInit);
            Function2 setModifier = ComposeUiNode.Companion.d;
            Updater.c(c, columnModifier, setModifier);

            // Header row
            Modifier fillWidth = SizeKt.e(companion, 1.0F);
            Arrangement.HorizontalOrVertical spaceBetween = Arrangement.f;
            BiasAlignment.Vertical centerVertically = Alignment.Companion.l;
            // Spreads its children with space between them and centers them vertically across the
            // full width set by fillWidth.
            RowMeasurePolicy rowPolicy = RowKt.a(spaceBetween, centerVertically, c, 54);
            int rowKeyHash = Long.hashCode(c.x());
            PersistentCompositionLocalMap rowLocals = c.z();
            Modifier rowModifier = ComposedModifierKt.d(c, fillWidth);
            if (c.t() == null) {
                ComposablesKt.b();
                throw null;
            }
            c.r();
            if (c.m()) {
                c.u(nodeFactory);
            } else {
                c.A();
            }
            Updater.c(c, rowPolicy, setMeasurePolicy);
            Updater.c(c, rowLocals, setLocals);
            ComposeHelpers.setKeyHash(rowKeyHash, c, setKeyHash, c, nodeInit);
            Updater.c(c, rowModifier, setModifier);

            // A weight of 1 with fill true lets this text column take whatever width the row
            // leaves over.
            Modifier weighted = RowScopeInstance.a.a(companion, 1.0F, true);
            ColumnMeasurePolicy textColumnPolicy = ColumnKt.a(top, start, c, 0);
            int textColumnKeyHash = Long.hashCode(c.x());
            PersistentCompositionLocalMap textColumnLocals = c.z();
            Modifier textColumnModifier = ComposedModifierKt.d(c, weighted);
            if (c.t() == null) {
                ComposablesKt.b();
                throw null;
            }
            c.r();
            if (c.m()) {
                c.u(nodeFactory);
            } else {
                c.A();
            }
            Updater.c(c, textColumnPolicy, setMeasurePolicy);
            Updater.c(c, textColumnLocals, setLocals);
            ComposeHelpers.setKeyHash(textColumnKeyHash, c, setKeyHash, c, nodeInit);
            Updater.c(c, textColumnModifier, setModifier);

            // Holds a 28-size surface with content M, an 8-size spacer, and the title text.
            RowMeasurePolicy titleRowPolicy = RowKt.a(Arrangement.a, centerVertically, c, 48);
            int titleRowKeyHash = Long.hashCode(c.x());
            PersistentCompositionLocalMap titleRowLocals = c.z();
            Modifier titleRowModifier = ComposedModifierKt.d(c, companion);
            if (c.t() == null) {
                ComposablesKt.b();
                throw null;
            }
            c.r();
            if (c.m()) {
                c.u(nodeFactory);
            } else {
                c.A();
            }
            Updater.c(c, titleRowPolicy, setMeasurePolicy);
            Updater.c(c, titleRowLocals, setLocals);
            ComposeHelpers.setKeyHash(titleRowKeyHash, c, setKeyHash, c, nodeInit);
            Updater.c(c, titleRowModifier, setModifier);

            RoundedCornerShape shape = RoundedCornerShapeKt.a;
            long tint = Color.c(ColorKt.AccentColor, 0.12F);
            SurfaceKt.a(SizeKt.o(companion, 28.0F), shape, tint, 0L, 0.0F, 0.0F, null,
                    ComposableSingletons$PetDetailScreenKt.M, c, 12582918, 120);
            SpacerKt.a(c, SizeKt.t(companion, 8.0F));
            String title = StringResources_androidKt.a(2131820628, c);
            long titleSize = TextUnitKt.c(15);
            FontWeight.Companion.getClass();
            FontWeight titleWeight = FontWeight.h;
            TextKt.b(title, null, ColorKt.TextPrimary, titleSize, titleWeight, 0L, null, null, 0L, 0, false, 0, 0,
                    null, c, 1597440, 0, 262058);
            ComposeHelpers.addSpacer(c, companion, 4.0F, c);
            String subtitle = StringResources_androidKt.a(2131820627, c);
            long subtitleSize = TextUnitKt.c(12);
            TextKt.b(subtitle, null, ColorKt.TextSecondary, subtitleSize, null, 0L, null, null, TextUnitKt.c(16), 0,
                    false, 0, 0, null, c, 24576, 48, 260074);
            c.J();
            c.J();
            // Each branch makes one call under its own key, and both branches share the c.D() that
            // follows, so the two paths stay symmetric.
            if ((Boolean) this.loading.getValue()) {
                ComposeHelpers.startGroupWithSpacer(c, -1317201761, companion, 10.0F, c);
                SurfaceKt.a(null, RoundedCornerShapeKt.a(14.0F), androidx.compose.ui.graphics.ColorKt.d(4294964192L),
                        0L, 0.0F, 0.0F, null, ComposableSingletons$PetDetailScreenKt.N, c, 12583296, 121);
            } else {
                c.L(-1430058780);
            }
            c.D();
            SpacerKt.a(c, SizeKt.g(companion, 8.0F));

            // Remembered selection derived from the asset list
            MutableState assetsState = this.assets;
            // findSelectedAsset runs again only when this check returns true or the stored value
            // equals the empty marker. Otherwise the cached AssetEntity is reused, and it can be
            // null.
            boolean assetsChanged = c.K((List) assetsState.getValue());
            Object selectedRemembered = c.g();
            Object emptyMarker = Composer.Companion.b;
            if (!assetsChanged) {
                Composer.Companion_2.getClass();
            }
            if (assetsChanged || selectedRemembered == emptyMarker) {
                selectedRemembered = PetDetailScreenKt.findSelectedAsset((List) assetsState.getValue());
                c.E(selectedRemembered);
            }
            AssetEntity selected = (AssetEntity) selectedRemembered;
            String prefix = this.keyPrefix;
            boolean prefixChanged = c.K(prefix);
            SharedPreferences preferences = this.prefs;
            // Using | instead of || makes every check run on each pass. The ids are reloaded when
            // the prefix, the preferences or the selected asset differ.
            boolean idsInputsChanged = prefixChanged | c.K(preferences) | c.K(selected);
            Object idsRemembered = c.g();
            if (!idsInputsChanged) {
                Composer.Companion_2.getClass();
            }
            if (idsInputsChanged || idsRemembered == emptyMarker) {
                // The selected asset's id, or null when none is selected, goes to
                // loadSelectedAssetIds. The result is passed to SnapshotStateKt.g, and the
                // returned MutableState is cached.
                idsRemembered = SnapshotStateKt.g(PetDetailScreenKt.loadSelectedAssetIds(preferences, prefix,
                        selected != null ? Integer.valueOf(selected.getAssetId()) : null));
                c.E(idsRemembered);
            }
            MutableState selectedIds = (MutableState) idsRemembered;
            // The effect captures preferences, prefix, selected and selectedIds. A new instance is
            // built when any of them differs.
            boolean effectInputsChanged = c.K(selectedIds) | c.l(preferences) | c.K(prefix) | c.K(selected);
            Object effectRemembered = c.g();
            if (!effectInputsChanged) {
                Composer.Companion_2.getClass();
            }
            if (effectInputsChanged || effectRemembered == emptyMarker) {
                PetDetailScreenKt$PetDetailScreen$52$1$5$1$2$1 effect = new PetDetailScreenKt$PetDetailScreen$52$1$5$1$2$1(
                        preferences, prefix, selected, selectedIds, null);
                c.E(effect);
                effectRemembered = effect;
            }
            // Receives prefix and selected along with the cached effect.
            EffectsKt.g(prefix, selected, (Function2) effectRemembered, c);

            // Map stored ids to the matching assets, skipping ids that no longer exist
            Iterable ids = (List) selectedIds.getValue();
            // The output follows the order of the stored ids, not the asset list. For ids [5, 2,
            // 9] and assets with ids 2 and 5, it yields [asset 5, asset 2], and 9 is dropped. An
            // id stored twice yields its asset twice.
            ArrayList selectedAssets = new ArrayList<>();
            for (Number number : (Iterable<Number>) ids) {
                int assetId = number.intValue();
                // Each id scans the asset list from the start, so the cost grows as the number of
                // ids times the number of assets.
                Iterator iterator = ((List) assetsState.getValue()).iterator();
                Object match;
                do {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = iterator.next();
                } while (((AssetEntity) match).getAssetId() != assetId);
                AssetEntity asset = (AssetEntity) match;
                if (asset != null) {
                    selectedAssets.add(asset);
                }
            }
            boolean idsChanged = c.K(selectedIds);
            Context ctx = this.context;
            // The updater captures context, preferences, prefix, the ids state and the assets
            // state. It is rebuilt when any of them differs and is used as the section's change
            // callback.
            boolean updaterInputsChanged = idsChanged | c.l(ctx) | c.l(preferences) | c.K(prefix) | c.K(assetsState);
            Object updaterRemembered = c.g();
            if (!updaterInputsChanged) {
                Composer.Companion_2.getClass();
            }
            if (updaterInputsChanged || updaterRemembered == emptyMarker) {
                PetScreenStateUpdater updater = new PetScreenStateUpdater(ctx, preferences, prefix, selectedIds,
                        assetsState);
                c.E(updater);
                updaterRemembered = updater;
            }
            Function1 onAssetsChanged = (Function1) updaterRemembered;
            Function1 select = this.onSelect;
            boolean selectChanged = c.K(select);
            Object addRemembered = c.g();
            if (!selectChanged) {
                Composer.Companion_2.getClass();
            }
            if (selectChanged || addRemembered == emptyMarker) {
                addRemembered = new CallbackAction(4, select);
                c.E(addRemembered);
            }
            Function0 onAddClick = (Function0) addRemembered;
            MutableState dialogState = this.showDialog;
            boolean dialogChanged = c.K(dialogState);
            MutableState sheetState = this.showSheet;
            boolean dialogInputsChanged = dialogChanged | c.K(sheetState);
            Object dialogRemembered = c.g();
            if (!dialogInputsChanged) {
                Composer.Companion_2.getClass();
            }
            if (dialogInputsChanged || dialogRemembered == emptyMarker) {
                // Wraps the dialog and sheet states for the section's Function1 callback.
                dialogRemembered = new StatePairAction(dialogState, sheetState, 10);
                c.E(dialogRemembered);
            }
            // Receives the filtered list, the selected asset (which may be null), the updater, the
            // add click and the dialog callback.
            PetDetailScreenKt.SelectedAssetsSection(selectedAssets, selected, 0, onAssetsChanged, onAddClick,
                    (Function1) dialogRemembered, c, 0);
            SpacerKt.a(c, SizeKt.g(Modifier.Companion_2, 8.0F));
            // Paired with the c.D() after the loop, so the group brackets all slot items.
            c.L(-1704962785);

            // Action slots, without the idle action
            Iterable allSlots = PetDetailScreenKt.actionSlots();
            ArrayList slots = new ArrayList<>();
            for (Object candidate : allSlots) {
                // Uses an exact, case-sensitive String.equals match, so only a key spelled "idle"
                // is left out.
                if (!((PetActionConfigSlot) candidate).actionKey.equals("idle")) {
                    slots.add(candidate);
                }
            }
            // An indexed loop over the filtered copy. The size is read once before the loop
            // starts.
            int size = slots.size();
            int index = 0;
            while (index < size) {
                Object item = slots.get(index);
                index++;
                PetActionConfigSlot slot = (PetActionConfigSlot) item;
                String action = slot.actionKey;
                // Keys for both the name and the id are built from the prefix and the action key.
                String savedName = preferences.getString(PetDetailScreenKt.actionAssetNameKey(prefix, action), null);
                int savedId = preferences.getInt(PetDetailScreenKt.actionAssetIdKey(prefix, action), -1);
                // For cross_dimension and collapse, no default asset is passed, so resolution
                // relies only on the stored id and name. Other slots fall back to
                // slot.defaultAsset. For example, a collapse slot with nothing stored calls
                // resolveAsset(list, -1, null, null).
                AssetEntity slotAsset = PetActionConfig.resolveAsset((List) assetsState.getValue(), savedId, savedName,
                        ArraysKt.K(new String[]{"cross_dimension", "collapse"}).contains(action) ? null
                                : slot.defaultAsset);
                // Only the stored name sets this flag, so a stored id without a name gives false.
                boolean hasSavedName = savedName != null;
                Function0 onReset;
                // A reset callback exists when a name is stored or the id is positive. With no
                // name and an id of 0 or -1, onReset is null. With no name and id 7, a
                // PetActionTask over prefs, prefix, slot and context is used.
                if (savedName == null && savedId <= 0) {
                    c.L(-1968089183);
                    c.D();
                    onReset = null;
                } else {
                    c.L(-1968568070);
                    boolean resetInputsChanged = c.l(preferences) | c.K(prefix) | c.K(slot) | c.l(ctx);
                    Object resetRemembered = c.g();
                    if (!resetInputsChanged) {
                        Composer.Companion_2.getClass();
                    }
                    if (resetInputsChanged || resetRemembered == emptyMarker) {
                        PetActionTask task = new PetActionTask(preferences, prefix, slot, ctx, 9);
                        c.E(task);
                        resetRemembered = task;
                    }
                    onReset = (Function0) resetRemembered;
                    c.D();
                }
                // Every cached callback in this loop checks slot except the context action, so
                // replacing a slot object rebuilds them.
                boolean slotClickInputsChanged = c.K(select) | c.K(slot);
                Object slotClickRemembered = c.g();
                if (!slotClickInputsChanged) {
                    Composer.Companion_2.getClass();
                }
                if (slotClickInputsChanged || slotClickRemembered == emptyMarker) {
                    slotClickRemembered = new SlotSelectAction(select, slot, 22);
                    c.E(slotClickRemembered);
                }
                Function0 onSlotClick = (Function0) slotClickRemembered;
                boolean slotChanged = c.K(slot);
                Object handlerRemembered = c.g();
                if (!slotChanged) {
                    Composer.Companion_2.getClass();
                }
                // Only slot is checked here, so a change to isEnabled or to the four state
                // references alone keeps the earlier ActionHandler.
                if (slotChanged || handlerRemembered == emptyMarker) {
                    handlerRemembered = new ActionHandler(slot, isEnabled, selectedState, configState, rateState,
                            this.previewState);
                    c.E(handlerRemembered);
                }
                Function1 onActionHandled = (Function1) handlerRemembered;
                // The context action depends only on ctx and is shared across slots whenever ctx
                // is unchanged.
                boolean contextChanged = c.l(ctx);
                Object contextRemembered = c.g();
                if (!contextChanged) {
                    Composer.Companion_2.getClass();
                }
                if (contextChanged || contextRemembered == emptyMarker) {
                    contextRemembered = new ContextAction(ctx, 1);
                    c.E(contextRemembered);
                }
                Function1 onContextAction = (Function1) contextRemembered;
                // Selecting an asset for a slot needs the dialog state, the sheet state and the
                // slot itself.
                boolean pickInputsChanged = c.K(dialogState) | c.K(sheetState) | c.K(slot);
                Object pickRemembered = c.g();
                if (!pickInputsChanged) {
                    Composer.Companion_2.getClass();
                }
                if (pickInputsChanged || pickRemembered == emptyMarker) {
                    pickRemembered = new AssetSelectCallback(slot, dialogState, sheetState, 21);
                    c.E(pickRemembered);
                }
                Function1 onPickAsset = (Function1) pickRemembered;
                MutableState actionStateRef = this.actionState;
                // Rebuilt when the resolved slot asset differs, including a change to or from null
                // when nothing resolves.
                boolean previewInputsChanged = c.K(actionStateRef) | c.K(slotAsset);
                Object previewRemembered = c.g();
                if (!previewInputsChanged) {
                    Composer.Companion_2.getClass();
                }
                if (previewInputsChanged || previewRemembered == emptyMarker) {
                    previewRemembered = new AssetPreviewAction(slotAsset, actionStateRef, 0);
                    c.E(previewRemembered);
                }
                // onReset may be null here, and hasSavedName reflects only the stored name.
                PetDetailScreenKt.ActionSlotItem(slot, slotAsset, hasSavedName, onSlotClick, onActionHandled,
                        onContextAction, onPickAsset, onReset, (Function0) previewRemembered, c, 0);
            }
            c.D();
            c.J();
            OpaqueKey endKey = ComposerKt.a;
        } else {
            // On the skipped path, c.v() is called and no content is built.
            c.v();
        }
        return Unit.a;
    }
}
