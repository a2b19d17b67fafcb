package otp;

/**
 * Stand-in for OtpTextView's OTPListener (com.github.aabhasr1:OtpView is not served) under the names
 * the decompiled code implements: onOtpCompleted when every box is filled, onOtpCleared when the
 * entry becomes shorter again.
 */
public interface OtpListener {
    void onOtpCompleted(String otp);

    void onOtpCleared();
}
