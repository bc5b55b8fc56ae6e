package com.lorsaren.syyjj.ui.activity.mine;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.blankj.utilcode.util.SPUtils;
import com.hyphenate.chat.EMClient;
import com.lorsaren.syyjj.MainActivity;
import com.lorsaren.syyjj.Opened;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.Reply;
import com.lorsaren.syyjj.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A chat opened from the message centre: its row and title name the other user, the kept messages, a reply, and the follow / not-interested banner. */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    /** The chat with that user, opened from its row in the message centre once this user wrote to them from a chat opened as their profile opens it. */
    private static ChatActivity openChat(String mobile, String userId, String nickname) throws Exception {
        MainActivity main = MessageCenterAcTest.start(mobile);
        ChatActivity.start(main, userId, nickname, "", SPUtils.getInstance().getString("nickname"), "");
        send(Opened.next(main, ChatActivity.class), "您好，想了解贵公司的项目");
        MessageCenterAc centre = MessageCenterAcTest.fromMine(main, R.id.tv_message_center, MessageCenterAc.class);
        assertTrue(Screen.texts(centre), Screen.texts(centre).contains(nickname + "\n您好，想了解贵公司的项目"));
        ListView rows = (ListView) ((ViewGroup) centre.findViewById(R.id.container)).getChildAt(0);
        for (int i = 0; i < rows.getCount(); i++) {
            if (rows.getItemAtPosition(i).toString().contains("id=" + userId)) {
                rows.performItemClick(null, i, i);
            }
        }
        ChatActivity chat = Opened.next(centre, ChatActivity.class);
        Reply.idleUntil(() -> chat.findViewById(R.id.rl_is_follow).getVisibility() == View.VISIBLE);
        return chat;
    }

    private static void send(ChatActivity chat, String text) {
        find(chat.findViewById(R.id.container), EditText.class).setText(text);
        find(chat.findViewById(R.id.container), Button.class).performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void keepsMessagesAndFollowHidesBanner() throws Exception {
        ChatActivity chat = openChat("13720000002", "1", "王建国");
        assertTrue(Screen.texts(chat).contains("王建国"));
        assertTrue(Screen.texts(chat).contains("您好，想了解贵公司的项目"));
        send(chat, "下周三方便见面吗");
        assertEquals("下周三方便见面吗", EMClient.getInstance().chatManager().getMessages("1")
                .get(EMClient.getInstance().chatManager().getMessages("1").size() - 1).getText());

        chat.findViewById(R.id.tv_follow).performClick();
        Reply.idleUntil(() -> chat.findViewById(R.id.rl_is_follow).getVisibility() == View.GONE);
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, chat.findViewById(R.id.rl_is_follow).getVisibility());
    }

    @Test
    public void notInterestedHidesBanner() throws Exception {
        ChatActivity chat = openChat("13720000003", "2", "李晓梅");
        chat.findViewById(R.id.tv_not_interested).performClick();
        Reply.idleUntil(() -> chat.findViewById(R.id.rl_is_follow).getVisibility() == View.GONE);
        assertEquals(View.GONE, chat.findViewById(R.id.rl_is_follow).getVisibility());
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
