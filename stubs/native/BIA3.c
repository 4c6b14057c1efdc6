/*
 * Stand-in for libBIA3, the game's native engine, which can't be had here.
 * It implements each native method that the Java side calls and records every call, with its
 * arguments and in order, in com.solsatra.glf.EngineCalls as "name(arg, arg, ...)".
 * At init it does what the Java side expects of the engine at start: it asks for the paths
 * (GL2JNILib.setupPaths) and then for the game view (GL2JNILib.createView).
 * It runs no game and draws nothing.
 */
#include <jni.h>
#include <stdarg.h>
#include <stdio.h>

#define GL2JNILIB(name) Java_com_solsatra_glf_GL2JNILib_##name
#define GAME(name) Java_com_solsatra_android_FVGL_GloftA3HP_##name

static jint numExtraContext = 0;

static void record(JNIEnv *env, const char *format, ...)
{
	char call[2048];
	va_list args;
	va_start(args, format);
	vsnprintf(call, sizeof call, format, args);
	va_end(args);

	jclass calls = (*env)->FindClass(env, "com/solsatra/glf/EngineCalls");
	jmethodID add = (*env)->GetStaticMethodID(env, calls, "record", "(Ljava/lang/String;)V");
	jstring text = (*env)->NewStringUTF(env, call);
	(*env)->CallStaticVoidMethod(env, calls, add, text);
	(*env)->DeleteLocalRef(env, text);
	(*env)->DeleteLocalRef(env, calls);
}

/* Copies a Java string into buffer; a null string becomes "null". */
static const char *text(JNIEnv *env, jstring value, char *buffer, size_t size)
{
	if (value == NULL) {
		snprintf(buffer, size, "null");
	} else {
		const char *chars = (*env)->GetStringUTFChars(env, value, NULL);
		snprintf(buffer, size, "%s", chars);
		(*env)->ReleaseStringUTFChars(env, value, chars);
	}
	return buffer;
}

static const char *flag(jboolean value)
{
	return value ? "true" : "false";
}

static void callStatic(JNIEnv *env, jclass clazz, const char *name)
{
	if ((*env)->ExceptionCheck(env))
		return;
	(*env)->CallStaticVoidMethod(env, clazz, (*env)->GetStaticMethodID(env, clazz, name, "()V"));
}

JNIEXPORT void JNICALL GL2JNILIB(init)(JNIEnv *env, jclass clazz)
{
	record(env, "init()");
	callStatic(env, clazz, "setupPaths");
	callStatic(env, clazz, "createView");
}

JNIEXPORT void JNICALL GL2JNILIB(resize)(JNIEnv *env, jclass clazz, jint width, jint height)
{
	record(env, "resize(%d, %d)", width, height);
}

JNIEXPORT void JNICALL GL2JNILIB(step)(JNIEnv *env, jclass clazz)
{
	record(env, "step()");
}

JNIEXPORT void JNICALL GL2JNILIB(destroy)(JNIEnv *env, jclass clazz)
{
	record(env, "destroy()");
}

JNIEXPORT void JNICALL GL2JNILIB(initGL)(JNIEnv *env, jclass clazz)
{
	record(env, "initGL()");
}

JNIEXPORT void JNICALL GL2JNILIB(stateChanged)(JNIEnv *env, jclass clazz, jboolean paused)
{
	record(env, "stateChanged(%s)", flag(paused));
}

JNIEXPORT void JNICALL GL2JNILIB(touchEvent)(JNIEnv *env, jclass clazz, jint event, jint x, jint y, jint index)
{
	record(env, "touchEvent(%d, %d, %d, %d)", event, x, y, index);
}

JNIEXPORT void JNICALL GL2JNILIB(orientationChanged)(JNIEnv *env, jclass clazz, jint orientation)
{
	record(env, "orientationChanged(%d)", orientation);
}

JNIEXPORT void JNICALL GL2JNILIB(rotationChanged)(JNIEnv *env, jclass clazz, jint orientation)
{
	record(env, "rotationChanged(%d)", orientation);
}

JNIEXPORT void JNICALL GL2JNILIB(setPaths)(JNIEnv *env, jclass clazz, jstring resourcePath, jstring filesPath, jstring temporaryPath)
{
	char resources[1024], files[1024], temporary[1024];
	record(env, "setPaths(%s, %s, %s)", text(env, resourcePath, resources, sizeof resources),
			text(env, filesPath, files, sizeof files), text(env, temporaryPath, temporary, sizeof temporary));
}

JNIEXPORT void JNICALL GL2JNILIB(onResume)(JNIEnv *env, jclass clazz)
{
	record(env, "onResume()");
}

JNIEXPORT void JNICALL GL2JNILIB(onPause)(JNIEnv *env, jclass clazz)
{
	record(env, "onPause()");
}

JNIEXPORT void JNICALL GL2JNILIB(InitViewSettings)(JNIEnv *env, jclass clazz)
{
	record(env, "InitViewSettings()");
}

JNIEXPORT void JNICALL GL2JNILIB(getViewSettings)(JNIEnv *env, jclass clazz)
{
	record(env, "getViewSettings()");
}

JNIEXPORT jint JNICALL GL2JNILIB(getNumExtraContext)(JNIEnv *env, jclass clazz)
{
	record(env, "getNumExtraContext()");
	return numExtraContext;
}

JNIEXPORT void JNICALL GL2JNILIB(setNumExtraContext)(JNIEnv *env, jclass clazz, jint value)
{
	record(env, "setNumExtraContext(%d)", value);
	numExtraContext = value;
}

JNIEXPORT void JNICALL GL2JNILIB(OnKeyboardClosed)(JNIEnv *env, jclass clazz)
{
	record(env, "OnKeyboardClosed()");
}

JNIEXPORT void JNICALL GL2JNILIB(OnKeyboardUp)(JNIEnv *env, jclass clazz, jint value)
{
	record(env, "OnKeyboardUp(%d)", value);
}

JNIEXPORT void JNICALL GL2JNILIB(OnKeyDown)(JNIEnv *env, jclass clazz, jint keyCode)
{
	record(env, "OnKeyDown(%d)", keyCode);
}

JNIEXPORT void JNICALL GL2JNILIB(OnKeyUp)(JNIEnv *env, jclass clazz, jint keyCode)
{
	record(env, "OnKeyUp(%d)", keyCode);
}

JNIEXPORT void JNICALL GL2JNILIB(OnIGPClosed)(JNIEnv *env, jclass clazz)
{
	record(env, "OnIGPClosed()");
}

JNIEXPORT jboolean JNICALL GL2JNILIB(processTouchpadAsPointer)(JNIEnv *env, jclass clazz, jint event, jobject parent, jboolean enable)
{
	record(env, "processTouchpadAsPointer(%d, %s, %s)", event, parent == NULL ? "null" : "object", flag(enable));
	return JNI_FALSE;
}

JNIEXPORT void JNICALL GL2JNILIB(AnalogicStickEvent)(JNIEnv *env, jclass clazz, jstring deviceId, jstring keyName, jint axisID, jfloat x, jfloat y)
{
	char device[512], key[512];
	record(env, "AnalogicStickEvent(%s, %s, %d, %g, %g)", text(env, deviceId, device, sizeof device),
			text(env, keyName, key, sizeof key), axisID, x, y);
}

JNIEXPORT void JNICALL GL2JNILIB(GamepadKeyEvent)(JNIEnv *env, jclass clazz, jstring deviceId, jstring keyName, jint keyCode, jboolean pressed)
{
	char device[512], key[512];
	record(env, "GamepadKeyEvent(%s, %s, %d, %s)", text(env, deviceId, device, sizeof device),
			text(env, keyName, key, sizeof key), keyCode, flag(pressed));
}

JNIEXPORT void JNICALL GL2JNILIB(RemoveDevice)(JNIEnv *env, jclass clazz, jstring deviceId)
{
	char device[512];
	record(env, "RemoveDevice(%s)", text(env, deviceId, device, sizeof device));
}

JNIEXPORT void JNICALL GAME(GameActivity_nativeInit)(JNIEnv *env, jclass clazz)
{
	record(env, "nativeInit()");
}

JNIEXPORT void JNICALL GAME(GameActivity_OnMessageBoxClose)(JNIEnv *env, jclass clazz, jlong id)
{
	record(env, "OnMessageBoxClose(%lld)", (long long) id);
}

JNIEXPORT void JNICALL GAME(GameActivity_setIsCyanogenModDevice)(JNIEnv *env, jclass clazz)
{
	record(env, "setIsCyanogenModDevice()");
}

JNIEXPORT void JNICALL GAME(DataSharing_doNativeInit)(JNIEnv *env, jclass clazz)
{
	record(env, "doNativeInit()");
}

JNIEXPORT void JNICALL GAME(PopUpsBridgeClass_nativeOnViewState)(JNIEnv *env, jclass clazz, jint viewState)
{
	record(env, "nativeOnViewState(%d)", viewState);
}

JNIEXPORT void JNICALL GAME(PopUpsBridgeClass_nativeOnErrorMessage)(JNIEnv *env, jclass clazz, jint errorCode)
{
	record(env, "nativeOnErrorMessage(%d)", errorCode);
}

JNIEXPORT void JNICALL GAME(PopUpsBridgeClass_nativeOnAssetTracking)(JNIEnv *env, jclass clazz, jstring message)
{
	char buffer[1024];
	record(env, "nativeOnAssetTracking(%s)", text(env, message, buffer, sizeof buffer));
}

JNIEXPORT void JNICALL GAME(PopUpsBridgeClass_nativeOnDownloadState)(JNIEnv *env, jclass clazz, jint downloadState)
{
	record(env, "nativeOnDownloadState(%d)", downloadState);
}
