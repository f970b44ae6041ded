// Replacement written for this app from its callers, not the vendor's code (the library is not
// served here). Does the real work: shows a short Toast, from any thread, on the main looper.
package dev.utils.app.toast;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import dev.utils.DevUtils;

public final class ToastUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    public static void showShort(final String text) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(DevUtils.getContext(), text, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
