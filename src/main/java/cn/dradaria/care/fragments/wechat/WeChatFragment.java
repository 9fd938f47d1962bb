/*
 * On view creation, sets up a list of nicknames and an ApiService, then requests the sessions.
 * refreshData fetches them with the cached access token, and showSessions rebuilds two lists kept
 * index-aligned: the session objects and their nicknames in the adapter. A tapped row's index
 * picks the session, which is sent to ChatAllActivity along with its last message.
 */
package cn.dradaria.care.fragments.wechat;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import app.common.ResultSubscriber;

import cn.dradaria.care.R;
import cn.dradaria.care.chat.chat.ChatAllActivity;
import cn.dradaria.care.tinychat.bean.SessionData;
import cn.dradaria.care.tinychat.request.SessionListRequest;
import cn.dradaria.care.tinychat.response.SessionListResponse;

import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import network.ApiModule;
import o3.ApiService;
import rx.RxSchedulers;

/**
 * The chat tab: the logged-in account's chat sessions, one row each by nickname; a tap opens the
 * session's chat.
 */
public class WeChatFragment extends BaseFragment {
    /**
     * Row i of the adapter shows the nickname of sessions.get(i); the click handler depends on
     * that alignment.
     */
    private final List<SessionData> sessions = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private ApiService api;

    public static WeChatFragment newInstance() {
        return new WeChatFragment();
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wechat, container, false);
        ListView list = view.findViewById(R.id.wechat_chat_layout);
        // Holds only display strings; the session objects stay in the sessions list.
        adapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        // A new ApiService is created each time the view is created.
        api = new ApiModule().provideApiService(MyApplication.getAppComponent().retrofitBuilder());
        // The row position indexes sessions directly, which holds only while showSessions keeps
        // both lists in step.
        list.setOnItemClickListener((parent, row, position, id) -> openChat(sessions.get(position)));
        refreshData();
        return view;
    }

    private void openChat(SessionData session) {
        Intent intent = new Intent(getActivity(), ChatAllActivity.class);
        // The session travels as an intent extra, so it must be Serializable or Parcelable.
        intent.putExtra("session_info", session);
        intent.putExtra("last_message", session.getLastMessage());
        startActivity(intent);
    }

    /**
     * Loads the account's sessions again; does nothing before the view exists.
     */
    public void refreshData() {
        // adapter and api are both set only in onCreateContentView, so an earlier call returns
        // without sending a request.
        if (adapter == null) {
            return;
        }
        SessionListRequest request = new SessionListRequest();
        // Every request uses the access token of the cached user info.
        request.setToken(MyApplication.getAppComponent().getDataCache().getUserInfo2().getAccesstoken());
        // bindLifecycle is composed before the scheduler change, and the result reaches
        // showSessions through onSuccess only.
        api.querySessionList(request).compose(bindLifecycle()).compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<SessionListResponse>() {
                    @Override
                    public void onSuccess(SessionListResponse response) {
                        showSessions(response.getData());
                    }
                });
    }

    private void showSessions(List<SessionData> data) {
        // Both lists are cleared together to keep their indices aligned; duplicate sessions are
        // kept as separate rows, and a null data list would throw in the loop.
        sessions.clear();
        adapter.clear();
        for (SessionData session : data) {
            sessions.add(session);
            adapter.add(session.getNickname());
        }
    }
}
