/*
 * Shows a ranking of users, with a header for the current user's rank, commission and round avatar
 * above a pull-to-refresh list. After the views are bound, init creates a HeroListPager over the
 * list, starts its first refresh and fills the header from AddressStore's user. loadHeroes sends a
 * UserApi.getHeroTop request through RequestManager under this activity, and onDestroy passes the
 * same activity to cancelAll.
 */
package com.alreno.shopingmall.ui.user.distribution;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.alreno.shopingmall.R;
import com.alreno.shopingmall.api.UserApi;
import com.alreno.shopingmall.config.AddressStore;
import com.alreno.shopingmall.model.User;
import com.alreno.shopingmall.ui.BaseActivity;
import com.alreno.shopingmall.ui.view.transform.CircleTransform;
import com.alreno.shopingmall.util.RequestManager;
import com.alreno.shopingmall.widget.refresh.PullToRefreshListHelper;

import com.squareup.picasso.Picasso;
import lib.devkit.core.common.text.TextSpanBuilder;
import lib.devkit.core.widget.adapter.BaseListAdapter;

import java.util.Collection;

import org.androidannotations.annotations.ViewById;

@org.androidannotations.annotations.EActivity(R.layout.activity_hero_list)
public class HeroListActivity extends BaseActivity{

    @ViewById
    TextView myRankView;

    @ViewById
    TextView myCommissionView;

    @ViewById
    ImageView avatarView;

    @ViewById
    PullToRefreshListView listView;

    PullToRefreshListHelper<User> adapter;

    private void refreshHeader() {
        updateHeader();
    }

    final void bindHeader() {
        User user = AddressStore.getUser();
        // The same rank value fills the label's format argument and is given to relativeSize with
        // 1.3F. The commission label follows the same pattern.
        String rank = getString(R.string.label_my_rank, user.getRank());
        new TextSpanBuilder(rank).relativeSize(user.getRank(), 1.3F).into(myRankView);
        String commission = getString(R.string.label_my_commission, user.getCommission());
        new TextSpanBuilder(commission).relativeSize(user.getCommission(), 1.3F).into(myCommissionView);
        // Picasso refuses an empty path: without a photo the default avatar picture is loaded.
        (android.text.TextUtils.isEmpty(user.getAvatar()) ? Picasso.with(this).load(R.drawable.avatar_default)
                : Picasso.with(this).load(user.getAvatar()).placeholder(R.drawable.avatar_default))
                .transform(new CircleTransform(
                        getResources().getDimension(R.dimen.hero_avatar_borderWidth),
                        getResources().getColor(R.color.hero_avatar_borderColor)))
                .into(avatarView);
    }

    private void updateHeader() {
        bindHeader();
    }

    @org.androidannotations.annotations.AfterViews
    void init() {
        // The pager is set up before the header is bound, so its first refresh starts before the
        // header is filled.
        setupAdapter();
        refreshHeader();
    }

    void setupAdapter() {
        adapter = new HeroListPager(this, listView);
        // Only the pull gesture at the list's end is enabled.
        adapter.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        adapter.refresh();
    }

    @org.androidannotations.annotations.Click(R.id.homeAsUpIndicator)
    void onBackClick(){
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RequestManager.cancelAll(this);
    }

    void loadHeroes(int page, int pageSize) {
        // The progress dialog is shown only for page 1; later pages load without it.
        if (page == 1) {
            showProgress("正在加载数据....");
        }
        // The request is added under this activity, the same key onDestroy passes to cancelAll.
        RequestManager.addRequest(
                UserApi.getHeroTop(page, pageSize, new HeroListCallback(this),
                        new HeroListErrorCallback(this, this)),
                this);
    }

    /**
     * List adapter whose rows are HeroListItemView_ instances. bindView casts the recycled row and
     * lets it bind the user.
     */
    class HeroListAdapter extends BaseListAdapter<User>{

        public HeroListAdapter(Context context, Collection<? extends User> collection) {
            super(context, collection);
        }

        @Override
        public void bindView(int position, View convertView, User item) {
            HeroListItemView heroListItemView = (HeroListItemView) convertView;
            heroListItemView.bind(item);
        }

        @Override
        public View newView(int position, ViewGroup parent) {
            // Builds the subclass so the row's views are inflated and bound before bindView casts
            // it to HeroListItemView.
            return HeroListItemView_.build(context);
        }
    }
}
