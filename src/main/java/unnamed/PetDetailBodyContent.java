/*
 * Lays out the scrolling body of a pet detail screen from the padding values its caller passes in.
 * It opens a column whose modifier starts from SizeKt.c, then adds the incoming PaddingValues, a
 * scroll state from ScrollKt.a and a further 16 value. The children are spaced 14 apart and
 * start-aligned. Two PetCard calls fill the column. The first gets image content built from the
 * image flag, URI, image and dialog state, asset, action slot and title colour. The second gets
 * action content from the other colours, the loading and menu state, coroutine scope, view model,
 * context and spacing.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import com.beldatra.petsjicwu.data.local.entity.AssetEntity;
import com.beldatra.petsjicwu.ui.detail.PetActionConfigSlot;
import com.beldatra.petsjicwu.ui.detail.PetDetailScreenKt;
import com.beldatra.petsjicwu.ui.detail.PetDetailViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

/**
 * All fifteen captured values are only forwarded into the two card lambdas. The image flag, URI,
 * image state and dialog state go to both, so both cards see the same MutableState objects.
 */
public final class PetDetailBodyContent implements Function3 {
    public final boolean $hasImage;
    public final Uri $imageUri;
    public final MutableState $imageState;
    public final MutableState $dialogState;
    public final AssetEntity $asset;
    public final PetActionConfigSlot $actionSlot;
    /**
     * Colours are kept as raw long values and passed on unchanged.
     */
    public final long $titleColor;
    public final long $subtitleColor;
    public final long $bodyColor;
    public final MutableState $loadingState;
    public final CoroutineScope $scope;
    public final PetDetailViewModel $viewModel;
    public final Context $context;
    public final long $bottomSpacing;
    public final MutableState $menuState;

    public PetDetailBodyContent(boolean z, Uri uri, MutableState mutableState, MutableState mutableState2, AssetEntity assetEntity, PetActionConfigSlot petActionConfigSlot, long j, long j2, long j3, MutableState mutableState3, CoroutineScope coroutineScope, PetDetailViewModel petDetailViewModel, Context context, long j4, MutableState mutableState4) {
        this.$hasImage = z;
        this.$imageUri = uri;
        this.$imageState = mutableState;
        this.$dialogState = mutableState2;
        this.$asset = assetEntity;
        this.$actionSlot = petActionConfigSlot;
        this.$titleColor = j;
        this.$subtitleColor = j2;
        this.$bodyColor = j3;
        this.$loadingState = mutableState3;
        this.$scope = coroutineScope;
        this.$viewModel = petDetailViewModel;
        this.$context = context;
        this.$bottomSpacing = j4;
        this.$menuState = mutableState4;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        PaddingValues paddingValues = (PaddingValues) p0;
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        // Dereferences paddingValues, so a null argument throws NullPointerException here.
        paddingValues.getClass();
        // When bits 1 and 2 of changed are clear, composer.K decides them, setting 4 on true and 2
        // on false. For example, changed = 0 with K true becomes 4.
        if ((changed & 6) == 0) {
            changed |= composer.K(paddingValues) ? 4 : 2;
        }
        // With mask 0x13, the second argument is false only when the bits equal 18, that is 16 +
        // 2. For example, changed = 2 gives 2 & 0x13 = 2, so true.
        if (composer.C(changed & 1, (changed & 0x13) != 18)) {
            OpaqueKey opaqueKey = ComposerKt.a;
            Modifier.Companion companion = Modifier.Companion;
            FillElement fillElement = SizeKt.c;
            companion.getClass();
            Modifier contentModifier = PaddingKt.f(ScrollKt.c(PaddingKt.e(fillElement, paddingValues), ScrollKt.a(0, 0, 1, composer), false, 14), 16.0f);
            Arrangement.SpacedAligned spacing = Arrangement.g(14.0f);
            Alignment.Companion.getClass();
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(spacing, Alignment.Companion.n, composer, 6);
            int keyHash = Long.hashCode(composer.x());
            PersistentCompositionLocalMap locals = composer.z();
            Modifier composedModifier = ComposedModifierKt.d(composer, contentModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.b;
            // A null from composer.t goes to ComposablesKt.b, and the throw raises
            // NullPointerException if b returns.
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
            // The node setters run in a fixed order: measure policy, locals, key hash, node
            // update, then modifier.
            Updater.c(composer, columnPolicy, ComposeUiNode.Companion.f);
            Updater.c(composer, locals, ComposeUiNode.Companion.e);
            Updater.a(composer, Integer.valueOf(keyHash), ComposeUiNode.Companion.g);
            Updater.b(composer, ComposeUiNode.Companion.h);
            Updater.c(composer, composedModifier, ComposeUiNode.Companion.d);
            // Each card lambda is wrapped under its own fixed key, 23726561 here and 825476170
            // below, and PetCard receives flag 6 both times.
            PetDetailScreenKt.PetCard(ComposableLambdaKt.b(23726561, new PetDetailImageLambda(this.$hasImage, this.$imageUri, this.$imageState, this.$dialogState, this.$asset, this.$actionSlot, this.$titleColor), composer), composer, 6);
            PetDetailScreenKt.PetCard(ComposableLambdaKt.b(825476170, new PetDetailActionLambda(this.$subtitleColor, this.$bodyColor, this.$imageState, this.$loadingState, this.$scope, this.$viewModel, this.$imageUri, this.$context, this.$hasImage, this.$bottomSpacing, this.$dialogState, this.$menuState), composer), composer, 6);
            composer.J();
        } else {
            composer.v();
        }
        // Unit is returned whether the column was emitted or only composer.v ran.
        return Unit.a;
    }
}
