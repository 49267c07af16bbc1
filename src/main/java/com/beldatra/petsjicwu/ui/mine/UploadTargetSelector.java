/*
 * Selects which upload target the panel serves, then passes true to CustomPetScreenKt.setVisible
 * with the visible state. Mode 0 selects Standard, 1 selects UltimateFront, 2 selects
 * UltimateFront2, and any other value selects UltimateSide.
 */
package com.beldatra.petsjicwu.ui.mine;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UploadTargetSelector implements Function0 {
   public final int mode;
   public final MutableState targetState;
   public final MutableState visibleState;

   public UploadTargetSelector(MutableState targetState, MutableState visibleState, int mode) {
      this.mode = mode;
      this.targetState = targetState;
      this.visibleState = visibleState;
   }

   @Override
   public final Object invoke() {
      switch(this.mode) {
      case 0: {
         int visibleCount = CustomPetScreenKt.PetListVisibleCount;
         // The target is set before the visible flag, so when the flag turns true the target
         // already holds the new value.
         this.targetState.setValue(CustomPetUploadTarget.Standard);
         CustomPetScreenKt.setVisible(this.visibleState, true);
         return Unit.a;
      }
      case 1: {
         int visibleCount = CustomPetScreenKt.PetListVisibleCount;
         this.targetState.setValue(CustomPetUploadTarget.UltimateFront);
         CustomPetScreenKt.setVisible(this.visibleState, true);
         return Unit.a;
      }
      case 2: {
         int visibleCount = CustomPetScreenKt.PetListVisibleCount;
         this.targetState.setValue(CustomPetUploadTarget.UltimateFront2);
         CustomPetScreenKt.setVisible(this.visibleState, true);
         return Unit.a;
      }
      // Any mode outside 0 to 2, such as 3 or -1, lands here.
      default: {
         int visibleCount = CustomPetScreenKt.PetListVisibleCount;
         this.targetState.setValue(CustomPetUploadTarget.UltimateSide);
         CustomPetScreenKt.setVisible(this.visibleState, true);
         return Unit.a;
      }
      }
   }
}
