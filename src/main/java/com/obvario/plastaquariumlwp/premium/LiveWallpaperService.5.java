package com.obvario.plastaquariumlwp.premium;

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
import org.andengine.util.color.Color;

// Builds the sprites and particle systems for the aquarium scenes and attaches them to the scene.
public class LiveWallpaperService extends BaseLiveWallpaperService {

	ITextureRegion itrDno_1_0, itrZvezda_1_0, itrKokos_1_0;
	ITextureRegion itrZakruchenoye_2_0, itrDlinoye_2_0, itrZakruchenoye_4_0, itrZakruchenoye_3_0,itrPryamoye_1_0,
	itrPryamoye_2_0, itrZakruchenoye_5_0, itrPryamoye_5_0, itrPryamoye_3_0, itrKust1_3_0, itrKust3_2_0,itrKust2_2_0, itrKust3_1_0;
	ITextureRegion itrPuzirek_1;
	ITextureRegion itrKust2_1_0, itrKust1_1_0,itrKust1_2_0;
	ITextureRegion itrKorabl_1_0,itrBlack_1_0, itrBlack_2_0,itrBlack_3_0,itrCvitok_2_0;
	Sprite sCvitok_2_0,sGrad_1,sBlack_1_0,sBlack_2_0,sBlack_3_0, sKorabl_1_0,sDno_1_0r;
	Sprite sKust2_1_0, sDno_1_0, sKokos_1_0, sZvezda_1_0,sZakruchenoye_2_0, sDlinoye_2_0, sZakruchenoye_4_0, sZakruchenoye_3_0,sPryamoye_1_0,
	sPryamoye_2_0, sZakruchenoye_5_0, sPryamoye_5_0, sPryamoye_3_0,sKust1_3_0, sKust3_2_0,sKust2_2_0,sKust3_1_0;
	Sprite sKust1_1_0,sKust1_2_0;
	public SpriteParticleSystem particleSystem1;
	public SpriteParticleSystem particleSystem2;
	public SpriteParticleSystem particleSystem3;
	private VelocityParticleInitializer<Sprite> mVelocityParticleInitializer;
	private Scene mScene;
	
	
	/**
	 * Scale factors from the 800-unit-wide layout used below to the real surface. Every position
	 * and size is multiplied by them, so they must be set before any create method runs. Being
	 * static, they are shared by every instance of this service.
	 */
	public static float ratioX, ratioY;
	
	/**
	 * Adds plants in front of whatever is already attached, because later children are drawn on
	 * top. It reassigns sPryamoye_1_0, sPryamoye_5_0 and sKust2_2_0, so after
	 * createAquarium2Background those fields point to these sprites. The earlier sprites stay in
	 * the scene.
	 */
	public void createAquarium2Foreground(){

		sPryamoye_1_0 = new Sprite(320 * ratioX, 310 * ratioY, itrPryamoye_1_0.getWidth() * ratioX / 3f, itrPryamoye_1_0.getHeight() * ratioY / 3f, itrPryamoye_1_0, this.getVertexBufferObjectManager());
		sPryamoye_5_0 = new Sprite(510 * ratioX, 315 * ratioY, itrPryamoye_5_0.getWidth() * ratioX / 3f, itrPryamoye_5_0.getHeight() * ratioY / 3f, itrPryamoye_5_0, this.getVertexBufferObjectManager());
		
		sKust2_1_0 = new Sprite(10 * ratioX, 380 * ratioY, itrKust2_1_0.getWidth() * ratioX / 4f, itrKust2_1_0.getHeight() * ratioY / 4f, itrKust2_1_0, this.getVertexBufferObjectManager());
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
	
	public void createAquarium1Foreground(){
		// The "/ 5 * 2" factor keeps two fifths of the scaled texture size. For example, a width
		// of 100 at ratioX 1 gives 40.
		sKorabl_1_0 = new Sprite(280 * ratioX, 285 * ratioY, itrKorabl_1_0.getWidth() * ratioX / 5 * 2, itrKorabl_1_0.getHeight() * ratioY / 5 * 2, itrKorabl_1_0, this.getVertexBufferObjectManager());
		sKust3_2_0 = new Sprite(40 * ratioX, 325 * ratioY, itrKust3_2_0.getWidth() * ratioX / 3, itrKust3_2_0.getHeight() * ratioY / 3, itrKust3_2_0, this.getVertexBufferObjectManager());
		this.sCvitok_2_0=new Sprite(715*ratioX, 370*ratioY, itrCvitok_2_0.getWidth() * ratioX/4, itrCvitok_2_0.getHeight()* ratioY/5, itrCvitok_2_0, this.getVertexBufferObjectManager());
		this.sKust2_2_0=new Sprite(598*ratioX, 401*ratioY, itrKust2_2_0.getWidth() * ratioX/5, itrKust2_2_0.getHeight()* ratioY/5, itrKust2_2_0, this.getVertexBufferObjectManager());
		sKust2_2_0.setFlippedHorizontal(true);
		this.sBlack_1_0=new Sprite(148*ratioX, 440*ratioY, itrBlack_1_0.getWidth() * ratioX / 2f, itrBlack_1_0.getHeight() * ratioY / 2f, itrBlack_1_0, this.getVertexBufferObjectManager());
		this.sBlack_2_0=new Sprite(448*ratioX, 456*ratioY, itrBlack_2_0.getWidth() * ratioX / 2f, itrBlack_2_0.getHeight() * ratioY / 2f, itrBlack_2_0, this.getVertexBufferObjectManager());
		this.sBlack_3_0=new Sprite(404*ratioX, 464*ratioY, itrBlack_2_0.getWidth() * ratioX / 2f, itrBlack_2_0.getHeight() * ratioY / 2f, itrBlack_3_0, this.getVertexBufferObjectManager());
		// Attach order is draw order, so the sprites attached last appear in front of the earlier
		// ones.
		mScene.attachChild(sKust2_2_0);
		mScene.attachChild(sKorabl_1_0);
		mScene.attachChild(sBlack_2_0);
		mScene.attachChild(sBlack_3_0);
		mScene.attachChild(sKust3_2_0);
		mScene.attachChild(sBlack_1_0);
		mScene.attachChild(sCvitok_2_0);

	}
	
	/**
	 * Builds the back layers: bubble emitters, seabed, then plants. The order of the attachChild
	 * calls below sets the stacking. The bubbles sit above the seabed and behind every plant.
	 */
	public void createAquarium2Background(){
		this.mScene.setBackground(new Background(Color.YELLOW));
		/////////////////////// Particle Systems
		this.particleSystem1 = new SpriteParticleSystem(new PointParticleEmitter(150 * ratioX, 350 * ratioY), 16, 20, 70, this.itrPuzirek_1, this.getVertexBufferObjectManager());
		// Sideways drift is within ±5 and vertical speed between -100 and -170, both scaled. This
		// field is overwritten for each system, so afterwards it only holds particleSystem3's
		// initializer.
		this.mVelocityParticleInitializer = new VelocityParticleInitializer<Sprite>(-5 * ratioX, 5 * ratioX, -100 * ratioY, -170 * ratioY);
		particleSystem1.addParticleInitializer(mVelocityParticleInitializer);
		// Unlike the velocity, this acceleration is not scaled by ratioX/ratioY. At ratioY 1, a
		// particle starting at -100 reaches -100 + 20 × 6 = +20 by the time it expires.
		particleSystem1.addParticleInitializer(new AccelerationParticleInitializer<Sprite>(10, 20));
		particleSystem1.addParticleInitializer(new RotationParticleInitializer<Sprite>(0f, 360.0f));
		particleSystem1.addParticleInitializer(new ExpireParticleInitializer<Sprite>(6f));
		// Between 0.2 s and 5 s the scale grows from 0.0075 × ratioX to 0.0875 × ratioX, that is
		// 0.015/2 and 0.175/2. Only ratioX is applied, so the bubbles stay round.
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
		
        selectBackgroundColor();
        
		sDno_1_0 = new Sprite(0 * ratioX, 350 * ratioY, itrDno_1_0.getWidth() * ratioX / 2f, itrDno_1_0.getHeight() * ratioY / 2f, itrDno_1_0, this.getVertexBufferObjectManager());
		// This mirrored copy of the seabed starts at 398 and is stretched to a width of 402. 398 +
		// 402 = 800, so its right edge always lands at 800 × ratioX whatever the texture width.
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
		sDlinoye_2_0 = new Sprite(5 * ratioX, 25 * ratioY, itrDlinoye_2_0.getWidth() * ratioX / 4 * 3, itrDlinoye_2_0.getHeight() * ratioY / 4 * 3, itrDlinoye_2_0, this.getVertexBufferObjectManager());
		
		sKust1_3_0 = new Sprite(-50 * ratioX, 260 * ratioY, itrKust1_3_0.getWidth() * ratioX / 3, itrKust1_3_0.getHeight() * ratioY / 3, itrKust1_3_0, this.getVertexBufferObjectManager());
		sKust1_3_0.setFlippedHorizontal(true);
		sKust3_2_0 = new Sprite(50 * ratioX, 245 * ratioY, itrKust3_2_0.getWidth() * ratioX / 3, itrKust3_2_0.getHeight() * ratioY / 3, itrKust3_2_0, this.getVertexBufferObjectManager());
		sKust3_2_0.setFlippedHorizontal(true);
		sKust2_2_0 = new Sprite(390 * ratioX, 245 * ratioY, itrKust2_2_0.getWidth() * ratioX / 5 * 2, itrKust2_2_0.getHeight() * ratioY / 5 * 2, itrKust2_2_0, this.getVertexBufferObjectManager());
		sKust3_1_0 = new Sprite(220 * ratioX, 300 * ratioY, itrKust3_1_0.getWidth() * ratioX / 4, itrKust3_1_0.getHeight() * ratioY / 4, itrKust3_1_0, this.getVertexBufferObjectManager());
		
		// sGrad_1 is not created in this method, so it must already be assigned before this method
		// is called. Attached first, it is drawn behind everything else.
		mScene.attachChild(sGrad_1);
		mScene.attachChild(sDno_1_0);
		mScene.attachChild(sDno_1_0r);
		// The particle systems go in right after the seabed, so bubbles rise in front of the sand
		// and behind the plants attached next.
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

	
}
