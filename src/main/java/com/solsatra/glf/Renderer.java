package com.solsatra.glf;

/**
 * Rendering target.
 */
class Renderer  implements FrameRenderer {

	public Renderer() {

    }

	private static void onSurfaceLost() {

    }

	@Override
	public final void onDrawFrame() {
        
		// While paused, each frame sleeps 200 ms instead of stepping.
		if (GL2JNIView.paused)
		{
			try{
				Thread.sleep(200);
			}catch(Exception e){}
		}
		else if (GL2JNIView.resumePending) // one time call, using resume since we can't call in a queue like pause, destroy, etc.
		{
			// This frame is spent on the native resume only. Stepping starts on the next frame.
			if(GL2JNIActivity.instance.initialized == true)
				GL2JNILib.onResume();
			
			GL2JNIView.resumePending = false;
		}
		else
		{
			// The rendering flag brackets step() so that onPause can wait for the frame to finish.
			GL2JNIView.rendering = true;
			lastStepTime = System.currentTimeMillis();
			GL2JNILib.step();		
			GL2JNIView.rendering = false;
			
			long timeSpent = System.currentTimeMillis() - lastStepTime;
			// Pads each frame to frameDelayMs. For example, 33 ms minus a 20 ms step sleeps 13 ms.
			long diff = GL2JNIActivity.frameDelayMs-timeSpent;
			if(diff>0){
				try{
					Thread.sleep(diff);
				}catch(Exception e){}
			}
		}
	}
	
	public static long lastStepTime = 0;

	@Override
	public final void onSurfaceChanged(int viewWidth, int viewHeight) {

		// Always pass the larger dimension to native code as the width.
		if (viewWidth < viewHeight)
		{
    		int swap = viewWidth;
    		viewWidth = viewHeight;
    		viewHeight = swap;
        }

		
		
		// For example, a 720x1280 surface is sent as resize(1280, 720).
		GL2JNILib.resize(viewWidth, viewHeight);
	}

	@Override
	public final void onSurfaceCreated() {

        GL2JNILib.stateChanged(true);
	}
}
