package com.lorsaren.syyjj.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.lorsaren.syyjj.ui.activity.mine.ChatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 会话列表：每个会话一行（对方 + 最后一条消息），点开进聊天
 */
public class ConversationListFragment extends Fragment {
    private ListView listView;
    private final List<Map<String, String>> rows = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        listView = new ListView(inflater.getContext());
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // 会话 id 就是对方的用户 id
            String conversationId = rows.get(position).get("id");
            ChatActivity.start(getContext(), conversationId, rows.get(position).get("name"),
                    SPUtils.getInstance().getString("headimgurl"),
                    SPUtils.getInstance().getString("nickname"), "");
        });
        return listView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // 回到列表时重读会话
        rows.clear();
        for (Map.Entry<String, List<EMMessage>> entry : EMClient.getInstance().chatManager().getAllConversations().entrySet()) {
            Map<String, String> row = new HashMap<>();
            EMMessage last = entry.getValue().get(entry.getValue().size() - 1);
            row.put("id", entry.getKey());
            // 对方昵称: 发消息时带在消息扩展里, 我发的取收信人, 对方发来的取发信人
            row.put("name", last.getStringAttribute(entry.getKey().equals(last.getFrom()) ? "FromUserName" : "ToUserName", entry.getKey()));
            row.put("last", last.getText());
            rows.add(row);
        }
        listView.setAdapter(new SimpleAdapter(getContext(), rows, android.R.layout.simple_list_item_2,
                new String[]{"name", "last"}, new int[]{android.R.id.text1, android.R.id.text2}));
    }
}
