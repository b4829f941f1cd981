/*
 * Stand-in for the app's native library "appnative", which can't be had.
 * It gives the native methods of core.Tracks.codec.OpusNative by handing on to Debian's libopus
 * (libopus-dev), so audio is really encoded and decoded. Handles are the libopus encoder and
 * decoder pointers. Argument order follows OpusNative's callers:
 *   encode(handle, pcm, pcmOffset, frameSize, channels, output, maxOutputBytes)
 *   decode(handle, payload, payloadLength, pcm, frameSize, channels, decodeFec)
 */
#include <jni.h>
#include <stdint.h>
#include <opus/opus.h>

JNIEXPORT jlong JNICALL
Java_core_Tracks_codec_OpusNative_encoderCreate(JNIEnv *env, jclass cls, jint rate, jint channels, jint application) {
    int err = 0;
    OpusEncoder *enc = opus_encoder_create(rate, channels, application, &err);
    return err == OPUS_OK ? (jlong) (intptr_t) enc : 0;
}

JNIEXPORT void JNICALL
Java_core_Tracks_codec_OpusNative_encoderReset(JNIEnv *env, jclass cls, jlong handle) {
    if (handle) opus_encoder_ctl((OpusEncoder *) (intptr_t) handle, OPUS_RESET_STATE);
}

JNIEXPORT void JNICALL
Java_core_Tracks_codec_OpusNative_encoderDestroy(JNIEnv *env, jclass cls, jlong handle) {
    if (handle) opus_encoder_destroy((OpusEncoder *) (intptr_t) handle);
}

/* Parameter ids are OpusNative's P_* constants. */
JNIEXPORT jint JNICALL
Java_core_Tracks_codec_OpusNative_encoderSetInt(JNIEnv *env, jclass cls, jlong handle, jint id, jint value) {
    OpusEncoder *enc = (OpusEncoder *) (intptr_t) handle;
    if (!enc) return OPUS_BAD_ARG;
    switch (id) {
        case 1: return opus_encoder_ctl(enc, OPUS_SET_BITRATE(value));
        case 2: return opus_encoder_ctl(enc, OPUS_SET_COMPLEXITY(value));
        case 3: return opus_encoder_ctl(enc, OPUS_SET_VBR(value));
        case 4: return opus_encoder_ctl(enc, OPUS_SET_VBR_CONSTRAINT(value));
        case 5: return opus_encoder_ctl(enc, OPUS_SET_INBAND_FEC(value));
        case 6: return opus_encoder_ctl(enc, OPUS_SET_PACKET_LOSS_PERC(value));
        case 7: return opus_encoder_ctl(enc, OPUS_SET_DTX(value));
        case 8: return opus_encoder_ctl(enc, OPUS_SET_SIGNAL(value));
        case 9: return opus_encoder_ctl(enc, OPUS_SET_MAX_BANDWIDTH(value));
        case 10: return opus_encoder_ctl(enc, OPUS_SET_BANDWIDTH(value));
        case 11: return opus_encoder_ctl(enc, OPUS_SET_LSB_DEPTH(value));
        case 12: return opus_encoder_ctl(enc, OPUS_SET_FORCE_CHANNELS(value));
        case 13: return opus_encoder_ctl(enc, OPUS_SET_APPLICATION(value));
        case 14: return opus_encoder_ctl(enc, OPUS_SET_PREDICTION_DISABLED(value));
        default: return OPUS_UNIMPLEMENTED;
    }
}

JNIEXPORT jint JNICALL
Java_core_Tracks_codec_OpusNative_encode(JNIEnv *env, jclass cls, jlong handle, jshortArray pcm, jint offset,
                                         jint frameSize, jint channels, jbyteArray out, jint maxBytes) {
    OpusEncoder *enc = (OpusEncoder *) (intptr_t) handle;
    if (!enc || !pcm || !out) return OPUS_BAD_ARG;
    if (offset < 0 || offset + frameSize * channels > (*env)->GetArrayLength(env, pcm)) return OPUS_BAD_ARG;
    if (maxBytes > (*env)->GetArrayLength(env, out)) maxBytes = (*env)->GetArrayLength(env, out);
    jshort *in = (*env)->GetShortArrayElements(env, pcm, NULL);
    jbyte *data = (*env)->GetByteArrayElements(env, out, NULL);
    int n = opus_encode(enc, in + offset, frameSize, (unsigned char *) data, maxBytes);
    (*env)->ReleaseByteArrayElements(env, out, data, 0);
    (*env)->ReleaseShortArrayElements(env, pcm, in, JNI_ABORT);
    return n;
}

JNIEXPORT jlong JNICALL
Java_core_Tracks_codec_OpusNative_decoderCreate(JNIEnv *env, jclass cls, jint rate, jint channels) {
    int err = 0;
    OpusDecoder *dec = opus_decoder_create(rate, channels, &err);
    return err == OPUS_OK ? (jlong) (intptr_t) dec : 0;
}

JNIEXPORT void JNICALL
Java_core_Tracks_codec_OpusNative_decoderReset(JNIEnv *env, jclass cls, jlong handle) {
    if (handle) opus_decoder_ctl((OpusDecoder *) (intptr_t) handle, OPUS_RESET_STATE);
}

JNIEXPORT void JNICALL
Java_core_Tracks_codec_OpusNative_decoderDestroy(JNIEnv *env, jclass cls, jlong handle) {
    if (handle) opus_decoder_destroy((OpusDecoder *) (intptr_t) handle);
}

/* A null payload or length 0 asks libopus for loss concealment. */
JNIEXPORT jint JNICALL
Java_core_Tracks_codec_OpusNative_decode(JNIEnv *env, jclass cls, jlong handle, jbyteArray payload, jint length,
                                         jshortArray pcm, jint frameSize, jint channels, jboolean fec) {
    OpusDecoder *dec = (OpusDecoder *) (intptr_t) handle;
    if (!dec || !pcm) return OPUS_BAD_ARG;
    if (frameSize * channels > (*env)->GetArrayLength(env, pcm)) return OPUS_BAD_ARG;
    if (payload && length > (*env)->GetArrayLength(env, payload)) return OPUS_BAD_ARG;
    jbyte *data = payload && length > 0 ? (*env)->GetByteArrayElements(env, payload, NULL) : NULL;
    jshort *outPcm = (*env)->GetShortArrayElements(env, pcm, NULL);
    int n = opus_decode(dec, (const unsigned char *) data, data ? length : 0, outPcm, frameSize, fec ? 1 : 0);
    (*env)->ReleaseShortArrayElements(env, pcm, outPcm, 0);
    if (data) (*env)->ReleaseByteArrayElements(env, payload, data, JNI_ABORT);
    return n;
}
