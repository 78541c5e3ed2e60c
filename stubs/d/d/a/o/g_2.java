// Stand-in for QMUI's keyboard helper (not served): hides the soft keyboard.
package d.d.a.o;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class g_2 {
    public static void a(EditText editText) {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}
