/*
 * The program's start command (not a test; surefire runs it only when named):
 *
 *   mvn -q -Dtest=StartApp test                      (seeded partner logged in: launcher, then Main and its four tabs)
 *   mvn -q -Dtest=StartApp -Dstart.user=none test    (no user: launcher, then the login screen)
 *
 * It starts the backend replacement (stubs/server ApiServer) on a free port of 127.0.0.1, points the
 * app's own API and image domain settings at it (UserEntity.setAppDomain, as ChangeApiActivity does,
 * and UserEntity.setImageDomain), starts
 * the manifest's Application (MyBaseApp) and launcher activity in Robolectric, follows the screen
 * the launcher opens, and prints the visible text of each screen. Each screen is also written as a
 * PNG wireframe (view bounds and texts) to target/start/ and the text to target/start/screens.txt.
 */
package com.melridor.pos_cat;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.melridor.pos_cat.testing.TestBackend;
import com.melridor.pos_cat.testing.Ui;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartApp {

    private final File outDir = new File("target/start");
    private PrintWriter log;
    private int shot;

    @Test
    public void start() throws Exception {
        // The path is relative to the working directory, which under Maven is the module folder.
        outDir.mkdirs();
        // Autoflush is on, so lines already printed reach screens.txt even if a later screen
        // fails.
        log = new PrintWriter(new OutputStreamWriter(new FileOutputStream(new File(outDir, "screens.txt")), StandardCharsets.UTF_8), true);
        TestBackend backend = TestBackend.start();
        try {
            say("application: " + RuntimeEnvironment.getApplication().getClass().getName());
            say("API server replacement: " + backend.baseUrl + " (the app's API and image domain settings point here)");
            // Only the exact value "none" skips the login; leaving the property out logs in.
            if (!"none".equals(System.getProperty("start.user"))) {
                backend.loginSeededUser();
                say("logged in: seeded partner " + TestBackend.SEEDED_MOBILE);
            }
            Class<? extends Activity> launcher = Ui.launcherActivity();
            // setup() takes the launcher through create, start and resume.
            Activity first = Robolectric.buildActivity(launcher).setup().get();
            Ui.settle(500);
            show("launcher " + launcher.getSimpleName(), first.getWindow().getDecorView());

            // Robolectric records a started activity without launching it, so the next screen is
            // built here from that intent. The intent must name its component, or getComponent()
            // is null.
            Intent next = Ui.waitForStartedActivity();
            @SuppressWarnings("unchecked")
            Class<? extends Activity> nextClass = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            Activity screen = Robolectric.buildActivity(nextClass, next).setup().get();
            Ui.settle(2000);
            show("next " + nextClass.getSimpleName(), screen.getWindow().getDecorView());

            String[] tabs = {"fl_tab_home", "fl_tab_data", "fl_tab_discover", "fl_tab_mine"};
            for (String tab : tabs) {
                // getIdentifier returns 0 for an unknown name. The loop stops at the first missing
                // tab, so a screen without the tab bar prints no tab screens.
                int id = screen.getResources().getIdentifier(tab, "id", screen.getPackageName());
                View button = id == 0 ? null : screen.findViewById(id);
                if (button == null) {
                    break;
                }
                button.performClick();
                Ui.settle(2000);
                show(nextClass.getSimpleName() + " tab " + tab, visibleFragmentView(screen));
            }
            say("API calls: " + backend.server.calls());
        } finally {
            // Stops the backend and closes the log even when a screen fails.
            backend.stop();
            log.close();
        }
    }

    /**
     * Returns the first visible fragment that has a view, else the whole window. With several
     * visible fragments, only the first in the manager's list is drawn.
     */
    private static View visibleFragmentView(Activity activity) {
        if (activity instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (f.isVisible() && f.getView() != null) {
                    return f.getView();
                }
            }
        }
        return activity.getWindow().getDecorView();
    }

    private void say(String line) {
        System.out.println(line);
        log.println(line);
    }

    private void show(String title, View root) throws IOException {
        shot++;
        // shot counts from 01, and runs of other characters become "_". For example, a second
        // screen titled "next MainActivity" is written as 02-next_MainActivity.png.
        File png = new File(outDir, String.format("%02d-%s.png", shot, title.replaceAll("[^A-Za-z0-9_]+", "_")));
        say("");
        say("=== " + title + " (" + png.getPath() + ")");
        for (String text : Ui.visibleTexts(root)) {
            say("  " + text);
        }
        writeWireframe(root, png);
    }

    /** Draws each visible view's bounds and each text at its place (Robolectric lays views out but paints no pixels). */
    private static void writeWireframe(View root, File png) throws IOException {
        // At least 1, since BufferedImage rejects a zero width or height, which a root with no
        // layout would have.
        int w = Math.max(root.getWidth(), 1);
        int h = Math.max(root.getHeight(), 1);
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, w, h);
        // Every view is drawn at its window position minus the root's, so the root lands at 0,0.
        int[] origin = new int[2];
        root.getLocationInWindow(origin);
        draw(g, root, origin);
        g.dispose();
        ImageIO.write(image, "png", png);
    }

    private static void draw(Graphics2D g, View v, int[] origin) {
        // A skipped view's children are skipped with it.
        if (v.getVisibility() != View.VISIBLE || v.getWidth() == 0 || v.getHeight() == 0) {
            return;
        }
        int[] at = new int[2];
        v.getLocationInWindow(at);
        int x = at[0] - origin[0];
        int y = at[1] - origin[1];
        if (v instanceof ImageView) {
            g.setColor(new Color(0xE0E0E0));
            g.fillRect(x, y, v.getWidth(), v.getHeight());
        }
        g.setColor(new Color(0xB0B0B0));
        g.setStroke(new BasicStroke(1));
        // Width and height minus 1 keep the one-pixel frame inside the view's own bounds.
        g.drawRect(x, y, v.getWidth() - 1, v.getHeight() - 1);
        if (v instanceof TextView) {
            CharSequence text = ((TextView) v).getText();
            if (text != null && text.length() > 0) {
                // Text is drawn at least 10 px high. The baseline sits one text size below the
                // top, but never below the view's bottom edge.
                float size = Math.max(10f, ((TextView) v).getTextSize());
                g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, Math.round(size)));
                g.setColor(Color.BLACK);
                g.drawString(text.toString(), x + 2, y + Math.min(v.getHeight(), Math.round(size)));
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++) {
                draw(g, group.getChildAt(i), origin);
            }
        }
    }
}
