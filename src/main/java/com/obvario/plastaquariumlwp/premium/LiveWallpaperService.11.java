package com.obvario.plastaquariumlwp.premium;

import android.app.WallpaperManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;
import org.andengine.entity.scene.Scene;
import org.andengine.extension.opengl.GLWallpaperService;
import org.andengine.extension.ui.livewallpaper.BaseLiveWallpaperService;
import org.andengine.opengl.view.ConfigChooser;
import org.andengine.opengl.view.EngineRenderer;
import org.andengine.opengl.view.IRendererListener;

@SuppressWarnings("deprecation")
public class LiveWallpaperService extends BaseLiveWallpaperService {	
	public static boolean bNeedPause = false;
	public static boolean isRestart = false;
	private Scene mScene;
	public static String TAG = "tag";
	public int onDestroyCount = 0;
	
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
	
				if (this.mConfigChooser == null) {
					// Multisampling is turned off before the ConfigChooser reads it, so the
					// chooser is always built with false.
					mEngine.getEngineOptions().getRenderOptions()
					.setMultiSampling(false);
					this.mConfigChooser = new ConfigChooser(mEngine.getEngineOptions().getRenderOptions().isMultiSampling());
				}
				
				this.setEGLConfigChooser(this.mConfigChooser);
	
				this.mEngineRenderer = new EngineRenderer(mEngine, this.mConfigChooser,
						pRendererListener);
				this.setRenderer(this.mEngineRenderer);
				// 1 = render continuously
				this.setRenderMode(1);
			}catch (Exception e) {
				Log.e(TAG,"!--MyBaseWallpaperGLEngline EXCEPTION");
			}
		}

		// ===========================================================
		// Overridden methods
		// ===========================================================

		@Override
		public Bundle onCommand(final String pAction, final int pX, final int pY,
				final int pZ, final Bundle pExtras, final boolean pResultRequested) {

			if(pAction.equals(WallpaperManager.COMMAND_TAP)) {
				
			} else if(pAction.equals(WallpaperManager.COMMAND_DROP)) {
				
			}
			return super.onCommand(pAction, pX, pY, pZ, pExtras, pResultRequested);
		}

		@Override
		public void onDestroy() {
			Log.d(TAG,"--onDestroy()--");
			// Each forced pause/resume pair sets bNeedPause only for the onPause call, so the GL
			// pause actually happens and the flag is clear again before onResume.
			try {
				onDestroyCount++;
                bNeedPause = true;
                onPause();
                bNeedPause = false;
                onResume();
				super.onDestroy();
				// Queued after super.onDestroy, so the scene rebuild runs on the engine's update
				// thread.
				onUpdateThread();
                bNeedPause = true;
                onPause();
                bNeedPause = false;
                onResume();
			}catch (Exception e) {
				Log.e(TAG,"!--OnDestroy() EXCEPTION");
			}
		}
		
		@Override
		public void onOffsetsChanged(final float pXOffset, final float pYOffset, final float pXOffsetStep, final float pYOffsetStep, final int pXPixelOffset, final int pYPixelOffset) {
			offsetsChanged(pXOffset,pYOffset,pXOffsetStep,pYOffsetStep,pXPixelOffset,pYPixelOffset);	

		}
		
		@SuppressWarnings("unused")
	    public void toastLWPSetLong() {
	        Toast toast = Toast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.pleaseWait), Toast.LENGTH_LONG);
	        toast.setGravity(Gravity.CENTER, 0, 0);
	        toast.show();
	    }
	    
	    @SuppressWarnings("unused")
	    public void toastLWPSetShort() {
	        Toast toast = Toast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.pleaseWait), Toast.LENGTH_SHORT);
	        toast.setGravity(Gravity.CENTER, 0, 0);
	        toast.show();
	    }
	    
		@Override
		public void onPause() {		
			Log.d(TAG,"--onPause()--");
			try{
				// The GL surface is paused only in preview or when bNeedPause or isRestart is set;
				// otherwise it keeps running, but the outer service's onPause is always called.
				if (isPreview() ||bNeedPause ||isRestart){
					Log.d(TAG,"--onPause() isPreview--" + isPreview());
					super.onPause();
				}
				LiveWallpaperService.this.onPause();
			}catch (Exception e) {
				Log.e(TAG,"!--onPause() EXCEPTION");
			}
		}
		
		@Override
		public void onVisibilityChanged(final boolean pVisibile) {
			super.onVisibilityChanged(pVisibile);
			if(pVisibile){
				Log.d(TAG,"--Visible(true)--");
				if (isPreview()){
				}
			}else{
				Log.d(TAG,"--Visible(false)--");
				// Only a hide that follows at least one onDestroy, outside preview, shows the
				// toast and forces a GL pause; the counter is then reset to 0.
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
		
		@Override
		public void onResume(){
		try {
			Log.d(TAG,"--onResume()--");
			// isRestart is cleared only after the rebuild is queued; super.onResume and the outer
			// onResume run even if this block throws.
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
		
		public void onUpdateThread(){
			// Runs on the update thread so resources and the scene are swapped between frames, in
			// this order: reload, gc, build, then set.
			mEngine.runOnUpdateThread(new Runnable() {
				@Override
				public void run() {
					onReloadResources();
					System.gc();
					BulidScene(mScene);
					mEngine.setScene(mScene);
				}
			});
		}
	}
}
