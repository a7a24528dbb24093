package net.belnetor.android.conduit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.widget.TabHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTabHost;

/**
 * Runs the app as a user does: from the launcher intent to Conduit, and from each tab's spec to its
 * activity.
 */
@RunWith(RobolectricTestRunner.class)
public class ConduitTest {

	private static TabActivity launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// Goes through the launcher entry rather than naming Conduit; a launcher activity that is
		// not a TabActivity fails this cast.
		return (TabActivity) start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
	}

	/** Starts the activity that the tab with the given tag opens. */
	static Activity openTab(String tag) throws Exception {
		// Launches a fresh Conduit on every call, so no tab shares a host with another.
		return start(shadowOf(shadowOf(launch().getTabHost()).getSpecByTag(tag)).getContentAsIntent());
	}

	/** Starts the activity that an explicit Intent names, as the system does. */
	private static Activity start(Intent intent) throws Exception {
		// An intent with no component fails here with a NullPointerException, so only explicit
		// intents work.
		Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		// setup() runs create, start and resume, so the layout exists before any findViewById.
		return Robolectric.buildActivity(activity, intent).setup().get();
	}

	@Test
	public void launcherOpensConduitWithOffsetThenSaddleTab() throws Exception {
		TabActivity conduit = launch();
		assertEquals(Conduit.class, conduit.getClass());
		TabHost tabHost = conduit.getTabHost();
		assertEquals("offset", tabHost.getCurrentTabTag());
		// Checking both the tag and the index means offset must be the first tab added.
		assertEquals(0, tabHost.getCurrentTab());

		Object[][] tabs = { { "offset", "Offset", OffsetActivity.class, R.id.offset_angle },
				{ "saddle", "Saddle", SaddleActivity.class, R.id.saddle_depth } };
		for (Object[] tab : tabs) {
			ShadowTabHost.ShadowTabSpec spec = shadowOf(shadowOf(tabHost).getSpecByTag((String) tab[0]));
			assertEquals(tab[1], spec.getIndicatorLabel());
			assertNotNull(spec.getIndicatorIcon());
			Activity activity = start(spec.getContentAsIntent());
			assertEquals(tab[2], activity.getClass());
			assertNotNull(activity.findViewById((Integer) tab[3]));
		}
	}
}
