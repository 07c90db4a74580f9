/*
 * Shows a user's profile zone: avatar, nickname, gender, fan and follow counts, and links to their
 * posts and income. Whether the user equals the stored signed-in user decides the titles and
 * whether gender can be edited. The user passed as an extra is rendered first, then fresh data is
 * requested; requests are tagged with the activity and cancelled in onDestroy.
 */
package com.alreno.shopingmall.ui.moments;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.api.ApiRequests;
import com.alreno.shopingmall.api.UserApi;
import com.alreno.shopingmall.common.DialogUtils;
import com.alreno.shopingmall.util.RequestManager;
import com.alreno.shopingmall.config.AddressStore;
import com.alreno.shopingmall.model.User;
import com.alreno.shopingmall.ui.BaseActivity;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_profile_moment_zone)
public class MomentProfileZoneActivity extends BaseActivity {
    @Extra User user;

    @ViewById ImageView avatar;
    @ViewById TextView nick;
    @ViewById TextView fansCount;
    @ViewById TextView followCount;
    @ViewById TextView publishLabel;
    @ViewById TextView genderText;
    @ViewById ImageView editIcon;
    @ViewById View editGenderRow;

    /**
     * Compares the stored user id with the extra's id, so user must be set before any view
     * callback runs.
     */
    private boolean isSelf() {
        return AddressStore.getUserId() == user.getId();
    }

    @AfterViews
    void setupTitle() {
        setTitle(isSelf() ? "我的专区" : "Ta的专区");
        publishLabel.setText(isSelf() ? "我的发布" : "Ta的发布");
        editGenderRow.setVisibility(isSelf() ? View.VISIBLE : View.GONE);
        // Renders the extra's data at once so the screen is not empty while loadData fetches the
        // current values.
        refresh();
        loadData();
    }

    private void loadData() {
        showProgress("正在加载数据...");
        // The self flag is passed along so the request can choose how to fetch the profile; it is
        // tagged with this activity for onDestroy.
        RequestManager.addRequest(ApiRequests.createUserInfo(isSelf(), user,
                new ProfileZoneLoadCallback(this),
                new ProfileZoneErrorHandler(this, this)), this);
    }

    final void refresh() {
        showHeader();
        showCounts();
    }

    private void showHeader() {
        String avatarUrl = user.getAvatar();
        // An empty avatar only skips the image; the nickname and gender are still shown.
        if (!TextUtils.isEmpty(avatarUrl)) {
            com.squareup.picasso.Picasso.with(this).load(avatarUrl).transform(new jp.wasabeef.picasso.transformations.CropCircleTransformation()).into(avatar);
        }
        nick.setText(user.getNickname());
        showGender();
    }

    private void showCounts() {
        // Concatenating with an empty string passes text; a bare int argument would pick
        // setText(int), which reads a resource id.
        fansCount.setText("" + user.getFansCount());
        followCount.setText("" + user.getFollowCount());
    }

    final void showGender() {
        String genderStr;
        // Codes 1 and 2 map to the male and female labels; any other value shows the unset label.
        switch (user.getGender()) {
            case 1:
                genderStr = "男";
                break;
            case 2:
                genderStr = "女";
                break;
            default:
                genderStr = "未设置";
        }
        genderText.setText(genderStr);
        editIcon.setVisibility(isSelf() ? View.VISIBLE : View.GONE);
    }

    @Click(2131296621)
    void onMyPostsClick() {
        UserMomentsActivity_.intent(this)
                .setUserId(isSelf() ? 0 : user.getId())
                .start();
    }

    @Click(R.id.genderRow)
    void onGenderClick() {
        // Others' profiles ignore the tap, matching the hidden edit icon.
        if (!isSelf()) return;
        View view = getLayoutInflater().inflate(R.layout.view_setting_gender, null);
        RadioGroup radioGroup = (RadioGroup) view.findViewById(R.id.genderGroup);
        // The current gender preselects a radio button; for any other code none is checked.
        switch (user.getGender()) {
            case 1:
                radioGroup.check(R.id.men);
                break;
            case 2:
                radioGroup.check(R.id.women);
                break;
        }

        DialogUtils.showDialog(this,
                "设置性别",
                view,
                android.R.string.cancel,
                null,
                android.R.string.ok,
                new ProfileGenderClickListener(this, radioGroup));
    }

    @Click(2131296551)
    void onIncomeClick() {
        MomentIncomeActivity_.builder(this).start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels every request added with this activity as the tag, including any still loading.
        RequestManager.cancelAll(this);
    }

    final void updateGender(int gender) {
        // Choosing the gender already set sends no request and shows no progress.
        if (user.getGender() == gender) return;
        showProgress("正在修改性别...");
        RequestManager.addRequest(UserApi.changeSex(gender,
                new DeleteCommentCallback(this, gender),
                new ProfileZoneErrorCallback(this, this)),
                this);
    }
}
