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
 * Live wallpaper scene for one aquarium layout. All positions and sizes are written in fixed
 * layout units and multiplied by ratioX/ratioY, so the same numbers fit any screen.
 */
public class LiveWallpaperService extends BaseLiveWallpaperService {

    /**
     * Layout-to-screen scale factors, shared statically. They must be set before either create
     * method runs; a value of 1.5 turns x 250 into 375 pixels.
     */
    public static float ratioX, ratioY;
    private Scene mScene;
    ITextureRegion itrDno_3_0, itrKust2_1_0, itrKust3_1_0, itrKust1_3_0, itrKust1_2_0, itrKust1_1_0;
    ITextureRegion itrPryamoye_4_0, itrPryamoye_3_0, itrPryamoye_1_0, itrPryamoye_2_0, itrStatuya_1_0, itrHram_1_0, itrCvitok_1_0, itrBrown_1_0;
    ITextureRegion itrWhite_1_0, itrPuzirek_1;
    Sprite sDno_3_0, sDno_3_0r, sKust2_1_0, sKust3_1_0, sKust1_3_0, sKust1_2_0, sKust1_1_0;
    Sprite sPryamoye_4_0, sPryamoye_3_0, sPryamoye_1_0, sPryamoye_2_0, sStatuya_1_0, sHram_1_0, sCvitok_1_0, sBrown_1_0, sBrown_1_1, sBrown_1_2, sBrown_1_3;
    Sprite sWhite_1_0, sWhite_1_1, sWhite_1_2, sWhite_1_3, sGrad_1;
    public SpriteParticleSystem particleSystem1, particleSystem2, particleSystem3, particleSystem4, particleSystem5;
    /**
     * Reassigned for every particle system, so each system gets its own initializer; after setup
     * this field refers only to the fifth one.
     */
    private VelocityParticleInitializer<Sprite> mVelocityParticleInitializer;

    /**
     * Builds the back layers. Needs mScene and all texture regions loaded, and must run before
     * createAquarium4Foreground so that method's sprites draw on top.
     */
    public void createAquarium4Background() {
        mScene.setBackground(new Background(Color.WHITE));
        // Emits 16 to 20 bubbles per second with at most 70 alive. At 20 per second over a 6
        // second life up to 120 would exist, so the 70 cap pauses emission until older bubbles
        // expire.
        particleSystem1 = new SpriteParticleSystem(new PointParticleEmitter(50 * ratioX, 350 * ratioY), 16, 20, 70, itrPuzirek_1, getVertexBufferObjectManager());
        // Negative y moves upward here; vertical speed is drawn between 100 and 170 layout units
        // per second, horizontal drift between -5 and 5.
        mVelocityParticleInitializer = new VelocityParticleInitializer<Sprite>(-5 * ratioX, 5 * ratioX, -100 * ratioY, -170 * ratioY);
        particleSystem1.addParticleInitializer(mVelocityParticleInitializer);
        // Acceleration is not multiplied by a ratio, unlike the velocity; the positive y value
        // gradually reduces the upward speed.
        particleSystem1.addParticleInitializer(new AccelerationParticleInitializer<Sprite>(10, 20));
        particleSystem1.addParticleInitializer(new RotationParticleInitializer<Sprite>(0.0f, 360.0f));
        particleSystem1.addParticleInitializer(new ExpireParticleInitializer<Sprite>(6));
        // Grows each bubble between 0.2 s and 5 s of its life from 0.0075 to 0.0875 times ratioX;
        // only ratioX is used, so bubbles keep their shape on stretched screens.
        particleSystem1.addParticleModifier(new ScaleParticleModifier<Sprite>(0.2f, 5, 0.015f*ratioX / 2, 0.175f*ratioX / 2));

        // Same setup as the first system; only the emitter x differs (250, 400, 550, 750),
        // spreading five bubble columns along y 350.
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
        // Sprites are drawn at half the texture size times the ratio. getWidth() returns a float,
        // so no integer rounding happens.
        sDno_3_0 = new Sprite(0 * ratioX, 350 * ratioY, itrDno_3_0.getWidth()*ratioX / 2, itrDno_3_0.getHeight()*ratioY / 2, itrDno_3_0, getVertexBufferObjectManager());
        // Second copy of the same floor texture, mirrored and placed at x 398 to the right of the
        // first.
        sDno_3_0r = new Sprite(398 * ratioX, 350 * ratioY, itrDno_3_0.getWidth()*ratioX / 2, itrDno_3_0.getHeight()*ratioY / 2, itrDno_3_0, getVertexBufferObjectManager());
        sDno_3_0r.setFlippedHorizontal(true);

        // Dividing by 3 then multiplying by 2 gives two thirds: a 300 wide texture at ratioX 1.5
        // becomes 300 * 1.5 / 3 * 2 = 300.
        sPryamoye_1_0 = new Sprite(75 * ratioX, 55 * ratioY, itrPryamoye_1_0.getWidth()*ratioX / 3 * 2, itrPryamoye_1_0.getHeight()*ratioY / 3 * 2, itrPryamoye_1_0, getVertexBufferObjectManager());
        sPryamoye_2_0 = new Sprite(275 * ratioX, 50 * ratioY, itrPryamoye_2_0.getWidth()*ratioX / 3 * 2, itrPryamoye_2_0.getHeight()*ratioY / 3 * 2, itrPryamoye_2_0, getVertexBufferObjectManager());
        sPryamoye_3_0 = new Sprite(475 * ratioX, 60 * ratioY, itrPryamoye_3_0.getWidth()*ratioX / 3 * 2, itrPryamoye_3_0.getHeight()*ratioY / 3 * 2, itrPryamoye_3_0, getVertexBufferObjectManager());
        sPryamoye_4_0 = new Sprite(675 * ratioX, 45 * ratioY, itrPryamoye_4_0.getWidth()*ratioX / 3 * 2, itrPryamoye_4_0.getHeight()*ratioY / 3 * 2, itrPryamoye_4_0, getVertexBufferObjectManager());
        sStatuya_1_0 = new Sprite(35 * ratioX, 315 * ratioY, itrStatuya_1_0.getWidth()*ratioX / 4, itrStatuya_1_0.getHeight()*ratioY / 4, itrStatuya_1_0, getVertexBufferObjectManager());

        sKust1_1_0 = new Sprite(50 * ratioX, 340 * ratioY, itrKust1_1_0.getWidth()*ratioX / 5, itrKust1_1_0.getHeight()*ratioY / 5, itrKust1_1_0, getVertexBufferObjectManager());
        sKust2_1_0 = new Sprite(150 * ratioX, 275 * ratioY, itrKust2_1_0.getWidth()*ratioX / 3, itrKust2_1_0.getHeight()*ratioY / 3, itrKust2_1_0, getVertexBufferObjectManager());
        sKust3_1_0 = new Sprite(550 * ratioX, 255 * ratioY, itrKust3_1_0.getWidth()*ratioX / 3, itrKust3_1_0.getHeight()*ratioY / 3, itrKust3_1_0, getVertexBufferObjectManager());

        sWhite_1_0 = new Sprite(34 * ratioX, 377 * ratioY, itrWhite_1_0.getWidth()*ratioX / 3, itrWhite_1_0.getHeight()*ratioY / 3, itrWhite_1_0, getVertexBufferObjectManager());
        sBrown_1_0 = new Sprite(47 * ratioX, 381 * ratioY, itrBrown_1_0.getWidth()*ratioX / 3, itrBrown_1_0.getHeight()*ratioY / 3, itrBrown_1_0, getVertexBufferObjectManager());
        sWhite_1_1 = new Sprite(58 * ratioX, 386 * ratioY, itrWhite_1_0.getWidth()*ratioX / 3, itrWhite_1_0.getHeight()*ratioY / 3, itrWhite_1_0, getVertexBufferObjectManager());


        // Children draw in attach order, later ones on top. sGrad_1 is not assigned in this method
        // and must be set before this line; attaching it first keeps it behind everything.
        mScene.attachChild(sGrad_1);
        mScene.attachChild(sDno_3_0);
        mScene.attachChild(sDno_3_0r);
        // Bubbles are attached after the floor but before the decorations and plants, so they pass
        // behind those.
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
        mScene.attachChild(sKust1_1_0);
        mScene.attachChild(sKust2_1_0);
        mScene.attachChild(sKust3_1_0);
    }

    /**
     * Adds the front layer. Attached after the background children, so these cover them; calling
     * it first would put them underneath.
     */
    public void createAquarium4Foreground() {
        sHram_1_0 = new Sprite(275 * ratioX, 250 * ratioY, itrHram_1_0.getWidth()*ratioX / 2, itrHram_1_0.getHeight()*ratioY / 2, itrHram_1_0, getVertexBufferObjectManager());
        sKust1_2_0 = new Sprite(200 * ratioX, 375 * ratioY, itrKust1_2_0.getWidth()*ratioX / 4, itrKust1_2_0.getHeight()*ratioY / 4, itrKust1_2_0, getVertexBufferObjectManager());
        sKust1_3_0 = new Sprite(620 * ratioX, 395 * ratioY, itrKust1_3_0.getWidth()*ratioX / 4, itrKust1_3_0.getHeight()*ratioY / 4, itrKust1_3_0, getVertexBufferObjectManager());
        sCvitok_1_0 = new Sprite(5 * ratioX, 420 * ratioY, itrCvitok_1_0.getWidth()*ratioX / 6, itrCvitok_1_0.getHeight()*ratioY / 6, itrCvitok_1_0, getVertexBufferObjectManager());
        // Stones here use half the texture size, larger than the one third used in the background.
        sBrown_1_2 = new Sprite(314 * ratioX, 475 * ratioY, itrBrown_1_0.getWidth()*ratioX / 2, itrBrown_1_0.getHeight()*ratioY / 2, itrBrown_1_0, getVertexBufferObjectManager());
        sWhite_1_3 = new Sprite(350 * ratioX, 485 * ratioY, itrWhite_1_0.getWidth()*ratioX / 2, itrWhite_1_0.getHeight()*ratioY / 2, itrWhite_1_0, getVertexBufferObjectManager());
        sWhite_1_2 = new Sprite(408 * ratioX, 487 * ratioY, itrWhite_1_0.getWidth()*ratioX / 2, itrWhite_1_0.getHeight()*ratioY / 2, itrWhite_1_0, getVertexBufferObjectManager());
        sBrown_1_3 = new Sprite(446 * ratioX, 489 * ratioY, itrBrown_1_0.getWidth()*ratioX / 2, itrBrown_1_0.getHeight()*ratioY / 2, itrBrown_1_0, getVertexBufferObjectManager());
        sBrown_1_1 = new Sprite(493 * ratioX, 479 * ratioY, itrBrown_1_0.getWidth()*ratioX / 2, itrBrown_1_0.getHeight()*ratioY / 2, itrBrown_1_0, getVertexBufferObjectManager());

        mScene.attachChild(sHram_1_0);
        mScene.attachChild(sKust1_2_0);
        mScene.attachChild(sKust1_3_0);
        mScene.attachChild(sCvitok_1_0);
        // Attach order, not creation order, decides how these stones overlap.
        mScene.attachChild(sWhite_1_2);
        mScene.attachChild(sBrown_1_2);
        mScene.attachChild(sWhite_1_3);
        mScene.attachChild(sBrown_1_3);
        mScene.attachChild(sBrown_1_1);
    }
}
