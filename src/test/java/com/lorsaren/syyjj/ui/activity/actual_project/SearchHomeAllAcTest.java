package com.lorsaren.syyjj.ui.activity.actual_project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorsaren.syyjj.MainActivity;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.Reply;
import com.lorsaren.syyjj.Screen;
import com.lorsaren.syyjj.entity.HomeDetailEntity;
import com.lorsaren.syyjj.ui.fragment.HomeFragment;
import com.lorsaren.syyjj.ui.fragment.SearchAllFragment;
import com.lorsaren.syyjj.ui.fragment.SearchHomeChildFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import apiserver.ApiServer;

/** Search from the Home tab's search box: history, the all-results tab and the five typed tabs. */
@RunWith(RobolectricTestRunner.class)
public class SearchHomeAllAcTest {
    private SearchHomeAllAc search;

    @Before
    public void setUp() throws Exception {
        ApiServer.start();
        SPUtils.getInstance().put("ticket", "");
        // Clears stored history, so the history test starts from no labels.
        SPUtils.getInstance().put("HistoricalSearch", "");
    }

    /** Opens the search from the Home tab's search box. */
    private void open() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The search box is tapped only after home content has loaded.
        Reply.idleUntil(() -> Screen.texts(main).contains("社区生鲜连锁加盟"));
        ((HomeFragment) main.getSupportFragmentManager().getFragments().get(0)).binding.etSearchOrder.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        search = Robolectric.buildActivity(SearchHomeAllAc.class, intent).setup().get();
        settle();
    }

    private void search(String keyword) {
        search.binding.etSearchOrder.setText(keyword);
        search.binding.tvSearchAll.performClick();
    }

    private static void settle() {
        // One second of main-looper time runs delayed work such as pager page creation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The latest dialog on the screen that holds that view (request dialogs come and go beside it). */
    static Dialog shownWith(int id) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Newest first, and only dialogs still showing, so a dismissed or unrelated dialog is
        // never picked.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && dialogs.get(i).findViewById(id) != null) {
                return dialogs.get(i);
            }
        }
        // Fails the test, naming the id, when no showing dialog holds it.
        throw new AssertionError("no dialog shows " + id);
    }

    private List<String> labels() {
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < search.binding.labelViewSearch.getChildCount(); i++) {
            labels.add(((TextView) search.binding.labelViewSearch.getChildAt(i)).getText().toString());
        }
        return labels;
    }

    private RecyclerView list(int tab) {
        // FragmentStateAdapter tags each page's fragment "f" plus its item id, the position here;
        // a page not yet created gives null here.
        return search.getSupportFragmentManager().findFragmentByTag("f" + tab).getView().findViewById(R.id.recycle_view);
    }

    private List<?> rows(int tab) {
        return ((BaseQuickAdapter<?, ?>) list(tab).getAdapter()).getData();
    }

    /** The titles of the all-results groups, or the types of a typed tab's rows. */
    private List<String> shown(int tab) {
        List<String> shown = new ArrayList<>();
        for (Object row : rows(tab)) {
            HomeDetailEntity item = (HomeDetailEntity) row;
            // Tab 0 rows are groups named by business type; a typed row shows its project title,
            // its nickname, its information title, or else its post content.
            shown.add(tab == 0 ? item.getBusinessTypeStr() : item.getProjectListVO() != null ? item.getProjectListVO().getTitle()
                    : item.getUsersEsAppListVO() != null ? item.getUsersEsAppListVO().getNickname()
                    : item.getInformationListVO() != null ? item.getInformationListVO().getTitle() : item.getDocPostListVO().getContent());
        }
        return shown;
    }

    @Test
    public void everyTabShowsTheServersMatchesAndMoreJumpsToItsTab() throws Exception {
        open();
        assertTrue(search.getSupportFragmentManager().findFragmentByTag("f0") instanceof SearchAllFragment);
        assertTrue(search.getSupportFragmentManager().findFragmentByTag("f5") instanceof SearchHomeChildFragment);
        search("制造");
        // Tabs 2 and 3 are expected empty, so only the other four can be waited on.
        Reply.idleUntil(() -> !rows(0).isEmpty() && !rows(1).isEmpty() && !rows(4).isEmpty() && !rows(5).isEmpty());
        assertEquals(Arrays.asList("项目", "找人脉", "情报"), shown(0));
        assertEquals(Arrays.asList("智能制造产线升级"), shown(1));
        assertEquals(0, rows(2).size());
        assertEquals(0, rows(3).size());
        assertEquals(Arrays.asList("李晓梅"), shown(4));
        assertEquals(Arrays.asList("制造业数字化转型白皮书"), shown(5));
        settle();
        assertTrue(Screen.texts(search).contains("智能制造产线升级"));

        // The group title is its "more": it jumps to the group's tab
        list(0).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title_name).performClick();
        assertEquals(1, search.binding.vpData.getCurrentItem());
        search.binding.tablayout.getTabAt(0).view.performClick();
        settle();
        // Scrolls far enough that the third group's holder is laid out;
        // findViewHolderForAdapterPosition returns null for rows not laid out.
        list(0).scrollBy(0, 10000);
        list(0).findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_title_name).performClick();
        // The third group, 情报, jumps to tab 5.
        assertEquals(5, search.binding.vpData.getCurrentItem());
    }

    @Test
    public void historyKeepsTheLastEightNewestFirstAndIsCleared() throws Exception {
        open();
        assertEquals(View.GONE, search.binding.llSearchTitle.getVisibility());
        // Nine distinct keywords drop the oldest, 餐饮, to keep eight; searching 生鲜 again moves it
        // to the front instead of adding it twice.
        for (String keyword : new String[]{"餐饮", "制造", "金融", "教育", "医疗", "互联网", "生鲜", "报告", "现金"}) {
            search(keyword);
        }
        search("生鲜");
        // The labels are read with the search box emptied.
        search.binding.etSearchOrder.setText("");
        assertEquals(Arrays.asList("生鲜", "现金", "报告", "互联网", "医疗", "教育", "金融", "制造"), labels());
        assertEquals(View.VISIBLE, search.binding.llSearchTitle.getVisibility());

        // Tapping a label searches it again
        search.binding.labelViewSearch.getChildAt(1).performClick();
        // Index 1 is the second newest, 现金.
        assertEquals("现金", search.binding.etSearchOrder.getText().toString());

        search.binding.ibSearchDelete.performClick();
        settle();
        // Clearing asks for confirmation first; the confirm button is found in whichever showing
        // dialog holds it.
        shownWith(R.id.tv_confirm).findViewById(R.id.tv_confirm).performClick();
        assertEquals(0, labels().size());
        assertEquals(View.GONE, search.binding.llSearchTitle.getVisibility());
        // Reopening shows the clear reached the stored history, not only the labels on screen.
        open();
        assertEquals(0, labels().size());
    }
}
