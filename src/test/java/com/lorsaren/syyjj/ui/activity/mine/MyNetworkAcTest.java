package com.lorsaren.syyjj.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.TextView;

import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.Reply;
import com.lorsaren.syyjj.Screen;
import com.lorsaren.syyjj.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My contacts network from the Mine tab: the phone's contacts are saved, a registered one is followed, another is invited. */
@RunWith(RobolectricTestRunner.class)
public class MyNetworkAcTest {

    /** The phone's contacts: one who has an account, one who has not. */
    public static class PhoneContacts extends ContentProvider {
        /**
         * The numbers carry spaces and dashes, so matching them to accounts needs the separators
         * stripped. The first number is the one the test signs up; the second has no account.
         */
        private static final String[][] CONTACTS = {{"老周", "137 2000 0201"}, {"小林", "137-2000-0299"}};

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Every query gets both contacts, whatever the uri or selection. Requested columns
            // other than name and number get the 1-based row index, e.g. "1" and "2".
            MatrixCursor cursor = new MatrixCursor(projection);
            for (int i = 0; i < CONTACTS.length; i++) {
                MatrixCursor.RowBuilder row = cursor.newRow();
                for (String column : projection) {
                    row.add(column.equals(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME) ? CONTACTS[i][0]
                            : column.equals(ContactsContract.CommonDataKinds.Phone.NUMBER) ? CONTACTS[i][1] : String.valueOf(i + 1));
                }
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Test
    public void savesContactsFollowsTheRegisteredAndInvitesTheOthers() throws Exception {
        // Creates the account behind 老周's number; the list shows its nickname, not the contact's
        // name.
        String friend = Session.signIn("13720000201").getNickname();
        // Granted before the screen opens, so the contacts are read without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        // Registers the provider under the contacts authority, so ContactsContract queries on that
        // authority reach PhoneContacts.
        Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);

        MyNetworkAc network = MessageCenterAcTest.openFromMine("13720000202", R.id.tv_my_network, MyNetworkAc.class);
        Reply.idleUntil(() -> Screen.texts(network).contains(friend) && Screen.texts(network).contains("小林"));
        String shown = Screen.texts(network);
        // A registered contact shows by nickname, so "老周" must not appear; the screen text is the
        // failure message.
        assertTrue(shown, shown.contains(friend) && shown.contains("小林") && !shown.contains("老周"));

        // findViewById returns the first match; each list holds one row here.
        TextView follow = network.binding.rvRegistered.findViewById(R.id.tv_follow_mine);
        assertEquals("关注", follow.getText().toString());
        follow.performClick();
        Reply.idleUntil(() -> "已关注".equals(((TextView) network.binding.rvRegistered.findViewById(R.id.tv_follow_mine)).getText().toString()));
        assertEquals("已关注", ((TextView) network.binding.rvRegistered.findViewById(R.id.tv_follow_mine)).getText().toString());

        TextView invite = network.binding.rvUnregistered.findViewById(R.id.tv_follow_mine);
        // The invite button is coloured before the tap and greyed once the invite is sent.
        assertEquals(Color.parseColor("#B08F78"), invite.getCurrentTextColor());
        invite.performClick();
        Reply.idleUntil(() -> ((TextView) network.binding.rvUnregistered.findViewById(R.id.tv_follow_mine)).getCurrentTextColor() == Color.parseColor("#A0A0A0"));
        assertEquals(Color.parseColor("#A0A0A0"), ((TextView) network.binding.rvUnregistered.findViewById(R.id.tv_follow_mine)).getCurrentTextColor());
    }
}
