/*
 * A frameless dialog that offers three buttons and reports which of them was tapped through a
 * callback. onCreateView inflates the layout and makes the fragment itself the click listener for
 * all three buttons. onActivityCreated then sizes the window and stops taps outside it from
 * closing it. The owner must call setHeadPortraitSelectorAction before a tap for the choice to be
 * delivered; without a callback the choice buttons only close the dialog.
 */
package com.pellatia.wsjc.account.widget;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.pellatia.wsjc.account.R;

public class HeadPortraitSelectorDialog extends DialogFragment implements View.OnClickListener {
    private TextView cancle_btn;
    private TextView takingpictures_btn;
    private TextView photoalbum_btn;
    private HeadPortraitSelectorAction headPortraitSelectorAction;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.account_dialog_style);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.account_dialog_custom_headportrait_selector, null);
        cancle_btn = (TextView) view.findViewById(R.id.cancle_btn);
        cancle_btn.setOnClickListener(this);

        takingpictures_btn = (TextView) view.findViewById(R.id.takingpictures_btn);
        takingpictures_btn.setOnClickListener(this);
        photoalbum_btn = (TextView) view.findViewById(R.id.photoalbum_btn);
        photoalbum_btn.setOnClickListener(this);
        return view;

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // MATCH_PARENT width with WRAP_CONTENT height stretches the dialog across the screen and
        // keeps it only as tall as its content.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getDialog().setCanceledOnTouchOutside(false);
    }

    public interface HeadPortraitSelectorAction {
        /**
         * Receives "1" from the takingpictures_btn button or "0" from the photoalbum_btn button;
         * cancel calls nothing.
         */
        void selectVal(String val);
    }

    public void setHeadPortraitSelectorAction(HeadPortraitSelectorAction headPortraitSelectorAction) {
        this.headPortraitSelectorAction = headPortraitSelectorAction;
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the view id; the choice buttons call the callback before dismiss, so the
        // owner hears the choice even though the dialog then closes.
        int id = v.getId();
        if (id == R.id.cancle_btn) {
            dismiss();
        } else if (id == R.id.takingpictures_btn) {
            if (headPortraitSelectorAction != null) {
                headPortraitSelectorAction.selectVal("1");
            }
            dismiss();
        } else if (id == R.id.photoalbum_btn) {
            if (headPortraitSelectorAction != null) {
                headPortraitSelectorAction.selectVal("0");
            }
            dismiss();
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Queues a removal of this fragment ahead of the add that super.show queues, so
            // showing an instance that is already added does not fail; any exception, such as one
            // thrown when committing after the state is saved, is printed and the dialog simply
            // does not appear.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
