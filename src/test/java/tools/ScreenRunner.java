/*
 * Builds one activity under Robolectric and lets its queued main-thread work run. It then draws
 * the activity's window, plus the latest dialog if that dialog is still showing, onto one white
 * bitmap, and gathers the visible texts of the same view trees. start does every step in one pass,
 * in this order, so the capture sees the screen as it stands after setup. collectTexts walks each
 * tree depth first and adds one line for each non-empty text.
 */
package tools;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * The README's start command: starts the launcher activity of the manifest (or the activity named
 * by -Dcare.activity) under Robolectric, against the stand-in server and broker, and writes what
 * the screen shows, a PNG and its visible texts, under target/screen/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenRunner {

    @Test
    public void start() throws Exception {
        // Started before the activity is built, so the requests it makes during setup have servers
        // on this machine to answer them.
        TestServers.start();
        String name = System.getProperty("care.activity", "cn.dradaria.care.activities.splash.SplashActivity");
        Intent intent = new Intent(Intent.ACTION_MAIN).setComponent(new ComponentName("cn.dradaria.care", name));
        // The cast is unchecked: an unknown name already fails at Class.forName, but a class that
        // is not an activity fails only once Robolectric builds it.
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
        // setup() takes the activity through create, start, resume and visible, so its views are
        // measured and laid out before the capture.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        // Runs the tasks posted to the main looper during setup, so what they show appears in the
        // capture.
        ShadowLooper.idleMainLooper();
        Activity activity = controller.get();
        List<View> roots = new ArrayList<>();
        roots.add(activity.getWindow().getDecorView());
        // Only the most recent dialog is looked at, and one that was already dismissed is skipped.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            roots.add(dialog.getWindow().getDecorView());
        }
        File dir = new File("target/screen");
        dir.mkdirs();
        // For the default name this gives SplashActivity, so the files are SplashActivity.png and
        // SplashActivity.txt; a name without a dot is kept whole, because lastIndexOf gives -1.
        String base = name.substring(name.lastIndexOf('.') + 1);
        View main = roots.get(0);
        // createBitmap rejects a zero width or height, so a window that was never laid out still
        // yields a 1 by 1 white image.
        int width = Math.max(main.getWidth(), 1), height = Math.max(main.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        StringBuilder texts = new StringBuilder();
        for (View root : roots) {
            // Saved and restored around each root, so one root's shift does not carry into the
            // next.
            canvas.save();
            // The window is drawn at the top, centred across; a dialog is centred both ways.
            // Example: in a 1080 by 1920 window, an 800 by 600 dialog moves 140 across and 660
            // down.
            canvas.translate((width - root.getWidth()) / 2f, root == main ? 0 : (height - root.getHeight()) / 2f);
            root.draw(canvas);
            canvas.restore();
            collectTexts(root, texts);
        }
        try (FileOutputStream out = new FileOutputStream(new File(dir, base + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Both files are overwritten on each run.
        Files.write(new File(dir, base + ".txt").toPath(), texts.toString().getBytes(StandardCharsets.UTF_8));
        System.out.println("Screen of " + name + " written to " + dir.getAbsolutePath() + ":\n" + texts);
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // isShown is false if this view or any ancestor is not visible, so a hidden subtree adds
        // no text at all.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.append(text).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
