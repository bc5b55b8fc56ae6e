/*
 * Shows a bottom sheet with a comment field and hands the typed text to the SetCommentInterface
 * given at construction. A tap on tv_push_comment with empty text shows a toast and keeps the
 * sheet open; otherwise the callback runs first and the sheet is dismissed afterwards.
 */
package com.lorsaren.syyjj.ui.activity.business_arena;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hjq.toast.ToastUtils;
import com.lorsaren.syyjj.R;
import com.lxj.xpopup.core.BottomPopupView;

public class EditCommentPopup extends BottomPopupView {
    private TextView tv_push_comment;
    private EditText edit_comment;

    private SetCommentInterface setCommentInterface;

    public EditCommentPopup(@NonNull Context context, SetCommentInterface setCommentInterface) {
        super(context);
        this.setCommentInterface = setCommentInterface;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_edit_comment;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_push_comment = findViewById(R.id.tv_push_comment);
        edit_comment = findViewById(R.id.edit_comment);

        tv_push_comment.setOnClickListener(view -> {
            // Only zero-length text is refused; text made only of spaces still reaches setComment.
            if (TextUtils.isEmpty(edit_comment.getText().toString())) {
                ToastUtils.show("评论不能为空");
                return;
            }

            setCommentInterface.setComment(edit_comment.getText().toString());

            dismiss();
        });
    }

    public interface SetCommentInterface {
        void setComment(String content);
    }
}
