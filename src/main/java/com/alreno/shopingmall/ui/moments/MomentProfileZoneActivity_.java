package com.alreno.shopingmall.ui.moments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.model.User;

/**
 * Injects the "user" extra and binds the layout's views and clicks onto MomentProfileZoneActivity;
 * start it through intent() or createBuilder().
 */
public final class MomentProfileZoneActivity_ extends MomentProfileZoneActivity implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    public static final String USER_EXTRA = "user";

    private final org.androidannotations.api.view.OnViewChangedNotifier helper = new org.androidannotations.api.view.OnViewChangedNotifier();

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle bundle) {
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(helper);
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectExtras();
        super.onCreate(bundle);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_profile_moment_zone);
    }

    private void injectExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey(USER_EXTRA)) {
            user = (User) extras.getSerializable(USER_EXTRA);
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        injectExtras();
    }

    @Override
    public void setContentView(int id) {
        super.setContentView(id);
        helper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        helper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        helper.notifyViewChanged(this);
    }

    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    public static IntentBuilder_ createBuilder(Context context) {
        return new IntentBuilder_(context);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        avatar = (ImageView) finder.internalFindViewById(R.id.avatar);
        nick = (TextView) finder.internalFindViewById(R.id.nick);
        fansCount = (TextView) finder.internalFindViewById(R.id.fansCount);
        followCount = (TextView) finder.internalFindViewById(R.id.followCount);
        publishLabel = (TextView) finder.internalFindViewById(R.id.publishLabel);
        genderText = (TextView) finder.internalFindViewById(R.id.genderText);
        editIcon = (ImageView) finder.internalFindViewById(R.id.editIcon);
        editGenderRow = finder.internalFindViewById(R.id.editGenderRow);
        View publishRow = finder.internalFindViewById(R.id.publishRow);
        View genderRow = finder.internalFindViewById(R.id.genderRow);
        View incomeRow = finder.internalFindViewById(R.id.incomeRow);
        if (publishRow != null) {
            publishRow.setOnClickListener(new ProfileZoneClickListener(this));
        }
        if (genderRow != null) {
            genderRow.setOnClickListener(new ProfileZoneHeaderClickListener(this));
        }
        if (incomeRow != null) {
            incomeRow.setOnClickListener(new ProfileZoneFollowClickListener(this));
        }
        setupTitle();
    }

    /**
     * Carries the one extra, "user"; the callers name it user, withUser, targetUser or userId.
     */
    public static class IntentBuilder_ extends org.androidannotations.api.builder.ActivityIntentBuilder<IntentBuilder_> {

        public IntentBuilder_(Context context) {
            super(context, MomentProfileZoneActivity_.class);
        }

        @Override
        public org.androidannotations.api.builder.PostActivityStarter startForResult(int requestCode) {
            if (context instanceof android.app.Activity) {
                android.support.v4.app.ActivityCompat.startActivityForResult((android.app.Activity) context, intent, requestCode, lastOptions);
            } else {
                context.startActivity(intent, lastOptions);
            }
            return new org.androidannotations.api.builder.PostActivityStarter(context);
        }

        public IntentBuilder_ user(User user) {
            return super.extra(USER_EXTRA, user);
        }

        public IntentBuilder_ withUser(User user) {
            return user(user);
        }

        public IntentBuilder_ targetUser(User user) {
            return user(user);
        }

        public IntentBuilder_ userId(User user) {
            return user(user);
        }
    }
}
