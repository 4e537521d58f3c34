/*
 * Starts the main screen with storage permissions, checks that its navigation drawer lists three
 * entries, and clicks the third, which must start AboutActivity. The About screen is then built
 * from that intent, and its info text must contain the build's version name.
 */
package com.honeywell.netira_md_hon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Issue 2: the main screen starts, and its drawer's About item opens AboutActivity. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

	@Test
	public void mainScreenStartsAndDrawerOpensAbout() {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
				Manifest.permission.WRITE_EXTERNAL_STORAGE);
		NETiraMDMainActivity main = Robolectric.buildActivity(NETiraMDMainActivity.class).setup().get();

		ListView drawer = main.findViewById(R.id.navDrawerList);
		// About is the third and last of the three drawer entries.
		assertEquals(3, drawer.getAdapter().getCount());
		// getView builds the row so the click passes a real view with position and id 2.
		drawer.performItemClick(drawer.getAdapter().getView(2, null, drawer), 2, 2);

		Intent about = shadowOf(main).getNextStartedActivity();
		assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
		AboutActivity aboutActivity = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
		String info = ((TextView) aboutActivity.findViewById(R.id.appInfo_textView)).getText().toString();
		// The actual text is the failure message, so a mismatch shows what was displayed.
		assertTrue(info, info.contains("Version: " + BuildConfig.VERSION_NAME));
	}
}
