/*
 * Loads the user's friend groups and shows them in an expandable list that the search field
 * filters by member name. init wires the search watchers and the adapter, then adds the friends
 * request; its error callback dismisses the progress. friends holds the groups as loaded, and
 * showUsers rebuilds shown from it. The inner adapter reads shown for every count, group and
 * child. A change to friends or to the search text appears only after showUsers runs.
 */
package com.alreno.shopingmall.ui.user.distribution.team;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.ExpandableListView;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.api.UserApi;
import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.entity.Friend;
import com.alreno.shopingmall.model.User;
import com.alreno.shopingmall.ui.BaseActivity;
import com.alreno.shopingmall.util.RequestManager;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's team, one expandable group per friend level, filtered by the search text.
 */
@EActivity(R.layout.activity_team_user_list)
public class TeamUserListActivity extends BaseActivity {

    @ViewById
    ExpandableListView listView;

    @ViewById
    EditText searchEdit;

    /** All groups as loaded; the list shows the ones matching the search text. */
    List<Friend> friends;

    /**
     * The groups the adapter shows; it is cleared and refilled in place, so the adapter keeps
     * reading the same list object.
     */
    private final List<Friend> shown = new ArrayList<>();

    /**
     * Reads shown directly, so each rebuild must end with notifyDataSetChanged.
     */
    private final TeamUserAdapter adapter = new TeamUserAdapter();

    @AfterViews
    void init() {
        searchEdit.addTextChangedListener(new SearchTextWatcher(this));
        searchEdit.setOnEditorActionListener(new SearchEditorActionListener(this));
        listView.setAdapter(adapter);
        showProgress("正在加载数据...");
        // Success goes to TeamUserListCallback; on error the base callback runs first, then the
        // progress is dismissed.
        RequestManager.addRequest(UserApi.getMyFriends(new TeamUserListCallback(this), new ApiErrorCallback(this) {
            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                hideLoading();
            }
        }), this);
    }

    /**
     * Dismisses the progress shown in init; the error callback calls it.
     */
    void hideLoading() {
        dismissProgress();
    }

    /**
     * Re-runs the filter with the current search text.
     */
    void search() {
        showUsers();
    }

    /**
     * Shows the members whose name contains the search text, in their groups; an empty text shows
     * every group whole.
     */
    void showUsers() {
        // The text is trimmed, so a field of only spaces counts as empty and shows every group.
        String keyword = getTrimmedText(searchEdit);
        shown.clear();
        // Until friends is set, it is null and the list stays empty.
        if (friends != null) {
            for (Friend friend : friends) {
                if (keyword.isEmpty()) {
                    shown.add(friend);
                    continue;
                }
                List<User> found = new ArrayList<>();
                for (User user : friend.getMembers()) {
                    // Case-sensitive substring match; a member without a name never matches.
                    if (user.getName() != null && user.getName().contains(keyword)) {
                        found.add(user);
                    }
                }
                // A new group is built rather than narrowing the loaded one, so friends keeps
                // every member for later searches. A group without matches stays listed with no
                // children; e.g. keyword "An" over groups {Ann, Bob} and {Carl} shows the first
                // group with Ann only and the second group empty.
                Friend group = new Friend();
                group.setGroupName(friend.getName());
                group.setUsers(found);
                shown.add(group);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RequestManager.cancelAll(this);
    }

    /**
     * Ids are positions and hasStableIds is false, since a new search can put different items at
     * the same position.
     */
    private class TeamUserAdapter extends BaseExpandableListAdapter {

        @Override
        public int getGroupCount() {
            return shown.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return shown.get(groupPosition).getMembers().size();
        }

        @Override
        public Friend getGroup(int groupPosition) {
            return shown.get(groupPosition);
        }

        @Override
        public User getChild(int groupPosition, int childPosition) {
            return getGroup(groupPosition).getMembers().get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            // The recycled view is reused only when it is a group view; otherwise a new one is
            // built.
            TeamUserGroupView view = convertView instanceof TeamUserGroupView ? (TeamUserGroupView) convertView
                    : TeamUserGroupView_.build(TeamUserListActivity.this);
            view.bind(getGroup(groupPosition), isExpanded);
            return view;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            TeamUserView view = convertView instanceof TeamUserView ? (TeamUserView) convertView
                    : TeamUserView_.create(TeamUserListActivity.this);
            // The reply marks no intended customers, so every member shows as a member (role 0).
            view.bind(getChild(groupPosition, childPosition), 0);
            return view;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            // Lets child rows receive click events.
            return true;
        }
    }
}
