/* Stand-in for the RichText library (com.zzhoujay.richtext): only what this app calls. */
package com.zzhoujay.richtext;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import java.io.File;

/** Renders HTML as styled text (android.text.Html) into a TextView; links can be clicked. */
public class RichText {

    private final String html;

    private RichText(String html) {
        this.html = html;
    }

    /** Makes the cache folder (context's cache dir / "richText"). */
    public static void initCacheDir(Context context) {
        new File(context.getCacheDir(), "richText").mkdirs();
    }

    public static RichText fromHtml(String source) {
        return new RichText(source);
    }

    public RichText into(TextView textView) {
        // Images are not loaded here, unlike RichText, which fetches and shows them.
        textView.setText(Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        return this;
    }
}
