package com.obvario.plastaquariumlwp.premium;

import android.util.Log;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.PathModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.ui.livewallpaper.BaseLiveWallpaperService;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.modifier.ease.EaseSineInOut;

/**
 * Live wallpaper service: camera offset handling and the fish animation logic,
 * including the fish inner class that moves and animates the sprites along random paths.
 */
public class LiveWallpaperService extends BaseLiveWallpaperService {

    // The width of the camera view.
    private static int CAMERA_WIDTH;
    // The height of the camera view.
    private static int CAMERA_HEIGHT;
    private Scene mScene;

    /**
     * Factors from design units to scene pixels. They are static, so every fish uses the same
     * values.
     */
    public static float ratioX;
    public static float ratioY;
    public static String TAG = "tag";
    private IOffsetsChanged mOffsetsChangedListener = null;
    /**
     * True pans the camera with the home screen offset; false keeps it centred.
     */
    public boolean blOrientation;

    /**
     * Aquarium fish.
     */
    public class Fish {
        AnimatedSprite aSpriteR;
        AnimatedSprite aSpriteS;
        int[] aFrameQueueR;
        int[] aFrameQueueS;
        long[] aSpeedOfAnimationR;
        long[] aSpeedOfAnimationS;
        int iCountAnimR;
        int iCountAnimS;

        int iFirstPositionX;
        int iFirstPositionY;
        int iFishSpeed;
        float fRandomFishSize;
        boolean bFishReverse;
        boolean bLeft;
        float fCurrPointX;
        float fCurrPointY;
        float fNextPointX;
        float fNextPointY;
        float fFutuPointX;
        float fFutuPointY;
        TiledTextureRegion ttrFish;
        LoopEntityModifier lEntityModifier;

        /**
         * Modify fish when turning.
         */
        public void fishTurn(final PathModifier pPathModifier, final IEntity pEntity,
                                  final int pWaypointIndex, boolean bLeft){
            fCurrPointX = ((Sprite)pEntity).getX();
            fCurrPointY = ((Sprite)pEntity).getY();
            // pWaypointIndex+1 must be a valid point of the path, or the array read throws.
            fNextPointX = pPathModifier.getPath().getCoordinatesX()[pWaypointIndex+1];
            fNextPointY = pPathModifier.getPath().getCoordinatesY()[pWaypointIndex+1];

            ((AnimatedSprite)pEntity).setRotation((float) (Math.atan((fCurrPointY-fNextPointY)/(fCurrPointX-fNextPointX)) * 180 / Math.PI)/fRotateCorrect);

            // bLeft decides which horizontal direction shows the unflipped texture. With bLeft,
            // moving left or straight up or down is unflipped; without it, only moving right is.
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
            try {
                // Math.random() is below 1, so 0.75 itself is never reached.
                fRandomFishSize = (float) (0.5+Math.random()/4); // Random fish size from 0.5 to 0.75 scale.

                // Both sprites get the same size. E.g. width 200, ratioX 1.5, fFishSizeX 0.30 and
                // size 0.6 give 200*1.5*0.3*0.6 = 54.
                aSpriteS = new AnimatedSprite(0,0, ttrFish.getWidth()*ratioX*fFishSizeX*fRandomFishSize, ttrFish.getHeight()*ratioY*fFishSizeY*fRandomFishSize, ttrFish, mEngine.getVertexBufferObjectManager());
                aSpriteS.animate(aSpeedOfAnimationS, aFrameQueueS, iCountAnimS);
                aSpriteR = new AnimatedSprite(0,0, ttrFish.getWidth()*ratioX*fFishSizeX*fRandomFishSize, ttrFish.getHeight()*ratioY*fFishSizeY*fRandomFishSize, ttrFish, mEngine.getVertexBufferObjectManager());
                aSpriteR.animate(aSpeedOfAnimationR, aFrameQueueR, iCountAnimR);

                // Spawn ranges are in 800x500 design units, scaled by ratioX/ratioY afterwards.
                // Subtracting the fish's design width keeps its right edge inside iMaxX. E.g.
                // width 200 at size 0.6 gives 36, so x falls in 0..764, and with ratioX 1.5 in
                // 0..1146.
                iFirstPositionX = (int)((iMinX + (iMaxX-ttrFish.getWidth()*fFishSizeX*fRandomFishSize)*Math.random())*ratioX);
                iFirstPositionY = (int)((iMinY + (iMaxY-ttrFish.getHeight()*fFishSizeY*fRandomFishSize)*Math.random())*ratioY);

                // The capacity of 32 matches the points added exactly: this start point, 30 random
                // points and the start point again. Adding a point means raising this count.
                // Ending on the start point lets the loop restart without a jump.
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

                // iFishSpeed*2 is the duration of one full pass along the 32-point path.
                LoopEntityModifier lemFish1 = new LoopEntityModifier(
                        new PathModifier(iFishSpeed*2,
                                loopPath1,
                                new PathModifier.IPathModifierListener() {
                                    @Override
                                    public void onPathStarted(final PathModifier pPathModifier, final IEntity pEntity) {
                                    }

                                    @Override
                                    public void onPathWaypointStarted(final PathModifier pPathModifier, final IEntity pEntity, final int pWaypointIndex) {
                                        // The listener ignores pEntity and turns both sprites
                                        // itself. The opposite bLeft values give the two sprites
                                        // opposite flips for the same heading.
                                        fishTurn(pPathModifier, aSpriteS, pWaypointIndex, bLeft);
                                        fishTurn(pPathModifier, aSpriteR, pWaypointIndex, !bLeft);
                                        // Shows R at every waypoint, then starts a timer that
                                        // switches back to S once R's frame sequence has run.
                                        timeHandler(aSpriteS, aSpriteR);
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


                // One modifier instance is registered on both sprites, so both follow the same
                // path and share one listener.
                aSpriteS.registerEntityModifier(lemFish1);
                aSpriteR.registerEntityModifier(lemFish1);

                // R is attached after S, so it is drawn above S where both are visible.
                mScene.attachChild(aSpriteS);
                mScene.attachChild(aSpriteR);

            } catch (Exception e) {
                // Any failure leaves this fish off the scene. Only this fixed message is logged,
                // not the exception.
                Log.e(TAG, "!--fishAnimated() EXCEPTION");
            }
        }//fishAnimated


        private void timeHandler(final AnimatedSprite mSprite1, final AnimatedSprite mSprite2) {
            // n is one field shared by every timer this fish starts, and it is reset on each call.
            n=0;
            // The tick length is the first R frame duration converted from milliseconds to
            // seconds, e.g. 80 ms gives 0.08 s. With 4 entries in aSpeedOfAnimationR, S returns
            // after 4 ticks, about 0.32 s.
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


        int n = 0;
        /**
         * Scale of the texture relative to the design area, before ratioX/ratioY and the random
         * size are applied.
         */
        float fFishSizeX = 0.30f;
        float fFishSizeY = 0.30f;
        /**
         * The turn angle is divided by this value; 1 keeps the angle from the path.
         */
        float fRotateCorrect = 1f;
        int iMinX = 0;
        /**
         * Design area is 800x500 units; offsetsChanged also assumes the 800 width.
         */
        int iMaxX = 800;
        int iMinY = 0;
        int iMaxY = 500;
    }//class Fish


    public interface IOffsetsChanged {
        public void offsetsChanged(float xOffset, float yOffset,
                                   float xOffsetStep, float yOffsetStep, int xPixelOffset,
                                   int yPixelOffset);
    }

    public void offsetsChanged(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixelOffset, int yPixelOffset) {

        // Offset events that arrive before the engine has a camera are ignored.
        if (mEngine.getCamera() != null) {
            if(blOrientation) {
                // Pans across the scaled 800-unit width. xOffset 0 puts the left edge at 0, and 1
                // puts the right edge at ratioX*800. E.g. ratioX 1.5 and width 720 at xOffset 0.5
                // give 480*0.5+360 = 600. CAMERA_WIDTH/2 is integer division, so odd widths round
                // down.
                mEngine.getCamera().setCenter(((ratioX* 800f) - CAMERA_WIDTH) * xOffset + (CAMERA_WIDTH / 2), CAMERA_HEIGHT / 2);
            } else {
                mEngine.getCamera().setCenter(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2);
            }
        }
    }


    @Override
    public void onOffsetsChanged(float xOffset, float yOffset,
                                 float xOffsetStep, float yOffsetStep, int xPixelOffset,
                                 int yPixelOffset) {
        super.onOffsetsChanged(xOffset, yOffset, xOffsetStep, yOffsetStep,
                xPixelOffset, yPixelOffset);

        // Forwards only when a listener is set; the field starts as null.
        if (mOffsetsChangedListener != null)
            mOffsetsChangedListener.offsetsChanged(xOffset, yOffset, xOffsetStep, yOffsetStep, xPixelOffset, yPixelOffset);
    }


}
