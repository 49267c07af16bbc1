/*
 * Places a single Placeable inside a layout's placement scope, in one of two ways chosen by mode:
 * mode 1 centres it within an area x wide and y high, while every other mode places it at the
 * fixed offset (x, y). Cases 0 and default run identical code.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class PlacementBlock implements Function1 {
    public final int mode;
    public final int x;
    public final Placeable placeable;
    public final int y;

    /**
     * This constructor always selects centring, so x and y are the width and height of the area to
     * centre in.
     */
    public PlacementBlock(int x, int y, Placeable placeable) {
        this.mode = 1;
        this.x = x;
        this.placeable = placeable;
        this.y = y;
    }

    /**
     * mode comes from i3; 1 centres, and any other value places the placeable at (i, i2).
     */
    public PlacementBlock(Placeable placeable, int i, int i2, int i3) {
        this.mode = i3;
        this.placeable = placeable;
        this.x = i;
        this.y = i2;
    }

    @Override
    public final Object invoke(Object scopeObj) {
        switch (this.mode) {
            case 0:
                Placeable.PlacementScope layout = (Placeable.PlacementScope) scopeObj;
                Placeable.PlacementScope.x(layout, this.placeable, this.x, this.y);
                return Unit.a;
            case 1:
                // Centers the placeable inside an area of x by y
                Placeable.PlacementScope layout2 = (Placeable.PlacementScope) scopeObj;
                // Example: a 100 by 50 area with a placeable whose a_4 is 40 and b is 20 gives
                // (100 - 40) / 2 = 30 and (50 - 20) / 2 = 15 before MathKt.b is applied; odd
                // differences give halves such as 30.5.
                float f = 2;
                Placeable.PlacementScope.x(layout2, this.placeable, MathKt.b((this.x - this.placeable.a_4) / f), MathKt.b((this.y - this.placeable.b) / f));
                return Unit.a;
            // Same placement as case 0, reached for any mode other than 1.
            default:
                Placeable.PlacementScope layout3 = (Placeable.PlacementScope) scopeObj;
                Placeable.PlacementScope.x(layout3, this.placeable, this.x, this.y);
                return Unit.a;
        }
    }
}
