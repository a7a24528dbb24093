package net.belnetor.android.conduit;

import android.app.TabActivity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.TabHost;

import com.admob.android.ads.AdManager;

/**
 * Hosts one tab per calculator activity; each tab's content is launched from its own Intent.
 */
public class Conduit extends TabActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		// Register the test devices for ads
		AdManager.setTestDevices( new String[] {
				"emulator",             // Android emulator
				} );	
		
		Resources res = getResources(); // Resource object to get Drawables
		TabHost tabHost = getTabHost(); // The activity TabHost
		TabHost.TabSpec spec; // Reusable TabSpec for each tab
		Intent intent; // Reusable Intent for each tab

		// Create an Intent to launch an Activity for the tab (to be reused)
		intent = new Intent().setClass(this, OffsetActivity.class);

		// Initialize a TabSpec for each tab and add it to the TabHost
		spec = tabHost.newTabSpec("offset").setIndicator("Offset",
				res.getDrawable(R.drawable.tab_offset))
				.setContent(intent);

		// Tabs are indexed in the order they are added, so "offset" is index 0 and "saddle" is
		// index 1.
		tabHost.addTab(spec);
		
		// Do the same for the other tabs
		intent = new Intent().setClass(this, SaddleActivity.class);
		spec = tabHost.newTabSpec("saddle").setIndicator("Saddle",
				res.getDrawable(R.drawable.tab_saddle))
				.setContent(intent);
		tabHost.addTab(spec);

		// Index 0 is the offset tab because it was added first; reordering the addTab calls
		// changes which tab opens first.
		tabHost.setCurrentTab(0);
	}
}
