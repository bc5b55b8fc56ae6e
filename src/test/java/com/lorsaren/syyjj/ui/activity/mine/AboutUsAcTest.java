package com.lorsaren.syyjj.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorsaren.syyjj.R;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A screen under the header bar, its layout inflated through its binding. */
@RunWith(RobolectricTestRunner.class)
public class AboutUsAcTest {

    @Test
    public void showsTitleAndVersion() {
        AboutUsAc activity = Robolectric.buildActivity(AboutUsAc.class).setup().get();
        activity.setTitle("关于我们");
        assertEquals("关于我们", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(((TextView) activity.findViewById(R.id.tv_android_version)).getText().toString().startsWith("商业易筋经 "));
    }
}
