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

/**
 * Scene for one aquarium layout. Every position and size below is in a fixed layout space and is
 * multiplied by ratioX or ratioY to fit the surface.
 */
public class LiveWallpaperService extends BaseLiveWallpaperService {

	private Scene mScene;
	
	/**
	 * These scale layout units to surface pixels. Nothing here sets them, so they must hold their
	 * final values before either build method runs. While they are still the static default of 0,
	 * every sprite and emitter gets position and size 0.
	 */
	public static float ratioX;
	public static float ratioY;

	Sprite sGrad_1;
	Sprite sDno_2_0;
	Sprite sDno_2_0r;
	Sprite sZakruchenoye_2_0;
	Sprite sPryamoye_2_0;
	Sprite sZakruchenoye_3_0;
	Sprite sZakruchenoye_4_0;
	Sprite sPryamoye_1_0;
	Sprite sPryamoye_3_0;
	Sprite sPryamoye_4_0;
	Sprite sPryamoye_5_0;
	Sprite sDlinoye_2_0;
	Sprite sKrasnoye_1_0;
	Sprite sSkala_1_0;
	Sprite sKust1_1_0;
	Sprite sKust2_1_0;
	Sprite sKust3_1_0;
	Sprite sKust1_2_0;
	Sprite sKust2_2_0;
	Sprite sZakruchenoye_5_0;
	Sprite sCvitok_1_0;
	
	private VelocityParticleInitializer<Sprite> mVelocityParticleInitializer;
	public SpriteParticleSystem particleSystem1;
	public SpriteParticleSystem particleSystem2;
	public SpriteParticleSystem particleSystem3;
	public SpriteParticleSystem particleSystem4;
	public SpriteParticleSystem particleSystem5;
	
	// текстуры
	ITextureRegion itrDno_2_0;
	ITextureRegion itrZakruchenoye_2_0;
	ITextureRegion itrPryamoye_2_0;
	ITextureRegion itrZakruchenoye_3_0;
	ITextureRegion itrZakruchenoye_4_0;
	ITextureRegion itrPryamoye_1_0;
	ITextureRegion itrPryamoye_3_0;
	ITextureRegion itrPryamoye_4_0;
	ITextureRegion itrPryamoye_5_0;
	ITextureRegion itrDlinoye_2_0;
	ITextureRegion itrKrasnoye_1_0;
	ITextureRegion itrPuzirek_1;
	ITextureRegion itrSkala_1_0;
	ITextureRegion itrKust1_1_0;
	ITextureRegion itrKust2_1_0;
	ITextureRegion itrKust3_1_0;
	ITextureRegion itrKust1_2_0;
	ITextureRegion itrKust2_2_0;
	ITextureRegion itrZakruchenoye_5_0;
	ITextureRegion itrCvitok_1_0;
	
	/**
	 * Builds the back layers: background, floor, five bubble emitters and the rear plants. It
	 * needs mScene, sGrad_1 and every itr region used here to be set first. Attach order is
	 * drawing order, so later children draw on top.
	 */
	public void createAquarium3Background( ) {

		
		Background backGround = new Background(Color.GREEN);
		mScene.setBackground(backGround);

		// Each emitter releases 16 to 20 bubbles per second, with at most 70 alive. Each bubble
		// lives 6 s, so 16 × 6 = 96 would be alive without the cap, and the 70 limit is what
		// bounds the count. The emitter's y of 350 matches the floor sprites' y, so bubbles start
		// at the floor line.
		this.particleSystem1 = new SpriteParticleSystem(new PointParticleEmitter(50*ratioX, 350*ratioY), 16, 20, 70, itrPuzirek_1, getVertexBufferObjectManager());
		// A negative y speed moves bubbles up the screen, with an x drift of ±5. The field is
		// overwritten for each system and ends up holding only particleSystem5's initializer.
		this.mVelocityParticleInitializer = new VelocityParticleInitializer<Sprite>(-5*ratioX, 5*ratioX, (-100)*ratioY, (-170)*ratioY);
        this.particleSystem1.addParticleInitializer(this.mVelocityParticleInitializer);
        // The positive y acceleration of 20 works against the rise. A bubble launched at -100
        // comes to rest after 100 / 20 = 5 s, while one at -170 keeps rising for its whole 6 s
        // life.
        this.particleSystem1.addParticleInitializer(new AccelerationParticleInitializer<Sprite>(10, 20));
        this.particleSystem1.addParticleInitializer(new RotationParticleInitializer<Sprite>(0.0f, 360.0f));
        this.particleSystem1.addParticleInitializer(new ExpireParticleInitializer<Sprite>(6));
        // Scale grows from 0.0075 × ratioX to 0.0875 × ratioX between 0.2 s and 5 s. The same
        // factor applies to both axes.
        this.particleSystem1.addParticleModifier(new ScaleParticleModifier<Sprite>(0.2f, 5.0f, (0.015f * ratioX)/2, (0.175f * ratioX)/2));
        
        // Same setup as particleSystem1. The five emitters differ only in x: 50, 250, 400, 550 and
        // 750.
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
		
		// Mirrored copy of the floor texture. Starting at 398 with width 402, its right edge sits
		// at 398 + 402 = 800 layout units.
		sDno_2_0r = new Sprite(398*ratioX, 350*ratioY, 402f*ratioX, (itrDno_2_0.getHeight()*ratioY)/2, itrDno_2_0, getVertexBufferObjectManager());
		sDno_2_0r.setFlippedHorizontal(true);
		
		sZakruchenoye_2_0 = new Sprite(140*ratioX, 30*ratioY, (itrZakruchenoye_2_0.getWidth()*ratioX)/2, (itrZakruchenoye_2_0.getHeight()*ratioY)/3*2, itrZakruchenoye_2_0, getVertexBufferObjectManager());
		
		sZakruchenoye_4_0 = new Sprite(560*ratioX, 140*ratioY, (itrZakruchenoye_4_0.getWidth()*ratioX)/2, (itrZakruchenoye_4_0.getHeight()*ratioY)/2, itrZakruchenoye_4_0, getVertexBufferObjectManager());
		// Sizes are float, so /5*3 does not truncate. A 100 px wide region at ratioX 1 gets 100 /
		// 5 × 3 = 60.
		sZakruchenoye_3_0 = new Sprite(10*ratioX, 40*ratioY, (itrZakruchenoye_3_0.getWidth()*ratioX)/5*3, (itrZakruchenoye_3_0.getHeight()*ratioY)/3*2, itrZakruchenoye_3_0, getVertexBufferObjectManager());
		sZakruchenoye_5_0 = new Sprite(357*ratioX, 55*ratioY, (itrZakruchenoye_5_0.getWidth()*ratioX)/5*3, (itrZakruchenoye_5_0.getHeight()*ratioY)/3*2, itrZakruchenoye_5_0, getVertexBufferObjectManager());
		
		sPryamoye_1_0 = new Sprite(280*ratioX, 120*ratioY, (itrPryamoye_1_0.getWidth()*ratioX)/2, (itrPryamoye_1_0.getHeight()*ratioY)/2, itrPryamoye_1_0, getVertexBufferObjectManager());
		sPryamoye_2_0 = new Sprite(480*ratioX, 40*ratioY, (itrPryamoye_2_0.getWidth()*ratioX)/5*3, (itrPryamoye_2_0.getHeight()*ratioY)/3*2, itrPryamoye_2_0, getVertexBufferObjectManager());
		sPryamoye_5_0 = new Sprite(675*ratioX, 35*ratioY, (itrPryamoye_5_0.getWidth()*ratioX)/5*3, (itrPryamoye_5_0.getHeight()*ratioY)/3*2, itrPryamoye_5_0, getVertexBufferObjectManager());
		sPryamoye_3_0 = new Sprite(0*ratioX, 30*ratioY, (itrPryamoye_3_0.getWidth()*ratioX)/5*3, (itrPryamoye_3_0.getHeight()*ratioY)/3*2, itrPryamoye_3_0, getVertexBufferObjectManager());
		
		sDlinoye_2_0 = new Sprite(250*ratioX, 80*ratioY, (itrDlinoye_2_0.getWidth()*ratioX)/4*3, (itrDlinoye_2_0.getHeight()*ratioY)/4*3, itrDlinoye_2_0, getVertexBufferObjectManager());
		sDlinoye_2_0.setFlippedHorizontal(true);
		sDlinoye_2_0.setRotation(20);
		
		sKrasnoye_1_0 = new Sprite(620*ratioX, 150*ratioY, (itrKrasnoye_1_0.getWidth()*ratioX)/3, (itrKrasnoye_1_0.getHeight()*ratioY)/5*2, itrKrasnoye_1_0, getVertexBufferObjectManager());
		sKrasnoye_1_0.setFlippedHorizontal(true);
		
		sKust3_1_0 = new Sprite(55*ratioX, 305*ratioY, (itrKust3_1_0.getWidth()*ratioX)/3, (itrKust3_1_0.getHeight()*ratioY)/4, itrKust3_1_0, getVertexBufferObjectManager());
		sKust1_2_0 = new Sprite(370*ratioX, 260*ratioY, (itrKust1_2_0.getWidth()*ratioX)/3, (itrKust1_2_0.getHeight()*ratioY)/3, itrKust1_2_0, getVertexBufferObjectManager());

		// sGrad_1 is not created in this method. Attaching it first puts it under everything else.
		mScene.attachChild(sGrad_1);
		mScene.attachChild(sDno_2_0);
		mScene.attachChild(sDno_2_0r);
		// The bubble systems are attached after the floor and before the plants. They therefore
		// draw over the floor and behind every plant attached later.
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
	 * Front layer of rocks and plants. These draw over the bubbles and rear plants only when this
	 * runs after createAquarium3Background on the same scene.
	 */
	public void createAquarium3Foreground() {
		
		
		sSkala_1_0 = new Sprite(610*ratioX, 320*ratioY, (itrSkala_1_0.getWidth()*ratioX)/3, (itrSkala_1_0.getHeight()*ratioY)/3, itrSkala_1_0, getVertexBufferObjectManager());
		// The negative x lets this bush start past the left edge of the layout.
		sKust1_1_0 = new Sprite(-30*ratioX, 385*ratioY, (itrKust1_1_0.getWidth()*ratioX)/3, (itrKust1_1_0.getHeight()*ratioY)/4, itrKust1_1_0, getVertexBufferObjectManager());
		sKust2_1_0 = new Sprite(388*ratioX, 360*ratioY, (itrKust2_1_0.getWidth()*ratioX)/3, (itrKust2_1_0.getHeight()*ratioY)/3, itrKust2_1_0, getVertexBufferObjectManager());
		sPryamoye_4_0 = new Sprite(585*ratioX, 310*ratioY, (itrPryamoye_4_0.getWidth()*ratioX)/3, (itrPryamoye_4_0.getHeight()*ratioY)/3, itrPryamoye_4_0, getVertexBufferObjectManager());
		sPryamoye_4_0.setFlippedHorizontal(true);
		sKust2_2_0 = new Sprite(730*ratioX, 445*ratioY, (itrKust2_2_0.getWidth()*ratioX)/8, (itrKust2_2_0.getHeight()*ratioY)/8, itrKust2_2_0, getVertexBufferObjectManager());
		sKust2_2_0.setFlippedHorizontal(true);
		sCvitok_1_0 = new Sprite(231*ratioX, 382*ratioY, (itrCvitok_1_0.getWidth()*ratioX)/4, (itrCvitok_1_0.getHeight()*ratioY)/4, itrCvitok_1_0, getVertexBufferObjectManager());
		
		
		mScene.attachChild(sSkala_1_0);
		mScene.attachChild(sKust1_1_0);
		mScene.attachChild(sKust2_1_0);
		mScene.attachChild(sPryamoye_4_0);
		mScene.attachChild(sKust2_2_0);
		mScene.attachChild(sCvitok_1_0);

	}
	
	
}
