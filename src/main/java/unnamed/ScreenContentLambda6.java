/*
 * Renders one of two column bodies inside a ColumnScope, chosen by lambdaId. With id 0 it shows a
 * header with the summed size of the current feed files and an action button bound to the
 * FeedViewModel, then either a progress indicator or four category cards. With any other id it
 * shows an order-history header with an icon button, then a loading box, an empty message, or one
 * card per custom wallpaper order. The two constructors pack different arguments into the same
 * nine shared fields, and invoke casts them back to the types that lambdaId implies. Completed
 * orders (status 2) get a clickable thumbnail and a download control; every other status gets a
 * label, reference images and, for status 3, an error line.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.icons.filled.ImageKt;
import androidx.compose.material.icons.filled.InsertDriveFileKt;
import androidx.compose.material.icons.filled.MusicNoteKt;
import androidx.compose.material.icons.filled.PlayArrowKt;
import androidx.compose.material.icons.filled.VideoFileKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import coil.compose.SingletonAsyncImageKt;

import com.beldatra.petsjicwu.data.remote.ApiService;
import com.beldatra.petsjicwu.ui.feed.ComposableSingletons$FeedScreenKt;
import com.beldatra.petsjicwu.ui.feed.FeedFile;
import com.beldatra.petsjicwu.ui.feed.FeedScreenKt;
import com.beldatra.petsjicwu.ui.feed.FeedViewModel;
import com.beldatra.petsjicwu.ui.mine.ComposableSingletons$VipScreenKt;
import com.beldatra.petsjicwu.ui.mine.VipScreenKt;
import com.beldatra.petsjicwu.ui.mine.WallpaperDownloadAction;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

// ==========================================
// 组件：投喂文件概览（0）与定制记录列表（1）的列内容
// ==========================================
public final class ScreenContentLambda6 implements Function3 {
    /**
     * Holds the FeedViewModel when lambdaId is 0 and the header action (a Function0) when lambdaId
     * is 1. invoke casts it to the type its branch expects, so the value must always come from the
     * constructor that set the matching lambdaId.
     */
    public final Object viewModelOrAction;
    /**
     * With lambdaId 0 its value is the list of FeedFile objects whose sizes are summed for the
     * header. With lambdaId 1 it is the Boolean loading flag checked before the order list. invoke
     * reads it as firstState in both branches.
     */
    public final MutableState filesOrLoadingState;
    /**
     * With lambdaId 0 this is the Boolean flag that swaps the category cards for a progress
     * indicator. With lambdaId 1 it holds the list of ApiService.CustomWallpaperOrder objects that
     * gets one card each.
     */
    public final State loadingOrOrdersState;
    /**
     * The image list for the first category card when lambdaId is 0. When lambdaId is 1 it is the
     * Context captured by both the preview callback and the download callback of completed orders.
     */
    public final Object imagesOrContext;
    /**
     * With lambdaId 0 this is the single file-click callback that all four CategoryClickLambda
     * instances wrap. With lambdaId 1 it is the state whose numeric value is shown as a percentage
     * while a download is running, and it is also passed to WallpaperDownloadAction.
     */
    public final Object onCategoryClickOrProgress;
    /**
     * The video list for the second category card (id 0), or the CoroutineScope passed to
     * WallpaperDownloadAction and included in its rebuild check (id 1).
     */
    public final Object videosOrScope;
    /**
     * The audio list for the third category card (id 0), or the SharedPreferences passed to
     * WallpaperDownloadAction and included in its rebuild check (id 1).
     */
    public final Object audiosOrPrefs;
    /**
     * The list for the fourth, generic-file card (id 0), or the state holding the Integer id of
     * the order being downloaded (id 1). That Integer may be null, meaning no download is active.
     */
    public final Object filesOrDownloadingId;
    /**
     * Set only by the constructors: 0 by the FeedViewModel constructor and 1 by the Function0
     * constructor. invoke sends 0 to the file overview and every other value to the order history.
     */
    public final int lambdaId;

    /**
     * Builds the file-overview variant. The four lists are stored by reference and later handed to
     * FeedScreenKt.FileCategoryCard as they are, so an empty list still produces its card.
     */
    public ScreenContentLambda6(FeedViewModel feedViewModel, MutableState feedFilesState, State loadingState, ArrayList images, Function1 onFileClick, ArrayList videos, ArrayList audios, ArrayList files) {
        this.lambdaId = 0;
        this.viewModelOrAction = feedViewModel;
        this.filesOrLoadingState = feedFilesState;
        this.loadingOrOrdersState = loadingState;
        this.imagesOrContext = images;
        this.onCategoryClickOrProgress = onFileClick;
        this.videosOrScope = videos;
        this.audiosOrPrefs = audios;
        this.filesOrDownloadingId = files;
    }

    /**
     * Called with the ColumnScope, the Composer and the boxed int change flags. It switches on
     * lambdaId and returns Unit.a from every path, including the early path where composer.C
     * returns false and nothing is emitted.
     */
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int id = this.lambdaId;
        // Sentinel compared against each value read back through composer.g(). When the slot holds
        // this marker, the callback is treated as never built and is created and passed to
        // composer.E.
        Object empty = Composer.Companion.b;
        // These constants are read once because both branches reuse them. headerArrangement with
        // vertical configures the header, title and status rows, and columnArrangement configures
        // the plain columns.
        Arrangement.HorizontalOrVertical headerArrangement = Arrangement.f;
        BiasAlignment.Vertical vertical = Alignment.Companion.l;
        Arrangement.Vertical columnArrangement = Arrangement.c;
        BiasAlignment.Horizontal horizontal = Alignment.Companion.n;
        Object onCategoryClickOrProgress = this.onCategoryClickOrProgress;
        Object filesOrDownloadingId = this.filesOrDownloadingId;
        Object audiosOrPrefs = this.audiosOrPrefs;
        Object videosOrScope = this.videosOrScope;
        Object imagesOrContext = this.imagesOrContext;
        State secondState = this.loadingOrOrdersState;
        State firstState = this.filesOrLoadingState;
        Object viewModelOrAction = this.viewModelOrAction;
        // Only 0 reaches case 0. Any other id, which in practice is the 1 set by the second
        // constructor, falls into default and casts the shared fields to the order-history types.
        switch (id) {
            case 0: {
                FeedViewModel feedViewModel = (FeedViewModel) viewModelOrAction;
                ArrayList images = (ArrayList) imagesOrContext;
                Function1 onFileClick = (Function1) onCategoryClickOrProgress;
                ArrayList videos = (ArrayList) videosOrScope;
                ArrayList audios = (ArrayList) audiosOrPrefs;
                ArrayList files = (ArrayList) filesOrDownloadingId;
                ColumnScope columnScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // columnScope is otherwise unused in this branch. Calling getClass() on it makes a
                // null scope fail at once with a NullPointerException.
                columnScope.getClass();
                // composer.C gets bit 1 of changed and a flag that is true unless the bits under
                // mask 17 equal exactly 16. When it returns false, composer.v() is called and the
                // branch returns without emitting any layout.
                if (!composer.C(changed & 1, (changed & 17) != 16)) {
                    composer.v();
                    return Unit.a;
                }
                OpaqueKey opaqueKey = ComposerKt.a;
                Modifier.Companion companion = Modifier.Companion_2;
                Modifier paddedModifier = PaddingKt.f(companion, 16);
                Alignment.Companion_2.getClass();
                ColumnMeasurePolicy columnPolicy = ColumnKt.a(columnArrangement, Alignment.Companion.n, composer, 0);
                // Long.hashCode folds the long from composer.x() into an int as (int)(v ^ (v >>>
                // 32)). For example, 5 stays 5, while 0x1_0000_0001 becomes 0. Each nested layout
                // below computes its own value the same way just before its node.
                int keyHash = Long.hashCode(composer.x());
                PersistentCompositionLocalMap localMap = composer.z();
                Modifier columnModifier = ComposedModifierKt.d(composer, paddedModifier);
                ComposeUiNode.Companion_2.getClass();
                Function0 nodeFactory = ComposeUiNode.Companion.b;
                // Every node is guarded this way. If composer.t() is null, ComposablesKt.b() runs,
                // and if it returns, the Java statement throw null raises a NullPointerException,
                // so no half-built node follows.
                if (composer.t() == null) {
                    ComposablesKt.b();
                    throw null;
                }
                composer.r();
                // composer.m() chooses between composer.u(nodeFactory) and composer.A(). The same
                // nodeFactory is reused for the header row and the category row in this branch.
                if (composer.m()) {
                    composer.u(nodeFactory);
                } else {
                    composer.A();
                }
                // The Updater calls always run in one order: measure policy, composition locals,
                // key hash (Updater.a, then Updater.b), then modifier. Nested layouts keep that
                // order, with ComposeHelpers.updateKeyHash covering the key-hash pair.
                Function2 setPolicy = ComposeUiNode.Companion.f;
                Updater.c(composer, columnPolicy, setPolicy);
                Function2 setLocals = ComposeUiNode.Companion.e;
                Updater.c(composer, localMap, setLocals);
                Function2 setKeyHash = ComposeUiNode.Companion.g;
                Integer boxedKeyHash = keyHash;
                Updater.a(composer, boxedKeyHash, setKeyHash);
                Function1 applyKeyHash = ComposeUiNode.Companion.h;
                Updater.b(composer, applyKeyHash);
                Function2 setModifier = ComposeUiNode.Companion.d;
                Updater.c(composer, columnModifier, setModifier);
                Modifier headerModifier = SizeKt.e(companion, 1);
                // The header row reuses the column's nodeFactory and setter functions. Only its
                // measure policy, the locals read for it, its key hash and its modifier are new.
                RowMeasurePolicy headerPolicy = RowKt.a(headerArrangement, vertical, composer, 54);
                int headerKeyHash = Long.hashCode(composer.x());
                PersistentCompositionLocalMap headerLocalMap = composer.z();
                Modifier headerRowModifier = ComposedModifierKt.d(composer, headerModifier);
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
                ComposeHelpers.updateKeyHash(headerKeyHash, composer, setKeyHash, composer, applyKeyHash);
                Updater.c(composer, headerRowModifier, setModifier);
                // totalSize walks the whole file list from firstState and adds each FeedFile.size
                // into a long. An empty list gives 0. Sizes 1024 and 2048 give 3072, and
                // FeedScreenKt.formatSize turns that into the text placed between the literal
                // prefix and ")".
                Iterator it = ((List) firstState.getValue()).iterator();
                long totalSize = 0;
                while (it.hasNext()) {
                    FeedFile feedFile = (FeedFile) it.next();
                    totalSize += feedFile.size;
                }
                String summaryText = accessToken.concat3("可投喂文件 (预计可释放 ", FeedScreenKt.formatSize(totalSize), ")");
                long fontSize = TextUnitKt.c(14);
                FontWeight.Companion.getClass();
                FontWeight boldWeight = FontWeight.h;
                // The summary label uses a 14 sp size from TextUnitKt.c and the bold weight
                // FontWeight.h. It is drawn whether or not the loading flag is set.
                TextKt.b(summaryText, null, 0L, fontSize, boldWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262062);
                // The button callback is rebuilt only when composer.l(feedViewModel) returns true
                // or the slot from composer.g() still holds the empty sentinel. Otherwise the
                // earlier MiscActionLambda, built with 12 and the view model, is passed on
                // unchanged.
                boolean viewModelChanged = composer.l(feedViewModel);
                Object onAction = composer.g();
                if (viewModelChanged || onAction == empty) {
                    Composer.Companion_2.getClass();
                    onAction = new MiscActionLambda(12, feedViewModel);
                    composer.E(onAction);
                }
                // The button content is the shared
                // ComposableSingletons$FeedScreenKt.actionButtonContent. Only its click callback
                // depends on this lambda's fields.
                ButtonKt.d((Function0) onAction, null, false, null, null, null, ComposableSingletons$FeedScreenKt.actionButtonContent, composer, 805306368, 510);
                // This matches the header row's composer.r() above, so the loading indicator or
                // the category row that follows is emitted after the header within the padded
                // column.
                composer.J();
                // The loading flag comes from secondState. When it is true, only a progress
                // indicator placed through ColumnScopeInstance.a.b with Alignment.Companion.o is
                // shown. When it is false, the four-card row is shown. Each outcome sits between
                // composer.L with its own key and composer.D.
                if (((Boolean) secondState.getValue()).booleanValue()) {
                    composer.L(-828186672);
                    Modifier progressModifier = ColumnScopeInstance.a.b(companion, Alignment.Companion.o);
                    ProgressIndicatorKt.a(progressModifier, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 62);
                    composer.D();
                } else {
                    composer.L(-828029533);
                    Modifier categoryModifier = SizeKt.e(companion, 1);
                    Alignment.Companion_2.getClass();
                    // The category row reuses headerArrangement but pairs it with
                    // Alignment.Companion.k instead of the header's vertical alignment. It is
                    // opened with its own nodeFactory and setter copies read from
                    // ComposeUiNode.Companion.
                    RowMeasurePolicy categoryPolicy = RowKt.a(headerArrangement, Alignment.Companion.k, composer, 6);
                    OpaqueKey categoryKey = ComposerKt.a;
                    int categoryKeyHash = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap categoryLocalMap = composer.z();
                    Modifier categoryRowModifier = ComposedModifierKt.d(composer, categoryModifier);
                    ComposeUiNode.Companion_2.getClass();
                    Function0 categoryNodeFactory = ComposeUiNode.Companion.b;
                    if (composer.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.r();
                    if (composer.m()) {
                        composer.u(categoryNodeFactory);
                    } else {
                        composer.A();
                    }
                    Function2 categorySetPolicy = ComposeUiNode.Companion.f;
                    Updater.c(composer, categoryPolicy, categorySetPolicy);
                    Function2 categorySetLocals = ComposeUiNode.Companion.e;
                    Updater.c(composer, categoryLocalMap, categorySetLocals);
                    Function2 categorySetKeyHash = ComposeUiNode.Companion.g;
                    Integer boxedCategoryKeyHash = categoryKeyHash;
                    Updater.a(composer, boxedCategoryKeyHash, categorySetKeyHash);
                    Function1 categoryApplyKeyHash = ComposeUiNode.Companion.h;
                    Updater.b(composer, categoryApplyKeyHash);
                    Function2 categorySetModifier = ComposeUiNode.Companion.d;
                    Updater.c(composer, categoryRowModifier, categorySetModifier);
                    // Each card gets a vector, a color from ColorKt.d, a modifier from
                    // rowScope.a(companion, 1.0f, true) and a cached click lambda. The four cards
                    // are identical apart from the label, list, icon, color and lambda index.
                    ImageVector imageVector = ImageKt.a();
                    long imageColor = ColorKt.d(4294940672L);
                    RowScopeInstance rowScope = RowScopeInstance.a;
                    Modifier imageModifier = rowScope.a(companion, 1.0f, true);
                    // Each card checks composer.K(onFileClick) and reads its own slot, so the four
                    // cached lambdas are rebuilt independently. They wrap the same onFileClick and
                    // differ only in the index 0 to 3 passed to CategoryClickLambda.
                    boolean imageClickChanged = composer.K(onFileClick);
                    Object onImageClick = composer.g();
                    if (imageClickChanged || onImageClick == empty) {
                        Composer.Companion_2.getClass();
                        onImageClick = new CategoryClickLambda(0, onFileClick);
                        composer.E(onImageClick);
                    }
                    // Cards are emitted in the order images (index 0), videos (1), audios (2) and
                    // files (3). Each receives its list as given, with the flag value 3078 passed
                    // to every card.
                    FeedScreenKt.FileCategoryCard("图片", images, imageVector, imageColor, imageModifier, (Function0) onImageClick, composer, 3078);
                    ImageVector videoVector = VideoFileKt.a();
                    long videoColor = ColorKt.d(4288423856L);
                    Modifier videoModifier = rowScope.a(companion, 1.0f, true);
                    boolean videoClickChanged = composer.K(onFileClick);
                    Object onVideoClick = composer.g();
                    if (videoClickChanged || onVideoClick == empty) {
                        Composer.Companion_2.getClass();
                        onVideoClick = new CategoryClickLambda(1, onFileClick);
                        composer.E(onVideoClick);
                    }
                    FeedScreenKt.FileCategoryCard("视频", videos, videoVector, videoColor, videoModifier, (Function0) onVideoClick, composer, 3078);
                    ImageVector audioVector = MusicNoteKt.a();
                    long audioColor = ColorKt.d(4283215696L);
                    Modifier audioModifier = rowScope.a(companion, 1.0f, true);
                    boolean audioClickChanged = composer.K(onFileClick);
                    Object onAudioClick = composer.g();
                    if (audioClickChanged || onAudioClick == empty) {
                        Composer.Companion_2.getClass();
                        onAudioClick = new CategoryClickLambda(2, onFileClick);
                        composer.E(onAudioClick);
                    }
                    FeedScreenKt.FileCategoryCard("音频", audios, audioVector, audioColor, audioModifier, (Function0) onAudioClick, composer, 3078);
                    ImageVector fileVector = InsertDriveFileKt.a();
                    long fileColor = ColorKt.d(4280391411L);
                    Modifier fileModifier = rowScope.a(companion, 1.0f, true);
                    boolean fileClickChanged = composer.K(onFileClick);
                    Object onOtherFileClick = composer.g();
                    if (fileClickChanged || onOtherFileClick == empty) {
                        Composer.Companion_2.getClass();
                        onOtherFileClick = new CategoryClickLambda(3, onFileClick);
                        composer.E(onOtherFileClick);
                    }
                    FeedScreenKt.FileCategoryCard("文件", files, fileVector, fileColor, fileModifier, (Function0) onOtherFileClick, composer, 3078);
                    // This composer.J() matches the category row's composer.r(), and the
                    // composer.D() after it closes the non-loading group.
                    composer.J();
                    composer.D();
                }
                // This matches the padded column's composer.r(). On the loading path two nodes are
                // opened and closed, and on the card path three, so both paths stay balanced.
                composer.J();
                OpaqueKey endKey = ComposerKt.a;
                return Unit.a;
            }
            default: {
                // Every shared field is cast back to what the second constructor stored. Note the
                // crossings: onCategoryClickOrProgress becomes progressState and
                // filesOrDownloadingId becomes downloadingIdState, while firstState here is the
                // loading flag and secondState is the order list.
                Function0 onHeaderAction = (Function0) viewModelOrAction;
                State ordersState = (MutableState) secondState;
                Context context = (Context) imagesOrContext;
                CoroutineScope coroutineScope = (CoroutineScope) videosOrScope;
                SharedPreferences preferences = (SharedPreferences) audiosOrPrefs;
                MutableState downloadingIdState = (MutableState) filesOrDownloadingId;
                MutableState progressState = (MutableState) onCategoryClickOrProgress;
                ColumnScope columnScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                int recordsMarker = VipScreenKt.recordsMarker;
                // As in the other branch, getClass() turns a null scope into an immediate
                // NullPointerException, and composer.C decides below whether anything is emitted.
                columnScope.getClass();
                if (!composer.C(changed & 1, (changed & 17) != 16)) {
                    composer.v();
                    return Unit.a;
                }
                OpaqueKey opaqueKey = ComposerKt.a;
                Modifier.Companion companion = Modifier.Companion_2;
                // The outer column and header row repeat the overview branch's setup with the same
                // arguments, so both bodies share the same top framing before their contents
                // differ.
                Modifier paddedModifier = PaddingKt.f(companion, 16);
                Alignment.Companion_2.getClass();
                ColumnMeasurePolicy columnPolicy = ColumnKt.a(columnArrangement, Alignment.Companion.n, composer, 0);
                int keyHash = Long.hashCode(composer.x());
                PersistentCompositionLocalMap localMap = composer.z();
                Modifier columnModifier = ComposedModifierKt.d(composer, paddedModifier);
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
                Function2 setKeyHash = ComposeUiNode.Companion.g;
                Integer boxedKeyHash = keyHash;
                Updater.a(composer, boxedKeyHash, setKeyHash);
                Function1 applyKeyHash = ComposeUiNode.Companion.h;
                Updater.b(composer, applyKeyHash);
                Function2 setModifier = ComposeUiNode.Companion.d;
                Updater.c(composer, columnModifier, setModifier);
                Modifier headerModifier = SizeKt.e(companion, 1);
                RowMeasurePolicy headerPolicy = RowKt.a(headerArrangement, vertical, composer, 54);
                int headerKeyHash = Long.hashCode(composer.x());
                PersistentCompositionLocalMap headerLocalMap = composer.z();
                Modifier headerRowModifier = ComposedModifierKt.d(composer, headerModifier);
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
                ComposeHelpers.updateKeyHash(headerKeyHash, composer, setKeyHash, composer, applyKeyHash);
                Updater.c(composer, headerRowModifier, setModifier);
                long titleFontSize = TextUnitKt.c(15);
                FontWeight.Companion.getClass();
                // The title uses a 15 sp bold size and the theme's TextPrimary color. The leading
                // escape pair is part of the literal.
                TextKt.b("\uD83D\uDCDC 我的定制记录", null, com.beldatra.petsjicwu.ui.theme.ColorKt.TextPrimary, titleFontSize, FontWeight.h, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
                // The icon button callback is an InvokeActionLambda built with 28 and
                // onHeaderAction. It is rebuilt only when composer.K(onHeaderAction) returns true
                // or the slot holds the empty sentinel.
                boolean headerActionChanged = composer.K(onHeaderAction);
                Object onHeaderClick = composer.g();
                if (headerActionChanged || onHeaderClick == empty) {
                    Composer.Companion_2.getClass();
                    onHeaderClick = new InvokeActionLambda(28, onHeaderAction);
                    composer.E(onHeaderClick);
                }
                // The icon button takes SizeKt.o(companion, 24) and the shared content
                // ComposableSingletons$VipScreenKt.vipLambda28. It is the second child of the
                // header row, after the title.
                IconButtonKt.a((Function0) onHeaderClick, SizeKt.o(companion, 24), false, null, null, ComposableSingletons$VipScreenKt.vipLambda28, composer, 1572912, 60);
                composer.J();
                // This spacer comes after the header row is closed, so it sits between the header
                // and whichever of the three states follows.
                SpacerKt.a(composer, SizeKt.g(companion, 12));
                // The three states are checked in order: loading, then empty, then list. Loading
                // wins, so with the flag true and three orders stored only the indicator shows.
                // With the flag false and zero orders the empty message shows.
                if (((Boolean) firstState.getValue()).booleanValue()) {
                    composer.L(319662022);
                    // The loading box and the empty-message box use the same SizeKt chain with 100
                    // and the same BoxKt.d(Alignment.Companion.f, false) policy, so the two
                    // placeholder states share one set of size modifiers.
                    Modifier loadingBoxModifier = SizeKt.g(SizeKt.e(companion, 1), 100);
                    MeasurePolicy loadingBoxPolicy = BoxKt.d(Alignment.Companion.f, false);
                    int loadingKeyHash = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap loadingLocalMap = composer.z();
                    Modifier loadingModifier = ComposedModifierKt.d(composer, loadingBoxModifier);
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
                    Updater.c(composer, loadingBoxPolicy, setPolicy);
                    Updater.c(composer, loadingLocalMap, setLocals);
                    ComposeHelpers.updateKeyHash(loadingKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    Updater.c(composer, loadingModifier, setModifier);
                    // The indicator is the only child of the box and uses VipScreenKt.accentColor.
                    // It is the same accent that colors the download controls further down.
                    ProgressIndicatorKt.a(null, VipScreenKt.accentColor, 0.0f, 0L, 0, 0.0f, composer, 48, 61);
                    composer.J();
                    composer.D();
                } else if (((List) ordersState.getValue()).isEmpty()) {
                    composer.L(320010524);
                    Modifier emptyBoxModifier = SizeKt.g(SizeKt.e(companion, 1), 100);
                    MeasurePolicy emptyBoxPolicy = BoxKt.d(Alignment.Companion.f, false);
                    int emptyKeyHash = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap emptyLocalMap = composer.z();
                    Modifier emptyModifier = ComposedModifierKt.d(composer, emptyBoxModifier);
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
                    Updater.c(composer, emptyBoxPolicy, setPolicy);
                    Updater.c(composer, emptyLocalMap, setLocals);
                    ComposeHelpers.updateKeyHash(emptyKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    Updater.c(composer, emptyModifier, setModifier);
                    // The empty message uses the theme's TextSecondary color at 13 sp, with no
                    // weight, and is the only child of its box.
                    TextKt.b("暂无定制壁纸记录", null, com.beldatra.petsjicwu.ui.theme.ColorKt.TextSecondary, TextUnitKt.c(13), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
                    composer.J();
                    composer.D();
                } else {
                    composer.L(320846501);
                    // The cards are stacked in a column whose arrangement comes from
                    // Arrangement.g(10), with 6 passed as its flag value.
                    Arrangement.SpacedAligned listArrangement = Arrangement.g(10);
                    ColumnMeasurePolicy listPolicy = ColumnKt.a(listArrangement, Alignment.Companion.n, composer, 6);
                    int listKeyHash = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap listLocalMap = composer.z();
                    Modifier listModifier = ComposedModifierKt.d(composer, companion);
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
                    Updater.c(composer, listPolicy, setPolicy);
                    Updater.c(composer, listLocalMap, setLocals);
                    ComposeHelpers.updateKeyHash(listKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    Updater.c(composer, listModifier, setModifier);
                    // This group wraps the whole loop and is closed by the composer.D() after it.
                    // Each iteration adds exactly one card column, so the cards follow list order,
                    // and a duplicate order appears twice.
                    composer.L(-1413134943);
                    // The order list is read from ordersState again here rather than reusing the
                    // isEmpty check's read. The cast assumes every element is an
                    // ApiService.CustomWallpaperOrder.
                    for (ApiService.CustomWallpaperOrder order : (List<ApiService.CustomWallpaperOrder>) ordersState.getValue()) {
                        // The card modifier is applied from the inside out: full-size call,
                        // background with a fill color and a 12-radius shape, a 1.0 border with a
                        // second color and the same radius, then PaddingKt.f with 12 outermost.
                        Modifier cardModifier = PaddingKt.f(BorderKt.a(BackgroundKt.b(SizeKt.e(Modifier.Companion_2, 1), ColorKt.d(4294507002L), RoundedCornerShapeKt.a(12.0f)), 1.0f, ColorKt.d(4293520624L), RoundedCornerShapeKt.a(12.0f)), 12);
                        Alignment.Companion_2.getClass();
                        ColumnMeasurePolicy cardPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.n, composer, 0);
                        OpaqueKey cardKey = ComposerKt.a;
                        int cardKeyHash = Long.hashCode(composer.x());
                        PersistentCompositionLocalMap cardLocalMap = composer.z();
                        Modifier cardColumnModifier = ComposedModifierKt.d(composer, cardModifier);
                        ComposeUiNode.Companion_2.getClass();
                        // Each card reads its own nodeFactory and setter functions. Every nested
                        // node in that card, whatever its status, uses these copies.
                        Function0 cardNodeFactory = ComposeUiNode.Companion.b;
                        if (composer.t() == null) {
                            ComposablesKt.b();
                            throw null;
                        }
                        composer.r();
                        if (composer.m()) {
                            composer.u(cardNodeFactory);
                        } else {
                            composer.A();
                        }
                        Function2 cardSetPolicy = ComposeUiNode.Companion.f;
                        Updater.c(composer, cardPolicy, cardSetPolicy);
                        Function2 cardSetLocals = ComposeUiNode.Companion.e;
                        Updater.c(composer, cardLocalMap, cardSetLocals);
                        Function2 cardSetKeyHash = ComposeUiNode.Companion.g;
                        Integer boxedCardKeyHash = cardKeyHash;
                        Updater.a(composer, boxedCardKeyHash, cardSetKeyHash);
                        Function1 cardApplyKeyHash = ComposeUiNode.Companion.h;
                        Updater.b(composer, cardApplyKeyHash);
                        Function2 cardSetModifier = ComposeUiNode.Companion.d;
                        Updater.c(composer, cardColumnModifier, cardSetModifier);
                        // Status 2 gets the thumbnail and download layout. Any other status,
                        // including unknown codes, gets the label-and-images layout further down.
                        if (order.getStatus() == 2) {
                            composer.L(445139353);
                            Modifier doneRowModifier = SizeKt.e(companion, 1);
                            RowMeasurePolicy doneRowPolicy = RowKt.a(Arrangement.g(12), Alignment.Companion.k, composer, 6);
                            int doneRowKeyHash = Long.hashCode(composer.x());
                            PersistentCompositionLocalMap doneRowLocalMap = composer.z();
                            Modifier doneRowMaterialized = ComposedModifierKt.d(composer, doneRowModifier);
                            if (composer.t() == null) {
                                ComposablesKt.b();
                                throw null;
                            }
                            composer.r();
                            if (composer.m()) {
                                composer.u(cardNodeFactory);
                            } else {
                                composer.A();
                            }
                            Updater.c(composer, doneRowPolicy, cardSetPolicy);
                            Updater.c(composer, doneRowLocalMap, cardSetLocals);
                            ComposeHelpers.updateKeyHash(doneRowKeyHash, composer, cardSetKeyHash, composer, cardApplyKeyHash);
                            Updater.c(composer, doneRowMaterialized, cardSetModifier);
                            // A null reference list gives a null url. Otherwise url is whatever
                            // CollectionsKt.y returns for the list.
                            List<String> referenceImageUrls = order.getReferenceImageUrls();
                            String url;
                            if (referenceImageUrls != null) {
                                url = (String) CollectionsKt.y(referenceImageUrls);
                            } else {
                                url = null;
                            }
                            // The thumbnail chain uses SizeKt.o with 80, a clip and a border that
                            // share a radius-8 shape, and then a background of Color.b drawn with
                            // RectangleShapeKt.a.
                            Modifier thumbnailBorder = BorderKt.a(ClipKt.a(SizeKt.o(companion, 80), RoundedCornerShapeKt.a(8.0f)), 1.0f, ColorKt.d(4293520624L), RoundedCornerShapeKt.a(8.0f));
                            Color.Companion.getClass();
                            long overlayColor = Color.b;
                            Shape rectShape = RectangleShapeKt.a;
                            Modifier thumbnailModifier = BackgroundKt.b(thumbnailBorder, overlayColor, rectShape);
                            // Bitwise | makes both composer.l checks run every time.
                            // OrderPreviewLambda, built with the order, the context and 3, is
                            // rebuilt when either check returns true or the slot is empty.
                            boolean previewChanged = composer.l(order) | composer.l(context);
                            Object onPreviewClick = composer.g();
                            if (previewChanged || onPreviewClick == empty) {
                                Composer.Companion_2.getClass();
                                onPreviewClick = new OrderPreviewLambda(order, context, 3);
                                composer.E(onPreviewClick);
                            }
                            // The click handler is attached to the thumbnail box's modifier, so
                            // the whole 80-size box responds even when no image is loaded inside
                            // it.
                            Modifier clickableThumbnail = ClickableKt.d(null, false, thumbnailModifier, (Function0) onPreviewClick, 15);
                            MeasurePolicy thumbnailPolicy = BoxKt.d(Alignment.Companion.f, false);
                            int thumbnailKeyHash = Long.hashCode(composer.x());
                            PersistentCompositionLocalMap thumbnailLocalMap = composer.z();
                            Modifier thumbnailMaterialized = ComposedModifierKt.d(composer, clickableThumbnail);
                            if (composer.t() == null) {
                                ComposablesKt.b();
                                throw null;
                            }
                            composer.r();
                            if (composer.m()) {
                                composer.u(cardNodeFactory);
                            } else {
                                composer.A();
                            }
                            Updater.c(composer, thumbnailPolicy, cardSetPolicy);
                            Updater.c(composer, thumbnailLocalMap, cardSetLocals);
                            ComposeHelpers.updateKeyHash(thumbnailKeyHash, composer, cardSetKeyHash, composer, cardApplyKeyHash);
                            Updater.c(composer, thumbnailMaterialized, cardSetModifier);
                            // The image is drawn only for a non-null, non-empty url. For example,
                            // a null reference list or an empty first string leaves only the
                            // overlay and the play badge. Either way a group is opened with a
                            // distinct key and closed by the composer.D() that follows.
                            if (url != null && url.length() != 0) {
                                composer.L(1575568549);
                                FillElement fillModifier = SizeKt.c;
                                ContentScale.Companion_2.getClass();
                                // Coil's AsyncImage receives the url, a content description
                                // literal, the SizeKt.c fill modifier and
                                // ContentScale.Companion.b.
                                SingletonAsyncImageKt.AsyncImage_gl8XCv8(url, "视频封面", fillModifier, null, null, null, ContentScale.Companion.b, 0.0f, null, 0, false, null, composer, 1573296, 0, 4024);
                            } else {
                                composer.L(1451659937);
                            }
                            composer.D();
                            // The overlay box is drawn after the image, so it comes later among
                            // the thumbnail's children. Its color is derived by Color.c from
                            // overlayColor and 0.2f.
                            BoxKt.a(BackgroundKt.b(SizeKt.c, Color.c(overlayColor, 0.2f), rectShape), composer, 6);
                            // The play badge is a 32-size box clipped with RoundedCornerShapeKt.a.
                            // Its background is Color.c of Color.e with 0.85f, and it holds a
                            // 20-size PlayArrow icon shifted by OffsetKt.c and tinted with the
                            // accent.
                            Modifier playCircleModifier = BackgroundKt.b(ClipKt.a(SizeKt.o(companion, 32), RoundedCornerShapeKt.a), Color.c(Color.e, 0.85f), rectShape);
                            MeasurePolicy playCirclePolicy = BoxKt.d(Alignment.Companion.f, false);
                            int playCircleKeyHash = Long.hashCode(composer.x());
                            PersistentCompositionLocalMap playCircleLocalMap = composer.z();
                            Modifier playCircleMaterialized = ComposedModifierKt.d(composer, playCircleModifier);
                            if (composer.t() == null) {
                                ComposablesKt.b();
                                throw null;
                            }
                            composer.r();
                            if (composer.m()) {
                                composer.u(cardNodeFactory);
                            } else {
                                composer.A();
                            }
                            Updater.c(composer, playCirclePolicy, cardSetPolicy);
                            Updater.c(composer, playCircleLocalMap, cardSetLocals);
                            ComposeHelpers.updateKeyHash(playCircleKeyHash, composer, cardSetKeyHash, composer, cardApplyKeyHash);
                            Updater.c(composer, playCircleMaterialized, cardSetModifier);
                            ImageVector playVector = PlayArrowKt.a();
                            long accent = VipScreenKt.accentColor;
                            IconKt.b(playVector, "播放预览", OffsetKt.c(SizeKt.o(companion, 20), 1.0f, 0, 2), accent, composer, 3504, 0);
                            // The two composer.J() calls close the play badge first and then the
                            // thumbnail box. After that, the info column is opened as the next
                            // child of the completed-order row.
                            composer.J();
                            composer.J();
                            // The info column gets the same kind of
                            // RowScopeInstance.a.a(companion, 1.0f, true) modifier as the category
                            // cards, beside the fixed 80-size thumbnail.
                            Modifier infoModifier = RowScopeInstance.a.a(companion, 1.0f, true);
                            ColumnMeasurePolicy infoPolicy = ColumnKt.a(columnArrangement, Alignment.Companion.n, composer, 0);
                            int infoKeyHash = Long.hashCode(composer.x());
                            PersistentCompositionLocalMap infoLocalMap = composer.z();
                            Modifier infoMaterialized = ComposedModifierKt.d(composer, infoModifier);
                            if (composer.t() == null) {
                                ComposablesKt.b();
                                throw null;
                            }
                            composer.r();
                            if (composer.m()) {
                                composer.u(cardNodeFactory);
                            } else {
                                composer.A();
                            }
                            Updater.c(composer, infoPolicy, cardSetPolicy);
                            Updater.c(composer, infoLocalMap, cardSetLocals);
                            ComposeHelpers.updateKeyHash(infoKeyHash, composer, cardSetKeyHash, composer, cardApplyKeyHash);
                            Updater.c(composer, infoMaterialized, cardSetModifier);
                            Modifier titleRowModifier = SizeKt.e(companion, 1);
                            RowMeasurePolicy titleRowPolicy = RowKt.a(headerArrangement, vertical, composer, 54);
                            int titleRowKeyHash = Long.hashCode(composer.x());
                            PersistentCompositionLocalMap titleRowLocalMap = composer.z();
                            Modifier titleRowMaterialized = ComposedModifierKt.d(composer, titleRowModifier);
                            if (composer.t() == null) {
                                ComposablesKt.b();
                                throw null;
                            }
                            composer.r();
                            if (composer.m()) {
                                composer.u(cardNodeFactory);
                            } else {
                                composer.A();
                            }
                            Updater.c(composer, titleRowPolicy, cardSetPolicy);
                            Updater.c(composer, titleRowLocalMap, cardSetLocals);
                            ComposeHelpers.updateKeyHash(titleRowKeyHash, composer, cardSetKeyHash, composer, cardApplyKeyHash);
                            Updater.c(composer, titleRowMaterialized, cardSetModifier);
                            // The title row pairs the order id text from ComposeHelpers.appendInt
                            // with a fixed completed label. No status lookup happens here because
                            // this branch is reached only for status 2.
                            String orderIdText = ComposeHelpers.appendInt("订单 ID: ", order.getId());
                            long fontSizeSmall = TextUnitKt.c(12);
                            FontWeight.Companion.getClass();
                            FontWeight boldWeight = FontWeight.h;
                            TextKt.b(orderIdText, null, com.beldatra.petsjicwu.ui.theme.ColorKt.TextPrimary, fontSizeSmall, boldWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
                            long fontSizeBold = TextUnitKt.c(11);
                            TextKt.b("已完成 ✨", null, ColorKt.d(4281236786L), fontSizeBold, boldWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
                            composer.J();
                            SpacerKt.a(composer, SizeKt.g(companion, 4));
                            // The submit time is joined to its prefix by accessToken.concat and
                            // drawn at 10 sp in TextSecondary, after a spacer built with 4.
                            String orderCreateText = accessToken.concat("提交时间: ", order.getCreateTime());
                            long fontSizeSmall2 = TextUnitKt.c(10);
                            TextKt.b(orderCreateText, null, com.beldatra.petsjicwu.ui.theme.ColorKt.TextSecondary, fontSizeSmall2, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                            SpacerKt.a(composer, SizeKt.g(companion, 10));
                            // The download control depends on downloadingIdState. A null value, or
                            // an id different from this order's, shows the button, and only a
                            // matching id shows the progress row. With 42 stored, order 42 shows
                            // progress while order 7 shows its button. A single Integer means at
                            // most one card shows progress at a time.
                            Integer downloadingId = (Integer) downloadingIdState.getValue();
                            int orderId = order.getId();
                            if (downloadingId == null || downloadingId.intValue() != orderId) {
                                composer.L(965278925);
                                Modifier buttonModifier = SizeKt.g(SizeKt.e(companion, 1), 32);
                                PaddingValuesImpl defaultPadding = ButtonDefaults.a;
                                // The button colors come from ButtonDefaults.a with a fixed
                                // container color and the accent. The shape uses radius 16, and
                                // the height call takes 32.
                                ButtonColors buttonColors = ButtonDefaults.a(ColorKt.d(4294961881L), accent, 0L, composer, 12);
                                RoundedCornerShape buttonShape = RoundedCornerShapeKt.a(16.0f);
                                // An explicit all-zero PaddingValuesImpl is what the button
                                // receives, so the vipLambda29 content is laid out without
                                // ButtonDefaults padding.
                                PaddingValuesImpl noPadding = new PaddingValuesImpl(0, 0, 0, 0);
                                // All four composer.l checks run because | does not short-circuit.
                                // The download callback is rebuilt only when the order, scope,
                                // context or preferences change. The two MutableStates are
                                // captured by the new WallpaperDownloadAction but not checked.
                                boolean downloadChanged = composer.l(order) | composer.l(coroutineScope) | composer.l(context) | composer.l(preferences);
                                Object onDownloadClick = composer.g();
                                if (downloadChanged || onDownloadClick == empty) {
                                    Composer.Companion_2.getClass();
                                    onDownloadClick = new WallpaperDownloadAction(order, coroutineScope, downloadingIdState, progressState, context, preferences);
                                    composer.E(onDownloadClick);
                                }
                                ButtonKt.a((Function0) onDownloadClick, buttonModifier, false, buttonShape, buttonColors, null, null, noPadding, ComposableSingletons$VipScreenKt.vipLambda29, composer, 817889328, 356);
                                composer.D();
                            } else {
                                composer.L(964006406);
                                Arrangement.HorizontalOrVertical progressArrangement = Arrangement.a;
                                // The progress row uses Arrangement.a with the vertical alignment
                                // and holds a 16-size spinner with stroke 2.0, a spacer from
                                // SizeKt.t with 8, and the percentage text.
                                RowMeasurePolicy progressRowPolicy = RowKt.a(progressArrangement, vertical, composer, 48);
                                int progressKeyHash = Long.hashCode(composer.x());
                                PersistentCompositionLocalMap progressLocalMap = composer.z();
                                Modifier progressRowModifier = ComposedModifierKt.d(composer, companion);
                                if (composer.t() == null) {
                                    ComposablesKt.b();
                                    throw null;
                                }
                                composer.r();
                                if (composer.m()) {
                                    composer.u(cardNodeFactory);
                                } else {
                                    composer.A();
                                }
                                Updater.c(composer, progressRowPolicy, cardSetPolicy);
                                Updater.c(composer, progressLocalMap, cardSetLocals);
                                ComposeHelpers.updateKeyHash(progressKeyHash, composer, cardSetKeyHash, composer, cardApplyKeyHash);
                                Updater.c(composer, progressRowModifier, cardSetModifier);
                                Modifier spinnerModifier = SizeKt.o(companion, 16);
                                ProgressIndicatorKt.a(spinnerModifier, accent, 2.0f, 0L, 0, 0.0f, composer, 438, 56);
                                SpacerKt.a(composer, SizeKt.t(companion, 8));
                                // The percentage truncates toward zero: a progress of 0.456
                                // becomes 45.6f and then 45, and 1.0 becomes 100.
                                // ComposeHelpers.wrapInt joins the int with the prefix and "%".
                                // Reading the value as Number accepts any numeric type held in the
                                // state.
                                String downloadText = ComposeHelpers.wrapInt((int) (((Number) progressState.getValue()).floatValue() * 100.0f), "下载中... ", "%");
                                long progressFontSize = TextUnitKt.c(11);
                                Modifier textModifier = null;
                                TextKt.b(downloadText, textModifier, accent, progressFontSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                                composer.J();
                                composer.D();
                            }
                            // These close the info column and then the completed-order row, and
                            // the composer.D() closes the status-2 group. The card column itself
                            // is closed after the if/else.
                            composer.J();
                            composer.J();
                            composer.D();
                        } else {
                            // Non-completed cards show a row with the order id on one side and a
                            // colored status label on the other, followed by the submit time,
                            // optional reference images and an optional error line.
                            composer.L(456180034);
                            Modifier statusRowModifier = SizeKt.e(companion, 1);
                            RowMeasurePolicy statusRowPolicy = RowKt.a(headerArrangement, vertical, composer, 54);
                            int statusRowKeyHash = Long.hashCode(composer.x());
                            PersistentCompositionLocalMap statusRowLocalMap = composer.z();
                            Modifier statusRowMaterialized = ComposedModifierKt.d(composer, statusRowModifier);
                            if (composer.t() == null) {
                                ComposablesKt.b();
                                throw null;
                            }
                            composer.r();
                            if (composer.m()) {
                                composer.u(cardNodeFactory);
                            } else {
                                composer.A();
                            }
                            Function2 statusSetPolicy = ComposeUiNode.Companion.f;
                            Updater.c(composer, statusRowPolicy, statusSetPolicy);
                            Function2 statusSetLocals = ComposeUiNode.Companion.e;
                            Updater.c(composer, statusRowLocalMap, statusSetLocals);
                            Function2 statusSetKeyHash = ComposeUiNode.Companion.g;
                            Integer boxedStatusKeyHash = statusRowKeyHash;
                            Updater.a(composer, boxedStatusKeyHash, statusSetKeyHash);
                            Function1 statusApplyKeyHash = ComposeUiNode.Companion.h;
                            Updater.b(composer, statusApplyKeyHash);
                            Function2 statusSetModifier = ComposeUiNode.Companion.d;
                            Updater.c(composer, statusRowMaterialized, statusSetModifier);
                            String orderIdTextOther = ComposeHelpers.appendInt("订单 ID: ", order.getId());
                            long fontSizeSmall3 = TextUnitKt.c(12);
                            FontWeight.Companion.getClass();
                            FontWeight boldWeight = FontWeight.h;
                            TextKt.b(orderIdTextOther, null, com.beldatra.petsjicwu.ui.theme.ColorKt.TextPrimary, fontSizeSmall3, boldWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
                            String statusText;
                            // Fixed labels cover codes 0, 1, 3 and 4. Any other code uses the
                            // server's getStatusText(), and falls back to a literal only when that
                            // is null. For example, 7 with a server text of "queued" shows
                            // "queued". Code 2 never reaches this branch.
                            int status = order.getStatus();
                            if (status != 0) {
                                if (status != 1) {
                                    if (status != 3) {
                                        if (status != 4) {
                                            String serverStatusText = order.getStatusText();
                                            if (serverStatusText != null) {
                                                statusText = serverStatusText;
                                            } else {
                                                statusText = "未知";
                                            }
                                        } else {
                                            statusText = "已取消";
                                        }
                                    } else {
                                        statusText = "失败 ❌";
                                    }
                                } else {
                                    statusText = "处理中 ⚙️";
                                }
                            } else {
                                statusText = "待处理 ⌛";
                            }
                            // Codes 0 and 1 keep the color set just below. Code 3 uses colorRed,
                            // the same literal used for the error text. Every other code,
                            // including 4 and unknown ones, gets the third color. The status is
                            // read again here, separately from the label switch.
                            long colorRed = ColorKt.d(4291176488L);
                            int statusForColor = order.getStatus();
                            long statusColor = ColorKt.d(4293284096L);
                            if (statusForColor != 0 && statusForColor != 1) {
                                if (statusForColor == 3) {
                                    statusColor = colorRed;
                                } else {
                                    statusColor = ColorKt.d(4285887861L);
                                }
                            }
                            TextKt.b(statusText, null, statusColor, TextUnitKt.c(11), boldWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                            composer.J();
                            SpacerKt.a(composer, SizeKt.g(companion, 6));
                            String orderCreateTextOther = accessToken.concat("提交时间: ", order.getCreateTime());
                            long fontSizeSmall4 = TextUnitKt.c(10);
                            TextKt.b(orderCreateTextOther, null, com.beldatra.petsjicwu.ui.theme.ColorKt.TextSecondary, fontSizeSmall4, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                            // A null list opens a group with one key and emits nothing. A non-null
                            // list opens a group with a neighboring key and then either an inner
                            // empty group or the spacer and image strip, so each case keeps its
                            // own group identity.
                            List<String> imgUrls = order.getReferenceImageUrls();
                            if (imgUrls == null) {
                                composer.L(458468329);
                            } else {
                                composer.L(458468330);
                                if (!imgUrls.isEmpty()) {
                                    // ComposeHelpers.startGroupWithSpacer receives its own key,
                                    // the modifier companion and 8.0f before the image strip is
                                    // emitted.
                                    ComposeHelpers.startGroupWithSpacer(composer, 6538962, companion, 8.0f, composer);
                                    Arrangement.SpacedAligned imageRowArrangement = Arrangement.g(6);
                                    boolean urlsChanged = composer.l(imgUrls);
                                    Object imageRowContent = composer.g();
                                    if (urlsChanged || imageRowContent == empty) {
                                        Composer.Companion_2.getClass();
                                        // The strip's content lambda wraps the url list and 1. It
                                        // is rebuilt only when composer.l(imgUrls) returns true or
                                        // the slot is empty, and is then passed to LazyDslKt.b
                                        // with the Arrangement.g(6) arrangement.
                                        imageRowContent = new ImageRowContentLambda(imgUrls, 1);
                                        composer.E(imageRowContent);
                                    }
                                    LazyDslKt.b(null, null, null, imageRowArrangement, null, null, false, null, (Function1) imageRowContent, composer, 24576, 495);
                                } else {
                                    composer.L(-129002989);
                                }
                                composer.D();
                            }
                            // This composer.D() closes the outer null/non-null group. The inner
                            // composer.D() above it closes the empty or spacer group opened inside
                            // the non-null case.
                            composer.D();
                            String errorMsg;
                            // The error line appears only for status 3 with a non-null, non-empty
                            // message. The && order makes sure errorMsg is assigned before its
                            // length is read. Status 3 with "" shows nothing, and status 4 with a
                            // message shows nothing.
                            if (order.getStatus() == 3 && (errorMsg = order.getErrorMsg()) != null && errorMsg.length() != 0) {
                                ComposeHelpers.startGroupWithSpacer(composer, 459930600, companion, 6.0f, composer);
                                String errorMsgText = accessToken.concat("失败原因: ", order.getErrorMsg());
                                long fontSizeSmall5 = TextUnitKt.c(11);
                                TextKt.b(errorMsgText, null, ColorKt.d(4291176488L), fontSizeSmall5, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                            } else {
                                composer.L(323002918);
                            }
                            // The first composer.D() closes the error-line group, whichever key it
                            // was opened with. The second closes the non-completed group that was
                            // opened with its own key.
                            composer.D();
                            composer.D();
                        }
                        // This matches the card column's composer.r() for the current order, so
                        // the next iteration's card becomes a sibling within the list column.
                        composer.J();
                    }
                    // These close, in order, the loop group, the list column and the list-state
                    // group. Together they balance the three openings made before the loop.
                    composer.D();
                    composer.J();
                    composer.D();
                }
                // This matches the outer padded column. endKey is then read and the branch returns
                // Unit.a, as the skip path and case 0 do.
                composer.J();
                OpaqueKey endKey = ComposerKt.a;
                return Unit.a;
            }
        }
    }

    /**
     * Builds the order-history variant, setting lambdaId to 1. All nine fields are assigned, each
     * holding a different type than it does in the overview variant, so invoke's default branch
     * depends on this exact placement.
     */
    public ScreenContentLambda6(Function0 onHeaderAction, MutableState loadingState, MutableState ordersState, Context context, CoroutineScope coroutineScope, SharedPreferences preferences, MutableState downloadingIdState, MutableState progressState) {
        this.lambdaId = 1;
        this.viewModelOrAction = onHeaderAction;
        this.filesOrLoadingState = loadingState;
        this.loadingOrOrdersState = ordersState;
        this.imagesOrContext = context;
        this.videosOrScope = coroutineScope;
        this.audiosOrPrefs = preferences;
        this.filesOrDownloadingId = downloadingIdState;
        this.onCategoryClickOrProgress = progressState;
    }
}
