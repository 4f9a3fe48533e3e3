package com.android.internal.telephony;

/**
 * The hidden telephony interface, declared with the methods AnswerCall calls so that it compiles.
 * On a device the system's own copy is the one loaded.
 */
public interface ITelephony {
    boolean endCall();

    void answerRingingCall();

    void silenceRinger();
}
