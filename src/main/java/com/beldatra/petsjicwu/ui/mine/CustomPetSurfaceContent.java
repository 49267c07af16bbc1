/*
 * Composable content lambda that emits one rounded Surface, sized with maxHeight. The lambda
 * passes the package, the items and the five photo and target states, unchanged, to a
 * CustomPetSurfaceBody, which becomes the surface's content. The lambda has no logic of its own
 * beyond the emit-or-skip check.
 */
package com.beldatra.petsjicwu.ui.mine;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CustomPetSurfaceContent implements Function2 {
   public final float maxHeight;
   public final CustomPetPackage customPetPackage;
   public final List items;
   public final MutableState photosState;
   public final MutableState frontPhotoState;
   public final MutableState front2PhotoState;
   public final MutableState sidePhotoState;
   public final MutableState uploadTargetState;

   public CustomPetSurfaceContent(float maxHeight, CustomPetPackage customPetPackage, List items, MutableState photosState, MutableState frontPhotoState, MutableState front2PhotoState, MutableState sidePhotoState, MutableState uploadTargetState) {
      this.maxHeight = maxHeight;
      this.customPetPackage = customPetPackage;
      this.items = items;
      this.photosState = photosState;
      this.frontPhotoState = frontPhotoState;
      this.front2PhotoState = front2PhotoState;
      this.sidePhotoState = sidePhotoState;
      this.uploadTargetState = uploadTargetState;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // The second argument carries the changed bit flags. When their low two bits equal 2, the
      // second condition given to composer.C is false.
      int changed = (Integer)changedArg;
      int visibleCount = CustomPetScreenKt.PetListVisibleCount;
      if (composer.C(changed & 1, (changed & 3) != 2)) {
         OpaqueKey key = ComposerKt.a;
         // This is the only place maxHeight is used. It goes through the SizeKt and PaddingKt
         // helpers together with a 1.0F fraction and a 24.0F padding value, so the caller decides
         // that height value.
         Modifier modifier = SizeKt.i(PaddingKt.h(SizeKt.e(Modifier.Companion, 1.0F), 24.0F, 0.0F, 2), 0.0F, this.maxHeight, 1);
         RoundedCornerShape shape = RoundedCornerShapeKt.a(24.0F);
         Color.Companion.getClass();
         // The body is wrapped under the fixed key -765303724 and receives every remaining field.
         // Any change to CustomPetSurfaceBody's constructor has to be matched in this call.
         SurfaceKt.a(modifier, shape, Color.e, 0L, 0.0F, 0.0F, null, ComposableLambdaKt.b(-765303724, new CustomPetSurfaceBody(this.customPetPackage, this.items, this.photosState, this.frontPhotoState, this.front2PhotoState, this.sidePhotoState, this.uploadTargetState), composer), composer, 12583296, 120);
      } else {
         composer.v();
      }

      return Unit.a;
   }
}
