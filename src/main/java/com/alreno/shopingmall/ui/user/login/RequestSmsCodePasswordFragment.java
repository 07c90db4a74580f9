/*
 * This fragment subclass, wired by AndroidAnnotations, handles the SMS step of changing a
 * password. Its Builder stores the mobile, type and password label text as arguments, which
 * onCreate copies into the base fragment's fields. onCreate installs this fragment's notifier
 * while init registers the fragment as listener. onCreateView keeps the root view in contentView,
 * and onViewCreated then notifies, so onViewChanged binds the SMS code field, both password
 * fields, the request button and the label, then calls initViews. onDestroyView drops those view
 * references.
 */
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
public final class RequestSmsCodePasswordFragment extends RequestSmsCodePasswordBaseFragment implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    /**
     * These keys match the literal strings used by injectFragmentArguments and by the Builder, so
     * renaming one means changing all three places.
     */
    public static final String MOBILE_ARG = "mobile";
    public static final String TYPE_ARG = "type";
    public static final String PASSWORD_LABEL_TEXT_ARG = "passwordLabelText";
    private View contentView;
    private final org.androidannotations.api.view.OnViewChangedNotifier onViewChangedNotifier = new org.androidannotations.api.view.OnViewChangedNotifier();

    public static Builder builder() {
        return new Builder();
    }

    // 从参数中读取手机号、账户类型和密码标签文本
    private void injectFragmentArguments() {
        // A null Bundle skips all three fields, and an absent key leaves its field as the base
        // class initialised it.
        Bundle arguments = getArguments();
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
    public <T extends View> T internalFindViewById(int id) {
        View contentView = this.contentView;
        // Returns null before onCreateView sets contentView and after onDestroyView clears it.
        return contentView == null ? null : (T) contentView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
        init(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view from the base class takes precedence; only a null result inflates the default
        // layout, with attachToRoot false because the framework attaches the returned view.
        contentView = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_requst_sms_code_password, container, false);
        }
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view hierarchy, so these references are cleared here;
        // onViewChanged rebinds them after the next onViewCreated.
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
        // Must follow onCreateView, because this fragment's internalFindViewById(int) searches contentView.
        onViewChangedNotifier.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    private void init(Bundle savedInstanceState) {
        // Registers with the notifier installed in onCreate, then reads the arguments, all before
        // super.onCreate runs.
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        injectFragmentArguments();
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        inputSmsCode = (EditText) finder.internalFindViewById(R.id.inputSmsCode);
        inputPassword = (EditText) finder.internalFindViewById(R.id.inputPassword);
        inputPassword2 = (EditText) finder.internalFindViewById(R.id.inputPassword2);
        this.requestSmsCode = (TextView) finder.internalFindViewById(R.id.requestSmsCode);
        passwordLabel = (TextView) finder.internalFindViewById(R.id.passwordLabel);
        // Only a request button that was actually found gets the click listener.
        TextView requestSmsCode = this.requestSmsCode;
        if (requestSmsCode != null) {
            requestSmsCode.setOnClickListener(new RequestSmsCodeFragmentClickListener(this));
        }
        initViews();
    }

    /**
     * build is declared to return the base type, but it always creates this subclass with the
     * accumulated args attached.
     */
    public static class Builder extends org.androidannotations.api.builder.FragmentBuilder<Builder, RequestSmsCodePasswordBaseFragment> {

        public Builder mobile(String mobile) {
            args.putString("mobile", mobile);
            return this;
        }

        public Builder type(String type) {
            args.putString("type", type);
            return this;
        }

        @Override
        public RequestSmsCodePasswordBaseFragment build() {
            RequestSmsCodePasswordFragment fragment = new RequestSmsCodePasswordFragment();
            fragment.setArguments(args);
            return fragment;
        }

        public Builder passwordLabelText(String passwordLabelText) {
            args.putString("passwordLabelText", passwordLabelText);
            return this;
        }
    }
}
