package net.belnetor.android.conduit;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Saddle bend calculator. It recomputes the "ahead" and "each" results from the selected depth.
 */
public class SaddleActivity extends Activity implements PopupMenu.OnMenuItemClickListener {
	
	//static list to hold the depth values for populating the Spinner
	private final static List<Depth> DEPTHS = new ArrayList<Depth>();
	static {
		// The depths are in inches, and the labels are what the spinner shows.
		DEPTHS.add(new Depth("1\"", 1));
		DEPTHS.add(new Depth("1 1/4\"", 1.25));
		DEPTHS.add(new Depth("1 1/2\"", 1.5));
		DEPTHS.add(new Depth("1 3/4\"", 1.75));
		DEPTHS.add(new Depth("2\"", 2));
		DEPTHS.add(new Depth("2 1/4\"", 2.25));
		DEPTHS.add(new Depth("2 1/2\"", 2.5));
		DEPTHS.add(new Depth("2 3/4\"", 2.75));
		DEPTHS.add(new Depth("3\"", 3));
		DEPTHS.add(new Depth("3 1/4\"", 3.25));
		DEPTHS.add(new Depth("3 1/2\"", 3.5));
		DEPTHS.add(new Depth("3 3/4\"", 3.75));
		DEPTHS.add(new Depth("4\"", 4));
		DEPTHS.add(new Depth("4 1/2\"", 4.5));
		DEPTHS.add(new Depth("5\"", 5));
		DEPTHS.add(new Depth("5 1/2\"", 5.5));
		DEPTHS.add(new Depth("6\"", 6));
		DEPTHS.add(new Depth("6 1/2\"", 6.5));
		DEPTHS.add(new Depth("7\"", 7));
		DEPTHS.add(new Depth("7 1/2\"", 7.5));
		DEPTHS.add(new Depth("8\"", 8));
		DEPTHS.add(new Depth("8 1/2\"", 8.5));
		DEPTHS.add(new Depth("9\"", 9));
		DEPTHS.add(new Depth("9 1/2\"", 9.5));
		DEPTHS.add(new Depth("10\"", 10));
		DEPTHS.add(new Depth("11\"", 11));
		DEPTHS.add(new Depth("12\"", 12));
		DEPTHS.add(new Depth("13\"", 13));
		DEPTHS.add(new Depth("14\"", 14));
		DEPTHS.add(new Depth("15\"", 15));
		DEPTHS.add(new Depth("16\"", 16));
		DEPTHS.add(new Depth("17\"", 17));
		DEPTHS.add(new Depth("18\"", 18));
    }
	
    // Called when the activity is first created. 
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        //set content to the xml layout file
        setContentView(R.layout.saddle_layout);
        
        //retrieve the saddle spinner for adding depth values to it
        Spinner depth_spinner = (Spinner)findViewById(R.id.saddle_depth);
        ArrayAdapter<Depth> depth_adapter = new ArrayAdapter<Depth>
        (this, R.layout.spinner_customtxt, DEPTHS);
        depth_adapter.setDropDownViewResource(R.layout.spinner_customtxt);
        depth_spinner.setAdapter(depth_adapter);
       
        //set up the spinner listener to perform the calculations when values are selected
        AdapterView.OnItemSelectedListener listener = new AdapterView.OnItemSelectedListener(){
	
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				
				//retrieve the depth value from the selected spinner item
		        Spinner depth_spinner = (Spinner)findViewById(R.id.saddle_depth);
		        // Read from the spinner instead of the position argument; both give the same item
		        // because this is the only spinner.
		        Depth depth_val = (Depth)(depth_spinner.getSelectedItem());
		        double depth = depth_val.getValue();
		        
		        TextView ahead_box = (TextView)findViewById(R.id.saddle_ahead);
		        TextView each_box = (TextView)findViewById(R.id.saddle_each);
			
		        //Calculate the "ahead" value based on the selected depth
		        ahead_box.setText((FractionGenerator.generateFraction(depth * (3.0/16.0)) + "\""));
		        
		        //Calculate the "each" value based on the selected depth
		        each_box.setText(FractionGenerator.generateFraction( (5.0/2.0)*(depth)) + "\"");
			} 
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				//default nothing happens when nothing is selected
				
			}
			
        };
        
        //set up the listener for the depth spinner for listening for values selected
        depth_spinner.setOnItemSelectedListener(listener);
     
    }
    
    //creates the popup menu when the option arrow button in tab is clicked on
    public void onClicked(View v)
    {
 	    // This mirrors the offset tab's menu. The layout's android:onClick names this method, so
 	    // it stays public and takes the View.
 	    PopupMenu popup = new PopupMenu(this, v);    	    
 	    popup.setOnMenuItemClickListener(this);
 	    MenuInflater inflater = popup.getMenuInflater();
 	    inflater.inflate(R.menu.free_version_menu, popup.getMenu());
 	    popup.show();
 	    
     }
    
    //handles what should happen when the item is clicked from the popup menu
	@Override
	public boolean onMenuItemClick(MenuItem item) {
		
		switch(item.getItemId()){
		    case R.id.ShareButton:
		    	shareApp();
				break;
		    case R.id.Purchase:
		    	buyFullVersion();
		    	break;	    	
		} 	
		return true;
	}
	
	//gives user to option to share the link to the google play app store to use twitter, facebook, etc
	public void shareApp(){
		Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
    	sharingIntent.setType("text/plain");
    	String appLink = "https://play.google.com/store/apps/details?id=net.belnetor.android.conduit";
		String shareText = "\nCheck out this conduit bender app for electricians on google play!\n\n" + appLink;
		sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "App Recommendation");
		sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareText);
		startActivity(Intent.createChooser(sharingIntent, "Share via"));
	}

	//Sends the user to the google play store page for the full ad free version of the app
	public void buyFullVersion(){
	    String fullVersionLink = "https://play.google.com/store/apps/details?id=net.belnetor.android.conduit_ad_free";
	    Intent buyIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(fullVersionLink));
		startActivity(buyIntent);
	}
}
