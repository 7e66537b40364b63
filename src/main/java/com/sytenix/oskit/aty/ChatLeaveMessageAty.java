/*
 * Hosts the leave-a-message screen. It inflates a container layout, puts ChatLeaveMessageFragment
 * into it, and wires the toolbar back button to close the activity.
 */
package com.sytenix.oskit.aty;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sytenix.onlineservicesdk.R;
import com.sytenix.oskit.fragment.ChatLeaveMessageFragment;
import com.dallelio.analytics.android.sdk.WsDataAutoTrackHelper;

/**
 * 留言界面
 */
public class ChatLeaveMessageAty extends AppCompatActivity {
    private View backButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_chat_leave_message);

        // On API 23 and above, the window draws its own system bar background with a translucent
        // status bar, so the content can extend behind it.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        Fragment fragment = new ChatLeaveMessageFragment();
        // The launching intent's extras are passed on unchanged, so the fragment reads its
        // arguments from whatever the caller put in the intent.
        fragment.setArguments(getIntent().getExtras());
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // Added under the tag "content" into the sytenixContent container, which must exist in
        // aty_chat_leave_message.
        if (savedInstanceState == null) {
            transaction.add(R.id.sytenixContent, fragment, "content");
            transaction.commit();
        }

        backButton = findViewById(R.id.toolbar_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WsDataAutoTrackHelper.trackViewOnClick(view);
                finish();
            }
        });
    }

    /**
     * The empty body makes calls to setTitle on this activity have no effect on what the screen
     * shows.
     */
    @Override
    public void setTitle(CharSequence title) {
    }
}
