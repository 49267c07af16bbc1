/*
 * Serves two roles chosen by mode. Mode 0 takes an offset and a size and starts a coroutine block
 * in the stored scope that works with the scroll state and the upload target. Mode 1 composes the
 * upload hint panel: an outer column holds a scrollable inner column with a title, a sample image
 * and a description, followed by a spacer and a clickable button that runs a PickFileAction built
 * from the launcher and the pick state. The upload target state decides the title, the image
 * address, the image scaling and the description, so the panel always reflects the target current
 * at composition.
 */
package com.beldatra.petsjicwu.ui.mine;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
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
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnitKt;

import coil.compose.SingletonAsyncImageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import unnamed.ComposeHelpers;
import unnamed.PickFileAction;

public final class CustomPetUploadPanel implements Function2 {
   // 0 = scroll to center callback, 1 = upload panel content
   public final int mode;
   // CoroutineScope in mode 0, ManagedActivityResultLauncher in mode 1
   public final Object scopeOrLauncher;
   public final MutableState uploadTargetState;
   // ScrollState in mode 0, MutableState in mode 1
   public final Object scrollOrPickState;

   /**
    * Builds the mode 1 variant: scopeOrLauncher holds the launcher and scrollOrPickState holds the
    * pick state.
    */
   public CustomPetUploadPanel(ManagedActivityResultLauncher launcher, MutableState uploadTargetState, MutableState pickState) {
      this.mode = 1;
      this.scopeOrLauncher = launcher;
      this.uploadTargetState = uploadTargetState;
      this.scrollOrPickState = pickState;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch(this.mode) {
      case 0: {
         CoroutineScope scope = (CoroutineScope)this.scopeOrLauncher;
         ScrollState scrollState = (ScrollState)this.scrollOrPickState;
         // In this mode the two Function2 arguments are ints, offset first and size second, not a
         // composer and flags. Swapped arguments would reach the coroutine block swapped.
         int offset = (Integer)first;
         int size = (Integer)second;
         int visibleCount = CustomPetScreenKt.PetListVisibleCount;
         // Hands the scope, plus a new block built from offset, size, scrollState and the upload
         // target state, to BuildersKt.c.
         BuildersKt.c(scope, null, null, new CustomPetScreenKt$CustomPetScreen$8$scrollToCenter$1$1$1(offset, size, scrollState, this.uploadTargetState, null), 3);
         return Unit.a;
      }
      default: {
         ManagedActivityResultLauncher launcher = (ManagedActivityResultLauncher)this.scopeOrLauncher;
         MutableState pickState = (MutableState)this.scrollOrPickState;
         // In mode 1 the same two arguments are the composer and the changed flags instead.
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         int visibleCount = CustomPetScreenKt.PetListVisibleCount;
         // The panel is composed only when this check on the changed flags passes; otherwise only
         // composer.v() runs.
         if (composer.C(changed & 1, (changed & 3) != 2)) {
            OpaqueKey key = ComposerKt.a;
            Modifier.Companion companion = Modifier.Companion;
            // The outer column gets a 1.0F fraction plus padding values 24.0F and 20.0F. The
            // arrangement and horizontal alignment read below are reused for the inner column.
            Modifier outerModifier = PaddingKt.g(SizeKt.e(companion, 1.0F), 24.0F, 20.0F);
            Alignment.Companion.getClass();
            Arrangement.Vertical verticalArrangement = Arrangement.c;
            BiasAlignment.Horizontal horizontalAlignment = Alignment.Companion.o;
            ColumnMeasurePolicy outerPolicy = ColumnKt.a(verticalArrangement, horizontalAlignment, composer, 48);
            int outerKeyHash = Long.hashCode(composer.x());
            PersistentCompositionLocalMap outerLocalMap = composer.z();
            Modifier outerMaterialized = ComposedModifierKt.d(composer, outerModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.b;
            // If composer.t() returns null, the helper is called and then throw null raises a
            // NullPointerException, so the node setup below runs only with a non-null result.
            if (composer.t() == null) {
               ComposablesKt.b();
               throw null;
            }

            composer.r();
            // composer.m() decides between passing nodeFactory to composer.u and calling
            // composer.A. Both paths continue into the same setter calls.
            if (composer.m()) {
               composer.u(nodeFactory);
            } else {
               composer.A();
            }

            // The setters are read once into locals and reused for the inner column, so both
            // columns apply measure policy, locals map, key hash, init block and modifier in the
            // same order.
            Function2 measurePolicySetter = ComposeUiNode.Companion.f;
            Updater.c(composer, outerPolicy, measurePolicySetter);
            Function2 localMapSetter = ComposeUiNode.Companion.e;
            Updater.c(composer, outerLocalMap, localMapSetter);
            Integer outerKeyHashBoxed = outerKeyHash;
            Function2 keyHashSetter = ComposeUiNode.Companion.g;
            Updater.a(composer, outerKeyHashBoxed, keyHashSetter);
            Function1 initBlock = ComposeUiNode.Companion.h;
            Updater.b(composer, initBlock);
            Function2 modifierSetter = ComposeUiNode.Companion.d;
            Updater.c(composer, outerMaterialized, modifierSetter);
            // scrollable column holding the hint title, sample image and description
            Modifier innerModifier = ScrollKt.c(ColumnScopeInstance.a.c(SizeKt.e(companion, 1.0F), false), ScrollKt.a(0, 0, 1, composer), false, 14);
            ColumnMeasurePolicy innerPolicy = ColumnKt.a(verticalArrangement, horizontalAlignment, composer, 48);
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

            Updater.c(composer, innerPolicy, measurePolicySetter);
            Updater.c(composer, innerLocalMap, localMapSetter);
            // For the inner column the key hash and the init block go through
            // ComposeHelpers.applyCompositeKeyHash, in place of the separate Updater.a and
            // Updater.b calls used for the outer column.
            ComposeHelpers.applyCompositeKeyHash(innerKeyHash, composer, keyHashSetter, composer, initBlock);
            Updater.c(composer, innerMaterialized, modifierSetter);
            State targetState = this.uploadTargetState;
            // The target is read again for the image address, the scaling and the description. A
            // null target reaches currentTarget.ordinal() below and throws NullPointerException.
            CustomPetUploadTarget target = (CustomPetUploadTarget)targetState.getValue();
            CustomPetUploadTarget sideTarget = CustomPetUploadTarget.UltimateSide;
            // One title string is used for UltimateSide and another for every other target.
            String title = target == sideTarget ? "\u4fa7\u9762\u8f6e\u5ed3\u53c2\u8003\u63d0\u793a" : "\u4e0a\u4f20\u7167\u7247\u63d0\u793a";
            long titleSize = TextUnitKt.c(18);
            FontWeight.Companion.getClass();
            FontWeight titleWeight = FontWeight.h;
            TextKt.b(title, null, CustomPetScreenKt.TitleTextColor, titleSize, titleWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
            SpacerKt.a(composer, SizeKt.g(companion, 14.0F));
            // The sample image address follows the same split as the title: one address for
            // UltimateSide, one for the rest.
            String sampleUrl = (CustomPetUploadTarget)targetState.getValue() == sideTarget ? "https://cdn.petshop.example/f5fe37f6-f624-4e5c-8ab2-44c03962139a.png" : "http://cdn.petshop.example/upload/20260611/cb716c44dc8a4793a0ea2e0e6afcc322.jpg";
            // The image modifier applies the 1.0F fraction and 180.0F through SizeKt, then clips
            // to a 12.0F rounded shape.
            Modifier imageModifier = ClipKt.a(SizeKt.g(SizeKt.e(companion, 1.0F), 180.0F), RoundedCornerShapeKt.a(12.0F));
            ContentScale contentScale;
            // UltimateSide takes ContentScale.Companion.c, and all other targets take
            // ContentScale.Companion.b.
            if ((CustomPetUploadTarget)targetState.getValue() == sideTarget) {
               ContentScale.Companion.getClass();
               contentScale = ContentScale.Companion.c;
            } else {
               ContentScale.Companion.getClass();
               contentScale = ContentScale.Companion.b;
            }

            SingletonAsyncImageKt.AsyncImage_gl8XCv8(sampleUrl, "Standard Photo", imageModifier, null, null, null, contentScale, 0.0F, null, 0, false, null, composer, 48, 0, 4024);
            SpacerKt.a(composer, SizeKt.g(companion, 14.0F));
            CustomPetUploadTarget currentTarget = (CustomPetUploadTarget)targetState.getValue();
            String description;
            // The description goes through the WhenMappings table. The entry at the target's
            // ordinal picks case 4 or the default, so that table, not the enum order, decides
            // which target gets the first text. The title and the image test UltimateSide directly
            // instead.
            switch(CustomPetScreenKt.WhenMappings.$SwitchMap$com$beldatra$petsjicwu$ui$mine$CustomPetUploadTarget[currentTarget.ordinal()]) {
            case 4:
               description = "\u8bf7\u4e0a\u4f20\u5982\u4e0a\u56fe\u6240\u793a\u7684\u3010\u4fa7\u9762\u5168\u8eab\u7167\u3011\uff0c\u5149\u7ebf\u5145\u8db3\uff0c\u5c3d\u91cf\u62cd\u5230\u5b8c\u6574\u8eab\u4f53\u8f6e\u5ed3\u3002\uff08\u9009\u586b\uff0c\u4e0d\u4e0a\u4f20\u4e5f\u80fd\u5b9a\u5236\uff09";
               break;
            default:
               description = "\u8bf7\u4e0a\u4f20\u5982\u4e0a\u56fe\u6240\u793a\u7684\u3010\u6b63\u9762\u5168\u8eab\u7167\u3011\uff0c\u5149\u7ebf\u5145\u8db3\u3002\u4e0d\u8981\u603c\u7740\u8138\u90e8\u62cd\u6444\u4f1a\u8138\u90e8\u53d8\u5f62\u54e6\uff01";
               break;
            }

            long descriptionSize = TextUnitKt.b(13.5);
            long descriptionColor = CustomPetScreenKt.HintTextColor;
            long lineHeight = TextUnitKt.c(20);
            // The description is sized from TextUnitKt.b(13.5), a Double, while its line height
            // comes from TextUnitKt.c(20), an Int, and it is aligned through
            // ComposeHelpers.textAlignOf with 3.
            TextKt.b(description, null, descriptionColor, descriptionSize, null, 0L, null, ComposeHelpers.textAlignOf(TextAlign.Companion, 3), lineHeight, 0, false, 0, 0, null, composer, 24960, 48, 259050);
            SpacerKt.a(composer, SizeKt.g(companion, 4.0F));
            composer.J();
            SpacerKt.a(composer, SizeKt.g(companion, 16.0F));
            // The button modifier uses the 1.0F fraction and 44.0F, then receives the onClick
            // below through ClickableKt.d.
            Modifier buttonModifier = SizeKt.g(SizeKt.e(companion, 1.0F), 44.0F);
            // The stored onClick is reused when composer.l(launcher) returns false and the value
            // from composer.g() is not Composer.Companion.b. Otherwise a new
            // PickFileAction(launcher, pickState, 0) is built and stored with composer.E, so a
            // true result from the launcher check always yields a new action.
            boolean launcherChanged = composer.l(launcher);
            Object onClick = composer.g();
            remember: {
               if (!launcherChanged) {
                  Composer.Companion.getClass();
                  if (onClick != Composer.Companion.b) {
                     break remember;
                  }
               }

               onClick = new PickFileAction(launcher, pickState, 0);
               composer.E(onClick);
            }

            // The button is a Surface with a 22.0F rounded shape in AccentColor. Its content is
            // the shared ComposableSingletons$CustomPetScreenKt.h lambda, and a click runs the
            // onClick chosen above.
            SurfaceKt.a(ClickableKt.d(null, false, buttonModifier, (Function0)onClick, 15), RoundedCornerShapeKt.a(22.0F), CustomPetScreenKt.AccentColor, 0L, 0.0F, 0.0F, null, ComposableSingletons$CustomPetScreenKt.h, composer, 12583296, 120);
            composer.J();
         } else {
            composer.v();
         }

         return Unit.a;
      }
      }
   }

   /**
    * Builds the mode 0 variant. The parameter order differs from the field order: scrollState is
    * stored in scrollOrPickState and the scope in scopeOrLauncher.
    */
   public CustomPetUploadPanel(CoroutineScope scope, ScrollState scrollState, MutableState uploadTargetState) {
      this.mode = 0;
      this.scopeOrLauncher = scope;
      this.scrollOrPickState = scrollState;
      this.uploadTargetState = uploadTargetState;
   }
}
