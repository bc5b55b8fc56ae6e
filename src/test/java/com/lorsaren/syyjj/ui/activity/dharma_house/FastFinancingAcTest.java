package com.lorsaren.syyjj.ui.activity.dharma_house;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.entity.FinancingDetailEntity;
import com.lorsaren.syyjj.ui.activity.dharma_house.adapter.FastFinancingAdapter;
import com.lxj.xpopup.core.BasePopupView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Fast financing from the Dharma house tab: the investors, searched and filtered; an e-mail copied. */
@RunWith(RobolectricTestRunner.class)
public class FastFinancingAcTest {
    private FastFinancingAc screen;

    /**
     * Names in the adapter's current order; callers compare whole lists, so order and count both
     * matter.
     */
    private List<String> shown() {
        List<String> names = new ArrayList<>();
        for (FinancingDetailEntity investor : ((FastFinancingAdapter) screen.binding.recycleView.getAdapter()).getData()) {
            names.add(investor.getName());
        }
        return names;
    }

    /**
     * Waits for an exact match, so a missing, extra or reordered row keeps it waiting.
     */
    private void waitFor(String... names) throws InterruptedException {
        DharmaSteps.await(() -> shown().equals(List.of(names)));
    }

    /** Taps a label, then the row of that text in the popup it opens; answers the popup. */
    private BasePopupView filter(TextView label, String row) throws InterruptedException {
        label.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The popup view is the first child of the latest dialog's content, so this expects each
        // label to open its popup as a dialog.
        BasePopupView popup = (BasePopupView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        RecyclerView list = popup.findViewById(R.id.recycle_view);
        // The row is found by its text, but the click goes to its item view, which is where the
        // list handles taps.
        list.findContainingItemView(DharmaSteps.find(list, row)).performClick();
        return popup;
    }

    @Test
    public void searchesFiltersAndCopiesAnEmail() throws Exception {
        screen = DharmaSteps.open("13716000001", 20, R.id.ll_fast_financing, FastFinancingAc.class);
        waitFor("张明远", "刘思源", "周立");

        screen.binding.etSearchOrder.setText("医疗");
        screen.binding.tvSearch.performClick();
        waitFor("刘思源");
        // An empty search drops the keyword and brings back all three.
        screen.binding.etSearchOrder.setText("");
        screen.binding.tvSearch.performClick();
        waitFor("张明远", "刘思源", "周立");

        // Filters stack: each pick narrows the rows the earlier picks left.
        filter(screen.binding.tvFollowField, "企业服务");
        waitFor("张明远", "周立");
        assertEquals("企业服务", screen.binding.tvFollowField.getText().toString());
        BasePopupView money = filter(screen.binding.tvSingleInvestment, "5000万-2亿");
        waitFor("周立");
        // The amount popup is anchored to the label that opened it.
        assertSame(screen.binding.tvSingleInvestment, money.popupInfo.atView);
        // 全部 drops only the focus-field filter
        filter(screen.binding.tvFollowField, "全部");
        waitFor("刘思源", "周立");
        // After 全部 the label goes back to its placeholder text.
        assertEquals("关注领域", screen.binding.tvFollowField.getText().toString());
        filter(screen.binding.tvMainInvestmentStage, "战略投资");
        waitFor("周立");

        // 周立 is the only row left, so child 0 is that investor.
        screen.binding.recycleView.getChildAt(0).findViewById(R.id.ib_text_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("zhouli@donghaicap.example", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }
}
