/*
 * Starts a continued payment for the given CustomPetData. methodIndex 0 selects WeChat and any
 * other value selects Alipay. Both paths set the dialog state to null, then pass one coroutine
 * block to BuildersKt.c with the stored scope; the block carries the preferences, context, data,
 * chosen method and sixteen states. The class only relays these values and neither reads nor
 * writes the sixteen states itself.
 */
package com.beldatra.petsjicwu.ui.mine;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;

import com.beldatra.petsjicwu.data.remote.ApiService;
import com.beldatra.petsjicwu.ui.common.PaymentMethodType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class PaymentStarter implements Function0 {
   // 0 = WeChat, otherwise Alipay
   public final int methodIndex;
   public final ApiService.CustomPetData data;
   public final MutableState dialogState;
   public final CoroutineScope scope;
   public final SharedPreferences preferences;
   public final Context context;
   /**
    * The sixteen states are forwarded strictly in their numbered order, and that position alone
    * ties each one to a parameter of the coroutine block.
    */
   public final MutableState paymentState1;
   public final MutableState paymentState2;
   public final MutableState paymentState3;
   public final MutableState paymentState4;
   public final MutableState paymentState5;
   public final MutableState paymentState6;
   public final MutableState paymentState7;
   public final MutableState paymentState8;
   public final MutableState paymentState9;
   public final MutableState paymentState10;
   public final MutableState paymentState11;
   public final MutableState paymentState12;
   public final MutableState paymentState13;
   public final MutableState paymentState14;
   public final MutableState paymentState15;
   public final MutableState paymentState16;

   /**
    * methodIndex comes last and any int is accepted; for example, both 1 and 7 lead to Alipay.
    */
   public PaymentStarter(ApiService.CustomPetData data, MutableState dialogState, CoroutineScope scope, SharedPreferences preferences, Context context, MutableState paymentState1, MutableState paymentState2, MutableState paymentState3, MutableState paymentState4, MutableState paymentState5, MutableState paymentState6, MutableState paymentState7, MutableState paymentState8, MutableState paymentState9, MutableState paymentState10, MutableState paymentState11, MutableState paymentState12, MutableState paymentState13, MutableState paymentState14, MutableState paymentState15, MutableState paymentState16, int methodIndex) {
      this.methodIndex = methodIndex;
      this.data = data;
      this.dialogState = dialogState;
      this.scope = scope;
      this.preferences = preferences;
      this.context = context;
      this.paymentState1 = paymentState1;
      this.paymentState2 = paymentState2;
      this.paymentState3 = paymentState3;
      this.paymentState4 = paymentState4;
      this.paymentState5 = paymentState5;
      this.paymentState6 = paymentState6;
      this.paymentState7 = paymentState7;
      this.paymentState8 = paymentState8;
      this.paymentState9 = paymentState9;
      this.paymentState10 = paymentState10;
      this.paymentState11 = paymentState11;
      this.paymentState12 = paymentState12;
      this.paymentState13 = paymentState13;
      this.paymentState14 = paymentState14;
      this.paymentState15 = paymentState15;
      this.paymentState16 = paymentState16;
   }

   @Override
   public final Object invoke() {
      switch(this.methodIndex) {
      case 0: {
         int visibleCount = CustomPetScreenKt.PetListVisibleCount;
         // Clearing happens before the launch call, so the dialog state is already null when the
         // block begins.
         this.dialogState.setValue(null);
         PaymentMethodType type = PaymentMethodType.WECHAT;
         // Both branches build the same block and differ only in the PaymentMethodType, so any
         // parameter change to the block must be made in both calls.
         BuildersKt.c(this.scope, null, null, new CustomPetScreenKt$CustomPetScreen$startContinuePayment$1(this.preferences, this.context, this.data, type, this.paymentState1, this.paymentState2, this.paymentState3, this.paymentState4, this.paymentState5, this.paymentState6, this.paymentState7, this.paymentState8, this.paymentState9, this.paymentState10, this.paymentState11, this.paymentState12, this.paymentState13, this.paymentState14, this.paymentState15, this.paymentState16, null), 3);
         return Unit.a;
      }
      default: {
         int visibleCount = CustomPetScreenKt.PetListVisibleCount;
         this.dialogState.setValue(null);
         PaymentMethodType type = PaymentMethodType.ALIPAY;
         BuildersKt.c(this.scope, null, null, new CustomPetScreenKt$CustomPetScreen$startContinuePayment$1(this.preferences, this.context, this.data, type, this.paymentState1, this.paymentState2, this.paymentState3, this.paymentState4, this.paymentState5, this.paymentState6, this.paymentState7, this.paymentState8, this.paymentState9, this.paymentState10, this.paymentState11, this.paymentState12, this.paymentState13, this.paymentState14, this.paymentState15, this.paymentState16, null), 3);
         return Unit.a;
      }
      }
   }
}
