/*
 * Runs one of three click actions for the custom pet screen, picked by mode. Modes 0 and 1 clear
 * the dialog state, read a stored token and pass it with the package and the current selection to
 * a four-argument payment callback, tagged WeChat or Alipay, then reset the selection. Mode 2 sets
 * the dialog state to false, stores the package as the selection and publishes a list into another
 * state. The two untyped fields change meaning with the mode, so the first constructor fixes mode
 * 2 and the second takes the mode from its caller, which must be 0 or 1.
 */
package com.beldatra.petsjicwu.ui.mine;

import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;

import com.beldatra.petsjicwu.ui.common.PaymentMethodType;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class CustomPetPaymentAction implements Function0 {
   // 0 = pay with WeChat, 1 = pay with Alipay, 2 = open the package selection
   public final int mode;
   // SharedPreferences for the payment modes, the selected list otherwise
   public final Object preferencesOrList;
   // Function4 payment callback for the payment modes, a MutableState otherwise
   public final Object payCallbackOrState;
   public final CustomPetPackage customPetPackage;
   public final MutableState dialogState;
   public final MutableState selectionState;

   /**
    * Builds the mode 2 action; the list and listState go into the untyped fields, and the default
    * branch casts them back.
    */
   public CustomPetPaymentAction(CustomPetPackage customPetPackage, List list, MutableState dialogState, MutableState selectionState, MutableState listState) {
      this.mode = 2;
      this.customPetPackage = customPetPackage;
      this.preferencesOrList = list;
      this.dialogState = dialogState;
      this.selectionState = selectionState;
      this.payCallbackOrState = listState;
   }

   @Override
   public final Object invoke() {
      switch(this.mode) {
      case 0: {
         SharedPreferences preferences = (SharedPreferences)this.preferencesOrList;
         Function4 pay = (Function4)this.payCallbackOrState;
         int visibleCount = CustomPetScreenKt.PetListVisibleCount;
         this.dialogState.setValue(null);
         // A missing key yields the empty default, and the null check on the next line also maps a
         // stored null to "", so the callback never receives a null token.
         String token = preferences.getString("kky_token", "");
         // The selection is read here, before the next line resets it to EmptyList.a, so the
         // callback gets the items chosen at the moment of the click.
         pay.i(token != null ? token : "", this.customPetPackage, (List)this.selectionState.getValue(), PaymentMethodType.WECHAT);
         this.selectionState.setValue(EmptyList.a);
         return Unit.a;
      }
      case 1: {
         SharedPreferences preferences = (SharedPreferences)this.preferencesOrList;
         Function4 pay = (Function4)this.payCallbackOrState;
         int visibleCount = CustomPetScreenKt.PetListVisibleCount;
         // Same steps as case 0; only the PaymentMethodType passed to the callback differs.
         this.dialogState.setValue(null);
         String token = preferences.getString("kky_token", "");
         pay.i(token != null ? token : "", this.customPetPackage, (List)this.selectionState.getValue(), PaymentMethodType.ALIPAY);
         this.selectionState.setValue(EmptyList.a);
         return Unit.a;
      }
      default: {
         List list = (List)this.preferencesOrList;
         MutableState listState = (MutableState)this.payCallbackOrState;
         int visibleCount = CustomPetScreenKt.PetListVisibleCount;
         // Writes Boolean.FALSE where the payment modes write null. It also stores the package
         // object in selectionState, whose value the payment modes cast to List, so instances from
         // the two constructors need different states behind this field.
         this.dialogState.setValue(Boolean.FALSE);
         this.selectionState.setValue(this.customPetPackage);
         listState.setValue(list);
         return Unit.a;
      }
      }
   }

   /**
    * The mode is stored as given. Any value other than 0 or 1 reaches the default branch, whose
    * casts of the preferences to List and of the callback to MutableState throw
    * ClassCastException.
    */
   public CustomPetPaymentAction(SharedPreferences preferences, Function4 pay, CustomPetPackage customPetPackage, MutableState dialogState, MutableState selectionState, int mode) {
      this.mode = mode;
      this.preferencesOrList = preferences;
      this.payCallbackOrState = pay;
      this.customPetPackage = customPetPackage;
      this.dialogState = dialogState;
      this.selectionState = selectionState;
   }
}
