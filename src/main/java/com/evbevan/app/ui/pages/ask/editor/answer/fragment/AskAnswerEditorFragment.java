/*
 * Hosts a WebView-based editor for an answer. The AskAnswerEdit comes from the arguments, and its
 * content is kept in trimmed form as a baseline. Once the content fragment has loaded, an Editor
 * is built over its views, with this fragment as the event listener. JavaScript change callbacks
 * write the new HTML into the edit on the UI thread, then refresh the dirty flag and the host
 * activity's publish button. Publishing and saving drafts go through the presenter, and the
 * results are forwarded to the activity only when it implements the listener. Picked images are
 * uploaded through the attach presenter and then handed to the editor.
 */
package com.evbevan.app.ui.pages.ask.editor.answer.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import com.evbevan.app.R;
import com.evbevan.app.common.utils.imagechooser.ImageChooser;
import com.evbevan.app.data.model.AskAnswerEdit;
import com.evbevan.app.data.model.ImageAttach;
import com.evbevan.app.ui.global.components.editors.editor.Editor;
import com.evbevan.app.ui.global.components.editors.editor.OnEditorEventListener;
import com.evbevan.app.ui.global.components.fragments.base.LoadFragment;
import com.evbevan.app.ui.global.helpers.UiHelper;
import com.evbevan.app.ui.global.presenters.attach.AttachPresenter;
import com.evbevan.app.ui.global.presenters.attach.OnAttachPresenterEventListener;
import com.evbevan.app.ui.global.presenters.base.OnApiRequestEventListener;
import com.evbevan.app.ui.pages.ask.editor.answer.OnAskAnswerEditorActivityEventListener;

public class AskAnswerEditorFragment extends LoadFragment implements
        AskAnswerEditorContract.View,
        OnEditorEventListener,
        OnAttachPresenterEventListener,
        OnApiRequestEventListener {

    private static final String DATA_KEY_EDITOR_DATA = "DATA_KEY_EDITOR_DATA";

    private AskAnswerEditorContentFragment mFragment;
    private AskAnswerEditorContract.Presenter mPresenter;
    private Editor mEditor;
    private AttachPresenter mPresenterAttach;
    private ImageChooser mImageChooser;

    private AskAnswerEdit mAnswerEdit;
    private OnAskAnswerEditorActivityEventListener mActivityEventListener;

    /**
     * Baseline for the dirty check, set in onCreate to the trimmed original content, or to an
     * empty string when the arguments carry no edit.
     */
    private String mOriginalContent;
    /**
     * Recomputed only in updatePublishState, so it stays false until the first refresh that finds
     * the trimmed content differs from the baseline.
     */
    private boolean mIsContentDirty = false;

    public static AskAnswerEditorFragment newInstance(AskAnswerEdit answerEdit) {
        Bundle arguments = new Bundle();
        arguments.putParcelable(DATA_KEY_EDITOR_DATA, answerEdit);
        AskAnswerEditorFragment fragment = new AskAnswerEditorFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    public AskAnswerEditorFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is optional; when the activity does not implement it, every publish, draft
        // and button callback is skipped.
        if (requireActivity() instanceof OnAskAnswerEditorActivityEventListener) {
            mActivityEventListener = (OnAskAnswerEditorActivityEventListener) requireActivity();
        }
        // A picked image is uploaded with the edit's attach type. This relies on
        // setAttachPresenter having run before any image is chosen.
        mImageChooser = new ImageChooser(requireActivity(), imageUri -> {
            if (mAnswerEdit != null) {
                mPresenterAttach.uploadAttachImage(requireActivity(), imageUri, mAnswerEdit.getAttachType());
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            mAnswerEdit = arguments.getParcelable(DATA_KEY_EDITOR_DATA);
            if (mAnswerEdit != null) {
                // Passed through the same UiHelper.getTrimmed call used in updatePublishState, so
                // both sides of the dirty comparison are normalized the same way.
                mOriginalContent = UiHelper.getTrimmed(mAnswerEdit.getContent());
            } else {
                mOriginalContent = "";
            }
        }
    }

    @Override
    public void setPresenter(AskAnswerEditorContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected Fragment onCreateContentFragment() {
        // The reference is kept so onLoad can read the content fragment's layout and WebView.
        return mFragment = AskAnswerEditorContentFragment.newInstance();
    }

    @Override
    public void onLoad() {
        // Requires the content fragment's view to exist already, since the Editor takes its
        // content view and WebView. This fragment is passed as the listener that receives the
        // editor's callbacks.
        mEditor = new Editor(requireActivity()
                , mFragment.getContentView()
                , mFragment.getWebView()
                , mImageChooser
                , this);
        // Check publishable
        updatePublishState();
    }

    @Override
    public void showOnPublishSuccess(Boolean result) {
        if (mActivityEventListener != null) {
            mActivityEventListener.onPublishSuccess(result);
        }
    }

    @Override
    public void showOnPublishFailed(Throwable e) {
        showOnApiRequestFailed(e);
    }

    @Override
    public void showOnSaveDraftSuccess() {
        if (mActivityEventListener != null) {
            mActivityEventListener.onSaveDraftSuccess();
        }
    }

    @Override
    public void setAttachPresenter(AttachPresenter presenter) {
        mPresenterAttach = presenter;
    }

    // OnEditorEventListener

    @JavascriptInterface
    @Override
    public String jsOnGetEditorPlaceholder() {
        return getString(R.string.ask_editor_content_hint);
    }

    @JavascriptInterface
    @Override
    public String jsOnGetEditorInitialContent() {
        if (mAnswerEdit != null) {
            // Gives the editor the stored HTML, or an empty string when there is no edit.
            return mAnswerEdit.getContentHtml();
        }
        return "";
    }

    @JavascriptInterface
    @Override
    public void jsOnEditorChange(String html, String text) {
        // Runs on the WebView thread, so the edit and the publish button are updated on the UI
        // thread.
        final Activity activity = getActivity();
        // When the fragment is detached there is no activity to post to, so the change is dropped.
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            if (mAnswerEdit != null) {
                // Both fields receive the HTML. Publish and the presenter read getContent, so the
                // HTML is what gets validated and sent.
                mAnswerEdit.setContent(html);
                mAnswerEdit.setContentHtml(html);
            }
            updatePublishState();
        });
    }

    @Override
    public void onEditorLoaded() {
        // Marks the data as loaded and switches to the content state before focusing the editor.
        setDataLoaded(true);
        setFragmentState(State.ContentLoaded, true);
        mEditor.requireFocus();
    }

    // OnAttachPresenterEventListener

    @Override
    public Editor onGetEditor() {
        return mEditor;
    }

    @Override
    public void showOnUploadAttachImageSuccess(ImageAttach imageAttach) {
        // Passes the uploaded image's URL and attach id to onEditorImageUploaded.
        onEditorImageUploaded(imageAttach.getImageUrl(), imageAttach.getAttachId());
    }

    // Private methods

    private void updatePublishState() {
        // Both the edit and the listener are needed; without either one, neither the dirty flag
        // nor the button is updated.
        if (mAnswerEdit != null && mActivityEventListener != null) {
            String content = mAnswerEdit.getContent();
            // For example, with a baseline of "Hello" and content "Hello", dirty is false. The
            // button is enabled whenever UiHelper.hasContent reports content, whether or not the
            // content is dirty.
            mIsContentDirty = !mOriginalContent.equals(UiHelper.getTrimmed(content));
            mActivityEventListener.onUpdatePublishButton(UiHelper.hasContent(content));
        }
    }

    // Public methods

    public void publish() {
        if (mAnswerEdit != null) {
            // Null or whitespace-only content, for example "   ", which trims to length 0, shows a
            // message and refocuses the editor instead of calling the presenter.
            if (mAnswerEdit.getContent() == null || mAnswerEdit.getContent().trim().length() == 0) {
                UiHelper.showMessage(requireContext(), getString(R.string.ask_answer_editor_message_invalid_content));
                mEditor.requireFocus();
            } else {
                mPresenter.publish(mAnswerEdit);
            }
        } else {
            mEditor.requireFocus();
        }
    }

    public void saveDraft() {
        // Drafts are saved without the content check, so empty content can be stored.
        if (mAnswerEdit != null) {
            mPresenter.saveDraft(mAnswerEdit);
        }
    }

    /**
     * Reflects the last updatePublishState call.
     */
    public boolean isContentDirty() {
        return mIsContentDirty;
    }
}
