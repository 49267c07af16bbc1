/*
 * One click listener class serves three buttons of a MaterialDatePicker, and the mode fixed at
 * construction picks the behaviour. Mode 0 calls a() on every listener in m0, and mode 1 passes
 * the clicked view to every listener in n0; both then call H(false, false). Any other mode flips
 * the picker's z0 field and updates the K0 view to match.
 */
package unnamed;

import android.view.View;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import java.util.Iterator;
import java.util.LinkedHashSet;

public final class DatePickerClickListener implements View.OnClickListener {
    public final int mode;
    public final MaterialDatePicker picker;

    public DatePickerClickListener(MaterialDatePicker materialDatePicker, int i) {
        this.mode = i;
        this.picker = materialDatePicker;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MaterialDatePicker materialDatePicker = this.picker;
        switch (this.mode) {
            case 0:
                // The cast treats m0 as a LinkedHashSet, so listeners are called in the order they
                // were added.
                for (MaterialPickerOnPositiveButtonClickListener materialPickerOnPositiveButtonClickListener : (LinkedHashSet<MaterialPickerOnPositiveButtonClickListener>) materialDatePicker.m0) {
                    materialDatePicker.K().getClass();
                    materialPickerOnPositiveButtonClickListener.a();
                }
                materialDatePicker.H(false, false);
                return;
            case 1:
                Iterator it = materialDatePicker.n0.iterator();
                while (it.hasNext()) {
                    ((View.OnClickListener) it.next()).onClick(view);
                }
                materialDatePicker.H(false, false);
                return;
            default:
                // Switch between calendar and text input mode
                materialDatePicker.M0.setEnabled(materialDatePicker.K().r());
                materialDatePicker.K0.toggle();
                int i = materialDatePicker.z0;
                int i2 = 1;
                // z0 flips: 1 becomes 0, and every other value, 0 included, becomes 1.
                if (i == 1) {
                    i2 = 0;
                }
                materialDatePicker.z0 = i2;
                View view2 = materialDatePicker.K0;
                // The description is chosen from the new z0, so it matches the state after the
                // toggle, not before it.
                String string = i2 == 1 ? view2.getContext().getString(2131820906) : view2.getContext().getString(2131820908);
                materialDatePicker.K0.setContentDescription(string);
                materialDatePicker.N();
                return;
        }
    }
}
