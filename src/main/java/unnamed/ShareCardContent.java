/*
 * Implements a composable body as a Function2 taking a Composer and change flags, with three
 * behaviours selected by kind. Kind 0 forwards eleven stored values to HomeScreen, kind 1 forwards
 * eleven stored values to MineScreen, and any other kind (the constructor with a Picture sets 2)
 * emits a share-invitation card. The card holds a title, a 3:4 preview area that records its
 * drawing into the Picture, a header with a message surface, the pet photo with an optional bitmap
 * overlay, a pet badge, a quote with a tag pill, and a share button. The eleven Object fields are
 * shared slots whose real type depends on kind; each constructor fills them in its own mapping and
 * invoke casts them back with that same mapping. Emitted layout nodes are opened and later ended
 * with J() in strict nesting order, so nodes must be added or removed in matched pairs.
 */
package unnamed;

import android.content.Context;
import android.graphics.Picture;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import coil.compose.SingletonAsyncImageKt;

import com.beldatra.petsjicwu.data.local.entity.PetEntity;
import com.beldatra.petsjicwu.ui.detail.PetShareAction;
import com.beldatra.petsjicwu.ui.detail.ShareButtonHandler;
import com.beldatra.petsjicwu.ui.home.HomeScreenKt;
import com.beldatra.petsjicwu.ui.home.HomeViewModel;
import com.beldatra.petsjicwu.ui.mine.MineScreenKt;
import com.beldatra.petsjicwu.ui.theme.ColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

public final class ShareCardContent implements Function2 {
    /**
     * Chooses the branch of invoke: 0 for HomeScreen, 1 for MineScreen, anything else for the
     * share card; it is fixed by whichever constructor ran.
     */
    public final int kind;
    /**
     * Like the fields below, this slot holds a different type per kind (a Picture for the card, a
     * callback for the screens), so it is declared as Object and cast in invoke.
     */
    public final Object picture;
    public final Object scope;
    public final Object context;
    public final Object pet;
    public final Object tagText;
    public final Object action;
    public final Object messageState;
    public final Object imageSource;
    public final Object bitmapState;
    public final Object sharingState;
    public final Object shareResultState;

    /**
     * Builds the share-card variant with kind 2; every argument is stored in the slot of the same
     * name, and invoke reads them back from those slots.
     */
    public ShareCardContent(Picture picture, CoroutineScope scope, Context context, PetEntity pet, String tagText,
            PetShareAction action, MutableState messageState, String imageSource, MutableState bitmapState,
            MutableState sharingState, MutableState shareResultState) {
        this.kind = 2;
        this.picture = picture;
        this.scope = scope;
        this.context = context;
        this.pet = pet;
        this.tagText = tagText;
        this.action = action;
        this.messageState = messageState;
        this.imageSource = imageSource;
        this.bitmapState = bitmapState;
        this.sharingState = sharingState;
        this.shareResultState = shareResultState;
    }

    /**
     * Builds the HomeScreen variant with kind 0; the seventh callback goes into the messageState
     * slot and the view model into the shareResultState slot, and changed is not stored.
     */
    public ShareCardContent(Function0 firstCallback, Function0 secondCallback, Function0 thirdCallback,
            Function0 fourthCallback, Function0 fifthCallback, Function0 sixthCallback, Function1 firstHandler,
            Function1 secondHandler, Function1 thirdHandler, Function0 seventhCallback, HomeViewModel viewModel,
            int changed) {
        this.kind = 0;
        this.picture = firstCallback;
        this.scope = secondCallback;
        this.context = thirdCallback;
        this.pet = fourthCallback;
        this.tagText = fifthCallback;
        this.action = sixthCallback;
        this.imageSource = firstHandler;
        this.bitmapState = secondHandler;
        this.sharingState = thirdHandler;
        this.messageState = seventhCallback;
        this.shareResultState = viewModel;
    }

    /**
     * Builds the MineScreen variant with kind 1; the handler goes into the imageSource slot and
     * the content lambda into the shareResultState slot, and changed is not stored.
     */
    public ShareCardContent(Function1 handler, Function0 firstCallback, Function0 secondCallback,
            Function0 thirdCallback, Function0 fourthCallback, Function0 fifthCallback, Function0 sixthCallback,
            Function0 seventhCallback, Function0 eighthCallback, Function0 ninthCallback, ComposableLambdaImpl content,
            int changed) {
        this.kind = 1;
        this.imageSource = handler;
        this.picture = firstCallback;
        this.scope = secondCallback;
        this.context = thirdCallback;
        this.pet = fourthCallback;
        this.tagText = fifthCallback;
        this.action = sixthCallback;
        this.messageState = seventhCallback;
        this.bitmapState = eighthCallback;
        this.sharingState = ninthCallback;
        this.shareResultState = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        // Every branch returns Unit; only the card branch reads the incoming change flags, while
        // the two screen branches pass a fixed value from RecomposeScopeImplKt.a instead.
        switch (this.kind) {
            case 0: {
                // Casts follow the slot mapping of the kind 0 constructor; a slot mismatch would
                // throw ClassCastException here.
                Function0 firstCallback = (Function0) this.picture;
                Function0 secondCallback = (Function0) this.scope;
                Function0 thirdCallback = (Function0) this.context;
                Function0 fourthCallback = (Function0) this.pet;
                Function0 fifthCallback = (Function0) this.tagText;
                Function0 sixthCallback = (Function0) this.action;
                Function1 firstHandler = (Function1) this.imageSource;
                Function1 secondHandler = (Function1) this.bitmapState;
                Function1 thirdHandler = (Function1) this.sharingState;
                Function0 seventhCallback = (Function0) this.messageState;
                HomeViewModel viewModel = (HomeViewModel) this.shareResultState;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // The incoming changed value was unboxed above but is not passed on; the flags
                // handed to HomeScreen come from RecomposeScopeImplKt.a applied to a constant.
                HomeScreenKt.HomeScreen(firstCallback, secondCallback, thirdCallback, fourthCallback, fifthCallback,
                        sixthCallback, firstHandler, secondHandler, thirdHandler, seventhCallback, viewModel, composer,
                        RecomposeScopeImplKt.a(819686839));
                return Unit.a;
            }
            case 1: {
                // Casts follow the kind 1 constructor, where the handler sits in the imageSource
                // slot.
                Function1 handler = (Function1) this.imageSource;
                Function0 firstCallback = (Function0) this.picture;
                Function0 secondCallback = (Function0) this.scope;
                Function0 thirdCallback = (Function0) this.context;
                Function0 fourthCallback = (Function0) this.pet;
                Function0 fifthCallback = (Function0) this.tagText;
                Function0 sixthCallback = (Function0) this.action;
                Function0 seventhCallback = (Function0) this.messageState;
                Function0 eighthCallback = (Function0) this.bitmapState;
                Function0 ninthCallback = (Function0) this.sharingState;
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.shareResultState;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // As with HomeScreen, the flags passed to MineScreen are computed from a constant
                // rather than from changedObject.
                MineScreenKt.MineScreen(handler, firstCallback, secondCallback, thirdCallback, fourthCallback,
                        fifthCallback, sixthCallback, seventhCallback, eighthCallback, ninthCallback, content, composer,
                        RecomposeScopeImplKt.a(920325559));
                return Unit.a;
            }
            default: {
                // Casts follow the share-card constructor; imageSource may be null, and the pet
                // fallback below handles that case.
                Picture picture = (Picture) this.picture;
                CoroutineScope scope = (CoroutineScope) this.scope;
                Context context = (Context) this.context;
                PetEntity pet = (PetEntity) this.pet;
                String tagText = (String) this.tagText;
                PetShareAction action = (PetShareAction) this.action;
                MutableState messageState = (MutableState) this.messageState;
                String imageSource = (String) this.imageSource;
                MutableState bitmapState = (MutableState) this.bitmapState;
                MutableState sharingState = (MutableState) this.sharingState;
                MutableState shareResultState = (MutableState) this.shareResultState;
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                // The body runs only when composer.C accepts the change flags; for example changed
                // = 2 makes the second argument false, and if C then returns false the else branch
                // calls composer.v() and nothing is emitted.
                if (composer.C(changed & 1, (changed & 3) != 2)) {
                    OpaqueKey traceKey = ComposerKt.a;
                    Modifier.Companion companion = Modifier.Companion_2;
                    Modifier fillWidth = SizeKt.e(companion, 1.0F);
                    Color.Companion.getClass();
                    long cardColor = Color.e;
                    // Background is applied before padding, so the 20 dp rounded card colour
                    // extends under the 16 dp padding and the children sit inside it.
                    Modifier cardModifier = PaddingKt.f(BackgroundKt.b(fillWidth, cardColor, RoundedCornerShapeKt.a(20.0F)),
                            16.0F);
                    Alignment.Companion_2.getClass();
                    Arrangement.Vertical verticalArrangement = Arrangement.c;
                    BiasAlignment.Horizontal centerAlignment = Alignment.Companion.o;
                    // The outer card column centres its children horizontally; every section below
                    // is emitted into it until its matching J().
                    ColumnMeasurePolicy cardPolicy = ColumnKt.a(verticalArrangement, centerAlignment, composer, 48);
                    // The composite hash comes from composer.x() folded to an int and is written
                    // to the new node below with the other settings.
                    int cardHash = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap cardLocals = composer.z();
                    Modifier cardMaterialized = ComposedModifierKt.d(composer, cardModifier);
                    ComposeUiNode.Companion_2.getClass();
                    // The same node factory and the setters fetched below are reused for every
                    // nested node in this card.
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    // Emitting a node needs composer.t() to be non-null; otherwise
                    // ComposablesKt.b() is called before any node is created.
                    if (composer.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.r();
                    // When composer.m() is true a new node is created from nodeFactory; otherwise
                    // composer.A() is called, and in both cases the setters below then update that
                    // node.
                    if (composer.m()) {
                        composer.u(nodeFactory);
                    } else {
                        composer.A();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
                    // The node is configured in a fixed order: measure policy, composition locals,
                    // composite hash, init function, then the materialised modifier; the nested
                    // nodes repeat this order.
                    Updater.c(composer, cardPolicy, setMeasurePolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.e;
                    Updater.c(composer, cardLocals, setLocalMap);
                    Integer cardHashKey = cardHash;
                    Function2 setCompositeHash = ComposeUiNode.Companion.g;
                    Updater.a(composer, cardHashKey, setCompositeHash);
                    Function1 initNode = ComposeUiNode.Companion.h;
                    Updater.b(composer, initNode);
                    Function2 setModifier = ComposeUiNode.Companion.d;
                    Updater.c(composer, cardMaterialized, setModifier);
                    long titleSize = TextUnitKt.c(18);
                    FontWeight.Companion.getClass();
                    FontWeight titleWeight = FontWeight.h;
                    long textColor = ColorKt.TextPrimary;
                    // Title text with 16 dp bottom padding only, in the primary text colour at 18
                    // sp.
                    TextKt.b("\u5206\u4eab\u9080\u8bf7\u5361", PaddingKt.j(companion, 0.0F, 0.0F, 0.0F, 16.0F, 7),
                            textColor, titleSize, titleWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                            1597878, 0, 262056);
                    // Aspect ratio 0.75 is width over height, so a 300 dp wide preview becomes 400
                    // dp tall; clipping to a 16 dp rounded shape happens before the background is
                    // painted.
                    Modifier previewClip = ClipKt.a(AspectRatioKt.a(SizeKt.e(companion, 1.0F), 0.75F),
                            RoundedCornerShapeKt.a(16.0F));
                    long previewBackground = androidx.compose.ui.graphics.ColorKt.d(4294965749L);
                    Shape rectangle = RectangleShapeKt.a;
                    Modifier previewModifier = BackgroundKt.b(previewClip, previewBackground, rectangle);
                    // Remember pattern: a new DrawLambda is built when picture differs from last
                    // time or when the slot is still empty, then stored with composer.E; otherwise
                    // the stored block is reused.
                    boolean pictureChanged = composer.l(picture);
                    Object drawBlock = composer.g();
                    Object emptyValue = Composer.Companion.b;
                    rememberDraw: {
                        if (!pictureChanged) {
                            Composer.Companion_2.getClass();
                            if (drawBlock != emptyValue) {
                                break rememberDraw;
                            }
                        }
                        drawBlock = new DrawLambda(11, picture);
                        composer.E(drawBlock);
                    }
                    // The card is recorded into the picture while it is drawn
                    Modifier drawnPreview = DrawModifierKt.c(previewModifier, (Function1) drawBlock);
                    // The preview box stacks the accent band and the overlay column on top of each
                    // other.
                    MeasurePolicy previewPolicy = BoxKt.d(Alignment.Companion.b, false);
                    int previewHash = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap previewLocals = composer.z();
                    Modifier previewMaterialized = ComposedModifierKt.d(composer, drawnPreview);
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
                    Updater.c(composer, previewPolicy, setMeasurePolicy);
                    Updater.c(composer, previewLocals, setLocalMap);
                    ComposeHelpers.updateCompositeKey(previewHash, composer, setCompositeHash, composer, initNode);
                    Updater.c(composer, previewMaterialized, setModifier);
                    // The band is full width and 120 dp tall, tinted with the accent colour at 10%
                    // alpha and placed in the box by alignment c.
                    Modifier bandModifier = SizeKt.g(SizeKt.e(companion, 1.0F), 120.0F);
                    long accentColor = ColorKt.Primary;
                    Modifier bandBackground = BackgroundKt.b(bandModifier, Color.c(accentColor, 0.1F), rectangle);
                    BiasAlignment bandAlignment = Alignment.Companion.c;
                    BoxKt.a(BoxScopeInstance.a.align(bandBackground, bandAlignment), composer, 0);
                    // This fill-max modifier is shared by the overlay column, the photo and the
                    // bitmap canvas, so each of them takes all of its parent's space.
                    FillElement fillMax = SizeKt.c;
                    BiasAlignment.Horizontal startAlignment = Alignment.Companion.n;
                    // The overlay column fills the preview box and lays out the header, the footer
                    // column and the bottom row, aligned to the start.
                    ColumnMeasurePolicy overlayPolicy = ColumnKt.a(verticalArrangement, startAlignment, composer, 0);
                    int overlayHash = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap overlayLocals = composer.z();
                    Modifier overlayMaterialized = ComposedModifierKt.d(composer, fillMax);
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
                    Updater.c(composer, overlayPolicy, setMeasurePolicy);
                    Updater.c(composer, overlayLocals, setLocalMap);
                    ComposeHelpers.updateCompositeKey(overlayHash, composer, setCompositeHash, composer, initNode);
                    Updater.c(composer, overlayMaterialized, setModifier);
                    // Padding here is 20 dp start, 24 dp top and 20 dp end, with no bottom
                    // padding.
                    Modifier headerPadding = PaddingKt.j(SizeKt.e(companion, 1.0F), 20.0F, 24.0F, 20.0F, 0.0F, 8);
                    ColumnMeasurePolicy headerPolicy = ColumnKt.a(verticalArrangement, centerAlignment, composer, 48);
                    int headerHash = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap headerLocals = composer.z();
                    Modifier headerMaterialized = ComposedModifierKt.d(composer, headerPadding);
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
                    Updater.c(composer, headerPolicy, setMeasurePolicy);
                    Updater.c(composer, headerLocals, setLocalMap);
                    ComposeHelpers.updateCompositeKey(headerHash, composer, setCompositeHash, composer, initNode);
                    Updater.c(composer, headerMaterialized, setModifier);
                    // Quote headline in the accent colour at 20 sp.
                    TextKt.b("\u201c\u6211\u628a\u7231\u5ba0\u517b\u5728\u624b\u673a\u91cc\u4e86\u201d", null,
                            accentColor, TextUnitKt.c(20), FontWeight.j, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer, 1597830, 0, 262058);
                    SpacerKt.a(composer, SizeKt.g(companion, 4.0F));
                    // The subtitle wraps action.title between two fixed strings, so action must
                    // not be null.
                    String actionText = StringHelpers.concat("\u5feb\u6765\u770b\u770b\u300c", action.title,
                            "\u300d\u52a8\u4f5c\uff01");
                    long subtitleSize = TextUnitKt.c(14);
                    long subtitleColor = ColorKt.TextSecondary;
                    FontWeight mediumWeight = FontWeight.f;
                    TextKt.b(actionText, null, subtitleColor, subtitleSize, mediumWeight, 0L, null, null, 0L, 0, false,
                            0, 0, null, composer, 1597824, 0, 262058);
                    SpacerKt.a(composer, SizeKt.g(companion, 8.0F));
                    // The message surface uses the card colour at 86% alpha with 12 dp corners;
                    // its content is built by StateContentLambda from messageState inside a
                    // composable lambda keyed by a constant.
                    long messageBackground = Color.c(cardColor, 0.86F);
                    SurfaceKt.a(null, RoundedCornerShapeKt.a(12.0F), messageBackground, 0L, 0.0F, 0.0F, null,
                            ComposableLambdaKt.b(761109191, new StateContentLambda(messageState, 4), composer),
                            composer, 12583296, 121);
                    // Ends the header column so that the spacer and footer column below are placed
                    // in the overlay column.
                    composer.J();
                    // This spacer sits between the header and the footer column in the overlay
                    // column.
                    SpacerKt.a(composer, ColumnScope.a(companion));
                    Modifier footerWidth = SizeKt.e(companion, 1.0F);
                    ColumnMeasurePolicy footerPolicy = ColumnKt.a(verticalArrangement, centerAlignment, composer, 48);
                    int footerHash = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap footerLocals = composer.z();
                    Modifier footerMaterialized = ComposedModifierKt.d(composer, footerWidth);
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
                    Updater.c(composer, footerPolicy, setMeasurePolicy);
                    Updater.c(composer, footerLocals, setLocalMap);
                    ComposeHelpers.updateCompositeKey(footerHash, composer, setCompositeHash, composer, initNode);
                    Updater.c(composer, footerMaterialized, setModifier);
                    // The photo box is a fixed 180 dp square, so the image and any bitmap overlay
                    // are clipped to that size by layout rather than by the source.
                    Modifier photoSize = SizeKt.o(companion, 180.0F);
                    MeasurePolicy photoPolicy = BoxKt.d(Alignment.Companion.f, false);
                    int photoHash = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap photoLocals = composer.z();
                    Modifier photoMaterialized = ComposedModifierKt.d(composer, photoSize);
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
                    Updater.c(composer, photoPolicy, setMeasurePolicy);
                    Updater.c(composer, photoLocals, setLocalMap);
                    ComposeHelpers.updateCompositeKey(photoHash, composer, setCompositeHash, composer, initNode);
                    Updater.c(composer, photoMaterialized, setModifier);
                    // Falls back to the pet's local image, then its remote one
                    if (imageSource == null) {
                        String localImagePath = pet.getLocalImagePath();
                        imageSource = localImagePath == null ? pet.getRemoteImageUrl() : localImagePath;
                    }
                    ContentScale.Companion_2.getClass();
                    // The image loads asynchronously with scaling mode c and fills the photo box.
                    SingletonAsyncImageKt.AsyncImage_gl8XCv8(imageSource, null, fillMax, null, null, null,
                            ContentScale.Companion.c, 0.0F, null, 0, false, null, composer, 1573296, 0, 4024);
                    // The two branches start groups with different keys so that Compose can tell
                    // them apart; the canvas overlay exists only while bitmapState holds an
                    // ImageBitmap.
                    if ((ImageBitmap) bitmapState.getValue() != null) {
                        composer.L(1590826508);
                        Object bitmapDraw = composer.g();
                        Composer.Companion_2.getClass();
                        // The draw lambda is created only once, when the slot is empty; it keeps
                        // the bitmapState object, so a new bitmap reaches the drawing without a
                        // new lambda.
                        if (bitmapDraw == emptyValue) {
                            bitmapDraw = new StateDrawLambda(bitmapState, 11);
                            composer.E(bitmapDraw);
                        }
                        CanvasKt.a(fillMax, (Function1) bitmapDraw, composer, 54);
                    } else {
                        composer.L(1581883225);
                    }
                    // Ends whichever group was started by either L call, so the group count stays
                    // balanced in both branches.
                    composer.D();
                    // The helper is passed the 12 dp spacing that comes after the photo box.
                    ComposeHelpers.endNodeWithSpacer(composer, companion, 12.0F, composer);
                    // The pet badge uses the accent colour at 15% alpha with 16 dp corners;
                    // PetContentLambda builds its content from pet.
                    long badgeBackground = Color.c(accentColor, 0.15F);
                    SurfaceKt.a(null, RoundedCornerShapeKt.a(16.0F), badgeBackground, 0L, 0.0F, 0.0F, null,
                            ComposableLambdaKt.b(-1122687618, new PetContentLambda(pet, 9), composer), composer,
                            12583296, 121);
                    // Ends the footer column; the spacer and the row below are placed back in the
                    // overlay column.
                    composer.J();
                    SpacerKt.a(composer, ColumnScope.a(companion));
                    // The bottom row has 20 dp start, end and bottom padding and no top padding.
                    Modifier footerPadding = PaddingKt.j(SizeKt.e(companion, 1.0F), 20.0F, 0.0F, 20.0F, 20.0F, 2);
                    BiasAlignment.Vertical centerVertical = Alignment.Companion.m;
                    RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.f, centerVertical, composer, 54);
                    int rowHash = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap rowLocals = composer.z();
                    Modifier rowMaterialized = ComposedModifierKt.d(composer, footerPadding);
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
                    Updater.c(composer, rowLocals, setLocalMap);
                    ComposeHelpers.updateCompositeKey(rowHash, composer, setCompositeHash, composer, initNode);
                    Updater.c(composer, rowMaterialized, setModifier);
                    // Weight 1 with fill makes the quote column take all row width left after the
                    // tag pill, which gets its own natural width.
                    Modifier quoteWeight = RowScopeInstance.a.a(companion, 1.0F, true);
                    ColumnMeasurePolicy quotePolicy = ColumnKt.a(verticalArrangement, startAlignment, composer, 0);
                    int quoteHash = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap quoteLocals = composer.z();
                    Modifier quoteMaterialized = ComposedModifierKt.d(composer, quoteWeight);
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
                    Updater.c(composer, quotePolicy, setMeasurePolicy);
                    Updater.c(composer, quoteLocals, setLocalMap);
                    ComposeHelpers.updateCompositeKey(quoteHash, composer, setCompositeHash, composer, initNode);
                    Updater.c(composer, quoteMaterialized, setModifier);
                    // Two separate 14 sp lines in the primary text colour form the quote.
                    TextKt.b("\u9047\u89c1\u4f60\uff0c", null, textColor, TextUnitKt.c(14), mediumWeight, 0L, null,
                            null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
                    TextKt.b("\u662f\u6211\u6700\u5e78\u8fd0\u7684\u610f\u5916\u3002", null, textColor,
                            TextUnitKt.c(14), mediumWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                            1597830, 0, 262058);
                    // Ends the quote column; the tag pill below becomes the second child of the
                    // row.
                    composer.J();
                    long tagBackground = Color.c(cardColor, 0.58F);
                    // A corner radius of 999 dp is clamped to half the pill's height, so a 32 dp
                    // tall tag gets 16 dp corners and fully round ends; TextContentLambda draws
                    // tagText inside it.
                    SurfaceKt.a(null, RoundedCornerShapeKt.a(999.0F), tagBackground, 0L, 0.0F, 0.0F, null,
                            ComposableLambdaKt.b(144150133, new TextContentLambda(tagText, 21), composer), composer,
                            12583296, 121);
                    // With the next two calls, this ends the row, the overlay column and the
                    // preview box in turn, so the spacer and button below fall in the card column.
                    composer.J();
                    composer.J();
                    composer.J();
                    SpacerKt.a(composer, SizeKt.g(companion, 24.0F));
                    // The button is full width and 48 dp tall, and its 24 dp corners are half the
                    // height, which gives pill-shaped ends.
                    Modifier buttonModifier = SizeKt.g(SizeKt.e(companion, 1.0F), 48.0F);
                    ButtonColors colors = ButtonDefaults.a(accentColor, 0L, 0L, composer, 14);
                    RoundedCornerShape shape = RoundedCornerShapeKt.a(24.0F);
                    // Sharing is only possible when not already sharing and the message is not blank
                    boolean enabled = !(Boolean) sharingState.getValue()
                            && !StringsKt.u((String) messageState.getValue());
                    // A change in any of these six inputs rebuilds the click handler; the three
                    // MutableState arguments are given to the handler but are not part of this
                    // check.
                    boolean inputsChanged = composer.l(scope) | composer.l(picture) | composer.l(context)
                            | composer.K(pet) | composer.K(tagText) | composer.K(action);
                    Object onShare = composer.g();
                    rememberShare: {
                        if (!inputsChanged) {
                            Composer.Companion_2.getClass();
                            if (onShare != emptyValue) {
                                break rememberShare;
                            }
                        }
                        // The handler receives every input the share needs, including the Picture
                        // recorded by the preview and the state holders it reports progress and
                        // results through.
                        ShareButtonHandler handler = new ShareButtonHandler(scope, messageState, shareResultState,
                                sharingState, picture, context, pet, tagText, action);
                        composer.E(handler);
                        onShare = handler;
                    }
                    // The button label is built by ButtonContentLambda from sharingState and
                    // messageState, so the label can follow the same state that controls enabled.
                    ButtonKt.a((Function0) onShare, buttonModifier, enabled, shape, colors, null, null, null,
                            ComposableLambdaKt.b(1047301098, new ButtonContentLambda(sharingState, messageState, 2),
                                    composer),
                            composer, 805306416, 480);
                    // Ends the outer card column opened at the start of this branch.
                    composer.J();
                } else {
                    // Called when composer.C declines the body, so no node is emitted or updated
                    // during this pass.
                    composer.v();
                }
                return Unit.a;
            }
        }
    }
}
