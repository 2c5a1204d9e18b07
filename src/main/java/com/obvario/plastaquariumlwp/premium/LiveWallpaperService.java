/*
 * Runs an aquarium live wallpaper on AndEngine. Display metrics and the current orientation size
 * the camera, texture atlases are filled from assets, and buildScene stacks a gradient, seabed
 * sprites and bubble emitters, then the fish, then foreground sprites. Shared preferences choose
 * the layout, the gradient and the count of each fish species, and the static ratioX and ratioY
 * map the fixed base frame to the screen. Each Fish owns two animated sprites on one random closed
 * path; at every waypoint the turning sprite is shown until a timer swaps the swimming sprite
 * back. The GL engine forces pauses and resumes around destroy and visibility changes, and it
 * rebuilds the scene on the update thread.
 */
package com.obvario.plastaquariumlwp.premium;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.service.wallpaper.WallpaperService;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.Toast;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.PathModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.particle.SpriteParticleSystem;
import org.andengine.entity.particle.emitter.PointParticleEmitter;
import org.andengine.entity.particle.initializer.AccelerationParticleInitializer;
import org.andengine.entity.particle.initializer.RotationParticleInitializer;
import org.andengine.entity.particle.initializer.VelocityParticleInitializer;
import org.andengine.entity.particle.modifier.ExpireParticleInitializer;
import org.andengine.entity.particle.modifier.ScaleParticleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.opengl.GLWallpaperService;
import org.andengine.extension.ui.livewallpaper.BaseLiveWallpaperService;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.view.ConfigChooser;
import org.andengine.opengl.view.EngineRenderer;
import org.andengine.opengl.view.IRendererListener;
import org.andengine.ui.IGameInterface;
import org.andengine.util.color.Color;
import org.andengine.util.modifier.ease.EaseSineInOut;

/**
 * Live wallpaper service on AndEngine. The engine options size the camera to the display and keep
 * the scene in portrait.
 * <p>
 * Creates the background and fish texture atlases, loads their
 * texture regions, and loads the atlases into the texture manager during resource creation.
 * <p>
 * Builds an aquarium scene: one background, a school of each fish species,
 * then a foreground, chosen and sized from shared preferences.
 * <p>
 * The scene is laid out in base units that ratioX and ratioY scale to the
 * screen. The gradient spans x from -4 to 800 and y from 0 to 500 in those units, so every other
 * position here is read against that frame.
 * <p>
 * Also handles the camera offset and the fish animation logic,
 * including the fish inner class that moves and animates the sprites along random paths.
 */
@SuppressWarnings("deprecation")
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
	 * Name of the preferences file. onCreateEngineOptions opens it in private mode and stores the
	 * handle in sharedPreferences. buildScene and selectBackgroundColor read the layout, the
	 * gradient and the fish counts from it.
	 */
	public static final String PREFERENCES = "myPreferences";
	/**
	 * Must be non-null before buildScene runs. Every preference read in the scene build goes
	 * through it.
	 *
	 * Must be assigned before selectBackgroundColor runs. Every branch reads it, so a null here
	 * throws there.
	 */
	public static SharedPreferences sharedPreferences;
	public static float _ratio;
	/**
	 * Static, so all instances of the service share one pair of values. They are recomputed at the
	 * start of every scene build.
	 *
	 * Multiplier from base units to screen pixels on each axis. Both must be set before any sprite
	 * or emitter is built, because the products are taken once at creation and never updated.
	 * A value of 1.5 turns x 250 into 375 pixels.
	 */
	public static float ratioX;
	public static float ratioY;
	public static boolean isFirst = false;
	/**
	 * When true, the engine's onPause also reaches the GL pause. The next engine onResume then
	 * queues a resource reload and scene rebuild and sets this back to false.
	 */
	public static boolean isRestart = false;
	/**
	 * Raised only for the span of one onPause call inside the engine, so that call reaches the GL
	 * pause even when the wallpaper is not a preview. Every such call lowers it again right after.
	 */
	public static boolean bNeedPause = false;
	// The width of the camera view.
	private static int CAMERA_WIDTH;
	/**
	 * The height of the camera view.
	 *
	 * Target size for the scale factors worked out in buildScene.
	 *
	 * Static and overwritten on every configuration change with the current display size in
	 * pixels.
	 */
	private static int CAMERA_HEIGHT;
	/**
	 * Log tag for every debug and error line written by the service and its engine.
	 */
	public static String TAG = "tag";
	
	public int x = 1;
	public int y = 1;

	/**
	 * True scales the background uniformly by height; false stretches width and height
	 * independently.
	 *
	 * True pans the camera with the home screen offset; false keeps it centred.
	 */
	public boolean blOrientation;
	
	/**
	 * Bubble emitters, replaced by each background method. Aquarium 2 sets and attaches only the
	 * first three; the other layouts use all five. Every layout attaches them right after the
	 * seabed sprites, so bubbles draw above the seabed and below the rocks and plants attached
	 * later.
	 */
	public SpriteParticleSystem particleSystem1;
	public SpriteParticleSystem particleSystem2;
	public SpriteParticleSystem particleSystem3;
	public SpriteParticleSystem particleSystem4;
	public SpriteParticleSystem particleSystem5;
	
	 /**
	  * Texture atlases, each 1024 by 1024 with bilinear filtering and premultiplied alpha, created
	  * and loaded in onCreateResources. Every region cut from one atlas must fit inside that
	  * square and must not overlap another region of the same atlas, because the factory copies
	  * each image to the exact pixel offset it is given.
	  */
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
	 	 
	 /**
	  * Fish strips, each cut into a grid of tiles in onCreateResources. The frame numbers in a
	  * Fish's frame queues are tile indices into this grid, counted row by row, so they must stay
	  * below columns times rows.
	  */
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
	 
	 /**
	  * Only its width and height are read here. It must be loaded before buildScene runs, or the
	  * ratio step fails on null.
	  */
	 ITextureRegion itrBackground_01;
	 
	 /**
	  * Scenery regions. The aquarium methods read only their size and their texture: each sprite's
	  * size is the region size times ratioX or ratioY, times a fraction such as 1/2, 1/3 or 3/5.
	  */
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
	 
	 // sprite <component_layer_name>_<num of group>_<num of element in the group>
	 Sprite sBackground_01;
	 
	 /**
	  * Scenery sprites, replaced on every build. Several fields are set in both the background and
	  * the foreground method of the same layout, as sKust2_2_0 is in aquarium 2. Both sprites stay
	  * attached to the scene, and the field keeps only the later one.
	  */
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
	 
	 /**
	  * Gradient sprite made by selectBackgroundColor. Every background method attaches it first,
	  * so everything else draws over it.
	  */
	 Sprite sGrad_1;
	 
	 
	/**
	 * Window manager and a reusable metrics buffer. onCreateEngineOptions and
	 * onConfigurationChanged both refill displayMetrics from the default display to update the
	 * camera size.
	 */
	WindowManager wm;
	 final DisplayMetrics displayMetrics = new DisplayMetrics();
	    	 
	 /**
	  * Scene object created once in onCreateScene. Rebuilds reuse it: buildScene detaches its
	  * children, then the aquarium methods and each Fish attach new ones to this field.
	  */
	 private Scene mScene;
	 /**
	  * Camera made in onCreateEngineOptions. The pan code reaches it through mEngine.getCamera()
	  * rather than through this field.
	  */
	 private Camera mCamera;
	 
	 /**
	  * Holds only the last velocity initializer made. Each particle system gets a fresh instance
	  * before the field is overwritten, so earlier systems keep their own.
	  */
	 private VelocityParticleInitializer<Sprite> mVelocityParticleInitializer;
	     
	 /**
	  * Receives offsets from the service-level onOffsetsChanged when it is non-null. The engine
	  * class calls offsetsChanged directly and does not go through this field.
	  */
	 private IOffsetsChanged mOffsetsChangedListener = null; 
	 
	 /**
	  * Counts engine destroys. onVisibilityChanged checks it when the wallpaper is hidden and
	  * resets it to zero once it has acted on it.
	  */
	 public int onDestroyCount = 0;
	 
	 public int i = 0;
	 
	 /**
	  * Straight-line distance between two points. For (0,0) and (3,4) it returns sqrt(9 + 16) = 5.
	  */
	 public double getLongXY(float x1, float y1, float x2, float y2) 
	 {
		 // получаем расстояние по формуле расстояния в Декартовых координатах
		 return Math.sqrt((x1 - x2)*(x1 - x2) + (y1 - y2)*(y1 - y2));
	 }
	 
	 /**
	  * Returns the angle at B in radians, between 0 and pi. For A(1,0), B(0,0) and C(0,1): AB = 1,
	  * BC = 1 and AC = sqrt 2, so the cosine is (1 + 1 - 2) / 2 = 0 and the result is pi / 2. If A
	  * or C coincides with B, the quotient is 0/0 and the result is NaN.
	  */
	 public double getAngleABC(float xA, float yA, float xB, float yB, float xC, float yC) 
	    {
	        double AB = getLongXY(xA, yA, xB, yB);
	        double BC = getLongXY(xB, yB, xC, yC);
	        double AC = getLongXY(xA, yA, xC, yC);
	        // по теореме косинусов получаем угол между стороной BA и BC, где B - вершина угла
	        return Math.acos((AB*AB + BC*BC - AC*AC) / (2 * AB * BC));
	    }
	 
	 /**
	  * First AndEngine callback, before resources and the scene. It sizes the camera to the
	  * display in pixels, opens the preferences and sets blOrientation; buildScene needs all three
	  * later.
	  */
	 @Override
	 public EngineOptions onCreateEngineOptions() 
	 {		
		 // Reads the display size in pixels into the static camera dimensions. The camera starts
		 // at the origin with that size, and the same values later feed the ratios in buildScene
		 // and the pan in offsetsChanged.
		 wm = (WindowManager) getSystemService(WINDOW_SERVICE);
		 wm.getDefaultDisplay().getMetrics(displayMetrics);
		   
		 wm.getDefaultDisplay().getRotation();
		 CAMERA_WIDTH = displayMetrics.widthPixels;
		 CAMERA_HEIGHT = displayMetrics.heightPixels;
		 
		 mCamera = new Camera(0, 0, CAMERA_WIDTH,  CAMERA_HEIGHT);
	   		     	   
		    // Lets the camera take the GL surface's size whenever that size changes.
		    mCamera.setResizeOnSurfaceSizeChanged(true);  
		    
		    // Assigned here, before onCreateScene, because buildScene and selectBackgroundColor
		    // read it without a null check.
		    sharedPreferences = getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);    		     
		     
		    // Runs the configuration handler by hand, so blOrientation matches the current
		    // orientation before the first scene build. It also reads the display metrics a second
		    // time.
		    this.onConfigurationChanged(getResources().getConfiguration());	
		     
		    // Full-screen options locked to portrait. The ratio policy keeps the display's
		    // width-to-height ratio when the render surface is sized.
		    return new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED, new RatioResolutionPolicy(CAMERA_WIDTH,  CAMERA_HEIGHT), mCamera);	 		

	 }

	/**
	 * Creates fourteen atlases, cuts every gradient, scenery and fish region from asset files, and
	 * loads each atlas into the texture manager. Only then does it signal the callback, so every
	 * region is filled by the time onCreateScene calls buildScene.
	 */
	@Override
	public void onCreateResources(
			final IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback)
			throws Exception {
		// Asset names below are looked up under gfx/ in the assets folder. This must be set before
		// the first createFromAsset call, because each call resolves its name against it.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");

		// Holds only the full backdrop region. buildScene takes its width and height to compute
		// the ratios.
		this.btaBackgrounds_01 = new BitmapTextureAtlas(this.getTextureManager(),
				1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		this.btaBackground_1 = new BitmapTextureAtlas(this.getTextureManager(),
				1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.btaBackground_2 = new BitmapTextureAtlas(this.getTextureManager(),
				1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.btaBackground_3 = new BitmapTextureAtlas(this.getTextureManager(),
				1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.btaBackground_4 = new BitmapTextureAtlas(this.getTextureManager(),
				1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.btaBackground_5 = new BitmapTextureAtlas(this.getTextureManager(),
				1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.btaBackground_6 = new BitmapTextureAtlas(this.getTextureManager(),
				1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.btaBackground_7 = new BitmapTextureAtlas(this.getTextureManager(),
				1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.btaBackground_8 = new BitmapTextureAtlas(this.getTextureManager(),
				1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		// Fish atlases. The strips placed on one atlas are stacked by their y offset, and each
		// offset plus the strip's height must stay within 1024.
		this.btaFreeFishes_01 = new BitmapTextureAtlas(this.getTextureManager(),
				1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.btaFreeFishes_02 = new BitmapTextureAtlas(this.getTextureManager(),
				1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.btaPaidFishes_01 = new BitmapTextureAtlas(this.getTextureManager(),
				1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.btaPaidFishes_02 = new BitmapTextureAtlas(this.getTextureManager(),
				1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.btaPaidFishes_03 = new BitmapTextureAtlas(this.getTextureManager(),
				1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		// Gradient regions share btaBackground_4. They are laid out in a row at y 400 with an x
		// step of 80, ten across from x 0 to 720, then continue from y 450; itrGrad_14 sits at y
		// 500.
		this.itrGrad_1 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_4, this,
						"grad_aqua_black_1_0_80_50.png", 0, 400);
		this.itrGrad_2 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_4, this,
						"grad_aqua_black_2_0_80_50.png", 80, 400);
		this.itrGrad_3 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_4, this,
						"grad_black_gray_3_0_80_50.png", 160, 400);
		this.itrGrad_4 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_4, this,
						"grad_gray_green_1_0_80_50.png", 240, 400);
		this.itrGrad_5 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_4, this,
						"grad_gray_magenta_1_0_80_50.png", 320, 400);
		this.itrGrad_6 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_4, this,
						"grad_blue_gray_1_0_80_50.png", 400, 400);
		this.itrGrad_7 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_4, this,
						"grad_red_black_2_0_80_50.png", 480, 400);
		this.itrGrad_8 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_4, this,
						"grad_yellow_blue_4_0_80_50.png", 560, 400);
		this.itrGrad_9 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_4, this,
						"grad_yellow_black_1_0_80_50.png", 640, 400);
		this.itrGrad_10 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_4, this,
						"grad_yellow_green_2_0_80_50.png", 720, 400);
		this.itrGrad_11 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_4, this,
						"grad_green_blue_1_0_80_50.png", 0, 450);
		this.itrGrad_12 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_4, this,
						"grad_yellow_magenta_1_0_80_50.png", 80, 450);
		this.itrGrad_13 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_4, this,
						"grad_yellow_red_1_0_80_50.png", 160, 450);
		this.itrGrad_14 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_4, this,
						"grad_yellow_red_2_0_80_50.png", 240, 500);

		//FUNDO 
		this.itrBackground_01 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackgrounds_01, this,
						"clear1_800_500.png", 0, 0);

		this.itrBlack_1_0 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_1, this,
						"black_1_0_100_50.png", 900, 500);
		this.itrBlack_2_0 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_1, this,
						"black_2_0_100_50.png", 900, 550);
		this.itrBlack_3_0 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_3, this,
						"black_3_0_100_50.png", 200, 700);
		this.itrBlack_4_0 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_3, this,
						"black_4_0_100_50.png", 300, 700);
		this.itrBlack_5_0 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_3, this,
						"black_5_0_100_50.png", 400, 700);
		this.itrCvitok_1_0 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_1, this,
						"cvitok_1_0_500_400.png", 0, 602);
		this.itrCvitok_2_0 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_3, this,
						"cvitok_2_0_400_400.png", 600, 0);
		this.itrDlinoye_2_0 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_4, this,
						"dlinoye_2_0_800_400.png", 0, 0);
		this.itrDno_1_0 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_1, this,
						"dno_1_0_800_300.png", 0, 0);
		this.itrDno_2_0 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_1, this,
						"dno_2_0_800_300.png", 0, 301);
		this.itrKokos_1_0 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_3, this,
						"kokos_1_0_200_200.png", 0, 650);
		this.itrKorabl_1_0 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_2, this,
						"korabl_1_0_600_500.png", 0, 500);
		this.itrKrasnoye_1_0 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_3, this,
						"krasnoye_1_0_600_650.png", 0, 0);

		this.itrKust1_1_0 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_5, this,
						"kust1_1_0_650_400.png", 0, 600);
		this.itrKust1_2_0 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_7, this,
						"kust1_2_0_700_400.png", 0, 400);
		this.itrKust1_3_0 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_6, this,
						"kust1_3_0_650_400.png", 0, 0);
		this.itrKust2_1_0 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_5, this,
						"kust2_1_0_550_400.png", 0, 0);
		this.itrKust2_2_0 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_6, this,
						"kust2_2_0_550_400.png", 0, 600);
		this.itrKust3_1_0 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_7, this,
						"kust3_1_0_700_400.png", 0, 0);
		this.itrKust3_2_0 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_4, this,
						"kust3_2_0_750_400.png", 0, 600);

		this.itrPryamoye_1_0 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_6, this,
						"pryamoye_1_0_150_500.png", 550, 500);
		this.itrPryamoye_2_0 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_6, this,
						"pryamoye_2_0_200_500.png", 800, 0);
		this.itrPryamoye_3_0 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_5, this,
						"pryamoye_3_0_200_500.png", 550, 0);
		this.itrPryamoye_4_0 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_1, this,
						"pryamoye_4_0_200_500.png", 801, 0);
		this.itrPryamoye_5_0 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_5, this,
						"pryamoye_5_0_250_500.png", 750, 0);
		this.itrPuzirek_1 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_1, this,
						"puzirek_01_100_100.png", 800, 500);
		this.itrSkala_1_0 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_2, this,
						"skala_1_0_700_500.png", 0, 0);
		this.itrSkala_2_0 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_1, this,
						"skala_2_0_500_400.png", 500, 602);
		this.itrSkala_3_0 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_3, this,
						"skala_3_0_400_300.png", 600, 400);
		this.itrYellow_1_0 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_3, this,
						"yellow_1_0_250_50.png", 200, 650);

		this.itrZakruchenoye_1_0 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_4, this,
						"zakruchenoe_1_0_250_500.png", 750, 500);
		this.itrZakruchenoye_2_0 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_5, this,
						"zakruchenoe_2_0_350_500.png", 650, 500);
		this.itrZakruchenoye_3_0 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_2, this,
						"zakruchenoe_3_0_300_500.png", 700, 0);
		this.itrZakruchenoye_4_0 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_2, this,
						"zakruchenoe_4_0_400_500.png", 600, 500);
		this.itrZakruchenoye_5_0 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_6, this,
						"zakruchenoe_5_0_150_500.png", 650, 0);
		this.itrZakruchenoye_6_0 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_4, this,
						"zakruchenoe_6_0_200_500.png", 800, 0);
		this.itrZvezda_1_0 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_3, this,
						"zvezda_1_0_200_150.png", 0, 850);

		this.itrDno_3_0 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_8, this, "dno_3_0_800_300.png", 0, 0);
		this.itrBrown_1_0 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_8, this, "brown_1_0_45_30.png", 900, 301);
		this.itrHram_1_0 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_8, this, "hram_1_0_500_500.png", 0, 301);
		this.itrMelnica_1_0 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_7, this, "melnica_1_0_300_500.png", 700, 400);
		this.itrMelnica_2_0 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_8, this, "melnica_2_0_400_400.png", 500, 301);
		this.itrRakushka_1_0 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_8, this, "rakushka_1_0_500_200.png", 0, 802);
		this.itrRakushka_2_0 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_7, this, "rakushka_2_0_300_400.png", 700, 0);
		this.itrStatuya_1_0 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_8, this, "statuya_1_0_150_300.png", 500, 702);
		this.itrSkala_3_1 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_8, this, "skala_3_1_200_300.png", 801, 0);
		this.itrWhite_1_0 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_8, this, "white_1_0_45_30.png", 945, 301);

		// In the tiled calls the last two arguments are columns and rows. Barbus is cut 6 by 2
		// into 12 tiles, numbered 0 to 11 row by row, which matches the highest frame index in its
		// Fish queues.
		this.ttrBarbus = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.btaFreeFishes_02, this,
						"barbus_l_170_120_6_2_6s6r.png", 0, 0, 6, 2);
		this.ttrDiscus = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.btaFreeFishes_02, this,
						"discus_r_204_230_5_2_4s6r.png", 0, 241, 5, 2);
		this.ttrMechenosec = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.btaFreeFishes_02, this,
						"mechenosec_l_170_65_6_2_6s6r.png", 0, 702, 6, 2);
		this.ttrGoldfish= BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.btaFreeFishes_01, this,
					"goldfish_l_255_200_4_3_6s6r.png", 0, 0, 4, 3);
		this.ttrGuppi = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.btaFreeFishes_01, this,
						"guppi_r_170_125_6_2_6s6r.png", 0, 601, 6, 2);
		// Neon is cut 7 by 2 into 14 tiles, the only 14-tile strip here, so its frame queues go up
		// to 13.
		this.ttrNeon = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.btaFreeFishes_01, this,
						"neon_l_145_70_7_2_8s6r.png", 0, 852, 7, 2);

		this.ttrTelescop = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.btaPaidFishes_01, this,
					"telescop_r_255_200_4_3_7s5r.png",0, 0, 4, 3);
		this.ttrSomic = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.btaPaidFishes_01, this,
					"somik_l_255_90_4_3_6s6r.png", 0, 601, 4, 3);
		this.ttrMelanohromis = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.btaPaidFishes_01, this,
					"melanohromis_r_204_75_5_2_5s5r.png", 0, 872, 5, 2);

		this.ttrScalyariya = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.btaPaidFishes_02, this,
						"scalyariya_l_204_270_5_2_5s5r.png", 0, 0, 5, 2);
		this.ttrDanio = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.btaPaidFishes_02, this,
						"danio_r_170_80_6_2_7s5r.png", 0, 541, 6, 2);
		this.ttrTerneciya = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.btaPaidFishes_02, this,
						"terneciya_r_204_160_5_2_5s5r.png", 0, 702, 5, 2);

		this.ttrGurami = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.btaPaidFishes_03, this,
						"gurami_r_204_180_5_2_6s4r.png", 0, 0, 5, 2);
		this.ttrRasbor = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.btaPaidFishes_03, this,
						"rasbor_l_170_100_6_2_6s6r.png", 0, 361, 6, 2);
		this.ttrPetushok = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.btaPaidFishes_03, this,
						"petushok_l_204_155_5_2_6s4r.png", 0, 562, 5, 2);

		// Every atlas that supplies a region is loaded here, before the callback signals that
		// resources are ready.
		mEngine.getTextureManager().loadTexture(this.btaBackgrounds_01);
		mEngine.getTextureManager().loadTexture(this.btaFreeFishes_01);
		mEngine.getTextureManager().loadTexture(this.btaFreeFishes_02);
		mEngine.getTextureManager().loadTexture(this.btaPaidFishes_01);
		mEngine.getTextureManager().loadTexture(this.btaPaidFishes_02);
		mEngine.getTextureManager().loadTexture(this.btaPaidFishes_03);
		mEngine.getTextureManager().loadTexture(this.btaBackground_1);
		mEngine.getTextureManager().loadTexture(this.btaBackground_2);
		mEngine.getTextureManager().loadTexture(this.btaBackground_3);
		mEngine.getTextureManager().loadTexture(this.btaBackground_4);
		mEngine.getTextureManager().loadTexture(this.btaBackground_5);
		mEngine.getTextureManager().loadTexture(this.btaBackground_6);
		mEngine.getTextureManager().loadTexture(this.btaBackground_7);
		mEngine.getTextureManager().loadTexture(this.btaBackground_8);

		// Signals that resources are ready; AndEngine moves on to onCreateScene after this.
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}


	/**
	 * Creates the single scene object, fills it through buildScene and hands it to the engine
	 * through the callback.
	 */
	@Override
	public void onCreateScene(
			IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback) throws Exception {

    	mScene = new Scene();
		buildScene(mScene);
		pOnCreateSceneCallback.onCreateSceneFinished(this.mScene);

	}


	/**
	 * Rebuilds the whole scene: ratios from the backdrop region, then the chosen layout's
	 * background, then every fish school, then the layout's foreground. Attach order is draw
	 * order, so fish swim above the background scenery and behind the foreground. The aquarium
	 * methods and Fish attach to the field mScene, not to this parameter; both callers pass the
	 * field, so they name the same scene.
	 */
	public void buildScene(Scene mScene) {
		Log.d(TAG, "---Start buildScene--");
		
		// Removes all children from an earlier build, so a rebuild from the update thread replaces
		// the aquarium instead of stacking a second one on top.
		mScene.detachChildren();
		// Shared loop index for every school below; each loop starts it again at zero.
		int iSprite = 0;
		// Scale factors from the background texture to the camera size
		if(blOrientation) {
			// Both factors come from the height, so the aspect ratio is kept. With a camera height
			// of 800 and a texture height of 480, both ratios are 1.667. The texture size is a
			// float, so the division is never an integer one.
			ratioX = CAMERA_HEIGHT / itrBackground_01.getHeight();
			ratioY = CAMERA_HEIGHT / itrBackground_01.getHeight();

        } else {
			// Landscape stretches each axis on its own. A 1280 by 720 camera with an 800 by 500
			// region gives ratioX 1.6 and ratioY 1.44, so shapes widen a little.
			ratioX = CAMERA_WIDTH / itrBackground_01.getWidth();
			ratioY = CAMERA_HEIGHT / itrBackground_01.getHeight();
        }
		
		 // imageList picks one of six layouts by its stored string. The default Ship, like any
		 // value other than 1 to 6, falls through to layout 1. The same key is read again for the
		 // foreground, so the two halves of a layout pair up.
		 if (sharedPreferences.getString("imageList","Ship").equals("1")) {
			 createAquarium1Background();	
		        } else if (sharedPreferences.getString("imageList","Ship").equals("2")){
		        	createAquarium2Background();	
		        	} else if (sharedPreferences.getString("imageList","Ship").equals("3")) {
		        		createAquarium3Background();
				        } else if (sharedPreferences.getString("imageList","Ship").equals("4")){
				        	createAquarium4Background();
				        	} else  if (sharedPreferences.getString("imageList","Ship").equals("5")) {
				        		createAquarium5Background();
						        } else  if (sharedPreferences.getString("imageList","Ship").equals("6")) {
						        	createAquarium6Background();
						        	} else {
						        		createAquarium1Background();
					        	 }
	
		 //Barbus Fish	
		int iBarbusCount = 5;
		// Each school's size comes from an integer preference, with a default for that species. A
		// count of zero leaves the species out, and a negative stored count makes the array
		// allocation below throw.
		iBarbusCount = sharedPreferences.getInt("sbBarbus", iBarbusCount);
		// The array lives only for this method. Each fish stays on screen through the sprites it
		// attaches to the scene.
		Fish Barbus[] = new Fish[iBarbusCount];
	        
	        // Each Fish is filled field by field and only then animated, because fishAnimated
	        // reads the bounds, the speed and the texture at once to size the sprites and pick the
	        // path.
	        for (iSprite = 0;iSprite < iBarbusCount;iSprite++){
	            Barbus[iSprite] = new Fish();
	            Barbus[iSprite].bLeft = true; //В какую сторону картинка глядит
	            Barbus[iSprite].iMinX = 0;  //Крайняя левая точка перемещения
	            Barbus[iSprite].iMaxX = 800; //Крайняя правая точка перемещения
	            Barbus[iSprite].iMinY = 0; //Крайняя верхняя точка перемещения
	            Barbus[iSprite].iMaxY = 440; //Крайняя нижняя точка перемещения
	            // The whole path loop lasts iFishSpeed times 2 seconds. A speed of 250 gives a
	            // 500-second loop over 31 legs, about 16 seconds a leg on average.
	            Barbus[iSprite].iFishSpeed = (int) (200 + Math.random() * 100);
	            Barbus[iSprite].fRotateCorrect = 2.0f; //Угол наклона при повороте
	            // Every fish in a school shares one tiled region. Only the random size, speed and
	            // path differ from fish to fish.
	            Barbus[iSprite].ttrFish = ttrBarbus;
	            // The S arrays drive the swimming sprite, and the R arrays drive the turning
	            // sprite shown for one pass of its frames at each waypoint. Each duration pairs
	            // with the frame at the same index, so every pair of arrays has the same length.
	            Barbus[iSprite].aFrameQueueS = new int[]{0,1,2,3,4,5,4,3,2,1}; //Плавание кадры
	            Barbus[iSprite].aSpeedOfAnimationS = new long[]{105,105,105,105,105,105,105,105,105,105};
	            Barbus[iSprite].iCountAnimS = -1; //Количество раз запустить анимацию -1 бесконечностьсть
	            // A turn lasts the first R duration times the length of the R array: 105 ms times
	            // 7 gives 0.735 s before the swimming sprite returns.
	            Barbus[iSprite].aFrameQueueR = new int[]{5,6,7,8,9,10,11}; //Поворот кадры
	            Barbus[iSprite].aSpeedOfAnimationR = new long[]{105,105,105,105,105,105,105};
	            Barbus[iSprite].iCountAnimR = -1;                 
	            Barbus[iSprite].fishAnimated();
	           };
	         
	         
	         //Discus Fish 	
	 		int iDiscusCount = 3;
	 		iDiscusCount = sharedPreferences.getInt("sbDiscus", iDiscusCount);
	 		Fish Discus[] = new Fish[iDiscusCount];
	         
	         for (iSprite = 0;iSprite < iDiscusCount;iSprite++){
	             Discus[iSprite] = new Fish();
	             Discus[iSprite].bLeft = false; //В какую сторону картинка глядит
	             Discus[iSprite].iMinX = 0;
	             Discus[iSprite].iMaxX = 800;
	             Discus[iSprite].iMinY = 0;
	             Discus[iSprite].iMaxY = 440;
	             // Discus has the highest speed values here, 400 to 499, so its loop takes 800 to
	             // 998 seconds and it moves the slowest.
	             Discus[iSprite].iFishSpeed = (int) (400 + Math.random() * 100);
	             // fishTurn divides the heading angle by this value. Because atan stays under 90
	             // degrees, a value of 4 keeps discus tilt under 22.5 degrees either way.
	             Discus[iSprite].fRotateCorrect = 4.0f;
	             Discus[iSprite].ttrFish = ttrDiscus;
	             Discus[iSprite].aFrameQueueS = new int[]{0,1,2,3,2,1}; //Плавание кадры
	             Discus[iSprite].aSpeedOfAnimationS = new long[]{90,90,90,90,90,90};
	             Discus[iSprite].iCountAnimS = -1; //Количество раз запустить анимацию -1 бесконечностьсть
	             Discus[iSprite].aFrameQueueR = new int[]{4,5,6,7,8,9}; //Поворот кадры
	             // The R durations are uniform here too, so a discus turn lasts 160 ms times 6 =
	             // 0.96 s.
	             Discus[iSprite].aSpeedOfAnimationR = new long[]{160,160,160,160,160,160};
	             Discus[iSprite].iCountAnimR = -1;                 
	             Discus[iSprite].fishAnimated();
	            };
	            
	        
	        
	       //Mechenosec Fish 	
	 		int iMechenosecCount = 5;
	 		iMechenosecCount = sharedPreferences.getInt("sbMechenosec", iMechenosecCount);
	 		Fish Mechenosec[] = new Fish[iMechenosecCount];
	         
	         for (iSprite = 0;iSprite < iMechenosecCount;iSprite++){
	        	 Mechenosec[iSprite] = new Fish();
	        	 Mechenosec[iSprite].bLeft = true; //В какую сторону картинка глядит
	        	 Mechenosec[iSprite].iMinX = 0;
	        	 Mechenosec[iSprite].iMaxX = 800;
	        	 Mechenosec[iSprite].iMinY = 0;
	        	 Mechenosec[iSprite].iMaxY = 440;
	        	 Mechenosec[iSprite].iFishSpeed = (int) (300 + Math.random() * 100);
	        	 Mechenosec[iSprite].fRotateCorrect = 2.0f; 
	        	 Mechenosec[iSprite].ttrFish = ttrMechenosec;
	        	 Mechenosec[iSprite].aFrameQueueS = new int[]{0,1,2,3,4,5,4,3,2,1}; //Плавание кадры
	        	 // The swim loop plays each frame for its own duration, so the last entry here
	        	 // shows for 105 ms and the others for 135. The turn timer reads only the first R
	        	 // duration.
	        	 Mechenosec[iSprite].aSpeedOfAnimationS = new long[]{135,135,135,135,135,135,135,135,135,105};
	        	 Mechenosec[iSprite].iCountAnimS = -1; //Количество раз запустить анимацию -1 бесконечность
	        	 Mechenosec[iSprite].aFrameQueueR = new int[]{5,6,7,8,9,10,11}; //Поворот кадры
	        	 Mechenosec[iSprite].aSpeedOfAnimationR = new long[]{100,100,100,100,100,100,100};
	        	 Mechenosec[iSprite].iCountAnimR = -1;                 
	        	 Mechenosec[iSprite].fishAnimated();
	            };
	            
	            
	           //Goldfish Fish 	
		 		int iGoldfishCount = 4;
		 		iGoldfishCount = sharedPreferences.getInt("sbGoldfish", iGoldfishCount);
		 		Fish Goldfish[] = new Fish[iGoldfishCount];
		         for (iSprite = 0;iSprite < iGoldfishCount;iSprite++){
		        	 Goldfish[iSprite] = new Fish();
		        	 Goldfish[iSprite].bLeft = true; //В какую сторону картинка глядит
		        	 Goldfish[iSprite].iMinX = 0;
		        	 Goldfish[iSprite].iMaxX = 800;
		        	 Goldfish[iSprite].iMinY = 0;
		        	 Goldfish[iSprite].iMaxY = 440;
		        	 Goldfish[iSprite].iFishSpeed = (int) (200 + Math.random() * 100);
		        	 Goldfish[iSprite].fRotateCorrect = 2.0f;
		        	 Goldfish[iSprite].ttrFish = ttrGoldfish;
		        	 Goldfish[iSprite].aFrameQueueS = new int[]{0,1,2,3,4,5,4,3,2,1}; //Плавание кадры
		        	 Goldfish[iSprite].aSpeedOfAnimationS = new long[]{100,100,100,100,100,100,100,100,100,100};
		        	 Goldfish[iSprite].iCountAnimS = -1; //Количество раз запустить анимацию -1 бесконечностьсть
		        	 Goldfish[iSprite].aFrameQueueR = new int[]{5,6,7,8,9,10,11}; //Поворот кадры
		        	 Goldfish[iSprite].aSpeedOfAnimationR = new long[]{135,135,135,135,135,135,135};
		        	 Goldfish[iSprite].iCountAnimR = -1;                 
		        	 Goldfish[iSprite].fishAnimated();
		            };
		            
		            
		         //Guppi Fish 	
			 		int iGuppiCount = 3;
			 		iGuppiCount = sharedPreferences.getInt("sbGuppi", iGuppiCount);
			 		Fish Guppi[] = new Fish[iGuppiCount];
			         
			         for (iSprite = 0;iSprite < iGuppiCount;iSprite++){
			        	 Guppi[iSprite] = new Fish();
			        	 Guppi[iSprite].bLeft = false; //В какую сторону картинка глядит
			        	 Guppi[iSprite].iMinX = 0;
			        	 Guppi[iSprite].iMaxX = 800;
			        	 Guppi[iSprite].iMinY = 0;
			        	 Guppi[iSprite].iMaxY = 440;
			        	 Guppi[iSprite].iFishSpeed = (int) (200 + Math.random() * 100);
			        	 Guppi[iSprite].fRotateCorrect = 2.0f;
			        	 Guppi[iSprite].ttrFish = ttrGuppi;
			        	 Guppi[iSprite].aFrameQueueS = new int[]{0,1,2,3,4,5,4,3,2,1}; //Плавание кадры
			        	 Guppi[iSprite].aSpeedOfAnimationS = new long[]{75,75,75,75,75,75,75,75,75,75};
			        	 Guppi[iSprite].iCountAnimS = -1; //Количество раз запустить анимацию -1 бесконечностьсть
			        	 Guppi[iSprite].aFrameQueueR = new int[]{5,6,7,8,9,10,11}; //Поворот кадры
			        	 Guppi[iSprite].aSpeedOfAnimationR = new long[]{150,150,150,150,150,150,150};
			        	 Guppi[iSprite].iCountAnimR = -1;                 
			        	 Guppi[iSprite].fishAnimated();
			            };
			            
			            
			         //Neon Fish 	
				 		int iNeonCount = 9;
				 		iNeonCount = sharedPreferences.getInt("sbNeon", iNeonCount);
				 		Fish Neon[] = new Fish[iNeonCount];
				         
				         for (iSprite = 0;iSprite < iNeonCount;iSprite++){
				             Neon[iSprite] = new Fish();
				             Neon[iSprite].bLeft = true; //В какую сторону картинка глядит
				             Neon[iSprite].iMinX = 0;
				             Neon[iSprite].iMaxX = 800;
				             Neon[iSprite].iMinY = 0;
				             Neon[iSprite].iMaxY = 440;
				             Neon[iSprite].iFishSpeed = (int) (200 + Math.random() * 100);
				             Neon[iSprite].fRotateCorrect = 1.5f;
				             Neon[iSprite].ttrFish = ttrNeon;
				             // Neon swims through eight frames and back, 14 entries in all, and
				             // turns on tiles 7 to 13. Tile 7 appears in both queues.
				             Neon[iSprite].aFrameQueueS = new int[]{0,1,2,3,4,5,6,7,6,5,4,3,2,1}; //Плавание кадры
				             Neon[iSprite].aSpeedOfAnimationS = new long[]{125,125,125,125,125,125,125,125,125,125,125,125,125,125};
				             Neon[iSprite].iCountAnimS = -1; //Количество раз запустить анимацию -1 бесконечность
				             Neon[iSprite].aFrameQueueR = new int[]{7,8,9,10,11,12,13}; //Поворот кадры
				             Neon[iSprite].aSpeedOfAnimationR = new long[]{100,100,100,100,100,100,100};
				             Neon[iSprite].iCountAnimR = -1;                 
				             Neon[iSprite].fishAnimated();
				            };
				            
				           
				           //Telescop Fish 	
					 		int iTelescopCount = 4;
					 		iTelescopCount = sharedPreferences.getInt("sbTelescop", iTelescopCount);
					 		Fish Telescop[] = new Fish[iTelescopCount];
					         
					         for (iSprite = 0;iSprite < iTelescopCount;iSprite++){
					        	 Telescop[iSprite] = new Fish();
					        	 Telescop[iSprite].bLeft = false; //В какую сторону картинка глядит
					        	 Telescop[iSprite].iMinX = 0;
					        	 Telescop[iSprite].iMaxX = 800;
					        	 Telescop[iSprite].iMinY = 0;
					        	 Telescop[iSprite].iMaxY = 440;
					        	 Telescop[iSprite].iFishSpeed = (int) (200 + Math.random() * 100);
					        	 Telescop[iSprite].fRotateCorrect = 2.0f;
					        	 Telescop[iSprite].ttrFish = ttrTelescop;
					        	 // Telescop's 4 by 3 strip gives 12 tiles; swimming uses 0 to 6
					        	 // and turning uses 6 to 11.
					        	 Telescop[iSprite].aFrameQueueS = new int[]{0,1,2,3,4,5,6,5,4,3,2,1}; //Плавание кадры
					        	 Telescop[iSprite].aSpeedOfAnimationS = new long[]{115,115,115,115,115,115,115,115,115,115,115,115};
					        	 Telescop[iSprite].iCountAnimS = -1; //Количество раз запустить анимацию -1 бесконечностьсть
					        	 Telescop[iSprite].aFrameQueueR = new int[]{6,7,8,9,10,11}; //Поворот кадры
					        	 Telescop[iSprite].aSpeedOfAnimationR = new long[]{115,115,115,115,115,115};
					        	 Telescop[iSprite].iCountAnimR = -1;                 
					        	 Telescop[iSprite].fishAnimated();
					            };
					        
					            
					    //Somic Fish 	
						 		int iSomicCount = 3;
						 		iSomicCount = sharedPreferences.getInt("sbSomic", iSomicCount);
						 		Fish Somic[] = new Fish[iSomicCount];
						         
						 for (iSprite = 0;iSprite < iSomicCount;iSprite++){
							 Somic[iSprite] = new Fish();
							 Somic[iSprite].bLeft = true; //В какую сторону картинка глядит
							 Somic[iSprite].iMinX = 0;
							 Somic[iSprite].iMaxX = 800;
							 Somic[iSprite].iMinY = 0;
							 Somic[iSprite].iMaxY = 440;
							 Somic[iSprite].iFishSpeed = (int) (200 + Math.random() * 100);
							 Somic[iSprite].fRotateCorrect = 1.5f;
							 Somic[iSprite].ttrFish = ttrSomic;
							 Somic[iSprite].aFrameQueueS = new int[]{0,1,2,3,4,5,4,3,2,1}; //Плавание кадры
							 Somic[iSprite].aSpeedOfAnimationS = new long[]{120,120,120,120,120,120,120,120,120,120};
							 Somic[iSprite].iCountAnimS = -1; //Количество раз запустить анимацию -1 бесконечностьсть
							 Somic[iSprite].aFrameQueueR = new int[]{5,6,7,8,9,10,11}; //Поворот кадры
							 Somic[iSprite].aSpeedOfAnimationR = new long[]{130,130,130,130,130,130,130};
							 Somic[iSprite].iCountAnimR = -1;                 
							 Somic[iSprite].fishAnimated();
						            };
			            
			           //Melanohromis Fish 	
				 		int iMelanohromisCount = 1;
				 		iMelanohromisCount = sharedPreferences.getInt("sbMelanohromis", iMelanohromisCount);
				 		Fish Melanohromis[] = new Fish[iMelanohromisCount];
				         
				         for (iSprite = 0;iSprite < iMelanohromisCount;iSprite++){
				        	 Melanohromis[iSprite] = new Fish();
				        	 Melanohromis[iSprite].bLeft = false; //В какую сторону картинка глядит
				        	 Melanohromis[iSprite].iMinX = 0;
				        	 Melanohromis[iSprite].iMaxX = 800;
				        	 Melanohromis[iSprite].iMinY = 0;
				        	 Melanohromis[iSprite].iMaxY = 440;
				        	 Melanohromis[iSprite].iFishSpeed = (int) (200 + Math.random() * 100);
				        	 Melanohromis[iSprite].fRotateCorrect = 1.5f;
				        	 Melanohromis[iSprite].ttrFish = ttrMelanohromis;
				        	 Melanohromis[iSprite].aFrameQueueS = new int[]{0,1,2,3,4,3,2,1}; //Плавание кадры
				        	 // At 240 ms a frame, one swim cycle of 8 entries takes 1.92 s, the
				        	 // longest swim cycle of any school here.
				        	 Melanohromis[iSprite].aSpeedOfAnimationS = new long[]{240,240,240,240,240,240,240,240};
				        	 Melanohromis[iSprite].iCountAnimS = -1; //Количество раз запустить анимацию -1 бесконечностьсть
				        	 Melanohromis[iSprite].aFrameQueueR = new int[]{4,5,6,7,8,9}; //Поворот кадры
				        	 Melanohromis[iSprite].aSpeedOfAnimationR = new long[]{80,80,80,80,80,80};
				        	 Melanohromis[iSprite].iCountAnimR = -1;                 
				        	 Melanohromis[iSprite].fishAnimated();
				            };
				           
				           //Scalyariya Fish 	
					 		int iScalyariyaCount = 3;
					 		iScalyariyaCount = sharedPreferences.getInt("sbScalyariya", iScalyariyaCount);
					 		Fish Scalyariya[] = new Fish[iScalyariyaCount];
					         
					 for (iSprite = 0;iSprite < iScalyariyaCount;iSprite++){
						 Scalyariya[iSprite] = new Fish();
						 Scalyariya[iSprite].bLeft = true; //В какую сторону картинка глядит
						 Scalyariya[iSprite].iMinX = 0;
						 Scalyariya[iSprite].iMaxX = 800;
						 Scalyariya[iSprite].iMinY = 0;
						 Scalyariya[iSprite].iMaxY = 440;
						 Scalyariya[iSprite].iFishSpeed = (int) (200 + Math.random() * 100);
						 Scalyariya[iSprite].fRotateCorrect = 3.0f;
						 Scalyariya[iSprite].ttrFish = ttrScalyariya;
						 Scalyariya[iSprite].aFrameQueueS = new int[]{0,1,2,3,4,3,2,1}; //Плавание кадры
						 Scalyariya[iSprite].aSpeedOfAnimationS = new long[]{120,120,120,120,120,120,120,120};
						 Scalyariya[iSprite].iCountAnimS = -1; //Количество раз запустить анимацию -1 бесконечностьсть
						 Scalyariya[iSprite].aFrameQueueR = new int[]{4,5,6,7,8,9}; //Поворот кадры
						 Scalyariya[iSprite].aSpeedOfAnimationR = new long[]{135,135,135,135,135,135};
						 Scalyariya[iSprite].iCountAnimR = -1;                 
					     Scalyariya[iSprite].fishAnimated();
				            };
				            
				            
				           //Danio Fish 	
					 		int iDanioCount = 3;
					 		iDanioCount = sharedPreferences.getInt("sbDanio", iDanioCount);
					 		Fish Danio[] = new Fish[iDanioCount];
					         
					 for (iSprite = 0;iSprite < iDanioCount;iSprite++){
						 Danio[iSprite] = new Fish();
						 Danio[iSprite].bLeft = false; //В какую сторону картинка глядит
						 Danio[iSprite].iMinX = 0;
						 Danio[iSprite].iMaxX = 800;
						 Danio[iSprite].iMinY = 0;
						 Danio[iSprite].iMaxY = 440;
						 Danio[iSprite].iFishSpeed = (int) (200 + Math.random() * 100);
						 Danio[iSprite].fRotateCorrect = 2.0f;
						 Danio[iSprite].ttrFish = ttrDanio;
						 Danio[iSprite].aFrameQueueS = new int[]{0,1,2,3,4,5,6,5,4,3,2,1}; //Плавание кадры
						 Danio[iSprite].aSpeedOfAnimationS = new long[]{90,90,90,90,90,90,90,90,90,90,90,90};
						 Danio[iSprite].iCountAnimS = -1; //Количество раз запустить анимацию -1 бесконечностьсть
						 Danio[iSprite].aFrameQueueR = new int[]{6,7,8,9,10,11}; //Поворот кадры
						 Danio[iSprite].aSpeedOfAnimationR = new long[]{140,140,140,140,140,140};
						 Danio[iSprite].iCountAnimR = -1;                 
						 Danio[iSprite].fishAnimated();
				            };
				            
				            
				           //Terneciya Fish 	
					 		int iTerneciyaCount = 3;
					 		iTerneciyaCount = sharedPreferences.getInt("sbTerneciya", iTerneciyaCount);
					 		Fish Terneciya[] = new Fish[iTerneciyaCount];
					         
					 for (iSprite = 0;iSprite < iTerneciyaCount;iSprite++){
						 Terneciya[iSprite] = new Fish();
						 Terneciya[iSprite].bLeft = false; //В какую сторону картинка глядит
						 Terneciya[iSprite].iMinX = 0;
						 Terneciya[iSprite].iMaxX = 800;
						 Terneciya[iSprite].iMinY = 0;
						 Terneciya[iSprite].iMaxY = 440;
						 Terneciya[iSprite].iFishSpeed = (int) (200 + Math.random() * 100);
						 Terneciya[iSprite].fRotateCorrect = 3.0f;
						 Terneciya[iSprite].ttrFish = ttrTerneciya;
						 Terneciya[iSprite].aFrameQueueS = new int[]{0,1,2,3,4,3,2,1}; //Плавание кадры
						 Terneciya[iSprite].aSpeedOfAnimationS = new long[]{125,125,125,125,125,125,125,125};
						 Terneciya[iSprite].iCountAnimS = -1; //Количество раз запустить анимацию -1 бесконечностьсть
						 Terneciya[iSprite].aFrameQueueR = new int[]{4,5,6,7,8,9}; //Поворот кадры
						 Terneciya[iSprite].aSpeedOfAnimationR = new long[]{105,105,105,105,105,105};
						 Terneciya[iSprite].iCountAnimR = -1;                 
						 Terneciya[iSprite].fishAnimated();
				            };
				            
				            
				//Gurami Fish 	
			 		int iGuramiCount = 3;
			 		iGuramiCount = sharedPreferences.getInt("sbGurami", iGuramiCount);
			 		Fish Gurami[] = new Fish[iGuramiCount];
			         
			 for (iSprite = 0;iSprite < iGuramiCount;iSprite++){
				 Gurami[iSprite] = new Fish();
				 Gurami[iSprite].bLeft = false; //В какую сторону картинка глядит
				 Gurami[iSprite].iMinX = 0;
				 Gurami[iSprite].iMaxX = 800;
				 Gurami[iSprite].iMinY = 0;
				 Gurami[iSprite].iMaxY = 440;
				 Gurami[iSprite].iFishSpeed = (int) (200 + Math.random() * 100);
				 Gurami[iSprite].fRotateCorrect = 2.0f;
				 Gurami[iSprite].ttrFish = ttrGurami;
				 Gurami[iSprite].aFrameQueueS = new int[]{0,1,2,3,4,5,4,3,2,1}; 
				 Gurami[iSprite].aSpeedOfAnimationS = new long[]{105,105,105,105,105,105,105,105,105,105};
				 Gurami[iSprite].iCountAnimS = -1;
				 // Only five turn frames: a gurami turn lasts 105 ms times 5 = 0.525 s.
				 Gurami[iSprite].aFrameQueueR = new int[]{5,6,7,8,9}; //Поворот кадры
				 Gurami[iSprite].aSpeedOfAnimationR = new long[]{105,105,105,105,105};
				 Gurami[iSprite].iCountAnimR = -1;                 
				 Gurami[iSprite].fishAnimated();
			            };
			 
			 
			//Rasbor Fish 	
			 		int iRasborCount = 3;
			 		iRasborCount = sharedPreferences.getInt("sbRasbor", iRasborCount);
			 		Fish Rasbor[] = new Fish[iRasborCount];
			         
			 for (iSprite = 0;iSprite < iRasborCount;iSprite++){
				 Rasbor[iSprite] = new Fish();
				 Rasbor[iSprite].bLeft = true; //В какую сторону картинка глядит
				 Rasbor[iSprite].iMinX = 0;
				 Rasbor[iSprite].iMaxX = 800;
				 Rasbor[iSprite].iMinY = 0;
				 Rasbor[iSprite].iMaxY = 440;
				 Rasbor[iSprite].iFishSpeed = (int) (200 + Math.random() * 100);
				 Rasbor[iSprite].fRotateCorrect = 2.0f;
				 Rasbor[iSprite].ttrFish = ttrRasbor;
				 Rasbor[iSprite].aFrameQueueS = new int[]{0,1,2,3,4,5,4,3,2,1}; //Плавание кадры
				 Rasbor[iSprite].aSpeedOfAnimationS = new long[]{135,135,135,135,135,135,135,135,135,135};
				 Rasbor[iSprite].iCountAnimS = -1; //Количество раз запустить анимацию -1 бесконечностьсть
				 Rasbor[iSprite].aFrameQueueR = new int[]{5,6,7,8,9,10,11}; //Поворот кадры
				 Rasbor[iSprite].aSpeedOfAnimationR = new long[]{105,105,105,105,105,105,105};
				 Rasbor[iSprite].iCountAnimR = -1;                 
				 Rasbor[iSprite].fishAnimated();
			            };
			            
			            
		//Petushok Fish 	
			 		int iPetushokCount = 5;
			 		iPetushokCount = sharedPreferences.getInt("sbPetushok", iPetushokCount);
			 		Fish Petushok[] = new Fish[iPetushokCount];
			        
			 for (iSprite = 0;iSprite < iPetushokCount;iSprite++){
				 Petushok[iSprite] = new Fish();
				 Petushok[iSprite].bLeft = true; 
				 Petushok[iSprite].iMinX = 0;
				 Petushok[iSprite].iMaxX = 800;
				 Petushok[iSprite].iMinY = 0;
				 Petushok[iSprite].iMaxY = 440;
				 Petushok[iSprite].iFishSpeed = (int) (200 + Math.random() * 100);
				 Petushok[iSprite].fRotateCorrect = 2.0f;
				 Petushok[iSprite].ttrFish = ttrPetushok;
				 Petushok[iSprite].aFrameQueueS = new int[]{0,1,2,3,4,5,4,3,2,1}; //Плавание кадры
				 Petushok[iSprite].aSpeedOfAnimationS = new long[]{75,75,75,75,75,75,75,75,75,75};
				 Petushok[iSprite].iCountAnimS = -1; //Количество раз запустить анимацию -1 бесконечностьсть
				 // A petushok turn is 80 ms times 5 = 0.4 s, the shortest turn of any school here.
				 Petushok[iSprite].aFrameQueueR = new int[]{5,6,7,8,9}; //Поворот кадры
				 Petushok[iSprite].aSpeedOfAnimationR = new long[]{80,80,80,80,80};
				 Petushok[iSprite].iCountAnimR = -1;                 
				 Petushok[iSprite].fishAnimated();
			            };
	  
	
		
	
		 // Foreground layers go on last, so they cover the fish. Default and unknown values again
		 // fall through to layout 1.
		 if (sharedPreferences.getString("imageList","Ship").equals("1")) {
			 createAquarium1Foreground();	
		        } else if (sharedPreferences.getString("imageList","Ship").equals("2")){
		        	createAquarium2Foreground();	
		        	} else if (sharedPreferences.getString("imageList","Ship").equals("3")) {
		        		createAquarium3Foreground();
				        } else if (sharedPreferences.getString("imageList","Ship").equals("4")){
				        	createAquarium4Foreground();
				        	} else  if (sharedPreferences.getString("imageList","Ship").equals("5")) {
				        		createAquarium5Foreground();
						        } else  if (sharedPreferences.getString("imageList","Ship").equals("6")) {
						        	createAquarium6Foreground();
						        	} else {
						        		createAquarium1Foreground();
					        	 }
	      

		Log.d(TAG, "---Finish buildScene--");
    	
	}


	/**
	 * Builds sGrad_1 from the lpGrad preference. Each branch makes the same dithered full-frame
	 * sprite and differs only in the region. A label must match the stored string exactly; a
	 * missing key or any unknown value gives itrGrad_1, the same as Aqua-blue. The method only
	 * creates the sprite, and the caller attaches it.
	 */
	public void selectBackgroundColor() {
		if(sharedPreferences.getString("lpGrad", "Aqua-blue").equals("Aqua-blue")) {
			sGrad_1 = new org.andengine.entity.sprite.Sprite(-4 * ratioX, 0, 804 * ratioX, 500 * ratioY, itrGrad_1, this.getVertexBufferObjectManager()) {
				@Override
				protected void preDraw(final GLState pGLState, final Camera pCamera) {
					// super.preDraw runs first so the sprite's own GL setup is in place; then
					// dithering is switched on in the shared GL state before this sprite is drawn.
					super.preDraw(pGLState, pCamera);
					pGLState.enableDither();
				}
			};
		} else if(sharedPreferences.getString("lpGrad", "Aqua-blue").equals("Aqua-black! Premium")) {
			sGrad_1 = new org.andengine.entity.sprite.Sprite(-4 * ratioX, 0, 804 * ratioX, 500 * ratioY, itrGrad_2, this.getVertexBufferObjectManager()) {
				@Override
				protected void preDraw(final GLState pGLState, final Camera pCamera) {
					super.preDraw(pGLState, pCamera);
					pGLState.enableDither();
				}
			};
		} else if(sharedPreferences.getString("lpGrad", "Aqua-blue").equals("Black")) {
			sGrad_1 = new org.andengine.entity.sprite.Sprite(-4 * ratioX, 0, 804 * ratioX, 500 * ratioY, itrGrad_3, this.getVertexBufferObjectManager()) {
				@Override
				protected void preDraw(final GLState pGLState, final Camera pCamera) {
					super.preDraw(pGLState, pCamera);
					pGLState.enableDither();
				}
			};
		} else if(sharedPreferences.getString("lpGrad", "Aqua-blue").equals("Green-gray")) {
			sGrad_1 = new org.andengine.entity.sprite.Sprite(-4 * ratioX, 0, 804 * ratioX, 500 * ratioY, itrGrad_4, this.getVertexBufferObjectManager()) {
				@Override
				protected void preDraw(final GLState pGLState, final Camera pCamera) {
					super.preDraw(pGLState, pCamera);
					pGLState.enableDither();
				}
			};
		} else if(sharedPreferences.getString("lpGrad", "Aqua-blue").equals("Pink! Premium")) {
			sGrad_1 = new org.andengine.entity.sprite.Sprite(-4 * ratioX, 0, 804 * ratioX, 500 * ratioY, itrGrad_5, this.getVertexBufferObjectManager()) {
				@Override
				protected void preDraw(final GLState pGLState, final Camera pCamera) {
					super.preDraw(pGLState, pCamera);
					pGLState.enableDither();
				}
			};
		} else if(sharedPreferences.getString("lpGrad", "Aqua-blue").equals("Blue-white")) {
			sGrad_1 = new org.andengine.entity.sprite.Sprite(-4 * ratioX, 0, 804 * ratioX, 500 * ratioY, itrGrad_6, this.getVertexBufferObjectManager()) {
				@Override
				protected void preDraw(final GLState pGLState, final Camera pCamera) {
					super.preDraw(pGLState, pCamera);
					pGLState.enableDither();
				}
			};
		} else if(sharedPreferences.getString("lpGrad", "Aqua-blue").equals("Red-black! Premium")) {
			sGrad_1 = new org.andengine.entity.sprite.Sprite(-4 * ratioX, 0, 804 * ratioX, 500 * ratioY, itrGrad_7, this.getVertexBufferObjectManager()) {
				@Override
				protected void preDraw(final GLState pGLState, final Camera pCamera) {
					super.preDraw(pGLState, pCamera);
					pGLState.enableDither();
				}
			};
		} else if(sharedPreferences.getString("lpGrad", "Aqua-blue").equals("Yellow-blue! Premium")) {
			sGrad_1 = new org.andengine.entity.sprite.Sprite(-4 * ratioX, 0, 804 * ratioX, 500 * ratioY, itrGrad_8, this.getVertexBufferObjectManager()) {
				@Override
				protected void preDraw(final GLState pGLState, final Camera pCamera) {
					super.preDraw(pGLState, pCamera);
					pGLState.enableDither();
				}
			};
		} else if(sharedPreferences.getString("lpGrad", "Aqua-blue").equals("Gold-yellow! Premium")) {
			sGrad_1 = new org.andengine.entity.sprite.Sprite(-4 * ratioX, 0, 804 * ratioX, 500 * ratioY, itrGrad_9, this.getVertexBufferObjectManager()) {
				@Override
				protected void preDraw(final GLState pGLState, final Camera pCamera) {
					super.preDraw(pGLState, pCamera);
					pGLState.enableDither();
				}
			};
		} else if(sharedPreferences.getString("lpGrad", "Aqua-blue").equals("Yellow-green")) {
			sGrad_1 = new org.andengine.entity.sprite.Sprite(-4 * ratioX, 0, 804 * ratioX, 500 * ratioY, itrGrad_10, this.getVertexBufferObjectManager()) {
				@Override
				protected void preDraw(final GLState pGLState, final Camera pCamera) {
					super.preDraw(pGLState, pCamera);
					pGLState.enableDither();
				}
			};
		} else if(sharedPreferences.getString("lpGrad", "Aqua-blue").equals("Green-blue")) {
			sGrad_1 = new org.andengine.entity.sprite.Sprite(-4 * ratioX, 0, 804 * ratioX, 500 * ratioY, itrGrad_11, this.getVertexBufferObjectManager()) {
				@Override
				protected void preDraw(final GLState pGLState, final Camera pCamera) {
					super.preDraw(pGLState, pCamera);
					pGLState.enableDither();
				}
			};
		} else if(sharedPreferences.getString("lpGrad", "Aqua-blue").equals("Yellow-magenta! Premium")) {
			sGrad_1 = new org.andengine.entity.sprite.Sprite(-4 * ratioX, 0, 804 * ratioX, 500 * ratioY, itrGrad_12, this.getVertexBufferObjectManager()) {
				@Override
				protected void preDraw(final GLState pGLState, final Camera pCamera) {
					super.preDraw(pGLState, pCamera);
					pGLState.enableDither();
				}
			};
		} else if(sharedPreferences.getString("lpGrad", "Aqua-blue").equals("Yellow-red")) {
			sGrad_1 = new org.andengine.entity.sprite.Sprite(-4 * ratioX, 0, 804 * ratioX, 500 * ratioY, itrGrad_13, this.getVertexBufferObjectManager()) {
				@Override
				protected void preDraw(final GLState pGLState, final Camera pCamera) {
					super.preDraw(pGLState, pCamera);
					pGLState.enableDither();
				}
			};
		} else if(sharedPreferences.getString("lpGrad", "Aqua-blue").equals("Yellow-orange! Premium")) {
			sGrad_1 = new org.andengine.entity.sprite.Sprite(-4 * ratioX, 0, 804 * ratioX, 500 * ratioY, itrGrad_14, this.getVertexBufferObjectManager()) {
				@Override
				protected void preDraw(final GLState pGLState, final Camera pCamera) {
					super.preDraw(pGLState, pCamera);
					pGLState.enableDither();
				}
			};
		} else {
			// Fallback for any label not listed above.
			sGrad_1 = new org.andengine.entity.sprite.Sprite(-4 * ratioX, 0, 804 * ratioX, 500 * ratioY, itrGrad_1, this.getVertexBufferObjectManager()) {
				@Override
				protected void preDraw(final GLState pGLState, final Camera pCamera) {
					super.preDraw(pGLState, pCamera);
					pGLState.enableDither();
				}
			};
		}
	}
	
/**
 * Layout 1's back layers: a black clear color, five bubble emitters, the gradient, a mirrored
 * seabed, then rock and plant sprites attached back to front. It needs the ratios from buildScene,
 * since every position and size is multiplied by them.
 */
public void createAquarium1Background () {
		
	    // Solid clear color behind everything. It shows only where no sprite covers the camera.
	    mScene.setBackground(new Background(Color.BLACK));
		
		// Emitter points are base units times the ratios, so the bubbles rise from the same spots
		// on any screen. Each system emits 16 to 20 particles a second and keeps at most 70 alive.
		particleSystem1 = new SpriteParticleSystem(new PointParticleEmitter(10 * ratioX, 400 * ratioY), 16, 20, 70, itrPuzirek_1, this.getVertexBufferObjectManager());

		// Screen y grows downward, so the negative vertical range makes bubbles rise at 100 to 170
		// base units a second, with a sideways drift of up to 5 either way.
		mVelocityParticleInitializer = new VelocityParticleInitializer<org.andengine.entity.sprite.Sprite>(-5 * ratioX, 5 * ratioX, -100 * ratioY, -170 * ratioY);
		particleSystem1.addParticleInitializer(mVelocityParticleInitializer);

		// Constant acceleration of 10 sideways and 20 downward, which is not scaled by the ratios.
		// With ratioY 1, over a 6-second life a bubble that starts rising at 100 a second ends up
		// moving down at 20 a second.
		particleSystem1.addParticleInitializer(new AccelerationParticleInitializer<org.andengine.entity.sprite.Sprite>(5 * 2f, 10 * 2f));
		// Each bubble starts at a random angle between 0 and 360 degrees.
		particleSystem1.addParticleInitializer(new RotationParticleInitializer<org.andengine.entity.sprite.Sprite>(0.0f, 360.0f));
		// Each bubble is removed 6 seconds after it is emitted.
		particleSystem1.addParticleInitializer(new ExpireParticleInitializer<org.andengine.entity.sprite.Sprite>(6));
		// Scale grows between 0.2 s and 5 s after emission. With ratioX 2 it goes from 0.015 to
		// 0.125 of the bubble region's size, so larger screens get larger bubbles.
		particleSystem1.addParticleModifier(new ScaleParticleModifier<org.andengine.entity.sprite.Sprite>(0.2f, 5.0f, 0.015f * ratioX / 2, 0.125f * ratioX / 2));
		
		// The other four emitters repeat the same setup from other points near the bottom of the
		// frame.
		particleSystem2 = new SpriteParticleSystem(new PointParticleEmitter(200 * ratioX, 410 * ratioY), 16, 20, 70, itrPuzirek_1, this.getVertexBufferObjectManager());

		mVelocityParticleInitializer = new VelocityParticleInitializer<org.andengine.entity.sprite.Sprite>(-5 * ratioX, 5 * ratioX, -100 * ratioY, -170 * ratioY);
		particleSystem2.addParticleInitializer(mVelocityParticleInitializer);

		particleSystem2.addParticleInitializer(new AccelerationParticleInitializer<org.andengine.entity.sprite.Sprite>(5 * 2f, 10 * 2f));
		particleSystem2.addParticleInitializer(new RotationParticleInitializer<org.andengine.entity.sprite.Sprite>(0.0f, 360.0f));
		particleSystem2.addParticleInitializer(new ExpireParticleInitializer<org.andengine.entity.sprite.Sprite>(6));
		particleSystem2.addParticleModifier(new ScaleParticleModifier<org.andengine.entity.sprite.Sprite>(0.2f, 5.0f, 0.015f * ratioX / 2, 0.125f * ratioX / 2));

		particleSystem3 = new SpriteParticleSystem(new PointParticleEmitter(400 * ratioX, 450 * ratioY), 16, 20, 70, itrPuzirek_1, this.getVertexBufferObjectManager());

		mVelocityParticleInitializer = new VelocityParticleInitializer<org.andengine.entity.sprite.Sprite>(-5 * ratioX, 5 * ratioX, -100 * ratioY, -170 * ratioY);
		particleSystem3.addParticleInitializer(mVelocityParticleInitializer);

		particleSystem3.addParticleInitializer(new AccelerationParticleInitializer<org.andengine.entity.sprite.Sprite>(5 * 2f, 10 * 2f));
		particleSystem3.addParticleInitializer(new RotationParticleInitializer<org.andengine.entity.sprite.Sprite>(0.0f, 360.0f));
		particleSystem3.addParticleInitializer(new ExpireParticleInitializer<org.andengine.entity.sprite.Sprite>(6));
		particleSystem3.addParticleModifier(new ScaleParticleModifier<org.andengine.entity.sprite.Sprite>(0.2f, 5.0f, 0.015f * ratioX / 2, 0.125f * ratioX / 2));

		particleSystem4 = new SpriteParticleSystem(new PointParticleEmitter(570 * ratioX, 380 * ratioY), 16, 20, 70, itrPuzirek_1, this.getVertexBufferObjectManager());

		mVelocityParticleInitializer = new VelocityParticleInitializer<org.andengine.entity.sprite.Sprite>(-5 * ratioX, 5 * ratioX, -100 * ratioY, -170 * ratioY);
		particleSystem4.addParticleInitializer(mVelocityParticleInitializer);

		particleSystem4.addParticleInitializer(new AccelerationParticleInitializer<org.andengine.entity.sprite.Sprite>(5 * 2f, 10 * 2f));
		particleSystem4.addParticleInitializer(new RotationParticleInitializer<org.andengine.entity.sprite.Sprite>(0.0f, 360.0f));
		particleSystem4.addParticleInitializer(new ExpireParticleInitializer<org.andengine.entity.sprite.Sprite>(6));
		particleSystem4.addParticleModifier(new ScaleParticleModifier<org.andengine.entity.sprite.Sprite>(0.2f, 5.0f, 0.015f * ratioX / 2, 0.125f * ratioX / 2));

		particleSystem5 = new SpriteParticleSystem(new PointParticleEmitter(700 * ratioX, 420 * ratioY), 16, 20, 70, itrPuzirek_1, this.getVertexBufferObjectManager());

		mVelocityParticleInitializer = new VelocityParticleInitializer<org.andengine.entity.sprite.Sprite>(-5 * ratioX, 5 * ratioX, -100 * ratioY, -170 * ratioY);
		particleSystem5.addParticleInitializer(mVelocityParticleInitializer);

		particleSystem5.addParticleInitializer(new AccelerationParticleInitializer<org.andengine.entity.sprite.Sprite>(5 * 2f, 10 * 2f));
		particleSystem5.addParticleInitializer(new RotationParticleInitializer<org.andengine.entity.sprite.Sprite>(0.0f, 360.0f));
		particleSystem5.addParticleInitializer(new ExpireParticleInitializer<org.andengine.entity.sprite.Sprite>(6));
		particleSystem5.addParticleModifier(new ScaleParticleModifier<org.andengine.entity.sprite.Sprite>(0.2f, 5.0f, 0.015f * ratioX / 2, 0.125f * ratioX / 2));
		
		
		// Runs after the ratios are set and before the attach list below, which adds sGrad_1
		// first.
		selectBackgroundColor();
		
		// Left half of the seabed: base position 0,350 and half the region's size on each axis,
		// times the ratios.
		sDno_2_0 = new org.andengine.entity.sprite.Sprite(0 * ratioX, 350 * ratioY, itrDno_2_0.getWidth() * ratioX / 2, itrDno_2_0.getHeight() * ratioY / 2, itrDno_2_0, this.getVertexBufferObjectManager());
		sDno_2_0r = new org.andengine.entity.sprite.Sprite(itrDno_2_0.getWidth() * ratioX / 2, 350 * ratioY, itrDno_2_0.getWidth() * ratioX / 2, itrDno_2_0.getHeight() * ratioY / 2, itrDno_2_0, this.getVertexBufferObjectManager());
		// Mirroring puts the texture's right edge at this half's left side, where it meets the
		// right edge of the unmirrored half, so the two halves join without a seam.
		sDno_2_0r.setFlippedHorizontal(true);
		
		sSkala_2_0 = new org.andengine.entity.sprite.Sprite(600 * ratioX, 225 * ratioY, itrSkala_2_0.getWidth() * ratioX / 2, itrSkala_2_0.getHeight() * ratioY / 2, itrSkala_2_0, this.getVertexBufferObjectManager());
		sSkala_3_0 = new org.andengine.entity.sprite.Sprite(10 * ratioX, 290 * ratioY, itrSkala_3_0.getWidth() * ratioX / 2, itrSkala_3_0.getHeight() * ratioY / 2, itrSkala_3_0, this.getVertexBufferObjectManager());
		sKrasnoye_1_0 = new org.andengine.entity.sprite.Sprite(0 * ratioX, 30 * ratioY, itrKrasnoye_1_0.getWidth() * ratioX / 2, itrKrasnoye_1_0.getHeight() * ratioY / 2, itrKrasnoye_1_0, this.getVertexBufferObjectManager());
		
		sBlack_1_0 = new org.andengine.entity.sprite.Sprite(0 * ratioX, 200 * ratioY, itrBlack_1_0.getWidth() * ratioX / 2, itrBlack_1_0.getHeight() * ratioY / 2, itrBlack_1_0, this.getVertexBufferObjectManager());
		sBlack_2_0 = new org.andengine.entity.sprite.Sprite(0 * ratioX, 200 * ratioY, itrBlack_2_0.getWidth() * ratioX / 2, itrBlack_2_0.getHeight() * ratioY / 2, itrBlack_2_0, this.getVertexBufferObjectManager());
		sBlack_4_0 = new org.andengine.entity.sprite.Sprite(105 * ratioX, 425 * ratioY, itrBlack_4_0.getWidth() * ratioX / 2, itrBlack_4_0.getHeight() * ratioY / 2, itrBlack_4_0, this.getVertexBufferObjectManager());
		// Divisor 3 here, instead of 2, makes this stone a third of its region's size.
		sBlack_5_0 = new org.andengine.entity.sprite.Sprite(40 * ratioX, 396 * ratioY, itrBlack_5_0.getWidth() * ratioX / 3, itrBlack_5_0.getHeight() * ratioY / 3, itrBlack_5_0, this.getVertexBufferObjectManager());
		// The form / 5 * 3 gives three fifths of the region and / 3 * 2 gives two thirds: a
		// 300-wide region becomes 180 base units wide.
		sZakruchenoye_3_0 = new org.andengine.entity.sprite.Sprite(150 * ratioX, 25 * ratioY, itrZakruchenoye_3_0.getWidth() * ratioX / 5 * 3, itrZakruchenoye_3_0.getHeight() * ratioY / 3 * 2, itrZakruchenoye_3_0, this.getVertexBufferObjectManager());
		sZakruchenoye_4_0 = new org.andengine.entity.sprite.Sprite(550 * ratioX, 20 * ratioY, itrZakruchenoye_4_0.getWidth() * ratioX / 5 * 3, itrZakruchenoye_4_0.getHeight() * ratioY / 3 * 2, itrZakruchenoye_4_0, this.getVertexBufferObjectManager());
		sPryamoye_5_0 = new org.andengine.entity.sprite.Sprite(0 * ratioX, 140 * ratioY, itrPryamoye_5_0.getWidth() * ratioX / 2, itrPryamoye_5_0.getHeight() * ratioY / 2, itrPryamoye_5_0, this.getVertexBufferObjectManager());
		sPryamoye_2_0 = new org.andengine.entity.sprite.Sprite(320 * ratioX, 40 * ratioY, itrPryamoye_2_0.getWidth() * ratioX / 5 * 3, itrPryamoye_2_0.getHeight() * ratioY / 3 * 2, itrPryamoye_2_0, this.getVertexBufferObjectManager());
		sPryamoye_3_0 = new org.andengine.entity.sprite.Sprite(450 * ratioX, 20 * ratioY, itrPryamoye_3_0.getWidth() * ratioX / 5 * 3, itrPryamoye_3_0.getHeight() * ratioY / 3 * 2, itrPryamoye_3_0, this.getVertexBufferObjectManager());
		sPryamoye_1_0 = new org.andengine.entity.sprite.Sprite(720 * ratioX, 30 * ratioY, itrPryamoye_1_0.getWidth() * ratioX / 5 * 3, itrPryamoye_1_0.getHeight() * ratioY / 3 * 2, itrPryamoye_1_0, this.getVertexBufferObjectManager());
		sKust2_1_0 = new org.andengine.entity.sprite.Sprite(205 * ratioX, 290 * ratioY, itrKust2_1_0.getWidth() * ratioX / 4, itrKust2_1_0.getHeight() * ratioY / 4, itrKust2_1_0, this.getVertexBufferObjectManager());
		sKust1_3_0 = new org.andengine.entity.sprite.Sprite(490 * ratioX, 261 * ratioY, itrKust1_3_0.getWidth() * ratioX / 3, itrKust1_3_0.getHeight() * ratioY / 3, itrKust1_3_0, this.getVertexBufferObjectManager());

		// Attach order sets draw order: gradient, seabed, bubbles, then the rocks and plants, with
		// sKust1_3_0 last and so on top of this layer.
		mScene.attachChild(sGrad_1);
		mScene.attachChild(sDno_2_0);
		mScene.attachChild(sDno_2_0r);
		// Bubbles go in right after the seabed, so the rocks and plants attached later cover them.
		mScene.attachChild(particleSystem1);
		mScene.attachChild(particleSystem2);
		mScene.attachChild(particleSystem3);
		mScene.attachChild(particleSystem4);
		mScene.attachChild(particleSystem5);
		mScene.attachChild(sPryamoye_5_0);
		mScene.attachChild(sZakruchenoye_3_0);
		mScene.attachChild(sPryamoye_3_0);
		mScene.attachChild(sPryamoye_1_0);
		mScene.attachChild(sZakruchenoye_4_0);
		mScene.attachChild(sPryamoye_2_0);
		mScene.attachChild(sKust2_1_0);
		mScene.attachChild(sKrasnoye_1_0);
		mScene.attachChild(sSkala_2_0);
		mScene.attachChild(sSkala_3_0);
		mScene.attachChild(sBlack_4_0);
		mScene.attachChild(sKust1_3_0);
	}


	/**
	 * Layout 2's front layer: two upright pieces and four plants, attached after the fish so they
	 * draw over them.
	 */
	public void createAquarium2Foreground(){

		sPryamoye_1_0 = new Sprite(320 * ratioX, 310 * ratioY, itrPryamoye_1_0.getWidth() * ratioX / 3f, itrPryamoye_1_0.getHeight() * ratioY / 3f, itrPryamoye_1_0, this.getVertexBufferObjectManager());
		sPryamoye_5_0 = new Sprite(510 * ratioX, 315 * ratioY, itrPryamoye_5_0.getWidth() * ratioX / 3f, itrPryamoye_5_0.getHeight() * ratioY / 3f, itrPryamoye_5_0, this.getVertexBufferObjectManager());
		
		sKust2_1_0 = new Sprite(10 * ratioX, 380 * ratioY, itrKust2_1_0.getWidth() * ratioX / 4f, itrKust2_1_0.getHeight() * ratioY / 4f, itrKust2_1_0, this.getVertexBufferObjectManager());
		// Flipping mirrors the texture inside the same box; position and size are unchanged.
		sKust2_1_0.setFlippedHorizontal(true);
		sKust2_2_0 = new Sprite(575 * ratioX, 405 * ratioY, itrKust2_2_0.getWidth() * ratioX / 5f, itrKust2_2_0.getHeight() * ratioY / 5f, itrKust2_2_0, this.getVertexBufferObjectManager());
		
		sKust1_1_0 = new Sprite(350 * ratioX, 365 * ratioY, itrKust1_1_0.getWidth() * ratioX / 3f, itrKust1_1_0.getHeight() * ratioY / 3f, itrKust1_1_0, this.getVertexBufferObjectManager());
		sKust1_1_0.setFlippedHorizontal(true);
		sKust1_2_0 = new Sprite(640 * ratioX, 320 * ratioY, itrKust1_2_0.getWidth() * ratioX / 3f, itrKust1_2_0.getHeight() * ratioY / 3f, itrKust1_2_0, this.getVertexBufferObjectManager());
		
		mScene.attachChild(sPryamoye_1_0);
		mScene.attachChild(sPryamoye_5_0);
		mScene.attachChild(sKust2_1_0);
		mScene.attachChild(sKust2_2_0);
		mScene.attachChild(sKust1_1_0);
		mScene.attachChild(sKust1_2_0);
	}
	
	/**
	 * Layout 1's front layer, attached after the fish. sKust2_2_0 goes on first and sCvitok_2_0
	 * last, so sCvitok_2_0 draws over the rest of this layer.
	 */
	public void createAquarium1Foreground(){
		sKorabl_1_0 = new Sprite(280 * ratioX, 285 * ratioY, itrKorabl_1_0.getWidth() * ratioX / 5 * 2, itrKorabl_1_0.getHeight() * ratioY / 5 * 2, itrKorabl_1_0, this.getVertexBufferObjectManager());
		sKust3_2_0 = new Sprite(40 * ratioX, 325 * ratioY, itrKust3_2_0.getWidth() * ratioX / 3, itrKust3_2_0.getHeight() * ratioY / 3, itrKust3_2_0, this.getVertexBufferObjectManager());
		// Width and height use different divisors, 4 and 5, so this piece's shape differs from its
		// region's.
		this.sCvitok_2_0=new Sprite(715*ratioX, 370*ratioY, itrCvitok_2_0.getWidth() * ratioX/4, itrCvitok_2_0.getHeight()* ratioY/5, itrCvitok_2_0, this.getVertexBufferObjectManager());
		this.sKust2_2_0=new Sprite(598*ratioX, 401*ratioY, itrKust2_2_0.getWidth() * ratioX/5, itrKust2_2_0.getHeight()* ratioY/5, itrKust2_2_0, this.getVertexBufferObjectManager());
		sKust2_2_0.setFlippedHorizontal(true);
		this.sBlack_1_0=new Sprite(148*ratioX, 440*ratioY, itrBlack_1_0.getWidth() * ratioX / 2f, itrBlack_1_0.getHeight() * ratioY / 2f, itrBlack_1_0, this.getVertexBufferObjectManager());
		this.sBlack_2_0=new Sprite(448*ratioX, 456*ratioY, itrBlack_2_0.getWidth() * ratioX / 2f, itrBlack_2_0.getHeight() * ratioY / 2f, itrBlack_2_0, this.getVertexBufferObjectManager());
		this.sBlack_3_0=new Sprite(404*ratioX, 464*ratioY, itrBlack_2_0.getWidth() * ratioX / 2f, itrBlack_2_0.getHeight() * ratioY / 2f, itrBlack_3_0, this.getVertexBufferObjectManager());
		mScene.attachChild(sKust2_2_0);
		mScene.attachChild(sKorabl_1_0);
		mScene.attachChild(sBlack_2_0);
		mScene.attachChild(sBlack_3_0);
		mScene.attachChild(sKust3_2_0);
		mScene.attachChild(sBlack_1_0);
		mScene.attachChild(sCvitok_2_0);

	}
	
	/**
	 * Layout 2's back layers, with three bubble emitters instead of five. particleSystem4 and
	 * particleSystem5 keep whatever objects they held and are not attached.
	 */
	public void createAquarium2Background(){
		this.mScene.setBackground(new Background(Color.YELLOW));
		/////////////////////// Particle Systems
		this.particleSystem1 = new SpriteParticleSystem(new PointParticleEmitter(150 * ratioX, 350 * ratioY), 16, 20, 70, this.itrPuzirek_1, this.getVertexBufferObjectManager());
		// A fresh velocity initializer for each system, because the field is overwritten; the
		// previous system keeps its own instance.
		this.mVelocityParticleInitializer = new VelocityParticleInitializer<Sprite>(-5 * ratioX, 5 * ratioX, -100 * ratioY, -170 * ratioY);
		particleSystem1.addParticleInitializer(mVelocityParticleInitializer);
		particleSystem1.addParticleInitializer(new AccelerationParticleInitializer<Sprite>(10, 20));
		particleSystem1.addParticleInitializer(new RotationParticleInitializer<Sprite>(0f, 360.0f));
		particleSystem1.addParticleInitializer(new ExpireParticleInitializer<Sprite>(6f));
		// Bubbles here grow to 0.175 instead of layout 1's 0.125, again times ratioX over 2.
		particleSystem1.addParticleModifier(new ScaleParticleModifier<Sprite>(0.2f, 5f, 0.015f * ratioX /2f, 0.175f * ratioX /2f));
		this.particleSystem2 = new SpriteParticleSystem(new PointParticleEmitter(400 * ratioX, 350 * ratioY), 16, 20, 70, this.itrPuzirek_1, this.getVertexBufferObjectManager());
		this.mVelocityParticleInitializer = new VelocityParticleInitializer<Sprite>(-5 * ratioX, 5 * ratioX, -100 * ratioY, -170 * ratioY);
		particleSystem2.addParticleInitializer(mVelocityParticleInitializer);
		particleSystem2.addParticleInitializer(new AccelerationParticleInitializer<Sprite>(10, 20));
		particleSystem2.addParticleInitializer(new RotationParticleInitializer<Sprite>(0f, 360.0f));
		particleSystem2.addParticleInitializer(new ExpireParticleInitializer<Sprite>(6f));
		particleSystem2.addParticleModifier(new ScaleParticleModifier<Sprite>(0.2f, 5f, 0.015f * ratioX /2f, 0.175f * ratioX /2f));
		this.particleSystem3 = new SpriteParticleSystem(new PointParticleEmitter(650 * ratioX, 350 * ratioY), 16, 20, 70, this.itrPuzirek_1, this.getVertexBufferObjectManager());
		this.mVelocityParticleInitializer = new VelocityParticleInitializer<Sprite>(-5 * ratioX, 5 * ratioX, -100 * ratioY, -170 * ratioY);
		particleSystem3.addParticleInitializer(mVelocityParticleInitializer);
		particleSystem3.addParticleInitializer(new AccelerationParticleInitializer<Sprite>(10, 20));
		particleSystem3.addParticleInitializer(new RotationParticleInitializer<Sprite>(0f, 360.0f));
		particleSystem3.addParticleInitializer(new ExpireParticleInitializer<Sprite>(6f));
		particleSystem3.addParticleModifier(new ScaleParticleModifier<Sprite>(0.2f, 5f, 0.015f * ratioX /2f, 0.175f * ratioX /2f));
		
        // Gradient is created between the emitters and the sprites; it still draws first, because
        // it is attached first.
        selectBackgroundColor();
        
		sDno_1_0 = new Sprite(0 * ratioX, 350 * ratioY, itrDno_1_0.getWidth() * ratioX / 2f, itrDno_1_0.getHeight() * ratioY / 2f, itrDno_1_0, this.getVertexBufferObjectManager());
		// This mirrored half starts at 398 and is 402 wide, so its right edge lands on 800 base
		// units whatever the region's width. If the region is 800 wide, the left half ends at 400
		// and the halves overlap by 2 units.
		sDno_1_0r = new Sprite(398 * ratioX, 350 * ratioY, 402 * ratioX, itrDno_1_0.getHeight() * ratioY / 2f, itrDno_1_0, this.getVertexBufferObjectManager());
		sDno_1_0r.setFlippedHorizontal(true);
		sKokos_1_0 = new Sprite(620 * ratioX, 300 * ratioY, itrKokos_1_0.getWidth() * ratioX / 2f, itrKokos_1_0.getHeight() * ratioY / 2f, itrKokos_1_0, this.getVertexBufferObjectManager());
		sZvezda_1_0 = new Sprite(175 * ratioX, 400 * ratioY, itrZvezda_1_0.getWidth() * ratioX / 2f, itrZvezda_1_0.getHeight() * ratioY / 2f, itrZvezda_1_0, this.getVertexBufferObjectManager());
		sZakruchenoye_2_0 = new Sprite(20 * ratioX, 25 * ratioY, itrZakruchenoye_2_0.getWidth() * ratioX / 2f, itrZakruchenoye_2_0.getHeight() * ratioY / 3f * 2, itrZakruchenoye_2_0, this.getVertexBufferObjectManager());
		sZakruchenoye_2_0.setFlippedHorizontal(true);
		sZakruchenoye_4_0 = new Sprite(150 * ratioX, 125 * ratioY, itrZakruchenoye_4_0.getWidth() * ratioX / 2f, itrZakruchenoye_4_0.getHeight() * ratioY / 2f, itrZakruchenoye_4_0, this.getVertexBufferObjectManager());
		sZakruchenoye_4_0.setFlippedHorizontal(true);
		sZakruchenoye_3_0 = new Sprite(550 * ratioX, 20 * ratioY, itrZakruchenoye_3_0.getWidth() * ratioX / 5 * 3, itrZakruchenoye_3_0.getHeight() * ratioY / 3 * 2, itrZakruchenoye_3_0, this.getVertexBufferObjectManager());
		sZakruchenoye_3_0.setFlippedHorizontal(true);
		sZakruchenoye_5_0 = new Sprite(385 * ratioX, 75 * ratioY, itrZakruchenoye_5_0.getWidth() * ratioX / 5 * 3, itrZakruchenoye_5_0.getHeight() * ratioY / 3 * 2, itrZakruchenoye_5_0, this.getVertexBufferObjectManager());
		sPryamoye_1_0 = new Sprite(0 * ratioX, 140 * ratioY, itrPryamoye_1_0.getWidth() * ratioX / 2f, itrPryamoye_1_0.getHeight() * ratioY / 2f, itrPryamoye_1_0, this.getVertexBufferObjectManager());
		sPryamoye_1_0.setFlippedHorizontal(true);
		sPryamoye_2_0 = new Sprite(320 * ratioX, 40 * ratioY, itrPryamoye_2_0.getWidth() * ratioX / 5 * 3, itrPryamoye_2_0.getHeight() * ratioY / 3 * 2, itrPryamoye_2_0, this.getVertexBufferObjectManager());
		sPryamoye_2_0.setFlippedHorizontal(true);
		sPryamoye_5_0 = new Sprite(450 * ratioX, 20 * ratioY, itrPryamoye_5_0.getWidth() * ratioX / 5 * 3, itrPryamoye_5_0.getHeight() * ratioY / 3 * 2, itrPryamoye_5_0, this.getVertexBufferObjectManager());
		sPryamoye_5_0.setFlippedHorizontal(true);
		sPryamoye_3_0 = new Sprite(720 * ratioX, 30 * ratioY, itrPryamoye_3_0.getWidth() * ratioX / 5 * 3, itrPryamoye_3_0.getHeight() * ratioY / 3 * 2, itrPryamoye_3_0, this.getVertexBufferObjectManager());
		sPryamoye_3_0.setFlippedHorizontal(true);
		// The form / 4 * 3 gives three quarters of the region's size.
		sDlinoye_2_0 = new Sprite(5 * ratioX, 25 * ratioY, itrDlinoye_2_0.getWidth() * ratioX / 4 * 3, itrDlinoye_2_0.getHeight() * ratioY / 4 * 3, itrDlinoye_2_0, this.getVertexBufferObjectManager());
		
		sKust1_3_0 = new Sprite(-50 * ratioX, 260 * ratioY, itrKust1_3_0.getWidth() * ratioX / 3, itrKust1_3_0.getHeight() * ratioY / 3, itrKust1_3_0, this.getVertexBufferObjectManager());
		sKust1_3_0.setFlippedHorizontal(true);
		sKust3_2_0 = new Sprite(50 * ratioX, 245 * ratioY, itrKust3_2_0.getWidth() * ratioX / 3, itrKust3_2_0.getHeight() * ratioY / 3, itrKust3_2_0, this.getVertexBufferObjectManager());
		sKust3_2_0.setFlippedHorizontal(true);
		sKust2_2_0 = new Sprite(390 * ratioX, 245 * ratioY, itrKust2_2_0.getWidth() * ratioX / 5 * 2, itrKust2_2_0.getHeight() * ratioY / 5 * 2, itrKust2_2_0, this.getVertexBufferObjectManager());
		sKust3_1_0 = new Sprite(220 * ratioX, 300 * ratioY, itrKust3_1_0.getWidth() * ratioX / 4, itrKust3_1_0.getHeight() * ratioY / 4, itrKust3_1_0, this.getVertexBufferObjectManager());
		
		// Draw order for layout 2: gradient, seabed, bubbles, curled and upright pieces, then
		// plants, with sZvezda_1_0 last and so on top of the back layers.
		mScene.attachChild(sGrad_1);
		mScene.attachChild(sDno_1_0);
		mScene.attachChild(sDno_1_0r);
		mScene.attachChild(particleSystem1);
		mScene.attachChild(particleSystem2);
		mScene.attachChild(particleSystem3);
		mScene.attachChild(sZakruchenoye_4_0);
		mScene.attachChild(sPryamoye_5_0);
		mScene.attachChild(sZakruchenoye_3_0);
		mScene.attachChild(sPryamoye_3_0);
		mScene.attachChild(sDlinoye_2_0);
		mScene.attachChild(sPryamoye_1_0);
		mScene.attachChild(sZakruchenoye_2_0);
		mScene.attachChild(sPryamoye_2_0);
		mScene.attachChild(sZakruchenoye_5_0);
		mScene.attachChild(sKust1_3_0);
		mScene.attachChild(sKust3_2_0);
		mScene.attachChild(sKust2_2_0);
		mScene.attachChild(sKust3_1_0);
		mScene.attachChild(sKokos_1_0);
		mScene.attachChild(sZvezda_1_0);

	}


	/**
	 * Layout 3's back layers: a green clear color, five emitters, the gradient, a mirrored seabed,
	 * and curled, upright, tilted and flipped pieces with two plants.
	 */
	public void createAquarium3Background( ) {

		
		mScene.setBackground(new Background(Color.GREEN));

		// Emitters sit at x 50, 250, 400, 550 and 750 base units, all at y 350.
		this.particleSystem1 = new SpriteParticleSystem(new PointParticleEmitter(50*ratioX, 350*ratioY), 16, 20, 70, itrPuzirek_1, getVertexBufferObjectManager());
		this.mVelocityParticleInitializer = new VelocityParticleInitializer<Sprite>(-5*ratioX, 5*ratioX, (-100)*ratioY, (-170)*ratioY);
        this.particleSystem1.addParticleInitializer(this.mVelocityParticleInitializer);
        this.particleSystem1.addParticleInitializer(new AccelerationParticleInitializer<Sprite>(10, 20));
        this.particleSystem1.addParticleInitializer(new RotationParticleInitializer<Sprite>(0.0f, 360.0f));
        this.particleSystem1.addParticleInitializer(new ExpireParticleInitializer<Sprite>(6));
        this.particleSystem1.addParticleModifier(new ScaleParticleModifier<Sprite>(0.2f, 5.0f, (0.015f * ratioX)/2, (0.175f * ratioX)/2));
        
        this.particleSystem2 = new SpriteParticleSystem(new PointParticleEmitter(250*ratioX, 350*ratioY), 16, 20, 70, itrPuzirek_1, getVertexBufferObjectManager());
		this.mVelocityParticleInitializer = new VelocityParticleInitializer<Sprite>(-5*ratioX, 5*ratioX, (-100)*ratioY, (-170)*ratioY);
        this.particleSystem2.addParticleInitializer(this.mVelocityParticleInitializer);
        this.particleSystem2.addParticleInitializer(new AccelerationParticleInitializer<Sprite>(10, 20));
        this.particleSystem2.addParticleInitializer(new RotationParticleInitializer<Sprite>(0.0f, 360.0f));
        this.particleSystem2.addParticleInitializer(new ExpireParticleInitializer<Sprite>(6));
        this.particleSystem2.addParticleModifier(new ScaleParticleModifier<Sprite>(0.2f, 5.0f, (0.015f * ratioX)/2, (0.175f * ratioX)/2));
        
        this.particleSystem3 = new SpriteParticleSystem(new PointParticleEmitter(400*ratioX, 350*ratioY), 16, 20, 70, itrPuzirek_1, getVertexBufferObjectManager());
		this.mVelocityParticleInitializer = new VelocityParticleInitializer<Sprite>(-5*ratioX, 5*ratioX, (-100)*ratioY, (-170)*ratioY);
        this.particleSystem3.addParticleInitializer(this.mVelocityParticleInitializer);
        this.particleSystem3.addParticleInitializer(new AccelerationParticleInitializer<Sprite>(10, 20));
        this.particleSystem3.addParticleInitializer(new RotationParticleInitializer<Sprite>(0.0f, 360.0f));
        this.particleSystem3.addParticleInitializer(new ExpireParticleInitializer<Sprite>(6));
        this.particleSystem3.addParticleModifier(new ScaleParticleModifier<Sprite>(0.2f, 5.0f, (0.015f * ratioX)/2, (0.175f * ratioX)/2));
        
        this.particleSystem4 = new SpriteParticleSystem(new PointParticleEmitter(550*ratioX, 350*ratioY), 16, 20, 70, itrPuzirek_1, getVertexBufferObjectManager());
		this.mVelocityParticleInitializer = new VelocityParticleInitializer<Sprite>(-5*ratioX, 5*ratioX, (-100)*ratioY, (-170)*ratioY);
        this.particleSystem4.addParticleInitializer(this.mVelocityParticleInitializer);
        this.particleSystem4.addParticleInitializer(new AccelerationParticleInitializer<Sprite>(10, 20));
        this.particleSystem4.addParticleInitializer(new RotationParticleInitializer<Sprite>(0.0f, 360.0f));
        this.particleSystem4.addParticleInitializer(new ExpireParticleInitializer<Sprite>(6));
        this.particleSystem4.addParticleModifier(new ScaleParticleModifier<Sprite>(0.2f, 5.0f, (0.015f * ratioX)/2, (0.175f * ratioX)/2));
        
        this.particleSystem5 = new SpriteParticleSystem(new PointParticleEmitter(750*ratioX, 350*ratioY), 16, 20, 70, itrPuzirek_1, getVertexBufferObjectManager());
		this.mVelocityParticleInitializer = new VelocityParticleInitializer<Sprite>(-5*ratioX, 5*ratioX, (-100)*ratioY, (-170)*ratioY);
        this.particleSystem5.addParticleInitializer(this.mVelocityParticleInitializer);
        this.particleSystem5.addParticleInitializer(new AccelerationParticleInitializer<Sprite>(10, 20));
        this.particleSystem5.addParticleInitializer(new RotationParticleInitializer<Sprite>(0.0f, 360.0f));
        this.particleSystem5.addParticleInitializer(new ExpireParticleInitializer<Sprite>(6));
        this.particleSystem5.addParticleModifier(new ScaleParticleModifier<Sprite>(0.2f, 5.0f, (0.015f * ratioX)/2, (0.175f * ratioX)/2));
		
		selectBackgroundColor();
		
		sDno_2_0 = new Sprite(0*ratioX, 350*ratioY, (itrDno_2_0.getWidth()*ratioX)/2, (itrDno_2_0.getHeight()*ratioY)/2, itrDno_2_0, getVertexBufferObjectManager());
		
		// Same fixed mirrored half as in layout 2, ending at 800 base units.
		sDno_2_0r = new Sprite(398*ratioX, 350*ratioY, 402f*ratioX, (itrDno_2_0.getHeight()*ratioY)/2, itrDno_2_0, getVertexBufferObjectManager());
		sDno_2_0r.setFlippedHorizontal(true);
		
		sZakruchenoye_2_0 = new Sprite(140*ratioX, 30*ratioY, (itrZakruchenoye_2_0.getWidth()*ratioX)/2, (itrZakruchenoye_2_0.getHeight()*ratioY)/3*2, itrZakruchenoye_2_0, getVertexBufferObjectManager());
		
		sZakruchenoye_4_0 = new Sprite(560*ratioX, 140*ratioY, (itrZakruchenoye_4_0.getWidth()*ratioX)/2, (itrZakruchenoye_4_0.getHeight()*ratioY)/2, itrZakruchenoye_4_0, getVertexBufferObjectManager());
		sZakruchenoye_3_0 = new Sprite(10*ratioX, 40*ratioY, (itrZakruchenoye_3_0.getWidth()*ratioX)/5*3, (itrZakruchenoye_3_0.getHeight()*ratioY)/3*2, itrZakruchenoye_3_0, getVertexBufferObjectManager());
		sZakruchenoye_5_0 = new Sprite(357*ratioX, 55*ratioY, (itrZakruchenoye_5_0.getWidth()*ratioX)/5*3, (itrZakruchenoye_5_0.getHeight()*ratioY)/3*2, itrZakruchenoye_5_0, getVertexBufferObjectManager());
		
		sPryamoye_1_0 = new Sprite(280*ratioX, 120*ratioY, (itrPryamoye_1_0.getWidth()*ratioX)/2, (itrPryamoye_1_0.getHeight()*ratioY)/2, itrPryamoye_1_0, getVertexBufferObjectManager());
		sPryamoye_2_0 = new Sprite(480*ratioX, 40*ratioY, (itrPryamoye_2_0.getWidth()*ratioX)/5*3, (itrPryamoye_2_0.getHeight()*ratioY)/3*2, itrPryamoye_2_0, getVertexBufferObjectManager());
		sPryamoye_5_0 = new Sprite(675*ratioX, 35*ratioY, (itrPryamoye_5_0.getWidth()*ratioX)/5*3, (itrPryamoye_5_0.getHeight()*ratioY)/3*2, itrPryamoye_5_0, getVertexBufferObjectManager());
		sPryamoye_3_0 = new Sprite(0*ratioX, 30*ratioY, (itrPryamoye_3_0.getWidth()*ratioX)/5*3, (itrPryamoye_3_0.getHeight()*ratioY)/3*2, itrPryamoye_3_0, getVertexBufferObjectManager());
		
		sDlinoye_2_0 = new Sprite(250*ratioX, 80*ratioY, (itrDlinoye_2_0.getWidth()*ratioX)/4*3, (itrDlinoye_2_0.getHeight()*ratioY)/4*3, itrDlinoye_2_0, getVertexBufferObjectManager());
		sDlinoye_2_0.setFlippedHorizontal(true);
		// setRotation takes degrees; this piece is both mirrored and tilted by 20.
		sDlinoye_2_0.setRotation(20);
		
		sKrasnoye_1_0 = new Sprite(620*ratioX, 150*ratioY, (itrKrasnoye_1_0.getWidth()*ratioX)/3, (itrKrasnoye_1_0.getHeight()*ratioY)/5*2, itrKrasnoye_1_0, getVertexBufferObjectManager());
		sKrasnoye_1_0.setFlippedHorizontal(true);
		
		sKust3_1_0 = new Sprite(55*ratioX, 305*ratioY, (itrKust3_1_0.getWidth()*ratioX)/3, (itrKust3_1_0.getHeight()*ratioY)/4, itrKust3_1_0, getVertexBufferObjectManager());
		sKust1_2_0 = new Sprite(370*ratioX, 260*ratioY, (itrKust1_2_0.getWidth()*ratioX)/3, (itrKust1_2_0.getHeight()*ratioY)/3, itrKust1_2_0, getVertexBufferObjectManager());

		// Draw order for layout 3, with the two plants last.
		mScene.attachChild(sGrad_1);
		mScene.attachChild(sDno_2_0);
		mScene.attachChild(sDno_2_0r);
		mScene.attachChild(particleSystem1);
		mScene.attachChild(particleSystem2);
		mScene.attachChild(particleSystem3);
		mScene.attachChild(particleSystem4);
		mScene.attachChild(particleSystem5);
		mScene.attachChild(sZakruchenoye_4_0);
		mScene.attachChild(sPryamoye_5_0);
		mScene.attachChild(sZakruchenoye_3_0);
		mScene.attachChild(sPryamoye_3_0);
		mScene.attachChild(sZakruchenoye_2_0);
		mScene.attachChild(sZakruchenoye_5_0);
		
		mScene.attachChild(sDlinoye_2_0);
		mScene.attachChild(sPryamoye_1_0);
		mScene.attachChild(sPryamoye_2_0);
		mScene.attachChild(sKrasnoye_1_0);
		
		mScene.attachChild(sKust3_1_0);
		mScene.attachChild(sKust1_2_0);
	}
	
	/**
	 * Layout 3's front layer: a rock, plants, an upright piece and a flower-like piece, attached
	 * over the fish.
	 */
	public void createAquarium3Foreground() {
		
		
		sSkala_1_0 = new Sprite(610*ratioX, 320*ratioY, (itrSkala_1_0.getWidth()*ratioX)/3, (itrSkala_1_0.getHeight()*ratioY)/3, itrSkala_1_0, getVertexBufferObjectManager());
		sKust1_1_0 = new Sprite(-30*ratioX, 385*ratioY, (itrKust1_1_0.getWidth()*ratioX)/3, (itrKust1_1_0.getHeight()*ratioY)/4, itrKust1_1_0, getVertexBufferObjectManager());
		sKust2_1_0 = new Sprite(388*ratioX, 360*ratioY, (itrKust2_1_0.getWidth()*ratioX)/3, (itrKust2_1_0.getHeight()*ratioY)/3, itrKust2_1_0, getVertexBufferObjectManager());
		sPryamoye_4_0 = new Sprite(585*ratioX, 310*ratioY, (itrPryamoye_4_0.getWidth()*ratioX)/3, (itrPryamoye_4_0.getHeight()*ratioY)/3, itrPryamoye_4_0, getVertexBufferObjectManager());
		sPryamoye_4_0.setFlippedHorizontal(true);
		// Divisor 8 makes this plant an eighth of its region's size, the smallest use of that
		// region in any layout.
		sKust2_2_0 = new Sprite(730*ratioX, 445*ratioY, (itrKust2_2_0.getWidth()*ratioX)/8, (itrKust2_2_0.getHeight()*ratioY)/8, itrKust2_2_0, getVertexBufferObjectManager());
		sKust2_2_0.setFlippedHorizontal(true);
		sCvitok_1_0 = new Sprite(231*ratioX, 382*ratioY, (itrCvitok_1_0.getWidth()*ratioX)/4, (itrCvitok_1_0.getHeight()*ratioY)/4, itrCvitok_1_0, getVertexBufferObjectManager());
		
		
		// The rock goes on first, so the plants and pieces attached after it draw over it.
		mScene.attachChild(sSkala_1_0);
		mScene.attachChild(sKust1_1_0);
		mScene.attachChild(sKust2_1_0);
		mScene.attachChild(sPryamoye_4_0);
		mScene.attachChild(sKust2_2_0);
		mScene.attachChild(sCvitok_1_0);

	}


    /**
     * Layout 4's back layers: a white clear color, five emitters, the gradient, a mirrored seabed,
     * four upright pieces, a statue, a small stone cluster and three plants.
     */
    public void createAquarium4Background() {
        mScene.setBackground(new Background(Color.WHITE));
        particleSystem1 = new SpriteParticleSystem(new PointParticleEmitter(50 * ratioX, 350 * ratioY), 16, 20, 70, itrPuzirek_1, getVertexBufferObjectManager());
        mVelocityParticleInitializer = new VelocityParticleInitializer<Sprite>(-5 * ratioX, 5 * ratioX, -100 * ratioY, -170 * ratioY);
        particleSystem1.addParticleInitializer(mVelocityParticleInitializer);
        particleSystem1.addParticleInitializer(new AccelerationParticleInitializer<Sprite>(10, 20));
        particleSystem1.addParticleInitializer(new RotationParticleInitializer<Sprite>(0.0f, 360.0f));
        particleSystem1.addParticleInitializer(new ExpireParticleInitializer<Sprite>(6));
        particleSystem1.addParticleModifier(new ScaleParticleModifier<Sprite>(0.2f, 5, 0.015f*ratioX / 2, 0.175f*ratioX / 2));

        particleSystem2 = new SpriteParticleSystem(new PointParticleEmitter(250 * ratioX, 350 * ratioY), 16, 20, 70, itrPuzirek_1, getVertexBufferObjectManager());
        mVelocityParticleInitializer = new VelocityParticleInitializer<Sprite>(-5 * ratioX, 5 * ratioX, -100 * ratioY, -170 * ratioY);
        particleSystem2.addParticleInitializer(mVelocityParticleInitializer);
        particleSystem2.addParticleInitializer(new AccelerationParticleInitializer<Sprite>(10, 20));
        particleSystem2.addParticleInitializer(new RotationParticleInitializer<Sprite>(0.0f, 360.0f));
        particleSystem2.addParticleInitializer(new ExpireParticleInitializer<Sprite>(6));
        particleSystem2.addParticleModifier(new ScaleParticleModifier<Sprite>(0.2f, 5, 0.015f*ratioX / 2, 0.175f*ratioX / 2));

        particleSystem3 = new SpriteParticleSystem(new PointParticleEmitter(400 * ratioX, 350 * ratioY), 16, 20, 70, itrPuzirek_1, getVertexBufferObjectManager());
        mVelocityParticleInitializer = new VelocityParticleInitializer<Sprite>(-5 * ratioX, 5 * ratioX, -100 * ratioY, -170 * ratioY);
        particleSystem3.addParticleInitializer(mVelocityParticleInitializer);
        particleSystem3.addParticleInitializer(new AccelerationParticleInitializer<Sprite>(10, 20));
        particleSystem3.addParticleInitializer(new RotationParticleInitializer<Sprite>(0.0f, 360.0f));
        particleSystem3.addParticleInitializer(new ExpireParticleInitializer<Sprite>(6));
        particleSystem3.addParticleModifier(new ScaleParticleModifier<Sprite>(0.2f, 5, 0.015f*ratioX / 2, 0.175f*ratioX / 2));

        particleSystem4 = new SpriteParticleSystem(new PointParticleEmitter(550 * ratioX, 350 * ratioY), 16, 20, 70, itrPuzirek_1, getVertexBufferObjectManager());
        mVelocityParticleInitializer = new VelocityParticleInitializer<Sprite>(-5 * ratioX, 5 * ratioX, -100 * ratioY, -170 * ratioY);
        particleSystem4.addParticleInitializer(mVelocityParticleInitializer);
        particleSystem4.addParticleInitializer(new AccelerationParticleInitializer<Sprite>(10, 20));
        particleSystem4.addParticleInitializer(new RotationParticleInitializer<Sprite>(0.0f, 360.0f));
        particleSystem4.addParticleInitializer(new ExpireParticleInitializer<Sprite>(6));
        particleSystem4.addParticleModifier(new ScaleParticleModifier<Sprite>(0.2f, 5, 0.015f*ratioX / 2, 0.175f*ratioX / 2));

        particleSystem5 = new SpriteParticleSystem(new PointParticleEmitter(750 * ratioX, 350 * ratioY), 16, 20, 70, itrPuzirek_1, getVertexBufferObjectManager());
        mVelocityParticleInitializer = new VelocityParticleInitializer<Sprite>(-5 * ratioX, 5 * ratioX, -100 * ratioY, -170 * ratioY);
        particleSystem5.addParticleInitializer(mVelocityParticleInitializer);
        particleSystem5.addParticleInitializer(new AccelerationParticleInitializer<Sprite>(10, 20));
        particleSystem5.addParticleInitializer(new RotationParticleInitializer<Sprite>(0.0f, 360.0f));
        particleSystem5.addParticleInitializer(new ExpireParticleInitializer<Sprite>(6));
        particleSystem5.addParticleModifier(new ScaleParticleModifier<Sprite>(0.2f, 5, 0.015f*ratioX / 2, 0.175f*ratioX / 2));

        selectBackgroundColor();
        sDno_3_0 = new Sprite(0 * ratioX, 350 * ratioY, itrDno_3_0.getWidth()*ratioX / 2, itrDno_3_0.getHeight()*ratioY / 2, itrDno_3_0, getVertexBufferObjectManager());
        // Unlike layouts 2, 3, 5 and 6, this mirrored half takes half the region's width rather
        // than a fixed 402, so its right edge falls at 398 plus half the region width.
        sDno_3_0r = new Sprite(398 * ratioX, 350 * ratioY, itrDno_3_0.getWidth()*ratioX / 2, itrDno_3_0.getHeight()*ratioY / 2, itrDno_3_0, getVertexBufferObjectManager());
        sDno_3_0r.setFlippedHorizontal(true);

        sPryamoye_1_0 = new Sprite(75 * ratioX, 55 * ratioY, itrPryamoye_1_0.getWidth()*ratioX / 3 * 2, itrPryamoye_1_0.getHeight()*ratioY / 3 * 2, itrPryamoye_1_0, getVertexBufferObjectManager());
        sPryamoye_2_0 = new Sprite(275 * ratioX, 50 * ratioY, itrPryamoye_2_0.getWidth()*ratioX / 3 * 2, itrPryamoye_2_0.getHeight()*ratioY / 3 * 2, itrPryamoye_2_0, getVertexBufferObjectManager());
        sPryamoye_3_0 = new Sprite(475 * ratioX, 60 * ratioY, itrPryamoye_3_0.getWidth()*ratioX / 3 * 2, itrPryamoye_3_0.getHeight()*ratioY / 3 * 2, itrPryamoye_3_0, getVertexBufferObjectManager());
        sPryamoye_4_0 = new Sprite(675 * ratioX, 45 * ratioY, itrPryamoye_4_0.getWidth()*ratioX / 3 * 2, itrPryamoye_4_0.getHeight()*ratioY / 3 * 2, itrPryamoye_4_0, getVertexBufferObjectManager());
        sStatuya_1_0 = new Sprite(35 * ratioX, 315 * ratioY, itrStatuya_1_0.getWidth()*ratioX / 4, itrStatuya_1_0.getHeight()*ratioY / 4, itrStatuya_1_0, getVertexBufferObjectManager());

        sKust1_1_0 = new Sprite(50 * ratioX, 340 * ratioY, itrKust1_1_0.getWidth()*ratioX / 5, itrKust1_1_0.getHeight()*ratioY / 5, itrKust1_1_0, getVertexBufferObjectManager());
        sKust2_1_0 = new Sprite(150 * ratioX, 275 * ratioY, itrKust2_1_0.getWidth()*ratioX / 3, itrKust2_1_0.getHeight()*ratioY / 3, itrKust2_1_0, getVertexBufferObjectManager());
        sKust3_1_0 = new Sprite(550 * ratioX, 255 * ratioY, itrKust3_1_0.getWidth()*ratioX / 3, itrKust3_1_0.getHeight()*ratioY / 3, itrKust3_1_0, getVertexBufferObjectManager());

        // Stones at a third of their region size, placed a few units apart between x 34 and 58.
        // Where they meet, later attached ones draw over earlier ones.
        sWhite_1_0 = new Sprite(34 * ratioX, 377 * ratioY, itrWhite_1_0.getWidth()*ratioX / 3, itrWhite_1_0.getHeight()*ratioY / 3, itrWhite_1_0, getVertexBufferObjectManager());
        sBrown_1_0 = new Sprite(47 * ratioX, 381 * ratioY, itrBrown_1_0.getWidth()*ratioX / 3, itrBrown_1_0.getHeight()*ratioY / 3, itrBrown_1_0, getVertexBufferObjectManager());
        sWhite_1_1 = new Sprite(58 * ratioX, 386 * ratioY, itrWhite_1_0.getWidth()*ratioX / 3, itrWhite_1_0.getHeight()*ratioY / 3, itrWhite_1_0, getVertexBufferObjectManager());


        // Draw order for layout 4: the statue and the stone cluster go in before the plants, so
        // the plants cover them.
        mScene.attachChild(sGrad_1);
        mScene.attachChild(sDno_3_0);
        mScene.attachChild(sDno_3_0r);
        mScene.attachChild(particleSystem1);
        mScene.attachChild(particleSystem2);
        mScene.attachChild(particleSystem3);
        mScene.attachChild(particleSystem4);
        mScene.attachChild(particleSystem5);
        mScene.attachChild(sPryamoye_1_0);
        mScene.attachChild(sPryamoye_2_0);
        mScene.attachChild(sPryamoye_3_0);
        mScene.attachChild(sPryamoye_4_0);
        mScene.attachChild(sStatuya_1_0);
        mScene.attachChild(sWhite_1_0);
        mScene.attachChild(sBrown_1_0);
        mScene.attachChild(sWhite_1_1);
        mScene.attachChild(sKust1_1_0);
        mScene.attachChild(sKust2_1_0);
        mScene.attachChild(sKust3_1_0);
    }

    /**
     * Layout 4's front layer: a large building piece, two plants, a flower-like piece and a row of
     * stones near the bottom, all over the fish.
     */
    public void createAquarium4Foreground() {
        sHram_1_0 = new Sprite(275 * ratioX, 250 * ratioY, itrHram_1_0.getWidth()*ratioX / 2, itrHram_1_0.getHeight()*ratioY / 2, itrHram_1_0, getVertexBufferObjectManager());
        sKust1_2_0 = new Sprite(200 * ratioX, 375 * ratioY, itrKust1_2_0.getWidth()*ratioX / 4, itrKust1_2_0.getHeight()*ratioY / 4, itrKust1_2_0, getVertexBufferObjectManager());
        sKust1_3_0 = new Sprite(620 * ratioX, 395 * ratioY, itrKust1_3_0.getWidth()*ratioX / 4, itrKust1_3_0.getHeight()*ratioY / 4, itrKust1_3_0, getVertexBufferObjectManager());
        sCvitok_1_0 = new Sprite(5 * ratioX, 420 * ratioY, itrCvitok_1_0.getWidth()*ratioX / 6, itrCvitok_1_0.getHeight()*ratioY / 6, itrCvitok_1_0, getVertexBufferObjectManager());
        // Stones along y 475 to 489 sit at the bottom edge of the 500-unit frame.
        sBrown_1_2 = new Sprite(314 * ratioX, 475 * ratioY, itrBrown_1_0.getWidth()*ratioX / 2, itrBrown_1_0.getHeight()*ratioY / 2, itrBrown_1_0, getVertexBufferObjectManager());
        sWhite_1_3 = new Sprite(350 * ratioX, 485 * ratioY, itrWhite_1_0.getWidth()*ratioX / 2, itrWhite_1_0.getHeight()*ratioY / 2, itrWhite_1_0, getVertexBufferObjectManager());
        sWhite_1_2 = new Sprite(408 * ratioX, 487 * ratioY, itrWhite_1_0.getWidth()*ratioX / 2, itrWhite_1_0.getHeight()*ratioY / 2, itrWhite_1_0, getVertexBufferObjectManager());
        sBrown_1_3 = new Sprite(446 * ratioX, 489 * ratioY, itrBrown_1_0.getWidth()*ratioX / 2, itrBrown_1_0.getHeight()*ratioY / 2, itrBrown_1_0, getVertexBufferObjectManager());
        sBrown_1_1 = new Sprite(493 * ratioX, 479 * ratioY, itrBrown_1_0.getWidth()*ratioX / 2, itrBrown_1_0.getHeight()*ratioY / 2, itrBrown_1_0, getVertexBufferObjectManager());

        // sWhite_1_2 is attached before sBrown_1_2 even though it is created later; only the
        // attach order sets drawing.
        mScene.attachChild(sHram_1_0);
        mScene.attachChild(sKust1_2_0);
        mScene.attachChild(sKust1_3_0);
        mScene.attachChild(sCvitok_1_0);
        mScene.attachChild(sWhite_1_2);
        mScene.attachChild(sBrown_1_2);
        mScene.attachChild(sWhite_1_3);
        mScene.attachChild(sBrown_1_3);
        mScene.attachChild(sBrown_1_1);
    }


    /**
     * Layout 5's back layers: a red clear color, five emitters, the gradient, a mirrored seabed,
     * two copies of one region at different sizes, curled pieces, a rock, plants and a tilted
     * piece.
     */
    public void createAquarium5Background()
    {
        mScene.setBackground(new Background(Color.RED));

        //particle #1
        particleSystem1 = new SpriteParticleSystem(new PointParticleEmitter(50 * ratioX, 350 * ratioY), 16, 20, 70, itrPuzirek_1, this.getVertexBufferObjectManager());
        mVelocityParticleInitializer = new VelocityParticleInitializer<Sprite>(-5 * ratioX, ratioX * 5, -100 * ratioY, -170 * ratioY);
        particleSystem1.addParticleInitializer(mVelocityParticleInitializer);
        particleSystem1.addParticleInitializer(new AccelerationParticleInitializer<Sprite>(10, 20));
        particleSystem1.addParticleInitializer(new RotationParticleInitializer<Sprite>(0.0f, 360.0f));
        particleSystem1.addParticleInitializer(new ExpireParticleInitializer<Sprite>(6));
        particleSystem1.addParticleModifier(new ScaleParticleModifier<Sprite>(0.2f, 5, 0.015f * ratioX / 2, 0.175f * ratioX / 2));

        //particle #2
        particleSystem2 = new SpriteParticleSystem(new PointParticleEmitter(250 * ratioX, 350 * ratioY), 16, 20, 70, itrPuzirek_1, this.getVertexBufferObjectManager());
        mVelocityParticleInitializer = new VelocityParticleInitializer<Sprite>(-5 * ratioX, ratioX * 5, -100 * ratioY, -170 * ratioY);
        particleSystem2.addParticleInitializer(mVelocityParticleInitializer);
        particleSystem2.addParticleInitializer(new AccelerationParticleInitializer<Sprite>(10, 20));
        particleSystem2.addParticleInitializer(new RotationParticleInitializer<Sprite>(0.0f, 360.0f));
        particleSystem2.addParticleInitializer(new ExpireParticleInitializer<Sprite>(6));
        particleSystem2.addParticleModifier(new ScaleParticleModifier<Sprite>(0.2f, 5, 0.015f * ratioX / 2, 0.175f * ratioX / 2));

        //particle #3
        particleSystem3 = new SpriteParticleSystem(new PointParticleEmitter(400 * ratioX, 350 * ratioY), 16, 20, 70, itrPuzirek_1, this.getVertexBufferObjectManager());
        mVelocityParticleInitializer = new VelocityParticleInitializer<Sprite>(-5 * ratioX, ratioX * 5, -100 * ratioY, -170 * ratioY);
        particleSystem3.addParticleInitializer(mVelocityParticleInitializer);
        particleSystem3.addParticleInitializer(new AccelerationParticleInitializer<Sprite>(10, 20));
        particleSystem3.addParticleInitializer(new RotationParticleInitializer<Sprite>(0.0f, 360.0f));
        particleSystem3.addParticleInitializer(new ExpireParticleInitializer<Sprite>(6));
        particleSystem3.addParticleModifier(new ScaleParticleModifier<Sprite>(0.2f, 5, 0.015f * ratioX / 2, 0.175f * ratioX / 2));

        //particle #4
        particleSystem4 = new SpriteParticleSystem(new PointParticleEmitter(550 * ratioX, 350 * ratioY), 16, 20, 70, itrPuzirek_1, this.getVertexBufferObjectManager());
        mVelocityParticleInitializer = new VelocityParticleInitializer<Sprite>(-5 * ratioX, ratioX * 5, -100 * ratioY, -170 * ratioY);
        particleSystem4.addParticleInitializer(mVelocityParticleInitializer);
        particleSystem4.addParticleInitializer(new AccelerationParticleInitializer<Sprite>(10, 20));
        particleSystem4.addParticleInitializer(new RotationParticleInitializer<Sprite>(0.0f, 360.0f));
        particleSystem4.addParticleInitializer(new ExpireParticleInitializer<Sprite>(6));
        particleSystem4.addParticleModifier(new ScaleParticleModifier<Sprite>(0.2f, 5, 0.015f * ratioX / 2, 0.175f * ratioX / 2));

        //particle #5
        particleSystem5 = new SpriteParticleSystem(new PointParticleEmitter(750 * ratioX, 350 * ratioY), 16, 20, 70, itrPuzirek_1, this.getVertexBufferObjectManager());
        mVelocityParticleInitializer = new VelocityParticleInitializer<Sprite>(-5 * ratioX, ratioX * 5, -100 * ratioY, -170 * ratioY);
        particleSystem5.addParticleInitializer(mVelocityParticleInitializer);
        particleSystem5.addParticleInitializer(new AccelerationParticleInitializer<Sprite>(10, 20));
        particleSystem5.addParticleInitializer(new RotationParticleInitializer<Sprite>(0.0f, 360.0f));
        particleSystem5.addParticleInitializer(new ExpireParticleInitializer<Sprite>(6));
        particleSystem5.addParticleModifier(new ScaleParticleModifier<Sprite>(0.2f, 5, 0.015f * ratioX / 2, 0.175f * ratioX / 2));


        selectBackgroundColor();
        sDno_2_0 = new Sprite(0 * ratioX, 350 * ratioY, (itrDno_2_0.getWidth() * ratioX / 2), (itrDno_2_0.getHeight() * ratioY / 2), itrDno_2_0, this.getVertexBufferObjectManager());
        sDno_2_0r = new Sprite(398 * ratioX, 350 * ratioY, 402 * ratioX, (itrDno_2_0.getHeight() * ratioY / 2), itrDno_2_0, this.getVertexBufferObjectManager());
        sDno_2_0r.setFlippedHorizontal(true);
        sSkala_3_1 = new Sprite(70 * ratioX, 300 * ratioY, (itrSkala_3_1.getWidth() * ratioX / 2), (itrSkala_3_1.getHeight() * ratioY / 2), itrSkala_3_1, this.getVertexBufferObjectManager());
        sKrasnoye_1_0 = new Sprite(45 * ratioX, 225 * ratioY, (itrKrasnoye_1_0.getWidth() * ratioX / 5), (itrKrasnoye_1_0.getHeight() * ratioY / 4), itrKrasnoye_1_0, this.getVertexBufferObjectManager());
        // Second, smaller copy of the same region on the right, an eighth of its width and a sixth
        // of its height; it is mirrored further down.
        sKrasnoye_1_0r = new Sprite(630 * ratioX, 280 * ratioY, (itrKrasnoye_1_0.getWidth() * ratioX / 8), (itrKrasnoye_1_0.getHeight() * ratioY / 6), itrKrasnoye_1_0, this.getVertexBufferObjectManager());
        sZakruchenoye_5_0 = new Sprite(15 * ratioX, 175 * ratioY, (itrZakruchenoye_5_0.getWidth() * ratioX / 5 * 2), (itrZakruchenoye_5_0.getHeight() * ratioY / 5 * 2), itrZakruchenoye_5_0, this.getVertexBufferObjectManager());
        sZakruchenoye_4_0 = new Sprite(200 * ratioX, 120 * ratioY, (itrZakruchenoye_4_0.getWidth() * ratioX / 2), (itrZakruchenoye_4_0.getHeight() * ratioY / 2), itrZakruchenoye_4_0, this.getVertexBufferObjectManager());
        sZakruchenoye_2_0 = new Sprite(450 * ratioX, 195 * ratioY, (itrZakruchenoye_2_0.getWidth() * ratioX / 3), (itrZakruchenoye_2_0.getHeight() * ratioY / 3), itrZakruchenoye_2_0, this.getVertexBufferObjectManager());
        sKust3_2_0 = new Sprite(82 * ratioX, 320 * ratioY, (itrKust3_2_0.getWidth() * ratioX / 4), (itrKust3_2_0.getHeight() * ratioY / 4), itrKust3_2_0, this.getVertexBufferObjectManager());
        sKust1_2_0 = new Sprite(560 * ratioX, 330 * ratioY, (itrKust1_2_0.getWidth() * ratioX / 5), (itrKust1_2_0.getHeight() * ratioY / 5), itrKust1_2_0, this.getVertexBufferObjectManager());
        sKust2_1_0 = new Sprite(660 * ratioX, 340 * ratioY, (itrKust2_1_0.getWidth() * ratioX / 5), (itrKust2_1_0.getHeight() * ratioY / 5), itrKust2_1_0, this.getVertexBufferObjectManager());
        sDlinoye_2_0 = new Sprite(300 * ratioX, 80 * ratioY, (itrDlinoye_2_0.getWidth() * ratioX / 4 * 3), (itrDlinoye_2_0.getHeight() * ratioY / 4 * 3), itrDlinoye_2_0, this.getVertexBufferObjectManager());
        sDlinoye_2_0.setFlippedHorizontal(true);
        // Flipped and tilted 20 degrees, as in layout 3 but 50 base units further right.
        sDlinoye_2_0.setRotation(20);

        sKrasnoye_1_0r.setFlippedHorizontal(true);

        // Draw order for layout 5: the tilted piece goes in right after the bubbles, and the
        // plants go in last.
        mScene.attachChild(sGrad_1);
        mScene.attachChild(sDno_2_0);
        mScene.attachChild(sDno_2_0r);
        mScene.attachChild(particleSystem1);
        mScene.attachChild(particleSystem2);
        mScene.attachChild(particleSystem3);
        mScene.attachChild(particleSystem4);
        mScene.attachChild(particleSystem5);
        mScene.attachChild(sDlinoye_2_0);
        mScene.attachChild(sZakruchenoye_5_0);
        mScene.attachChild(sKrasnoye_1_0);
        mScene.attachChild(sSkala_3_1);
        mScene.attachChild(sKrasnoye_1_0r);
        mScene.attachChild(sZakruchenoye_4_0);
        mScene.attachChild(sZakruchenoye_2_0);
        mScene.attachChild(sKust3_2_0);
        mScene.attachChild(sKust1_2_0);
        mScene.attachChild(sKust2_1_0);
    }

    /**
     * Layout 5's front layer: two mill pieces, a row of five upright pieces and four stones, all
     * attached after the fish. The second mill piece keeps turning for the life of the scene.
     */
    public void createAquarium5Foreground()
    {
        sMelnica_1_0 = new Sprite(330 * ratioX, 230 * ratioY, (itrMelnica_1_0.getWidth() * ratioX / 2), (itrMelnica_1_0.getHeight() * ratioY / 2), itrMelnica_1_0, this.getVertexBufferObjectManager());
        // This piece gets the rotation registered below: 360,000,000 degrees over 10,000,000
        // seconds is 36 degrees a second, one turn every 10 seconds.
        sMelnica_2_0 = new Sprite(300 * ratioX, 165 * ratioY, (itrMelnica_2_0.getWidth() * ratioX / 2), (itrMelnica_2_0.getHeight() * ratioY / 2), itrMelnica_2_0, this.getVertexBufferObjectManager());
        sPryamoye_1_0 = new Sprite(75 * ratioX, 325 * ratioY, (itrPryamoye_1_0.getWidth() * ratioX / 3), (itrPryamoye_1_0.getHeight() * ratioY / 3), itrPryamoye_1_0, this.getVertexBufferObjectManager());
        sPryamoye_2_0 = new Sprite(250 * ratioX, 310 * ratioY, (itrPryamoye_2_0.getWidth() * ratioX / 3), (itrPryamoye_2_0.getHeight() * ratioY / 3), itrPryamoye_2_0, this.getVertexBufferObjectManager());
        sPryamoye_3_0 = new Sprite(420 * ratioX, 330 * ratioY, (itrPryamoye_3_0.getWidth() * ratioX / 3), (itrPryamoye_3_0.getHeight() * ratioY / 3), itrPryamoye_3_0, this.getVertexBufferObjectManager());
        sPryamoye_4_0 = new Sprite(570 * ratioX, 315 * ratioY, (itrPryamoye_4_0.getWidth() * ratioX / 3), (itrPryamoye_4_0.getHeight() * ratioY / 3), itrPryamoye_4_0, this.getVertexBufferObjectManager());
        sPryamoye_5_0 = new Sprite(715 * ratioX, 320 * ratioY, (itrPryamoye_5_0.getWidth() * ratioX / 3), (itrPryamoye_5_0.getHeight() * ratioY / 3), itrPryamoye_5_0, this.getVertexBufferObjectManager());
        sBlack_1_0 = new Sprite(340 * ratioX, 450 * ratioY, (itrBlack_2_0.getWidth() * ratioX / 2), (itrBlack_2_0.getHeight() * ratioY / 2), itrBlack_2_0, this.getVertexBufferObjectManager());
        sBlack_4_0 = new Sprite(362 * ratioX, 460 * ratioY, (itrBlack_2_0.getWidth() * ratioX / 2), (itrBlack_2_0.getHeight() * ratioY / 2), itrBlack_3_0, this.getVertexBufferObjectManager());
        sBlack_3_0 = new Sprite(402 * ratioX, 468 * ratioY, (itrBlack_2_0.getWidth() * ratioX / 2), (itrBlack_2_0.getHeight() * ratioY / 2), itrBlack_3_0, this.getVertexBufferObjectManager());
        sBlack_2_0 = new Sprite(440 * ratioX, 449 * ratioY, (itrBlack_2_0.getWidth() * ratioX / 2), (itrBlack_2_0.getHeight() * ratioY / 2), itrBlack_2_0, this.getVertexBufferObjectManager());

        // Very long, slow continuous rotation of the mill wheel
        sMelnica_2_0.registerEntityModifier(new RotationModifier(10000 * 1000, 0, 360 * 1000 * 1000));

        // The mill goes on first, so the stones and the row of upright pieces draw over it.
        mScene.attachChild(sMelnica_1_0);
        mScene.attachChild(sMelnica_2_0);
        mScene.attachChild(sBlack_1_0);
        mScene.attachChild(sBlack_4_0);
        mScene.attachChild(sBlack_3_0);
        mScene.attachChild(sBlack_2_0);
        mScene.attachChild(sPryamoye_1_0);
        mScene.attachChild(sPryamoye_2_0);
        mScene.attachChild(sPryamoye_3_0);
        mScene.attachChild(sPryamoye_4_0);
        mScene.attachChild(sPryamoye_5_0);
    }


    /**
     * Layout 6's back layers, in the five commented groups below: gradient, seabed with bubbles,
     * upright and curled pieces, plants and a shell, then stones.
     */
    public void createAquarium6Background() {
        mScene.setBackground(new Background(Color.PINK));
        //particles 1
        particleSystem1 = new SpriteParticleSystem(new PointParticleEmitter(50 * ratioX, 350 * ratioY), 16, 20, 70, itrPuzirek_1, getVertexBufferObjectManager());
        // The diamond form takes the Sprite type from the field's declared type.
        mVelocityParticleInitializer = new VelocityParticleInitializer<>(-5 * ratioX, ratioX * 5, -100 * ratioY, -170 * ratioY);
        particleSystem1.addParticleInitializer(mVelocityParticleInitializer);
        particleSystem1.addParticleInitializer(new AccelerationParticleInitializer<Sprite>(10, 20));
        particleSystem1.addParticleInitializer(new RotationParticleInitializer<Sprite>(0, 360));
        particleSystem1.addParticleInitializer(new ExpireParticleInitializer<Sprite>(6));
        particleSystem1.addParticleModifier(new ScaleParticleModifier<Sprite>(0.2f, 5, 0.015f * ratioX / 2, 0.175f * ratioX / 2));
        // particle 2
        particleSystem2 = new SpriteParticleSystem(new PointParticleEmitter(250 * ratioX, 350 * ratioY), 16, 20, 70, itrPuzirek_1, getVertexBufferObjectManager());
        mVelocityParticleInitializer = new VelocityParticleInitializer<>(-5 * ratioX, ratioX * 5, -100 * ratioY, -170 * ratioY);
        particleSystem2.addParticleInitializer(mVelocityParticleInitializer);
        particleSystem2.addParticleInitializer(new AccelerationParticleInitializer<Sprite>(10, 20));
        particleSystem2.addParticleInitializer(new RotationParticleInitializer<Sprite>(0, 360));
        particleSystem2.addParticleInitializer(new ExpireParticleInitializer<Sprite>(6));
        particleSystem2.addParticleModifier(new ScaleParticleModifier<Sprite>(0.2f, 5, 0.015f * ratioX / 2, 0.175f * ratioX / 2));
        //particle 3
        particleSystem3 = new SpriteParticleSystem(new PointParticleEmitter(400 * ratioX, 350 * ratioY), 16, 20, 70, itrPuzirek_1, getVertexBufferObjectManager());
        mVelocityParticleInitializer = new VelocityParticleInitializer<>(-5 * ratioX, ratioX * 5, -100 * ratioY, -170 * ratioY);
        particleSystem3.addParticleInitializer(mVelocityParticleInitializer);
        particleSystem3.addParticleInitializer(new AccelerationParticleInitializer<Sprite>(10, 20));
        particleSystem3.addParticleInitializer(new RotationParticleInitializer<Sprite>(0, 360));
        particleSystem3.addParticleInitializer(new ExpireParticleInitializer<Sprite>(6));
        particleSystem3.addParticleModifier(new ScaleParticleModifier<Sprite>(0.2f, 5, 0.015f * ratioX / 2, 0.175f * ratioX / 2));
        //particle 4
        particleSystem4 = new SpriteParticleSystem(new PointParticleEmitter(550 * ratioX, 350 * ratioY), 16, 20, 70, itrPuzirek_1, getVertexBufferObjectManager());
        mVelocityParticleInitializer = new VelocityParticleInitializer<>(-5 * ratioX, ratioX * 5, -100 * ratioY, -170 * ratioY);
        particleSystem4.addParticleInitializer(mVelocityParticleInitializer);
        particleSystem4.addParticleInitializer(new AccelerationParticleInitializer<Sprite>(10, 20));
        particleSystem4.addParticleInitializer(new RotationParticleInitializer<Sprite>(0, 360));
        particleSystem4.addParticleInitializer(new ExpireParticleInitializer<Sprite>(6));
        particleSystem4.addParticleModifier(new ScaleParticleModifier<Sprite>(0.2f, 5, 0.015f * ratioX / 2, 0.175f * ratioX / 2));
        //particle 5
        particleSystem5 = new SpriteParticleSystem(new PointParticleEmitter(750 * ratioX, 350 * ratioY), 16, 20, 70, itrPuzirek_1, getVertexBufferObjectManager());
        mVelocityParticleInitializer = new VelocityParticleInitializer<>(-5 * ratioX, ratioX * 5, -100 * ratioY, -170 * ratioY);
        particleSystem5.addParticleInitializer(mVelocityParticleInitializer);
        particleSystem5.addParticleInitializer(new AccelerationParticleInitializer<Sprite>(10, 20));
        particleSystem5.addParticleInitializer(new RotationParticleInitializer<Sprite>(0, 360));
        particleSystem5.addParticleInitializer(new ExpireParticleInitializer<Sprite>(6));
        particleSystem5.addParticleModifier(new ScaleParticleModifier<Sprite>(0.2f, 5, 0.015f * ratioX / 2, 0.175f * ratioX / 2));
        selectBackgroundColor();
        // sprites
        sDno_3_0 = new Sprite(0 * ratioX, 350 * ratioY, itrDno_3_0.getWidth() * ratioX / 2, itrDno_3_0.getHeight() * ratioY / 2, itrDno_3_0, getVertexBufferObjectManager());
        // Same fixed mirrored half as in layouts 2, 3 and 5, ending at 800 base units.
        sDno_3_0r = new Sprite(398 * ratioX, 350 * ratioY, 402 * ratioX, itrDno_3_0.getHeight() * ratioY / 2, itrDno_3_0, getVertexBufferObjectManager());
        sDno_3_0r.setFlippedHorizontal(true);
        sRakushka_2_0 = new Sprite(595 * ratioX, 232 * ratioY, itrRakushka_2_0.getWidth() * ratioX / 2, itrRakushka_2_0.getHeight() * ratioY / 2, itrRakushka_2_0, getVertexBufferObjectManager());
        sPryamoye_2_0 = new Sprite(20 * ratioX, 25 * ratioY, itrPryamoye_2_0.getWidth() * ratioX / 2, itrPryamoye_2_0.getHeight() * ratioY / 3 * 2, itrPryamoye_2_0, getVertexBufferObjectManager());
        sPryamoye_2_0.setFlippedHorizontal(true);
        sPryamoye_4_0 = new Sprite(190 * ratioX, 125 * ratioY, itrPryamoye_4_0.getWidth() * ratioX / 2, itrPryamoye_4_0.getHeight() * ratioY / 2, itrPryamoye_4_0, getVertexBufferObjectManager());
        sPryamoye_4_0.setFlippedHorizontal(true);
        sPryamoye_3_0 = new Sprite(550 * ratioX, 45 * ratioY, itrPryamoye_3_0.getWidth() * ratioX / 5 * 3, itrPryamoye_3_0.getHeight() * ratioY / 3 * 2, itrPryamoye_3_0, getVertexBufferObjectManager());
        sPryamoye_3_0.setFlippedHorizontal(true);
        sPryamoye_5_0 = new Sprite(360 * ratioX, 40 * ratioY, itrPryamoye_5_0.getWidth() * ratioX / 5 * 3, itrPryamoye_5_0.getHeight() * ratioY / 3 * 2, itrPryamoye_5_0, getVertexBufferObjectManager());
        //sZakruchenoye_1_0
        sZakruchenoye_1_0 = new Sprite(80 * ratioX, 120 * ratioY, itrZakruchenoye_1_0.getWidth() * ratioX / 2, itrZakruchenoye_1_0.getHeight() * ratioY / 2, itrZakruchenoye_1_0, getVertexBufferObjectManager());
        sZakruchenoye_1_0.setFlippedHorizontal(true);
        //sZakruchenoye_2_0
        sZakruchenoye_2_0 = new Sprite(245 * ratioX, 135 * ratioY, itrZakruchenoye_2_0.getWidth() * ratioX / 2, itrZakruchenoye_2_0.getHeight() * ratioY / 2, itrZakruchenoye_2_0, getVertexBufferObjectManager());
        sZakruchenoye_2_0.setFlippedHorizontal(true);
        //sZakruchenoye_5_0
        sZakruchenoye_5_0 = new Sprite(480 * ratioX, 120 * ratioY, itrZakruchenoye_5_0.getWidth() * ratioX / 2, itrZakruchenoye_5_0.getHeight() * ratioY / 2, itrZakruchenoye_5_0, getVertexBufferObjectManager());
        sZakruchenoye_5_0.setFlippedHorizontal(true);
        //sZakruchenoye_3_0
        sZakruchenoye_3_0 = new Sprite(660 * ratioX, 40 * ratioY, itrZakruchenoye_3_0.getWidth() * ratioX / 5 * 3, itrZakruchenoye_3_0.getHeight() * ratioY / 3 * 2, itrZakruchenoye_3_0, getVertexBufferObjectManager());
        sZakruchenoye_3_0.setFlippedHorizontal(true);
        //sDlinoye_2_0
        sDlinoye_2_0 = new Sprite(18 * ratioX, 50 * ratioY, itrDlinoye_2_0.getWidth() * ratioX / 4 * 3, itrDlinoye_2_0.getHeight() * ratioY / 4 * 3, itrDlinoye_2_0, getVertexBufferObjectManager());
        //sKust3 1
        sKust3_1_0 = new Sprite(-30 * ratioX, 308 * ratioY, itrKust3_1_0.getWidth() * ratioX / 4, itrKust3_1_0.getHeight() * ratioY / 4, itrKust3_1_0, getVertexBufferObjectManager());
        //sKust2 2
        sKust2_2_0 = new Sprite(100 * ratioX, 275 * ratioY, itrKust2_2_0.getWidth() * ratioX / 4, itrKust2_2_0.getHeight() * ratioY / 4, itrKust2_2_0, getVertexBufferObjectManager());
        //sKust3 2
        sKust3_2_0 = new Sprite(370 * ratioX, 332 * ratioY, itrKust3_2_0.getWidth() * ratioX / 4, itrKust3_2_0.getHeight() * ratioY / 5, itrKust3_2_0, getVertexBufferObjectManager());
        //sKust1 3
        sKust1_3_0 = new Sprite(220 * ratioX, 300 * ratioY, itrKust1_3_0.getWidth() * ratioX / 4, itrKust1_3_0.getHeight() * ratioY / 4, itrKust1_3_0, getVertexBufferObjectManager());
        // white and brown stones
        sWhite_1_0 = new Sprite(588 * ratioX, 390 * ratioY, itrWhite_1_0.getWidth() * ratioX / 2, itrWhite_1_0.getHeight() * ratioY / 2, itrWhite_1_0, getVertexBufferObjectManager());
        // White and brown stones alternate in a cluster between x 588 and 614; the attach order
        // below interleaves them by color.
        sWhite_1_2 = new Sprite(602 * ratioX, 407 * ratioY, itrWhite_1_0.getWidth() * ratioX / 2, itrWhite_1_0.getHeight() * ratioY / 2, itrWhite_1_0, getVertexBufferObjectManager());
        sBrown_1_1 = new Sprite(596 * ratioX, 397 * ratioY, itrBrown_1_0.getWidth() * ratioX / 2, itrBrown_1_0.getHeight() * ratioY / 2, itrBrown_1_0, getVertexBufferObjectManager());
        sBrown_1_0 = new Sprite(614 * ratioX, 416 * ratioY, itrBrown_1_0.getWidth() * ratioX / 2, itrBrown_1_0.getHeight() * ratioY / 2, itrBrown_1_0, getVertexBufferObjectManager());
        //attach childs
        //1 layer
        mScene.attachChild(sGrad_1);
        //2 layer
        mScene.attachChild(sDno_3_0);
        mScene.attachChild(sDno_3_0r);
        mScene.attachChild(particleSystem1);
        mScene.attachChild(particleSystem2);
        mScene.attachChild(particleSystem3);
        mScene.attachChild(particleSystem4);
        mScene.attachChild(particleSystem5);
        //3 layer
        mScene.attachChild(sZakruchenoye_1_0);
        mScene.attachChild(sPryamoye_5_0);
        mScene.attachChild(sZakruchenoye_3_0);
        mScene.attachChild(sPryamoye_3_0);
        mScene.attachChild(sDlinoye_2_0);
        mScene.attachChild(sPryamoye_4_0);
        mScene.attachChild(sZakruchenoye_2_0);
        mScene.attachChild(sPryamoye_2_0);
        mScene.attachChild(sZakruchenoye_5_0);
        //4 layer
        mScene.attachChild(sKust1_3_0);
        mScene.attachChild(sKust3_2_0);
        mScene.attachChild(sKust2_2_0);
        mScene.attachChild(sKust3_1_0);
        mScene.attachChild(sRakushka_2_0);
        //5 layer
        mScene.attachChild(sWhite_1_0);
        mScene.attachChild(sBrown_1_1);
        mScene.attachChild(sWhite_1_2);
        mScene.attachChild(sBrown_1_0);
    }

    /**
     * Layout 6's front layer over the fish. The shell and two stones go on first, so the upright
     * pieces and plants cover them.
     */
    public void createAquarium6Foreground() {
        // sprites
        sPryamoye_1_0 = new Sprite(300 * ratioX, 325 * ratioY, itrPryamoye_1_0.getWidth() * ratioX / 3, itrPryamoye_1_0.getHeight() * ratioY / 3, itrPryamoye_1_0, getVertexBufferObjectManager());
        sPryamoye_1_0.setFlippedHorizontal(true);
        sPryamoye_5_0 = new Sprite(510 * ratioX, 315 * ratioY, itrPryamoye_5_0.getWidth() * ratioX / 3, itrPryamoye_5_0.getHeight() * ratioY / 3, itrPryamoye_5_0, getVertexBufferObjectManager());
        //sKust2_1_0
        sKust2_1_0 = new Sprite(25 * ratioX, 380 * ratioY, itrKust2_1_0.getWidth() * ratioX / 4, itrKust2_1_0.getHeight() * ratioY / 4, itrKust2_1_0, getVertexBufferObjectManager());
        sKust2_1_0.setFlippedHorizontal(true);
        //sKust2_2_0
        sKust2_2_0 = new Sprite(575 * ratioX, 431 * ratioY, itrKust2_2_0.getWidth() * ratioX / 5, itrKust2_2_0.getHeight() * ratioY / 5, itrKust2_2_0, getVertexBufferObjectManager());
        //sKust1_1_0
        sKust1_1_0 = new Sprite(335 * ratioX, 368 * ratioY, itrKust1_1_0.getWidth() * ratioX / 3, itrKust1_1_0.getHeight() * ratioY / 3, itrKust1_1_0, getVertexBufferObjectManager());
        sKust1_1_0.setFlippedHorizontal(true);
        //sKust1_2_0
        sKust1_2_0 = new Sprite(640 * ratioX, 325 * ratioY, itrKust1_2_0.getWidth() * ratioX / 3, itrKust1_2_0.getHeight() * ratioY / 3, itrKust1_2_0, getVertexBufferObjectManager());
        //sRakushka_1_0
        sRakushka_1_0 = new Sprite(165 * ratioX, 375 * ratioY, itrRakushka_1_0.getWidth() * ratioX / 2, itrRakushka_1_0.getHeight() * ratioY / 2, itrRakushka_1_0, getVertexBufferObjectManager());
        // white and brown stones
        sWhite_1_1 = new Sprite(250 * ratioX, 457 * ratioY, itrWhite_1_0.getWidth() * ratioX / 2, itrWhite_1_0.getHeight() * ratioY / 2, itrWhite_1_0, getVertexBufferObjectManager());
        sBrown_1_1 = new Sprite(270 * ratioX, 470 * ratioY, itrBrown_1_0.getWidth() * ratioX / 2, itrBrown_1_0.getHeight() * ratioY / 2, itrBrown_1_0, getVertexBufferObjectManager());
        mScene.attachChild(sRakushka_1_0);
        mScene.attachChild(sWhite_1_1);
        mScene.attachChild(sBrown_1_1);
        mScene.attachChild(sPryamoye_1_0);
        mScene.attachChild(sPryamoye_5_0);
        mScene.attachChild(sKust2_1_0);
        mScene.attachChild(sKust2_2_0);
        mScene.attachChild(sKust1_1_0);
        mScene.attachChild(sKust1_2_0);
    }

    /**
     * Nothing is added here, since the scene is already full. An exception from the callback is
     * logged and swallowed, so it never leaves this method.
     */
    @Override
    public void onPopulateScene(Scene pScene, IGameInterface.OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception {
        try {
            pOnPopulateSceneCallback.onPopulateSceneFinished();
        } catch (Exception e) {
            Log.e(TAG, "!--onPopulateScene EXCEPTION");
        }
    }

    /**
     * Gives the system a custom GL engine, built with this service as its renderer listener, in
     * place of the base class's engine.
     */
    @Override
    public WallpaperService.Engine onCreateEngine() {
        Log.d(TAG, "---OnCreateEngine()---");
        return new MyBaseWallpaperGLEngine(this);

    }

    /**
     * Refreshes the static camera size and blOrientation from the new configuration. It does not
     * rebuild the scene or move the camera; the ratios change only at the next buildScene.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Log.d(TAG, "---onConfigurationChanged()---");
        try {
            wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getMetrics(displayMetrics);
            wm.getDefaultDisplay().getRotation();
            CAMERA_WIDTH = displayMetrics.widthPixels;
            CAMERA_HEIGHT = displayMetrics.heightPixels;
            // Orientations other than portrait and landscape leave blOrientation as it was.
            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                Log.d(TAG, "---onConfigurationChanged() Portrait---");
                blOrientation = true;
            } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                Log.d(TAG, "---onConfigurationChanged() Landscape---");
                blOrientation = false;
            }
        } catch (Exception e) {
            // Any failure is logged, and fields not yet reassigned when it happened keep their
            // earlier values.
            Log.e(TAG, "!--onConfigurationChange EXCEPTION");
        }
    }

    /**
     * Returns a scale factor chosen by the image's shorter side. An image narrower than it is tall
     * scales by width / imgWidth, otherwise by height / imgHeight. For width 720 and a 400 by 600
     * image the result is 1.8.
     */
    public float GetTrueProportion(int width, int height, float imgWidth, float imgHeight) {
        Log.d(TAG, "--GetTrueProportion()--");
        if (imgWidth < imgHeight) {
            return width / imgWidth;
        } else {
            return height / imgHeight;
        }
    }


    /**
     * Aquarium fish.
     */
    public class Fish {
        /**
         * Two sprites per fish: S plays the swim frames and R the turn frames. Both follow the
         * same path, and the waypoint listener and the timer switch visibility between them.
         */
        AnimatedSprite aSpriteR;
        AnimatedSprite aSpriteS;
        /**
         * Frame numbers and per-frame durations in milliseconds for the R and S animations. Each
         * frames array pairs with the durations array of the same letter, entry by entry.
         */
        int[] aFrameQueueR;
        int[] aFrameQueueS;
        long[] aSpeedOfAnimationR;
        long[] aSpeedOfAnimationS;
        /**
         * Loop counts passed to animate; buildScene sets -1 for every species.
         */
        int iCountAnimR;
        int iCountAnimS;

        /**
         * Start and end point of the closed path, in screen pixels after scaling.
         */
        int iFirstPositionX;
        int iFirstPositionY;
        /**
         * Half the path loop's duration in seconds; PathModifier gets iFishSpeed times 2.
         */
        int iFishSpeed;
        /**
         * Per-fish size factor chosen in fishAnimated. It scales both the sprite size and the
         * margin that keeps the path inside the bounds.
         */
        float fRandomFishSize;
        boolean bFishReverse;
        boolean bLeft;
        /**
         * Scratch values written by fishTurn: the sprite's position and the next waypoint.
         */
        float fCurrPointX;
        float fCurrPointY;
        float fNextPointX;
        float fNextPointY;
        float fFutuPointX;
        float fFutuPointY;
        /**
         * Tiled strip shared by both sprites; it must be set before fishAnimated.
         */
        TiledTextureRegion ttrFish;
        LoopEntityModifier lEntityModifier;

        /**
         * Modify fish when turning.
         */
        public void fishTurn(final PathModifier pPathModifier, final IEntity pEntity,
                                  final int pWaypointIndex, boolean bLeft){
            // Reads the sprite's position and the waypoint after the one just started.
            // pWaypointIndex + 1 stays within the 32 points, because the listener fires only for
            // waypoints that begin a leg.
            fCurrPointX = pEntity.getX();
            fCurrPointY = pEntity.getY();
            fNextPointX = pPathModifier.getPath().getCoordinatesX()[pWaypointIndex+1];
            fNextPointY = pPathModifier.getPath().getCoordinatesY()[pWaypointIndex+1];

            // Heading is atan of rise over run, in degrees, divided by fRotateCorrect. A move 100
            // right and 100 down gives 45, which becomes 22.5 with a correction of 2. A vertical
            // leg gives an infinite quotient and so 90 or -90. atan ignores which way the fish
            // moves, so the flip below supplies the direction.
            pEntity.setRotation((float) (Math.atan((fCurrPointY-fNextPointY)/(fCurrPointX-fNextPointX)) * 180 / Math.PI)/fRotateCorrect);

            // bLeft means the strip faces left: moving left, or not moving sideways, keeps it
            // unflipped, and moving right flips it. For a right-facing strip the cases swap, and a
            // leg with no sideways movement flips it.
            if(bLeft) {
                if(fCurrPointX>=fNextPointX) {
                    ((AnimatedSprite)pEntity).setFlippedHorizontal(false);}
                else                    {
                    ((AnimatedSprite)pEntity).setFlippedHorizontal(true);}
            } else {
                if(fCurrPointX<fNextPointX) {
                    ((AnimatedSprite)pEntity).setFlippedHorizontal(false);}
                else                    {
                    ((AnimatedSprite)pEntity).setFlippedHorizontal(true); }
            }//bLeft
        }//fishTurn



        /**
         * Fish movement with a smooth turn and change of animation direction.
         * Uses two sprites for smooth turning.
         */
        public void fishAnimated() {
            // Builds the two sprites, picks a random closed path inside the bounds, runs it on
            // both sprites with matching looping modifiers and attaches both to the scene. Any
            // exception is logged, and whatever was not yet attached stays off the scene; the rest
            // of buildScene carries on.
            try {
                fRandomFishSize = (float) (0.5+Math.random()/4); // Random fish size from 0.5 to 0.75 scale.

                // Sprite size is the region size times the ratio times 0.30 times the random
                // factor: a 170-wide region at ratioX 1.5 with a factor of 0.6 gives 170 * 1.5 *
                // 0.3 * 0.6 = 45.9 pixels.
                aSpriteS = new AnimatedSprite(0,0, ttrFish.getWidth()*ratioX*fFishSizeX*fRandomFishSize, ttrFish.getHeight()*ratioY*fFishSizeY*fRandomFishSize, ttrFish, mEngine.getVertexBufferObjectManager());
                // The swim loop starts right away. Both sprites sit at 0,0 until their path
                // modifiers move them.
                aSpriteS.animate(aSpeedOfAnimationS, aFrameQueueS, iCountAnimS);
                aSpriteR = new AnimatedSprite(0,0, ttrFish.getWidth()*ratioX*fFishSizeX*fRandomFishSize, ttrFish.getHeight()*ratioY*fFishSizeY*fRandomFishSize, ttrFish, mEngine.getVertexBufferObjectManager());
                aSpriteR.animate(aSpeedOfAnimationR, aFrameQueueR, iCountAnimR);

                // A random point within the bounds, with the fish's size subtracted from the
                // maximum so the fish stays inside. A fish 30.6 base units wide gets x between 0
                // and 769.4, which is then multiplied by ratioX and truncated to whole pixels.
                iFirstPositionX = (int)((iMinX + (iMaxX-ttrFish.getWidth()*fFishSizeX*fRandomFishSize)*Math.random())*ratioX);
                iFirstPositionY = (int)((iMinY + (iMaxY-ttrFish.getHeight()*fFishSizeY*fRandomFishSize)*Math.random())*ratioY);

                // The path holds 32 points: this start, thirty random points and the start again,
                // so each loop ends where it began and the repeat has no jump.
                final PathModifier.Path loopPath1 = new PathModifier.Path(32).to(iFirstPositionX, iFirstPositionY)
                        .to((int)((iMinX + (iMaxX-ttrFish.getWidth()*fFishSizeX*fRandomFishSize)*Math.random())*ratioX), (int)((iMinY + (iMaxY-ttrFish.getHeight()*fFishSizeY*fRandomFishSize)*Math.random())*ratioY))
                        .to((int)((iMinX + (iMaxX-ttrFish.getWidth()*fFishSizeX*fRandomFishSize)*Math.random())*ratioX), (int)((iMinY + (iMaxY-ttrFish.getHeight()*fFishSizeY*fRandomFishSize)*Math.random())*ratioY))
                        .to((int)((iMinX + (iMaxX-ttrFish.getWidth()*fFishSizeX*fRandomFishSize)*Math.random())*ratioX), (int)((iMinY + (iMaxY-ttrFish.getHeight()*fFishSizeY*fRandomFishSize)*Math.random())*ratioY))
                        .to((int)((iMinX + (iMaxX-ttrFish.getWidth()*fFishSizeX*fRandomFishSize)*Math.random())*ratioX), (int)((iMinY + (iMaxY-ttrFish.getHeight()*fFishSizeY*fRandomFishSize)*Math.random())*ratioY))
                        .to((int)((iMinX + (iMaxX-ttrFish.getWidth()*fFishSizeX*fRandomFishSize)*Math.random())*ratioX), (int)((iMinY + (iMaxY-ttrFish.getHeight()*fFishSizeY*fRandomFishSize)*Math.random())*ratioY))
                        .to((int)((iMinX + (iMaxX-ttrFish.getWidth()*fFishSizeX*fRandomFishSize)*Math.random())*ratioX), (int)((iMinY + (iMaxY-ttrFish.getHeight()*fFishSizeY*fRandomFishSize)*Math.random())*ratioY))
                        .to((int)((iMinX + (iMaxX-ttrFish.getWidth()*fFishSizeX*fRandomFishSize)*Math.random())*ratioX), (int)((iMinY + (iMaxY-ttrFish.getHeight()*fFishSizeY*fRandomFishSize)*Math.random())*ratioY))
                        .to((int)((iMinX + (iMaxX-ttrFish.getWidth()*fFishSizeX*fRandomFishSize)*Math.random())*ratioX), (int)((iMinY + (iMaxY-ttrFish.getHeight()*fFishSizeY*fRandomFishSize)*Math.random())*ratioY))
                        .to((int)((iMinX + (iMaxX-ttrFish.getWidth()*fFishSizeX*fRandomFishSize)*Math.random())*ratioX), (int)((iMinY + (iMaxY-ttrFish.getHeight()*fFishSizeY*fRandomFishSize)*Math.random())*ratioY))
                        .to((int)((iMinX + (iMaxX-ttrFish.getWidth()*fFishSizeX*fRandomFishSize)*Math.random())*ratioX), (int)((iMinY + (iMaxY-ttrFish.getHeight()*fFishSizeY*fRandomFishSize)*Math.random())*ratioY))
                        .to((int)((iMinX + (iMaxX-ttrFish.getWidth()*fFishSizeX*fRandomFishSize)*Math.random())*ratioX), (int)((iMinY + (iMaxY-ttrFish.getHeight()*fFishSizeY*fRandomFishSize)*Math.random())*ratioY))
                        .to((int)((iMinX + (iMaxX-ttrFish.getWidth()*fFishSizeX*fRandomFishSize)*Math.random())*ratioX), (int)((iMinY + (iMaxY-ttrFish.getHeight()*fFishSizeY*fRandomFishSize)*Math.random())*ratioY))
                        .to((int)((iMinX + (iMaxX-ttrFish.getWidth()*fFishSizeX*fRandomFishSize)*Math.random())*ratioX), (int)((iMinY + (iMaxY-ttrFish.getHeight()*fFishSizeY*fRandomFishSize)*Math.random())*ratioY))
                        .to((int)((iMinX + (iMaxX-ttrFish.getWidth()*fFishSizeX*fRandomFishSize)*Math.random())*ratioX), (int)((iMinY + (iMaxY-ttrFish.getHeight()*fFishSizeY*fRandomFishSize)*Math.random())*ratioY))
                        .to((int)((iMinX + (iMaxX-ttrFish.getWidth()*fFishSizeX*fRandomFishSize)*Math.random())*ratioX), (int)((iMinY + (iMaxY-ttrFish.getHeight()*fFishSizeY*fRandomFishSize)*Math.random())*ratioY))
                        .to((int)((iMinX + (iMaxX-ttrFish.getWidth()*fFishSizeX*fRandomFishSize)*Math.random())*ratioX), (int)((iMinY + (iMaxY-ttrFish.getHeight()*fFishSizeY*fRandomFishSize)*Math.random())*ratioY))
                        .to((int)((iMinX + (iMaxX-ttrFish.getWidth()*fFishSizeX*fRandomFishSize)*Math.random())*ratioX), (int)((iMinY + (iMaxY-ttrFish.getHeight()*fFishSizeY*fRandomFishSize)*Math.random())*ratioY))
                        .to((int)((iMinX + (iMaxX-ttrFish.getWidth()*fFishSizeX*fRandomFishSize)*Math.random())*ratioX), (int)((iMinY + (iMaxY-ttrFish.getHeight()*fFishSizeY*fRandomFishSize)*Math.random())*ratioY))
                        .to((int)((iMinX + (iMaxX-ttrFish.getWidth()*fFishSizeX*fRandomFishSize)*Math.random())*ratioX), (int)((iMinY + (iMaxY-ttrFish.getHeight()*fFishSizeY*fRandomFishSize)*Math.random())*ratioY))
                        .to((int)((iMinX + (iMaxX-ttrFish.getWidth()*fFishSizeX*fRandomFishSize)*Math.random())*ratioX), (int)((iMinY + (iMaxY-ttrFish.getHeight()*fFishSizeY*fRandomFishSize)*Math.random())*ratioY))
                        .to((int)((iMinX + (iMaxX-ttrFish.getWidth()*fFishSizeX*fRandomFishSize)*Math.random())*ratioX), (int)((iMinY + (iMaxY-ttrFish.getHeight()*fFishSizeY*fRandomFishSize)*Math.random())*ratioY))
                        .to((int)((iMinX + (iMaxX-ttrFish.getWidth()*fFishSizeX*fRandomFishSize)*Math.random())*ratioX), (int)((iMinY + (iMaxY-ttrFish.getHeight()*fFishSizeY*fRandomFishSize)*Math.random())*ratioY))
                        .to((int)((iMinX + (iMaxX-ttrFish.getWidth()*fFishSizeX*fRandomFishSize)*Math.random())*ratioX), (int)((iMinY + (iMaxY-ttrFish.getHeight()*fFishSizeY*fRandomFishSize)*Math.random())*ratioY))
                        .to((int)((iMinX + (iMaxX-ttrFish.getWidth()*fFishSizeX*fRandomFishSize)*Math.random())*ratioX), (int)((iMinY + (iMaxY-ttrFish.getHeight()*fFishSizeY*fRandomFishSize)*Math.random())*ratioY))
                        .to((int)((iMinX + (iMaxX-ttrFish.getWidth()*fFishSizeX*fRandomFishSize)*Math.random())*ratioX), (int)((iMinY + (iMaxY-ttrFish.getHeight()*fFishSizeY*fRandomFishSize)*Math.random())*ratioY))
                        .to((int)((iMinX + (iMaxX-ttrFish.getWidth()*fFishSizeX*fRandomFishSize)*Math.random())*ratioX), (int)((iMinY + (iMaxY-ttrFish.getHeight()*fFishSizeY*fRandomFishSize)*Math.random())*ratioY))
                        .to((int)((iMinX + (iMaxX-ttrFish.getWidth()*fFishSizeX*fRandomFishSize)*Math.random())*ratioX), (int)((iMinY + (iMaxY-ttrFish.getHeight()*fFishSizeY*fRandomFishSize)*Math.random())*ratioY))
                        .to((int)((iMinX + (iMaxX-ttrFish.getWidth()*fFishSizeX*fRandomFishSize)*Math.random())*ratioX), (int)((iMinY + (iMaxY-ttrFish.getHeight()*fFishSizeY*fRandomFishSize)*Math.random())*ratioY))
                        .to((int)((iMinX + (iMaxX-ttrFish.getWidth()*fFishSizeX*fRandomFishSize)*Math.random())*ratioX), (int)((iMinY + (iMaxY-ttrFish.getHeight()*fFishSizeY*fRandomFishSize)*Math.random())*ratioY))
                        .to((int)((iMinX + (iMaxX-ttrFish.getWidth()*fFishSizeX*fRandomFishSize)*Math.random())*ratioX), (int)((iMinY + (iMaxY-ttrFish.getHeight()*fFishSizeY*fRandomFishSize)*Math.random())*ratioY))
                        .to(iFirstPositionX, iFirstPositionY);

                // Path time is split across the legs by their length, so average speed is the same
                // on every leg. Sine easing applies to each leg, so the fish slows into and out of
                // every waypoint. With no count given, the loop repeats without end.
                LoopEntityModifier lemFish1 = new LoopEntityModifier(
                        new PathModifier(iFishSpeed*2,
                                loopPath1,
                                new PathModifier.IPathModifierListener() {
                                    @Override
                                    public void onPathStarted(final PathModifier pPathModifier, final IEntity pEntity) {
                                    }

                                    @Override
                                    public void onPathWaypointStarted(final PathModifier pPathModifier, final IEntity pEntity, final int pWaypointIndex) {
                                        // S is turned with the strip's own facing and R with the
                                        // opposite flag, so R's flip is the reverse of S's for the
                                        // same leg.
                                        fishTurn(pPathModifier, aSpriteS, pWaypointIndex, bLeft);
                                        fishTurn(pPathModifier, aSpriteR, pWaypointIndex, !bLeft);
                                        // Starts the timer that hands back to S once R's turn
                                        // frames have played.
                                        timeHandler(aSpriteS, aSpriteR);
                                        // R's turn frames restart from the first, so each turn
                                        // plays in full. Then R is shown, and S is hidden and
                                        // stopped.
                                        aSpriteR.animate(aSpeedOfAnimationR, aFrameQueueR, iCountAnimR);
                                        aSpriteR.setVisible(true);
                                        aSpriteS.setVisible(false);
                                        aSpriteS.stopAnimation();
                                    }

                                    @Override
                                    public void onPathWaypointFinished(final PathModifier pPathModifier, final IEntity pEntity, final int pWaypointIndex) {
                                    }

                                    @Override
                                    public void onPathFinished(final PathModifier pPathModifier, final IEntity pEntity) {
                                    }
                                },
                                EaseSineInOut.getInstance()));


                // A modifier advances once for each entity it is registered on, so R gets its own
                // copy of the same path and duration, without the listener, which runs once for
                // both sprites through S's modifier.
                aSpriteS.registerEntityModifier(lemFish1);
                aSpriteR.registerEntityModifier(new LoopEntityModifier(new PathModifier(iFishSpeed*2, loopPath1, EaseSineInOut.getInstance())));

                mScene.attachChild(aSpriteS);
                mScene.attachChild(aSpriteR);

            } catch (Exception e) {
                Log.e(TAG, "!--fishAnimated() EXCEPTION");
            }
        }//fishAnimated


        /**
         * Ticks once per first R duration. On the tick that equals the R frame count it removes
         * itself and swaps back: mSprite1, the S sprite, resumes swimming and is shown, and
         * mSprite2, the R sprite, is hidden and stopped. With 105 ms and 7 frames the swap comes
         * 0.735 s after the waypoint. Each call resets the fish's shared counter n to zero.
         */
        private void timeHandler(final AnimatedSprite mSprite1, final AnimatedSprite mSprite2) {
            n=0;
            // Milliseconds become seconds here, so 105 becomes 0.105 s; true makes the handler
            // repeat.
            mScene.registerUpdateHandler(new TimerHandler((float)(aSpeedOfAnimationR[0]*0.001), true, new ITimerCallback(){
                @Override
                public void onTimePassed(final TimerHandler pTimerHandler) {
                    n++;
                    if(n==aSpeedOfAnimationR.length) {
                        mScene.unregisterUpdateHandler(pTimerHandler);
                        mSprite1.animate(aSpeedOfAnimationS,aFrameQueueS,iCountAnimS);
                        mSprite1.setVisible(true);
                        mSprite2.setVisible(false);
                        mSprite2.stopAnimation();
                    }
                }}));
        }//timeHandler


        /**
         * Tick count for the current turn timer.
         */
        int n = 0;
        /**
         * Base size factor. Combined with fRandomFishSize it gives 0.15 to 0.225 of the region
         * size, before the ratio is applied.
         */
        float fFishSizeX = 0.30f;
        float fFishSizeY = 0.30f;
        /**
         * Divisor on the heading angle in fishTurn; 1 leaves it unchanged, and buildScene sets 1.5
         * to 4 per species.
         */
        float fRotateCorrect = 1f;
        /**
         * Path bounds in base units; buildScene lowers iMaxY to 440 for every species.
         */
        int iMinX = 0;
        int iMaxX = 800;
        int iMinY = 0;
        int iMaxY = 500;
    }//class Fish


    /**
     * Pans the camera sideways with the launcher offset, in portrait only. The scene is ratioX *
     * 800 pixels wide, so the camera center runs from CAMERA_WIDTH / 2 at offset 0 to the scene
     * width minus that at offset 1.
     */
    public void offsetsChanged(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixelOffset, int yPixelOffset) {

        // Skips the pan when the engine has no camera.
        if (mEngine.getCamera() != null) {
            if(blOrientation) {
                // With ratioX 2 and a 720-pixel width, the excess is 1600 - 720 = 880. Offset 0
                // centers at 360, offset 0.5 at 800, and offset 1 at 1240, which shows 880 to
                // 1600. The halves use integer division, so a width of 721 also gives 360.
                mEngine.getCamera().setCenter(((ratioX* 800f) - CAMERA_WIDTH) * xOffset + (CAMERA_WIDTH / 2), CAMERA_HEIGHT / 2);
            } else {
                // Landscape keeps the camera at the middle of the screen, whatever the offset.
                mEngine.getCamera().setCenter(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2);
            }
        }
    }


    /**
     * Service-level hook: gives the base class its offsets first, then forwards them to the
     * listener if one is set.
     */
    @Override
    public void onOffsetsChanged(float xOffset, float yOffset,
                                 float xOffsetStep, float yOffsetStep, int xPixelOffset,
                                 int yPixelOffset) {
        super.onOffsetsChanged(xOffset, yOffset, xOffsetStep, yOffsetStep,
                xPixelOffset, yPixelOffset);

        if (mOffsetsChangedListener != null)
            mOffsetsChangedListener.offsetsChanged(xOffset, yOffset, xOffsetStep, yOffsetStep, xPixelOffset, yPixelOffset);
    }


	/**
	 * GL engine for the wallpaper. Its constructor sets the EGL config and the renderer. It adds
	 * its own pause, resume, destroy and visibility handling, which can reload resources and
	 * rebuild the scene on the update thread.
	 */
	protected class MyBaseWallpaperGLEngine extends GLWallpaperService.GLEngine {
		// ===========================================================
		// Fields
		// ===========================================================
		private ConfigChooser mConfigChooser;
		private EngineRenderer mEngineRenderer;

		// ===========================================================
		// Constructors
		// ===========================================================

		public MyBaseWallpaperGLEngine(final IRendererListener pRendererListener) {
			try{
	
				// The chooser is always null in a new engine, so multisampling is turned off in
				// the shared render options and the chooser is built with that false value.
				if (this.mConfigChooser == null) {
					mEngine.getEngineOptions().getRenderOptions()
					.setMultiSampling(false);
					this.mConfigChooser = new ConfigChooser(mEngine.getEngineOptions().getRenderOptions().isMultiSampling());
				}
				
				// The config chooser is set before setRenderer, because the EGL config has to be
				// chosen before the renderer starts.
				this.setEGLConfigChooser(this.mConfigChooser);
	
				// The renderer drives the AndEngine engine on each frame and reports surface
				// events to the listener, here the service.
				this.mEngineRenderer = new EngineRenderer(mEngine, this.mConfigChooser,
						pRendererListener);
				this.setRenderer(this.mEngineRenderer);
				// Continuous mode redraws every frame, so the moving fish and bubbles keep
				// updating without explicit render requests.
				this.setRenderMode(RENDERMODE_CONTINUOUSLY);
			}catch (Exception e) {
				// Any setup failure is logged and swallowed; the steps after the one that failed
				// are skipped.
				Log.e(TAG,"!--MyBaseWallpaperGLEngline EXCEPTION");
			}
		}

		// ===========================================================
		// Overridden methods
		// ===========================================================

		@Override
		public Bundle onCommand(final String pAction, final int pX, final int pY,
				final int pZ, final Bundle pExtras, final boolean pResultRequested) {

			// Taps and drops have no handling; every command goes to the superclass unchanged.
			if(pAction.equals(WallpaperManager.COMMAND_TAP)) {
				
			} else if(pAction.equals(WallpaperManager.COMMAND_DROP)) {
				
			}
			return super.onCommand(pAction, pX, pY, pZ, pExtras, pResultRequested);
		}

		/**
		 * Counts the destroy, then forces a GL pause and resume both before and after the base
		 * destroy, and queues a resource reload and scene rebuild between them. Each forced pause
		 * raises bNeedPause only for its onPause call, so the GL pause is not skipped.
		 */
		@Override
		public void onDestroy() {
			Log.d(TAG,"--onDestroy()--");
			try {
				onDestroyCount++;
                bNeedPause = true;
                onPause();
                bNeedPause = false;
                onResume();
				// The base destroy runs between the two pause-and-resume cycles.
				super.onDestroy();
				// Queues the reload and rebuild on the update thread; they run later, not inside
				// this call.
				onUpdateThread();
                bNeedPause = true;
                onPause();
                bNeedPause = false;
                onResume();
			}catch (Exception e) {
				Log.e(TAG,"!--OnDestroy() EXCEPTION");
			}
		}
		
		/**
		 * Sends offsets straight to the service's offsetsChanged, so the camera pans without going
		 * through the listener field.
		 */
		@Override
		public void onOffsetsChanged(final float pXOffset, final float pYOffset, final float pXOffsetStep, final float pYOffsetStep, final int pXPixelOffset, final int pYPixelOffset) {
			offsetsChanged(pXOffset,pYOffset,pXOffsetStep,pYOffsetStep,pXPixelOffset,pYPixelOffset);	

		}
		
		/**
		 * Shows the pleaseWait string for the long duration, centered on screen.
		 */
		@SuppressWarnings("unused")
	    public void toastLWPSetLong() {
	        Toast toast = Toast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.pleaseWait), Toast.LENGTH_LONG);
	        toast.setGravity(Gravity.CENTER, 0, 0);
	        toast.show();
	    }
	    
	    /**
	     * Same message for the short duration; onVisibilityChanged shows this one when the
	     * wallpaper is hidden after a destroy.
	     */
	    @SuppressWarnings("unused")
	    public void toastLWPSetShort() {
	        Toast toast = Toast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.pleaseWait), Toast.LENGTH_SHORT);
	        toast.setGravity(Gravity.CENTER, 0, 0);
	        toast.show();
	    }
	    
		/**
		 * The GL pause through super.onPause runs only for a preview, while bNeedPause is raised,
		 * or when isRestart is set. The service-level pause runs after it in every case that
		 * doesn't throw first.
		 */
		@Override
		public void onPause() {		
			Log.d(TAG,"--onPause()--");
			try{
				if (isPreview() ||bNeedPause ||isRestart){
					Log.d(TAG,"--onPause() isPreview--" + isPreview());
					super.onPause();
				}
				LiveWallpaperService.this.onPause();
			}catch (Exception e) {
				Log.e(TAG,"!--onPause() EXCEPTION");
			}
		}
		
		/**
		 * The base class sees every change first. Hiding a non-preview wallpaper after at least
		 * one destroy shows a short toast, forces a GL pause and clears the destroy count;
		 * becoming visible only logs.
		 */
		@Override
		public void onVisibilityChanged(final boolean pVisibile) {
			super.onVisibilityChanged(pVisibile);
			if(pVisibile){
				Log.d(TAG,"--Visible(true)--");
				if (isPreview()){
				}
			}else{
				Log.d(TAG,"--Visible(false)--");
				if (onDestroyCount>=1){
					if (!isPreview()){
						toastLWPSetShort();
						bNeedPause = true;
						onPause();
						bNeedPause = false;
						onDestroyCount = 0;
					}
				}
			}			
		}
		
		/**
		 * If isRestart is set, queues a reload and rebuild and clears the flag, then resumes the
		 * GL side and the service. Only the restart step is inside the try, so an exception from
		 * the two resume calls reaches the caller.
		 */
		@Override
		public void onResume(){
		try {
			Log.d(TAG,"--onResume()--");
			if (isRestart){
				onUpdateThread();
				isRestart = false;
			}
		    }catch (Exception e) {
			    Log.e(TAG,"!--OnResume() EXCEPTION");
		    }
			super.onResume();
			LiveWallpaperService.this.onResume();
		}
		
		/**
		 * Posts the reload and rebuild to the engine's update thread, so the scene changes between
		 * engine updates rather than while the update thread walks it.
		 */
		public void onUpdateThread(){
			mEngine.runOnUpdateThread(new Runnable() {
				@Override
				public void run() {
					// The steps run in order: reload resources, ask for garbage collection,
					// rebuild the reused scene (buildScene detaches its old children first), then
					// set it on the engine.
					onReloadResources();
					System.gc();
					buildScene(mScene);
					// Hands the same scene object to the engine again after the rebuild.
					mEngine.setScene(mScene);
				}
			});
		}
	}
}
