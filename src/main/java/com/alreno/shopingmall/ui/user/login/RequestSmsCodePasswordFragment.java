package com.alreno.shopingmall.ui.user.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alreno.shopingmall.R;

/**
 * 通过短信修改密码
 */
public final class RequestSmsCodePasswordFragment extends RequestSmsCodePasswordBaseFragment implements k.a.b.d.a_2, k.a.b.d.b_2 {

    /**
     * injectFragmentArguments and Builder use these same key strings as literals, so a constant
     * changed here alone has no effect.
     */
    public static final String MOBILE_ARG = "mobile";
    public static final String TYPE_ARG = "type";
    public static final String PASSWORD_LABEL_TEXT_ARG = "passwordLabelText";
    private View contentView;
    private final k.a.b.d.c_2 onViewChangedNotifier = new k.a.b.d.c_2();

    public static Builder builder() {
        return new Builder();
    }

    // 从参数中读取手机号、账户类型和密码标签文本
    private void injectFragmentArguments() {
        Bundle arguments = getArguments();
        // With no arguments, or a key left out, the field keeps its current value instead of
        // becoming null.
        if (arguments != null) {
            if (arguments.containsKey("mobile")) {
                mobile = arguments.getString("mobile");
            }
            if (arguments.containsKey("type")) {
                type = arguments.getString("type");
            }
            if (arguments.containsKey("passwordLabelText")) {
                passwordLabelText = arguments.getString("passwordLabelText");
            }
        }
    }

    @Override
    public <T extends View> T a(int id) {
        View contentView = this.contentView;
        return contentView == null ? null : (T) contentView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // init and super.onCreate run between these two calls, and the value returned here is put
        // back afterwards.
        k.a.b.d.c_2 previousNotifier = k.a.b.d.c_2.a(onViewChangedNotifier);
        init(savedInstanceState);
        super.onCreate(savedInstanceState);
        k.a.b.d.c_2.a(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A layout from the superclass is used if present; the default layout is inflated only
        // when it returns null.
        contentView = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_requst_sms_code_password, container, false);
        }
        return contentView;
    }

    @Override
    public void onDestroyView() {
        // Drops every view reference so the fragment does not hold a destroyed view; a(finder)
        // binds them again for the next view.
        super.onDestroyView();
        contentView = null;
        inputSmsCode = null;
        inputPassword = null;
        inputPassword2 = null;
        requestSmsCode = null;
        passwordLabel = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must follow onCreateView, because this fragment's a(int) searches contentView.
        onViewChangedNotifier.a((k.a.b.d.a_2) this);
    }

    private void init(Bundle savedInstanceState) {
        k.a.b.d.c_2.a((k.a.b.d.b_2) this);
        injectFragmentArguments();
    }

    @Override
    public void a(k.a.b.d.a_2 finder) {
        inputSmsCode = (EditText) finder.a(R.id.inputSmsCode);
        inputPassword = (EditText) finder.a(R.id.inputPassword);
        inputPassword2 = (EditText) finder.a(R.id.inputPassword2);
        this.requestSmsCode = (TextView) finder.a(R.id.requestSmsCode);
        passwordLabel = (TextView) finder.a(R.id.passwordLabel);
        TextView requestSmsCode = this.requestSmsCode;
        if (requestSmsCode != null) {
            requestSmsCode.setOnClickListener(new RequestSmsCodeClickListener2(this));
        }
        initViews();
    }

    /**
     * Each setter stores its value under the key that injectFragmentArguments reads.
     */
    public static class Builder extends k.a.b.a.d_2<Builder, RequestSmsCodePasswordBaseFragment> {

        public Builder mobile(String mobile) {
            a.putString("mobile", mobile);
            return this;
        }

        public Builder type(String type) {
            a.putString("type", type);
            return this;
        }

        @Override
        public RequestSmsCodePasswordBaseFragment b() {
            RequestSmsCodePasswordFragment fragment = new RequestSmsCodePasswordFragment();
            fragment.setArguments(a);
            return fragment;
        }

        public Builder passwordLabelText(String passwordLabelText) {
            a.putString("passwordLabelText", passwordLabelText);
            return this;
        }
    }
}
