/*
 * Bottom dialog for writing a comment on a post or a reply to one comment. onCreateDialog builds
 * the window, restores the host activity's draft through DialogCallback, then wires the text
 * watcher, keyboard listener and CommentViewModel before returning. Sending calls publishComment
 * with postId and the reply target's id, and a successful event seen by CommentEventObserver
 * clears the input and dismisses. Cancel and dismiss write the current text back as the draft.
 * setReplyTo must come before the dialog is created, since the hint is set only there; postId is
 * read at send time.
 */
package com.norvidor.ui.detail;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import app.account.manager.AccountManager;
import b.m.f.util.ToastUtils;
import app.community.viewmodel.CommentViewModel;
import com.norvidor.R;
import com.norvidor.bean.CommentBean;
import com.norvidor.ui.login.LoginActivity;

public class CommentDialogFragment extends DialogFragment implements View.OnClickListener {
    private ImageView atButton;
    private DialogCallback callback;
    EditText commentInput;

    InputMethodManager inputMethodManager;
    private ImageView photoButton;
    private long postId;
    private TextWatcher textWatcher = new CommentTextWatcher(this);
    /**
     * Null means a top-level comment, which selects the default hint and parent id 0.
     */
    private CommentBean replyTo;
    TextView sendButton;
    CommentViewModel viewModel;

    public interface DialogCallback {
        String getDraft();

        void saveDraft(String draft);
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        // Saves the typed text so the next dialog restores it through getDraft.
        callback.saveDraft(this.commentInput.getText().toString());
        super.onCancel(dialog);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The mention and photo buttons only show a short toast.
            case R.id.image_btn_at:
            case R.id.image_btn_photo:
                Toast.makeText(getActivity(), "暂无开放", Toast.LENGTH_SHORT).show();
                return;
            case R.id.image_btn_comment_send:
                // Guests go to login, and the typed text stays in the input.
                if (AccountManager.getInstance().isGuest()) {
                    LoginActivity.startWithAgreement(view.getContext());
                    return;
                }
                String content = this.commentInput.getText().toString();
                // Whitespace-only input such as three spaces trims to empty and is rejected, even
                // if the untrimmed length has enabled the send button.
                if (TextUtils.isEmpty(content.trim())) {
                    ToastUtils.showToast("评论不能为空");
                    return;
                } else {
                    CommentBean replyTo = this.replyTo;
                    viewModel.publishComment(this.postId, replyTo != null ? replyTo.getId() : 0L, content);
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        this.callback.saveDraft(this.commentInput.getText().toString());
        super.onDismiss(dialog);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        // Feature 1 is Window.FEATURE_NO_TITLE, requested before setContentView as the platform
        // requires.
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_fragment_comment_layout);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Gravity 80 is Gravity.BOTTOM and width -1 is MATCH_PARENT, so the dialog spans the
            // bottom edge of the screen.
            layoutParams.gravity = 80;
            layoutParams.width = -1;
            window.setAttributes(layoutParams);
        }
        // Views are looked up first because initInput and setupInputFocus use them.
        this.commentInput = (EditText) dialog.findViewById(R.id.edit_comment);
        this.photoButton = (ImageView) dialog.findViewById(R.id.image_btn_photo);
        this.atButton = (ImageView) dialog.findViewById(R.id.image_btn_at);
        this.sendButton = (TextView) dialog.findViewById(R.id.image_btn_comment_send);
        initInput();
        setupInputFocus();
        updateHint();
        // Attached after the draft is restored, so restoring does not pass through the watcher;
        // initInput sets the first button state itself.
        this.commentInput.addTextChangedListener(this.textWatcher);
        this.photoButton.setOnClickListener(this);
        this.atButton.setOnClickListener(this);
        this.sendButton.setOnClickListener(this);
        initViewModel();
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        // Attaching fails with IllegalStateException unless getActivity() implements
        // DialogCallback, because the draft code casts to it without a check.
        if (getActivity() instanceof DialogCallback) {
            super.onAttach(context);
            return;
        }
        throw new IllegalStateException("DialogFragment 所在的 activity 必须实现 DialogFragmentDataCallback 接口");
    }

    public void setPostId(long postId) {
        this.postId = postId;
    }


    private void initInput() {
        this.callback = (DialogCallback) getActivity();
        // getDraft must not return null, since its length is read.
        this.commentInput.setText(this.callback.getDraft());
        this.commentInput.setSelection(this.callback.getDraft().length());
        // A non-empty draft leaves the button in its layout state until the watcher runs.
        if (this.callback.getDraft().length() == 0) {
            this.sendButton.setEnabled(false);
        }
    }

    private void initViewModel() {
        this.viewModel = ViewModelProviders.of(this).get(CommentViewModel.class);
        this.viewModel.observeComment(this);
        this.viewModel.getCommentEvent().observe(this, new CommentEventObserver(this));
    }

    private void setupInputFocus() {
        this.commentInput.setFocusable(true);
        this.commentInput.setFocusableInTouchMode(true);
        this.commentInput.requestFocus();
        // InputShowListener retries showing the keyboard on layout passes until it succeeds.
        this.commentInput.getViewTreeObserver().addOnGlobalLayoutListener(new InputShowListener(this));
    }

    private void updateHint() {
        CommentBean commentBean = this.replyTo;
        if (commentBean == null || commentBean.getMember() == null) {
            this.commentInput.setHint("添加评论...");
            return;
        }
        this.commentInput.setHint("回复 " + this.replyTo.getMember().getUserName() + ":");
    }

    public void setReplyTo(CommentBean commentBean) {
        this.replyTo = commentBean;
    }
}
