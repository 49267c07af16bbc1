/*
 * Renders one of two composable bodies for the pet square feature, chosen by the type field that
 * each constructor sets. Type 0 builds a SettingsListContent from the context, the close callback
 * and the shared MutableState objects, and passes it to a lazy list inside the scaffold padding.
 * Type 1 emits a nested tree of columns, rows and a box for one SquareDetailData. That tree holds
 * an owner header with a close button, the avatar with a name tag, an optional level badge and
 * care stats, and then either a notice or the action buttons. Both branches reuse click and
 * content objects held by the composer and rebuild them only when their inputs are flagged as
 * changed. The same field holds different kinds of object in each mode, so invoke casts each field
 * according to type.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.State;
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
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import coil.compose.SingletonAsyncImageKt;
import coil.request.ImageRequest;

import com.beldatra.petsjicwu.data.model.SquareDetailData;
import com.beldatra.petsjicwu.ui.home.NotificationPetSettingsScreenKt;
import com.beldatra.petsjicwu.ui.square.ComposableSingletons$PetSquareDetailDialogKt;
import com.beldatra.petsjicwu.ui.square.PetSquareDetailDialogKt;
import com.beldatra.petsjicwu.ui.square.SquareAssetImageKt;
import com.beldatra.petsjicwu.ui.theme.ColorKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

// Composable content lambda: type 0 lays out a LazyColumn inside the scaffold padding,
// type 1 builds the pet square detail card.
public final class PetSquareDetailContent implements Function3 {
    /**
     * Selects the branch in invoke. Type 0 takes the scaffold-list path and any other value takes
     * the detail-card path, because invoke only tests for 0.
     */
    public final int type;
    public final Context context;
    /**
     * Used in type 0 as an input to the list content, and in type 1 as the click handler of the
     * header's close icon button.
     */
    public final Function0 onClose;
    /**
     * Holds a State in type 0, where it is passed into SettingsListContent, and the
     * SquareDetailData in type 1. Every detail read in type 1 comes from this cast.
     */
    public final Object payload;
    /**
     * stateA to stateD are the settings-screen states in type 0. In type 1 they are the loading
     * flags, in order, for the first, second and third action buttons and the visit button.
     */
    public final MutableState stateA;
    public final MutableState stateB;
    public final MutableState stateC;
    public final MutableState stateD;
    /**
     * The three slots change type with the mode. In type 0 all three are MutableState objects. In
     * type 1 they are the Integer pet index, the Function1 likeState and the SharedPreferences,
     * and invoke casts them the same way.
     */
    public final Object slot;
    public final Object slot2;
    public final Object slot3;

    // Scaffold content with a LazyColumn (type 0).
    public PetSquareDetailContent(Context context, Function0 onClose,
                                  MutableState payload, MutableState stateA, MutableState stateB,
                                  MutableState stateC, MutableState stateD,
                                  MutableState slot, MutableState slot2, MutableState slot3) {
        this.type = 0;
        this.context = context;
        this.onClose = onClose;
        // The MutableState arrives typed as an Object field, and the type 0 branch later reads it
        // back only as a State.
        this.payload = payload;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.slot = slot;
        this.slot2 = slot2;
        this.slot3 = slot3;
    }

    // Detail dialog column content (type 1).
    public PetSquareDetailContent(SquareDetailData data, Context context, Function0 onClose,
                                  Integer petIndex, Function1 likeState, SharedPreferences prefs,
                                  MutableState downloadLoading, MutableState reportLoading,
                                  MutableState likeLoading, MutableState visitLoading) {
        this.type = 1;
        this.payload = data;
        this.context = context;
        this.onClose = onClose;
        // The pet index may be null, and the detail card then leaves out the level badge.
        this.slot = petIndex;
        this.slot2 = likeState;
        this.slot3 = prefs;
        this.stateA = downloadLoading;
        this.stateB = reportLoading;
        this.stateC = likeLoading;
        this.stateD = visitLoading;
    }

    /**
     * invoke is called with three arguments: a scope value (PaddingValues in type 0, unused in
     * type 1), the Composer and an Integer of change flags. It always returns Unit.a after
     * emitting or passing over its content.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        // Type 0 ends here with its own return, so everything after this block belongs to the
        // detail card.
        if (type == 0) {
                State payloadState = (State) payload;
                MutableState slotState = (MutableState) slot;
                MutableState slot2State = (MutableState) slot2;
                MutableState slot3State = (MutableState) slot3;
                // The scaffold padding is the only input whose change bits are computed locally.
                // The other values are captured in fields.
                PaddingValues paddingValues = (PaddingValues) arg1;
                Composer composer = (Composer) arg2;
                int flags = (Integer) arg3;
                int screenFlags = NotificationPetSettingsScreenKt.defaultFlags;
                // When bits 1 and 2 (mask 6) are both clear, the caller sent no information about
                // paddingValues. The code then ORs in 4 or 2 from composer.K(paddingValues). For
                // example, flags 0 becomes 4 when K returns true and 2 when it returns false.
                if ((flags & 6) == 0) {
                    flags |= composer.K(paddingValues) ? 4 : 2;
                }
                // The second argument is false only when bits 1, 2 and 5 (mask 19) equal exactly
                // 18. For example, flags 18 yields false, while 20 (18 with the 4 bit set, so 20 &
                // 19 = 16) or 19 yields true.
                boolean shouldRecompose = composer.C(flags & 1, (flags & 19) != 18);
                if (shouldRecompose) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    FillElement fillMaxSize = SizeKt.c;
                    // The list modifier first applies the fill element and then the scaffold
                    // padding, and finally wraps the result with WindowInsetsPadding_androidKt.b,
                    // so the padding sits inside the outer call.
                    Modifier listModifier = WindowInsetsPadding_androidKt.b(PaddingKt.e(fillMaxSize, paddingValues));
                    Context context = this.context;
                    boolean contextChanged = composer.l(context);
                    Function0 onClose = this.onClose;
                    // The three checks are combined with a non-short-circuit OR so that each
                    // composer check runs on every pass, whatever the earlier result.
                    boolean invalid = contextChanged | composer.K(onClose) | composer.K(payloadState);
                    Object listContent = composer.g();
                    // A new SettingsListContent is built and stored with composer.E in two cases.
                    // The first is when context, onClose or payloadState was flagged. The second
                    // is when composer.g() returns the Composer.Companion.b marker. Otherwise the
                    // object from composer.g() is passed on unchanged.
                    if (invalid || listContent == Composer.Companion.b) {
                        SettingsListContent content = new SettingsListContent(context, stateA, stateB, onClose, stateC,
                                payloadState, stateD, slotState, slot2State, slot3State);
                        composer.E(content);
                        listContent = content;
                    }
                    // The list padding is 16 horizontally and 12 vertically, listed as start, top,
                    // end and bottom. Item spacing is 12, and the cached listContent is the item
                    // builder.
                    LazyDslKt.a(listModifier, null, new PaddingValuesImpl(16.0f, 12.0f, 16.0f, 12.0f), Arrangement.g(12.0f), null, null, false, null, (Function1) listContent, composer, 24960, 490);
                } else {
                    // This is reached when composer.C returned false, and then no list is emitted
                    // in this pass.
                    composer.v();
                }
                return Unit.a;
        }
        // The detail branch never reads arg1 and does no per-argument flag check. Only bits 0 and
        // 4 of the incoming flags decide below.
        int flags = (Integer) arg3;
                // These casts rely on the type 1 constructor's field layout. Any other object in
                // these fields would throw ClassCastException here.
                SquareDetailData detailData = (SquareDetailData) payload;
                Integer petIndex = (Integer) slot;
                Function1 likeState = (Function1) slot2;
                SharedPreferences prefs = (SharedPreferences) slot3;
                Composer composer = (Composer) arg2;
                // Same gate as type 0 with mask 17. For example, flags 16 gives false, and 17 or 0
                // gives true.
                boolean shouldRecompose = composer.C(flags & 1, (flags & 17) != 16);
                if (shouldRecompose) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    Modifier.Companion modifier = Modifier.Companion_2;
                    Modifier columnModifier = PaddingKt.f(modifier, 20.0f);
                    // The outer column spaces its children by 14 and aligns them with
                    // Alignment.Companion.o. It holds the header row, the avatar box, the name
                    // row, the care block and the actions.
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.g(14.0f), Alignment.Companion.o, composer, 54);
                    // Every layout node below follows the same order. It reads the key hash, the
                    // locals and the materialized modifier before opening the node, then sets the
                    // measure policy, the locals, the key hash and init, and finally the modifier.
                    // Reordering these calls breaks the composer's slot sequence.
                    int columnKeyHash = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap columnLocals = composer.z();
                    Modifier columnMaterialized = ComposedModifierKt.d(composer, columnModifier);
                    Function0 constructor = ComposeUiNode.Companion.b;
                    // Each node is emitted only after composer.t() returns non-null. Otherwise
                    // ComposablesKt.b() is called and the throw ends composition.
                    if (composer.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.r();
                    // composer.m() picks between creating the node with the shared ComposeUiNode
                    // constructor and taking the other path through composer.A().
                    if (composer.m()) {
                        composer.u(constructor);
                    } else {
                        composer.A();
                    }
                    // The five ComposeUiNode.Companion setter functions captured here are reused
                    // by every nested node below, so each node is set up with the same functions.
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
                    Updater.c(composer, columnPolicy, setMeasurePolicy);
                    Function2 setLocals = ComposeUiNode.Companion.e;
                    Updater.c(composer, columnLocals, setLocals);
                    Integer columnKey = columnKeyHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.g;
                    Updater.a(composer, columnKey, setKeyHash);
                    Function1 nodeInit = ComposeUiNode.Companion.h;
                    Updater.b(composer, nodeInit);
                    Function2 setModifier = ComposeUiNode.Companion.d;
                    Updater.c(composer, columnMaterialized, setModifier);
                    // The header row takes the full width factor 1.0f and uses Arrangement.f with
                    // centered vertical alignment. It puts the owner information on one side and
                    // the close button on the other.
                    Modifier headerModifier = SizeKt.e(modifier, 1.0f);
                    Arrangement.HorizontalOrVertical spaceBetween = Arrangement.f;
                    BiasAlignment.Vertical centerVertically = Alignment.Companion.l;
                    RowMeasurePolicy headerPolicy = RowKt.a(spaceBetween, centerVertically, composer, 54);
                    int headerKeyHash = Long.hashCode(composer.x());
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
                    // NodeUpdates.applyKeyHash receives the same key hash setter and init function
                    // that the outer column passes to Updater.a and Updater.b one at a time.
                    NodeUpdates.applyKeyHash(headerKeyHash, composer, setKeyHash, composer, nodeInit);
                    Updater.c(composer, headerMaterialized, setModifier);
                    RowScopeInstance rowScope = RowScopeInstance.a;
                    // rowScope.a with 1.0f and true is applied to the info column, so the info
                    // block takes the row space left after the 28-size close button.
                    Modifier infoModifier = rowScope.a(modifier, 1.0f, true);
                    Arrangement.Vertical top = Arrangement.c;
                    BiasAlignment.Horizontal start = Alignment.Companion.n;
                    ColumnMeasurePolicy infoPolicy = ColumnKt.a(top, start, composer, 0);
                    int infoKeyHash = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap infoLocals = composer.z();
                    Modifier infoMaterialized = ComposedModifierKt.d(composer, infoModifier);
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
                    Updater.c(composer, infoPolicy, setMeasurePolicy);
                    Updater.c(composer, infoLocals, setLocals);
                    NodeUpdates.applyKeyHash(infoKeyHash, composer, setKeyHash, composer, nodeInit);
                    Updater.c(composer, infoMaterialized, setModifier);
                    // The owner row holds, in order, the fixed label, the nickname and, when
                    // present, the anonymous badge.
                    RowMeasurePolicy ownerPolicy = RowKt.a(Arrangement.a, centerVertically, composer, 48);
                    int ownerKeyHash = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap ownerLocals = composer.z();
                    Modifier ownerMaterialized = ComposedModifierKt.d(composer, modifier);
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
                    Updater.c(composer, ownerPolicy, setMeasurePolicy);
                    Updater.c(composer, ownerLocals, setLocals);
                    NodeUpdates.applyKeyHash(ownerKeyHash, composer, setKeyHash, composer, nodeInit);
                    Updater.c(composer, ownerMaterialized, setModifier);
                    long labelSize = TextUnitKt.c(13);
                    FontWeight medium = FontWeight.h;
                    long colorText = ColorKt.TextPrimary;
                    TextKt.b("Ta的主人：", null, colorText, labelSize, medium, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
                    String ownerNickname = detailData.getOwnerNickname();
                    // A nickname that is null or for which StringsKt.u returns true is dropped.
                    // The fallback then depends only on isAnonymous: an anonymous owner gets the
                    // first fallback label and a named owner gets the second.
                    if (ownerNickname == null || StringsKt.u(ownerNickname)) {
                        ownerNickname = null;
                    }
                    if (ownerNickname == null) {
                        ownerNickname = detailData.isAnonymous() ? "匿名宠友" : "可爱宠友";
                    }
                    long nicknameSize = TextUnitKt.c(13);
                    long accentColor = ColorKt.Primary;
                    // The nickname uses the Primary accent color, which is read once here and
                    // reused later for the avatar border and the visit button.
                    TextKt.b(ownerNickname, null, accentColor, nicknameSize, medium, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 1597824, 24960, 241578);
                    // The badge branch and the empty branch pass different keys to composer.L, and
                    // both reach composer.D. The two outcomes therefore hold separate groups, and
                    // switching isAnonymous does not confuse their slots.
                    if (detailData.isAnonymous()) {
                        composer.L(-1403496662);
                        SpacerKt.a(composer, SizeKt.t(modifier, 4.0f));
                        long badgeColor = androidx.compose.ui.graphics.ColorKt.d(4293848814L);
                        // The badge is a Surface with 4-radius corners and a fixed fill color. Its
                        // content is the shared anonymousBadge lambda, so it carries no per-pet
                        // data.
                        SurfaceKt.a(null, RoundedCornerShapeKt.a(4.0f), badgeColor, 0L, 0.0f, 0.0f, null, ComposableSingletons$PetSquareDetailDialogKt.anonymousBadge, composer, 12583296, 121);
                    } else {
                        composer.L(-1407627784);
                    }
                    composer.D();
                    // Balances the owner row's opening sequence. The spacer and signature that
                    // follow belong to the info column.
                    composer.J();
                    SpacerKt.a(composer, SizeKt.g(modifier, 2.0f));
                    // The signature line is the fixed prefix joined by Texts.concat to
                    // getDisplaySignature(). No blank check is made here, unlike the nickname.
                    String signature = Texts.concat("签名：", detailData.getDisplaySignature());
                    long signatureSize = TextUnitKt.c(12);
                    long hintColor = ColorKt.TextSecondary;
                    TextKt.b(signature, null, hintColor, signatureSize, null, 0L, null, null, 0L, 2, false, 2, 0, null, composer, 24960, 24960, 241642);
                    // Balances the info column. The close button that follows is the header row's
                    // second child.
                    composer.J();
                    Modifier closeModifier = SizeKt.o(modifier, 28.0f);
                    IconButtonKt.a(this.onClose, closeModifier, false, null, null, ComposableSingletons$PetSquareDetailDialogKt.closeIcon, composer, 1572912, 60);
                    // Balances the header row, so the avatar box becomes the outer column's next
                    // child.
                    composer.J();
                    // The avatar frame is 160 in size and clipped to the shape named circleShape.
                    // It is then filled with a two-stop brush and bordered with width 3 in the
                    // accent color at 0.4 alpha.
                    Modifier avatarSize = SizeKt.o(modifier, 160.0f);
                    RoundedCornerShape circleShape = RoundedCornerShapeKt.a;
                    Modifier avatarClip = ClipKt.a(avatarSize, circleShape);
                    Brush.Companion brushCompanion = Brush.Companion;
                    Color[] colors = new Color[2];
                    long colorStart = androidx.compose.ui.graphics.ColorKt.d(4294964192L);
                    colors[0] = new Color(colorStart);
                    long colorEnd = androidx.compose.ui.graphics.ColorKt.d(4294959282L);
                    colors[1] = new Color(colorEnd);
                    Brush yellowBrush = ((Brush.Companion) null).c(brushCompanion, CollectionsKt.H(colors));
                    Modifier avatarModifier = BorderKt.a(BackgroundKt.a(avatarClip, yellowBrush, null, 6), 3.0f, Color.c(accentColor, 0.4f), circleShape);
                    // The box uses Alignment.Companion.f for its content, and the image and the
                    // tag are aligned within it.
                    MeasurePolicy avatarPolicy = BoxKt.d(Alignment.Companion.f, false);
                    int avatarKeyHash = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap avatarLocals = composer.z();
                    Modifier avatarMaterialized = ComposedModifierKt.d(composer, avatarModifier);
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
                    Updater.c(composer, avatarPolicy, setMeasurePolicy);
                    Updater.c(composer, avatarLocals, setLocals);
                    NodeUpdates.applyKeyHash(avatarKeyHash, composer, setKeyHash, composer, nodeInit);
                    Updater.c(composer, avatarMaterialized, setModifier);
                    // The preview GIF address wins when it is non-null and StringsKt.u returns
                    // false for it. Otherwise the static avatar address is used. For example, an
                    // empty or missing preview falls back to getStaticAvatarUrl().
                    String previewGifUrl = detailData.getPreviewGifUrl();
                    if (previewGifUrl == null || StringsKt.u(previewGifUrl)) {
                        previewGifUrl = null;
                    }
                    String urlToLoad = previewGifUrl == null ? detailData.getStaticAvatarUrl() : previewGifUrl;
                    int displayAssetVersion = detailData.getDisplayAssetVersion();
                    Context context = this.context;
                    // buildAssetRequest also receives the asset version and a fixed fallback asset
                    // address, along with the context used by the image request.
                    ImageRequest imageRequest = SquareAssetImageKt.buildAssetRequest(displayAssetVersion, context, urlToLoad, "https://assets.example/preview_cat_wait.gif");
                    String petName = detailData.getPetName();
                    Modifier imageModifier = SizeKt.o(modifier, 130.0f);
                    // The image is 130 inside the 160 frame, which leaves a margin of 15 on each
                    // side. The pet name serves as its content description.
                    SingletonAsyncImageKt.AsyncImage_gl8XCv8(imageRequest, petName, imageModifier, null, null, null, ContentScale.Companion.c, 0.0f, null, 0, false, null, composer, 1573248, 0, 4024);
                    RoundedCornerShape tagShape = RoundedCornerShapeKt.a(10.0f);
                    long tagColor = Color.c(Color.b, 0.58f);
                    BiasAlignment bottomCenter = Alignment.Companion.i;
                    // The name tag Surface is aligned to bottomCenter through BoxScopeInstance and
                    // raised by 8 of bottom padding. Its content is a DataContentLambda built from
                    // the same SquareDetailData.
                    SurfaceKt.a(PaddingKt.j(BoxScopeInstance.a.align(modifier, bottomCenter), 0.0f, 0.0f, 0.0f, 8.0f, 7),
                            tagShape, tagColor, 0L, 0.0f, 0.0f, null,
                            ComposableLambdaKt.b(-1067934201, new DataContentLambda(17, detailData), composer), composer,
                            12583296, 120);
                    // Balances the avatar box, so the name row becomes the next column child.
                    composer.J();
                    // The name row shows the pet name at size 20 and may add a level badge, spaced
                    // 6 apart.
                    RowMeasurePolicy namePolicy = RowKt.a(Arrangement.d, centerVertically, composer, 54);
                    int nameKeyHash = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap nameLocals = composer.z();
                    Modifier nameMaterialized = ComposedModifierKt.d(composer, modifier);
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
                    Updater.c(composer, namePolicy, setMeasurePolicy);
                    Updater.c(composer, nameLocals, setLocals);
                    NodeUpdates.applyKeyHash(nameKeyHash, composer, setKeyHash, composer, nodeInit);
                    Updater.c(composer, nameMaterialized, setModifier);
                    TextKt.b(detailData.getPetName(), null, colorText, TextUnitKt.c(20), FontWeight.i, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
                    // The badge needs a non-null petIndex that is accepted by IntRange(1, 10,
                    // 1).h. For example, null, 0 or 11 take the empty branch and 3 shows
                    // LevelBadge(3). The two branches use different group keys.
                    if (petIndex != null && new IntRange(1, 10, 1).h(petIndex)) {
                        composer.L(-32159927);
                        SpacerKt.a(composer, SizeKt.t(modifier, 6.0f));
                        PetSquareDetailDialogKt.LevelBadge(petIndex, 0, composer);
                    } else {
                        composer.L(-39920715);
                    }
                    // Closes the badge group and then the name row, in that order, matching how
                    // they were opened.
                    composer.D();
                    composer.J();
                    // The care block is emitted only when getCareStateFromServer() is true.
                    // Otherwise an empty group with its own key keeps the slot layout balanced.
                    if (detailData.getCareStateFromServer()) {
                        composer.L(1732692887);
                        // The care panel fills the width, is clipped to 16-radius corners, has a
                        // fixed background and is padded by 12. Its three rows are stacked 8
                        // apart.
                        Modifier careModifier = PaddingKt.f(BackgroundKt.b(ClipKt.a(SizeKt.e(modifier, 1.0f), RoundedCornerShapeKt.a(16.0f)), androidx.compose.ui.graphics.ColorKt.d(4294638330L), RectangleShapeKt.a), 12.0f);
                        ColumnMeasurePolicy carePolicy = ColumnKt.a(Arrangement.g(8.0f), start, composer, 6);
                        int careKeyHash = Long.hashCode(composer.x());
                        PersistentCompositionLocalMap careLocals = composer.z();
                        Modifier careMaterialized = ComposedModifierKt.d(composer, careModifier);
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
                        Updater.c(composer, carePolicy, setMeasurePolicy);
                        Updater.c(composer, careLocals, setLocals);
                        NodeUpdates.applyKeyHash(careKeyHash, composer, setKeyHash, composer, nodeInit);
                        Updater.c(composer, careMaterialized, setModifier);
                        // Each CareStatRow gets its label, the matching value from
                        // SquareDetailData and its own bar color, in a fixed order: fullness,
                        // cleanliness, health.
                        PetSquareDetailDialogKt.CareStatRow("饱腹感 🐟", detailData.getFullness(), androidx.compose.ui.graphics.ColorKt.d(4294944550L), composer, 390);
                        PetSquareDetailDialogKt.CareStatRow("干净度 🧼", detailData.getCleanliness(), androidx.compose.ui.graphics.ColorKt.d(4283417591L), composer, 390);
                        PetSquareDetailDialogKt.CareStatRow("健康度 💊", detailData.getHealthValue(), androidx.compose.ui.graphics.ColorKt.d(4293673082L), composer, 390);
                        composer.J();
                    } else {
                        composer.L(1724696282);
                    }
                    composer.D();
                    // When strangers may not interact, only the small notice text is emitted. The
                    // action row and the visit button are left out entirely, so none of their
                    // click objects are cached.
                    if (!detailData.getAllowStrangerInteract()) {
                        composer.L(1733796828);
                        TextKt.b("对方已关闭陌生人互动", null, hintColor, TextUnitKt.c(12), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
                        composer.D();
                    } else {
                        composer.L(1734076665);
                        // The action row spans the full width, with three buttons spaced 8 apart.
                        Modifier actionsModifier = SizeKt.e(modifier, 1.0f);
                        RowMeasurePolicy actionsPolicy = RowKt.a(Arrangement.g(8.0f), Alignment.Companion.k, composer, 6);
                        int actionsKeyHash = Long.hashCode(composer.x());
                        PersistentCompositionLocalMap actionsLocals = composer.z();
                        Modifier actionsMaterialized = ComposedModifierKt.d(composer, actionsModifier);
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
                        Updater.c(composer, actionsPolicy, setMeasurePolicy);
                        Updater.c(composer, actionsLocals, setLocals);
                        NodeUpdates.applyKeyHash(actionsKeyHash, composer, setKeyHash, composer, nodeInit);
                        Updater.c(composer, actionsMaterialized, setModifier);
                        // The three buttons split the row through identical rowScope.a(modifier,
                        // 1.0f, true) calls. Each is 48 high, with 12-radius corners and an inner
                        // padding of 2.
                        Modifier firstButtonModifier = SizeKt.g(rowScope.a(modifier, 1.0f, true), 48.0f);
                        PaddingValuesImpl firstPadding = new PaddingValuesImpl(2.0f, 2.0f, 2.0f, 2.0f);
                        RoundedCornerShape firstShape = RoundedCornerShapeKt.a(12.0f);
                        PaddingValuesImpl defaultContentPadding = ButtonDefaults.a;
                        ButtonColors firstColors = ButtonDefaults.a(androidx.compose.ui.graphics.ColorKt.d(4294940672L), 0L, 0L, composer, 14);
                        // The click object is rebuilt only when context, likeState or prefs is
                        // flagged, or when the slot holds Composer.Companion.b. The loading state
                        // is not part of this check.
                        boolean firstInvalid = composer.l(context) | composer.K(likeState) | composer.l(prefs);
                        Object firstClick = composer.g();
                        MutableState downloadLoading = stateA;
                        if (firstInvalid || firstClick == Composer.Companion.b) {
                            // Mode 0 of PrefsActionLambda with the first loading flag. The second
                            // and third buttons differ only by mode 1 or 2 and their own loading
                            // flag.
                            firstClick = new PrefsActionLambda(context, likeState, prefs, downloadLoading, 0);
                            composer.E(firstClick);
                        }
                        // StateContentLambda reads the same loading state given to the click
                        // object, so the label can follow that button's progress.
                        ButtonKt.a((Function0) firstClick, firstButtonModifier, false, firstShape, firstColors, null, null, firstPadding, ComposableLambdaKt.b(-620863367, new StateContentLambda(downloadLoading, 22), composer), composer, 817889280, 356);
                        Modifier secondButtonModifier = SizeKt.g(rowScope.a(modifier, 1.0f, true), 48.0f);
                        PaddingValuesImpl secondPadding = new PaddingValuesImpl(2.0f, 2.0f, 2.0f, 2.0f);
                        RoundedCornerShape secondShape = RoundedCornerShapeKt.a(12.0f);
                        ButtonColors secondColors = ButtonDefaults.a(androidx.compose.ui.graphics.ColorKt.d(4280923894L), 0L, 0L, composer, 14);
                        // Same caching rule as the first button, so all three buttons are
                        // invalidated by the same three inputs.
                        boolean secondInvalid = composer.l(context) | composer.K(likeState) | composer.l(prefs);
                        Object secondClick = composer.g();
                        MutableState reportLoading = stateB;
                        if (secondInvalid || secondClick == Composer.Companion.b) {
                            secondClick = new PrefsActionLambda(context, likeState, prefs, reportLoading, 1);
                            composer.E(secondClick);
                        }
                        // Content mode 23 pairs with the second button's loading flag, in the same
                        // way that 22 pairs with the first.
                        ButtonKt.a((Function0) secondClick, secondButtonModifier, false, secondShape, secondColors, null, null, secondPadding, ComposableLambdaKt.b(1364042594, new StateContentLambda(reportLoading, 23), composer), composer, 817889280, 356);
                        Modifier thirdButtonModifier = SizeKt.g(rowScope.a(modifier, 1.0f, true), 48.0f);
                        PaddingValuesImpl thirdPadding = new PaddingValuesImpl(2.0f, 2.0f, 2.0f, 2.0f);
                        RoundedCornerShape thirdShape = RoundedCornerShapeKt.a(12.0f);
                        ButtonColors thirdColors = ButtonDefaults.a(androidx.compose.ui.graphics.ColorKt.d(4284922730L), 0L, 0L, composer, 14);
                        // Third button, with the same rule. Its click uses mode 2 and the third
                        // loading flag.
                        boolean thirdInvalid = composer.l(context) | composer.K(likeState) | composer.l(prefs);
                        Object thirdClick = composer.g();
                        MutableState likeLoading = stateC;
                        if (thirdInvalid || thirdClick == Composer.Companion.b) {
                            thirdClick = new PrefsActionLambda(context, likeState, prefs, likeLoading, 2);
                            composer.E(thirdClick);
                        }
                        ButtonKt.a((Function0) thirdClick, thirdButtonModifier, false, thirdShape, thirdColors, null, null, thirdPadding, ComposableLambdaKt.b(1935271937, new StateContentLambda(likeLoading, 24), composer), composer, 817889280, 356);
                        // Balances the action row, so the visit button sits below it in the outer
                        // column at full width.
                        composer.J();
                        // The visit button is enabled only while getTodayVisited() is false. After
                        // a visit the same button stays visible but disabled.
                        boolean canVisit = !detailData.getTodayVisited();
                        Modifier visitModifier = SizeKt.g(SizeKt.e(modifier, 1.0f), 44.0f);
                        RoundedCornerShape visitShape = RoundedCornerShapeKt.a(14.0f);
                        long disabledContentColor = androidx.compose.ui.graphics.ColorKt.d(4292927712L);
                        // Colors for the visit button: the accent color plus a fixed value passed
                        // in the third position, which the local variable names as the disabled
                        // content color.
                        ButtonColors visitColors = ButtonDefaults.a(accentColor, 0L, disabledContentColor, composer, 10);
                        // The visit click depends on the data object and the context, not on
                        // likeState or prefs. A new SquareDetailData therefore rebuilds it.
                        boolean visitInvalid = composer.K(detailData) | composer.l(context);
                        Object visitClick = composer.g();
                        if (visitInvalid || visitClick == Composer.Companion.b) {
                            // DataActionLambda receives the data, the context and the fourth
                            // loading flag, with mode 11.
                            visitClick = new DataActionLambda(detailData, context, stateD, 11);
                            composer.E(visitClick);
                        }
                        // The button label comes from DataLabelLambda built on the same
                        // SquareDetailData, so it can reflect the record's values, such as whether
                        // today's visit is already done.
                        ButtonKt.a((Function0) visitClick, visitModifier, canVisit, visitShape, visitColors, null, null, null, ComposableLambdaKt.b(1992235613, new DataLabelLambda(4, detailData), composer), composer, 805306416, 480);
                        // Closes the group for the interactive branch, which matches the
                        // composer.L call at the start of that branch.
                        composer.D();
                    }
                    // Balances the outer column, which is the last node opened in this branch.
                    composer.J();
                } else {
                    // Reached when composer.C returned false. In that case no card content is
                    // emitted in this pass.
                    composer.v();
                }
                return Unit.a;
    }
}
