package com.lorsaren.syyjj;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorsaren.syyjj.entity.ActualProjectEntity;
import com.lorsaren.syyjj.ui.activity.actual_project.ActualProjectDetailAc;
import com.lorsaren.syyjj.ui.fragment.ActualProjectFragment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;

/** MainActivity on its Projects tab, its first page shown, and the screens a tap there opens. */
public class ProjectsTab {
    public final MainActivity activity;
    public final ActualProjectFragment tab;

    public ProjectsTab() throws InterruptedException {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.binding.rbProject.setChecked(true);
        // Idle so the Projects fragment is attached before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        tab = (ActualProjectFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(each -> each instanceof ActualProjectFragment).findFirst().get();
        // Ten titles mark the first page as fully loaded.
        Reply.idleUntil(() -> titles().size() == 10);
    }

    @SuppressWarnings("unchecked")
    public List<String> titles() {
        List<String> titles = new ArrayList<>();
        // Empty list until the fragment has set its adapter.
        if (tab.binding.recycleView.getAdapter() != null) {
            for (ActualProjectEntity each : ((BaseQuickAdapter<ActualProjectEntity, ?>) tab.binding.recycleView.getAdapter()).getData()) {
                titles.add(each.getTitle());
            }
        }
        return titles;
    }

    public View row(int position) {
        // Scroll and idle so the row is bound; a position that was never laid out has no view
        // holder.
        tab.binding.recycleView.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return tab.binding.recycleView.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Signs in as a paid member (tier 10) of that mobile. */
    public static void signInMember(String mobile) throws Exception {
        Session.signIn(mobile);
        // Signed in again after paying, so the stored memberType reflects tier 10, not the earlier
        // sign-in.
        ApiServer.start().payMembership(mobile, 10);
        Session.signIn(mobile);
    }

    /** A member's tap on that row: the project's detail, once it has loaded. */
    public ActualProjectDetailAc open(int position) throws InterruptedException {
        row(position).performClick();
        ActualProjectDetailAc detail = follow(activity, ActualProjectDetailAc.class);
        Reply.idleUntil(() -> detail.binding.tvDetailName.getText().length() > 0);
        return detail;
    }

    /** The name of the next screen that activity started (taken off its list), or null. */
    public static String started(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Unlike follow, this gives null instead of failing when nothing was started.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** The next screen that activity started, set up as Android would. */
    public static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Taps the view and answers the toast that follows. */
    public static String toastAfter(View tap) throws InterruptedException {
        // Reset so a toast from an earlier step is not taken as the answer.
        ShadowToast.reset();
        tap.performClick();
        Reply.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps whatever holds the given text in the popup now showing. */
    public static void choose(String text) {
        shadowOf(Looper.getMainLooper()).idle();
        View view = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        // The matched text is often a child with no listener, so the loop climbs to the nearest
        // clickable ancestor.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        // Depth-first; the first match in child order wins. contentEquals compares styled text by
        // its characters.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
