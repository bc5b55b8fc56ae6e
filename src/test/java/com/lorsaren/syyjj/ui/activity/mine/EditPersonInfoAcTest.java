package com.lorsaren.syyjj.ui.activity.mine;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorsaren.syyjj.MainActivity;
import com.lorsaren.syyjj.Opened;
import com.lorsaren.syyjj.Popup;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.Reply;
import com.lorsaren.syyjj.Screen;
import com.lorsaren.syyjj.Session;
import com.lorsaren.syyjj.api.helper.LoginHelper;
import com.lorsaren.syyjj.entity.GetUserInfoEntity;
import com.lorsaren.syyjj.entity.ResultObBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import apiserver.ApiServer;

/** Editing my info from my profile, which shows it after. */
@RunWith(RobolectricTestRunner.class)
public class EditPersonInfoAcTest {

    @Before
    public void setUp() throws Exception {
        ApiServer.start();
        // Empties any ticket an earlier test left in SPUtils, so each test starts signed out until
        // it signs in.
        SPUtils.getInstance().put("ticket", "");
    }

    @Test
    public void avatarNicknameAreaAndIndustryAreSavedAndShownOnMyProfile() throws Exception {
        Session.signIn("13900001903");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.rbMine.setChecked(true);
        shadowOf(getMainLooper()).idle();
        main.findViewById(R.id.tv_person_center).performClick();
        PersonCenterAc profile = Opened.next(main, PersonCenterAc.class);
        profile.findViewById(R.id.tv_edit_person).performClick();
        // Peeking leaves the intent queued for Opened.next, and this same intent is needed later
        // to hand the edit result back to the profile.
        Intent editing = shadowOf(profile).peekNextStartedActivity();
        EditPersonInfoAc edit = Opened.next(profile, EditPersonInfoAc.class);
        EditText name = edit.findViewById(R.id.et_name);
        // The name field is filled from the server; waiting for it keeps that load from replacing
        // the name typed below.
        Reply.idleUntil(() -> name.getText().length() > 0);

        File photo = File.createTempFile("head", ".png");
        // Only the first four bytes of a PNG signature; the file is not a whole image.
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setRealPath(photo.getPath());
        // the photo the gallery (PictureSelector, its permission prompt before it) hands back
        edit.onActivityResult(0x0000B1AA, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // The condition never holds, so this idles as long as Reply.idleUntil allows, leaving the
        // upload time to finish.
        Reply.idleUntil(() -> false);

        name.setText("周明远");
        edit.findViewById(R.id.rl_work_address).performClick();
        Popup.tap("浙江省");
        Popup.tap("宁波市");
        // The address picker stays open after the city tap until its finish button is pressed.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish).performClick();
        edit.findViewById(R.id.rl_industry_sector).performClick();
        Popup.tap("制造业");
        Popup.tap("确定");
        edit.findViewById(R.id.tv_save).performClick();
        Reply.idleUntil(edit::isFinishing);
        assertTrue(edit.isFinishing());

        // The finished edit screen does not report back on its own, so RESULT_OK is delivered to
        // the profile by hand, with the intent peeked above.
        shadowOf(profile).receiveResult(editing, Activity.RESULT_OK, null);
        Reply.idleUntil(() -> Screen.texts(profile).contains("周明远"));
        assertTrue(Screen.texts(profile).contains("工作地区：浙江省宁波市"));
        assertTrue(Screen.texts(profile).contains("行业领域：制造业"));
        Reply<ResultObBean<GetUserInfoEntity>> me = new Reply<>();
        new LoginHelper().usersIndex(me.subscriber());
        // The saved avatar must be the uploaded copy on the server, not the local temp path.
        assertTrue(me.await().data.getResult().getHeadimgurl().contains("syyjj-default.oss-cn-hangzhou.aliyuncs.com/upload/"));
    }
}
