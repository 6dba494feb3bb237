/*
 * Shows the daily sign-in rewards as a four-column grid, marks the days already counted and lets
 * the user submit a sign-in. The SignInDetail given to newInstance is stored in the fragment
 * arguments and read back in onCreateDialog once the views and adapter exist, so
 * updateSignInStatus can fill the subtitle, the two buttons and the list. Submitting first
 * dismisses the dialog and then notifies the parent fragment. That parent is taken as the listener
 * in onAttach only when it implements OnSignInDialogEventListener.
 */
package com.evbevan.app.ui.pages.account.task.signin.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.SignInDetail;
import com.evbevan.app.ui.global.items.base.BaseItemAdapter;
import com.evbevan.app.ui.global.items.base.BaseItemHelper;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;
import com.evbevan.app.ui.pages.account.task.signin.items.SignInDayItem;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

public class SignInDialog extends DialogFragment implements OnBaseItemListEventListener {

    /**
     * Bundle key that newInstance writes the SignInDetail under and onCreateDialog reads it back
     * from.
     */
    private static final String DATA_KEY_SIGN_IN_DATA = "DATA_KEY_SIGN_IN_DATA";

    public static final String TAG = "DIALOG_SIGN_IN_TAG";

    /**
     * Stays null when there is no parent fragment or the parent doesn't implement the callback,
     * and then submitting only closes the dialog.
     */
    private OnSignInDialogEventListener mDialogEventListener;
    /**
     * Stays null if no arguments were set, and updateSignInStatus then leaves the views as
     * inflated.
     */
    private SignInDetail mSignInDetail;

    private TextView mTextSubtitle;
    private RecyclerView mListView;
    private MaterialButton mButtonSubmit;
    private TextView mTextCancel;

    /**
     * The detail goes into the arguments bundle rather than a field, so the framework can restore
     * it when it recreates the fragment. This is why SignInDetail has to be Parcelable.
     */
    public static SignInDialog newInstance(SignInDetail signInDetail) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(DATA_KEY_SIGN_IN_DATA, signInDetail);
        /* Create the instance */
        SignInDialog dialog = new SignInDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onAttach(@NonNull Context context) {

        super.onAttach(context);

        /* Set the event listener */
        if (getParentFragment() instanceof OnSignInDialogEventListener) {
            // Only the parent fragment is checked, not the host activity. A dialog shown from an
            // activity's fragment manager therefore gets no listener.
            mDialogEventListener = (OnSignInDialogEventListener) getParentFragment();
        }
    }

    /**
     * The layout is inflated against a new LinearLayout with attachToRoot false, so its root
     * layout parameters are resolved without adding it to a parent. The builder below then takes
     * it as the dialog's content view.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        /* Inflate the view using dialog layout */
        View view = getLayoutInflater().inflate(R.layout.fragment_sign_in, new LinearLayout(requireContext()), false);
        mTextSubtitle = view.findViewById(R.id.fragment_sign_in_subtitle);
        mListView = view.findViewById(R.id.fragment_sign_in_list_view);
        mButtonSubmit = view.findViewById(R.id.fragment_sign_in_submit);
        mTextCancel = view.findViewById(R.id.fragment_sign_in_cancel);

        /* Update click listeners */
        mButtonSubmit.setOnClickListener(v -> {
            // Dismissal happens before the callback, so the listener runs while the dialog is
            // already closing.
            dismiss();
            if (mDialogEventListener != null) {
                mDialogEventListener.onSignIn();
            }
        });
        mTextCancel.setOnClickListener(v -> dismiss());

        /* Initialize list view */
        BaseItemAdapter adapter = new BaseItemAdapter(this);
        mListView.setAdapter(adapter);
        // With the span lookup below, positions 0 to 3 fill the first row, and positions 4 and 5
        // (one column each) plus position 6 (two columns) fill the second row, since 1 + 1 + 2 =
        // 4.
        GridLayoutManager layoutManager = new GridLayoutManager(mListView.getContext(), 4);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The seventh day block spans two columns
                return (position == 6) ? 2 : 1;
            }
        });
        mListView.setLayoutManager(layoutManager);
        // Each cell gets half the card padding on every side, so neighbouring cells end up a full
        // padding apart while the outer edge gets only half. For example, 16px padding gives 8px
        // per side and 16px between cells.
        final int halfSpacing = Math.round(getResources().getDimensionPixelSize(R.dimen.card_padding) / 2f);
        mListView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.top = halfSpacing;
                outRect.left = halfSpacing;
                outRect.bottom = halfSpacing;
                outRect.right = halfSpacing;
            }
        });

        // The detail is read only after the views and adapter are set up, because
        // updateSignInStatus writes into them.
        Bundle arguments = getArguments();
        if (arguments != null) {
            mSignInDetail = arguments.getParcelable(DATA_KEY_SIGN_IN_DATA);
        }
        updateSignInStatus();

        return new MaterialAlertDialogBuilder(requireContext(), R.style.ThemeOverlay_Evbevan_Dialog)
                .setView(view)
                .create();
    }

    /**
     * Builds one SignInDayItem for each reward entry and hands the list to BaseItemHelper, after
     * first setting the subtitle and button states from the same detail.
     */
    void updateSignInStatus() {
        // Returns early when there is no detail or no reward list. In that case the subtitle,
        // buttons and list keep their layout defaults.
        if (mSignInDetail == null || mSignInDetail.getRewardPoints() == null) {
            /* May not be loaded */
            return;
        }

        // The subtitle string is formatted with the accumulation count.
        mTextSubtitle.setText(getString(R.string.dialog_sign_in_subtitle, mSignInDetail.getAccumulation()));
        /* Check whether it's already signed in */
        if (mSignInDetail.getSignedIn()) {
            // Once signed in, the submit button is disabled, so onSignIn can't be fired again from
            // this dialog, and the cancel text switches to its plain cancel label.
            mButtonSubmit.setText(R.string.dialog_sign_in_action_text_signed);
            mButtonSubmit.setEnabled(false);
            mTextCancel.setText(R.string.dialog_sign_in_action_text_cancel);
        } else {
            mButtonSubmit.setText(R.string.dialog_sign_in_action_text_submit);
            mButtonSubmit.setEnabled(true);
            mTextCancel.setText(R.string.dialog_sign_in_action_text_later);
        }

        /* Initialize list items with sign in status */
        List<Long> rewardPoints = mSignInDetail.getRewardPoints();
        // The accumulation is narrowed to int and used as the number of leading days shown as
        // checked.
        int checkIndex = (int) mSignInDetail.getAccumulation().longValue();
        // Item i (counting from 0) is checked when i+1 <= checkIndex. With seven rewards and an
        // accumulation of 3, items 0 to 2 are checked and 3 to 6 are not. Each reward is narrowed
        // from long to int.
        List<BaseItem> items = IntStream.range(0, rewardPoints.size())
                .mapToObj(i -> (BaseItem) new SignInDayItem((int) rewardPoints.get(i).longValue(), i+1 <= checkIndex))
                .collect(Collectors.toList());
        /* Update data */
        BaseItemHelper.listUpdateData(mListView, items);
    }
}
