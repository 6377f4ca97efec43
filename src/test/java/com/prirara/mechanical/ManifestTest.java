/*
 * Finds every concrete Activity that the app's compiled classes name as a class literal, and
 * checks that the manifest declares each one. It locates the class output directory from
 * MainActivity's .class file and walks every .class file in it. With ASM it collects the class
 * literals from classes whose package folder also exists under src/main/java or stubs/java. Each
 * collected name that has a class file in that directory is loaded without initialising it.
 * Non-activities and abstract classes are skipped, and each remaining activity is looked up in the
 * package manager, with failures gathered into one assertion.
 */
package com.prirara.mechanical;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import com.prirara.mechanical.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import java.io.File;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * The manifest declares every concrete activity that the app or its stand-ins (src/main/java,
 * stubs/java) name by class, as an Intent does: a screen the code starts that is not declared
 * can't open (NameNotFoundException).
 */
@RunWith(RobolectricTestRunner.class)
public class ManifestTest {

    @Test
    public void everyActivityTheCodeCanStartIsDeclared() throws Exception {
        String main = MainActivity.class.getName().replace('.', '/') + ".class";
        // Converting the resource URL to a Path works only when the classes lie in a directory on
        // disk, not inside a jar.
        Path classes = Paths.get(MainActivity.class.getClassLoader().getResource(main).toURI()).getParent();
        // Climbs one level per package segment. For
        // com/prirara/mechanical/activity/MainActivity.class (5 parts) it loops 4 times, from the
        // activity folder up through mechanical, prirara and com to the root.
        for (int i = main.split("/").length - 1; i > 0; i--) {
            classes = classes.getParent();
        }
        Context context = RuntimeEnvironment.getApplication();
        List<Path> files;
        // try-with-resources closes the directory handles that Files.walk keeps open.
        try (Stream<Path> walk = Files.walk(classes)) {
            files = walk.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
        }
        // the classes the app and its stand-ins name as X.class / X::class.java, the way an Intent names its screen
        Set<String> named = new TreeSet<>();
        for (Path file : files) {
            // A relative path with '/' separators, such as com/prirara/mechanical/widget, which
            // maps directly onto a source folder.
            String dir = classes.relativize(file.getParent()).toString().replace(File.separatorChar, '/');
            // the app's own packages and its stand-ins'; the unpacked libraries' classes sit beside them
            if (!new File("src/main/java/" + dir).isDirectory() && !new File("stubs/java/" + dir).isDirectory()) {
                continue;
            }
            // SKIP_DEBUG drops line and variable tables; only the instructions are needed.
            new ClassReader(Files.readAllBytes(file)).accept(new ClassVisitor(Opcodes.ASM9) {
                @Override
                public MethodVisitor visitMethod(int access, String name, String desc, String signature, String[] exceptions) {
                    return new MethodVisitor(Opcodes.ASM9) {
                        @Override
                        public void visitLdcInsn(Object value) {
                            // A class literal such as Foo.class compiles to an LDC of a Type. Sort
                            // OBJECT excludes array literals and method types.
                            if (value instanceof Type && ((Type) value).getSort() == Type.OBJECT) {
                                named.add(((Type) value).getClassName());
                            }
                        }
                    };
                }
            }, ClassReader.SKIP_DEBUG);
        }
        List<String> missing = new ArrayList<>();
        for (String name : named) {
            // Names with no class file under this root are not checked.
            if (!Files.exists(classes.resolve(name.replace('.', '/') + ".class"))) {
                continue;
            }
            // initialize=false keeps the static initialisers from running just to inspect the
            // type.
            Class<?> type = Class.forName(name, false, MainActivity.class.getClassLoader());
            // An abstract base activity is never started itself, so it needs no manifest entry.
            if (!Activity.class.isAssignableFrom(type) || Modifier.isAbstract(type.getModifiers())) {
                continue;
            }
            try {
                // getActivityInfo throws NameNotFoundException for a component the manifest does
                // not declare.
                context.getPackageManager().getActivityInfo(new ComponentName(context, type), 0);
            } catch (PackageManager.NameNotFoundException e) {
                missing.add(name);
            }
        }
        // Comparing the list's string form makes a failure print every missing class name.
        assertEquals("activities not in the manifest", "[]", missing.toString());
    }
}
