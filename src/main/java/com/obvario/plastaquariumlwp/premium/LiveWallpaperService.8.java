package com.obvario.plastaquariumlwp.premium;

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
import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.ui.livewallpaper.BaseLiveWallpaperService;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.util.color.Color;

// Builds the sprites and particle systems for the fifth aquarium's background and foreground.
public class LiveWallpaperService extends BaseLiveWallpaperService {
    private Scene mScene;

    // Scale factors from the base layout coordinates to the current screen.
    public static float ratioX;
    public static float ratioY;

    //Aquarium 5 Background
    ITextureRegion itrKrasnoye_1_0;
    ITextureRegion itrZakruchenoye_2_0;
    ITextureRegion itrKust1_2_0;
    ITextureRegion itrKust2_1_0;
    ITextureRegion itrKust3_2_0;
    ITextureRegion itrSkala_3_1;
    ITextureRegion itrDlinoye_2_0;
    ITextureRegion itrZakruchenoye_5_0;
    ITextureRegion itrZakruchenoye_4_0;
    ITextureRegion itrPuzirek_1;
//END Aquarium 5 Background

    //Aquarium 5 Background_2
    ITextureRegion itrDno_2_0;
    //END Aquarium 5 Background_2

    //Aquarium 5 Foreground
    ITextureRegion itrMelnica_1_0;
    ITextureRegion itrMelnica_2_0;
    ITextureRegion itrPryamoye_1_0;
    ITextureRegion itrPryamoye_2_0;
    ITextureRegion itrPryamoye_3_0;
    ITextureRegion itrPryamoye_4_0;
    ITextureRegion itrPryamoye_5_0;
    ITextureRegion itrBlack_2_0;
    ITextureRegion itrBlack_3_0;
    //END Aquarium 5 Foreground

    //OBJECTS for Aquarium 5
    //Background
    Sprite sGrad_1;
    Sprite sDno_2_0;
    Sprite sZakruchenoye_5_0;
    Sprite sKust3_2_0;
    Sprite sKust1_2_0;
    Sprite sKust2_1_0;
    Sprite sDlinoye_2_0;
    Sprite sZakruchenoye_4_0;
    Sprite sZakruchenoye_2_0;
    Sprite sSkala_3_1;
    Sprite sKrasnoye_1_0;
    Sprite sKrasnoye_1_0r;
    Sprite sDno_2_0r;
    //END Background

    //Bubble particles
    public SpriteParticleSystem particleSystem1;
    public SpriteParticleSystem particleSystem2;
    public SpriteParticleSystem particleSystem3;
    public SpriteParticleSystem particleSystem4;
    public SpriteParticleSystem particleSystem5;
    private VelocityParticleInitializer<Sprite> mVelocityParticleInitializer;
    //END Bubble particles

    //Foreground
    Sprite sMelnica_1_0;
    Sprite sMelnica_2_0;
    Sprite sPryamoye_1_0;
    Sprite sPryamoye_2_0;
    Sprite sPryamoye_3_0;
    Sprite sPryamoye_4_0;
    Sprite sPryamoye_5_0;
    Sprite sBlack_1_0;
    Sprite sBlack_4_0;
    Sprite sBlack_3_0;
    Sprite sBlack_2_0;
//END Foreground

    public void createAquarium5Background()
    {
        // ratioX, ratioY, mScene and every texture region used here must be set before this runs.
        // Positions are base layout units times the ratio, so a zero ratio collapses every sprite
        // to the origin with no size.
        mScene.setBackground(new Background(Color.RED));

        //particle #1
        particleSystem1 = new SpriteParticleSystem(new PointParticleEmitter(50 * ratioX, 350 * ratioY), 16, 20, 70, itrPuzirek_1, this.getVertexBufferObjectManager());
        // The y speed is always negative, so bubbles rise from the emitter at y 350 toward smaller
        // y, drifting at most 5 units per second sideways. This field is overwritten for each
        // system and ends up holding only the fifth one's initializer.
        mVelocityParticleInitializer = new VelocityParticleInitializer<Sprite>(-5 * ratioX, ratioX * 5, -100 * ratioY, -170 * ratioY);
        particleSystem1.addParticleInitializer(mVelocityParticleInitializer);
        // The y acceleration of 20 works against the rise. Over a 6 second life it adds 120, so a
        // bubble that starts at -100 ends moving at +20.
        particleSystem1.addParticleInitializer(new AccelerationParticleInitializer<Sprite>(10, 20));
        particleSystem1.addParticleInitializer(new RotationParticleInitializer<Sprite>(0.0f, 360.0f));
        particleSystem1.addParticleInitializer(new ExpireParticleInitializer<Sprite>(6));
        // Between 0.2 and 5 seconds the bubble grows from 0.0075 × ratioX to 0.0875 × ratioX.
        // Scale follows ratioX only, so bubbles stay round on any aspect ratio.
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
        // The mirrored floor has a fixed width of 402 from x 398, so it always ends at x 800
        // whatever the texture width. The left copy's width still follows the texture.
        sDno_2_0r = new Sprite(398 * ratioX, 350 * ratioY, 402 * ratioX, (itrDno_2_0.getHeight() * ratioY / 2), itrDno_2_0, this.getVertexBufferObjectManager());
        sDno_2_0r.setFlippedHorizontal(true);
        sSkala_3_1 = new Sprite(70 * ratioX, 300 * ratioY, (itrSkala_3_1.getWidth() * ratioX / 2), (itrSkala_3_1.getHeight() * ratioY / 2), itrSkala_3_1, this.getVertexBufferObjectManager());
        sKrasnoye_1_0 = new Sprite(45 * ratioX, 225 * ratioY, (itrKrasnoye_1_0.getWidth() * ratioX / 5), (itrKrasnoye_1_0.getHeight() * ratioY / 4), itrKrasnoye_1_0, this.getVertexBufferObjectManager());
        // The width and height divisors differ (1/8 against 1/6), so this copy is narrower
        // relative to its height than the original. It is mirrored below.
        sKrasnoye_1_0r = new Sprite(630 * ratioX, 280 * ratioY, (itrKrasnoye_1_0.getWidth() * ratioX / 8), (itrKrasnoye_1_0.getHeight() * ratioY / 6), itrKrasnoye_1_0, this.getVertexBufferObjectManager());
        // The size is two fifths of the texture; the division runs first, in float.
        sZakruchenoye_5_0 = new Sprite(15 * ratioX, 175 * ratioY, (itrZakruchenoye_5_0.getWidth() * ratioX / 5 * 2), (itrZakruchenoye_5_0.getHeight() * ratioY / 5 * 2), itrZakruchenoye_5_0, this.getVertexBufferObjectManager());
        sZakruchenoye_4_0 = new Sprite(200 * ratioX, 120 * ratioY, (itrZakruchenoye_4_0.getWidth() * ratioX / 2), (itrZakruchenoye_4_0.getHeight() * ratioY / 2), itrZakruchenoye_4_0, this.getVertexBufferObjectManager());
        sZakruchenoye_2_0 = new Sprite(450 * ratioX, 195 * ratioY, (itrZakruchenoye_2_0.getWidth() * ratioX / 3), (itrZakruchenoye_2_0.getHeight() * ratioY / 3), itrZakruchenoye_2_0, this.getVertexBufferObjectManager());
        sKust3_2_0 = new Sprite(82 * ratioX, 320 * ratioY, (itrKust3_2_0.getWidth() * ratioX / 4), (itrKust3_2_0.getHeight() * ratioY / 4), itrKust3_2_0, this.getVertexBufferObjectManager());
        sKust1_2_0 = new Sprite(560 * ratioX, 330 * ratioY, (itrKust1_2_0.getWidth() * ratioX / 5), (itrKust1_2_0.getHeight() * ratioY / 5), itrKust1_2_0, this.getVertexBufferObjectManager());
        sKust2_1_0 = new Sprite(660 * ratioX, 340 * ratioY, (itrKust2_1_0.getWidth() * ratioX / 5), (itrKust2_1_0.getHeight() * ratioY / 5), itrKust2_1_0, this.getVertexBufferObjectManager());
        // Three quarters of the texture size, mirrored, then turned 20 degrees.
        sDlinoye_2_0 = new Sprite(300 * ratioX, 80 * ratioY, (itrDlinoye_2_0.getWidth() * ratioX / 4 * 3), (itrDlinoye_2_0.getHeight() * ratioY / 4 * 3), itrDlinoye_2_0, this.getVertexBufferObjectManager());
        sDlinoye_2_0.setFlippedHorizontal(true);
        sDlinoye_2_0.setRotation(20);

        sKrasnoye_1_0r.setFlippedHorizontal(true);

        // sGrad_1 is not assigned in this method, so it must already hold a sprite by this point.
        // Being attached first, it sits behind everything else.
        mScene.attachChild(sGrad_1);
        mScene.attachChild(sDno_2_0);
        mScene.attachChild(sDno_2_0r);
        // Children draw in the order they are attached, so the bubbles appear over the two floor
        // sprites but behind every plant and the rock attached after them.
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
     * This attaches to the same scene as the background. If it runs after
     * createAquarium5Background, all of these sprites draw over the bubbles and plants.
     */
    public void createAquarium5Foreground()
    {
        sMelnica_1_0 = new Sprite(330 * ratioX, 230 * ratioY, (itrMelnica_1_0.getWidth() * ratioX / 2), (itrMelnica_1_0.getHeight() * ratioY / 2), itrMelnica_1_0, this.getVertexBufferObjectManager());
        // The rotation registered below turns 360,000,000 degrees over 10,000,000 seconds, which
        // is 36 degrees per second, one full turn every 10 seconds. Both products still fit in an
        // int, but one more factor of 10 on the angle would overflow it.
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

        // The mill body goes in before its wheel so the rotating wheel draws on top of it. The
        // Pryamoye sprites go last and cover everything else.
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
}
