/*
 * Builds the launcher activity through its lifecycle with storage permissions already granted and
 * lets the main looper settle. It then renders the whole window to a PNG and prints the visible
 * texts, then repeats the render with the drawer open and lists the drawer rows from their
 * adapter.
 */
package com.honeywell.netira_md_hon;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a user's device would, under Robolectric: the launcher activity with its
 * drawer, PNGs of the screen in target/screen.png (drawer open: target/screen-drawer.png) and the
 * screen's texts on standard output.
 * Not a test (its name does not end in Test): run it with
 * mvn -B -o test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// The permissions are granted before the activity is built, so it starts as it would on a
		// device where the user has already allowed storage access.
		shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
				Manifest.permission.WRITE_EXTERNAL_STORAGE);
		NETiraMDMainActivity activity = Robolectric.buildActivity(NETiraMDMainActivity.class).setup().get();
		// Runs the work the activity posted during start-up, so the screen is captured in its
		// settled state.
		shadowOf(Looper.getMainLooper()).idle();

		View decor = activity.getWindow().getDecorView();
		writePng(decor, new File("target/screen.png"));
		System.out.println("Texts on the screen:");
		printTexts(decor, "");
		DrawerLayout drawerLayout = activity.findViewById(R.id.drawer_layout);
		// false opens the drawer without animation, so after idling it is fully open for the
		// second capture.
		drawerLayout.openDrawer(GravityCompat.START, false);
		shadowOf(Looper.getMainLooper()).idle();
		writePng(decor, new File("target/screen-drawer.png"));
		ListView drawer = activity.findViewById(R.id.navDrawerList);
		System.out.println("Drawer items:");
		for (int i = 0; i < drawer.getAdapter().getCount(); i++) {
			// Rows are built straight from the adapter, so entries scrolled out of view are listed
			// too.
			View row = drawer.getAdapter().getView(i, null, drawer);
			System.out.println("  " + ((TextView) row.findViewById(R.id.itemName)).getText());
		}
	}

	private static void writePng(View decor, File png) throws Exception {
		Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream(png)) {
			// PNG is lossless, so the quality of 100 has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screen " + decor.getWidth() + "x" + decor.getHeight() + " written to " + png.getAbsolutePath());
	}

	private static void printTexts(View view, String indent) {
		// A hidden or gone view is skipped together with everything inside it.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				// Each level of nesting adds two spaces.
				printTexts(group.getChildAt(i), indent + "  ");
			}
		}
	}
}
