/*
 * Stand-in for the app's native library "MafiaKillerRaltevioStudio", which can't be had.
 * It gives the four native methods that studio.raltevio.mafiakiller.App declares:
 *   encryptNative / decryptNative: a plain reversible wrapping, Base64 of the UTF-8 text
 *     (java.util.Base64, called through JNI); the stand-in server in stubs/ does the same;
 *   decryption: Base64-decodes a byte array;
 *   mafiaSecUser: a plain stand-in credential, "stand-in", that the stand-in server accepts.
 * It decodes nothing that the real library hid.
 */
#include <jni.h>

static jobject coder(JNIEnv *env, const char *which, const char *type) {
    jclass base64 = (*env)->FindClass(env, "java/util/Base64");
    jmethodID get = (*env)->GetStaticMethodID(env, base64, which, type);
    return (*env)->CallStaticObjectMethod(env, base64, get);
}

static jbyteArray utf8(JNIEnv *env, jstring str) {
    jclass string = (*env)->FindClass(env, "java/lang/String");
    jmethodID getBytes = (*env)->GetMethodID(env, string, "getBytes", "(Ljava/lang/String;)[B");
    return (jbyteArray) (*env)->CallObjectMethod(env, str, getBytes, (*env)->NewStringUTF(env, "UTF-8"));
}

static jbyteArray decode(JNIEnv *env, jbyteArray data) {
    jobject decoder = coder(env, "getMimeDecoder", "()Ljava/util/Base64$Decoder;");
    jclass cls = (*env)->GetObjectClass(env, decoder);
    jmethodID m = (*env)->GetMethodID(env, cls, "decode", "([B)[B");
    return (jbyteArray) (*env)->CallObjectMethod(env, decoder, m, data);
}

JNIEXPORT jstring JNICALL
Java_studio_raltevio_mafiakiller_App_encryptNative(JNIEnv *env, jclass cls, jobject context, jstring str) {
    if (str == NULL) return NULL;
    jobject encoder = coder(env, "getEncoder", "()Ljava/util/Base64$Encoder;");
    jclass ecls = (*env)->GetObjectClass(env, encoder);
    jmethodID m = (*env)->GetMethodID(env, ecls, "encodeToString", "([B)Ljava/lang/String;");
    return (jstring) (*env)->CallObjectMethod(env, encoder, m, utf8(env, str));
}

JNIEXPORT jstring JNICALL
Java_studio_raltevio_mafiakiller_App_decryptNative(JNIEnv *env, jclass cls, jobject context, jstring str) {
    if (str == NULL) return NULL;
    jbyteArray bytes = decode(env, utf8(env, str));
    if ((*env)->ExceptionCheck(env)) return NULL;
    jclass string = (*env)->FindClass(env, "java/lang/String");
    jmethodID init = (*env)->GetMethodID(env, string, "<init>", "([BLjava/lang/String;)V");
    return (jstring) (*env)->NewObject(env, string, init, bytes, (*env)->NewStringUTF(env, "UTF-8"));
}

JNIEXPORT jstring JNICALL
Java_studio_raltevio_mafiakiller_App_mafiaSecUser(JNIEnv *env, jclass cls, jobject context) {
    return (*env)->NewStringUTF(env, "stand-in");
}

JNIEXPORT jbyteArray JNICALL
Java_studio_raltevio_mafiakiller_App_decryption(JNIEnv *env, jobject self, jbyteArray data) {
    if (data == NULL) return NULL;
    return decode(env, data);
}
