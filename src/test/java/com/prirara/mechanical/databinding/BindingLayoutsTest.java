/*
 * Two reflective sweeps over compiled classes, each inflating layouts inside a fresh BaseActivity
 * per class. The first lists the generated binding classes beside AboutSzActivityBinding and calls
 * each one's static inflate. The second walks class directories under five package roots and keeps
 * classes whose EActivity, EFragment or Layout annotation yields a layout id. For each of those,
 * it checks every ViewById field and Click method against the inflated views. Both sweeps collect
 * every failure into a list and assert once at the end, so one run reports all broken classes
 * together.
 */
package com.prirara.mechanical.databinding;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragment;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Layout;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

import com.prirara.mechanical.base.BaseActivity;
import com.prirara.mechanical.bean.MemberBean;
import com.prirara.mechanical.bean.UserInfoBean;
import com.prirara.mechanical.util.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Every binding class inflates its own layout: each view that bind() looks up is there, with a
 * type it can be cast to. The host is a BaseActivity with a signed-in member, as the app's own
 * screens are (the publish views open pickers from it and show the member's phone).
 * Every class bound by annotation (EActivity, EFragment, Layout) finds in its layout a view for
 * each ViewById field and Click method, by id or by member name as the binder does, of the field's type.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    /**
     * Stores a member with a phone in UserManager before each test; LayoutOverlapTest calls this
     * same method for its own setup.
     */
    @Before
    public void signIn() {
        UserInfoBean user = new UserInfoBean();
        user.setMember(new MemberBean());
        user.getMember().setPhone("13800000000");
        UserManager.saveUser(RuntimeEnvironment.getApplication(), user);
    }

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // The directory is found from the compiled location of one known binding, so the classes
        // must sit on disk as files: a jar URI would make the File constructor throw.
        File dir = new File(AboutSzActivityBinding.class.getResource("AboutSzActivityBinding.class").toURI()).getParentFile();
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String name : dir.list()) {
            // Only files whose names end in Binding.class are taken; other classes in the package
            // are skipped.
            if (!name.endsWith("Binding.class")) continue;
            Class<?> type = Class.forName("com.prirara.mechanical.databinding." + name.replace(".class", ""));
            count++;
            // a host of its own for each layout: two screens hold the same <fragment> id
            Activity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
            LayoutInflater inflater = LayoutInflater.from(activity);
            FrameLayout parent = new FrameLayout(activity);
            try {
                ViewBinding binding;
                try {
                    // Regular layouts get the three-argument inflate. Passing false means the
                    // parent only supplies layout params, and the root is returned unattached.
                    Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                    binding = (ViewBinding) inflate.invoke(null, inflater, parent, false);
                } catch (NoSuchMethodException merge) {
                    Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                    binding = (ViewBinding) inflate.invoke(null, inflater, parent);
                }
                if (binding.getRoot() == null) failures.add(type.getSimpleName() + ": no root");
            } catch (Throwable e) {
                // Reflection wraps errors thrown during inflation in InvocationTargetException, so
                // the cause is reported when there is one.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failures.add(type.getSimpleName() + ": " + cause);
            }
        }
        // Guards against a silent pass if the directory lookup finds no bindings at all.
        assertTrue("no binding classes found", count > 0);
        assertTrue(failures.size() + " of " + count + " bindings fail:\n" + String.join("\n", failures), failures.isEmpty());
    }

    @Test
    public void everyAnnotatedClassFindsItsViews() throws Exception {
        File classes = new File(ViewById.class.getResource("ViewById.class").toURI());
        // Six steps up from ViewById.class lead past annotion, simpleannotion, easyanontion,
        // chengnuovax and brarelix to the root of the class output.
        for (int i = 0; i < 6; i++) classes = classes.getParentFile();
        List<Class<?>> bound = new ArrayList<>();
        // Only these roots are scanned; annotated classes under any other package are never
        // checked.
        for (String top : new String[] {"brarelix", "cn/lannetix", "cn/renravex", "com/lannetix", "com/prirara"}) {
            collect(classes, new File(classes, top), bound);
        }
        List<String> failures = new ArrayList<>();
        for (Class<?> type : bound) {
            Activity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
            try {
                // With attachToParent false the layout's own root is returned, and it is the view
                // searched below.
                View root = LayoutInflater.from(activity).inflate(layoutOf(type), new FrameLayout(activity), false);
                for (Field field : type.getDeclaredFields()) {
                    ViewById by = field.getAnnotation(ViewById.class);
                    if (by == null) continue;
                    View view = root.findViewById(idOf(activity, by.value(), field.getName()));
                    // isInstance is false for null, so a missing view and a view of the wrong type
                    // both end up here.
                    if (!field.getType().isInstance(view)) {
                        failures.add(type.getSimpleName() + "." + field.getName() + ": " + (view == null ? "missing" : view.getClass().getSimpleName()) + ", wants " + field.getType().getSimpleName());
                    }
                }
                for (Method method : type.getDeclaredMethods()) {
                    Click click = method.getAnnotation(Click.class);
                    // A Click method only needs some view with the resolved id to exist; that
                    // view's type is not checked.
                    if (click != null && root.findViewById(idOf(activity, click.value(), method.getName())) == null) {
                        failures.add(type.getSimpleName() + "." + method.getName() + "(): no view to click");
                    }
                }
            } catch (Throwable e) {
                failures.add(type.getSimpleName() + ": " + (e.getCause() != null ? e.getCause() : e));
            }
        }
        assertTrue("no annotated classes found", bound.size() > 0);
        assertTrue(failures.size() + " views missing or of another type in " + bound.size() + " classes:\n" + String.join("\n", failures), failures.isEmpty());
    }

    private static void collect(File classes, File dir, List<Class<?>> bound) throws Exception {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File file : files) {
            if (file.isDirectory()) {
                collect(classes, file, bound);
            } else if (file.getName().endsWith(".class")) {
                // Relativizing against the root turns com/prirara/X.class into com.prirara.X;
                // nested classes keep their $ part, which Class.forName accepts.
                String name = classes.toURI().relativize(file.toURI()).getPath().replace(".class", "").replace('/', '.');
                // Passing false for initialize loads the class without running its static
                // initializers.
                Class<?> type = Class.forName(name, false, BindingLayoutsTest.class.getClassLoader());
                if (layoutOf(type) != -1) bound.add(type);
            }
        }
    }

    /**
     * Returns the value of the first EActivity, EFragment or Layout annotation declared directly
     * on the class, or -1. Annotations inherited from a superclass are not seen.
     */
    private static int layoutOf(Class<?> type) {
        for (Annotation a : type.getDeclaredAnnotations()) {
            if (a instanceof EActivity) return ((EActivity) a).value();
            if (a instanceof EFragment) return ((EFragment) a).value();
            if (a instanceof Layout) return ((Layout) a).value();
        }
        return -1;
    }

    private static int idOf(Activity activity, int id, String name) {
        // A given id is used as is. Otherwise the member name is looked up as an id resource, and
        // getIdentifier yields 0 when no id has that name.
        return id != -1 ? id : activity.getResources().getIdentifier(activity.getPackageName() + ":id/" + name, null, null);
    }
}
