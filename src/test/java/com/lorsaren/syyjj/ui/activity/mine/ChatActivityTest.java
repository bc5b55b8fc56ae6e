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
import com.lorsaren.syyjj.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A chat opened from the message centre: its row and title name the other user, the kept messages, a reply, the message reaching the other user, and the follow / not-interested banner. */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    /** The chat with that user, opened from its row in the message centre once this user wrote to them from a chat opened as their profile opens it. */
    private static ChatActivity openChat(String mobile, String userId, String nickname) throws Exception {
        MainActivity main = MessageCenterAcTest.start(mobile);
        // The chat is opened with the arguments a profile page passes, with the signed-in user's
        // nickname as this side's name.
        ChatActivity.start(main, userId, nickname, "", SPUtils.getInstance().getString("nickname"), "");
        // One message is sent first, so the message centre has a row for this user to open.
        send(Opened.next(main, ChatActivity.class), "您好，想了解贵公司的项目");
        ChatActivity chat = fromCentre(main, userId, nickname + "\n您好，想了解贵公司的项目");
        // The follow banner appears only after the relation is loaded, so the follow and
        // not-interested buttons are ready.
        Reply.idleUntil(() -> chat.findViewById(R.id.rl_is_follow).getVisibility() == View.VISIBLE);
        return chat;
    }

    /** The chat with that user, opened from its row in the message centre, which shows that row. */
    private static ChatActivity fromCentre(MainActivity main, String userId, String row) {
        MessageCenterAc centre = MessageCenterAcTest.fromMine(main, R.id.tv_message_center, MessageCenterAc.class);
        assertTrue(Screen.texts(centre), Screen.texts(centre).contains(row));
        ListView rows = (ListView) ((ViewGroup) centre.findViewById(R.id.container)).getChildAt(0);
        for (int i = 0; i < rows.getCount(); i++) {
            // Rows are matched by "id=" plus the other user's id in the row item's text.
            if (rows.getItemAtPosition(i).toString().contains("id=" + userId)) {
                rows.performItemClick(null, i, i);
            }
        }
        return Opened.next(centre, ChatActivity.class);
    }

    private static void send(ChatActivity chat, String text) {
        // The input box and the send button are the first EditText and the first Button found
        // depth-first in the container.
        find(chat.findViewById(R.id.container), EditText.class).setText(text);
        find(chat.findViewById(R.id.container), Button.class).performClick();
        // Idling lets the sent message land before the next step.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void keepsMessagesAndFollowHidesBanner() throws Exception {
        ChatActivity chat = openChat("13720000002", "1", "王建国");
        assertTrue(Screen.texts(chat).contains("王建国"));
        assertTrue(Screen.texts(chat).contains("您好，想了解贵公司的项目"));
        send(chat, "下周三方便见面吗");
        // The last message kept for user 1 must be the one just sent.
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

    @Test
    public void messagesReachTheUserTheyWereSentToAndTheReplyComesBack() throws Exception {
        // The receiver signs in first, only to learn its id. The writer's session then replaces
        // it.
        String toId = Session.signIn("13720000022").getId();
        MainActivity writer = MessageCenterAcTest.start("13720000021");
        // Read after start, so this is the writer's id.
        String fromId = SPUtils.getInstance().getString("usersId");
        ChatActivity.start(writer, toId, "用户0022", "", "用户0021", "");
        ChatActivity written = Opened.next(writer, ChatActivity.class);
        send(written, "您好，我做连锁餐饮");
        send(written, "想约您聊聊合作");

        // The receiver's centre shows the writer's nickname with the last message sent.
        ChatActivity received = fromCentre(MessageCenterAcTest.start("13720000022"), fromId, "用户0021\n想约您聊聊合作");
        Reply.idleUntil(() -> received.findViewById(R.id.rl_is_follow).getVisibility() == View.VISIBLE);
        // The newlines make the writer's name its own line, as the title.
        assertTrue(Screen.texts(received), Screen.texts(received).contains("\n用户0021\n"));
        assertTrue(Screen.texts(received), Screen.texts(received).contains("用户0021: 您好，我做连锁餐饮\n用户0021: 想约您聊聊合作"));
        send(received, "好的，周五下午可以");

        // Back as the writer, the row now carries the receiver's reply.
        ChatActivity replied = fromCentre(MessageCenterAcTest.start("13720000021"), toId, "用户0022\n好的，周五下午可以");
        assertTrue(Screen.texts(replied), Screen.texts(replied).contains("\n用户0022\n"));
        assertTrue(Screen.texts(replied), Screen.texts(replied).contains("用户0022: 好的，周五下午可以"));
    }

    /**
     * Depth-first search for the first view of that type, or null if none.
     */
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
