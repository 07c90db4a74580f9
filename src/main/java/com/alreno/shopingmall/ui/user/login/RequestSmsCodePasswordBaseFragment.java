/*
 * Holds the arguments and input views for entering an SMS code and a new password, and passes code
 * requests to the host activity. requestSmsCode first points the host's requestSmsCodeView at this
 * fragment's requestSmsCode text view and then asks the host to send. The host's count-down
 * therefore locks and relabels the view shown here.
 */
package com.alreno.shopingmall.ui.user.login;

import android.widget.EditText;
import android.widget.TextView;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.ui.BaseFragment;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;

/**
 * SMS code and new password, for a {@link SendCodeActivity} host that sends the code.
 */
@EFragment(R.layout.fragment_requst_sms_code_password)
public class RequestSmsCodePasswordBaseFragment extends BaseFragment {

    @FragmentArg
    String mobile;
    /** The sms op's flag: {@link com.alreno.shopingmall.api.UserApi#ACTION_REGISTER} or ACTION_FORGET. */
    @FragmentArg
    String type;
    @FragmentArg
    String passwordLabelText;

    @ViewById
    EditText inputSmsCode;
    @ViewById
    EditText inputPassword;
    @ViewById
    EditText inputPassword2;
    @ViewById
    TextView requestSmsCode;
    @ViewById
    TextView passwordLabel;

    /**
     * Relies on passwordLabel already being bound. With a null passwordLabelText, the layout's own
     * label text stays.
     */
    void initViews() {
        if (passwordLabelText != null) {
            passwordLabel.setText(passwordLabelText);
        }
    }

    void requestSmsCode() {
        // The host must be a SendCodeActivity, or this cast throws ClassCastException.
        SendCodeActivity activity = (SendCodeActivity) getActivity();
        activity.requestSmsCodeView = requestSmsCode;
        activity.sendCode(mobile, type, new FragmentErrorHandler(this, activity));
    }
}
