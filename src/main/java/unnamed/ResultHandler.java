/*
 * Routes a one-argument callback by kind to write or read a MutableState and pass a result on to
 * the wrapped Function1.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.text.TextLayoutResult;

import com.beldatra.petsjicwu.data.local.entity.PetEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument function whose body is selected by {@code kind}; each case updates the captured
 * state and forwards a result to the callback.
 */
public final class ResultHandler implements Function1 {
  public final int kind;
  public final MutableState state;
  public final Function1 callback;

  /**
   * Fixes kind at 2, which runs the fallback branch.
   */
  public ResultHandler(MutableState mutableState, Function1 function1) {
    this.kind = 2;
    this.callback = function1;
    this.state = mutableState;
  }

  public ResultHandler(MutableState mutableState, Function1 function1, int kind) {
    this.kind = kind;
    this.state = mutableState;
    this.callback = function1;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (kind) {
      // Stores the layout result in the state first, then forwards the same object.
      case 0 -> {
        TextLayoutResult textLayoutResult = (TextLayoutResult) obj;
        state.setValue(textLayoutResult);
        callback.invoke(textLayoutResult);
        return Unit.a;
      }
      // Nothing is forwarded while the state is null; otherwise the Offset's a value goes to the
      // layout's b.g, and that result reaches the callback.
      case 1 -> {
        Offset offset = (Offset) obj;
        TextLayoutResult textLayoutResult2 = (TextLayoutResult) state.getValue();
        if (textLayoutResult2 != null) {
          long j = offset.a;
          callback.invoke(textLayoutResult2.b.g(j));
        }
        return Unit.a;
      }
      // Clears the state to null, then passes the pet's id to the callback.
      default -> {
        PetEntity petEntity = (PetEntity) obj;
        MutableState mutableState = state;
        mutableState.setValue(null);
        callback.invoke(petEntity.getId());
        return Unit.a;
      }
    }
  }

}
