package com.obvario.plastaquariumlwp.premium;

import android.content.SharedPreferences;
import android.util.Log;
import org.andengine.entity.scene.Scene;
import org.andengine.extension.ui.livewallpaper.BaseLiveWallpaperService;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.ui.IGameInterface;

/**
 * Live wallpaper that builds an aquarium scene: one background, a school of each fish species,
 * then a foreground, chosen and sized from shared preferences.
 */
public class LiveWallpaperService extends BaseLiveWallpaperService {


	// ===========================================================
	// Fields
	// ===========================================================
	private static int CAMERA_WIDTH;
	/**
	 * Target size for the scale factors worked out in BulidScene.
	 */
	private static int CAMERA_HEIGHT;
	public static String TAG = "tag";	
	
	/**
	 * One texture region per species. Every fish of that species is given the same region object,
	 * not a copy.
	 */
	private TiledTextureRegion ttrBarbus;
	private TiledTextureRegion ttrScalyariya;
	private TiledTextureRegion ttrSomic;
	private TiledTextureRegion ttrGoldfish;
	private TiledTextureRegion ttrTelescop;
	private TiledTextureRegion ttrDiscus;
	private TiledTextureRegion ttrMelanohromis;
	private TiledTextureRegion ttrPetushok;
	private TiledTextureRegion ttrNeon;
	private TiledTextureRegion ttrRasbor;
	private TiledTextureRegion ttrGuppi;
	private TiledTextureRegion ttrTerneciya;
	private TiledTextureRegion ttrGurami;
	private TiledTextureRegion ttrMechenosec;
	private TiledTextureRegion ttrDanio;
	/**
	 * Only its width and height are read here. It must be loaded before BulidScene runs, or the
	 * ratio step fails on null.
	 */
	ITextureRegion itrBackground_01;
	//=====
	private Scene mScene;
	/**
	 * Must be non-null before BulidScene runs. Every preference read in the scene build goes
	 * through it.
	 */
	public static SharedPreferences sharedPreferences;
	/**
	 * Static, so all instances of the service share one pair of values. They are recomputed at the
	 * start of every scene build.
	 */
	public static float ratioX, ratioY;
	/**
	 * True scales the background uniformly by height; false stretches width and height
	 * independently.
	 */
	public boolean blOrientation;

	@Override
	public void onCreateScene(
			IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback) throws Exception {

    	// A fresh scene is built completely before it is handed back, so the engine never receives
    	// a half-filled scene.
    	mScene = new Scene();
		BulidScene(mScene);
		pOnCreateSceneCallback.onCreateSceneFinished(this.mScene);

	}


	/**
	 * Rebuilds the whole aquarium from the current preferences and may be called again on a live
	 * scene. The order is fixed: ratios, background, fish, foreground.
	 */
	public void BulidScene(Scene mScene) {
		Log.d(TAG, "---Start BulidScene--");
		
		// Clears whatever an earlier build attached, so calling this again does not stack a second
		// aquarium on top of the first.
		mScene.detachChildren();
		// Shared loop index, reset by each species loop.
		int iSprite = 0;
		// Scale factors from the background texture to the camera size
		if(blOrientation) {
			// Both factors come from the height, so the aspect ratio is kept. With a camera height
			// of 800 and a texture height of 480, both ratios are 1.667. Casting the divisor to
			// float avoids integer division, which would give 0 whenever the camera is smaller
			// than the texture.
			ratioX = (float)(CAMERA_HEIGHT/(float)itrBackground_01.getHeight());
			ratioY = (float)(CAMERA_HEIGHT/(float)itrBackground_01.getHeight());

        } else {
			// Independent factors stretch the image to fill the camera. A 1024x600 texture on an
			// 800x480 camera gives ratioX 0.78125 and ratioY 0.8.
			ratioX = (float)(CAMERA_WIDTH/(float)itrBackground_01.getWidth());
			ratioY = (float)(CAMERA_HEIGHT/(float)itrBackground_01.getHeight());
        }
		
		 // "imageList" selects aquarium 1 to 6. The default "Ship" and any other value fall back
		 // to aquarium 1. The same key and default are read again for the foreground so both
		 // layers always match.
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
		// Fish counts are stored under "sb" plus the species name, with the local value as the
		// default. A count of 0 gives an empty array and no fish. A negative stored count makes
		// the array allocation throw NegativeArraySizeException.
		iBarbusCount = sharedPreferences.getInt("sbBarbus", iBarbusCount);
		// The array is local. Nothing in this method keeps it once the method returns.
		Fish Barbus[] = new Fish[iBarbusCount];
	        
	        for (iSprite = 0;iSprite < iBarbusCount;iSprite++){
	            Barbus[iSprite] = new Fish();
	            Barbus[iSprite].bLeft = true; //В какую сторону картинка глядит
	            Barbus[iSprite].iMinX = 0;  //Крайняя левая точка перемещения
	            // The swimming bounds are fixed at 0..800 by 0..440 and are not multiplied by
	            // ratioX or ratioY here.
	            Barbus[iSprite].iMaxX = 800; //Крайняя правая точка перемещения
	            Barbus[iSprite].iMinY = 0; //Крайняя верхняя точка перемещения
	            Barbus[iSprite].iMaxY = 440; //Крайняя нижняя точка перемещения
	            // Math.random() is in [0,1) and the cast truncates, so the speed is 200..299.
	            Barbus[iSprite].iFishSpeed = (int) (200 + Math.random() * 100);
	            Barbus[iSprite].fRotateCorrect = 2.0f; //Угол наклона при повороте
	            Barbus[iSprite].ttrFish = ttrBarbus;
	            // The frame sequence climbs to frame 5 and steps back down, so the repeating loop
	            // never jumps from the last frame to the first. Each duration pairs with the frame
	            // at the same index, and every species keeps the two arrays the same length. This
	            // cycle is 10 x 105 ms = 1050 ms.
	            Barbus[iSprite].aFrameQueueS = new int[]{0,1,2,3,4,5,4,3,2,1}; //Плавание кадры
	            Barbus[iSprite].aSpeedOfAnimationS = new long[]{105,105,105,105,105,105,105,105,105,105};
	            Barbus[iSprite].iCountAnimS = -1; //Количество раз запустить анимацию -1 бесконечностьсть
	            // The turn starts on frame 5, where the swim cycle peaks.
	            Barbus[iSprite].aFrameQueueR = new int[]{5,6,7,8,9,10,11}; //Поворот кадры
	            Barbus[iSprite].aSpeedOfAnimationR = new long[]{105,105,105,105,105,105,105};
	            Barbus[iSprite].iCountAnimR = -1;                 
	            // Called last, after every field above is set, since it is the step that uses
	            // them.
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
	             // Speed range is 400..499, the fastest species here.
	             Discus[iSprite].iFishSpeed = (int) (400 + Math.random() * 100);
	             Discus[iSprite].fRotateCorrect = 4.0f;
	             Discus[iSprite].ttrFish = ttrDiscus;
	             // A 6-frame cycle of 6 x 90 ms = 540 ms. The turn starts at frame 4, one past the
	             // swim peak.
	             Discus[iSprite].aFrameQueueS = new int[]{0,1,2,3,2,1}; //Плавание кадры
	             Discus[iSprite].aSpeedOfAnimationS = new long[]{90,90,90,90,90,90};
	             Discus[iSprite].iCountAnimS = -1; //Количество раз запустить анимацию -1 бесконечностьсть
	             Discus[iSprite].aFrameQueueR = new int[]{4,5,6,7,8,9}; //Поворот кадры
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
	        	 // Speed range is 300..399.
	        	 Mechenosec[iSprite].iFishSpeed = (int) (300 + Math.random() * 100);
	        	 Mechenosec[iSprite].fRotateCorrect = 2.0f; 
	        	 Mechenosec[iSprite].ttrFish = ttrMechenosec;
	        	 Mechenosec[iSprite].aFrameQueueS = new int[]{0,1,2,3,4,5,4,3,2,1}; //Плавание кадры
	        	 // 9 x 135 + 105 = 1320 ms per swim cycle.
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
				             // Frames 0..7 and back, 14 x 125 ms = 1750 ms. The turn begins at 7,
				             // the swim peak.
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
					        	 // Frames 0..6 and back, 12 x 115 ms = 1380 ms.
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
				        	 // 8 x 240 ms = 1920 ms, the slowest swim cycle here.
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
				 // Five turn frames, 5 x 105 ms = 525 ms.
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
				 // 10 x 75 ms = 750 ms per swim cycle.
				 Petushok[iSprite].aSpeedOfAnimationS = new long[]{75,75,75,75,75,75,75,75,75,75};
				 Petushok[iSprite].iCountAnimS = -1; //Количество раз запустить анимацию -1 бесконечностьсть
				 Petushok[iSprite].aFrameQueueR = new int[]{5,6,7,8,9}; //Поворот кадры
				 Petushok[iSprite].aSpeedOfAnimationR = new long[]{80,80,80,80,80};
				 Petushok[iSprite].iCountAnimR = -1;                 
				 Petushok[iSprite].fishAnimated();
			            };
	  
	
		
	
		 // Runs after every fish loop, so the foreground layer comes after the fish in attach
		 // order. The fallback to aquarium 1 mirrors the background choice above.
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
	      

		Log.d(TAG, "---Finish BulidScene--");
    	
	}

	}
