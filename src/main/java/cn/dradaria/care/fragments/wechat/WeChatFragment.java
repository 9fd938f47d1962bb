package cn.dradaria.care.fragments.wechat;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.dradaria.care.R;
import cn.dradaria.care.chat.chat.ChatAllActivity;

import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.base.BaseFragment;
import com.lk.baselibrary.dao.DeviceInfo;

/**
 * The chat tab: the current watch's chat entry, opening its chat list.
 */
public class WeChatFragment extends BaseFragment {
    private TextView nameText;

    public static WeChatFragment newInstance() {
        return new WeChatFragment();
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wechat, container, false);
        nameText = view.findViewById(R.id.wechat_name_text);
        view.findViewById(R.id.wechat_chat_layout).setOnClickListener(v -> startActivity(new Intent(getActivity(), ChatAllActivity.class)));
        refreshData();
        return view;
    }

    /**
     * Shows the current watch's name; does nothing before the view exists.
     */
    public void refreshData() {
        if (nameText == null) {
            return;
        }
        DeviceInfo device = MyApplication.getAppComponent().getDataCache().getOrSwitchDevice();
        nameText.setText(device.getName());
    }
}
