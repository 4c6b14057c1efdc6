/*
 * Hosts native GL rendering in a surface view and passes lifecycle, focus and touch input to
 * GL2JNILib. The constructor installs the context and surface factories, a ConfigChooser and a
 * Renderer. The static flags hasFocus, paused, resumePending and rendering are shared with
 * Renderer's draw loop. onPause waits while rendering is set before pausing native code, and
 * onResume sets resumePending so the render thread issues the native resume on its next frame.
 * Touch events become press, release and move codes sent per pointer.
 */
package com.solsatra.glf;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.InputDevice;
import android.view.MotionEvent;

import com.solsatra.android.FVGL.GloftA3HP.GLUtils.Tracking;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

class GL2JNIView extends GLSurfaceView {

    static String TAG = "GL2JNIView";

    /**
     * EGL attribute ids for the coverage buffer count and samples per buffer; ConfigChooser
     * queries them and lists them in its attribute dump.
     */
    static int coverageBuffers = 0x30e0;
    static int coverageSamples = 0x30e1;
    /**
     * EGL_DEPTH_ENCODING_NV and its value EGL_DEPTH_ENCODING_NONLINEAR_NV, which ConfigChooser's
     * configSpec asks for.
     */
    static int depthEncoding = 0x30e2;
    static int depthEncodingNonlinear = 0x30e3;

    /**
     * Shared with Renderer: paused and resumePending pick the branch its onDrawFrame takes, and
     * rendering is true only while a native step runs.
     */
    static boolean hasFocus = false;
    static boolean paused = false;
    static boolean resumePending = false;
    static boolean rendering = false;

    public GL2JNIView(Context context, boolean translucent) {
        super(context);
        setFocusable(true);
        setFocusableInTouchMode(true);

        hasFocus = true;
        paused = false;
        resumePending = false;

        setPreserveEGLContextOnPause(true);

        setEGLContextFactory(new ContextFactory(this));
        setEGLWindowSurfaceFactory(new WindowSurfaceFactory(this));

        setEGLConfigChooser(new ConfigChooser());

        renderer = new com.solsatra.glf.Renderer();

        setRenderer(renderer);
    }

    /**
     * Applies the translucent pixel format to the surface holder, then installs the same
     * factories, chooser and renderer as the constructor.
     */
    private void configure(boolean translucent) {

        if (translucent) {
            this.getHolder().setFormat(PixelFormat.TRANSLUCENT);
        }

        setEGLContextFactory(new ContextFactory(this));
        setEGLWindowSurfaceFactory(new WindowSurfaceFactory(this));

        setEGLConfigChooser(new ConfigChooser());

        renderer = new com.solsatra.glf.Renderer();

        setRenderer(renderer);
    }

    private com.solsatra.glf.Renderer getRenderer() {
        return renderer;
    }

    /**
     * Attribute list for a 1 by 1 pbuffer, terminated by EGL_NONE.
     */
    static int pbufferAttribs[] = { EGL10.EGL_WIDTH, 1, EGL10.EGL_HEIGHT, 1, EGL10.EGL_NONE };
    EGL10 egl;
    EGLDisplay display;
    EGLSurface surface;
    /**
     * Read in parallel by setCurrentContext, where index i pairs context i with surface i.
     */
    EGLContext contexts[];
    EGLSurface surfaces[];

    /**
     * Drains pending EGL errors and returns false if any were found. For example, two pending
     * errors raise eglErrorCount to 2; the loop ends, the count resets to 0 and false is returned.
     * Past 100 errors it returns true at once without resetting, so the next call skips draining,
     * resets the count and returns true.
     */
    static boolean checkEglError(String prompt, EGL10 egl) {
        boolean ok = true;
        if (eglErrorCount == 0) {
            while (egl.eglGetError() != EGL10.EGL_SUCCESS) {
                if (++eglErrorCount > 100) {
                    return true;
                }
                ok = false;
            }
        }
        eglErrorCount = 0;
        return ok;
    }

    @Override
    public final void onPause() {
        // Acts once per pause, and later calls do nothing until onResume clears the flag.
        if (!paused)
        {
        	paused = true;

            GL2JNIActivity.keepScreenOn(false);
            
        	if(GL2JNIActivity.instance.initialized == true){
        		// Polls every 100 ms until Renderer finishes its current native step, so the
        		// native pause never runs mid-frame. Interrupted sleeps are ignored and polling
        		// continues.
        		while (rendering) {
                    try{
                        // should hang the pause until the current frame has finished.
                        Thread.sleep(100);
                    }catch(Exception e){}
        		}
				GL2JNILib.onPause();
        	}
            
			super.onPause();
        }
    }

    /**
     * A negative index unbinds any context and surface; otherwise surface i is bound for both
     * drawing and reading, together with context i.
     */
    public final boolean setCurrentContext(int contextIndex) {
        boolean succeed = false;

        try
	{
	       if (contextIndex < 0)
	        {
	            succeed = egl.eglMakeCurrent(display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
	        }
	        else
	        {
	            succeed = egl.eglMakeCurrent(display, surfaces[contextIndex], surfaces[contextIndex], contexts[contextIndex]);
	            checkEglError("setCurrentContext(" + contextIndex + ")", egl);
	        }
	}catch(Exception e){
		succeed = false;
	}
       

        return succeed;
    }

    @Override
    public final void onResume() {
        // Resumes only when paused and focused, so a resume without focus keeps the view paused
        // until focus returns.
        if (paused && hasFocus)
        {
        	// The native resume is deferred to the render thread, where Renderer.onDrawFrame sees
        	// resumePending and calls it once.
        	resumePending = true;
        	paused = false;
        	rendering = false;

              GL2JNIActivity.keepScreenOn(GL2JNIActivity.screenOnRequested);                        
        	super.onResume();
        }
    }

    @Override
    public void onWindowFocusChanged (boolean windowFocus){
        super.onWindowFocusChanged(windowFocus);

        // Updated before onResume runs so that its focus check sees the new value.
        hasFocus = windowFocus;
        if (windowFocus){
            onResume();
        }else{
            onPause();
        }

        if(windowFocus == false){
            Tracking.setFlag(16);
        }else{
            Tracking.onLaunchGame(2);
        }

    }


    private com.solsatra.glf.Renderer renderer;

    private static int eglErrorCount = 0;
    
    private static final boolean debug = false;
    
    
    
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        int actionCode = action & MotionEvent.ACTION_MASK;
        int pointerCount = event.getPointerCount();
        // This holds the pointer index taken from the action bits; for example, action 0x0105
        // (pointer down, index 1) gives 1. It is used below as an index into getX, getY and
        // getPointerId.
        int pointerId = (action & MotionEvent.ACTION_POINTER_ID_MASK) >> MotionEvent.ACTION_POINTER_ID_SHIFT;
        long currentTimeMillis = event.getEventTime();
        
             // Touchpad events forward the raw action and the primary pointer's position once for
             // each pointer id.
             if ( (InputDevice.SOURCE_TOUCHPAD==event.getSource()) ){
            	 int finalX = (int)event.getX();
            	 int finalY = (int)event.getY();
            	 
            	for( int i = 0; i < pointerCount; i++ )
                {
            		GL2JNILib.touchEvent(event.getAction(), finalX, finalY, event.getPointerId(i));
                }
            } else {
        		 // Move events carry every pointer's position, so each pointer is sent with code
        		 // 2.
        		 if (action == MotionEvent.ACTION_MOVE) {

                 	for( int i = 0; i < pointerCount; i++ )
                     {
                     	GL2JNILib.touchEvent(2, (int) event.getX(i), (int) event.getY(i), event.getPointerId(i));
                     }

                 } else {
                 	
                	 // The native side gets 1 for a press and 0 for a release.
                	 if (action == MotionEvent.ACTION_DOWN) {
                	     GL2JNILib.ShouldLimitFPSInMenu(false);
                 		actionCode = 1;
                	 } else {
                        if (actionCode == MotionEvent.ACTION_POINTER_DOWN) {
                         GL2JNILib.ShouldLimitFPSInMenu(false);
                         actionCode = 1;
                     } else if (actionCode == MotionEvent.ACTION_POINTER_UP)  {
                            GL2JNILib.ShouldLimitFPSInMenu(true);
                            actionCode = 0;
                 	 	 } else if (actionCode == MotionEvent.ACTION_UP) { 	
                         GL2JNILib.ShouldLimitFPSInMenu(true);
                             actionCode = 0;
                 	 	 } else if (actionCode == MotionEvent.ACTION_CANCEL) {
                 	 		// The system ended the gesture, so every pointer still down is released.
                 	 		GL2JNILib.ShouldLimitFPSInMenu(true);
                 	 		for( int i = 0; i < pointerCount; i++ )
                 	 			GL2JNILib.touchEvent(0, (int) event.getX(i), (int) event.getY(i), event.getPointerId(i));
                 	 		return true;
                 	 	 } else {
                 	 		// Ignore other actions.
                 	 		return true;
                 	 	 }
                 	}
                 	
                 	// Sends only the pointer whose press or release caused this event, looked up
                 	// by its index.
                 	GL2JNILib.touchEvent(actionCode, (int) event.getX(pointerId), (int) event.getY(pointerId), event.getPointerId(pointerId));
                 }
             }	
        // Every event is consumed, including ignored actions.
        return true;
    }
}
