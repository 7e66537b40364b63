/*
 * Holds typed references to the seven child views of the main_fragment_feedback_choose layout,
 * whose root is a RelativeLayout. Both inflate overloads inflate that layout without attaching it,
 * add it to the parent only when asked, and pass the root to bind. bind looks up each child by id
 * in a fixed order and builds the binding only when every one is found, so a binding never holds a
 * null view. Otherwise it throws, naming the first absent id.
 */
package com.pellatia.wsjc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.main.R;

public final class MainFragmentFeedbackChooseBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText etInput;

    @NonNull
    public final LinearLayout llChoose;

    @NonNull
    public final RecyclerView rvChooseList;

    @NonNull
    public final RecyclerView rvImg;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so bind is the only way to create an instance, and bind passes only views it has
     * already checked for null.
     */
    private MainFragmentFeedbackChooseBinding(@NonNull RelativeLayout rootView, @NonNull EditText etInput,
            @NonNull LinearLayout llChoose, @NonNull RecyclerView rvChooseList, @NonNull RecyclerView rvImg,
            @NonNull TextView tvCount, @NonNull TextView tvSubmit, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.etInput = etInput;
        this.llChoose = llChoose;
        this.rvChooseList = rvChooseList;
        this.rvImg = rvImg;
        this.tvCount = tvCount;
        this.tvSubmit = tvSubmit;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainFragmentFeedbackChooseBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attachment, so the caller must add the returned root to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainFragmentFeedbackChooseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // LayoutInflater.inflate with attach set to true would return the parent instead of the
        // layout's root, so attaching is done by addView and bind always receives the inflated
        // root. A null parent with attachToParent true makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.main_fragment_feedback_choose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainFragmentFeedbackChooseBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each id is set before its lookup, so after a break it names the missing view. For
        // example, if et_input is found but ll_choose is not, id holds R.id.ll_choose when the
        // block exits and the later lookups never run.
        missingId: {
            id = R.id.et_input;
            EditText etInput = ViewBindings.findChildViewById(rootView, id);
            if (etInput == null) {
                break missingId;
            }

            id = R.id.ll_choose;
            LinearLayout llChoose = ViewBindings.findChildViewById(rootView, id);
            if (llChoose == null) {
                break missingId;
            }

            id = R.id.rv_choose_list;
            RecyclerView rvChooseList = ViewBindings.findChildViewById(rootView, id);
            if (rvChooseList == null) {
                break missingId;
            }

            id = R.id.rv_img;
            RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
            if (rvImg == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView must itself be a RelativeLayout, otherwise this cast throws
            // ClassCastException even when all seven children exist.
            return new MainFragmentFeedbackChooseBinding((RelativeLayout) rootView, etInput, llChoose, rvChooseList,
                    rvImg, tvCount, tvSubmit, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
