package com.zalrolio.android.databinding;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.zalrolio.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Inflates every layout of the app through its binding class (the hand-written *Binding classes
 * document each layout's root class and every id with its view class), so a layout that lacks an
 * id, gives a view another class or has another root type fails here.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {

    @Test
    public void everyLayoutInflatesThroughItsBinding() throws Exception {
        // AppCompatActivity: the app theme (AppCompat / MaterialComponents) and AppCompat's view
        // factory, as in the screens themselves.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();

        // R.layout also holds the libraries' layouts (aapt merges them); the app's own are the
        // files in src/main/res/layout.
        Set<String> appLayouts = appLayoutNames();
        // The path is relative to the working directory; run from elsewhere, listFiles gives null,
        // the set is empty, and without this check the test would pass having inflated nothing.
        assertFalse("no layouts found in src/main/res/layout", appLayouts.isEmpty());

        List<String> failures = new ArrayList<>();
        Set<String> seen = new TreeSet<>();
        for (Field field : R.layout.class.getFields()) {
            String layout = field.getName();
            if (!appLayouts.contains(layout)) {
                continue;
            }
            seen.add(layout);
            String bindingName = "com.zalrolio.android.databinding." + bindingSimpleName(layout);
            Class<?> binding;
            // LinkageError is caught as well, so a binding class whose static initialisation or
            // verification throws is reported for its layout and the loop goes on.
            try {
                binding = Class.forName(bindingName);
            } catch (ClassNotFoundException | LinkageError e) {
                failures.add(layout + ": binding class " + bindingName + " cannot be loaded (" + e + ")");
                continue;
            }
            try {
                Method inflate = binding.getMethod("inflate", LayoutInflater.class);
                // inflate is static, hence the null receiver; reflection wraps anything it throws
                // in InvocationTargetException, whose cause names the layout problem.
                ViewBinding result = (ViewBinding) inflate.invoke(null, inflater);
                // This AssertionError, or a ClassCastException from the cast above, is caught with
                // everything else, so every layout is still tried.
                assertNotNull(layout + ": no root view", result.getRoot());
            } catch (InvocationTargetException e) {
                failures.add(layout + ": " + causes(e.getCause()));
            } catch (Throwable t) {
                failures.add(layout + ": " + causes(t));
            }
        }
        // A layout file with no R.layout field is never reached by the loop above.
        for (String layout : appLayouts) {
            if (!seen.contains(layout)) {
                failures.add(layout + ": no R.layout field");
            }
        }
        if (!failures.isEmpty()) {
            fail(failures.size() + " of " + appLayouts.size() + " layouts fail:\n  "
                    + String.join("\n  ", failures));
        }
    }

    /** activity_artist_details -> ActivityArtistDetailsBinding */
    private static String bindingSimpleName(String layout) {
        StringBuilder name = new StringBuilder();
        // Empty parts from doubled or edge underscores are skipped, and only each part's first
        // letter changes: "item__a_b" gives "ItemABBinding".
        for (String part : layout.split("_")) {
            if (!part.isEmpty()) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        return name.append("Binding").toString();
    }

    private static Set<String> appLayoutNames() {
        Set<String> names = new TreeSet<>();
        File[] files = new File("src/main/res/layout").listFiles();
        if (files != null) {
            for (File file : files) {
                String fileName = file.getName();
                if (fileName.endsWith(".xml")) {
                    // Drops the four characters of ".xml": "main.xml" gives "main".
                    names.add(fileName.substring(0, fileName.length() - 4));
                }
            }
        }
        return names;
    }

    /** The exception and its causes, one line (an InflateException names the line, its cause the class). */
    private static String causes(Throwable t) {
        StringBuilder text = new StringBuilder();
        // A throwable whose cause is itself ends the walk instead of repeating forever.
        for (Throwable c = t; c != null; c = c.getCause() == c ? null : c.getCause()) {
            if (text.length() > 0) {
                text.append(" <- ");
            }
            text.append(c);
        }
        return text.toString();
    }
}
