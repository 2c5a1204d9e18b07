package com.obvario.plastaquariumlwp.premium;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.particle.SpriteParticleSystem;
import org.andengine.entity.particle.initializer.VelocityParticleInitializer;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.ui.livewallpaper.BaseLiveWallpaperService;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * Live wallpaper service on AndEngine. The engine options size the camera to the display and keep
 * the scene in portrait.
 */
public class LiveWallpaperService extends BaseLiveWallpaperService 
{
	/**
	 * A class implementing this interface defines what to do when the background is shifted
	 * **/
	public interface IOffsetsChanged 
	{
		/** Perform the shift of background
		 * @param xOffset Total horizontal shift offset
		 * @param yOffset Total vertical shift offset
		 * @param xOffsetStep Horizontal shift for 1 screen
		 * @param yOffsetStep Vertical shift for 1 screen
		 * @param xPixelOffset Horizontal shift in pixels 
		 * @param yPixelOffset Vertical shift in pixels
		 * **/
		void offsetsChanged(float xOffset, 
				float yOffset, 
				float xOffsetStep, 
				float yOffsetStep, 
				int xPixelOffset, 
				int yPixelOffset);
	}
	
	/**
	 * Name of the private preferences file opened in onCreateEngineOptions.
	 */
	public static final String PREFERENCES = "myPreferences";
	public static SharedPreferences sharedPreferences;
	public static float _ratio;
	public static float ratioX;
	public static float ratioY;
	public static boolean isFirst = false;
	public static boolean isRestart = false;
	public static boolean bNeedPause = false;
	private static int CAMERA_WIDTH;
	private static int CAMERA_HEIGHT;
	public static String TAG = "tag";
	
	public int x = 1;
	public int y = 1;

	public boolean blOrientation;
	
	public SpriteParticleSystem particleSystem1;
	public SpriteParticleSystem particleSystem2;
	public SpriteParticleSystem particleSystem3;
	public SpriteParticleSystem particleSystem4;
	public SpriteParticleSystem particleSystem5;
	
	 BitmapTextureAtlas btaBackgrounds_01;
	 private BitmapTextureAtlas btaFreeFishes_01;
	 private BitmapTextureAtlas btaFreeFishes_02;
	 private BitmapTextureAtlas btaPaidFishes_01;
	 private BitmapTextureAtlas btaPaidFishes_02;
	 private BitmapTextureAtlas btaPaidFishes_03;
	 private BitmapTextureAtlas btaBackground_1;
	 private BitmapTextureAtlas btaBackground_2;
	 private BitmapTextureAtlas btaBackground_3;
	 private BitmapTextureAtlas btaBackground_4;
	 private BitmapTextureAtlas btaBackground_5;
	 private BitmapTextureAtlas btaBackground_6;
	 private BitmapTextureAtlas btaBackground_7;
	 private BitmapTextureAtlas btaBackground_8;
	 	 
	 private TiledTextureRegion ttrGoldfish;
	 private TiledTextureRegion ttrTelescop;
	 private TiledTextureRegion ttrRasbor;
	 private TiledTextureRegion ttrNeon;
	 private TiledTextureRegion ttrMelanohromis;
	 private TiledTextureRegion ttrDanio;
	 private TiledTextureRegion ttrGuppi;
	 private TiledTextureRegion ttrTerneciya;
	 private TiledTextureRegion ttrMechenosec;
	 private TiledTextureRegion ttrBarbus;
	 private TiledTextureRegion ttrSomic; 
	 private TiledTextureRegion ttrPetushok;
	 private TiledTextureRegion ttrGurami;
	 private TiledTextureRegion ttrDiscus;
	 private TiledTextureRegion ttrScalyariya;
	 
	 ITextureRegion itrBackground_01;
	 
	 ITextureRegion itrDlinoye_2_0;
	 ITextureRegion itrZakruchenoye_3_0;
	 ITextureRegion itrKokos_1_0;
	 ITextureRegion itrSkala_1_0;
	 ITextureRegion itrZakruchenoye_1_0;
	 ITextureRegion itrCvitok_1_0;
	 ITextureRegion itrSkala_2_0;
		
	 ITextureRegion itrZakruchenoye_2_0;
	 ITextureRegion itrStatuya_1_0;
	 ITextureRegion itrPryamoye_3_0;
	 ITextureRegion itrMelnica_1_0;
	 ITextureRegion itrMelnica_2_0;
	 ITextureRegion itrBrown_1_0;
		
	 ITextureRegion itrDno_1_0;
	 ITextureRegion itrZakruchenoye_6_0;
	 ITextureRegion itrCvitok_2_0;
	 ITextureRegion itrPryamoye_2_0;
	 ITextureRegion itrPryamoye_4_0;
		
	 ITextureRegion itrDno_2_0;
	 ITextureRegion itrZakruchenoye_5_0;
	 ITextureRegion itrSkala_3_0;
	 ITextureRegion itrRakushka_2_0;
	 ITextureRegion itrYellow_1_0;
		
	 ITextureRegion itrDno_3_0;
	 ITextureRegion itrZakruchenoye_4_0;
	 ITextureRegion itrPryamoye_1_0;
	 ITextureRegion itrKust1_2_0;
	 ITextureRegion itrBlack_1_0;
	  
	 ITextureRegion itrKust1_3_0;
	 ITextureRegion itrKust2_1_0;
	 ITextureRegion itrRakushka_1_0;
	 ITextureRegion itrZvezda_1_0;
	 ITextureRegion itrWhite_1_0; 
		  
	 ITextureRegion itrKust1_1_0;
	 ITextureRegion itrKust2_2_0;
	 ITextureRegion itrKust3_1_0;
	 ITextureRegion itrKust3_2_0;
	 ITextureRegion itrGrad_3;
	 ITextureRegion itrHram_1_0;
	 ITextureRegion itrPuzirek_1;
	 
	 ITextureRegion itrBlack_2_0;
	 ITextureRegion itrBlack_3_0;
	 ITextureRegion itrBlack_4_0;
	 ITextureRegion itrBlack_5_0;

	 ITextureRegion itrKorabl_1_0;
	 ITextureRegion itrSkala_3_1;
	 ITextureRegion itrKrasnoye_1_0;
	 ITextureRegion itrPryamoye_5_0;
	 
	 ITextureRegion itrGrad_1;
	 ITextureRegion itrGrad_2;
	 ITextureRegion itrGrad_4;
	 ITextureRegion itrGrad_5;
	 ITextureRegion itrGrad_6;
	 ITextureRegion itrGrad_7;
	 ITextureRegion itrGrad_8;
	 ITextureRegion itrGrad_9;
	 ITextureRegion itrGrad_10;
	 ITextureRegion itrGrad_11;
	 ITextureRegion itrGrad_12;
	 ITextureRegion itrGrad_13;
	 ITextureRegion itrGrad_14;
	 
	 Sprite sBackground_01;
	 
	 Sprite sDlinoye_2_0;
	 Sprite sZakruchenoye_3_0;
	 Sprite sKokos_1_0;
	 Sprite sSkala_1_0;
	 Sprite sZakruchenoye_1_0;
	 Sprite sCvitok_1_0;
	 Sprite sSkala_2_0;
		
	 Sprite sZakruchenoye_2_0;
	 Sprite sStatuya_1_0;
	 Sprite sPryamoye_3_0;
	 Sprite sMelnica_1_0;
	 Sprite sMelnica_2_0;
	 Sprite sBrown_1_0;
	 Sprite sBrown_1_1;
	 Sprite sBrown_1_2;
	 Sprite sBrown_1_3;
	
	 Sprite sDno_1_0;
	 Sprite sDno_1_0r;
	 Sprite sZakruchenoye_6_0;
	 Sprite sCvitok_2_0;
	 Sprite sPryamoye_2_0;
	 Sprite sPryamoye_4_0;
		
	 Sprite sDno_2_0;
	 Sprite sDno_2_0r;
	 Sprite sZakruchenoye_5_0;
	 Sprite sSkala_3_0;
	 Sprite sRakushka_2_0;
	 Sprite sYellow_1_0;
		
	 Sprite sDno_3_0;
	 Sprite sDno_3_0r;
	 Sprite sZakruchenoye_4_0;
	 Sprite sPryamoye_1_0;
	 Sprite sKust1_2_0;
	 Sprite sBlack_1_0;
	  
	 Sprite sKust1_3_0;
	 Sprite sKust2_1_0;
	 Sprite sRakushka_1_0;
	 Sprite sZvezda_1_0;
	 Sprite sWhite_1_0;
	 Sprite sWhite_1_2;
	 Sprite sWhite_1_1;
	 Sprite sWhite_1_3;
		  
	 Sprite sKust1_1_0;
	 Sprite sKust2_2_0;
	 Sprite sKust3_1_0;
	 Sprite sKust3_2_0;
	 Sprite sHram_1_0;
	 Sprite sPuzirek_1;
	 
	 Sprite sBlack_2_0;
	 Sprite sBlack_3_0;
	 Sprite sBlack_4_0;
	 Sprite sBlack_5_0;

	 Sprite sKorabl_1_0;
	 Sprite sSkala_3_1;
	 Sprite sKrasnoye_1_0;
	 Sprite sKrasnoye_1_0r;
	 Sprite sPryamoye_5_0;
	 
	 Sprite sGrad_1;
	 
	 
	WindowManager wm;
	 final DisplayMetrics displayMetrics = new DisplayMetrics();
	    	 
	 private Scene mScene;
	 private Camera mCamera;
	 
	 private VelocityParticleInitializer<Sprite> mVelocityParticleInitializer;
	     
	 private IOffsetsChanged mOffsetsChangedListener = null; 
	 
	 public int onDestroyCount = 0;
	 
	 public int i = 0;
	 
	 /**
	  * Straight-line distance between two points. Swapping the two points gives the same result.
	  */
	 public double getLongXY(float x1, float y1, float x2, float y2) 
	 {
		 // получаем расстояние по формуле расстояния в Декартовых координатах
		 float iPifagor = (x1 - x2)*(x1 - x2) + (y1 - y2)*(y1 - y2);
		 double result = Math.sqrt(iPifagor);
		 return result;
	 }
	 
	 /**
	  * Angle built from the three pairwise distances of the given points.
	  */
	 public double getAngleABC(float xA, float yA, float xB, float yB, float xC, float yC) 
	    {
	        double AB = getLongXY(xA, yA, xB, yB);
	        double BC = getLongXY(xB, yB, xC, yC);
	        double AC = getLongXY(xA, yA, xC, yC);
	        // по теореме косинусов получаем угол между стороной BA и BC, где B - вершина угла
	        double angleABC = Math.acos((AC*AC - AB*AB + BC*BC) / (2 * AC * BC));
	        return angleABC;
	    }
	 
	 @Override
	 public EngineOptions onCreateEngineOptions() 
	 {		
		 wm = (WindowManager) getSystemService(WINDOW_SERVICE);
		 // Fills displayMetrics, which the camera size below is read from.
		 wm.getDefaultDisplay().getMetrics(displayMetrics);
		   
		 wm.getDefaultDisplay().getRotation();
		 // The camera covers the whole display in pixels as measured now. These statics are
		 // overwritten on every call. For a 1080 by 1920 display the camera is 1080 by 1920.
		 CAMERA_WIDTH = displayMetrics.widthPixels;
		 CAMERA_HEIGHT = displayMetrics.heightPixels;
		 
		 mCamera = new Camera(0, 0, CAMERA_WIDTH,  CAMERA_HEIGHT);
	   		     	   
		    // The camera starts at the display size read above but follows later changes in
		    // surface size.
		    mCamera.setResizeOnSurfaceSizeChanged(true);  
		    
		    // Preferences are assigned before onConfigurationChanged is called below, so they are
		    // already set when it runs. The field is static, so every instance of the service
		    // shares the last value assigned here.
		    sharedPreferences = getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);    		     
		     
		    // Applies the current configuration once while engine options are built, without
		    // waiting for a change event.
		    this.onConfigurationChanged(getResources().getConfiguration());	
		     
		    // The ratio policy keeps the camera's width-to-height ratio when the surface shape
		    // differs, and orientation stays fixed to portrait.
		    return new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED, new RatioResolutionPolicy(CAMERA_WIDTH,  CAMERA_HEIGHT), mCamera);	 		

	 }
}
