/*
 * Supplies on demand the largest per-entry float among the entries of paragraphIntrinsics.e, boxed
 * as a Float, or 0f when the list is empty. Mode 0 reads each entry's value through a.b(), and any
 * other mode reads it through a.i.c(). Both branches run the same scan.
 */
package unnamed;

import androidx.compose.ui.text.MultiParagraphIntrinsics;
import androidx.compose.ui.text.ParagraphIntrinsicInfo;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class MaxIntrinsicLengthCalculator implements Function0 {

    public final int mode;

    public final MultiParagraphIntrinsics paragraphIntrinsics;

    public MaxIntrinsicLengthCalculator(MultiParagraphIntrinsics paragraphIntrinsics, int mode) {
        this.mode = mode;
        this.paragraphIntrinsics = paragraphIntrinsics;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        MultiParagraphIntrinsics multiParagraphIntrinsics = this.paragraphIntrinsics;
        switch (mode) {
            case 0:
                ArrayList arrayList = multiParagraphIntrinsics.e;
                float maxValue = 0.0f;
                // An empty list skips the scan and returns 0f.
                if (!arrayList.isEmpty()) {
                    Object obj = arrayList.get(0);
                    int lastIndex = arrayList.size() - 1;
                    // A list with a single entry skips the scan, and element 0 is the answer.
                    if (lastIndex <= 0) {
                        obj = arrayList.get(lastIndex);
                    } else {
                        float currentMax = ((ParagraphIntrinsicInfo) obj).a.b();
                        // Starts from element 0 and replaces the candidate only when a later value
                        // is strictly larger under Float.compare, so ties keep the earliest entry.
                        // Example: values 3.0, 7.5, 7.5 pick index 1 and return 7.5. Float.compare
                        // orders NaN above every number, so a NaN value would win.
                        for (int index = 1; index <= lastIndex; index++) {
                            Object candidate = arrayList.get(index);
                            float candidateValue = ((ParagraphIntrinsicInfo) candidate).a.b();
                            if (Float.compare(currentMax, candidateValue) < 0) {
                                obj = candidate;
                                currentMax = candidateValue;
                            }
                        }
                    }
                    ParagraphIntrinsicInfo paragraphIntrinsicInfo = (ParagraphIntrinsicInfo) obj;
                    // The value is read again from the chosen entry because the single-entry path
                    // never computed currentMax. A null entry yields 0f only on that path, since
                    // the scan would dereference it.
                    maxValue = paragraphIntrinsicInfo != null ? paragraphIntrinsicInfo.a.b() : 0.0f;
                }
                return Float.valueOf(maxValue);
            default:
                ArrayList arrayList2 = multiParagraphIntrinsics.e;
                float maxValue2 = 0.0f;
                // Same scan as mode 0, but comparing the a.i.c() values.
                if (!arrayList2.isEmpty()) {
                    Object obj2 = arrayList2.get(0);
                    int lastIndex2 = arrayList2.size() - 1;
                    if (lastIndex2 <= 0) {
                        obj2 = arrayList2.get(lastIndex2);
                    } else {
                        float currentMax2 = ((ParagraphIntrinsicInfo) obj2).a.i.c();
                        for (int index2 = 1; index2 <= lastIndex2; index2++) {
                            Object candidate2 = arrayList2.get(index2);
                            float candidateValue2 = ((ParagraphIntrinsicInfo) candidate2).a.i.c();
                            if (Float.compare(currentMax2, candidateValue2) < 0) {
                                obj2 = candidate2;
                                currentMax2 = candidateValue2;
                            }
                        }
                    }
                    ParagraphIntrinsicInfo paragraphIntrinsicInfo2 = (ParagraphIntrinsicInfo) obj2;
                    maxValue2 = paragraphIntrinsicInfo2 != null ? paragraphIntrinsicInfo2.a.i.c() : 0.0f;
                }
                return Float.valueOf(maxValue2);
        }
    }
}
