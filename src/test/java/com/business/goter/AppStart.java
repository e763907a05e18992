/*
 * Touches Backend.server first, so that Backend's static block starts the test server and sets
 * api.base.url before any activity is built. The launcher activity is found by resolving a
 * MAIN/LAUNCHER intent limited to the app's own package, then built through its full lifecycle
 * with setup(). dump prints the visible view tree; shot measures and lays out the decor view at a
 * fixed size, draws it into a bitmap and saves it as a PNG.
 */
package com.business.goter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * The start: brings up the backend stand-in, launches the manifest's launcher activity on
 * Robolectric (the host), prints the visible view tree and writes target/screens/start.png.
 * Run with: mvn test -Dtest=AppStart (not a *Test class, so the test run skips it).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Reading Backend.server here is what triggers Backend's static initializer, so the base
        // address property exists before the launcher starts any request.
        System.out.println("backend stand-in: " + Backend.server.baseUrl());
        Context app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        // The first match is taken; a package with no launcher activity makes get(0) throw
        // IndexOutOfBoundsException.
        String name = found.get(0).activityInfo.name;
        System.out.println("launcher activity: " + name);
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class)).setup().get();
        View root = activity.getWindow().getDecorView();
        dump(root, "");
        shot(root, new File("target/screens/start.png"));
    }

    private static void shot(View root, File out) throws Exception {
        // EXACTLY specs of 480 by 800 fix the size regardless of the emulated display; measure and
        // layout must run before draw, or the views have no size to draw into.
        int w = 480, h = 800;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Creates target/screens if absent; the result is not checked, and a failed creation
        // surfaces as an exception from FileOutputStream.
        out.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
    }

    private static void dump(View v, String indent) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // NO_ID is -1, so both it and any other non-positive id print no name; positive ids go
        // through safeName.
        String id = v.getId() != View.NO_ID && v.getId() > 0 ? " #" + safeName(v) : "";
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        // EditText extends TextView, so input fields print both their current text and any hint.
        String hint = v instanceof TextView && ((TextView) v).getHint() != null ? " hint=\"" + ((TextView) v).getHint() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + text + hint);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), indent + "  ");
            }
        }
    }

    private static String safeName(View v) {
        try {
            // Ids that do not belong to a resource make getResourceEntryName throw, so the numeric
            // id is printed instead.
            return v.getResources().getResourceEntryName(v.getId());
        } catch (Exception e) {
            return String.valueOf(v.getId());
        }
    }
}
