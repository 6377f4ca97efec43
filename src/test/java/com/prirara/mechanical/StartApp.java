package com.prirara.mechanical;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Editable;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.CheckedTextView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.aigestudio.wheelpicker.WheelPicker;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.util.ReflectionHelpers;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import backend.BackendServer;

/**
 * The start: the backend stand-in, then the app as its manifest declares it (its Application, then
 * the launcher activity), played as a phone plays it: a back stack of screens moved through their
 * lifecycle, results handed back, every shown window (dialogs, popups) printed and searched top
 * first, toasts, typing, back, and a main looper whose clock follows the time that passes. The
 * lines (README "Start"): a text or id name to tap, FIELD=TEXT to type, "code PHONE" to type the
 * backend's last one-time code, "enter", "back", "restart", "turn TEXT" to turn a wheel, "scroll";
 * an empty line ends. Run by tools/start.sh. The phone's location comes from {@link Phone}, its
 * keyboard from {@link Keyboard}, which a test that runs the start names in its own {@code @Config}
 * as this class does, with native graphics as here (texts measured as on a phone, so what lies on
 * the screen, which a tap reaches, is what a phone shows).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {StartApp.Phone.class, StartApp.Keyboard.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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

    /** An activity on the back stack, with what started it. */
    private static final class Screen {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        int requestCode;
        final Activity caller;
        boolean stopped;
        /** Results for this screen from screens that closed while it was below: delivered when it comes back. */
        final List<Runnable> results = new ArrayList<>();

        Screen(ActivityController<? extends Activity> controller, Intent intent, int requestCode, Activity caller) {
            this.controller = controller;
            this.intent = intent;
            this.requestCode = requestCode;
            this.caller = caller;
        }

        Activity activity() {
            return controller.get();
        }
    }

    /** The back stack, top last. */
    private static final List<Screen> screens = new ArrayList<>();
    private static int toastsSeen;
    private static long clockAt;
    private static int serviceStarts;

    /** Runs the given lines as {@link #run(Iterator, PrintStream)} does; returns what the phone printed. */
    public static String run(String... lines) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        run(Arrays.asList(lines).iterator(), new PrintStream(out, true, "UTF-8"));
        return out.toString("UTF-8");
    }

    /** Starts the backend and the app, then does each given line in turn; returns the last screen. */
    public static Activity run(Iterator<String> lines, PrintStream out) throws Exception {
        BackendServer.start();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        closeAll();
        startedActivities();
        toastsSeen = shadowOf(app).getShownToasts().size();
        clockAt = System.currentTimeMillis();
        // one external storage, as on a phone: the public directories (Download, DCIM) lie in it
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        fillGallery();
        // Each test's clock starts anew, but the animation clock keeps the last frame time of a run
        // before, and scrolls would wait for it: read outside a frame, it is set to now.
        AnimationUtils.currentAnimationTimeMillis();
        // Frames follow the clock as a phone's vsync does: one when a frame interval has passed.
        ShadowChoreographer.setPaused(true);
        runServices();
        try {
            open(launch, -1, out);
            return play(lines, launch, out);
        } finally {
            ShadowChoreographer.setPaused(false);
        }
    }

    private static Activity play(Iterator<String> lines, Intent launch, PrintStream out) throws Exception {
        Activity last = top().activity();
        while (true) {
            try {
                waitForApp();
                if (follow(out)) continue;
            } catch (RuntimeException e) {
                failed(e, out);
            }
            Screen top = screens.isEmpty() ? null : screens.get(screens.size() - 1);
            if (top != null) last = top.activity();
            print(top, out);
            if (!lines.hasNext()) return last;
            String line = lines.next();
            try {
                act(line, top, launch, out);
            } catch (RuntimeException e) {
                failed(e, out);
            }
        }
    }

    /**
     * The phone's gallery, as a phone has one: three small pictures of plain colours (IMG_1.jpg red,
     * IMG_2.jpg green, IMG_3.jpg blue) and a short video (VID_1.mp4, 3 s) in DCIM/Camera. Nothing
     * decodes a video here, so the file is an MP4's first box, and its length and size are what the
     * phone's media retriever answers for it.
     */
    private static void fillGallery() throws Exception {
        File camera = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        File video = new File(camera, "VID_1.mp4");
        if (video.exists()) return;
        camera.mkdirs();
        int[] colours = {Color.RED, Color.GREEN, Color.BLUE};
        for (int i = 0; i < colours.length; i++) {
            Bitmap picture = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
            picture.eraseColor(colours[i]);
            try (FileOutputStream file = new FileOutputStream(new File(camera, "IMG_" + (i + 1) + ".jpg"))) {
                picture.compress(Bitmap.CompressFormat.JPEG, 90, file);
            }
        }
        Files.write(video.toPath(), new byte[]{0, 0, 0, 16, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0});
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "3000");
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320");
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "240");
    }

    /** Does one line: restart, back, enter, scroll, turn TEXT, code PHONE, FIELD=TEXT, or a tap. */
    private static void act(String line, Screen top, Intent launch, PrintStream out) throws Exception {
        if (line.equals("restart")) {
            closeAll();
            open(launch, -1, out);
        } else if (top == null) {
            out.println("(the app is closed: \"restart\" opens it)");
        } else if (line.equals("back")) {
            back(windows(top).get(0));
        } else if (line.equals("enter")) {
            enter(top, out);
        } else if (line.equals("scroll")) {
            scroll(top, out);
        } else if (line.startsWith("turn ")) {
            turn(top, line.substring(5).trim(), out);
        } else if (line.startsWith("code ")) {
            String code = BackendServer.lastCode(line.substring(5).trim());
            if (code == null) out.println("(the backend sent no code to " + line.substring(5).trim() + ")");
            else type(top, "", code, out);
        } else if (line.contains("=")) {
            int at = line.indexOf('=');
            type(top, line.substring(0, at).trim(), line.substring(at + 1), out);
        } else {
            tap(top, line, out);
        }
    }

    /** What the person sees when the app throws: the exception and where in the app. */
    private static void failed(RuntimeException e, PrintStream out) {
        String at = "";
        for (StackTraceElement frame : e.getStackTrace()) {
            if (!frame.getClassName().startsWith("android.") && !frame.getClassName().startsWith("org.robolectric.")
                    && !frame.getClassName().startsWith("java")) {
                at = " at " + frame;
                break;
            }
        }
        out.println("(the app failed: " + e + at + ")");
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

    /**
     * As settle, but the main looper's clock follows the wall clock, so work posted with a delay runs
     * when its time has passed (also the time the person took to type the line); waits at least a
     * second and until nothing is due within the next one and no frame is asked for (an animation runs).
     */
    private static void waitForApp() throws InterruptedException {
        long start = System.currentTimeMillis();
        for (int quiet = 0; System.currentTimeMillis() - start < 8000; ) {
            Thread.sleep(50);
            long now = passTime();
            Duration next = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime();
            boolean idle = !BackendServer.busy() && !working() && ShadowChoreographer.getNextVsyncTimeNanos() == 0
                    && (next.isZero() || next.toMillis() - SystemClock.uptimeMillis() > 1000);
            quiet = idle ? quiet + 1 : 0;
            if (quiet >= 6 && now - start >= 1000) return;
        }
    }

    /** Lets the time since the last look pass on the main looper (its frames with it), then draws; returns the time. */
    private static long passTime() {
        long now = System.currentTimeMillis();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - clockAt));
        clockAt = now;
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (root.isShown()) draw(root);
        }
        return now;
    }

    /**
     * The part of a frame's drawing that moves views: each shown view's computeScroll, where a
     * settling scroller (a drawer that opens, a pager's page sliding in) moves on to where the clock
     * has it and asks for the next frame. Nothing draws under Robolectric, so they stood at their start.
     */
    private static void draw(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        view.computeScroll();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) draw(((ViewGroup) view).getChildAt(i));
        }
    }

    /** Whether the app's background work (its Rx and HTTP threads) is running right now. */
    private static boolean working() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            String name = thread.getName();
            if ((name.startsWith("Rx") || name.startsWith("OkHttp")) && thread.getState() == Thread.State.RUNNABLE) return true;
        }
        return false;
    }

    /** Opens the screens the app started and closes the finished ones; tells whether any moved. */
    private static boolean follow(PrintStream out) throws Exception {
        // a screen that starts another while it opens (and finishes) is still there to hand on its result
        boolean moved = false;
        for (List<ShadowActivity.IntentForResult> started; !(started = startedActivities()).isEmpty(); moved = true) {
            for (ShadowActivity.IntentForResult next : started) open(next.intent, next.requestCode, out);
        }
        for (int i = screens.size() - 1; i >= 0; i--) {
            Activity activity = screens.get(i).activity();
            if (activity.isFinishing() || activity.isDestroyed()) {
                close(screens.get(i), out);
                return true;
            }
        }
        return moved;
    }

    /** The activities started since the last call, oldest first. */
    private static List<ShadowActivity.IntentForResult> startedActivities() {
        Object instrumentation = Shadow.extract(((ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation());
        List<ShadowActivity.IntentForResult> started = new ArrayList<>();
        for (ShadowActivity.IntentForResult next; (next = ReflectionHelpers.callInstanceMethod(instrumentation,
                "getNextStartedActivityForResult")) != null; ) {
            started.add(next);
        }
        ReflectionHelpers.callInstanceMethod(instrumentation, "clearNextStartedActivities");
        Collections.reverse(started);
        return started;
    }

    /**
     * Runs the app's own services as the OS does: a bound one by Robolectric's real bound services
     * (created, then onBind, then the connection), a started one created unless it runs and then
     * given onStartCommand, posted as the OS posts it, on the instance a bind reaches.
     */
    private static void runServices() {
        System.setProperty("robolectric.bindRealServices", "true");
        Object instrumentation = Shadow.extract(((ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation());
        ReflectionHelpers.setField(instrumentation, "startedServices", new ArrayList<Intent.FilterComparison>() {
            @Override
            public boolean add(Intent.FilterComparison started) {
                boolean bind = false;
                for (StackTraceElement frame : new Throwable().getStackTrace()) bind |= frame.getMethodName().equals("bindService");
                if (!bind) new Handler(Looper.getMainLooper()).post(() -> startService(instrumentation, started.getIntent()));
                return super.add(started);
            }
        });
    }

    private static void startService(Object instrumentation, Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        ResolveInfo info = app.getPackageManager().resolveService(intent, 0);
        if (info == null || !info.serviceInfo.packageName.equals(app.getPackageName())) return;
        ComponentName component = new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name);
        Map<ComponentName, Object> records = ReflectionHelpers.getField(ReflectionHelpers.getField(instrumentation, "realBoundServices"), "records");
        Object record = records.get(component);
        if (record == null) {
            record = ReflectionHelpers.callConstructor(ReflectionHelpers.loadClass(instrumentation.getClass().getClassLoader(),
                    "org.robolectric.shadows.RealBoundServices$ServiceRecord"), ReflectionHelpers.ClassParameter.from(ComponentName.class, component));
            records.put(component, record);
            ReflectionHelpers.callInstanceMethod(record, "create");
        } else if (ReflectionHelpers.getField(record, "service") == null) {
            // a bind made it and has posted its creation: start it once created
            new Handler(Looper.getMainLooper()).post(() -> startService(instrumentation, intent));
            return;
        }
        ((Service) ReflectionHelpers.getField(record, "service")).onStartCommand(intent, 0, ++serviceStarts);
    }

    /** Starts a screen as the OS does: by its launch mode and flags, pausing and then stopping the one below. */
    private static void open(Intent intent, int requestCode, PrintStream out) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Screen top = screens.isEmpty() ? null : screens.get(screens.size() - 1);
        ComponentName component = intent.getComponent() != null ? intent.getComponent()
                : intent.resolveActivity(app.getPackageManager());
        if (component == null || !component.getPackageName().equals(app.getPackageName())) {
            out.println("(opens outside the app: " + intent + ")");
            // the permission dialog: the phone's user allows what the app asks, and the phone keeps it
            String[] asked = intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
            if (asked != null) shadowOf(app).grantPermissions(asked);
            if (requestCode >= 0 && top != null) result(top.activity(), intent, asked == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, asked == null ? null
                    : new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
                            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[asked.length]));
            return;
        }
        ActivityInfo info = app.getPackageManager().getActivityInfo(component, 0);
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            closeAll();
            top = null;
        }
        boolean clearTop = (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0
                || info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK || info.launchMode == ActivityInfo.LAUNCH_SINGLE_INSTANCE;
        boolean singleTop = (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0 || info.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP;
        for (int i = screens.size() - 1; i >= 0; i--) {
            Screen screen = screens.get(i);
            boolean same = screen.activity().getClass().getName().equals(component.getClassName());
            if (same && (clearTop || singleTop && screen == top)) {
                while (screens.get(screens.size() - 1) != screen) {
                    screens.get(screens.size() - 1).activity().finish();
                    close(screens.get(screens.size() - 1), out);
                }
                if (info.launchMode == ActivityInfo.LAUNCH_MULTIPLE && !singleTop) {
                    // a standard screen cleared to the top is finished and created anew
                    screen.activity().finish();
                    close(screen, out);
                    top = screens.isEmpty() ? null : top();
                    break;
                }
                if (!screen.stopped) screen.controller.pause();
                screen.controller.newIntent(intent);
                if (screen.stopped) screen.controller.restart();
                screen.controller.resume();
                screen.stopped = false;
                out.println("brought back " + component.getShortClassName());
                return;
            }
        }
        Intent request = intent;
        Activity caller = top == null ? null : top.activity();
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0 && top != null) {
            // the screen that starts it hands on its own caller and request: the result goes there
            request = top.intent;
            requestCode = top.requestCode;
            caller = top.caller;
            top.requestCode = -1;
        }
        if (top != null) top.controller.pause();
        Class<? extends Activity> type = Class.forName(component.getClassName()).asSubclass(Activity.class);
        Screen screen = new Screen(Robolectric.buildActivity(type, new Intent(intent).setComponent(component)).setup(), request, requestCode,
                caller);
        if (top != null) {
            top.controller.stop();
            top.stopped = true;
        }
        screens.add(screen);
        out.println("opened " + type.getSimpleName());
    }

    /**
     * Removes a finished screen; its result is kept for the screen that asked, which gets it when it
     * is shown again. When it was the top one, the one below is shown again.
     */
    private static void close(Screen screen, PrintStream out) {
        int at = screens.indexOf(screen);
        Activity activity = screen.activity();
        if (!screen.stopped) screen.controller.pause();
        screens.remove(at);
        if (screen.requestCode >= 0 && screen.caller != null && !screen.caller.isFinishing()) {
            ShadowActivity shadow = shadowOf(activity);
            int code = shadow.getResultCode();
            Intent data = shadow.getResultIntent();
            for (Screen asker : screens) {
                if (asker.activity() == screen.caller) asker.results.add(() -> result(screen.caller, screen.intent, code, data));
            }
        }
        if (at == screens.size() && at > 0) {
            Screen below = screens.get(at - 1);
            if (below.stopped) below.controller.restart();
            below.stopped = false;
            below.results.forEach(Runnable::run);
            below.results.clear();
            below.controller.resume();
        }
        if (!screen.stopped) screen.controller.stop();
        if (!activity.isDestroyed()) screen.controller.destroy();
        out.println("closed " + activity.getClass().getSimpleName());
    }

    private static void result(Activity caller, Intent request, int code, Intent data) {
        shadowOf(caller).receiveResult(request, code, data);
    }

    private static void closeAll() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            Screen screen = screens.get(i);
            if (screen.activity().isDestroyed()) continue;
            try {
                if (!screen.stopped) screen.controller.pause();
                if (!screen.stopped) screen.controller.stop();
                screen.controller.destroy();
            } catch (IllegalStateException e) {
                // a screen left by an earlier test, whose looper (and the frame it waited for) was reset
            }
        }
        screens.clear();
    }

    private static Screen top() {
        return screens.get(screens.size() - 1);
    }

    /** The shown windows of the top screen, top first: its dialogs and popups, then its own window. */
    private static List<View> windows(Screen top) {
        List<View> shown = new ArrayList<>();
        List<View> roots = WindowManagerGlobal.getInstance().getWindowViews();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View root = roots.get(i);
            Activity owner = owner(root);
            boolean ownWindow = owner != null && root == owner.getWindow().getDecorView();
            if (root.isShown() && !ownWindow && (owner == null || owner == top.activity())) {
                shown.add(root);
            }
        }
        shown.add(top.activity().getWindow().getDecorView());
        return shown;
    }

    /** The windows a tap or key reaches, top first: down to the first modal one, which takes every touch. */
    private static List<View> reachable(Screen top) {
        List<View> reach = new ArrayList<>();
        for (View root : windows(top)) {
            reach.add(root);
            int flags = ((WindowManager.LayoutParams) root.getLayoutParams()).flags;
            if ((flags & (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)) == 0) break;
        }
        return reach;
    }

    /** The activity a window belongs to (a dialog's or popup's by its context), or null. */
    private static Activity owner(View root) {
        Context context = decorWindow(root) != null ? decorWindow(root).getContext() : root.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    private static Window decorWindow(View root) {
        return root.getClass().getName().endsWith(".DecorView") ? ReflectionHelpers.getField(root, "mWindow") : null;
    }

    private static String kind(View root) {
        if (decorWindow(root) == null) {
            int type = ((WindowManager.LayoutParams) root.getLayoutParams()).type;
            return type == WindowManager.LayoutParams.TYPE_APPLICATION_PANEL ? "popup" : "window";
        }
        Object callback = decorWindow(root).getCallback();
        while (callback != null && !(callback instanceof Dialog) && ReflectionHelpers.hasField(callback.getClass(), "mWrapped")) {
            callback = ReflectionHelpers.getField(callback, "mWrapped");
        }
        return "dialog" + (callback == null ? "" : " " + callback.getClass().getName().replaceAll(".*\\.", ""));
    }

    private static void print(Screen top, PrintStream out) {
        if (top == null) {
            out.println("== (no screen: the app is closed)");
        } else {
            out.println("== " + top.activity().getClass().getSimpleName());
            List<View> windows = windows(top);
            for (View root : windows) {
                if (windows.size() > 1) {
                    out.println("-- " + (root == top.activity().getWindow().getDecorView() ? "screen" : kind(root)));
                }
                print(root, out);
            }
        }
        List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (; toastsSeen < toasts.size(); toastsSeen++) {
            Toast toast = toasts.get(toastsSeen);
            List<String> texts = new ArrayList<>();
            if (toast.getView() != null) texts(toast.getView(), texts);
            else texts.add(ReflectionHelpers.getField(Shadow.extract(toast), "text"));
            out.println("toast: " + String.join(" ", texts));
        }
    }

    private static void print(View view, PrintStream out) {
        if (!seen(view)) return;
        if (view instanceof EditText) {
            CharSequence hint = ((EditText) view).getHint();
            out.println("  [" + idName(view) + (hint == null ? "" : " \"" + hint + "\"") + "] "
                    + ((EditText) view).getText());
        } else if (view instanceof CompoundButton || view instanceof CheckedTextView) {
            String text = ((TextView) view).getText().toString().trim();
            out.println("  (" + (((Checkable) view).isChecked() ? "x" : " ") + ") " + (text.length() > 0 ? text : idName(view)));
        } else if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) out.println("  " + text.toString().trim());
        } else if (view instanceof WheelPicker) {
            WheelPicker wheel = (WheelPicker) view;
            List<String> rows = new ArrayList<>();
            for (int i = 0; i < wheel.getData().size(); i++) {
                rows.add(i == wheel.getCurrentItemPosition() ? "[" + row(wheel, i) + "]" : row(wheel, i));
            }
            out.println("  wheel: " + String.join(" | ", rows));
        }
        CharSequence word = view.getContentDescription();
        boolean named = word != null && word.length() > 0;
        if (named && view.getParent() instanceof AdapterView
                || view.isClickable() && !(view instanceof EditText || view instanceof CompoundButton || view instanceof CheckedTextView)
                && !idName(view).isEmpty() && texts(view, new ArrayList<>()).isEmpty()) {
            out.println("  <" + (named ? word : idName(view)) + ">");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), out);
        }
    }

    private static String row(WheelPicker wheel, int position) {
        return ReflectionHelpers.callInstanceMethod(wheel, "itemText", ReflectionHelpers.ClassParameter.from(Object.class, wheel.getData().get(position)));
    }

    private static List<String> texts(View view, List<String> texts) {
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) {
            texts.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), texts);
        }
        return texts;
    }

    /**
     * Shown, and not in a closed drawer (which lies beside the screen until it is opened) nor on a pager's
     * page beside the shown one (kept laid out, off the pager's side).
     */
    private static boolean seen(View view) {
        if (view.getParent() instanceof DrawerLayout
                && ((DrawerLayout.LayoutParams) view.getLayoutParams()).gravity != Gravity.NO_GRAVITY) {
            return view.isShown() && ((DrawerLayout) view.getParent()).isDrawerOpen(view);
        }
        View pager = parent(view);
        if ((pager instanceof ViewPager || pager != null && parent(pager) instanceof ViewPager2)
                && (view.getRight() <= pager.getScrollX() || view.getLeft() >= pager.getScrollX() + pager.getWidth())) {
            return false;
        }
        return view.isShown();
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID || (view.getId() >>> 24) == 0) return "";
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }

    /**
     * Taps what shows the text or has it as its description (or, failing that, has that id name) where a
     * finger reaches it: a list's item by item click.
     */
    private static void tap(Screen top, String text, PrintStream out) throws InterruptedException {
        View view = null;
        for (View root : reachable(top)) {
            if ((view = reach(find(root, text, false, new ArrayList<>()))) != null
                    || (view = reach(find(root, text, true, new ArrayList<>()))) != null) break;
        }
        if (view == null) {
            for (View root : reachable(top)) {
                if (link(root, text)) return;
            }
            out.println("(nothing shows \"" + text + "\")");
            return;
        }
        for (View at = view; ; at = (View) at.getParent()) {
            if (!at.isEnabled()) {
                out.println("(\"" + text + "\" is disabled)");
                return;
            }
            if (at.isClickable()) {
                press(at);
                return;
            }
            if (at.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) at.getParent();
                int position = list.getPositionForView(at);
                list.performItemClick(at, position, list.getItemIdAtPosition(position));
                return;
            }
            if (!(at.getParent() instanceof View)) break;
        }
        if (!press(view)) out.println("(\"" + text + "\" does nothing when tapped)");
    }

    /** Clicks a view while it is pressed, as a finger does (some listeners act only while it isPressed). */
    private static boolean press(View view) {
        view.setPressed(true);
        boolean handled = view.performClick();
        view.setPressed(false);
        return handled;
    }

    /** Taps a link inside a text (a clickable span showing exactly the text); tells whether there was one. */
    private static boolean link(View view, String text) {
        if (!seen(view)) return false;
        if (view instanceof TextView && ((TextView) view).getText() instanceof Spanned && onScreen(view)) {
            Spanned spanned = (Spanned) ((TextView) view).getText();
            for (ClickableSpan span : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
                if (text.equals(spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)).toString().trim())) {
                    span.onClick(view);
                    return true;
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                if (link(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** The views in sight that show the text (or have that id name), the last ones (drawn on top) first. */
    private static List<View> find(View view, String text, boolean byId, List<View> into) {
        if (!seen(view)) return into;
        if (byId ? view.getId() > 0 && text.equals(idName(view))
                : view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim())
                || text.equals(String.valueOf(view.getContentDescription()).trim())) {
            into.add(view);
            return into;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) find(group.getChildAt(i), text, byId, into);
        }
        return into;
    }

    /**
     * Of the views found, the one a finger reaches: the first on the screen, else the first that lies
     * below, above or beside it inside a scrolling parent and is scrolled into sight; null when none is in reach.
     */
    private static <T extends View> T reach(List<T> found) throws InterruptedException {
        for (T view : found) {
            if (onScreen(view)) return view;
        }
        for (T view : found) {
            if (scrollTo(view)) return view;
        }
        return null;
    }

    /**
     * Whether some of the view lies on the screen: on a pager's shown page, not cut off by the edge of
     * its window (the screen) or of a parent (a list, a scroll view, a pager).
     */
    private static boolean onScreen(View view) {
        return view.getGlobalVisibleRect(new Rect());
    }

    /**
     * Brings a view that lies below (or, the parent scrolled past it, above) the screen inside a scrolling
     * parent into sight as a finger does, then one beside it (right or left) inside a sideways scrolling
     * parent; tells whether the view is then on the screen.
     */
    private static boolean scrollTo(View view) throws InterruptedException {
        scrollTo(view, 1);
        scrollTo(view, 0);
        return onScreen(view);
    }

    /**
     * Along an axis (1 up and down, 0 sideways): drags the view's scrolling parent up (down, or left,
     * right) and holds, over its part in sight, until the view is in sight or nothing moves any more.
     */
    private static void scrollTo(View view, int axis) throws InterruptedException {
        View root = view.getRootView();
        int slop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        int size = axis == 1 ? view.getHeight() : view.getWidth();
        int[] at = new int[2];
        for (int drags = 0; drags < 20; drags++) {
            View nearest = null;
            for (View up = parent(view); up != null && nearest == null; up = parent(up)) {
                if (scrolls(up, axis)) nearest = up;
            }
            if (nearest == null) break;
            view.getLocationInWindow(at);
            Rect near = area(nearest);
            int way = (axis == 1 ? near.top : near.left) > at[axis] ? -1 : 1;
            // the nearest scrolling parent that can still go that way, else the nearest (its header may still collapse)
            View scrolling = nearest;
            for (View up = nearest; up != null; up = parent(up)) {
                if (scrolls(up, axis) && (axis == 1 ? up.canScrollVertically(way) : up.canScrollHorizontally(way))) {
                    scrolling = up;
                    break;
                }
            }
            Rect area = area(scrolling);
            if (area.isEmpty()) break;
            int start = axis == 1 ? area.top : area.left, end = axis == 1 ? area.bottom : area.right, length = end - start;
            int across = axis == 1 ? area.centerX() : area.centerY();
            int before = start - at[axis];
            int after = size > length ? at[axis] - start : at[axis] + size - end;
            if (before > 0) {
                drag(root, axis, across, start, start + Math.min(before + slop, length - 1));
            } else if (after > 0) {
                drag(root, axis, across, end - 1, end - 1 - Math.min(after + slop, length - 1));
            } else {
                break;
            }
            int was = at[axis];
            Thread.sleep(500); // the drag took as long, before the next one starts
            passTime();
            view.getLocationInWindow(at);
            if (at[axis] == was) break;
        }
    }

    private static View parent(View view) {
        return view.getParent() instanceof View ? (View) view.getParent() : null;
    }

    /**
     * Turns a wheel (searched top first; one whose row it is not yet) to the row showing the text as a
     * finger does: a tap on that row, which the wheel rolls to and then tells its selection listener.
     */
    private static void turn(Screen top, String text, PrintStream out) {
        List<View> wheels = new ArrayList<>();
        for (View root : reachable(top)) all(root, view -> view instanceof WheelPicker, wheels);
        for (View view : wheels) {
            WheelPicker wheel = (WheelPicker) view;
            for (int i = 0; i < wheel.getData().size(); i++) {
                if (!text.equals(row(wheel, i).trim()) || i == wheel.getCurrentItemPosition()) continue;
                float rowHeight = ReflectionHelpers.callInstanceMethod(wheel, "itemHeight");
                float y = wheel.getHeight() / 2f + (i - wheel.getCurrentItemPosition()) * rowHeight;
                long now = SystemClock.uptimeMillis();
                wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, wheel.getWidth() / 2f, y, 0));
                wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, wheel.getWidth() / 2f, y, 0));
                return;
            }
        }
        out.println("(no wheel has another row \"" + text + "\")");
    }

    /**
     * Scrolls the top scrolling view (a vertical list or scroll view in sight, top window first; one
     * that can still go down first) by its height in sight as a finger does: dragged up from its
     * bottom edge to its top and held, so its scroll listeners run and, at a list's end, its refresh
     * layout pulls up and loads more.
     */
    private static void scroll(Screen top, PrintStream out) {
        for (View root : reachable(top)) {
            List<View> scrolling = new ArrayList<>();
            int[] at = new int[2];
            all(root, view -> {
                view.getLocationInWindow(at);
                return vertical(view) && at[0] >= 0 && at[0] < root.getWidth();
            }, scrolling);
            if (scrolling.isEmpty()) continue;
            View view = scrolling.get(0);
            for (View down : scrolling) {
                if (down.canScrollVertically(1)) {
                    view = down;
                    break;
                }
            }
            Rect area = area(view);
            drag(root, 1, area.centerX(), area.bottom - 1, area.top);
            return;
        }
        out.println("(nothing scrolls)");
    }

    /**
     * A list or scroll view that scrolls along the axis: 1 a vertical one, 0 a sideways one (a tab strip,
     * a horizontal list; not a pager's own list, whose pages are not scrolled into sight).
     */
    private static boolean scrolls(View view, int axis) {
        if (axis == 1) return vertical(view);
        return view instanceof RecyclerView ? ((RecyclerView) view).getLayoutManager() != null
                && ((RecyclerView) view).getLayoutManager().canScrollHorizontally() && !(parent(view) instanceof ViewPager2)
                : view instanceof HorizontalScrollView;
    }

    /** A vertical list or scroll view. */
    private static boolean vertical(View view) {
        return view instanceof RecyclerView ? ((RecyclerView) view).getLayoutManager() != null
                && ((RecyclerView) view).getLayoutManager().canScrollVertically()
                : view instanceof ScrollView || view instanceof NestedScrollView || view instanceof AbsListView;
    }

    /**
     * Where a finger drags a scrolling view: its part in sight in its window; in a CoordinatorLayout,
     * whose header moves with it (a collapsing one collapses under the finger), the layout's part in
     * sight; when none of it is in sight (a list below a header taller than the screen), that of the
     * nearest parent in sight.
     */
    private static Rect area(View view) {
        Rect area = new Rect();
        for (View at = parent(view) instanceof CoordinatorLayout ? parent(view) : view; at != null; at = parent(at)) {
            if (at.getGlobalVisibleRect(area)) return area;
        }
        area.setEmpty();
        return area;
    }

    /**
     * A finger's drag in a window along an axis (1 up or down, 0 sideways) from one place to another,
     * across it at the same place, held at its end (so it doesn't fling); each move is followed by its
     * frame's pre-draw, where views that follow another (a list under a header the finger moves) take their places.
     */
    private static void drag(View root, int axis, float across, float from, float to) {
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(touch(now, 0, MotionEvent.ACTION_DOWN, axis, across, from));
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(touch(now, i * 20, MotionEvent.ACTION_MOVE, axis, across, from - (from - to) * i / 10));
            root.getViewTreeObserver().dispatchOnPreDraw();
        }
        root.dispatchTouchEvent(touch(now, 500, MotionEvent.ACTION_MOVE, axis, across, to));
        root.dispatchTouchEvent(touch(now, 500, MotionEvent.ACTION_UP, axis, across, to));
    }

    /** A touch of a drag that began at the time, after some milliseconds, at a place along the axis. */
    private static MotionEvent touch(long down, long after, int action, int axis, float across, float along) {
        return MotionEvent.obtain(down, down + after, action, axis == 1 ? across : along, axis == 1 ? along : across, 0);
    }

    /** The views in sight that pass the test, in the order of the tree. */
    private static void all(View view, Predicate<View> test, List<View> into) {
        if (!seen(view)) return;
        if (test.test(view)) into.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all(((ViewGroup) view).getChildAt(i), test, into);
        }
    }

    /** Types as the keyboard does: into the field (by id name or hint, searched top first; none: the focused one), key by key into the focused field. */
    private static void type(Screen top, String name, String text, PrintStream out) throws InterruptedException {
        EditText field = null;
        for (View root : reachable(top)) {
            field = name.isEmpty() ? focused(root) : reach(field(root, name, new ArrayList<>()));
            if (field != null) break;
        }
        if (field == null) {
            out.println(name.isEmpty() ? "(no field has the focus)" : "(no field \"" + name + "\")");
            return;
        }
        field.requestFocus();
        if (!name.isEmpty()) field.getText().clear();
        View root = field.getRootView();
        for (int i = 0; i < text.length(); i++) {
            View focus = root.findFocus();
            EditText into = focus instanceof EditText ? (EditText) focus : field;
            Editable editable = into.getText();
            int from = Math.max(0, Math.min(into.getSelectionStart(), into.getSelectionEnd()));
            int to = Math.max(0, Math.max(into.getSelectionStart(), into.getSelectionEnd()));
            editable.replace(from, to, text.substring(i, i + 1));
        }
    }

    /** Presses the keyboard's action key (search, done, next) in the focused field. */
    private static void enter(Screen top, PrintStream out) {
        EditText field = focused(windows(top).get(0));
        if (field == null) {
            out.println("(no field has the focus)");
            return;
        }
        int action = field.getImeOptions() & EditorInfo.IME_MASK_ACTION;
        field.onEditorAction(action == EditorInfo.IME_ACTION_UNSPECIFIED ? EditorInfo.IME_ACTION_DONE : action);
    }

    private static EditText focused(View root) {
        View focus = root.findFocus();
        return focus instanceof EditText && focus.isShown() ? (EditText) focus : null;
    }

    /** The fields in sight whose id name or hint is the name, the last ones first. */
    private static List<EditText> field(View view, String name, List<EditText> into) {
        if (!seen(view)) return into;
        if (view instanceof EditText && (view.getId() > 0 && name.equals(idName(view))
                || ((EditText) view).getHint() != null && name.equals(((EditText) view).getHint().toString().trim()))) {
            into.add((EditText) view);
            return into;
        }
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) field(((ViewGroup) view).getChildAt(i), name, into);
        }
        return into;
    }

    /** Presses back in the top window, as the key does: a dialog or popup is cancelled, a screen goes back. */
    private static void back(View window) {
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /**
     * The phone's keyboard: while a shown window with a focused edit field asks for the soft input
     * (its soft input state visible or always visible), the keyboard covers the lower two fifths of
     * the screen, so a window's visible display frame ends above it, as a phone measures it.
     */
    @Implements(className = "com.android.internal.policy.DecorView", isInAndroidSdk = false)
    public static class Keyboard extends ShadowViewGroup {
        @Implementation
        @Override
        protected void getWindowVisibleDisplayFrame(Rect frame) {
            super.getWindowVisibleDisplayFrame(frame);
            for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
                int state = ((WindowManager.LayoutParams) root.getLayoutParams()).softInputMode & WindowManager.LayoutParams.SOFT_INPUT_MASK_STATE;
                if (root.isShown() && root.findFocus() instanceof EditText && (state == WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                        || state == WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)) {
                    frame.bottom -= frame.height() * 2 / 5;
                    return;
                }
            }
        }
    }

    /**
     * The phone's location service. The served AMap client binds its APSService (nothing serves it
     * here) and answers through messages posted with a delay of seconds on the main looper, whose
     * clock stood still; with the clock moving it answers error 12 (no location permission), or,
     * given one, a bare GPS fix without the city and address that AMap's servers add. This gives every
     * client what the phone answers: the fix in the setting app.location
     * ("lat,lng[,province,city,district,address]", default a point in Guangzhou), or, set to "off",
     * the client's own failure answer (no permission).
     */
    @Implements(AMapLocationClient.class)
    public static class Phone {
        private AMapLocationListener listener;

        @Implementation
        protected void __constructor__(Context context) {
        }

        @Implementation
        protected void setLocationListener(AMapLocationListener listener) {
            this.listener = listener;
        }

        @Implementation
        protected void unRegisterLocationListener(AMapLocationListener listener) {
            if (this.listener == listener) this.listener = null;
        }

        @Implementation
        protected void setLocationOption(com.amap.api.location.AMapLocationClientOption option) {
        }

        @Implementation
        protected void startLocation() {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (listener != null) listener.onLocationChanged(fix());
            });
        }

        @Implementation
        protected void stopLocation() {
        }

        @Implementation
        protected void onDestroy() {
            listener = null;
        }

        private static AMapLocation fix() {
            String setting = System.getProperty("app.location", "23.1291,113.2644,广东省,广州市,越秀区,广东省广州市越秀区府前路1号");
            AMapLocation fix = new AMapLocation("lbs");
            if (setting.equals("off")) {
                fix.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION);
                fix.setErrorInfo("缺少定位权限");
                return fix;
            }
            String[] parts = (setting + ",,,,,").split(",", -1);
            fix.setLatitude(Double.parseDouble(parts[0].trim()));
            fix.setLongitude(Double.parseDouble(parts[1].trim()));
            fix.setProvince(parts[2]);
            fix.setCity(parts[3]);
            fix.setDistrict(parts[4]);
            fix.setAddress(parts[5]);
            fix.setLocationType(AMapLocation.LOCATION_TYPE_GPS);
            fix.setErrorCode(AMapLocation.LOCATION_SUCCESS);
            return fix;
        }
    }
}
