/*
 * Settings screen for the live wallpaper, built from the settings XML and stored in the preference
 * file named by LiveWallpaperService.PREFERENCES. The activity listens to changes in that same
 * file. Each change raises LiveWallpaperService.isRestart and refreshes the icon of the background
 * list so it shows the chosen image. Stopping the screen raises LiveWallpaperService.bNeedPause.
 * Four button preferences open store or social pages, each trying an app-specific URI first and
 * falling back to a web URL. The change listener is registered in onCreate and removed in
 * onDestroy, and the icon refresh needs imageListPreference to be assigned in onCreate first.
 */
package com.obvario.plastaquariumlwp.premium;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

public class LiveWallpaperSettings extends PreferenceActivity
        implements SharedPreferences.OnSharedPreferenceChangeListener {
 
   private static final String TAG = "tag";
   /**
    * Static, so it lasts as long as the process rather than one activity instance; it becomes true
    * once the rate button is clicked, and later openings in the same process then skip the rating
    * toast.
    */
   private static boolean rate = false;
    /**
     * Only the Facebook button handler writes this, holding the intent it tries first.
     */
    private Intent intent;
    
	/**
	 * Found in onCreate and used again by onSharedPreferenceChanged, so it must be set before any
	 * change callback arrives.
	 */
	ImageListPreference imageListPreference;
    


    @SuppressLint("NewApi") @SuppressWarnings("deprecation")
	@Override
    protected void onCreate(Bundle savedInstanceState) {
       // Must call 'onCreate' before adding prefs
       Log.d(TAG,"--Preference onCreate()");
       super.onCreate(savedInstanceState);
       
       
       
       // Specify the preference file name
       getPreferenceManager().setSharedPreferencesName(LiveWallpaperService.PREFERENCES);
       // The file name has to be set before the XML is loaded so the preferences read and write
       // LiveWallpaperService.PREFERENCES rather than the default file.
       addPreferencesFromResource(R.xml.settings);
       getPreferenceManager().getSharedPreferences().
       registerOnSharedPreferenceChangeListener(this);
       // Cleared on opening so that the flag only turns true again if a setting is changed here,
       // since onSharedPreferenceChanged sets it to true.
       LiveWallpaperService.isRestart = false;
       
       
       // The toast appears on every creation of this screen until the rate button has been clicked
       // in this process.
       if(!rate) {
    	   pleaseRate();
       }
       
       
       
       
       // The cast needs the settings XML to declare the "imageList" key as an ImageListPreference;
       // any other preference type throws ClassCastException.
       imageListPreference = (ImageListPreference) findPreference("imageList");
  		   
		   // Stored values "1" to "6" pick back_1_0 to back_6_0. Any other value, including the
		   // default "Ship" used when the key is missing, falls through to back_1_0. For example
		   // "4" gives back_4_0, and an unset key gives back_1_0.
		   if (getPreferenceManager().getSharedPreferences().getString("imageList", "Ship").equals("1"))
				{ 
			   imageListPreference.setIcon(R.drawable.back_1_0);
			     }
		   else if (getPreferenceManager().getSharedPreferences().getString("imageList", "Ship").equals("2"))
		    	{ 
			   imageListPreference.setIcon(R.drawable.back_2_0);
			     }
		   else  if (getPreferenceManager().getSharedPreferences().getString("imageList", "Ship").equals("3"))
			{
			   imageListPreference.setIcon(R.drawable.back_3_0);
			 }
		    else  if (getPreferenceManager().getSharedPreferences().getString("imageList", "Ship").equals("4"))
			{
			   imageListPreference.setIcon(R.drawable.back_4_0);
			 }
		    else  if (getPreferenceManager().getSharedPreferences().getString("imageList", "Ship").equals("5"))
			{
			   imageListPreference.setIcon(R.drawable.back_5_0);
			 }
		    else  if (getPreferenceManager().getSharedPreferences().getString("imageList", "Ship").equals("6"))
			{
			   imageListPreference.setIcon(R.drawable.back_6_0);
			 }
		   
			
		   else
			{	   
			   imageListPreference.setIcon(R.drawable.back_1_0);
			  } 
	    
		   
		   
		   
		
    
       // findPreference returns null for a key absent from the XML, so each of these button keys
       // must exist there before a click listener is attached.
       Preference btnRate = findPreference("btnRate");
       btnRate.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
       public boolean onPreferenceClick(Preference preference)
		{
           // Set before launching, so the reminder stays off even if the user leaves the store
           // without rating.
           rate = true;
       		// The market scheme targets an installed store app. When nothing handles it,
       		// ActivityNotFoundException sends the user to the same listing as a web page.
       		Uri uri = Uri.parse("market://details?id=" + "com.obvario.plastaquariumlwp.premium");
       		Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
       		try {                      
       		    startActivity(goToMarket);                         
       		} catch (ActivityNotFoundException e) {                         
       		    startActivity(new Intent(Intent.ACTION_VIEW,                                    
       		    Uri.parse("http://play.google.com/store/apps/details?id=" + "com.obvario.plastaquariumlwp.premium")));
       		}
			return true;
           }
       });

       Preference btnGetMoreLWP = findPreference("btnGetMoreLWP");
       btnGetMoreLWP.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
		public boolean onPreferenceClick(Preference preference)
		{
			
           	// Opens the publisher's search results instead of a single listing, with the same
           	// store-app-then-web fallback.
           	Uri uri = Uri.parse("market://search?q=pub:ExampleStudio");                   
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri); 
            try {                      
            	startActivity(goToMarket);                         
            } catch (ActivityNotFoundException e) {                         
            	startActivity(new Intent(Intent.ACTION_VIEW,                                    
                Uri.parse("https://play.google.com/store/apps/developer?id=ExampleStudio"))); 
            }
			return true;
           }
       });
       
       
       Preference btnGoOnFB = findPreference("btnGoOnFB");
       btnGoOnFB.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
   		 public boolean onPreferenceClick(Preference preference)
   			{
	    	final String urlFb = "http://www.facebook.com/ExampleStudio";
	    	
	    	// Unlike the other buttons this catches any Exception, so every failure to open the
	    	// app URI leads to the web page.
	    	try{
	    		 intent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/100000000000000"));
	    		 startActivity(intent);
	    	   }catch(Exception e) {
	    	       	startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(urlFb)));
	    	}
   			return true;
               }
           });

       Preference btnWFC = findPreference("btnWFC");
       btnWFC.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
   		 public boolean onPreferenceClick(Preference preference)
   			{
           	// Same pattern as the rate button, but for another package's listing.
           	Uri uri = Uri.parse("market://details?id=" + "com.obvario.forestwaterfall.pro");                   
               Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri); 
               try {                      
               	startActivity(goToMarket);                         
               } catch (ActivityNotFoundException e) {                         
               	startActivity(new Intent(Intent.ACTION_VIEW,                                    
                   Uri.parse("http://play.google.com/store/apps/details?id=" + "com.obvario.forestwaterfall.pro"))); 
               }
   			return true;
               }
    });
       
}
    
    private void pleaseRate(){
	 	 // The application context is used for the toast and its string, so the message does not
	 	 // depend on this activity's window.
	 	 Context context = getApplicationContext();
	    	 Toast toast = Toast.makeText(context, context.getString(R.string.pleaseRate), Toast.LENGTH_LONG); 
	    	  toast.setGravity(Gravity.CENTER, 0, 0); 
	    	  toast.show();
}
    
    
    
    
    
    
    @Override 
    protected void onPause() {
           Log.d(TAG,"--Preference onPause()"); 
           super.onPause(); 
    }
    
    @Override 
    protected void onResume() {
            Log.d(TAG,"--Preference onResume()"); 
            super.onResume(); 
    }
    
 	 @Override
	  protected void onStop() {
	        Log.d(TAG, "--Preference onStop--");
	        // Flag shared with the wallpaper service, raised whenever the settings screen stops
	        // being visible.
	        LiveWallpaperService.bNeedPause = true;
	     super.onStop();
	    }

    @Override 
    protected void onDestroy() { 
          Log.d(TAG,"--Preference onDestroy()");
          // Pairs with the registration in onCreate so no change callbacks reach the activity
          // after it is destroyed.
          getPreferenceManager().getSharedPreferences().
          unregisterOnSharedPreferenceChangeListener(this);
        super.onDestroy(); 
   }
 
   @SuppressLint("NewApi") 
   @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
       // gets called when preference stuff changes...
       LiveWallpaperService.isRestart = true;
       
 	   // The key argument is ignored, so any preference change re-reads "imageList" and re-applies
 	   // the icon, using the same value-to-drawable mapping as onCreate.
 	   if (getPreferenceManager().getSharedPreferences().getString("imageList", "Ship").equals("1"))
	{
   imageListPreference.setIcon(R.drawable.back_1_0);
     }
   else if (getPreferenceManager().getSharedPreferences().getString("imageList", "Ship").equals("2"))
    	{
   imageListPreference.setIcon(R.drawable.back_2_0);
     }
   else  if (getPreferenceManager().getSharedPreferences().getString("imageList", "Ship").equals("3"))
	{
   imageListPreference.setIcon(R.drawable.back_3_0);
 }
    else  if (getPreferenceManager().getSharedPreferences().getString("imageList", "Ship").equals("4"))
	{
   imageListPreference.setIcon(R.drawable.back_4_0);
 }
    else  if (getPreferenceManager().getSharedPreferences().getString("imageList", "Ship").equals("5"))
	{
   imageListPreference.setIcon(R.drawable.back_5_0);
 }
    else  if (getPreferenceManager().getSharedPreferences().getString("imageList", "Ship").equals("6"))
	{
   imageListPreference.setIcon(R.drawable.back_6_0);
 }
   
	
   else
	{	   
      imageListPreference.setIcon(R.drawable.back_1_0);
  } 
    }
}
