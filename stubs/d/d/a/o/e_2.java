// Stand-in for QMUI's display helper (not served): dp to pixels.
package d.d.a.o;

import android.content.Context;
import android.content.res.Resources;

public class e_2 {
    public static int a(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int b(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
