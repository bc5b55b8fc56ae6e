package com.lorsaren.syyjj.ui.activity.mine;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.lorsaren.syyjj.MainActivity;
import com.lorsaren.syyjj.Opened;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.Reply;
import com.lorsaren.syyjj.Screen;
import com.lorsaren.syyjj.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The message centre from the Mine tab: the latest notice and its unread badge, the chats, the notices. */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterAcTest {

    /** That screen, opened from the Mine tab of a logged-in user. */
    static <T extends android.app.Activity> T openFromMine(String mobile, int row, Class<T> screen) throws Exception {
        Session.signIn(mobile);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.rbMine.setChecked(true);
        shadowOf(getMainLooper()).idle();
        main.findViewById(row).performClick();
        return Opened.next(main, screen);
    }

    @Test
    public void showsLatestNoticeChatsAndReadsNotices() throws Exception {
        EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage("明天见面聊聊项目", "20001"));
        MessageCenterAc centre = openFromMine("13720000001", R.id.tv_message_center, MessageCenterAc.class);
        Reply.idleUntil(() -> centre.binding.tvNoticeBadge.getVisibility() == View.VISIBLE);
        assertEquals("3", centre.binding.tvNoticeBadge.getText().toString());
        String shown = Screen.texts(centre);
        assertTrue(shown, shown.contains("会员权益升级通知") && shown.contains("明天见面聊聊项目"));

        centre.binding.rlSystemMessage.performClick();
        MessageAc notices = Opened.next(centre, MessageAc.class);
        Reply.idleUntil(() -> Screen.texts(notices).contains("欢迎加入平台"));
        assertTrue(Screen.texts(notices).contains("商业江湖发帖规范"));

        centre.onResume();
        Reply.idleUntil(() -> centre.binding.tvNoticeBadge.getVisibility() == View.GONE);
        assertEquals(View.GONE, centre.binding.tvNoticeBadge.getVisibility());
    }
}
