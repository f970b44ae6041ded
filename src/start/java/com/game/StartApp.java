/*
 * Runs the app once under Robolectric with native graphics. It starts the local game server on the
 * port from GameConstant.BASE, opens SplashActivity, waits until it starts another screen, then
 * opens MainActivity with that intent. Each screen is laid out at 720×1280, drawn to a bitmap, has
 * its visible texts printed in view-tree order, and is saved as a PNG. On the main screen the
 * latest popup, if still showing, is drawn centered on top. The server is stopped in finally even
 * when a step fails.
 */
package com.game;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.game.activity.MainActivity;
import com.game.activity.SplashActivity;
import com.game.common.GameConstant;
import com.game.server.GameServer;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start here: the server stand-in, then the app under Robolectric (its host on this machine)
 * from SplashActivity through the splash into the main screen. Prints each screen's texts and saves
 * it as a PNG under target/screens/. Run: mvn -q test -Pstart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /**
     * Fixed capture size in pixels for every screen; the popup width below is derived from it.
     */
    private static final int WIDTH = 720;
    private static final int HEIGHT = 1280;

    @Test
    public void start() throws Exception {
        // BASE must carry an explicit port, because URI.getPort returns -1 otherwise.
        GameServer server = GameServer.start(URI.create(GameConstant.BASE).getPort());
        try {
            Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            show("1-splash", splash, null);
            Intent next = null;
            // Loops with no time limit until the splash starts a screen. Idling runs the main
            // looper's posted work, and the sleep lets background threads make progress.
            while (next == null) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
                next = shadowOf(splash).getNextStartedActivity();
            }
            // Reuses the captured intent, so MainActivity starts with exactly what the splash
            // sent.
            Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            // The popup lookup is application-wide and returns the most recent popup from any
            // screen; show draws it only if it is still showing.
            show("2-main", main, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        } finally {
            server.stop();
        }
    }

    private static void show(String name, Activity activity, PopupWindow popup) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Measured and laid out by hand, because the decor view has no real window here to give it
        // a size.
        root.measure(View.MeasureSpec.makeMeasureSpec(WIDTH, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(HEIGHT, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, WIDTH, HEIGHT);
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        System.out.println("== " + name + " (" + activity.getClass().getSimpleName() + ")");
        printTexts(root);
        if (popup != null && popup.isShowing()) {
            View content = popup.getContentView();
            // The popup gets exactly 85% of the capture width, 612 px, and at most the full
            // height.
            content.measure(View.MeasureSpec.makeMeasureSpec((int) (WIDTH * 0.85f), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(HEIGHT, View.MeasureSpec.AT_MOST));
            content.layout(0, 0, content.getMeasuredWidth(), content.getMeasuredHeight());
            // Fills the whole canvas with a fixed color over the screen already drawn, before the
            // popup goes on top.
            canvas.drawColor(0x80000000);
            // Centers the popup: 612 px wide content gets a left offset of (720 - 612) / 2 = 54
            // px.
            canvas.translate((WIDTH - content.getMeasuredWidth()) / 2f, (HEIGHT - content.getMeasuredHeight()) / 2f);
            content.draw(canvas);
            System.out.println("-- popup");
            printTexts(content);
        }
        File file = new File("target/screens/" + name + ".png");
        // Creates target/screens if it is missing; the result of mkdirs is not checked.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The quality value 100 has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // Skips INVISIBLE and GONE views together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            // Text takes priority over hint; the hint is printed in brackets only when the text is
            // empty.
            if (text.length() > 0) {
                System.out.println("  " + text);
            } else if (hint != null) {
                System.out.println("  [" + hint + "]");
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
