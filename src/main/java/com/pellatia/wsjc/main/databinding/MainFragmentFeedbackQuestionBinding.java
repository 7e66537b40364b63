/*
 * Binds the main_fragment_feedback_question layout, a LinearLayout root with one required
 * RecyclerView child. The inflate overloads inflate the layout without attaching it, add it to the
 * parent only when asked, and pass the root to bind. bind checks the single child and then casts
 * the root.
 */
package com.pellatia.wsjc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.main.R;

public final class MainFragmentFeedbackQuestionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvQuestionList;

    private MainFragmentFeedbackQuestionBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvQuestionList) {
        this.rootView = rootView;
        this.rvQuestionList = rvQuestionList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainFragmentFeedbackQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainFragmentFeedbackQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching through the inflater would make it return the parent rather than this layout's
        // root, so addView does it afterwards and bind gets the right view.
        View root = inflater.inflate(R.layout.main_fragment_feedback_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainFragmentFeedbackQuestionBinding bind(@NonNull View rootView) {
        int id = R.id.rv_question_list;
        RecyclerView rvQuestionList = ViewBindings.findChildViewById(rootView, id);
        if (rvQuestionList == null) {
            // With only one child there is no labeled block: a layout lacking rv_question_list
            // fails here instead of producing a binding with a null list.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new MainFragmentFeedbackQuestionBinding((LinearLayout) rootView, rvQuestionList);
    }
}
