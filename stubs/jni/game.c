/*
 * Stand-in for the game's native library (the cocos2d-x game itself, not in the project): the
 * org.cocos2dx.cpp.PlatformAndroid natives that the Java side calls.
 */
#include <jni.h>
#include <stdio.h>

static jboolean bgMusicOn = JNI_TRUE;
static jboolean soundEffectOn = JNI_TRUE;

/* The game's pay code for a product on a pay channel; pay channel 0 has none. */
JNIEXPORT jstring JNICALL Java_org_cocos2dx_cpp_PlatformAndroid_getChannelProductId(JNIEnv *env, jclass cls, jstring productId, jint payChannelId)
{
    char code[256] = "";
    if (payChannelId != 0) {
        const char *id = (*env)->GetStringUTFChars(env, productId, NULL);
        snprintf(code, sizeof code, "%s_%d", id, (int) payChannelId);
        (*env)->ReleaseStringUTFChars(env, productId, id);
    }
    return (*env)->NewStringUTF(env, code);
}

/* Prints the result through Java's System.err, so that it stands in order with the Java side's output. */
JNIEXPORT void JNICALL Java_org_cocos2dx_cpp_PlatformAndroid_notifyPaymentFinished(JNIEnv *env, jclass cls, jint paycode)
{
    char line[64];
    snprintf(line, sizeof line, "notifyPaymentFinished %d", (int) paycode);
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jobject err = (*env)->GetStaticObjectField(env, system, (*env)->GetStaticFieldID(env, system, "err", "Ljava/io/PrintStream;"));
    jmethodID println = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, err), "println", "(Ljava/lang/String;)V");
    (*env)->CallVoidMethod(env, err, println, (*env)->NewStringUTF(env, line));
}

JNIEXPORT jboolean JNICALL Java_org_cocos2dx_cpp_PlatformAndroid_getIsBgMusicOn(JNIEnv *env, jclass cls)
{
    return bgMusicOn;
}

JNIEXPORT void JNICALL Java_org_cocos2dx_cpp_PlatformAndroid_setIsBgMusicOn(JNIEnv *env, jclass cls, jboolean music)
{
    bgMusicOn = music;
}

JNIEXPORT jboolean JNICALL Java_org_cocos2dx_cpp_PlatformAndroid_getIsSoundEffectOn(JNIEnv *env, jclass cls)
{
    return soundEffectOn;
}

JNIEXPORT void JNICALL Java_org_cocos2dx_cpp_PlatformAndroid_setIsSoundEffectOn(JNIEnv *env, jclass cls, jboolean soundEffect)
{
    soundEffectOn = soundEffect;
}
