/*
 * Collects a withdrawal request. The available amount arrives as an extra, and init fills in that
 * amount and the stored user's name and account. submit checks each field in turn and stops at the
 * first failure with a toast. When every check passes, it shows progress and queues one of two
 * UserApi calls, chosen by type and tagged with this activity.
 */
package com.alreno.shopingmall.ui.user.distribution;

import android.text.TextUtils;
import android.widget.EditText;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.api.UserApi;
import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.model.User;
import com.alreno.shopingmall.config.AddressStore;
import com.alreno.shopingmall.ui.BaseActivity;
import com.alreno.shopingmall.util.RequestManager;
import com.alreno.shopingmall.util.Validator;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_withdrawals)
public class WithdrawalsActivity extends BaseActivity {
	@ViewById
	EditText amountEdit, realNameEdit, accountEdit, mobileEdit, remarksEdit;

	@Extra
	String amount;

	/**
	 * Stays 0 unless the launching intent sets it. Only 1 selects applyReward; every other value
	 * goes to applyIncome.
	 */
	@Extra
	int type = 0;

	@AfterViews
	void init() {
		amountEdit.setHint(getString(R.string.withdraw_amount, amount));
		amountEdit.setText(amount);

		// If no user is stored, the name and account fields start empty.
		User user = AddressStore.getUser();
		if (user != null) {
			realNameEdit.setText(user.getRealName());
			accountEdit.setText(user.getAlipayAccount());
		}
	}

	@Click
	void submit() {
		// This local amount hides the field. The field, read as this.amount, holds the available
		// total from the extra.
		String amount = getTrimmedText(amountEdit);
		if (TextUtils.isEmpty(amount)) {
			showToast("请输入兑现积分");
			return;
		}

		try {
			// Example: entering 150 with 100.5 available is rejected, while exactly 100.5 passes
			// because only a larger value fails. Input that does not parse, or a null available
			// amount, throws and is reported with the same toast as an empty amount.
			if (Double.parseDouble(amount) > Double.parseDouble(this.amount)) {
				showToast("兑现积分不能大于可兑现积分");
				return;
			}
		} catch (RuntimeException e) {
			showToast("请输入兑现积分");
			return;
		}

		String realName = getTrimmedText(realNameEdit);
		if (TextUtils.isEmpty(realName)) {
			showToast("请输入真实姓名");
			return;
		}

		String account = getTrimmedText(accountEdit);
		if (!Validator.isAlipayAccount(account)) {
			showToast("请输入正确支付宝账号");
			return;
		}

		// The mobile number is checked only after the amount, name and account, so only the first
		// bad field is reported.
		String mobile = getTrimmedText(mobileEdit);
		if (!Validator.isMobile(mobile)) {
			showToast("请输入正确的手机号");
			return;
		}

		showProgress("正在提交数据...");
		if (type == 1) {
			// Remarks are sent without any check and may be empty.
			RequestManager.addRequest(UserApi.applyReward(amount, realName, account, mobile, getTrimmedText(remarksEdit),
					new WithdrawalResultCallback(WithdrawalsActivity.this),
					new ApiErrorCallback(WithdrawalsActivity.this)), this);
		} else {
			RequestManager.addRequest(UserApi.applyIncome(amount, realName, account, mobile, getTrimmedText(remarksEdit),
					new IncomeWithdrawalResultCallback(WithdrawalsActivity.this),
					new ApiErrorCallback(WithdrawalsActivity.this)), this);
		}
	}
}
