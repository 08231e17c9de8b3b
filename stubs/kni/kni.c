/* Stand-in for the native library "kni": getAppSignature returns the app's package name
 * (context.getPackageName()) as UTF-8 bytes. */
#include <jni.h>
#include <string.h>

JNIEXPORT jbyteArray JNICALL
Java_com_lorlelin_nopegame_sdk_presentation_presenter_KNIApplicationBasePresenter_getAppSignature(
        JNIEnv *env, jobject thiz, jobject context) {
    jclass cls = (*env)->GetObjectClass(env, context);
    jmethodID mid = (*env)->GetMethodID(env, cls, "getPackageName", "()Ljava/lang/String;");
    jstring name = (jstring) (*env)->CallObjectMethod(env, context, mid);
    if (name == NULL) {
        return NULL;
    }
    const char *chars = (*env)->GetStringUTFChars(env, name, NULL);
    jsize len = (jsize) strlen(chars);
    jbyteArray bytes = (*env)->NewByteArray(env, len);
    (*env)->SetByteArrayRegion(env, bytes, 0, len, (const jbyte *) chars);
    (*env)->ReleaseStringUTFChars(env, name, chars);
    return bytes;
}
