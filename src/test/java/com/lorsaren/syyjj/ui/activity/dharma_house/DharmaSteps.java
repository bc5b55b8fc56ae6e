package com.lorsaren.syyjj.ui.activity.dharma_house;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.contrarywind.view.WheelView;
import com.lorsaren.syyjj.MainActivity;
import com.lorsaren.syyjj.Reply;
import com.lorsaren.syyjj.Session;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;

/** What a user does across the Dharma house screens: open an entry, pick media, use a popup, come back from a screen. */
class DharmaSteps {

    /** A new user, signed in at that member tier, taps an entry of MainActivity's Dharma house tab: the screen it opens. */
    static <T extends Activity> T open(String mobile, int memberType, int entry, Class<T> screen) throws Exception {
        // start returns the server used for the payment. Signing in again after paying makes the
        // session carry the new tier.
        ApiServer server = ApiServer.start();
        Session.signIn(mobile);
        server.payMembership(mobile, memberType);
        Session.signIn(mobile);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Selecting this tab is what makes the entry view exist.
        main.binding.rbDamo.setChecked(true);
        await(() -> main.findViewById(entry) != null);
        main.findViewById(entry).performClick();
        return started(main, screen);
    }

    /** Idles the main looper until done, giving a busy host up to a minute; fails if it never is. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // Twelve rounds at most, then the assertion reports failure instead of waiting on.
        for (int i = 0; i < 12 && !done.getAsBoolean(); i++) {
            Reply.idleUntil(done);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The screen that activity started last, brought up. */
    static <T extends Activity> T started(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The screen, once finished, hands its result back to the one that started it. */
    static void returnTo(Activity caller, Activity finished) {
        // The finished screen's own intent is what its caller started it with, so it matches the
        // caller's request.
        assertTrue(finished.isFinishing());
        ShadowActivity shadow = shadowOf(finished);
        shadowOf(caller).receiveResult(finished.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The user allows the storage and camera permissions the pickers ask for. */
    static void allowMedia() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /** The gallery the screen opened answers with new files of that type (a video has a first frame). */
    static void pick(Activity screen, String mimeType, String... names) throws Exception {
        // the permission check answers in the background before the gallery opens
        await(() -> {
            ShadowActivity.IntentForResult next = shadowOf(screen).peekNextStartedActivityForResult();
            // An implicit intent has no component, so only the picker's own screen counts.
            return next != null && next.intent.getComponent() != null
                    && next.intent.getComponent().getClassName().startsWith("com.luck.picture");
        });
        // and the upload credentials arrive in the background too
        await(() -> ReflectionHelpers.getField(screen, "mService") != null);
        // Taken rather than peeked, so the next pick waits for a new gallery start.
        ShadowActivity.IntentForResult gallery = shadowOf(screen).getNextStartedActivityForResult();
        List<LocalMedia> picked = new ArrayList<>();
        for (String name : names) {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            try (FileOutputStream out = new FileOutputStream(file)) {
                // Each file holds its own name, so different files have different bytes for later
                // comparison.
                out.write(name.getBytes());
            }
            if (mimeType.startsWith("video/")) {
                // Gives the video a frame, so reading a frame of it yields a bitmap.
                ShadowMediaMetadataRetriever.addFrame(file.getPath(), 2, Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888));
            }
            LocalMedia media = new LocalMedia();
            media.setPath(file.getPath());
            media.setRealPath(file.getPath());
            media.setFileName(name);
            media.setMimeType(mimeType);
            picked.add(media);
        }
        shadowOf(screen).receiveResult(gallery.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        // a moment passes before the next pick: the gallery ignores a call within 800 ms (clock time) of the last
        Thread.sleep(1000);
    }

    /** Waits for the upload under way, while its "请稍后" dialog shows. */
    static void awaitUpload() throws InterruptedException {
        // Relies on the latest dialog being the upload's, and fails if no dialog was ever shown.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** What the app's image loading (Glide) fetches from that address. */
    static byte[] fetched(Activity screen, String address) throws Exception {
        // The file is Glide's downloaded copy, read once the request is done.
        FutureTarget<File> file = Glide.with(screen).downloadOnly().load(address).submit();
        await(file::isDone);
        return Files.readAllBytes(file.get().toPath());
    }

    /** In the popup or picker shown last: turns its wheel of that index by that many rows, then taps 确定. */
    static void choose(int wheel, int rows) {
        shadowOf(Looper.getMainLooper()).idle();
        View shown = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<View> wheels = new ArrayList<>();
        collect(shown, WheelView.class, wheels);
        ViewGroup turned = (ViewGroup) wheels.get(wheel);
        // The middle child is the current row; a positive count goes below it and a negative one
        // above. The index has to stay within the wheel's children.
        turned.getChildAt(turned.getChildCount() / 2 + rows).performClick();
        // find returns null when no 确定 is shown, and the tap then fails.
        find(shown, "确定").performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The TextView showing that text, under that view. */
    static View find(View view, String text) {
        List<View> texts = new ArrayList<>();
        collect(view, TextView.class, texts);
        for (View each : texts) {
            if (((TextView) each).getText().toString().equals(text)) {
                return each;
            }
        }
        return null;
    }

    /**
     * Depth first, a view before its children, so the wheel index follows layout order.
     */
    private static void collect(View view, Class<?> kind, List<View> found) {
        if (kind.isInstance(view)) {
            found.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), kind, found);
        }
    }
}
