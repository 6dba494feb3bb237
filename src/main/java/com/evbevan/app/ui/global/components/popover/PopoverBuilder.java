/*
 * Builds a Popover by inflating a position-specific frame. It can also inflate a caller layout
 * into that frame's ViewStub.
 */
package com.evbevan.app.ui.global.components.popover;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import com.evbevan.app.R;

public class PopoverBuilder {

    private int mLayoutId;

    private PopoverPosition mPosition;

    private final Context mContext;

    public PopoverBuilder(Context context) {
        mContext = context;
        mPosition = PopoverPosition.TOP;
    }

    public Popover build() {
        return new Popover(getContentView());
    }

    public PopoverBuilder setPosition(PopoverPosition position) {
        mPosition = position;
        return this;
    }

    public PopoverBuilder setLayoutId(int layoutId) {
        mLayoutId = layoutId;
        return this;
    }

    /**
     * Only TOP yields a view; any other position returns null. A layoutId of 0, the unset default,
     * leaves the stub uninflated.
     */
    public View getContentView() {
        if (mPosition == PopoverPosition.TOP) {
            // The throwaway LinearLayout only lets the inflater resolve the root's layout params;
            // with attach set to false, the view gets no parent.
            View view = LayoutInflater.from(mContext).inflate(R.layout.popover_top, new LinearLayout(mContext), false);
            if (mLayoutId > 0) {
                ViewStub stub = view.findViewById(R.id.popover_top_content);
                stub.setLayoutResource(mLayoutId);
                stub.inflate();
            }
            return view;
        }

        return null;
    }
}
