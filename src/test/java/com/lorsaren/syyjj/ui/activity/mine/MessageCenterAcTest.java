package com.lorsaren.syyjj.ui.activity.mine;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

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

/** The message centre from the Mine tab: the latest notice and its unread badge, the user's own chats, the notices. */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterAcTest {

    /** MainActivity of a logged-in user, once its chat client is logged in as that user. */
    static MainActivity start(String mobile) throws Exception {
        String usersId = Session.signIn(mobile).getId();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The chat login finishes after MainActivity is set up; until the client's current user is
        // this user's id, chat calls would act for someone else.
        Reply.idleUntil(() -> usersId.equals(EMClient.getInstance().getCurrentUser()));
        return main;
    }

    /** That screen, opened from the Mine tab of a logged-in user. */
    static <T extends android.app.Activity> T openFromMine(String mobile, int row, Class<T> screen) throws Exception {
        return fromMine(start(mobile), row, screen);
    }

    /**
     * Idling after the tab switch lets the Mine fragment's rows exist before the row is looked up
     * and clicked.
     */
    static <T extends android.app.Activity> T fromMine(MainActivity main, int row, Class<T> screen) {
        main.binding.rbMine.setChecked(true);
        shadowOf(getMainLooper()).idle();
        main.findViewById(row).performClick();
        return Opened.next(main, screen);
    }

    @Test
    public void showsLatestNoticeChatsAndReadsNotices() throws Exception {
        start("13720000011"); // another user chats first: a new user's centre lists none of it
        EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage("明天见面聊聊项目", "20001"));
        // Signs in a second user in the same test, so the badge and lists below belong to that
        // user.
        MessageCenterAc centre = openFromMine("13720000001", R.id.tv_message_center, MessageCenterAc.class);
        Reply.idleUntil(() -> centre.binding.tvNoticeBadge.getVisibility() == View.VISIBLE);
        assertEquals("3", centre.binding.tvNoticeBadge.getText().toString());
        assertTrue(Screen.texts(centre).contains("会员权益升级通知"));
        // The chat list is the first child of the container; zero rows means the first user's chat
        // is not shown here.
        assertEquals(0, ((ListView) ((ViewGroup) centre.findViewById(R.id.container)).getChildAt(0)).getCount());

        centre.binding.rlSystemMessage.performClick();
        MessageAc notices = Opened.next(centre, MessageAc.class);
        Reply.idleUntil(() -> Screen.texts(notices).contains("欢迎加入平台"));
        assertTrue(Screen.texts(notices).contains("商业江湖发帖规范"));

        // Called directly to refetch the unread count after the notices were read; the badge must
        // then be hidden.
        centre.onResume();
        Reply.idleUntil(() -> centre.binding.tvNoticeBadge.getVisibility() == View.GONE);
        assertEquals(View.GONE, centre.binding.tvNoticeBadge.getVisibility());
    }
}
