/*
 * Launches the main tab activity the way Android starts the app and waits for the home list to
 * fill and its visible rows' photos to load. It then prints every visible, non-empty text in the
 * window and saves the drawn window as a PNG. Native graphics mode and the fixed 360x720dp xhdpi
 * qualifier make the drawing produce real pixels at a known size.
 */
package com.ellefen.gelvhouse;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ellefen.gelvhouse.ui.MainTabActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

/**
 * Not part of the test run (run it with -Dtest=HomeScreenshot): starts the stand-in server, starts
 * the app as Android does, prints the texts the home tab shows and saves a PNG of it.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class HomeScreenshot extends AppTestBase {

    @Test
    public void home() throws Exception {
        MainTabActivity main = launch();
        advance(1000);
        final ListView list = (ListView) main.findViewById(R.id.hs_listview);
        waitFor("the home list", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter().getCount() > 0;
            }
        });
        // Only rows already laid out as children are checked, and a row with no house_img view is
        // skipped; an empty child list returns false, so the wait cannot pass before the list lays
        // out.
        waitFor("the home list's photos", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                for (int i = 0; i < list.getChildCount(); i++) {
                    ImageView photo = (ImageView) list.getChildAt(i).findViewById(R.id.house_img);
                    if (photo != null && photo.getDrawable() == null) {
                        return false;
                    }
                }
                return list.getChildCount() > 0;
            }
        });
        View root = main.getWindow().getDecorView();
        printTexts(root);
        // The bitmap takes the decor view's laid-out size, so at xhdpi (density 2.0) the 360dp x
        // 720dp screen gives about 720 x 1440 pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The system property "screenshot" picks the output path; without it the file goes to
        // target/home.png relative to the working directory.
        File png = new File(System.getProperty("screenshot", "target/home.png"));
        FileOutputStream out = new FileOutputStream(png);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    /**
     * Walks the tree depth first and prunes any view that is not VISIBLE, so the texts of children
     * under a GONE or INVISIBLE parent are never printed, even if the children themselves are
     * marked visible.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
