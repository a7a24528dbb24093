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

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Offset bend calculator. Whenever either spinner's selection changes, it recomputes the shrinkage
 * and the distance for the chosen angle and depth.
 */
public class OffsetActivity extends Activity implements MenuItem.OnMenuItemClickListener,
		PopupMenu.OnMenuItemClickListener {
	
	//list containing different depth values for setting up the Spinner
	private final static List<Depth> DEPTHS = new ArrayList<Depth>();
	static {
		// The labels are what the spinner displays; ArrayAdapter shows each item's toString. The
		// numbers are the depth in inches.
		DEPTHS.add(new Depth("1/2\"", .5));
		DEPTHS.add(new Depth("3/4\"", .75));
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
		DEPTHS.add(new Depth("5\"", 5));
		DEPTHS.add(new Depth("6\"", 6));
		DEPTHS.add(new Depth("7\"", 7));
		DEPTHS.add(new Depth("8\"", 8));
		DEPTHS.add(new Depth("9\"", 9));
		DEPTHS.add(new Depth("10\"", 10));
		DEPTHS.add(new Depth("11\"", 11));
		DEPTHS.add(new Depth("12\"", 12));
		DEPTHS.add(new Depth("13\"", 13));
		DEPTHS.add(new Depth("14\"", 14));
		DEPTHS.add(new Depth("15\"", 15));
		DEPTHS.add(new Depth("16\"", 16));
		DEPTHS.add(new Depth("17\"", 17));
		DEPTHS.add(new Depth("18\"", 18));
		DEPTHS.add(new Depth("19\"", 19));
		DEPTHS.add(new Depth("20\"", 20));
		DEPTHS.add(new Depth("21\"", 21));
		DEPTHS.add(new Depth("22\"", 22));
		DEPTHS.add(new Depth("23\"", 23));
		DEPTHS.add(new Depth("24\"", 24));
		DEPTHS.add(new Depth("25\"", 25));
		DEPTHS.add(new Depth("26\"", 26));
		DEPTHS.add(new Depth("27\"", 27));
		DEPTHS.add(new Depth("28\"", 28));
		DEPTHS.add(new Depth("29\"", 29));
		DEPTHS.add(new Depth("30\"", 30));
		DEPTHS.add(new Depth("31\"", 31));
		DEPTHS.add(new Depth("32\"", 32));
		DEPTHS.add(new Depth("33\"", 33));
		DEPTHS.add(new Depth("34\"", 34));
		DEPTHS.add(new Depth("35\"", 35));
		DEPTHS.add(new Depth("36\"", 36));
		DEPTHS.add(new Depth("37\"", 37));
		DEPTHS.add(new Depth("38\"", 38));
		DEPTHS.add(new Depth("39\"", 39));
		DEPTHS.add(new Depth("40\"", 40));
		DEPTHS.add(new Depth("41\"", 41));
		DEPTHS.add(new Depth("42\"", 42));
		DEPTHS.add(new Depth("43\"", 43));
		DEPTHS.add(new Depth("44\"", 44));
		DEPTHS.add(new Depth("45\"", 45));
		DEPTHS.add(new Depth("46\"", 46));
		DEPTHS.add(new Depth("47\"", 47));
		DEPTHS.add(new Depth("48\"", 48));
	}
	
	//list containing the different angle values for setting up the Spinner
	private final static List<Angle> ANGLES = new ArrayList<Angle>();
	static {
		// The values are in degrees and are converted to radians before use.
		ANGLES.add(new Angle("10 deg", 10));
		ANGLES.add(new Angle("22.5 deg", 22.5));
		ANGLES.add(new Angle("30 degrees", 30));
		ANGLES.add(new Angle("45 degrees", 45));
		ANGLES.add(new Angle("60 degrees", 60));
	}
	
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        //set the content of the screen to the xml layout file
        setContentView(R.layout.offset_layout);
        
        //retrieve the depth Spinner and add the depth values to it
        Spinner depth_spinner = (Spinner)findViewById(R.id.offset_depth);
        ArrayAdapter<Depth> depth_adapter = new ArrayAdapter<Depth>
        (this, R.layout.spinner_customtxt, DEPTHS);
        depth_adapter.setDropDownViewResource(R.layout.spinner_customtxt);
        depth_spinner.setAdapter(depth_adapter);
       
        //retrieve the Angle spinner and add the angle values to it
        Spinner angle_spinner = (Spinner)findViewById(R.id.offset_angle);
        ArrayAdapter<Angle> angle_adapter = new ArrayAdapter<Angle>
        (this, R.layout.spinner_customtxt, ANGLES);
        angle_adapter.setDropDownViewResource(R.layout.spinner_customtxt);
        angle_spinner.setAdapter(angle_adapter);  
        
        //set up the listener for the angle and depth spinners to perform the calculations when values are selected
        AdapterView.OnItemSelectedListener listener = new AdapterView.OnItemSelectedListener(){
	
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// The listener is shared by both spinners, so it reads both current selections
				// rather than trusting the position argument.
				Spinner angle_spinner = (Spinner)findViewById(R.id.offset_angle);
		        
				//get the angle value from the selected spinner item
		        Angle angle_val = (Angle)(angle_spinner.getSelectedItem());
		        double angle = angle_val.getValue();
		        
		        
		        Spinner depth_spinner = (Spinner)findViewById(R.id.offset_depth);
		        
		        //get the depth value from the selected spinner item
		        Depth depth_val = (Depth)(depth_spinner.getSelectedItem());
		        double depth = depth_val.getValue();
		        
		        TextView distance_box = (TextView)findViewById(R.id.offset_distance);
		        TextView shrinkage_box = (TextView)findViewById(R.id.offset_shrinkage);
			
		        DecimalFormat df = new DecimalFormat("0.0");
		        // Degrees to radians, for example 30 degrees gives about 0.5236.
		        double angleRad = ((Math.PI*angle)/180); 
		        
		        //Calculate the distance value based on the selected values and current angle
		        distance_box.setText(Rounder.round((1/(Math.sin(angleRad)))*(depth)  ));
		        
		        //Calculate the shrinkage amount based on the selected values and current angle
		        shrinkage_box.setText(Rounder.round((Math.sin(angleRad)/2)*(depth)   ));
		              
		        
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				//default nothing happens when nothing is selected
				
			}
			
        };
        
        //Set up the angle and depth spinners for listening for selection of values
        angle_spinner.setOnItemSelectedListener(listener);
        // Spinners fire an initial selection once laid out, so results appear without any user
        // input.
        depth_spinner.setOnItemSelectedListener(listener);
        
    }
    
    
    //creates the popup menu when the option arrow button in tab is clicked on
    public void onClicked(View v)
    {
 	    // The menu is anchored to the clicked view. The layout's android:onClick names this
 	    // method, so it stays public and takes the View.
 	    PopupMenu popup = new PopupMenu(this, v);    	    
 	    popup.setOnMenuItemClickListener(this);
 	    MenuInflater inflater = popup.getMenuInflater();
 	    inflater.inflate(R.menu.free_version_menu, popup.getMenu());
 	    popup.show();
    }
    
    //handles what should happen when the item is clicked from the popup menu
	@Override
	public boolean onMenuItemClick(MenuItem item) {
		
		// Any other item id is still reported as handled.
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
		// A plain-text ACTION_SEND lets the user pick any sharing app through the chooser.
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
	    // ACTION_VIEW on an https link opens whichever app handles it, such as the store or a
	    // browser.
	    Intent buyIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(fullVersionLink));
		startActivity(buyIntent);
	}
}
