package com.obvario.plastaquariumlwp.premium;

import android.content.SharedPreferences;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.particle.SpriteParticleSystem;
import org.andengine.entity.particle.emitter.PointParticleEmitter;
import org.andengine.entity.particle.initializer.AccelerationParticleInitializer;
import org.andengine.entity.particle.initializer.RotationParticleInitializer;
import org.andengine.entity.particle.initializer.VelocityParticleInitializer;
import org.andengine.entity.particle.modifier.ExpireParticleInitializer;
import org.andengine.entity.particle.modifier.ScaleParticleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.ui.livewallpaper.BaseLiveWallpaperService;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.util.color.Color;

/**
 * Wallpaper service whose scene is laid out in base units that ratioX and ratioY scale to the
 * screen. The gradient spans x from -4 to 800 and y from 0 to 500 in those units, so every other
 * position here is read against that frame.
 */
public class LiveWallpaperService extends BaseLiveWallpaperService {
	/**
	 * Must be assigned before selectBackgroundColor runs. Every branch reads it, so a null here
	 * throws there.
	 */
	public static SharedPreferences sharedPreferences;

	/**
	 * Multiplier from base units to screen pixels on each axis. Both must be set before any sprite
	 * or emitter is built, because the products are taken once at creation and never updated.
	 */
	public static float ratioX;
	public static float ratioY;
	
	ITextureRegion itrGrad_1;
	ITextureRegion itrGrad_2;
	ITextureRegion itrGrad_3;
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
	ITextureRegion itrDno_2_0;
	ITextureRegion itrSkala_2_0;
	ITextureRegion itrSkala_3_0;
	ITextureRegion itrKrasnoye_1_0;
	ITextureRegion itrBlack_1_0;
	ITextureRegion itrBlack_2_0;
	ITextureRegion itrBlack_4_0;
	ITextureRegion itrBlack_5_0;
	ITextureRegion itrZakruchenoye_3_0;
	ITextureRegion itrZakruchenoye_4_0;
	ITextureRegion itrPryamoye_5_0;
	ITextureRegion itrPryamoye_2_0;
	ITextureRegion itrPryamoye_3_0;
	ITextureRegion itrPryamoye_1_0;
	ITextureRegion itrKust2_1_0;
	ITextureRegion itrKust1_3_0;
	ITextureRegion itrPuzirek_1;

	Sprite sGrad_1;
	Sprite sDno_2_0;
	Sprite sDno_2_0r;
	Sprite sSkala_2_0;
	Sprite sSkala_3_0;
	Sprite sKrasnoye_1_0;
	Sprite sBlack_1_0;
	Sprite sBlack_2_0;
	Sprite sBlack_4_0;
	Sprite sBlack_5_0;
	Sprite sZakruchenoye_3_0;
	Sprite sZakruchenoye_4_0;
	Sprite sPryamoye_5_0;
	Sprite sPryamoye_3_0;
	Sprite sPryamoye_1_0;
	Sprite sPryamoye_2_0;
	Sprite sKust2_1_0;
	Sprite sKust1_3_0;
	
	public SpriteParticleSystem particleSystem1;
	public SpriteParticleSystem particleSystem2;
	public SpriteParticleSystem particleSystem3;
	public SpriteParticleSystem particleSystem4;
	public SpriteParticleSystem particleSystem5;

	private Scene mScene;
	
	private VelocityParticleInitializer<org.andengine.entity.sprite.Sprite> mVelocityParticleInitializer;

	/**
	 * Builds sGrad_1 from the "lpGrad" preference but does not attach it;
	 * createAquarium1Background does that. A missing key gives "Aqua-blue", and an unmatched value
	 * falls to the last branch, which also uses itrGrad_1. Calling this again replaces the field,
	 * but the sprite already attached stays in the scene.
	 */
	public void selectBackgroundColor() {
		if(sharedPreferences.getString("lpGrad", "Aqua-blue").equals("Aqua-blue")) {
			// Starts 4 units left of the origin and is 804 wide, so it ends at 800. That leaves a
			// 4-unit margin past the left edge instead of a gap. Every branch uses the same
			// rectangle and differs only in texture.
			sGrad_1 = new org.andengine.entity.sprite.Sprite(-4 * ratioX, 0, 804 * ratioX, 500 * ratioY, itrGrad_1, this.getVertexBufferObjectManager()) {
				@Override
				protected void preDraw(final GLState pGLState, final Camera pCamera) {
					super.preDraw(pGLState, pCamera);
					// Dither is switched on before every draw of the gradient, so the state is set
					// each frame instead of relying on what an earlier draw left behind.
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
 * Needs mScene, the preferences, the ratios and every texture region in place before it runs; a
 * null region throws while the sprites are being built. Children are added, never cleared, so a
 * second call stacks a duplicate scene.
 */
public void createAquarium1Background () {
		
	    // Black shows only where no sprite covers the screen.
	    mScene.setBackground(new Background(Color.BLACK));
		
		// Rate is 16 to 20 particles per second with at most 70 alive. With a 6 s life, about 96
		// to 120 could be due, so the 70 cap limits how many are on screen. The emitters sit at y
		// 380 to 450, below the floor line at 350.
		particleSystem1 = new SpriteParticleSystem(new PointParticleEmitter(10 * ratioX, 400 * ratioY), 16, 20, 70, itrPuzirek_1, this.getVertexBufferObjectManager());

		// Negative y moves particles up the screen. The horizontal spread of -5 to 5 gives a
		// slight wobble. The field is overwritten for each system and ends holding only the one
		// for particleSystem5.
		mVelocityParticleInitializer = new VelocityParticleInitializer<org.andengine.entity.sprite.Sprite>(-5 * ratioX, 5 * ratioX, -100 * ratioY, -170 * ratioY);
		particleSystem1.addParticleInitializer(mVelocityParticleInitializer);

		// Positive y acceleration of 20 works against the upward start, slowing the rise. The 10
		// on x adds a drift to the right. Neither value is scaled by the ratios, unlike the
		// velocities.
		particleSystem1.addParticleInitializer(new AccelerationParticleInitializer<org.andengine.entity.sprite.Sprite>(5 * 2f, 10 * 2f));
		particleSystem1.addParticleInitializer(new RotationParticleInitializer<org.andengine.entity.sprite.Sprite>(0.0f, 360.0f));
		// Each particle is removed 6 s after it spawns.
		particleSystem1.addParticleInitializer(new ExpireParticleInitializer<org.andengine.entity.sprite.Sprite>(6));
		// Grows between 0.2 s and 5 s of life. With ratioX = 1 the scale goes from 0.0075 to
		// 0.0625. Only ratioX is used, so the bubbles keep their shape whatever the aspect ratio.
		particleSystem1.addParticleModifier(new ScaleParticleModifier<org.andengine.entity.sprite.Sprite>(0.2f, 5.0f, 0.015f * ratioX / 2, 0.125f * ratioX / 2));
		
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
		
		
		// Must run before the attach calls below, which take sGrad_1 as the first child.
		selectBackgroundColor();
		
		// Texture drawn at half size. For example, a 400-wide region becomes 200 × ratioX.
		sDno_2_0 = new org.andengine.entity.sprite.Sprite(0 * ratioX, 350 * ratioY, itrDno_2_0.getWidth() * ratioX / 2, itrDno_2_0.getHeight() * ratioY / 2, itrDno_2_0, this.getVertexBufferObjectManager());
		// Starts exactly where the first half ends and is mirrored, so the two halves meet at a
		// matching seam. Changing either divisor without the other opens a gap or an overlap.
		sDno_2_0r = new org.andengine.entity.sprite.Sprite(itrDno_2_0.getWidth() * ratioX / 2, 350 * ratioY, itrDno_2_0.getWidth() * ratioX / 2, itrDno_2_0.getHeight() * ratioY / 2, itrDno_2_0, this.getVertexBufferObjectManager());
		sDno_2_0r.setFlippedHorizontal(true);
		
		sSkala_2_0 = new org.andengine.entity.sprite.Sprite(600 * ratioX, 225 * ratioY, itrSkala_2_0.getWidth() * ratioX / 2, itrSkala_2_0.getHeight() * ratioY / 2, itrSkala_2_0, this.getVertexBufferObjectManager());
		sSkala_3_0 = new org.andengine.entity.sprite.Sprite(10 * ratioX, 290 * ratioY, itrSkala_3_0.getWidth() * ratioX / 2, itrSkala_3_0.getHeight() * ratioY / 2, itrSkala_3_0, this.getVertexBufferObjectManager());
		sKrasnoye_1_0 = new org.andengine.entity.sprite.Sprite(0 * ratioX, 30 * ratioY, itrKrasnoye_1_0.getWidth() * ratioX / 2, itrKrasnoye_1_0.getHeight() * ratioY / 2, itrKrasnoye_1_0, this.getVertexBufferObjectManager());
		
		sBlack_1_0 = new org.andengine.entity.sprite.Sprite(0 * ratioX, 200 * ratioY, itrBlack_1_0.getWidth() * ratioX / 2, itrBlack_1_0.getHeight() * ratioY / 2, itrBlack_1_0, this.getVertexBufferObjectManager());
		sBlack_2_0 = new org.andengine.entity.sprite.Sprite(0 * ratioX, 200 * ratioY, itrBlack_2_0.getWidth() * ratioX / 2, itrBlack_2_0.getHeight() * ratioY / 2, itrBlack_2_0, this.getVertexBufferObjectManager());
		sBlack_4_0 = new org.andengine.entity.sprite.Sprite(105 * ratioX, 425 * ratioY, itrBlack_4_0.getWidth() * ratioX / 2, itrBlack_4_0.getHeight() * ratioY / 2, itrBlack_4_0, this.getVertexBufferObjectManager());
		// Scaled to a third instead of a half.
		sBlack_5_0 = new org.andengine.entity.sprite.Sprite(40 * ratioX, 396 * ratioY, itrBlack_5_0.getWidth() * ratioX / 3, itrBlack_5_0.getHeight() * ratioY / 3, itrBlack_5_0, this.getVertexBufferObjectManager());
		// Scale is 3/5 on width and 2/3 on height, so these plants are slightly squashed
		// horizontally compared with their texture.
		sZakruchenoye_3_0 = new org.andengine.entity.sprite.Sprite(150 * ratioX, 25 * ratioY, itrZakruchenoye_3_0.getWidth() * ratioX / 5 * 3, itrZakruchenoye_3_0.getHeight() * ratioY / 3 * 2, itrZakruchenoye_3_0, this.getVertexBufferObjectManager());
		sZakruchenoye_4_0 = new org.andengine.entity.sprite.Sprite(550 * ratioX, 20 * ratioY, itrZakruchenoye_4_0.getWidth() * ratioX / 5 * 3, itrZakruchenoye_4_0.getHeight() * ratioY / 3 * 2, itrZakruchenoye_4_0, this.getVertexBufferObjectManager());
		sPryamoye_5_0 = new org.andengine.entity.sprite.Sprite(0 * ratioX, 140 * ratioY, itrPryamoye_5_0.getWidth() * ratioX / 2, itrPryamoye_5_0.getHeight() * ratioY / 2, itrPryamoye_5_0, this.getVertexBufferObjectManager());
		sPryamoye_2_0 = new org.andengine.entity.sprite.Sprite(320 * ratioX, 40 * ratioY, itrPryamoye_2_0.getWidth() * ratioX / 5 * 3, itrPryamoye_2_0.getHeight() * ratioY / 3 * 2, itrPryamoye_2_0, this.getVertexBufferObjectManager());
		sPryamoye_3_0 = new org.andengine.entity.sprite.Sprite(450 * ratioX, 20 * ratioY, itrPryamoye_3_0.getWidth() * ratioX / 5 * 3, itrPryamoye_3_0.getHeight() * ratioY / 3 * 2, itrPryamoye_3_0, this.getVertexBufferObjectManager());
		sPryamoye_1_0 = new org.andengine.entity.sprite.Sprite(720 * ratioX, 30 * ratioY, itrPryamoye_1_0.getWidth() * ratioX / 5 * 3, itrPryamoye_1_0.getHeight() * ratioY / 3 * 2, itrPryamoye_1_0, this.getVertexBufferObjectManager());
		// Quarter size on both axes.
		sKust2_1_0 = new org.andengine.entity.sprite.Sprite(205 * ratioX, 290 * ratioY, itrKust2_1_0.getWidth() * ratioX / 4, itrKust2_1_0.getHeight() * ratioY / 4, itrKust2_1_0, this.getVertexBufferObjectManager());
		sKust1_3_0 = new org.andengine.entity.sprite.Sprite(490 * ratioX, 261 * ratioY, itrKust1_3_0.getWidth() * ratioX / 3, itrKust1_3_0.getHeight() * ratioY / 3, itrKust1_3_0, this.getVertexBufferObjectManager());

		// Attach order is draw order. The gradient goes first, the floor next, then the bubbles,
		// so the plants and rocks attached afterwards are drawn over the bubbles. Moving the
		// particle systems later would put the bubbles in front.
		mScene.attachChild(sGrad_1);
		mScene.attachChild(sDno_2_0);
		mScene.attachChild(sDno_2_0r);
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
		// The last entries are drawn on top of everything else.
		mScene.attachChild(sBlack_4_0);
		mScene.attachChild(sKust1_3_0);
	}

}
