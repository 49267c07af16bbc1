/*
 * Stores a list of picked Uris into the state selected by the current upload target. The Standard
 * target keeps a list of photos, and each of the three other targets keeps one Uri.
 */
package com.beldatra.petsjicwu.ui.mine;

import android.net.Uri;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import unnamed.ComposeStubHelper;

public final class UploadResultHandler implements Function1 {
   public final MutableState uploadTargetState;
   public final MutableState standardPhotosState;
   public final MutableState frontPhotoState;
   public final MutableState front2PhotoState;
   public final MutableState sidePhotoState;

   @Override
   public final Object invoke(Object result) {
      List uris = (List)result;
      int visibleCount = CustomPetScreenKt.PetListVisibleCount;
      // A null result throws NullPointerException here. An empty list skips the switch and leaves
      // every state unchanged.
      uris.getClass();
      if (!uris.isEmpty()) {
         MutableState state;
         // A null target makes this enum switch throw NullPointerException.
         switch((CustomPetUploadTarget)this.uploadTargetState.getValue()) {
         case Standard:
            // merge with the existing photos, drop duplicates and keep at most three
            state = this.standardPhotosState;
            // The new value is computed from both the current list in the state and the new uris,
            // so earlier Standard photos feed into each new pick.
            state.setValue(CollectionsKt.U(3, CollectionsKt.Y(CollectionsKt.a0(CollectionsKt.K((List)state.getValue(), uris)))));
            break;
         case UltimateFront:
            state = this.frontPhotoState;
            // Each single-photo target replaces its Uri with one derived from the picked list, so
            // an earlier pick for that target is dropped.
            state.setValue((Uri)CollectionsKt.w(uris));
            break;
         case UltimateFront2:
            state = this.front2PhotoState;
            state.setValue((Uri)CollectionsKt.w(uris));
            break;
         case UltimateSide:
            state = this.sidePhotoState;
            state.setValue((Uri)CollectionsKt.w(uris));
            break;
         default:
            // A target outside the four cases returns null rather than Unit after the helper call.
            ComposeStubHelper.noWhenBranchMatched();
            return null;
         }
      }

      return Unit.a;
   }

   public UploadResultHandler(MutableState uploadTargetState, MutableState standardPhotosState, MutableState frontPhotoState, MutableState front2PhotoState, MutableState sidePhotoState) {
      this.uploadTargetState = uploadTargetState;
      this.standardPhotosState = standardPhotosState;
      this.frontPhotoState = frontPhotoState;
      this.front2PhotoState = front2PhotoState;
      this.sidePhotoState = sidePhotoState;
   }
}
