/*
 * Resolves each screen name to a class in this package, launches it with a launcher intent after
 * granting both location permissions, and lets pending main-looper work run. It then walks the
 * visible view tree to collect every non-empty text, renders the window's decor view into an ARGB
 * bitmap, and saves it as a PNG. The permissions are granted before the loop, so every screen
 * starts with them.
 */
package com.callator.free.gps.navigation.live.maps.route.finder;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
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
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: opens the screen named by -Dscreen (a class name such as GPSCompass), or each of the
 * ten screens, as the launcher does with location permission granted; prints the texts it shows
 * and writes its picture to target/screens/<class name>.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    /**
     * Names are relative to this package, so "translator.TranslationHistory" resolves to a class
     * in its subpackage.
     */
    static final String[] SCREENS = {"GPSCompass", "GPSLiveTraffic", "GPSMyLocation", "GPSNearByPlaces",
            "GPSPrivacyPolicy", "GPSRouteFinder", "GPSSavedRoutes", "GPSSpeedoMeter", "GPSStreetView",
            "translator.TranslationHistory"};

    @Test
    public void startsScreens() throws Exception {
        // With no screen property the default is empty, which selects every entry in SCREENS.
        String screen = System.getProperty("screen", "");
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        for (String name : screen.isEmpty() ? SCREENS : new String[]{screen}) {
            start(name);
        }
    }

    static void start(String name) throws Exception {
        Class<?> type = Class.forName(StartTest.class.getPackage().getName() + "." + name);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), type);
        // setup() takes the activity through create, start and resume, the way a launch from the
        // home screen would.
        Activity activity = Robolectric.buildActivity(type.asSubclass(Activity.class), launch).setup().get();
        // Runs main-looper work posted during startup, so the texts and picture reflect it.
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println(name + ":" + texts);
        // Bitmap.createBitmap throws if the width or height is zero, so this needs the decor view
        // to be laid out with a nonzero size.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        File dir = new File("target/screens");
        dir.mkdirs();
        // Drops any subpackage prefix, so "translator.TranslationHistory" is saved as
        // TranslationHistory.png.
        String file = name.substring(name.lastIndexOf('.') + 1) + ".png";
        try (FileOutputStream out = new FileOutputStream(new File(dir, file))) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertFalse(activity.isFinishing());
    }

    static void collect(View view, StringBuilder texts) {
        // Both INVISIBLE and GONE views are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and EditTexts are TextViews too, so their labels and contents are collected;
        // empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
