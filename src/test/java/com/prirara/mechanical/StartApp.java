package com.prirara.mechanical;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Iterator;

import backend.BackendServer;

/**
 * The start: the backend stand-in, then the app as its manifest declares it (its Application, then
 * the launcher activity), following each screen the app starts. Each screen's visible texts are
 * printed; the person types the text of what to tap, or "restart" to close the app and open it
 * again from its launcher (an empty line ends). Run by tools/start.sh.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        run(new Iterator<String>() {
            String line;

            @Override
            public boolean hasNext() {
                System.out.print("tap> ");
                System.out.flush();
                try {
                    line = in.readLine();
                } catch (Exception e) {
                    line = null;
                }
                return line != null && !line.trim().isEmpty();
            }

            @Override
            public String next() {
                return line.trim();
            }
        }, System.out);
    }

    /** Starts the backend and the app, taps each given text in turn; returns the last screen. */
    public static Activity run(Iterator<String> taps, PrintStream out) throws Exception {
        BackendServer.start();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = open(launch);
        while (true) {
            settle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                activity = open(next);
                continue;
            }
            out.println("== " + activity.getClass().getSimpleName());
            print(activity.getWindow().getDecorView(), out);
            if (!taps.hasNext()) return activity;
            String text = taps.next();
            if (text.equals("restart")) {
                activity.finishAffinity();
                activity = open(launch);
                continue;
            }
            View view = find(activity.getWindow().getDecorView(), text);
            if (view == null) {
                out.println("(nothing shows \"" + text + "\")");
            } else {
                view.performClick();
            }
        }
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Lets the app's background requests answer and their results reach the main thread. */
    public static void settle() throws InterruptedException {
        for (int quiet = 0, round = 0; quiet < 6 && round < 400; round++) {
            Thread.sleep(50);
            boolean idle = shadowOf(Looper.getMainLooper()).isIdle() && !BackendServer.busy();
            quiet = idle ? quiet + 1 : 0;
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void print(View view, PrintStream out) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) out.println("  " + text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), out);
        }
    }

    private static View find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim())) {
            View target = view;
            while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
            return target.isClickable() ? target : view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
