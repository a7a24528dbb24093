/*
 * Drives the offset and saddle calculators through the activities ConduitTest.openTab starts,
 * picking spinner items by their shown label and reading the result TextViews, then checks that
 * the share and purchase menu items start the expected intents from both tabs. Each test opens a
 * fresh activity, so no state carries between tests.
 */
package net.belnetor.android.conduit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

/**
 * The calculators and the tab menu, each through the activity that its tab in Conduit opens.
 */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

	/**
	 * Tags of the tabs whose menus must behave the same; they must match the tags Conduit gives
	 * its tab specs.
	 */
	private static final String[] TABS = { "offset", "saddle" };

	/**
	 * Matches on toString, which for Angle and Depth items is their label, so the label must be
	 * written exactly as the spinner shows it, quote mark included; if no item matches, the
	 * selection is left as it was.
	 */
	private static void select(Activity activity, int spinnerId, String label) {
		Spinner spinner = (Spinner) activity.findViewById(spinnerId);
		for (int i = 0; i < spinner.getCount(); i++) {
			if (spinner.getItemAtPosition(i).toString().equals(label)) {
				spinner.setSelection(i);
			}
		}
		// Selection listeners run through the main looper, so it is idled before the result views
		// are read.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** Clicks the layout's menu button, chooses the item, and returns the activity it starts. */
	private static Intent choose(Activity activity, int itemId) {
		// The content frame's first child is the root of the inflated layout; only that root's
		// direct children are searched for buttons.
		ViewGroup layout = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		for (int i = 0; i < layout.getChildCount(); i++) {
			View child = layout.getChildAt(i);
			if (child instanceof Button) {
				child.performClick();
			}
		}
		// The latest popup is the one the button click just showed, so this depends on a button
		// having opened a PopupMenu.
		PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
		popup.getMenu().performIdentifierAction(itemId, 0);
		// The started activity's Intent is taken from the queue of intents recorded by the
		// activity's shadow, not from a launched activity.
		return shadowOf(activity).getNextStartedActivity();
	}

	/**
	 * From the 30 degree, 4" selection to the 60 degree, 48" one, both spinners change, so the
	 * listener must recompute after each change.
	 */
	@Test
	public void offsetShowsDistanceAndShrinkageForEachSelection() throws Exception {
		Activity offset = ConduitTest.openTab("offset");
		select(offset, R.id.offset_angle, "30 degrees");
		select(offset, R.id.offset_depth, "4\"");
		assertEquals("8\"", text(offset, R.id.offset_distance));
		assertEquals("1\"", text(offset, R.id.offset_shrinkage));

		select(offset, R.id.offset_angle, "60 degrees");
		select(offset, R.id.offset_depth, "48\"");
		assertEquals("55 3/8\"", text(offset, R.id.offset_distance));
		assertEquals("20 3/4\"", text(offset, R.id.offset_shrinkage));
	}

	@Test
	public void saddleShowsAheadAndEachForEachSelection() throws Exception {
		Activity saddle = ConduitTest.openTab("saddle");
		select(saddle, R.id.saddle_depth, "4\"");
		assertEquals("3/4\"", text(saddle, R.id.saddle_ahead));
		assertEquals("10\"", text(saddle, R.id.saddle_each));

		select(saddle, R.id.saddle_depth, "1 1/4\"");
		assertEquals("1/4\"", text(saddle, R.id.saddle_ahead));
		assertEquals("3 1/8\"", text(saddle, R.id.saddle_each));
	}

	/**
	 * The send intent is wrapped in a chooser, so its fields are read from the chooser's
	 * EXTRA_INTENT.
	 */
	@Test
	public void shareFromEitherTabOffersTheStoreLink() throws Exception {
		for (String tab : TABS) {
			Intent chooser = choose(ConduitTest.openTab(tab), R.id.ShareButton);
			assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
			Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
			assertEquals(Intent.ACTION_SEND, send.getAction());
			assertEquals("text/plain", send.getType());
			assertEquals("App Recommendation", send.getStringExtra(Intent.EXTRA_SUBJECT));
			assertEquals("\nCheck out this conduit bender app for electricians on google play!\n\n"
					+ "https://play.google.com/store/apps/details?id=net.belnetor.android.conduit",
					send.getStringExtra(Intent.EXTRA_TEXT));
		}
	}

	@Test
	public void purchaseFromEitherTabViewsTheFullVersion() throws Exception {
		for (String tab : TABS) {
			Intent view = choose(ConduitTest.openTab(tab), R.id.Purchase);
			assertEquals(Intent.ACTION_VIEW, view.getAction());
			assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=net.belnetor.android.conduit_ad_free"),
					view.getData());
		}
	}
}
