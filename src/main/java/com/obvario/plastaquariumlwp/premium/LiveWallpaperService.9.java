package com.obvario.plastaquariumlwp.premium;

import android.content.Context;
import android.content.res.Configuration;
import android.service.wallpaper.WallpaperService;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;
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
import org.andengine.ui.IGameInterface;
import org.andengine.util.color.Color;

public class LiveWallpaperService extends BaseLiveWallpaperService {
    // engine
    private Scene mScene;
    /**
     * Static and overwritten on every configuration change with the current display size in
     * pixels.
     */
    private static int CAMERA_HEIGHT;
    private static int CAMERA_WIDTH;
    //particle system
    private VelocityParticleInitializer<Sprite> mVelocityParticleInitializer;
    //sprite <component_layer_name>_<num of group>_<num of element in the group>
    Sprite sGrad_1, sDno_3_0, sDno_3_0r, sRakushka_2_0, sPryamoye_2_0,sPryamoye_4_0, sPryamoye_3_0, sZakruchenoye_1_0, sZakruchenoye_2_0, sZakruchenoye_5_0, sKust3_1_0, sKust2_2_0, sWhite_1_0, sBrown_1_1, sPryamoye_1_0, sKust1_1_0, sRakushka_1_0, sWhite_1_1, sBrown_1_0, sWhite_1_2, sPryamoye_5_0, sZakruchenoye_3_0, sDlinoye_2_0, sKust3_2_0, sKust1_3_0, sKust1_2_0, sKust2_1_0;
    ITextureRegion itrPuzirek_1, itrDno_3_0, itrRakushka_2_0, itrPryamoye_2_0, itrPryamoye_4_0, itrPryamoye_3_0, itrZakruchenoye_1_0, itrZakruchenoye_2_0, itrZakruchenoye_5_0, itrKust3_1_0, itrKust2_2_0, itrWhite_1_0,  itrBrown_1_0, itrPryamoye_1_0, itrKust1_1_0, itrRakushka_1_0, itrKust1_2_0,itrZakruchenoye_3_0, itrDlinoye_2_0, itrKust3_2_0, itrKust1_3_0, itrKust2_1_0,
            itrPryamoye_5_0;
    public SpriteParticleSystem particleSystem1, particleSystem2, particleSystem3, particleSystem4, particleSystem5;
    //other
    WindowManager wm;
    public boolean blOrientation;
    /**
     * Static, so every instance of this class shares one scale factor from design units to screen
     * pixels.
     */
    public static float ratioX, ratioY;
    /**
     * Reused buffer, filled in place by getMetrics on each configuration change.
     */
    final DisplayMetrics displayMetrics = new DisplayMetrics();
    public static String TAG = "tag";

    /**
     * Builds the background layers and must run before createAquarium6Foreground, because children
     * attached later are drawn on top. It needs mScene, ratioX/ratioY and every texture region
     * used here to be set first. sGrad_1 is attached but not built here, so it must already hold a
     * sprite.
     */
    public void createAquarium6Background() {
        mScene.setBackground(new Background(Color.PINK));
        //particles 1
        particleSystem1 = new SpriteParticleSystem(new PointParticleEmitter(50 * ratioX, 350 * ratioY), 16, 20, 70, itrPuzirek_1, getVertexBufferObjectManager());
        // Y speed is negative, so bubbles move up the screen at 100 to 170 design units a second.
        // With ratioY 1.5 that is 150 to 255 pixels a second, with a sideways drift of up to
        // 5*ratioX either way. The field keeps only the last initializer built, which after this
        // method is particleSystem5's.
        mVelocityParticleInitializer = new VelocityParticleInitializer<>(-5 * ratioX, ratioX * 5, -100 * ratioY, -170 * ratioY);
        particleSystem1.addParticleInitializer(mVelocityParticleInitializer);
        particleSystem1.addParticleInitializer(new AccelerationParticleInitializer<Sprite>(10, 20));
        particleSystem1.addParticleInitializer(new RotationParticleInitializer<Sprite>(0, 360));
        particleSystem1.addParticleInitializer(new ExpireParticleInitializer<Sprite>(6));
        // Each bubble grows from 0.2 s to 5 s of its life, from 0.0075*ratioX to 0.0875*ratioX
        // scale. With ratioX 1.5 that is 0.01125 to 0.13125.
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
        // The right floor half starts at 398 and is 402 wide, so it ends at 800 design units. It
        // is flipped to mirror the left half.
        sDno_3_0r = new Sprite(398 * ratioX, 350 * ratioY, 402 * ratioX, itrDno_3_0.getHeight() * ratioY / 2, itrDno_3_0, getVertexBufferObjectManager());
        sDno_3_0r.setFlippedHorizontal(true);
        sRakushka_2_0 = new Sprite(595 * ratioX, 232 * ratioY, itrRakushka_2_0.getWidth() * ratioX / 2, itrRakushka_2_0.getHeight() * ratioY / 2, itrRakushka_2_0, getVertexBufferObjectManager());
        // getWidth and getHeight return floats, so /3*2 gives two thirds without integer
        // truncation. A 300 unit tall texture with ratioY 1 ends up 200 high.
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
        // Reuses the itrWhite_1_0 texture. The _2 suffix only marks a second placement of the same
        // stone.
        sWhite_1_2 = new Sprite(602 * ratioX, 407 * ratioY, itrWhite_1_0.getWidth() * ratioX / 2, itrWhite_1_0.getHeight() * ratioY / 2, itrWhite_1_0, getVertexBufferObjectManager());
        sBrown_1_1 = new Sprite(596 * ratioX, 397 * ratioY, itrBrown_1_0.getWidth() * ratioX / 2, itrBrown_1_0.getHeight() * ratioY / 2, itrBrown_1_0, getVertexBufferObjectManager());
        sBrown_1_0 = new Sprite(614 * ratioX, 416 * ratioY, itrBrown_1_0.getWidth() * ratioX / 2, itrBrown_1_0.getHeight() * ratioY / 2, itrBrown_1_0, getVertexBufferObjectManager());
        //attach childs
        //1 layer
        mScene.attachChild(sGrad_1);
        //2 layer
        mScene.attachChild(sDno_3_0);
        mScene.attachChild(sDno_3_0r);
        // Particle systems are attached after the floor and before the plants, so the bubbles rise
        // behind the plants and stones.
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
     * Reassigns sPryamoye_5_0, sKust2_2_0 and sBrown_1_1. After this runs, those fields point at
     * the foreground copies, and the background sprites of the same names stay in the scene with
     * no field referring to them.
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
        mScene.attachChild(sBrown_1_1);
        mScene.attachChild(sPryamoye_1_0);
        mScene.attachChild(sPryamoye_5_0);
        mScene.attachChild(sKust2_1_0);
        mScene.attachChild(sKust2_2_0);
        mScene.attachChild(sKust1_1_0);
        mScene.attachChild(sKust1_2_0);
    }

    @Override
    public void onPopulateScene(Scene pScene, IGameInterface.OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception {
        try {
            // The scene is filled elsewhere, so this only reports completion. A failure is logged
            // and not rethrown.
            pOnPopulateSceneCallback.onPopulateSceneFinished();
        } catch (Exception e) {
            Log.e(TAG, "!--onPopulateScene EXCEPTION");
        }
    }

    @Override
    public WallpaperService.Engine onCreateEngine() {
        Log.d(TAG, "---OnCreateEngine()---");
        // A new engine is created on every call, one for each wallpaper instance the system asks
        // for.
        return new MyBaseWallpaperGLEngine(this);

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Log.d(TAG, "---onConfigurationChanged()---");
        // Any failure is only logged, and the previous camera size and orientation values stay in
        // place.
        try {
            wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getMetrics(displayMetrics);
            wm.getDefaultDisplay().getRotation();
            CAMERA_WIDTH = displayMetrics.widthPixels;
            CAMERA_HEIGHT = displayMetrics.heightPixels;
            // Orientations other than portrait and landscape leave blOrientation unchanged.
            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                Log.d(TAG, "---onConfigurationChanged() Portrait---");
                blOrientation = true;
            } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                Log.d(TAG, "---onConfigurationChanged() Landscape---");
                blOrientation = false;
            }
        } catch (Exception e) {
            Log.e(TAG, "!--onConfigurationChange EXCEPTION");
        }
    }

    /**
     * Returns the factor that scales the image to fill the screen along one side. An image
     * narrower than it is tall scales by width, and any other image, square included, scales by
     * height. Width 1080 with an 800 by 1200 image gives 1.35. A zero image dimension on the
     * chosen side gives Infinity, or NaN if the screen side is also zero.
     */
    public float GetTrueProportion(int width, int height, float imgWidth, float imgHeight) {
        Log.d(TAG, "--GetTrueProportion()--");
        float _Ratio;
        if (imgWidth < imgHeight) {
            _Ratio = ((float) width) / imgWidth;
        } else {
            _Ratio = ((float) height / imgHeight);
        }
        return _Ratio;
    }
}
