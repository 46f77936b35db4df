/*
 * Checks that each generated binding class can inflate its layout: the classes are found by
 * listing the databinding source folder, and each one's static inflate(LayoutInflater) is called
 * reflectively.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

import com.melbelio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // The path is relative to the working directory, so the test must run from the module
        // root; sorting fixes the order in which failures show up.
        String[] sources = new File("src/main/java/com/melbelio/databinding").list();
        Arrays.sort(sources);
        for (String source : sources) {
            String name = source.replace(".java", "");
            // A fresh activity each time: layouts holding a <fragment> add it to the activity.
            ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
            // The theme is set before setup so that views needing AppCompat attributes can
            // inflate.
            controller.get().setTheme(R.style.AppTheme);
            LayoutInflater inflater = controller.setup().get().getLayoutInflater();
            try {
                Class.forName("com.melbelio.databinding." + name)
                        .getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            } catch (InvocationTargetException e) {
                // The reflective wrapper is removed, so the failure names the binding and carries
                // the inflation error itself.
                throw new AssertionError(name, e.getCause());
            }
            controller.destroy();
        }
    }
}
