/* Stand-in for the Easemob UI kit's chat page (com.hyphenate.easeui.modules.chat): only what this app calls. */
package com.hyphenate.easeui.modules.chat;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

/**
 * The conversation named by the "conversationId" argument: its messages in a list, an input
 * and a send button. Messages are kept by EMClient's in-memory chat manager; each sent message
 * carries the "FromUserName" argument (this user's name) and the "ToUserName" argument (the other
 * user's name) as ext attributes, and is labelled with its sender's name.
 */
public class EaseChatFragment extends Fragment {
    private LinearLayout list;
    private ScrollView scroll;
    private String conversationId;
    private String fromName;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        conversationId = args.getString("conversationId");
        fromName = args.getString("FromUserName", "");
        Context context = inflater.getContext();

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        scroll = new ScrollView(context);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout inputRow = new LinearLayout(context);
        inputRow.setOrientation(LinearLayout.HORIZONTAL);
        EditText input = new EditText(context);
        inputRow.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(context);
        send.setText("发送");
        inputRow.addView(send, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(inputRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        for (EMMessage message : EMClient.getInstance().chatManager().getMessages(conversationId)) {
            show(message);
        }
        send.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (text.isEmpty() || conversationId == null) {
                return;
            }
            EMMessage message = EMMessage.createTxtSendMessage(text, conversationId);
            message.setAttribute("FromUserName", fromName);
            message.setAttribute("ToUserName", args.getString("ToUserName"));
            EMClient.getInstance().chatManager().sendMessage(message);
            input.setText("");
            show(message);
        });
        return root;
    }

    private void show(EMMessage message) {
        TextView row = new TextView(list.getContext());
        row.setText(message.getStringAttribute("FromUserName", "") + ": " + message.getText());
        list.addView(row);
        scroll.post(() -> scroll.fullScroll(View.FOCUS_DOWN));
    }
}
