package in.aabhasjindal.otptextview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.FrameLayout;

import otp.OtpListener;

/**
 * Stand-in for OtpTextView (com.github.aabhasr1:OtpView is not served): a digit field of a fixed
 * length (8 by default, the group codes' length) that tells its listener when it is complete and when
 * it is no longer. b() marks the entry as accepted (the library's showSuccess); i is the entry field.
 */
public class OtpTextView extends FrameLayout {
    private final EditText field;
    /** The entry field, under the library's obfuscated name. */
    public final EditText i;
    private final int length;
    private OtpListener listener;
    private boolean complete;
    private boolean success;

    public OtpTextView(Context context) {
        this(context, null);
    }

    public OtpTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 8);
    }

    public OtpTextView(Context context, AttributeSet attrs, int length) {
        super(context, attrs);
        this.length = length;
        field = new EditText(context);
        i = field;
        field.setInputType(InputType.TYPE_CLASS_NUMBER);
        field.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onEntryChanged(s.toString());
            }
        });
        addView(field, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private void onEntryChanged(String otp) {
        success = false;
        boolean nowComplete = otp.length() == length;
        if (listener != null) {
            if (nowComplete) {
                listener.onOtpCompleted(otp);
            } else if (complete) {
                listener.onOtpCleared();
            }
        }
        complete = nowComplete;
    }

    public void setOtpListener(OtpListener listener) {
        this.listener = listener;
    }

    public String getOtp() {
        return field.getText().toString();
    }

    public void setOTP(String otp) {
        field.setText(otp);
    }

    /** The library's showSuccess: the entry is accepted. */
    public void b() {
        success = true;
    }

    public boolean isSuccess() {
        return success;
    }
}
