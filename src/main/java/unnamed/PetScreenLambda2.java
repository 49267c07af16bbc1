/*
 * Bundles ten behaviours into one Function2, and the branch value fixed at construction picks
 * which one invoke runs. Branch 0 is a (Long, Long) callback that clamps a requested start and end
 * against durationState.a() and passes the results to startState.u and endState.u. Branches 1, 2,
 * 4, 6 and 7 hand the captured values to a named composable such as AssetBillItem,
 * EditNicknameDialog, PetListItem, PetInfoPanel or IconButtonKt.c. Branches 3, 5, 8 and the
 * default build Compose layout inline: a file preview with a bottom bar, a pet-select button, an
 * abandon notice with a reason field, and a pet image with an abandon button. Every branch reads
 * selected, and the three Object fields are cast to the types each branch expects.
 */
package unnamed;

import android.net.Uri;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.icons.automirrored.filled.InsertDriveFileKt;
import androidx.compose.material.icons.filled.CheckCircleKt;
import androidx.compose.material.icons.filled.MusicNoteKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.IconToggleButtonColors;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import coil.compose.SingletonAsyncImageKt;

import com.beldatra.petsjicwu.data.local.entity.PetEntity;
import com.beldatra.petsjicwu.data.remote.AssetBillRecord;
import com.beldatra.petsjicwu.ui.common.ComposableSingletons$PetAbandonUiKt;
import com.beldatra.petsjicwu.ui.common.PetAbandonUiKt;
import com.beldatra.petsjicwu.ui.feed.ComposableSingletons$FeedSelectScreenKt;
import com.beldatra.petsjicwu.ui.feed.FeedFile;
import com.beldatra.petsjicwu.ui.home.ComposableSingletons$HomeScreenKt;
import com.beldatra.petsjicwu.ui.home.HomeScreenKt;
import com.beldatra.petsjicwu.ui.mine.AssetBillScreenKt;
import com.beldatra.petsjicwu.ui.mine.EditNicknameDialogKt;
import com.beldatra.petsjicwu.ui.theme.ColorKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

// 多个界面共用的 Compose 回调，由 branch 决定执行哪一段
public final class PetScreenLambda2 implements Function2 {

    /**
     * Chooses the switch arm in invoke. The typed constructors set 3, 0 or 5, and the generic
     * constructors accept any value; values outside 0 to 8 fall to the default arm.
     */
    public final int branch;
    /**
     * First captured value, cast per branch: a MutableLongState in branch 0, a FeedFile in 3, a
     * Function1 in 5, a String in 2 and 8, and a MutableState in the default arm.
     */
    public final Object first;
    /**
     * Second captured value. Its type depends on branch, so a mismatch with the arm chosen only
     * shows up as a ClassCastException when invoke runs.
     */
    public final Object second;
    /**
     * Third captured value, usually a callback or a state object, cast inside the arm that branch
     * selects.
     */
    public final Object third;
    /**
     * Flag read by every arm. Branch 0 uses it to gate the clamping, branches 5 and 8 pass its
     * negation as enabled, branch 3 picks the label and icon from it, and the others forward it
     * unchanged.
     */
    public final boolean selected;

    /**
     * Builds the file-preview content (branch 3). onBack feeds the back icon button and
     * onToggleSelect feeds the clickable selection row.
     */
    public PetScreenLambda2(FeedFile feedFile, Function0 onBack, Function0 onToggleSelect, boolean selected) {
        this.branch = 3;
        this.first = feedFile;
        this.second = onBack;
        this.third = onToggleSelect;
        this.selected = selected;
    }

    /**
     * Builds the range callback (branch 0). The three states are read and written only while
     * selected is true.
     */
    public PetScreenLambda2(boolean selected, MutableLongState durationState, MutableLongState startState, MutableLongState endState) {
        this.branch = 0;
        this.selected = selected;
        this.first = durationState;
        this.second = startState;
        this.third = endState;
    }

    /**
     * Builds the select-pet button content (branch 5). The argument order differs from the generic
     * constructor, so selected comes third here.
     */
    public PetScreenLambda2(Function1 onSelectPet, PetEntity petEntity, boolean selected, MutableState mutableState) {
        this.branch = 5;
        this.first = onSelectPet;
        this.second = petEntity;
        this.selected = selected;
        this.third = mutableState;
    }

    /**
     * Generic form used for all other branches. The caller must pass first, second and third in
     * the types that branch casts to.
     */
    public PetScreenLambda2(Object first, boolean selected, Object second, Object third, int branch) {
        this.branch = branch;
        this.first = first;
        this.selected = selected;
        this.second = second;
        this.third = third;
    }

    /**
     * Assigns the same fields as the five-argument constructor; branch still comes last.
     */
    public PetScreenLambda2(Object first, boolean selected, Object second, Object third, int flags, int branch) {
        this.branch = branch;
        this.first = first;
        this.selected = selected;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Values read before the switch are shared by several arms. For example, biasAlignment
        // aligns the file-type column in branch 3 and the root box in the default arm, and empty
        // is compared with slot reads in branches 3, 5, 8 and default.
        int branch = this.branch;
        Arrangement.HorizontalOrVertical horizontalOrVertical = Arrangement.f;
        BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
        BiasAlignment biasAlignment = Alignment.Companion.f;
        Object empty = Composer.Companion.b;
        boolean alwaysFalse = false;
        boolean selected = this.selected;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (branch) {
            case 0: {
                // Branch 0 treats p1 and p2 as the requested start and end. Both must be Long, or
                // the casts below throw ClassCastException.
                MutableLongState durationState = (MutableLongState) first;
                MutableLongState startState = (MutableLongState) second;
                MutableLongState endState = (MutableLongState) third;
                long requestedStart = ((Long) p1).longValue();
                long requestedEnd = ((Long) p2).longValue();
                // When selected is false the request is dropped and no state is touched.
                if (selected) {
                    // Reserves 2000 at the end so a later span of at least 2000 can fit. With
                    // durationState.a() at 10000, maxStart is 8000, and a total under 2000 gives a
                    // negative value that the next check lifts to 0.
                    long maxStart = durationState.a() - 2000;
                    if (maxStart < 0) {
                        maxStart = 0;
                    }
                    // Example: with a total of 10000, a requested start of 9000 becomes 8000 and a
                    // requested start of -50 becomes 0.
                    long start = RangesKt.coerceIn(requestedStart, 0L, maxStart);
                    // The lower bound start + 2000 keeps the span at least 2000. If the total is
                    // below 2000, the lower bound is capped at the total, so end becomes the
                    // total.
                    long end = RangesKt.coerceIn(requestedEnd, Math.min(start + 2000, durationState.a()), durationState.a());
                    // 区间超过 5000 时，终点收到起点 + 5000（不超过总长）
                    if (end - start > 5000) {
                        // Example for this arm: a total of 10000 and a request of (1000, 9000)
                        // gives start 1000 and end 9000, a span of 8000, so end is reduced to
                        // 6000.
                        startState.u(start);
                        long limitedEnd = start + 5000;
                        long limit = durationState.a();
                        // Near the end of the total, start + 5000 can exceed it; with a total of
                        // 7000 and start 3000, limit stays 7000.
                        if (limitedEnd <= limit) {
                            limit = limitedEnd;
                        }
                        endState.u(limit);
                    } else {
                        // Spans of 5000 or less are passed on as clamped. For example, a total of
                        // 10000 and a request of (9000, 9500) gives start 8000 and end 10000.
                        startState.u(start);
                        endState.u(end);
                    }
                }
                return unit;
            }
            // Branches 1, 2, 4, 6 and 7 cast p1 to Composer and p2 to Number but pass on a mask
            // from RecomposeScopeImplKt.a instead of p2's value.
            case 1: {
                AssetBillRecord assetBillRecord = (AssetBillRecord) first;
                String text = (String) second;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // Branch 1 uses mask argument 1. Branch 2 below uses 385, so the two arms are not
                // interchangeable if copied.
                int changed = RecomposeScopeImplKt.a(1);
                AssetBillScreenKt.AssetBillItem(assetBillRecord, selected, text, (Function0) third, composer, changed);
                return unit;
            }
            // Forwards nickname, selected and both callbacks to EditNicknameDialog; onDismiss
            // takes no arguments, while onConfirm is a Function1.
            case 2: {
                String nickname = (String) first;
                Function0 onDismiss = (Function0) second;
                Function1 onConfirm = (Function1) third;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int changed = RecomposeScopeImplKt.a(385);
                EditNicknameDialogKt.EditNicknameDialog(nickname, selected, onDismiss, onConfirm, composer, changed);
                return unit;
            }
            // Branch 3 draws a full-size preview of feedFile chosen by its type string, and lays a
            // bottom bar with a back button and a selection toggle over it.
            case 3: {
                FeedFile feedFile = (FeedFile) first;
                Function0 onBack = (Function0) second;
                Function0 onToggleSelect = (Function0) third;
                Composer composer = (Composer) p1;
                int flags = ((Number) p2).intValue();
                // When this check returns false, the else arm calls composer.v() and nothing below
                // is built for this pass.
                if (composer.C(flags & 1, (flags & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    Modifier.Companion companion = Modifier.Companion_2;
                    FillElement fillElement = SizeKt.c;
                    companion.then(fillElement);
                    Color.Companion.getClass();
                    long backgroundColor = Color.b;
                    Shape shape = RectangleShapeKt.a;
                    Modifier background = BackgroundKt.b(fillElement, backgroundColor, shape);
                    Alignment.Companion_2.getClass();
                    BiasAlignment boxAlignment = Alignment.Companion.b;
                    // The root box uses boxAlignment. The same value later aligns both nested
                    // circle boxes in the unselected marker.
                    MeasurePolicy boxPolicy = BoxKt.d(boxAlignment, false);
                    int keyHash = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap localMap = composer.z();
                    Modifier materialized = ComposedModifierKt.d(composer, background);
                    ComposeUiNode.Companion_2.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    // If ComposablesKt.b() returns, the throw null that follows raises
                    // NullPointerException. Code past this point therefore runs only when
                    // composer.t() is non-null, and every node block in this class repeats this
                    // guard.
                    if (composer.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    // Each node block in this arm calls nodeFactory only when composer.m() is true
                    // and calls composer.A() otherwise, then applies the Updater writes in the
                    // same order.
                    composer.r();
                    if (composer.m()) {
                        composer.u(nodeFactory);
                    } else {
                        composer.A();
                    }
                    // These five Updater writes run in a fixed order: policy, locals, key hash,
                    // init, then the materialized modifier. Nested blocks below keep the order by
                    // passing keyHash, setKeyHash and nodeInit to
                    // ComposeHelpers.updateCompositionState.
                    Function2 setPolicy = ComposeUiNode.Companion.f;
                    Updater.c(composer, boxPolicy, setPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.e;
                    Updater.c(composer, localMap, setLocals);
                    Function2 setKeyHash = ComposeUiNode.Companion.g;
                    Updater.a(composer, Integer.valueOf(keyHash), setKeyHash);
                    Function1 nodeInit = ComposeUiNode.Companion.h;
                    Updater.b(composer, nodeInit);
                    Function2 setModifier = ComposeUiNode.Companion.d;
                    Updater.c(composer, materialized, setModifier);
                    // equals is called on type, so a null type throws NullPointerException before
                    // any branch group starts.
                    String fileType = feedFile.type;
                    if (fileType.equals("image")) {
                        // Each type arm opens its own composer.L key and closes it with
                        // composer.D(), so the three arms can replace one another across passes.
                        composer.L(1334510114);
                        Uri uri = feedFile.uri;
                        ContentScale.Companion_2.getClass();
                        // Images load from feedFile.uri and fill the box using
                        // ContentScale.Companion.c.
                        SingletonAsyncImageKt.AsyncImage_gl8XCv8(uri, null, fillElement, null, null, null, ContentScale.Companion.c, 0.0f, null, 0, false, null, composer, 1573296, 0, 4024);
                        composer.D();
                    } else if (fileType.equals("video")) {
                        // Video is shown through an AndroidView whose factory is a JobRef built
                        // with 13 and feedFile.
                        composer.L(1334806319);
                        boolean fileChanged = composer.l(feedFile);
                        Object viewFactory = composer.g();
                        // The factory is rebuilt only when composer.l(feedFile) reports true or
                        // the slot read equals empty; otherwise the earlier JobRef is reused for
                        // the same file.
                        if (fileChanged || viewFactory == empty) {
                            viewFactory = new JobRef(13, feedFile);
                            composer.E(viewFactory);
                        }
                        AndroidView_androidKt.a((Function1) viewFactory, fillElement, null, composer, 48, 4);
                        composer.D();
                    } else {
                        // Any type other than image or video, including audio, gets a centred
                        // column with an icon and the file name.
                        composer.L(1335494271);
                        Modifier align = boxScopeInstance.align(companion, biasAlignment);
                        BiasAlignment.Horizontal horizontal = Alignment.Companion.o;
                        ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, horizontal, composer, 48);
                        int columnKeyHash = Long.hashCode(composer.x());
                        PersistentCompositionLocalMap columnLocalMap = composer.z();
                        Modifier columnModifier = ComposedModifierKt.d(composer, align);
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
                        Updater.c(composer, columnPolicy, setPolicy);
                        Updater.c(composer, columnLocalMap, setLocals);
                        ComposeHelpers.updateCompositionState(columnKeyHash, composer, setKeyHash, composer, nodeInit);
                        Updater.c(composer, columnModifier, setModifier);
                        // Only the exact string audio picks the music-note icon; every other
                        // remaining type gets the generic file icon.
                        ImageVector fileIcon = fileType.equals("audio") ? MusicNoteKt.a() : InsertDriveFileKt.a();
                        long iconColor = Color.e;
                        // The icon is sized 100, followed by a 16 spacer and the file name in
                        // 16-sized text using the same colour.
                        IconKt.b(fileIcon, null, SizeKt.o(companion, 100), iconColor, composer, 3504, 0);
                        SpacerKt.a(composer, SizeKt.g(companion, 16));
                        TextKt.b(feedFile.name, null, iconColor, TextUnitKt.c(16), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                        // Each composer.r() node block in this arm is matched by exactly one later
                        // composer.J(). The column closes here, and the others close at the end of
                        // the selection marker and the end of the arm.
                        composer.J();
                        composer.D();
                    }
                    // 底部栏：返回按钮与选择开关
                    Modifier barModifier = PaddingKt.g(WindowInsetsPadding_androidKt.c(BackgroundKt.b(SizeKt.e(companion, 1.0f), Color.c(backgroundColor, 0.3f), shape)), 8.0f, 16.0f);
                    BiasAlignment.Vertical vertical = Alignment.Companion.l;
                    // The bar row spreads the back button and the toggle row using
                    // horizontalOrVertical and centres them with vertical.
                    RowMeasurePolicy barPolicy = RowKt.a(horizontalOrVertical, vertical, composer, 54);
                    int barKeyHash = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap barLocalMap = composer.z();
                    Modifier barMaterialized = ComposedModifierKt.d(composer, barModifier);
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
                    Updater.c(composer, barPolicy, setPolicy);
                    Updater.c(composer, barLocalMap, setLocals);
                    ComposeHelpers.updateCompositionState(barKeyHash, composer, setKeyHash, composer, nodeInit);
                    Updater.c(composer, barMaterialized, setModifier);
                    // The back button runs onBack directly and draws backIconContent from the
                    // FeedSelectScreen singletons.
                    IconButtonKt.a(onBack, null, false, null, null, ComposableSingletons$FeedSelectScreenKt.backIconContent, composer, 1572864, 62);
                    // The click wrapper is rebuilt only when composer.K(onToggleSelect) is true or
                    // the slot equals empty. Otherwise the cached CallbackLambda keeps calling the
                    // same onToggleSelect.
                    boolean toggleChanged = composer.K(onToggleSelect);
                    Object toggleAction = composer.g();
                    if (toggleChanged || toggleAction == empty) {
                        toggleAction = new CallbackLambda(4, onToggleSelect);
                        composer.E(toggleAction);
                    }
                    // The whole toggle row is clickable, so tapping either the label or the marker
                    // runs toggleAction.
                    Modifier toggleModifier = PaddingKt.j(ClickableKt.d(null, false, companion, (Function0) toggleAction, 15), 0.0f, 0.0f, 8.0f, 0.0f, 11);
                    RowMeasurePolicy togglePolicy = RowKt.a(Arrangement.a, vertical, composer, 48);
                    int toggleKeyHash = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap toggleLocalMap = composer.z();
                    Modifier toggleMaterialized = ComposedModifierKt.d(composer, toggleModifier);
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
                    Updater.c(composer, togglePolicy, setPolicy);
                    Updater.c(composer, toggleLocalMap, setLocals);
                    ComposeHelpers.updateCompositionState(toggleKeyHash, composer, setKeyHash, composer, nodeInit);
                    Updater.c(composer, toggleMaterialized, setModifier);
                    // The label reads 已选择 (selected) or 未选择 (not selected), so it follows the
                    // selected flag captured at construction, not any later click.
                    String selectionLabel = selected ? "已选择" : "未选择";
                    long textColor = Color.e;
                    TextKt.b(selectionLabel, null, textColor, TextUnitKt.c(16), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                    SpacerKt.a(composer, SizeKt.t(companion, 8.0f));
                    // A selected file shows a check icon tinted with accent over a 24-sized
                    // background in textColor, built from a single icon call.
                    if (selected) {
                        composer.L(1838441908);
                        ImageVector checkIcon = CheckCircleKt.a();
                        long accent = ColorKt.accent;
                        IconKt.b(checkIcon, null, BackgroundKt.b(SizeKt.o(companion, 24.0f), textColor, RoundedCornerShapeKt.a), accent, composer, 3120, 0);
                        composer.D();
                    } else {
                        // An unselected file shows a ring made of nested boxes: an outer 24-sized
                        // box in outerColor padded by 2, then an inner box in textColor padded by
                        // 1.
                        composer.L(1838648616);
                        Modifier circleSize = SizeKt.o(companion, 24.0f);
                        long outerColor = Color.h;
                        RoundedCornerShape circleShape = RoundedCornerShapeKt.a;
                        Modifier outerModifier = PaddingKt.f(BackgroundKt.b(circleSize, outerColor, circleShape), 2.0f);
                        MeasurePolicy outerPolicy = BoxKt.d(boxAlignment, false);
                        int outerKeyHash = Long.hashCode(composer.x());
                        PersistentCompositionLocalMap outerLocalMap = composer.z();
                        Modifier outerMaterialized = ComposedModifierKt.d(composer, outerModifier);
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
                        Updater.c(composer, outerPolicy, setPolicy);
                        Updater.c(composer, outerLocalMap, setLocals);
                        ComposeHelpers.updateCompositionState(outerKeyHash, composer, setKeyHash, composer, nodeInit);
                        Updater.c(composer, outerMaterialized, setModifier);
                        // The inner box fills the outer box's padded area, so the ring's visible
                        // thickness comes from the two padding values, 2 and 1.
                        Modifier innerModifier = PaddingKt.f(BackgroundKt.b(fillElement, textColor, circleShape), 1.0f);
                        MeasurePolicy innerPolicy = BoxKt.d(boxAlignment, false);
                        int innerKeyHash = Long.hashCode(composer.x());
                        PersistentCompositionLocalMap innerLocalMap = composer.z();
                        Modifier innerMaterialized = ComposedModifierKt.d(composer, innerModifier);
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
                        Updater.c(composer, innerPolicy, setPolicy);
                        Updater.c(composer, innerLocalMap, setLocals);
                        ComposeHelpers.updateCompositionState(innerKeyHash, composer, setKeyHash, composer, nodeInit);
                        Updater.c(composer, innerMaterialized, setModifier);
                        // The innermost box fills the inner box with Color.d. It is a leaf, so it
                        // has no node block of its own.
                        BoxKt.a(BackgroundKt.b(fillElement, Color.d, circleShape), composer, 0);
                        // These two calls close the inner and then the outer circle box, in
                        // reverse order of opening.
                        composer.J();
                        composer.J();
                        composer.D();
                    }
                    // These three calls close the toggle row, the bar row and the root box, in
                    // that order.
                    composer.J();
                    composer.J();
                    composer.J();
                } else {
                    // Taken only when the check at the top of the arm returns false.
                    composer.v();
                }
                return unit;
            }
            // Forwards the pet, selected and both callbacks to PetListItem, with a mask built from
            // 1.
            case 4: {
                PetEntity petEntity = (PetEntity) first;
                Function0 onClick = (Function0) second;
                Function1 onAction = (Function1) third;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int changed = RecomposeScopeImplKt.a(1);
                // onClick takes no arguments, while onAction is a Function1; swapping them in the
                // constructor would fail at these casts.
                HomeScreenKt.PetListItem(petEntity, selected, onClick, onAction, composer, changed);
                return unit;
            }
            // Branch 5 draws a single button whose click passes petEntity to onSelectPet through a
            // DismissAndSelectPetLambda that also holds mutableState.
            case 5: {
                Function1 onSelectPet = (Function1) first;
                PetEntity petEntity = (PetEntity) second;
                MutableState mutableState = (MutableState) third;
                Composer composer = (Composer) p1;
                int flags = ((Number) p2).intValue();
                List itemList = HomeScreenKt.itemList;
                if (composer.C(flags & 1, (flags & 3) != 2 ? true : alwaysFalse)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    // The single | makes composer.K run for both onSelectPet and petEntity on
                    // every pass. A || would skip the second call whenever the first is true.
                    boolean changed = composer.K(onSelectPet) | composer.K(petEntity);
                    Object onClick = composer.g();
                    // mutableState is not a key here, so a different state object with the same
                    // callback and pet keeps the earlier lambda.
                    if (changed || onClick == empty) {
                        DismissAndSelectPetLambda dismissAndSelectPetLambda = new DismissAndSelectPetLambda(onSelectPet, petEntity, mutableState, 1);
                        composer.E(dismissAndSelectPetLambda);
                        onClick = dismissAndSelectPetLambda;
                    }
                    // The button is disabled while selected is true, and its content comes from
                    // the HomeScreen singletons.
                    ButtonKt.d((Function0) onClick, null, !selected, null, null, null, ComposableSingletons$HomeScreenKt.buttonContent, composer, 805306368, 506);
                    return unit;
                }
                // Taken only when the check on flags returns false; the button is then not drawn
                // in this pass.
                composer.v();
                return unit;
            }
            // Forwards the pet, selected, the modifier and the action callback to PetInfoPanel.
            case 6: {
                PetEntity petEntity = (PetEntity) first;
                Modifier modifier = (Modifier) second;
                Function1 onAction = (Function1) third;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int changed = RecomposeScopeImplKt.a(1);
                HomeScreenKt.PetInfoPanel(petEntity, selected, modifier, onAction, composer, changed);
                return unit;
            }
            // Forwards the modifier, selected, colours and shape to IconButtonKt.c, with a mask
            // built from 1.
            case 7: {
                Modifier modifier = (Modifier) first;
                IconToggleButtonColors iconToggleButtonColors = (IconToggleButtonColors) second;
                Shape shape = (Shape) third;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int changed = RecomposeScopeImplKt.a(1);
                IconButtonKt.c(modifier, selected, iconToggleButtonColors, shape, composer, changed);
                return unit;
            }
            // Branch 8 draws the abandon form: a notice naming the pet, a rounded surface, and a
            // reason field with a label and a character counter.
            case 8: {
                String nickname = (String) first;
                String reason = (String) second;
                Function1 onReasonChange = (Function1) third;
                Composer composer = (Composer) p1;
                int flags = ((Number) p2).intValue();
                int layoutFlags = PetAbandonUiKt.layoutFlags;
                if (composer.C(flags & 1, (flags & 3) != 2 ? true : alwaysFalse)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    // Children of the outer column are spaced 12 apart; the reason section below
                    // uses 7.
                    Arrangement.SpacedAligned spacing = Arrangement.g(12);
                    Modifier.Companion companion = Modifier.Companion_2;
                    Alignment.Companion_2.getClass();
                    BiasAlignment.Horizontal horizontal = Alignment.Companion.n;
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(spacing, horizontal, composer, 6);
                    int keyHash = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap localMap = composer.z();
                    Modifier materialized = ComposedModifierKt.d(composer, companion);
                    ComposeUiNode.Companion_2.getClass();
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
                    Function2 setPolicy = ComposeUiNode.Companion.f;
                    Updater.c(composer, columnPolicy, setPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.e;
                    Updater.c(composer, localMap, setLocals);
                    Integer keyHashValue = Integer.valueOf(keyHash);
                    Function2 setKeyHash = ComposeUiNode.Companion.g;
                    Updater.a(composer, keyHashValue, setKeyHash);
                    Function1 nodeInit = ComposeUiNode.Companion.h;
                    Updater.b(composer, nodeInit);
                    Function2 setModifier = ComposeUiNode.Companion.d;
                    Updater.c(composer, materialized, setModifier);
                    // The notice says that after abandoning, the nickname leaves 我的领养 (My
                    // adoptions), local downloaded resources are cleared, and the pet can be
                    // adopted again later.
                    String notice = "弃养后，" + nickname + " 会从“我的领养”里离开，本地已下载的资源也会一起清理。以后如果又想 Ta 了，可以重新领养回来。";
                    long noticeSize = TextUnitKt.c(14);
                    long secondaryColor = ColorKt.textSecondary;
                    // The notice is 14-sized in textSecondary with line height 22.
                    TextKt.b(notice, null, secondaryColor, noticeSize, null, 0L, null, null, TextUnitKt.c(22), 0, false, 0, 0, null, composer, 24960, 48, 260074);
                    long surfaceColor = androidx.compose.ui.graphics.ColorKt.d(4294964200L);
                    // The surface uses a 12 corner radius, and its content comes from the
                    // PetAbandonUi singletons.
                    SurfaceKt.a(null, RoundedCornerShapeKt.a(12), surfaceColor, 0L, 0.0f, 0.0f, null, ComposableSingletons$PetAbandonUiKt.surfaceContent, composer, 12583296, 121);
                    // The reason section stacks the header row and the text field 7 apart.
                    ColumnMeasurePolicy reasonPolicy = ColumnKt.a(Arrangement.g(7), horizontal, composer, 6);
                    int reasonKeyHash = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap reasonLocalMap = composer.z();
                    Modifier reasonMaterialized = ComposedModifierKt.d(composer, companion);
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
                    Updater.c(composer, reasonPolicy, setPolicy);
                    Updater.c(composer, reasonLocalMap, setLocals);
                    ComposeHelpers.updateCompositionState(reasonKeyHash, composer, setKeyHash, composer, nodeInit);
                    Updater.c(composer, reasonMaterialized, setModifier);
                    Modifier fillWidth = SizeKt.e(companion, 1.0f);
                    // The header row spans the full width so the label and the counter can sit at
                    // opposite ends.
                    RowMeasurePolicy headerPolicy = RowKt.a(horizontalOrVertical, Alignment.Companion.k, composer, 6);
                    int headerKeyHash = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap headerLocalMap = composer.z();
                    Modifier headerMaterialized = ComposedModifierKt.d(composer, fillWidth);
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
                    Updater.c(composer, headerPolicy, setPolicy);
                    Updater.c(composer, headerLocalMap, setLocals);
                    ComposeHelpers.updateCompositionState(headerKeyHash, composer, setKeyHash, composer, nodeInit);
                    Updater.c(composer, headerMaterialized, setModifier);
                    long labelSize = TextUnitKt.c(13);
                    long primaryColor = ColorKt.textPrimary;
                    FontWeight.Companion.getClass();
                    TextKt.b("告别原因", null, primaryColor, labelSize, FontWeight.h, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
                    // The counter is built from reason.length() and the text /120. A null reason
                    // throws NullPointerException here before the field is drawn.
                    TextKt.b(ComposeHelpers.concatInt(reason.length(), "/120"), null, secondaryColor, TextUnitKt.c(12), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                    composer.J();
                    // The field is editable only while selected is false, in the same way the
                    // select button in branch 5 is enabled only when not selected.
                    boolean enabled = !selected;
                    // Starts from the current TextKt.a style and overrides the colour, a 14 font
                    // size and a 21 line height.
                    TextStyle textStyle = TextStyle.a((TextStyle) composer.w(TextKt.a), primaryColor, TextUnitKt.c(14), null, null, 0L, TextUnitKt.c(21), null, null, 16646140);
                    long containerColor1 = androidx.compose.ui.graphics.ColorKt.d(4294966520L);
                    long containerColor2 = androidx.compose.ui.graphics.ColorKt.d(4294966520L);
                    long containerColor3 = androidx.compose.ui.graphics.ColorKt.d(4294966520L);
                    long borderColor1 = androidx.compose.ui.graphics.ColorKt.d(4294954431L);
                    long borderColor2 = androidx.compose.ui.graphics.ColorKt.d(4294960087L);
                    long borderColor3 = androidx.compose.ui.graphics.ColorKt.d(4294960087L);
                    // The focused indicator colour is the theme accent; the three container
                    // colours come from the same value.
                    TextFieldColors textFieldColors = OutlinedTextFieldDefaults.c(containerColor1, containerColor2, containerColor3, ColorKt.accent, borderColor1, borderColor2, borderColor3, 0L, composer, 2147468943);
                    RoundedCornerShape fieldShape = RoundedCornerShapeKt.a(16);
                    Modifier fieldModifier = SizeKt.e(companion, 1.0f);
                    // The change handler is rebuilt only when the onReasonChange instance changes,
                    // and it wraps that callback in a ReasonInputAction built with 2.
                    boolean changed = composer.K(onReasonChange);
                    Object onValueChange = composer.g();
                    if (changed || onValueChange == empty) {
                        ReasonInputAction reasonInputAction = new ReasonInputAction(2, onReasonChange);
                        composer.E(reasonInputAction);
                        onValueChange = reasonInputAction;
                    }
                    // The field shows reason as given; new text reaches the caller only through
                    // onReasonChange, so reason must be updated there for the edit to appear.
                    OutlinedTextFieldKt.a(reason, (Function1) onValueChange, fieldModifier, enabled, textStyle, null, ComposableSingletons$PetAbandonUiKt.placeholderContent, null, null, null, null, null, null, false, 5, 4, fieldShape, textFieldColors, composer, 12583296, 905969664, 1310544);
                    // These two calls close the reason column and then the outer column, matching
                    // the two node blocks still open.
                    composer.J();
                    composer.J();
                    return unit;
                }
                // Taken only when the check on flags returns false.
                composer.v();
                return unit;
            }
            // The default arm draws the pet image filling a box padded by 6 and, for an adopted
            // pet, an abandon button aligned inside that box.
            default: {
                MutableState petState = (MutableState) first;
                MutableState dialogState = (MutableState) second;
                MutableState targetState = (MutableState) third;
                Composer composer = (Composer) p1;
                int flags = ((Number) p2).intValue();
                if (composer.C(flags & 1, (flags & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    Modifier.Companion companion = Modifier.Companion_2;
                    FillElement fillElement = SizeKt.c;
                    companion.then(fillElement);
                    // The padding is applied to fillElement, so the image fills the box inside a 6
                    // inset.
                    Modifier padded = PaddingKt.f(fillElement, 6);
                    Alignment.Companion_2.getClass();
                    MeasurePolicy boxPolicy = BoxKt.d(biasAlignment, false);
                    int keyHash = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap localMap = composer.z();
                    Modifier materialized = ComposedModifierKt.d(composer, padded);
                    ComposeUiNode.Companion_2.getClass();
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
                    Updater.c(composer, boxPolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.a(composer, Integer.valueOf(keyHash), ComposeUiNode.Companion.g);
                    Updater.b(composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, materialized, ComposeUiNode.Companion.d);
                    // 优先显示本地图片，没有时使用远程地址
                    PetEntity pet = (PetEntity) petState.getValue();
                    // petState.getValue() is read again for the remote URL, so the local path and
                    // the remote URL may come from different reads.
                    String imagePath;
                    // Example: a pet with a null local path but a remote URL shows the remote
                    // image, and a null pet leaves imagePath null.
                    if (pet == null || (imagePath = pet.getLocalImagePath()) == null) {
                        PetEntity currentPet = (PetEntity) petState.getValue();
                        imagePath = currentPet != null ? currentPet.getRemoteImageUrl() : null;
                    }
                    ContentScale.Companion_2.getClass();
                    SingletonAsyncImageKt.AsyncImage_gl8XCv8(imagePath, null, fillElement, null, null, null, ContentScale.Companion.c, 0.0f, null, 0, false, null, composer, 1573296, 0, 4024);
                    PetEntity adoptedPet = (PetEntity) petState.getValue();
                    // The button appears only when the current pet is non-null and isAdopted
                    // returns true; a missing pet shows the image area alone.
                    if (adoptedPet != null && adoptedPet.isAdopted()) {
                        composer.L(-1177611636);
                        boolean selectedChanged = composer.d(selected);
                        Object onAbandon = composer.g();
                        // The action is rebuilt when selected changes or the slot still equals
                        // empty. It keeps the dialogState and targetState it was first built
                        // with.
                        if (selectedChanged || onAbandon == empty) {
                            // The action captures selected, dialogState and targetState, and 1.
                            onAbandon = new AbandonButtonAction(selected, dialogState, targetState, 1);
                            composer.E(onAbandon);
                        }
                        // The button is aligned inside the root box using Alignment.Companion.d.
                        PetAbandonUiKt.PetAbandonButton((Function0) onAbandon, boxScopeInstance.align(companion, Alignment.Companion.d), 0.0f, 0.0f, composer, 6, 12);
                    } else {
                        // This arm opens its own key with nothing inside, so the single
                        // composer.D() after the if closes whichever key was opened.
                        composer.L(-1235107398);
                    }
                    // It serves both arms above. The composer.J() that follows closes the root
                    // box.
                    composer.D();
                    composer.J();
                    return unit;
                }
                composer.v();
                return unit;
            }
        }
    }
}
